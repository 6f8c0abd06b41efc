package com.cyrodor.baselibrary.mvp.view.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.R;

import kotlinx.coroutines.Job;

import unnamed.AnalyticsLogger;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.BaseDictionaryActivity;
import unnamed.PayloadHolder;
import unnamed.TipMode;
import unnamed.ViewTouchListener;
import unnamed.ViewUtils;

/**
 * The classic home of the other app variants (the dictionary app starts DictionaryAppHomeView):
 * word counter, side buttons, settings, the drawer and the what's-new note shown after an update.
 */
public final class HomeView extends BaseDictionaryActivity {
    public static final int DEFAULT_CODE = 0;

    /** The home's data started loading; the automatic what's-new waits for it. */
    public boolean dataLoadStarted;
    /** How the what's-new note was opened (a TipMode); AUTOMATIC ones close by themselves. */
    public final PayloadHolder whatsNewState = new PayloadHolder(TipMode.NONE);
    public boolean isWhatsNewOpen;
    public Fragment currentFragment;
    public Job pendingTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        logTag = "HomeView";
        applyLocale();
        setContentView(R.layout.activity_home);
        super.onCreate(savedInstanceState);
        setupViews();
        findViewById(R.id.homeSettingsButton).setOnTouchListener(new ViewTouchListener(this, 3));
        prepareStartupChecks();
        updateCounters();
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }

    public final void prepareStartupChecks() {
        dataLoadStarted = true;
        ensureStartupChecks();
    }

    public final void showStartupDialogs() {
        showOnboardingIfNeeded(null);
    }

    public final void updateCounters() {
        ((TextView) findViewById(R.id.homeWordCount)).setText(String.valueOf(AppDataAccess.getCharacterCount(this)));
    }

    /** The what's-new note of this version was seen: it is closed and not shown again. */
    public final void markWhatsNewSeen(String version) {
        if (version != null) {
            AppDataAccess.markTutorialShown(this, "WHATS_NEW_" + version);
        }
        isWhatsNewOpen = false;
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
            currentFragment = null;
        }
    }

    public final void logEvent(String event) {
        AnalyticsLogger.logEvent(this, event, null);
    }

    public final boolean isBusy() {
        return isSwitching || isFinishing();
    }

    public final boolean isActivityUnavailable() {
        return isFinishing() || isDestroyed();
    }

    public final void startActivityWithTransition(Class<?> screen) {
        openScreen(screen);
    }

    public final void startSideButtonAnimations() {
        ((LottieAnimationView) findViewById(R.id.homeSideButtonLeft)).playAnimation();
        ((LottieAnimationView) findViewById(R.id.homeSideButtonRight)).playAnimation();
    }
}
