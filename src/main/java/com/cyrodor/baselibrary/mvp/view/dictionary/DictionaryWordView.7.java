package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import unnamed.AccountPurchasePresenter;
import unnamed.AnimationHelper;
import unnamed.BundleReader;
import unnamed.ButtonStyle;
import unnamed.Channel;
import unnamed.CrashReportTransformer;
import unnamed.DictionaryBinding;
import unnamed.DictionaryWordOpenRequest;
import unnamed.ForwardingAdapter;
import unnamed.ItemColumnBinding;
import unnamed.PropertyChecks;
import unnamed.StrokeWritingBaseActivity;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewUtils;
import unnamed.WarningTouchListener;

/**
 * This screen shows a dictionary word on top of StrokeWritingBaseActivity. Its views come only
 * from the binding built in onCreate, and the system bar colors depend on
 * DictionaryApplication.appVersion.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {

    /**
     * Runnables posted to this handler run on the main thread.
     */
    public final android.os.Handler mainHandler2 = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * This is null until onCreate has inflated the layout and found every required child. Every
     * read of it checks for null first.
     */
    public DictionaryBinding binding;
    /**
     * This holds the open request restored from saved instance state, or null.
     */
    public DictionaryWordOpenRequest secondaryAdapter;

    /**
     * A color invalidation recomputes both system bar colors from the current flags and app
     * version.
     */
    @Override
    public final void onColorsInvalidated() {
        refreshStatusBarColors();
    }

    public final void resetScrollPosition() {
        // Every access to binding is guarded, so this method must not run before onCreate has
        // inflated and verified the layout.
        DictionaryBinding current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        // The order matters here. Stopping nested scrolling and starting a zero-velocity fling
        // halts any motion already in progress, so the smooth scroll to the top is not overridden
        // by an earlier fling.
        current.scrollView.stopNestedScroll();
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        current.scrollView.fling(0);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        current.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public final void bindViewsFromLayout() {
        // The base class binds its own views first, and the styling below is applied after that.
        super.bindViewsFromLayout();
        // Each read of binding is checked again on its own. Calling this method before onCreate
        // has set binding reports "binding" through PropertyChecks.throwUninitialized at the first
        // read.
        DictionaryBinding current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView sixteenthText = current.sixteenthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView twelfthText = current.twelfthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView thirteenthText = current.thirteenthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView eleventhText = current.eleventhText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView fifteenthText = current.fifteenthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView tenthText = current.tenthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        AppCompatTextView thirdText = current.thirdText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        AppCompatTextView secondText = current.secondText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        AppCompatTextView firstText = current.firstText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView fourteenthText = current.fourteenthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView ninthText = current.ninthText;
        // These eleven texts get the primary style. The sixth, seventh, eighth and seventeenth
        // texts from the binding are not styled here.
        gridButton(new TextView[]{sixteenthText, twelfthText, thirteenthText, eleventhText, fifteenthText, tenthText, thirdText, secondText, firstText, fourteenthText, ninthText}, ButtonStyle.PRIMARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView fifthText = current.fifthText;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView fourthText = current.fourthText;
        // Only the fourth and fifth texts use the secondary style among the plain texts.
        gridButton(new TextView[]{fifthText, fourthText}, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView secondChoiceButton = current.secondChoiceButton;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView firstChoiceButton = current.firstChoiceButton;

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        TextView actionButton = current.actionButton;
        gridButton(new TextView[]{secondChoiceButton, firstChoiceButton, actionButton}, ButtonStyle.PRIMARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        // Exactly six lower rows are styled, and the loop bound of 6 must match the array length.
        // Adding a row means changing both.
        ViewHelper[] rows = new ViewHelper[]{current.firstLowerRow, current.secondLowerRow, current.thirdLowerRow, current.fourthLowerRow, current.fifthLowerRow, current.sixthLowerRow};

        int i;
        for (i = 0; i < 6; ++i) {
            ViewHelper row = rows[i];
            restartButton((TextView) row.label, ButtonStyle.SECONDARY);
        }

        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        // The six column labels are restyled one by one with the secondary style, the same as the
        // row labels.
        ItemColumnBinding column = current.firstColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        column = current.secondColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        column = current.thirdColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        column = current.fourthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        column = current.fifthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        column = current.sixthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        ViewHelper[] upperRows = new ViewHelper[]{current.firstUpperRow, current.secondUpperRow, current.thirdUpperRow, current.fourthUpperRow, current.fifthUpperRow, current.sixthUpperRow};

        for (i = 0; i < 6; ++i) {
            ViewHelper upperRow = upperRows[i];
            restartButton((TextView) upperRow.label, ButtonStyle.SECONDARY);
        }

        // initViews runs only after every button group above has been styled.
        initViews();
        // drawingView is assigned before applyBrushSettings runs. If the ID is not found,
        // findViewById returns null and drawingView becomes null.
        drawingView = (DrawingView) findViewById(2131297100);
        applyBrushSettings();
        View warningView = findViewById(2131296796);
        String title = getString(2131691906);
        String checklistTitle = getString(2131709932);
        String firstItem = getString(2131692175);
        String secondItem = getString(2131692167);
        String thirdItem = getString(2131692187);
        String fourthItem = getString(2131692201);
        String fifthItem = getString(2131692197);
        String matchNotice = getString(2131713316);
        // Checklist text shown by the warning button
        String message = checklistTitle + ":\n[ ] " + firstItem + "\n[ ] " + secondItem + "\n[ ] " + thirdItem + "\n[ ] " + fourthItem + "\n[ ] " + fifthItem + "\n\n" + matchNotice + ": \n";
        // The warning view is optional. When it is absent, no animation is loaded and no touch
        // listener is set, and the title and message built above go unused.
        if (warningView != null) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView warningAnimation = (LottieAnimationView) warningView;
            // The animation size comes from a dimension resource converted to whole pixels for the
            // current screen density.
            AnimationHelper.loadAnimation(this, this.getResources().getDimensionPixelSize(2131165381), warningAnimation, "animations/buttons/btn_warning.json");
            // 0 is View.VISIBLE, so the animation becomes visible only after it has been loaded.
            warningAnimation.setVisibility(0);
            warningView.setOnTouchListener(new WarningTouchListener(this, warningView, title, message, 0));
        }
    }

    /**
     * This sets the status bar and navigation bar colors from the override flag, the tint flags
     * and the app version.
     */
    public final void refreshStatusBarColors() {
        int tintNavigation = 0;
        // Tinting is requested when either tintedNavigationBar is set or
        // isNavigationTintRequested() returns true. The int stands in for a boolean, and any
        // nonzero value means tint.
        if (tintedNavigationBar || isNavigationTintRequested()) {
            tintNavigation = 1;
        }

        int color;
        if (overrideBarColors) {
            color = getColor(2131099686);
        } else {
            // Only versions 4, 5 and 13 get their own status bar color. Version 1, the versions
            // listed and any unlisted value all share the default color.
            switch (DictionaryApplication.appVersion) {
                case 1:
                    color = getColor(2131099754);
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                default:
                    color = getColor(2131099754);
                    break;
                case 4:
                    color = getColor(2131099759);
                    break;
                case 5:
                    color = getColor(2131099760);
                    break;
                case 13:
                    color = getColor(2131099764);
            }
        }

        // The status bar color is fixed here, before color is reused for the navigation bar.
        // Neither the neutral nor the untinted branch below changes it.
        int statusBarColor = color;
        // The priority is: a neutral navigation bar wins, then the override color, then the
        // version palette when tinting is requested. Without tinting the result is the same
        // neutral color as the first branch, so only the middle two branches depend on
        // overrideBarColors or appVersion.
        if (isNavigationBarNeutral()) {
            color = getColor(2131099841);
        } else if (overrideBarColors) {
            color = getColor(2131099686);
        } else if (tintNavigation != 0) {
            switch (DictionaryApplication.appVersion) {
                case 1:
                    color = getColor(2131099754);
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                default:
                    color = getColor(2131099754);
                    break;
                case 4:
                    color = getColor(2131099759);
                    break;
                case 5:
                    color = getColor(2131099760);
                    break;
                case 13:
                    color = getColor(2131099764);
            }
        } else {
            color = getColor(2131099841);
        }

        // The status bar is colored before the navigation bar. The two values differ whenever the
        // navigation bar is neutral or untinted.
        ViewUtils.setStatusBarColor(this, statusBarColor);
        ViewUtils.setNavigationBarColor(this, color);
    }

    /**
     * A configuration change triggers the same recomputation of the bar colors as a color
     * invalidation.
     */
    @Override
    public final void onConfigurationChanged() {
        refreshStatusBarColors();
    }

    /**
     * This method reads binding, so it must run after onCreate.
     */
    public final void updateLottieVisibility() {
        DictionaryBinding current = this.binding;
        if (current == null) {
            PropertyChecks.throwUninitialized("binding");
        }

        // 8 is View.GONE and 0 is View.VISIBLE. The animation is hidden, and also takes no layout
        // space, only when appVersion is 13.
        current.variantAnimation.setVisibility(DictionaryApplication.appVersion == 13 ? 8 : 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restore the word request kept in the saved state
        DictionaryWordOpenRequest openRequest;
        if (savedInstanceState != null) {
            // The class loader has to be set before unparceling. Otherwise the Bundle cannot
            // resolve DictionaryWordOpenRequest, and reading it fails instead of returning the
            // stored request.
            savedInstanceState.setClassLoader(DictionaryWordOpenRequest.class.getClassLoader());
            Parcelable restored;
            // From API 34 the read goes through BundleReader.readOpenRequest. Below that, the
            // untyped getParcelable is used, and the instanceof check turns a missing key or a
            // value of any other type into null.
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                restored = (Parcelable) BundleReader.readOpenRequest(savedInstanceState);
            } else {
                // This key has to match the key the state was written under. Any mismatch simply
                // yields null, so nothing is restored and nothing is reported.
                Parcelable stored = savedInstanceState.getParcelable("key_state_dictionary_word_open_request");
                if (stored instanceof DictionaryWordOpenRequest) {
                    restored = stored;
                } else {
                    restored = null;
                }
            }

            openRequest = (DictionaryWordOpenRequest) restored;
        } else {
            openRequest = null;
        }

        // secondaryAdapter is null on a fresh start and whenever the saved value could not be read
        // as a DictionaryWordOpenRequest.
        this.secondaryAdapter = openRequest;
        onBindPreferences();
        // The presenter gets the fixed token "TUTORIAL_DICTIONARY_WORD". Its accountId is the
        // simple class name, which is "ForwardingAdapter".
        AccountPurchasePresenter tutorialPresenter = new ForwardingAdapter(this);
        tutorialPresenter.connectedOnce = true;
        tutorialPresenter.accountId = ForwardingAdapter.class.getSimpleName();
        tutorialPresenter.cachedToken = "TUTORIAL_DICTIONARY_WORD";
        this.presenter = tutorialPresenter;
        this.logTag = "DictionaryWordView";
        // The window is set up before the layout is inflated and set as content.
        initWindow();
        // The layout is inflated without a parent and not attached. setContentView attaches it
        // later, after every required child has been found.
        View rootView = this.getLayoutInflater().inflate(2131492897, null, false);
        // missingId always holds the ID of the view being looked up. Each step sets it before its
        // lookup, so when any lookup returns null the nesting unwinds and the error below names
        // exactly that view. Its starting value equals the first lookup's ID for the same reason.
        int missingId = 2131296720;
        LottieAnimationView firstAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296720);
        if (firstAnimation != null) {
            missingId = 2131296758;
            View spacerView = ViewFinder.findChildViewById(rootView, 2131296758);
            if (spacerView != null) {
                missingId = 2131296813;
                AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296813);
                if (actionButton != null) {
                    missingId = 2131296830;
                    LottieAnimationView secondAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296830);
                    if (secondAnimation != null) {
                        missingId = 2131296842;
                        LottieAnimationView thirdAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296842);
                        if (thirdAnimation != null) {
                            missingId = 2131296845;
                            LottieAnimationView fourthAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296845);
                            if (fourthAnimation != null) {
                                missingId = 2131296847;
                                LottieAnimationView fifthAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296847);
                                if (fifthAnimation != null) {
                                    missingId = 2131296857;
                                    AppCompatButton firstChoiceButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296857);
                                    if (firstChoiceButton != null) {
                                        missingId = 2131296869;
                                        AppCompatButton secondChoiceButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296869);
                                        if (secondChoiceButton != null) {
                                            missingId = 2131296885;
                                            LottieAnimationView sixthAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296885);
                                            if (sixthAnimation != null) {
                                                missingId = 2131296914;
                                                LottieAnimationView variantAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296914);
                                                if (variantAnimation != null) {
                                                    missingId = 2131296973;
                                                    View child = ViewFinder.findChildViewById(rootView, 2131296973);
                                                    if (child != null) {
                                                        // Each row is a nested layout, so bindRow wraps the
                                                        // found child rather than the root.
                                                        ViewHelper firstUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296974;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296974);
                                                        if (child != null) {
                                                        ViewHelper secondUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296975;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296975);
                                                        if (child != null) {
                                                        ViewHelper thirdUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296976;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296976);
                                                        if (child != null) {
                                                        ViewHelper fourthUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296977;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296977);
                                                        if (child != null) {
                                                        ViewHelper fifthUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296978;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296978);
                                                        if (child != null) {
                                                        ViewHelper sixthUpperRow = ViewHelper.bindRow(child);
                                                        missingId = 2131296979;
                                                        LinearLayout upperRowsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296979);
                                                        if (upperRowsLayout != null) {
                                                        missingId = 2131297051;
                                                        // This view and the DrawingView below are required
                                                        // to exist but are not kept in the binding. Removing
                                                        // either from the layout still fails the whole
                                                        // screen.
                                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131297051) != null) {
                                                        missingId = 2131297100;
                                                        if ((DrawingView) ViewFinder.findChildViewById(rootView, 2131297100) != null) {
                                                        missingId = 2131297148;
                                                        LinearLayout centerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297148);
                                                        if (centerLayout != null) {
                                                        missingId = 2131297182;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297182);
                                                        if (child != null) {
                                                        ViewHelper firstLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297183;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297183);
                                                        if (child != null) {
                                                        ViewHelper secondLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297184;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297184);
                                                        if (child != null) {
                                                        ViewHelper thirdLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297185;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297185);
                                                        if (child != null) {
                                                        ViewHelper fourthLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297186;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297186);
                                                        if (child != null) {
                                                        ViewHelper fifthLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297187;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297187);
                                                        if (child != null) {
                                                        ViewHelper sixthLowerRow = ViewHelper.bindRow(child);
                                                        missingId = 2131297188;
                                                        LinearLayout lowerRowsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297188);
                                                        if (lowerRowsLayout != null) {
                                                        missingId = 2131297437;
                                                        AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297437);
                                                        if (firstText != null) {
                                                        missingId = 2131297497;
                                                        AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297497);
                                                        if (secondText != null) {
                                                        missingId = 2131297533;
                                                        AppCompatTextView thirdText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297533);
                                                        if (thirdText != null) {
                                                        missingId = 2131297561;
                                                        TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297561);
                                                        if (fourthText != null) {
                                                        missingId = 2131297594;
                                                        AppCompatTextView fifthText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297594);
                                                        if (fifthText != null) {
                                                        missingId = 2131297649;
                                                        TextView sixthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297649);
                                                        if (sixthText != null) {
                                                        missingId = 2131297670;
                                                        TextView seventhText = (TextView) ViewFinder.findChildViewById(rootView, 2131297670);
                                                        if (seventhText != null) {
                                                        missingId = 2131297678;
                                                        AppCompatTextView eighthText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297678);
                                                        if (eighthText != null) {
                                                        missingId = 2131297697;
                                                        TextView ninthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297697);
                                                        if (ninthText != null) {
                                                        missingId = 2131297698;
                                                        TextView tenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297698);
                                                        if (tenthText != null) {
                                                        missingId = 2131297699;
                                                        TextView eleventhText = (TextView) ViewFinder.findChildViewById(rootView, 2131297699);
                                                        if (eleventhText != null) {
                                                        missingId = 2131297700;
                                                        TextView twelfthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297700);
                                                        if (twelfthText != null) {
                                                        missingId = 2131297703;
                                                        TextView thirteenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297703);
                                                        if (thirteenthText != null) {
                                                        missingId = 2131297704;
                                                        TextView fourteenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297704);
                                                        if (fourteenthText != null) {
                                                        missingId = 2131297705;
                                                        TextView fifteenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297705);
                                                        if (fifteenthText != null) {
                                                        missingId = 2131297707;
                                                        TextView sixteenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297707);
                                                        if (sixteenthText != null) {
                                                        missingId = 2131297712;
                                                        TextView seventeenthText = (TextView) ViewFinder.findChildViewById(rootView, 2131297712);
                                                        if (seventeenthText != null) {
                                                        missingId = 2131297740;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297740);
                                                        if (child != null) {
                                                        // The five channel views are bound from their own
                                                        // child roots in the same way as the rows.
                                                        Channel firstChannel = Channel.bind(child);
                                                        missingId = 2131297741;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297741);
                                                        if (child != null) {
                                                        Channel secondChannel = Channel.bind(child);
                                                        missingId = 2131297742;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297742);
                                                        if (child != null) {
                                                        Channel thirdChannel = Channel.bind(child);
                                                        missingId = 2131297743;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297743);
                                                        if (child != null) {
                                                        Channel fourthChannel = Channel.bind(child);
                                                        missingId = 2131297744;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297744);
                                                        if (child != null) {
                                                        Channel fifthChannel = Channel.bind(child);
                                                        missingId = 2131297748;
                                                        View firstSpacer = ViewFinder.findChildViewById(rootView, 2131297748);
                                                        if (firstSpacer != null) {
                                                        missingId = 2131297749;
                                                        View secondSpacer = ViewFinder.findChildViewById(rootView, 2131297749);
                                                        if (secondSpacer != null) {
                                                        missingId = 2131297750;
                                                        View thirdSpacer = ViewFinder.findChildViewById(rootView, 2131297750);
                                                        if (thirdSpacer != null) {
                                                        missingId = 2131297751;
                                                        View fourthSpacer = ViewFinder.findChildViewById(rootView, 2131297751);
                                                        if (fourthSpacer != null) {
                                                        missingId = 2131297753;
                                                        LinearLayout spacersLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297753);
                                                        if (spacersLayout != null) {
                                                        missingId = 2131297781;
                                                        LottieAnimationView lastAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131297781);
                                                        if (lastAnimation != null) {
                                                        missingId = 2131297888;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, 2131297888);
                                                        if (progressBar != null) {
                                                        missingId = 2131297967;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297967);
                                                        if (child != null) {
                                                        ItemColumnBinding firstColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297968;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297968);
                                                        if (child != null) {
                                                        ItemColumnBinding secondColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297969;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297969);
                                                        if (child != null) {
                                                        ItemColumnBinding thirdColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297970;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297970);
                                                        if (child != null) {
                                                        ItemColumnBinding fourthColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297971;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297971);
                                                        if (child != null) {
                                                        ItemColumnBinding fifthColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297972;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297972);
                                                        if (child != null) {
                                                        ItemColumnBinding sixthColumn = ItemColumnBinding.bind(child);
                                                        missingId = 2131297973;
                                                        LinearLayout columnsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297973);
                                                        if (columnsLayout != null) {
                                                        missingId = 2131297984;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297984);
                                                        if (child != null) {
                                                        // This block is bound with bindBlock, not bindRow,
                                                        // so it is not interchangeable with the upper and
                                                        // lower rows.
                                                        ViewHelper extraRow = ViewHelper.bindBlock(child);
                                                        missingId = 2131298007;
                                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, 2131298007);
                                                        if (scrollView != null) {
                                                        // The argument order must follow the
                                                        // DictionaryBinding constructor exactly. The root
                                                        // cast requires the layout's top element to be a
                                                        // RelativeLayout, or this line throws
                                                        // ClassCastException.
                                                        DictionaryBinding inflated = new DictionaryBinding((RelativeLayout) rootView, firstAnimation,
                                                                spacerView, actionButton, secondAnimation, thirdAnimation, fourthAnimation,
                                                                fifthAnimation, firstChoiceButton, secondChoiceButton, sixthAnimation, variantAnimation,
                                                                firstUpperRow, secondUpperRow, thirdUpperRow, fourthUpperRow, fifthUpperRow, sixthUpperRow,
                                                                upperRowsLayout, centerLayout, firstLowerRow, secondLowerRow, thirdLowerRow, fourthLowerRow,
                                                                fifthLowerRow, sixthLowerRow, lowerRowsLayout, firstText, secondText, thirdText,
                                                                fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText,
                                                                eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText, sixteenthText,
                                                                seventeenthText, firstChannel, secondChannel, thirdChannel, fourthChannel, fifthChannel,
                                                                firstSpacer, secondSpacer, thirdSpacer, fourthSpacer, spacersLayout, lastAnimation,
                                                                progressBar, firstColumn, secondColumn, thirdColumn, fourthColumn, fifthColumn,
                                                                sixthColumn, columnsLayout, extraRow, scrollView);
                                                        this.binding = inflated;
                                                        DictionaryBinding current = this.binding;
                                                        if (current == null) {
                                                            PropertyChecks.throwUninitialized("binding");
                                                        }

                                                        this.setContentView(current.root);
                                                        // super.onCreate runs only on the success path and
                                                        // only after setContentView, so the base activity
                                                        // starts with the verified layout already installed.
                                                        // If any lookup fails, neither setContentView nor
                                                        // super.onCreate is reached.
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
                            }
                        }
                    }
                }
            }
        }

        // A required child view was not found in the inflated layout
        String missingName = rootView.getResources().getResourceName(missingId);
        // concat never receives null here, because getResourceName returns a name or throws for an
        // unknown ID.
        String failure = "Missing required view with ID: ".concat(missingName);
        // This is reached only when one of the lookups above returned null. The message has the
        // form "Missing required view with ID: <package>:id/<name>", because getResourceName
        // returns package, type and entry.
        CrashReportTransformer.fail(failure);
    }
}
