/*
 * An activity that builds its own view binding from an inflated layout, shows a title built around
 * the app name with a Lottie animation, and logs analytics events when the screen starts fresh and
 * when it is left by back press. The binding, the name of a game screen to reopen, the current
 * page and the running animation job are the state its methods share. onCreate must fill binding
 * first, since every method that reads it throws while it is still null. On exit the activity
 * finishes and, if a game screen name came with the launching intent or the saved state, starts
 * that game activity in its place.
 */
package com.cyrodor.baselibrary.mvp.view.proversion;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.AnalyticsLogger;
import unnamed.AnimationCoroutine;
import unnamed.AnimationHelper;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.BackgroundTask;
import unnamed.BaseDictionaryActivity;
import unnamed.CoreUtils;
import unnamed.AchievementTrophy;
import unnamed.ErrorUtils;
import unnamed.ProOnBoardingBinding;
import unnamed.ProOnBoardingClickListener;
import unnamed.SessionTracker;
import unnamed.StringUtils;
import unnamed.StudyHelpers;
import unnamed.TextFormatter2;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import kotlinx.coroutines.Job;

public final class ProOnBoardingView extends BaseDictionaryActivity {
    public static final int INITIAL_PAGE = 0;
    /**
     * Assigned once in onCreate; each method that reads it calls throwUninitialized first if it is
     * still null.
     */
    public ProOnBoardingBinding binding;
    /**
     * Simple class name of the game screen to open on exit, taken from the "KEY_GAME" extra or
     * from the saved "className" entry; null or empty means exit only closes this screen.
     */
    public String gameClassName;
    /**
     * Saved under "currentPage"; on restore, 0 shows the pro message, 1 replays the intro, any
     * value above 1 becomes 2 and plays the outro, and a negative value is reset to 0.
     */
    public int currentPage;
    /**
     * Job of the latest intro or outro coroutine, kept so the next animation can cancel it before
     * launching its own.
     */
    public Job animationJob;

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        // The three click targets get the same listener class with different indexes: 0 for the
        // close icon, 1 for the root layout, 2 for the upgrade button.
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            // If throwUninitialized ever returned, throw null would still end the method with a
            // NullPointerException, so the code below never runs with a null binding.
            throw null;
        }
        ((ImageView) proOnBoardingBinding.close).setOnClickListener(new ProOnBoardingClickListener(this, 0));
        ((RelativeLayout) proOnBoardingBinding.rootLayout).setOnClickListener(new ProOnBoardingClickListener(this, 1));
        ((AppCompatButton) proOnBoardingBinding.v2UpgradeBtn).setOnClickListener(new ProOnBoardingClickListener(this, 2));
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        // Bar colours are recomputed after a configuration change because the navigation bar
        // colour depends on isPanelShown().
        updateSystemBarColors();
    }

    /**
     * Nothing to set up here; the views are looked up and bound in onCreate and styled in
     * applyStyles.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final void onNightModeChanged(boolean z) {
        // Colours are looked up again so the bars pick up the values for the current mode.
        updateSystemBarColors();
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        // The upgrade button uses the medium font; title and subtitle use the regular one.
        applyTypeface((AppCompatButton) proOnBoardingBinding.v2UpgradeBtn, AppUtils.fontMedium);
        applyTypeface((AppCompatTextView) proOnBoardingBinding.title, AppUtils.fontRegular);
        applyTypeface((AppCompatTextView) proOnBoardingBinding.subtitle, AppUtils.fontRegular);
        ((ImageView) proOnBoardingBinding.close).setColorFilter(-1);
        // The button background is built in code: a GradientDrawable filled with one colour
        // resource and rounded by a dimension resource, replacing whatever background the layout
        // gave it.
        View upgradeButton = (AppCompatButton) proOnBoardingBinding.v2UpgradeBtn;
        int color = getColor(2131099701);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
        drawable.setColor(color);
        upgradeButton.setBackground(drawable);
    }

    @Override
    public final void loadContent() {
        int statusBarColor;
        // The colour is chosen by DictionaryApplication.appVersion; version 1 and any unlisted
        // version share the same colour, so only 4, 5 and 13 differ.
        switch (DictionaryApplication.appVersion) {
            case 1:
                statusBarColor = getColor(2131099754);
                break;
            case 4:
                statusBarColor = getColor(2131099759);
                break;
            case 5:
                statusBarColor = getColor(2131099760);
                break;
            case 13:
                statusBarColor = getColor(2131099764);
                break;
            default:
                statusBarColor = getColor(2131099754);
                break;
        }
        // Both system bars get the same colour here, unlike updateSystemBarColors, which can give
        // the navigation bar its own colour.
        ViewUtils.setSystemBarColors(this, statusBarColor, statusBarColor);
    }

    @Override
    public final void exitToHome() {
        // This screen is finished and given its closing transition before any game activity is
        // started.
        finish();
        overridePendingTransition(2130772008, 2130772012);
        try {
            // The game is only relaunched when a non-empty name was received; otherwise exit just
            // closes this screen.
            CharSequence className = this.gameClassName;
            if (className != null && className.length() > 0) {
                Intent createIntent = new Intent();
                String str = this.gameClassName;
                // Names are matched as exact strings against seven game screens; equalsNullable is
                // used because gameClassName may be null.
                if (AppUtils5.equalsNullable(str, "ToneGameView")) {
                    createIntent.setClass(this, ToneGameView.class);
                } else if (AppUtils5.equalsNullable(str, "FillTheGapGameView")) {
                    createIntent.setClass(this, FillTheGapGameView.class);
                } else if (AppUtils5.equalsNullable(str, "OrderSentenceGameView")) {
                    createIntent.setClass(this, OrderSentenceGameView.class);
                } else if (AppUtils5.equalsNullable(str, "WritePinyinGameView")) {
                    createIntent.setClass(this, WritePinyinGameView.class);
                } else if (AppUtils5.equalsNullable(str, "StrokeWritingGameView")) {
                    createIntent.setClass(this, StrokeWritingGameView.class);
                } else if (AppUtils5.equalsNullable(str, "StrokeCountGameView")) {
                    createIntent.setClass(this, StrokeCountGameView.class);
                } else if (AppUtils5.equalsNullable(str, "SimVsTraGameView")) {
                    createIntent.setClass(this, SimVsTraGameView.class);
                }
                startActivity(createIntent);
                // The started game gets no transition, so only the closing animation of this
                // screen is seen.
                overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            // An exception while building or starting the intent is only printed; the screen has
            // already been finished at this point.
            e.printStackTrace();
        }
    }

    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // The field is only overwritten when the extra key is present; getString can still
            // yield null if the key maps to null.
            if (extras != null && extras.containsKey("KEY_GAME")) {
                this.gameClassName = extras.getString("KEY_GAME");
            }
        }
    }

    /**
     * The status bar always gets the colour for appVersion; the navigation bar switches to a
     * separate colour while isPanelShown() is true. For appVersion 4 with the panel hidden, both
     * bars get the same colour.
     */
    public final void updateSystemBarColors() {
        int mainColor;
        switch (DictionaryApplication.appVersion) {
            case 1:
                mainColor = getColor(2131099754);
                break;
            case 4:
                mainColor = getColor(2131099759);
                break;
            case 5:
                mainColor = getColor(2131099760);
                break;
            case 13:
                mainColor = getColor(2131099764);
                break;
            default:
                mainColor = getColor(2131099754);
                break;
        }
        int mainColor2 = isPanelShown() ? getColor(2131099841) : mainColor;
        ViewUtils.setStatusBarColor(this, mainColor);
        ViewUtils.setNavigationBarColor(this, mainColor2);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        // The shared instance is needed for applySystemBarInsets, which is called on the object
        // rather than statically.
        ViewUtils viewUtils = ViewUtils.instance;
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        // Moves the close icon below the status bar.
        ViewUtils.applyStatusBarInset((ImageView) proOnBoardingBinding.close, true);
        // This view is optional in the layout (onCreate looks it up without requiring it): when
        // present it takes the navigation bar inset, otherwise title and subtitle take the
        // horizontal insets instead.
        View findViewById = findViewById(2131297112);
        if (findViewById != null) {
            ViewUtils.applyNavigationBarInset(findViewById);
        } else {
            ViewUtils.applyHorizontalInsets((AppCompatTextView) proOnBoardingBinding.title);
            ViewUtils.applyHorizontalInsets((AppCompatTextView) proOnBoardingBinding.subtitle);
        }
        viewUtils.applySystemBarInsets((LinearLayout) proOnBoardingBinding.topLayout, true);
        // Colours are refreshed last, after the insets are in place.
        updateSystemBarColors();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate; the game name is stored under "className", not
        // the intent key "KEY_GAME".
        outState.putInt("currentPage", this.currentPage);
        outState.putString("className", this.gameClassName);
    }

    public final void playLottieAnimation(String str) {
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) proOnBoardingBinding.animView;
        // The argument is an asset path to a Lottie JSON file, as in showProMessage.
        AnimationHelper.playAnimation(lottieAnimationView, str);
    }

    public final void playIntroAnimation() {
        // Views are hidden before a new animation starts, and the earlier animation's job is
        // cancelled rather than left running next to the new one.
        hideViews();
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        // The third AnimationCoroutine argument is 0 for the intro and 1 for the outro; the job is
        // launched in this.scope and stored for later cancellation.
        AnimationCoroutine coroutine = new AnimationCoroutine(this, null, 0);
        this.animationJob = CoreUtils.launch(this.scope, null, null, coroutine, 3);
    }

    public final void playOutroAnimation() {
        hideViews();
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        AnimationCoroutine coroutine = new AnimationCoroutine(this, null, 1);
        // Same sequence as playIntroAnimation, differing only in the argument 1 passed to
        // AnimationCoroutine.
        this.animationJob = CoreUtils.launch(this.scope, null, null, coroutine, 3);
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the animation, title and subtitle keep their layout space
     * and nothing shifts when they reappear.
     */
    public final void hideViews() {
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        ((LottieAnimationView) proOnBoardingBinding.animView).setVisibility(4);
        ((AppCompatTextView) proOnBoardingBinding.title).setVisibility(4);
        ((AppCompatTextView) proOnBoardingBinding.subtitle).setVisibility(4);
    }

    /**
     * Fills title and subtitle from string resources, makes them visible, then starts the thanks
     * animation. If the title string contains "PRO" and the app is named X, the title reads "X
     * PRO" in that spot.
     */
    public final void showProMessage() {
        ProOnBoardingBinding proOnBoardingBinding = this.binding;
        if (proOnBoardingBinding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        TextView titleView = (AppCompatTextView) proOnBoardingBinding.title;
        String string = getString(2131708965);
        String packageName = getPackageName();
        // Replace "PRO" in the title with the app name followed by " PRO"
        titleView.setText(StringUtils.replace(string, "PRO", TextFormatter2.getAppName(this, packageName).concat(" PRO"), false));
        ((AppCompatTextView) proOnBoardingBinding.subtitle).setText(getString(2131708959));
        ((AppCompatTextView) proOnBoardingBinding.title).setVisibility(0);
        ((AppCompatTextView) proOnBoardingBinding.subtitle).setVisibility(0);
        // Playback is started before the animation view is made visible.
        playLottieAnimation("animations/bingo/PET_THANKS.json");
        ((LottieAnimationView) proOnBoardingBinding.animView).setVisibility(0);
    }

    @Override
    public final void handleBackPress() {
        StudyHelpers.getAnalytics();
        // A back press is logged as onboarding complete, pairing with the start event logged in
        // onCreate, and then leaves through exitToHome.
        AnalyticsLogger.logEvent(this, "subscription_onboarding_complete", null);
        exitToHome();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AchievementTrophy.runOnMainThread(new BackgroundTask(this, 4));
        this.applyLocale();
        LayoutInflater layoutInflater = getLayoutInflater();
        int page = 0;
        View inflate = layoutInflater.inflate(2131492944, null, false);
        // i always holds the ID of the required view being looked up, so the error at the end
        // names exactly the view that was missing.
        int i = 2131296344;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, 2131296344);
        if (lottieAnimationView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            i = 2131296732;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131296732);
            if (imageView != null) {
                i = 2131296741;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, 2131296741);
                if (appCompatButton != null) {
                    // Unlike the others this lookup has no null check, because applyWindowInsets
                    // handles the case where the view is absent.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297112);
                    i = 2131297578;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297578);
                    if (appCompatTextView != null) {
                        i = 2131297579;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131297579);
                        if (appCompatTextView2 != null) {
                            i = 2131297852;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131297852);
                            if (linearLayout2 != null) {
                                ProOnBoardingBinding proOnBoardingBinding = new ProOnBoardingBinding(0);
                                proOnBoardingBinding.animView = lottieAnimationView;
                                proOnBoardingBinding.rootLayout = relativeLayout;
                                proOnBoardingBinding.close = imageView;
                                proOnBoardingBinding.v2UpgradeBtn = appCompatButton;
                                proOnBoardingBinding.subtitle = appCompatTextView;
                                proOnBoardingBinding.title = appCompatTextView2;
                                proOnBoardingBinding.topLayout = linearLayout2;
                                this.binding = proOnBoardingBinding;
                                // binding is assigned before super.onCreate runs, so any of this
                                // class's binding-reading methods called during it find it set.
                                setContentView(relativeLayout);
                                super.onCreate(savedInstanceState);
                                this.logTag = "ProOnBoardingView";
                                // Restoring from saved state does not log the start event or track
                                // the session again; only a fresh launch does. A saved page of 5
                                // becomes 2 and plays the outro, and -3 becomes 0 and shows the
                                // message.
                                if (savedInstanceState != null && savedInstanceState.containsKey("currentPage")) {
                                    this.currentPage = savedInstanceState.getInt("currentPage");
                                    this.gameClassName = savedInstanceState.getString("className");
                                    int savedPage = this.currentPage;
                                    if (savedPage < 0) {
                                        this.currentPage = 0;
                                    } else {
                                        page = savedPage;
                                    }
                                    // Restore the page that was shown before recreation
                                    if (page != 0) {
                                        if (page != 1) {
                                            this.currentPage = 2;
                                            playOutroAnimation();
                                            return;
                                        }
                                        playIntroAnimation();
                                        return;
                                    }
                                    showProMessage();
                                    return;
                                }
                                // On a fresh launch the message is shown, SessionTracker records
                                // the session, and "subscription_onboarding_start" is logged.
                                showProMessage();
                                SessionTracker.track(this);
                                StudyHelpers.getAnalytics();
                                AnalyticsLogger.logEvent(this, "subscription_onboarding_start", null);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing from the inflated layout; the
        // message uses the resource name of the ID in i.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
