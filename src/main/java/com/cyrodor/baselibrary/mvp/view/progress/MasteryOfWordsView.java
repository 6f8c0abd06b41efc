/*
 * Shows the words-learned progress screen on top of BaseReviewActivity, with progress enabled and
 * mistakes off, driven by a MasteryPresenter. onCreate assigns the access flag, display flags and
 * presenter before the layout and super.onCreate run, then logs one analytics event.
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
import unnamed.MasteryPresenter;
import unnamed.StringHelper;
import unnamed.StudyHelpers;

public final class MasteryOfWordsView extends BaseReviewActivity {
    @Override
    public final void setDialogVisible(boolean visible, boolean animate) {
        if (visible) {
            setupPager();
        }
        super.setDialogVisible(visible, false);
    }

    @Override
    public final void setupViews() {
        String string = getString(2131712278);
        int appType = DictionaryApplication.appVersion;
        String suffix;
        // App types 1 to 6 get a vocabulary suffix: " (3.0)" when hsk3Vocabulary is set, otherwise
        // " (2.0)". Type 13, for example, gets no suffix.
        if (appType != 1 && appType != 2 && appType != 3 && appType != 4 && appType != 5 && appType != 6) {
            suffix = "";
        } else {
            boolean isHsk3 = DictionaryApplication.hsk3Vocabulary;
            suffix = isHsk3 ? " (3.0)" : " (2.0)";
        }
        bindToolbarAction(StringHelper.concat(string, suffix), 2131231537);
        super.setupViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object instance = AppDataAccess.INSTANCE;
        AppContainer.getInstance();
        // The flags and presenter are assigned before setContentView and super.onCreate run.
        this.canNavigate = AppDataAccess.hasFullAccess(this);
        this.showMistakes = false;
        this.showProgress = true;
        AccountPurchasePresenter masteryPresenter = new MasteryPresenter(this);
        masteryPresenter.enabled = true;
        masteryPresenter.screenName = MasteryPresenter.class.getSimpleName();
        masteryPresenter.tutorialKey = "TUTORIAL_HSK_PROGRESS";
        this.presenter = masteryPresenter;
        applyLocale();
        setContentView(2131492946);
        super.onCreate(savedInstanceState);
        this.logTag = "MasteryOfWordsView";
        LogTag logTag = AnalyticsLogger.scheduler;
        StudyHelpers.getAnalyticsLogger();
        AnalyticsLogger.logEvent(this, "course_words_learned_view", null);
    }
}
