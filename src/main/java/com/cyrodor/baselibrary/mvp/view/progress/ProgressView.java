/*
 * Hosts the progress hub, a BaseDictionaryActivity with three animated buttons: achievements opens
 * GamificationView, learned words opens MasteryOfWordsView and mistakes opens MistakesView.
 * onCreate installs an ActivityDelegate presenter before the layout and super.onCreate.
 * progressRefresher, when non-null, refreshes its fragments when the dialog becomes visible and on
 * restart. Status-bar icon appearance follows the luminance of the chosen bar color, and
 * loadContent paints both bars with the app-type color.
 */
package com.cyrodor.baselibrary.mvp.view.progress;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.ActivityDelegate;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.CoreUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.AccountPurchasePresenter;
import unnamed.DecorViewWrapper;
import unnamed.StringHelper;
import unnamed.TabPagerAdapter;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUtils;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ProgressView extends BaseDictionaryActivity {
    public static final /* synthetic */ int $r8$clinit = 0;
    public ViewPager viewPager;
    /**
     * Neither refresh path assigns this field; both skip it when it is null.
     */
    public TabPagerAdapter progressRefresher;

    @Override
    public final void setDialogVisible(boolean visible, boolean animate) {
        TabPagerAdapter tabPagerAdapter;
        // The animate argument is dropped; the base always gets false.
        if (visible && (tabPagerAdapter = this.progressRefresher) != null) {
            tabPagerAdapter.refreshFragments();
        }
        super.setDialogVisible(visible, false);
    }

    /** hideHeader under the name the progress pages call. */
    public final void hideProgressBar() {
        hideHeader();
    }

    @Override
    public final void hideHeader() {
        // The bar is hidden only when it is currently VISIBLE, so an INVISIBLE bar is left as it
        // is.
        ProgressBar progressBar = (ProgressBar) findViewById(2131297888);
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            ProgressBar progressBar2 = (ProgressBar) findViewById(2131297888);
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        View findViewById = findViewById(2131296796);
        // Each button is paired with an animation asset and the screen class it targets.
        setupAnimatedButton((LottieAnimationView) findViewById, "animations/buttons/btn_achievements.json", GamificationView.class);
        View findViewById2 = findViewById(2131296797);
        setupAnimatedButton((LottieAnimationView) findViewById2, "animations/buttons/btn_learned.json", MasteryOfWordsView.class);
        View findViewById3 = findViewById(2131296798);
        setupAnimatedButton((LottieAnimationView) findViewById3, "animations/buttons/btn_mistakes.json", MistakesView.class);
        String string = getString(2131709018);
        int appType = DictionaryApplication.appVersion;
        String suffix;
        // App types 1 to 6 get a vocabulary suffix chosen by hsk3Vocabulary; other types get none.
        if (appType != 1 && appType != 2 && appType != 3 && appType != 4 && appType != 5 && appType != 6) {
            suffix = "";
        } else {
            boolean isHsk3 = DictionaryApplication.hsk3Vocabulary;
            suffix = isHsk3 ? " (3.0)" : " (2.0)";
        }
        bindToolbarAction(StringHelper.concat(string, suffix), 2131231580);
        bindEmptyStateLayout();
        bindContainerView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object instance = AppDataAccess.INSTANCE;
        AppContainer.getInstance();
        this.canNavigate = AppDataAccess.hasFullAccess(this);
        AccountPurchasePresenter activityDelegate = new ActivityDelegate(this);
        activityDelegate.enabled = true;
        activityDelegate.screenName = ActivityDelegate.class.getSimpleName();
        activityDelegate.tutorialKey = "TUTORIAL_PROGRESO";
        this.presenter = activityDelegate;
        applyLocale();
        setContentView(2131492946);
        super.onCreate(savedInstanceState);
        this.logTag = "ProgressView";
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // A restart refreshes the tabs only when canResumeContent allows it.
        if (canResumeContent()) {
            TabPagerAdapter tabPagerAdapter = this.progressRefresher;
            if (tabPagerAdapter != null) {
                tabPagerAdapter.refreshFragments();
            }
        }
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View findViewById = findViewById(2131297984);
        View findViewById2 = findViewById(2131297110);
        ViewUtils.applyInsetsTo(findViewById, findViewById2);
        View findViewById3 = findViewById(2131298221);
        ViewUtils.setupBottomInset(findViewById3);
    }

    @Override
    public final boolean ensureStartupChecks() {
        // When the base checks fail, nothing is launched and false is returned; otherwise the
        // coroutine is started on this.scope and startup continues.
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine viewActionCoroutine = new ViewActionCoroutine(this, null, 20);
        CoreUtils.launch(this.scope, null, null, viewActionCoroutine, 3);
        return true;
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        int color;
        // True uses the fixed color 2131099841; false uses the app-type color, e.g. appVersion 5
        // gives 2131099760.
        if (z) {
            color = getColor(2131099841);
        } else {
            int appType = DictionaryApplication.appVersion;
            color = appType != 1
                    ? appType != 4 ? appType != 5 ? appType != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // A luminance of 0.8 passes true; exactly 0.5 passes false, since the test is strict.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // Light status bar icons only on a bright background
        insetsController.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5);
    }

    @Override
    public final void loadContent() {
        int appType = DictionaryApplication.appVersion;
        int color;
        if (appType != 1) {
            if (appType != 4) {
                if (appType != 5) {
                    if (appType != 13) {
                        color = getColor(2131099754);
                    } else {
                        color = getColor(2131099764);
                    }
                } else {
                    color = getColor(2131099760);
                }
            } else {
                color = getColor(2131099759);
            }
        } else {
            color = getColor(2131099754);
        }
        // The same color goes to both bars, unlike the other screens' loadContent.
        ViewUtils.setBarColors(this, color, color);
    }

    /** The startup step's name for setupViews: the buttons to achievements, learned words and mistakes, and the toolbar. */
    public final void setupTabs() {
        setupViews();
    }
}
