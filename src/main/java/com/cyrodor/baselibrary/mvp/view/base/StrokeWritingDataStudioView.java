package com.cyrodor.baselibrary.mvp.view.base;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.ViewUtils;
import unnamed.CharacterRepository;
import unnamed.ViewFinder;
import unnamed.StrokeWritingBaseActivity;
import unnamed.OnClickHandler;
import unnamed.UiUpdateTask;
import unnamed.StrokeViewTouchListener;
import unnamed.StudyHelpers;
import unnamed.DelayedFinishRunnable;
import unnamed.AppUtils4;
import unnamed.AppUtils5;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.StrokeSet;
import unnamed.ViewHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppSettings2;
import unnamed.AnimationHelper;
import unnamed.AppNavigator;
import unnamed.BrushSettings;
import unnamed.ActivityStrokeWritingBinding;
import unnamed.LayoutListener;
import unnamed.WordListItem;
import androidx.core.view.OneShotPreDrawListener;

/**
 * This screen walks a list of characters for stroke data work. It shows whether each one has
 * stored or bundled stroke data, and it hides the normal study navigation.
 */
public final class StrokeWritingDataStudioView extends StrokeWritingBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityStrokeWritingBinding binding;
    /**
     * The count only ever grows, by one per configuration change. It is passed to each
     * UiUpdateTask posted from onConfigurationChanged.
     */
    public int configChangeCount;

    @Override
    public final void applyBrushSettings() {
        super.applyBrushSettings();
        // The writing style is forced to 0 after super has applied its own settings.
        this.writingStyle = 0;
        // This halves whatever width the super call left. For example, 24f becomes 12f.
        this.strokeWidth *= 0.5f;
        BrushSettings brushSettings = this.referenceBrushSettings;
        if (brushSettings != null) {
            brushSettings.setColor(getColor(2131099754));
        }
        // Either brush may be null, so each colour is set only when its brush exists. The drawing
        // brush takes a different colour when accessible colours are enabled.
        BrushSettings brushSettings2 = this.drawingBrushSettings;
        if (brushSettings2 != null) {
            AppDataAccess appDataAccess = AppContainer.getDataAccess();
            appDataAccess.getClass();
            brushSettings2.setColor(AppDataAccess.isAccessibleColorsEnabled(this) ? getColor(2131099675) : getColor(2131099840));
        }
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ViewUtils viewUtils = ViewUtils.instance;
        View toolbarView = findViewById(2131297984);
        View anchorView = findViewById(2131297110);
        // Insets go to the toolbar and anchor views first, then to the bars and content. The
        // system bar colours are refreshed last.
        ViewUtils.applyWindowInsets(toolbarView, anchorView);
        ViewUtils.applyInsetPadding(getBinding().bottomBar);
        ViewUtils.applyInsetPadding(getBinding().topContainer);
        viewUtils.applyInsetMargin(getBinding().contentContainer, true);
        updateSystemBarColors();
    }

    @Override
    public final void updateEntryLabel() {
        super.updateEntryLabel();
        // Each new entry starts out of recording mode. Record is visible (0), discard and save are
        // gone (8), and the drawing area is set to opaque white (-1).
        getBinding().recordButton.setVisibility(0);
        getBinding().discardButton.setVisibility(8);
        getBinding().saveButton.setVisibility(8);
        super.isRecording = false;
        getBinding().drawingContainer.setBackgroundColor(-1);
        AppDataAccess appDataAccess = AppContainer.getDataAccess();
        // Precondition: entryIndex is a valid index into writingEntries, otherwise get throws.
        String hanzi = ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi;
        appDataAccess.getClass();
        // Stored stroke data is parsed first. If only a bundled asset exists, the block below
        // replaces this with the asset's strokes.
        this.referenceStrokes = AppNavigator.decodeBase64Content(AppDataAccess.getStrokeDataForHanzi(this, hanzi));
        getBinding().hanziLabel.setText(((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi);
        AppDataAccess appDataAccess2 = AppContainer.getDataAccess();
        String hanzi2 = ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi;
        appDataAccess2.getClass();
        // Stroke data comes either from stored data or from a bundled asset
        if (AppDataAccess.hasStrokeData(this, hanzi2) || AppNavigator.readStrokeAsset(this, ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi) != null) {
            AppDataAccess appDataAccess3 = AppContainer.getDataAccess();
            String hanzi3 = ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi;
            appDataAccess3.getClass();
            // Stored data wins when both exist, so the asset is loaded only when no stored data is
            // found.
            if (!AppDataAccess.hasStrokeData(this, hanzi3)) {
                this.referenceStrokes = AppNavigator.loadStrokeFromAssets(this, ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi);
            }
            String label = ((WordListItem) super.writingEntries.get(super.entryIndex)).label;
            int position = super.entryIndex + 1;
            int total = super.writingEntries.size();
            StrokeSet strokeSet = this.referenceStrokes;
            // referenceStrokes must be non-null here, or this throws before the status label is
            // set.
            strokeSet.getClass();
            int strokeCount = strokeSet.strokes.size();
            // The position is 1-based. For example, entryIndex 2 in 10 entries with 14 strokes
            // shows "label - (3 of 10)" with "DATA OK (14 strokes)" on a second line.
            getBinding().statusLabel.setText(new StringBuilder(label).append(" - (").append(position).append(" of ").append(total)
                    .append(")\nDATA OK (").append(strokeCount).append(" strokes)").toString());
            getBinding().statusLabel.setBackgroundColor(getColor(2131099786));
            return;
        }
        String label = ((WordListItem) super.writingEntries.get(super.entryIndex)).label;
        int position = super.entryIndex + 1;
        int total = super.writingEntries.size();
        // The no-data branch shows the same 1-based position, e.g. "label - (1 of 10)" then "NO
        // DATA", over a different background colour.
        getBinding().statusLabel.setText(new StringBuilder(label).append(" - (").append(position).append(" of ").append(total)
                .append(")\nNO DATA").toString());
        getBinding().statusLabel.setBackgroundColor(getColor(2131099736));
    }

    @Override
    public final void showHint(int resultId) {
        String message = getString(resultId);
        message.getClass();
        // Result messages stay for 1500 ms. The string is null-checked before use.
        showTimedMessage(1500L, message, false);
    }

    /**
     * This returns the binding assigned in onCreate. Calling it before then, or after a failed
     * lookup, throws.
     */
    public final ActivityStrokeWritingBinding getBinding() {
        ActivityStrokeWritingBinding activityStrokeWritingBinding = this.binding;
        if (activityStrokeWritingBinding != null) {
            return activityStrokeWritingBinding;
        }
        AppUtils5.throwUninitialized("binding");
        // Reaching this line throws NullPointerException. It also gives the compiler an exit for
        // the non-returning path.
        throw null;
    }

    /**
     * System bar colours are recomputed from the current dark, OLED and pure OLED flags. Every
     * theme-change callback calls this, so they need no state of their own.
     */
    public final void updateSystemBarColors() {
        int color;
        // This switch is repeated in applyScreenColors. Both must map the same appVersion values
        // to the same colours.
        switch (DictionaryApplication.appVersion) {
            case 4:
                color = getColor(2131099759);
                break;
            case 5:
                color = getColor(2131099760);
                break;
            case 13:
                color = getColor(2131099764);
                break;
            default:
                color = getColor(2131099754);
                break;
        }
        boolean darkMode = this.darkMode;
        // Auto OLED mode counts as OLED mode even when the oledMode flag is off.
        boolean oledMode = this.oledMode || isAutoOLEDMode();
        // The status bar uses the per-version colour unless dark mode is on.
        ViewUtils.setStatusBarColor(this, darkMode ? getColor(2131099686) : color);
        // Pure OLED mode and non-OLED light mode give the navigation bar the same colour. Only
        // OLED mode without dark or pure OLED keeps the per-version colour.
        if (isPureOLEDMode()) {
            color = getColor(2131099841);
        } else if (darkMode) {
            color = getColor(2131099686);
        } else if (!oledMode) {
            color = getColor(2131099841);
        }
        ViewUtils.setNavigationBarColor(this, color);
    }

    @Override
    public final void onOLEDModeChanged(boolean isOLEDModeNew) {
        updateSystemBarColors();
    }

    @Override
    public final void bindViews() {
        super.bindViews();
        // Only erase and undo stay visible (0). Stroke order, back, settings, navigation, sound
        // and hint are removed from layout (8).
        getBinding().strokeOrderButton.setVisibility(8);
        getBinding().backButton.setVisibility(8);
        getBinding().eraseButton.setVisibility(0);
        getBinding().settingsButton.setVisibility(8);
        getBinding().undoButton.setVisibility(0);
        getBinding().nextButton.setVisibility(8);
        getBinding().previousButton.setVisibility(8);
        getBinding().soundButton.setVisibility(8);
        getBinding().hintButton.setVisibility(8);
        LottieAnimationView gridButton = this.gridButton;
        AnimationHelper.loadAnimation(this.errorColor, 0, gridButton, "animations/buttons/btn_grid.json");
    }

    @Override
    public final void onAccessibleColorsChanged(boolean isAccessibleColorsEnabledNew) {
        updateSystemBarColors();
    }

    @Override
    public final Integer getPreferredOrientation() {
        return 1;
    }

    @Override
    public final void onCharacterCompleted(Button button) {
        // The stroke index goes back to 0 before the message shows. The toast uses the long
        // duration (1).
        super.strokeIndex = 0;
        Toast.makeText(this, getBinding().entryLabel.getText() + "\nHANZI COMPLETED!", 1).show();
        // The runnable is posted to the main looper and runs 1000 ms after the toast appears.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedFinishRunnable(this, 1), 1000L);
    }

    @Override
    public final void onDarkModeChanged() {
        updateSystemBarColors();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The three drawing views are fetched by id, not through the binding. This only finds them
        // once setContentView has run.
        this.referenceDrawingView = (DrawingView) findViewById(2131297098);
        this.userDrawingView = (DrawingView) findViewById(2131297102);
        // Id 2131297098 is the same id bound to mainDrawingView in onCreate, so
        // referenceDrawingView and getBinding().mainDrawingView are one view.
        this.drawingView = (DrawingView) findViewById(2131297100);
        setupToolbar(getString(2131711060), 2131231599);
        // Undo and redo are enabled on the main drawing view, which the undo button's touch
        // listener relies on.
        getBinding().mainDrawingView.setUndoAndRedoEnable(true);
        getBinding().recordButton.setBackgroundColor(getColor(2131099733));
        getBinding().discardButton.setBackgroundColor(getColor(2131099736));
        getBinding().saveButton.setBackgroundColor(getColor(2131099735));
        getBinding().controlsContainer.setVisibility(0);
        // The result area is made invisible (4), not gone, so it still takes its space in the
        // layout.
        getBinding().resultContainer.setVisibility(4);
        getBinding().gridImage.setVisibility(0);
        getBinding().characterImage.setVisibility(0);
        getBinding().hanziLabel.setVisibility(0);
        AppDataAccess appDataAccess = AppContainer.getDataAccess();
        appDataAccess.getClass();
        // The stroke order font is applied only when it is both available and enabled. If either
        // check fails, the label keeps its typeface.
        if (AppDataAccess.isStrokeOrderFontAvailable(this)) {
            AppContainer.getDataAccess().getClass();
            AppUtils4.getSettings().getClass();
            if (AppSettings2.isStrokeOrderFontEnabled(this)) {
                // A failed font load shows a toast and logs the error. The label keeps its
                // previous typeface and binding goes on.
                try {
                    getBinding().hanziLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CNstrokeorder.ttf"));
                } catch (Exception e) {
                    Toast.makeText(this, getString(2131692200), 0).show();
                    e.printStackTrace();
                }
            }
        }
        View mainIconContainer = (RelativeLayout) findViewById(2131297160);
        // Both lookups use findViewById and may return null, so each visibility change is guarded.
        if (mainIconContainer != null) {
            mainIconContainer.setVisibility(8);
        }
        View logoContainer = (LinearLayout) findViewById(2131297042);
        if (logoContainer != null) {
            logoContainer.setVisibility(0);
        }
        ViewTreeObserver treeObserver = getBinding().mainDrawingView.getViewTreeObserver();
        if (treeObserver != null) {
            // The listener is added on every call. The integer 5 and this activity are handed to
            // LayoutListener as they are.
            treeObserver.addOnGlobalLayoutListener(new LayoutListener(5, this));
        }
    }

    @Override
    public final void onPureOLEDModeChanged() {
        updateSystemBarColors();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        // Pending work is cleared before super handles the new configuration and before a new task
        // is posted.
        clearPending();
        super.onConfigurationChanged(newConfig);
        updateScreenWidth();
        // The count is raised once per configuration change and handed to the update task below.
        this.configChangeCount++;
        DrawingView mainDrawingView = getBinding().mainDrawingView;
        // The task is given the count after this change is counted, so each posted task carries
        // the change it was scheduled for.
        OneShotPreDrawListener.add(mainDrawingView, new UiUpdateTask(mainDrawingView, this.configChangeCount, this, 2));
        // This forces a new layout pass, so the pre-draw callback above gets a draw to run before.
        getBinding().mainDrawingView.requestLayout();
    }

    /**
     * The theme and window are set before inflating, so the layout picks up the theme. Each
     * required child is then checked in a fixed order before the binding is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BaseDictionaryActivity.refreshConfiguration(this);
        updateScreenWidth();
        initWindow();
        View rootView = getLayoutInflater().inflate(2131492921, null, false);
        // Each required child is looked up in turn; i holds the id of the one being checked
        int i = 2131296738;
        LottieAnimationView backButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296738);
        if (backButton != null) {
            i = 2131296770;
            AppCompatButton discardButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296770);
            if (discardButton != null) {
                i = 2131296791;
                // Some lookups keep no reference. The view is still required, and its absence ends
                // binding the same way as the others.
                if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296791) != null) {
                    i = 2131296801;
                    LottieAnimationView nextButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296801);
                    if (nextButton != null) {
                        i = 2131296826;
                        if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296826) != null) {
                            i = 2131296829;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131296829) != null) {
                                i = 2131296832;
                                if ((ImageView) ViewFinder.findChildViewById(rootView, 2131296832) != null) {
                                    i = 2131296833;
                                    ImageView characterImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296833);
                                    if (characterImage != null) {
                                        i = 2131296841;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131296841) != null) {
                                            i = 2131296842;
                                            LottieAnimationView previousButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296842);
                                            if (previousButton != null) {
                                                i = 2131296845;
                                                LottieAnimationView eraseButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296845);
                                                if (eraseButton != null) {
                                                    i = 2131296848;
                                                    if ((ImageView) ViewFinder.findChildViewById(rootView, 2131296848) != null) {
                                                        i = 2131296849;
                                                        ImageView gridImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131296849);
                                                        if (gridImage != null) {
                                                            i = 2131296856;
                                                            LottieAnimationView hintButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296856);
                                                            if (hintButton != null) {
                                                                i = 2131296864;
                                                                LottieAnimationView soundButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296864);
                                                                if (soundButton != null) {
                                                                    i = 2131296867;
                                                                    AppCompatButton saveButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296867);
                                                                    if (saveButton != null) {
                                                                        i = 2131296883;
                                                                        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131296883) != null) {
                                                                            i = 2131296885;
                                                                            LottieAnimationView strokeOrderButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296885);
                                                                            if (strokeOrderButton != null) {
                                                                                i = 2131296887;
                                                                                AppCompatButton recordButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, 2131296887);
                                                                                if (recordButton != null) {
                                                                                    i = 2131296893;
                                                                                    LottieAnimationView settingsButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296893);
                                                                                    if (settingsButton != null) {
                                                                                        i = 2131296894;
                                                                                        if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296894) != null) {
                                                                                            i = 2131296908;
                                                                                            LottieAnimationView undoButton = (LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296908);
                                                                                            if (undoButton != null) {
                                                                                                i = 2131296915;
                                                                                                if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131296915) != null) {
                                                                                                    i = 2131297000;
                                                                                                    LinearLayout controlsContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297000);
                                                                                                    if (controlsContainer != null) {
                                                                                                        i = 2131297042;
                                                                                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131297042) != null) {
                                                                                                            i = 2131297049;
                                                                                                            RelativeLayout resultContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297049);
                                                                                                            if (resultContainer != null) {
                                                                                                                i = 2131297058;
                                                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297058) != null) {
                                                                                                                    i = 2131297096;
                                                                                                                    ConstraintLayout drawingContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView, 2131297096);
                                                                                                                    if (drawingContainer != null) {
                                                                                                                        i = 2131297098;
                                                                                                                        DrawingView mainDrawingView = (DrawingView) ViewFinder.findChildViewById(rootView, 2131297098);
                                                                                                                        if (mainDrawingView != null) {
                                                                                                                            i = 2131297100;
                                                                                                                            if ((DrawingView) ViewFinder.findChildViewById(rootView, 2131297100) != null) {
                                                                                                                                i = 2131297102;
                                                                                                                                if ((DrawingView) ViewFinder.findChildViewById(rootView, 2131297102) != null) {
                                                                                                                                    i = 2131297108;
                                                                                                                                    LinearLayout bottomBar = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297108);
                                                                                                                                    if (bottomBar != null) {
                                                                                                                                        i = 2131297304;
                                                                                                                                        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131297304) != null) {
                                                                                                                                            i = 2131297513;
                                                                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297513) != null) {
                                                                                                                                                i = 2131297520;
                                                                                                                                                AppCompatTextView hanziLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297520);
                                                                                                                                                if (hanziLabel != null) {
                                                                                                                                                    i = 2131297521;
                                                                                                                                                    AppCompatTextView statusLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297521);
                                                                                                                                                    if (statusLabel != null) {
                                                                                                                                                        i = 2131297598;
                                                                                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297598) != null) {
                                                                                                                                                            i = 2131297713;
                                                                                                                                                            AppCompatTextView entryLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297713);
                                                                                                                                                            if (entryLabel != null) {
                                                                                                                                                                i = 2131297729;
                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297729) != null) {
                                                                                                                                                                    i = 2131297732;
                                                                                                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297732) != null) {
                                                                                                                                                                        i = 2131297759;
                                                                                                                                                                        LinearLayout contentContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297759);
                                                                                                                                                                        if (contentContainer != null) {
                                                                                                                                                                            i = 2131297883;
                                                                                                                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(rootView, 2131297883) != null) {
                                                                                                                                                                                i = 2131297966;
                                                                                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(rootView, 2131297966) != null) {
                                                                                                                                                                                    i = 2131297984;
                                                                                                                                                                                    View toolbarView = ViewFinder.findChildViewById(rootView, 2131297984);
                                                                                                                                                                                    if (toolbarView != null) {
                                                                                                                                                                                        // The toolbar is bound here, between its own lookup
                                                                                                                                                                                        // and the next one, so a missing toolbar never
                                                                                                                                                                                        // reaches this call.
                                                                                                                                                                                        ViewHelper.bind(toolbarView);
                                                                                                                                                                                        i = 2131298071;
                                                                                                                                                                                        if ((FrameLayout) ViewFinder.findChildViewById(rootView, 2131298071) != null) {
                                                                                                                                                                                            i = 2131298088;
                                                                                                                                                                                            RelativeLayout topContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131298088);
                                                                                                                                                                                            if (topContainer != null) {
                                                                                                                                                                                                i = 2131298215;
                                                                                                                                                                                                if (ViewFinder.findChildViewById(rootView, 2131298215) != null) {
                                                                                                                                                                                                    // The binding is assigned and made the content view
                                                                                                                                                                                                    // before super.onCreate runs, so any override here
                                                                                                                                                                                                    // that calls getBinding or findViewById finds a
                                                                                                                                                                                                    // bound layout. getBinding throws while binding is
                                                                                                                                                                                                    // still null.
                                                                                                                                                                                                    this.binding = new ActivityStrokeWritingBinding((RelativeLayout) rootView, backButton, discardButton, nextButton, characterImage, previousButton, eraseButton, gridImage, hintButton, soundButton, saveButton, strokeOrderButton, recordButton, settingsButton, undoButton, controlsContainer, resultContainer, drawingContainer, mainDrawingView, bottomBar, hanziLabel, statusLabel, entryLabel, contentContainer, topContainer);
                                                                                                                                                                                                    setContentView(getBinding().rootView);
                                                                                                                                                                                                    super.onCreate(savedInstanceState);
                                                                                                                                                                                                    this.logTag = "StrokeWritingDataStudioView";
                                                                                                                                                                                                    AppContainer.getDataAccess().getClass();
                                                                                                                                                                                                    super.writingEntries.getClass();
                                                                                                                                                                                                    StudyHelpers.getRepository().getClass();
                                                                                                                                                                                                    // Entries are loaded into the list that the base
                                                                                                                                                                                                    // class already holds, so this must come after
                                                                                                                                                                                                    // super.onCreate.
                                                                                                                                                                                                    CharacterRepository.loadWritingEntries(this, super.writingEntries);
                                                                                                                                                                                                    // With no entries, the activity shows a hint and
                                                                                                                                                                                                    // finishes without calling applyBrushSettings or
                                                                                                                                                                                                    // updateEntryLabel. Both read
                                                                                                                                                                                                    // writingEntries.get(entryIndex), which would throw
                                                                                                                                                                                                    // on an empty list.
                                                                                                                                                                                                    if (super.writingEntries.isEmpty()) {
                                                                                                                                                                                                        String errorTitle = getString(2131691382);
                                                                                                                                                                                                        errorTitle.getClass();
                                                                                                                                                                                                        BaseDictionaryActivity.showHint(4, this, errorTitle);
                                                                                                                                                                                                        finish();
                                                                                                                                                                                                        return;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // A saved position past the list (a word the list lacks, WordClickListener) goes back to
                                                                                                                                                                                                    // the first entry before the label reads it.
                                                                                                                                                                                                    loadCurrentEntry();
                                                                                                                                                                                                    applyBrushSettings();
                                                                                                                                                                                                    updateEntryLabel();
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
        // This is reached only when a lookup above returned null. At that point i holds the id of
        // the first missing child, and binding stays null.
        CrashReportTransformer.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // Record, discard and save share one handler class. They are told apart only by the
        // integer passed with each.
        getBinding().recordButton.setOnClickListener(new OnClickHandler(this, 0));
        getBinding().discardButton.setOnClickListener(new OnClickHandler(this, 1));
        getBinding().saveButton.setOnClickListener(new OnClickHandler(this, 2));
        View playButton = this.replayButton;
        // playButton may be null, in which case it gets no touch listener.
        if (playButton != null) {
            playButton.setOnTouchListener(new StrokeViewTouchListener(this, 0));
        }
        getBinding().undoButton.setOnTouchListener(new StrokeViewTouchListener(this, 1));
    }

    @Override
    public final void loadContent() {
        int color;
        // This has the same appVersion mapping as updateSystemBarColors. The navigation bar colour
        // here is fixed.
        switch (DictionaryApplication.appVersion) {
            case 4:
                color = getColor(2131099759);
                break;
            case 5:
                color = getColor(2131099760);
                break;
            case 13:
                color = getColor(2131099764);
                break;
            default:
                color = getColor(2131099754);
                break;
        }
        ViewUtils.setSystemBarColors(this, color, getColor(2131099841));
    }

    @Override
    public final void loadCurrentEntry() {
        // Reset a saved position that no longer points into the list
        if (super.entryIndex >= super.writingEntries.size()) {
            super.entryIndex = 0;
            AppDataAccess appDataAccess = AppContainer.getDataAccess();
            appDataAccess.getClass();
            AppDataAccess.saveWritingIndex(this, 0);
        }
        AppDataAccess appDataAccess2 = AppContainer.getDataAccess();
        String hanzi = ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi;
        appDataAccess2.getClass();
        // Stored stroke data is preferred over the bundled asset.
        if (AppDataAccess.hasStrokeData(this, hanzi)) {
            AppDataAccess appDataAccess3 = AppContainer.getDataAccess();
            String hanzi2 = ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi;
            appDataAccess3.getClass();
            this.referenceStrokes = AppNavigator.decodeBase64Content(AppDataAccess.getStrokeDataForHanzi(this, hanzi2));
            return;
        }
        // When neither stored data nor an asset exists, referenceStrokes is left as it was.
        if (AppNavigator.readStrokeAsset(this, ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi) != null) {
            this.referenceStrokes = AppNavigator.loadStrokeFromAssets(this, ((WordListItem) super.writingEntries.get(super.entryIndex)).hanzi);
        }
    }
}
