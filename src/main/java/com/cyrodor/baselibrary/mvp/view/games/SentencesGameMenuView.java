/*
 * Builds and runs the sentence-games menu screen: onCreate inflates the layout, checks that each
 * required child view exists and wraps them in a SentencesMenuBinding. The other methods are hooks
 * that read that binding. initViews styles the four option cards and the toolbar,
 * bindClickListeners gives each card a MenuClickListener carrying its index, and loadProgress
 * fills four progress views from per-game keys once the databases exist. The color chosen from
 * DictionaryApplication.appVersion is computed the same way in applyThemeColors and loadContent.
 * onCreate must assign binding before any other method reads it, or those reads throw.
 */
package com.cyrodor.baselibrary.mvp.view.games;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.AccountPurchasePresenter;
import unnamed.CoreUtils;
import unnamed.ErrorUtils;
import unnamed.ListUtils2;
import unnamed.MenuClickListener;
import unnamed.MiscUtils2;
import unnamed.SentencesMenuBinding;
import unnamed.SentencesTutorialPresenter;
import unnamed.ToolbarBinding;
import unnamed.ViewActionCoroutine;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

/**
 * Android calls onCreate and onRestart directly; the other overridden methods are hooks declared
 * higher up in the BaseDictionaryActivity chain, and this class only supplies the screen-specific
 * steps for them.
 */
public final class SentencesGameMenuView extends BaseDictionaryActivity {
    /**
     * Constant fixed at zero; the static initializer below is its only assignment.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Assigned once, near the end of onCreate, and read by most methods here; each read checks for
     * null and throws Kotlin's UninitializedPropertyAccessException, so no hook that touches the
     * views may run before onCreate has built the binding.
     */
    public SentencesMenuBinding binding;
    /** Cleared while initViews binds the views. */
    public boolean isRefreshing;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setDialogVisible(boolean changed, boolean animate) {
        if (changed) {
            loadProgress();
        }
        super.setDialogVisible(changed, false);
    }

    /**
     * Builds one single-key list per game and hands it, together with the progress view bound for
     * that game and the number 8, to BaseDictionaryActivity.showProgressList; for example the
     * "True_Or_False" key goes to rvProgressTrueFalse and "Speaking" to rvProgressSpeaking.
     */
    public final void loadProgress() {
        AppContainer.getInstance();
        // Until the databases are built, none of the four progress views are bound and they keep
        // whatever they last showed.
        if (AppDataAccess.isDatabaseBuilt(this)) {
            ArrayList fillBlankKeys = ListUtils2.toArrayList(new String[]{"Rellena_Hueco"});
            SentencesMenuBinding sentencesMenuBinding = binding;
            // When binding is still null, the Kotlin intrinsic throws, so the following throw null
            // is never reached; the same guard recurs before every binding read in this class.
            if (sentencesMenuBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Fill-in-the-blank progress is bound first, then true-or-false, sentence ordering and
            // speaking, each to its own view.
            BaseDictionaryActivity.showProgressList(this, fillBlankKeys, sentencesMenuBinding.rvProgressFillBlank, 8);
            if (1 != 0) {
                ArrayList trueFalseKeys = ListUtils2.toArrayList(new String[]{"True_Or_False"});
                SentencesMenuBinding sentencesMenuBinding2 = binding;
                if (sentencesMenuBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BaseDictionaryActivity.showProgressList(this, trueFalseKeys, sentencesMenuBinding2.rvProgressTrueFalse, 8);
                ArrayList orderKeys = ListUtils2.toArrayList(new String[]{"Ordena_Frase"});
                SentencesMenuBinding sentencesMenuBinding3 = binding;
                if (sentencesMenuBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BaseDictionaryActivity.showProgressList(this, orderKeys, sentencesMenuBinding3.rvProgressOrder, 8);
                ArrayList speakingKeys = ListUtils2.toArrayList(new String[]{"Speaking"});
                SentencesMenuBinding sentencesMenuBinding4 = binding;
                if (sentencesMenuBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BaseDictionaryActivity.showProgressList(this, speakingKeys, sentencesMenuBinding4.rvProgressSpeaking, 8);
                return;
            }
        }
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View findViewById = findViewById(2131297984);
        View findViewById2 = findViewById(2131297110);
        ViewUtils.applyTopInsets(findViewById, findViewById2);
        SentencesMenuBinding sentencesMenuBinding = this.binding;
        if (sentencesMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.applyBottomInsets(sentencesMenuBinding.rootView);
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        ViewActionCoroutine coroutine = new ViewActionCoroutine(this, null, 21);
        CoreUtils.launch(scope, null, null, coroutine, 3);
        return true;
    }

    @Override
    public final void onConfigurationChangedState(boolean isPro) {
        applyThemeColors();
    }

    @Override
    public final void onPreferenceChanged(boolean showAds) {
        applyThemeColors();
    }

    // Picks the header color that matches the current color theme.
    public final void applyThemeColors() {
        // Nested ternary: appVersion 4 selects color 2131099759, 5 selects 2131099760, 13 selects
        // 2131099764, and 1 or any other value falls back to 2131099754; for example appVersion 5
        // fails the first two tests and stops at the third.
        int colorTheme = DictionaryApplication.appVersion;
        // The second color passed to applyColors is fixed and does not depend on the theme;
        // loadContent repeats this exact selection for the system bars, so a change to one should
        // be mirrored in the other.
        applyColors(colorTheme != 1
                ? colorTheme != 4 ? colorTheme != 5 ? colorTheme != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                : getColor(2131099759) : getColor(2131099754), getColor(2131099741));
    }

    @Override
    public final void onPanelReady() {
        applyThemeColors();
    }

    @Override
    public final void initViews() {
        // The progress button is a Lottie view given a button animation from the assets folder and
        // the ProgressView class, which setupAnimatedButton ties to that button.
        View progressButton = findViewById(2131296796);
        setupAnimatedButton((LottieAnimationView) progressButton, "animations/buttons/btn_progress.json", ProgressView.class);
        int index = 0;
        isRefreshing = false;
        // Navigation is enabled here regardless of the value onCreate derived from
        // isProVersionPurchased.
        canNavigate = true;
        SentencesMenuBinding sentencesMenuBinding = this.binding;
        if (sentencesMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All four card icons are tinted with the inherited accentColor, so they follow whatever
        // accent the base class has resolved.
        sentencesMenuBinding.icon1.setColorFilter(accentColor);
        SentencesMenuBinding sentencesMenuBinding2 = this.binding;
        if (sentencesMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding2.icon2.setColorFilter(accentColor);
        SentencesMenuBinding sentencesMenuBinding3 = this.binding;
        if (sentencesMenuBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding3.icon3.setColorFilter(accentColor);
        SentencesMenuBinding sentencesMenuBinding4 = this.binding;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding4.icon4.setColorFilter(accentColor);
        SentencesMenuBinding sentencesMenuBinding5 = this.binding;
        if (sentencesMenuBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Corner rounding is applied card by card; the order of the four calls has no effect on
        // the result.
        setRoundCorners(sentencesMenuBinding5.optionCard1);
        SentencesMenuBinding sentencesMenuBinding6 = this.binding;
        if (sentencesMenuBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners(sentencesMenuBinding6.optionCard4);
        SentencesMenuBinding sentencesMenuBinding7 = this.binding;
        if (sentencesMenuBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners(sentencesMenuBinding7.optionCard2);
        SentencesMenuBinding sentencesMenuBinding8 = this.binding;
        if (sentencesMenuBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setRoundCorners(sentencesMenuBinding8.optionCard3);
        SentencesMenuBinding sentencesMenuBinding9 = this.binding;
        if (sentencesMenuBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same medium font is applied to each of the four card labels; setTypefaceIfPresent is
        // given each card in turn.
        AppCompatTextView[] appCompatTextViewArr = {sentencesMenuBinding9.optionCard1, sentencesMenuBinding9.optionCard2, sentencesMenuBinding9.optionCard3, sentencesMenuBinding9.optionCard4};
        Typeface typeface = AppUtils.fontMedium;
        for (int cardIndex = 0; cardIndex < 4; cardIndex++) {
            MiscUtils2.setTypefaceIfPresent(appCompatTextViewArr[cardIndex], typeface);
        }
        if (1 == 0) {
            canNavigate = false;
            SentencesMenuBinding sentencesMenuBinding10 = this.binding;
            if (sentencesMenuBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) sentencesMenuBinding10.subtitleOne).setVisibility(0);
            SentencesMenuBinding sentencesMenuBinding11 = this.binding;
            if (sentencesMenuBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) sentencesMenuBinding11.subtitleTwo).setVisibility(0);
            SentencesMenuBinding sentencesMenuBinding12 = this.binding;
            if (sentencesMenuBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) sentencesMenuBinding12.subtitleThree).setVisibility(0);
            SentencesMenuBinding sentencesMenuBinding13 = this.binding;
            if (sentencesMenuBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ArrayList subtitles = ListUtils2.toArrayList(new TextView[]{(TextView) sentencesMenuBinding13.subtitleOne, (TextView) sentencesMenuBinding13.subtitleTwo, (TextView) sentencesMenuBinding13.subtitleThree});
            Typeface typeface2 = AppUtils.fontMedium;
            int size = subtitles.size();
            int subtitleIndex = 0;
            while (subtitleIndex < size) {
                Object subtitle = subtitles.get(subtitleIndex);
                subtitleIndex++;
                MiscUtils2.setTypefaceIfPresent((TextView) subtitle, typeface2);
            }
            SentencesMenuBinding sentencesMenuBinding14 = this.binding;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView optionCard4 = sentencesMenuBinding14.optionCard4;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView optionCard2 = sentencesMenuBinding14.optionCard2;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView optionCard3 = sentencesMenuBinding14.optionCard3;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView icon4 = sentencesMenuBinding14.icon4;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView icon2 = sentencesMenuBinding14.icon2;
            if (sentencesMenuBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View[] lockedViews = {optionCard4, optionCard2, optionCard3, icon4, icon2, sentencesMenuBinding14.icon3};
            for (int viewIndex = 0; viewIndex < 6; viewIndex++) {
                BaseDictionaryActivity.setViewAlpha(lockedViews[viewIndex], 0.5F);
            }
            View[] animationViews = new LottieAnimationView[3];
            View rightAnimation = findViewById(2131297789);
            animationViews[0] = rightAnimation;
            View progressAnimation = findViewById(2131297775);
            animationViews[1] = progressAnimation;
            View previousAnimation = findViewById(2131297783);
            animationViews[2] = previousAnimation;
            LottieAnimationView[] lottieAnimationViews = (LottieAnimationView[]) animationViews;
            for (; index < 3; index++) {
                LottieAnimationView lottieAnimationView = lottieAnimationViews[index];
                AnimationHelper.playLoop(lottieAnimationView);
            }
        } else {
            // This branch also leaves canNavigate true, matching the value set at the start of the
            // method.
            canNavigate = true;
        }
        // The base initialization runs after the cards are styled, and the toolbar title and icon
        // are bound only after it has finished.
        super.initViews();
        bindToolbarAction(getString(2131709942), 2131231530);
        bindContainerView();
    }

    @Override
    public final void dismissPanel() {
        applyThemeColors();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppContainer.getInstance();
        // Seeds canNavigate from the purchase check before any view exists; initViews later sets
        // it again.
        canNavigate = AppDataAccess.isProVersionPurchased(this);
        // The tutorial presenter is configured with its screen name and the key
        // "TUTORIAL_GAMES_SENTENCES" and stored in the inherited presenter field before
        // super.onCreate is called.
        AccountPurchasePresenter tutorialPresenter = new SentencesTutorialPresenter(this);
        tutorialPresenter.enabled = true;
        tutorialPresenter.screenName = SentencesTutorialPresenter.class.getSimpleName();
        tutorialPresenter.tutorialKey = "TUTORIAL_GAMES_SENTENCES";
        this.presenter = tutorialPresenter;
        logTag = "SentencesGameMenuView";
        // Applied before inflation, so any locale change is already in place when the layout's
        // views and strings are created.
        applyLocale();
        // Inflated without a parent and not attached, so the inflated root itself becomes the
        // content view later.
        View rootView = getLayoutInflater().inflate(2131492909, null, false);
        // missingId is updated just before each lookup, so on failure it holds the id of the first
        // view that came back null; for example, if the icon3 lookup fails, missingId is
        // 2131297338 and none of the later lookups run.
        int missingId = 2131297109;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297109);
        if (linearLayout != null) {
            missingId = 2131297277;
            ImageView icon1 = (ImageView) ViewFinder.findChildViewById(rootView, 2131297277);
            if (icon1 != null) {
                missingId = 2131297324;
                ImageView icon2 = (ImageView) ViewFinder.findChildViewById(rootView, 2131297324);
                if (icon2 != null) {
                    missingId = 2131297338;
                    ImageView icon3 = (ImageView) ViewFinder.findChildViewById(rootView, 2131297338);
                    if (icon3 != null) {
                        missingId = 2131297351;
                        ImageView icon4 = (ImageView) ViewFinder.findChildViewById(rootView, 2131297351);
                        if (icon4 != null) {
                            missingId = 2131297485;
                            AppCompatTextView optionCard1 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297485);
                            if (optionCard1 != null) {
                                missingId = 2131297581;
                                AppCompatTextView optionCard2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297581);
                                if (optionCard2 != null) {
                                    missingId = 2131297582;
                                    TextView firstSubtitle = (TextView) ViewFinder.findChildViewById(rootView, 2131297582);
                                    if (firstSubtitle != null) {
                                        missingId = 2131297679;
                                        AppCompatTextView optionCard3 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297679);
                                        if (optionCard3 != null) {
                                            missingId = 2131297680;
                                            TextView secondSubtitle = (TextView) ViewFinder.findChildViewById(rootView, 2131297680);
                                            if (secondSubtitle != null) {
                                                missingId = 2131297716;
                                                AppCompatTextView optionCard4 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297716);
                                                if (optionCard4 != null) {
                                                    missingId = 2131297717;
                                                    TextView thirdSubtitle = (TextView) ViewFinder.findChildViewById(rootView, 2131297717);
                                                    if (thirdSubtitle != null) {
                                                        missingId = 2131297775;
                                                        // The three Lottie views must exist but are not
                                                        // stored in the binding; enableCanNavigate and
                                                        // initViews find them again by id in the content
                                                        // view.
                                                        if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131297775) != null) {
                                                            missingId = 2131297783;
                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131297783) != null) {
                                                                missingId = 2131297789;
                                                                if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131297789)
                                                                        != null) {
                                                                    missingId = 2131297939;
                                                                    VerticalFillProgressView progressView1 = (VerticalFillProgressView) ViewFinder.findChildViewById(rootView,
                                                                            2131297939);
                                                                    if (progressView1 != null) {
                                                                        missingId = 2131297945;
                                                                        VerticalFillProgressView progressView2 = (VerticalFillProgressView) ViewFinder.findChildViewById(rootView,
                                                                                2131297945);
                                                                        if (progressView2 != null) {
                                                                            missingId = 2131297952;
                                                                            VerticalFillProgressView progressView3 = (VerticalFillProgressView) ViewFinder.findChildViewById(rootView,
                                                                                    2131297952);
                                                                            if (progressView3 != null) {
                                                                                missingId = 2131297957;
                                                                                VerticalFillProgressView progressView4 = (VerticalFillProgressView) ViewFinder.findChildViewById(rootView,
                                                                                        2131297957);
                                                                                if (progressView4 != null) {
                                                                                    missingId = 2131297984;
                                                                                    View toolbar = ViewFinder.findChildViewById(rootView, 2131297984);
                                                                                    // The toolbar is required like the other views, and
                                                                                    // ToolbarBinding.bind is applied to it before the
                                                                                    // menu binding is built.
                                                                                    if (toolbar != null) {
                                                                                        ToolbarBinding.bind(toolbar);
                                                                                        // Unlike the views above, this layout is fetched
                                                                                        // without a null check, so its absence does not stop
                                                                                        // creation.
                                                                                        RelativeLayout optionalLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView,
                                                                                                2131298047);
                                                                                        RelativeLayout rootLayout;
                                                                                        // The root is cast to RelativeLayout and becomes
                                                                                        // both the binding's root and the content view;
                                                                                        // argument order must match the SentencesMenuBinding
                                                                                        // constructor.
                                                                                        binding = new SentencesMenuBinding(rootLayout = (RelativeLayout) rootView,
                                                                                                linearLayout, icon1, icon2, icon3, icon4,
                                                                                                optionCard1, optionCard2, firstSubtitle, optionCard3, secondSubtitle,
                                                                                                optionCard4, thirdSubtitle, progressView1, progressView2, progressView3,
                                                                                                progressView4);
                                                                                        // The content view and enter transition are set
                                                                                        // before super.onCreate, so base-class code running
                                                                                        // from it can already read binding.
                                                                                        setContentView(rootLayout);
                                                                                        setupEnterTransition();
                                                                                        super.onCreate(savedInstanceState);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the message names the resource of
        // missingId, and the method returns normally only through the successful path above.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When the screen is recreated for another user, onRestart does nothing beyond the base
        // call. Otherwise it reveals the title and icon, then reloads progress and refreshes the views.
        if (!canResumeContent()) {
            return;
        }
        // The title and icon are revealed after a delay, then progress is reloaded before
        // refreshAfterRestart, so the refresh runs with the progress views already rebound.
        BaseDictionaryActivity.revealAfterDelay(this, titleView, iconView);
        loadProgress();
        refreshAfterRestart();
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        SentencesMenuBinding sentencesMenuBinding = this.binding;
        if (sentencesMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indices follow the card numbers minus one: optionCard1 is 0, optionCard2 is 1,
        // optionCard3 is 2 and optionCard4 is 3, so reordering these calls does not change which
        // index a card carries.
        sentencesMenuBinding.optionCard1.setOnClickListener(new MenuClickListener(this, 0));
        SentencesMenuBinding sentencesMenuBinding2 = this.binding;
        if (sentencesMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding2.optionCard2.setOnClickListener(new MenuClickListener(this, 1));
        SentencesMenuBinding sentencesMenuBinding3 = this.binding;
        if (sentencesMenuBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding3.optionCard3.setOnClickListener(new MenuClickListener(this, 2));
        SentencesMenuBinding sentencesMenuBinding4 = this.binding;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sentencesMenuBinding4.optionCard4.setOnClickListener(new MenuClickListener(this, 3));
    }

    @Override
    public final void loadContent() {
        int colorTheme = DictionaryApplication.appVersion;
        ViewUtils.setSystemBarColors(this,
                colorTheme != 1
                ? colorTheme != 4 ? colorTheme != 5 ? colorTheme != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                : getColor(2131099759) : getColor(2131099754), getColor(2131099741));
    }

    @Override
    public final void enableCanNavigate() {
        super.enableCanNavigate();
        SentencesMenuBinding sentencesMenuBinding = this.binding;
        if (sentencesMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) sentencesMenuBinding.subtitleOne).setVisibility(8);
        SentencesMenuBinding sentencesMenuBinding2 = this.binding;
        if (sentencesMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) sentencesMenuBinding2.subtitleTwo).setVisibility(8);
        SentencesMenuBinding sentencesMenuBinding3 = this.binding;
        if (sentencesMenuBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) sentencesMenuBinding3.subtitleThree).setVisibility(8);
        SentencesMenuBinding sentencesMenuBinding4 = this.binding;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView optionCard4 = sentencesMenuBinding4.optionCard4;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView optionCard2 = sentencesMenuBinding4.optionCard2;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView optionCard3 = sentencesMenuBinding4.optionCard3;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icon4 = sentencesMenuBinding4.icon4;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icon2 = sentencesMenuBinding4.icon2;
        if (sentencesMenuBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView icon3 = sentencesMenuBinding4.icon3;
        // optionCard1 and icon1 are not in this list, so their opacity is left as it was.
        View[] unlockedViews = new View[6];
        int index = 0;
        unlockedViews[0] = optionCard4;
        unlockedViews[1] = optionCard2;
        unlockedViews[2] = optionCard3;
        unlockedViews[3] = icon4;
        unlockedViews[4] = icon2;
        unlockedViews[5] = icon3;
        for (int viewIndex = 0; viewIndex < 6; viewIndex++) {
            BaseDictionaryActivity.setViewAlpha(unlockedViews[viewIndex], 1.0F);
        }
        // The animation views are looked up by id rather than through the binding, because
        // onCreate only checks that they exist and does not store them.
        View[] animationViews = new LottieAnimationView[3];
        View rightAnimation = findViewById(2131297789);
        animationViews[0] = rightAnimation;
        View progressAnimation = findViewById(2131297775);
        animationViews[1] = progressAnimation;
        View previousAnimation = findViewById(2131297783);
        animationViews[2] = previousAnimation;
        LottieAnimationView[] lottieAnimationViews = (LottieAnimationView[]) animationViews;
        for (; index < 3; index++) {
            // Visibility 8 is View.GONE, so the hidden animations also stop taking up layout
            // space.
            lottieAnimationViews[index].setVisibility(8);
        }
    }

    /** The startup step of the menu: the progress of each game is shown. */
    public final void setupMenu() {
        // Because loadProgress binds nothing until the databases are built, a menu set up earlier
        // keeps its old progress views until a later reload, such as onRestart or setDialogVisible
        // with true.
        loadProgress();
    }
}
