/*
 * Shows the common-mistakes screen on top of BaseReviewActivity, with mistakes on and progress
 * off, driven by a MistakesPresenter. When the dialog becomes visible, the first pager fragment
 * reloads its character list before the base call. The toolbar title gets a vocabulary suffix for
 * some app types. onCreate assigns flags and presenter before the layout and super.onCreate, then
 * logs one analytics event.
 */
package com.cyrodor.baselibrary.mvp.view.progress;

import android.os.Bundle;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.AnalyticsLogger;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AccountPurchasePresenter;
import unnamed.BaseReviewActivity;
import unnamed.LogTag;
import unnamed.MasteryGridFragment;
import unnamed.MistakesPresenter;
import unnamed.ResultsPagerAdapter;
import unnamed.StringHelper;
import androidx.fragment.app.Fragment;
import unnamed.StudyHelpers;

public final class MistakesView extends BaseReviewActivity {
    @Override
    public final void setDialogVisible(boolean visible, boolean animate) {
        // Only the first pager fragment is reloaded, and only when it is a MasteryGridFragment; a
        // null adapter or another fragment type skips the reload.
        if (visible) {
            ResultsPagerAdapter resultsPagerAdapter = this.pagerAdapter;
            if (resultsPagerAdapter != null) {
                Fragment fragment2 = (Fragment) resultsPagerAdapter.fragments.get(0);
                MasteryGridFragment masteryGridFragment;
                if (fragment2 instanceof MasteryGridFragment) {
                    masteryGridFragment = (MasteryGridFragment) fragment2;
                } else {
                    masteryGridFragment = null;
                }
                if (masteryGridFragment != null) {
                    masteryGridFragment.loadCharacterList();
                }
            }
        }
        // The base call runs whether or not a reload happened, and it always gets false for
        // animate.
        super.setDialogVisible(visible, false);
    }

    @Override
    public final void setupViews() {
        String string = getString(2131691051);
        int appType = DictionaryApplication.appVersion;
        String suffix;
        // App types 1 to 6 get " (3.0)" or " (2.0)" depending on hsk3Vocabulary; any other type,
        // e.g. 13, gets an empty suffix.
        if (appType != 1 && appType != 2 && appType != 3 && appType != 4 && appType != 5 && appType != 6) {
            suffix = "";
        } else {
            boolean isHsk3 = DictionaryApplication.hsk3Vocabulary;
            suffix = isHsk3 ? " (3.0)" : " (2.0)";
        }
        bindToolbarAction(StringHelper.concat(string, suffix), 2131231558);
        super.setupViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object instance = AppDataAccess.INSTANCE;
        AppContainer.getInstance();
        // Access, the two display flags and the presenter are all assigned before setContentView
        // and super.onCreate.
        this.canNavigate = AppDataAccess.hasFullAccess(this);
        this.showMistakes = true;
        this.showProgress = false;
        AccountPurchasePresenter mistakesPresenter = new MistakesPresenter(this);
        mistakesPresenter.enabled = true;
        mistakesPresenter.screenName = MistakesPresenter.class.getSimpleName();
        mistakesPresenter.tutorialKey = "TUTORIAL_COMMON_MISTAKES";
        this.presenter = mistakesPresenter;
        applyLocale();
        setContentView(2131492946);
        super.onCreate(savedInstanceState);
        this.logTag = "MistakesView";
        LogTag logTag = AnalyticsLogger.scheduler;
        StudyHelpers.getAnalyticsLogger();
        // The event is logged once per creation, after the base onCreate returns.
        AnalyticsLogger.logEvent(this, "course_words_failed_view", null);
    }
}
