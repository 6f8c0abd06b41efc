package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import java.util.ArrayList;

import unnamed.DictionaryWordTask;
import unnamed.AppUtils;
import unnamed.Scheduler;
import unnamed.LoadWordTask;
import unnamed.WordActions;
import unnamed.FallbackSearch;
import unnamed.StrokeWritingBaseActivity;
import unnamed.AppComponents;
import unnamed.WordNavigator;
import unnamed.AssetContext;
import unnamed.ItemRowBinding;
import unnamed.DictionaryWordBinding;
import unnamed.FeatureFlagsProvider;
import unnamed.FeatureFlags;
import unnamed.DictionaryWordOpenRequest;
import unnamed.BrushSettings;
import unnamed.CardAnswer;
import unnamed.AtomicHelper;
import unnamed.DictionaryWordRunnable;

public final class DictionaryWordView extends StrokeWritingBaseActivity {
    public static final int INITIAL_INDEX = 0;

    public DictionaryWordBinding binding;
    public CardAnswer currentWord;
    public DictionaryWordOpenRequest openRequest;
    public DictionaryWordOpenRequest previousOpenRequest;
    public boolean hasDictionaryAccess;
    public int selectedPage;
    public int pendingIndex;
    public WordNavigator wordNavigator;
    public ArrayList relatedWords = new ArrayList<>();
    public ArrayList historyList = new ArrayList<>();
    /**
     * Starts empty, so navigation stays hidden and switching is a no-op until ids are assigned.
     */
    public int[] entryIds = new int[0];
    public int selectedIndex = -1;
    public String currentQuery = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final DictionaryWordRunnable delayedTask = new DictionaryWordRunnable(this, 0);

    public static void showWordView(DictionaryWordView dictionaryWordView, View view, String str) {
        dictionaryWordView.bindSenseView(view, str, false);
    }

    @Override
    public final void setDialogVisible(boolean isVisible, boolean requireAuth) {
        if (isVisible) {
            updateLikeButton();
        }
        // The requireAuth argument is not passed on; the base class always receives false. The
        // like button is refreshed only when the dialog is being shown.
        super.setDialogVisible(isVisible, false);
    }

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        this.allowFeedbackAnimation = false;
        FeatureFlagsProvider.getInstance();
        this.currentMode = FeatureFlags.getPinyinMode(this);
        FeatureFlagsProvider.getInstance();
        this.clickGuardEnabled = FeatureFlags.isHanziColorEnabled(this);
        FeatureFlagsProvider.getInstance();
        this.traditionalHanziOn = FeatureFlags.isTraditionalHanziGamesOn(this);
        FeatureFlagsProvider.getInstance();
        this.hasDictionaryAccess = FeatureFlags.isAdminMode(this);
        this.wordNavigator = new WordNavigator(this, new Scheduler(9, this));
    }

    @Override
    public final void applyBrushSettings() {
        DrawingView drawingView = this.drawingView;
        // The settings are null when there is no drawing view, so each of the following steps
        // checks for null before applying.
        this.drawingBrushSettings = drawingView != null ? drawingView.getBrushSettings() : null;
        BrushSettings brushSettings = this.drawingBrushSettings;
        if (brushSettings != null) {
            brushSettings.setStyle(1);
        }
        BrushSettings brushSettingsSize = this.drawingBrushSettings;
        if (brushSettingsSize != null) {
            brushSettingsSize.setSizeFactor(0.5F);
        }
        BrushSettings brushSettingsX = this.drawingBrushSettings;
        if (brushSettingsX != null) {
            int color = getColor(2131099745);
            brushSettingsX.setColor(color);
        }
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        AppUtils appUtils = AppUtils.INSTANCE;
        ItemRowBinding toolbar = this.binding.toolbar;
        RelativeLayout relativeLayout = (RelativeLayout) toolbar.leftContainer;
        AppUtils.applyHeaderInsets(relativeLayout, (RelativeLayout) toolbar.rightContainer);
        AppUtils.applyBottomInsets(this.binding.navigationContainer);
        appUtils.applyInsets(this.binding.contentContainer, true);
        refreshNavigation();
    }

    @Override
    public final void updateEntryLabel() {
        stopStrokeAnimation();
        this.isPlaying = false;
    }

    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        // The word is loaded only after the base startup checks pass. A failed check returns false
        // before anything is launched.
        AtomicHelper.launch(this.scope, null, null, new LoadWordTask(this, null, 1), 3);
        return true;
    }

    public final boolean isNavigationVisible() {
        // Navigation counts as visible only when clicks are allowed, the container is VISIBLE (0)
        // and there are at least two entries to move between.
        if (!canTriggerClick() || this.binding.navigationContainer.getVisibility() != 0 || entryIds.length <= 1) {
            return false;
        }
        return true;
    }

    public final void showWordSavedMessage() {
        AppComponents.getAppConfig();
        // The display text is copied to the clipboard first. The confirmation (1500 ms) appears
        // only when the custom snackbar flag is on.
        WordActions.setClipboardText(this, getDisplayText(this.currentWord));
        StringBuilder sb = new StringBuilder();
        sb.append(getString(2131691392));
        sb.append(" '");
        sb.append(getDisplayText(this.currentWord));
        sb.append(" ' ");
        sb.append(getString(2131711484));
        String string = sb.toString();
        FeatureFlagsProvider.getInstance();
        if (FeatureFlags.isSnackbarCustomEnabled(this)) {
            AssetContext.showAlert(this, null, string, 1500L, false, false, (Integer) null, false, 32);
        }
    }

    public final boolean ensureWordLoaded() {
        // With no word loaded, the user is told, the screen closes, and false tells the caller to
        // stop.
        if (this.currentWord == null) {
            Toast.makeText(this, getString(2131692173), 0).show();
            closeScreen();
            return false;
        }
        return true;
    }

    public final void switchToWord(int newIndex) {
        // With zero or one entry there is nothing to switch to, so the canvas and layout are left
        // untouched.
        if (entryIds.length <= 1) {
            return;
        }
        clearCanvas();
        // INVISIBLE (4) keeps the containers' layout space, so nothing shifts while they are
        // hidden. The word change runs 350 ms later on the main thread through DictionaryWordTask.
        this.binding.navigationContainer.setVisibility(4);
        this.binding.wordContainer.setVisibility(4);
        new Handler(Looper.getMainLooper()).postDelayed(new DictionaryWordTask(this, newIndex), 350L);
    }

    public final void updateNavigationButtons() {
        // Both buttons follow the same rule as switchToWord. At least two entries shows them;
        // otherwise they are GONE (8) and take no space.
        if (entryIds.length > 1) {
            this.binding.previousButton.setVisibility(0);
            this.binding.nextButton.setVisibility(0);
        } else {
            this.binding.previousButton.setVisibility(8);
            this.binding.nextButton.setVisibility(8);
        }
    }

    public final void bindWordItem(View view, String hanzi) {
        TextView textView = (TextView) view.findViewById(2131297517);
        TextView textView2 = (TextView) view.findViewById(2131297522);
        FeatureFlagsProvider.getInstance();
        CardAnswer hskRadicalByHanzi = FeatureFlags.getHskRadicalByHanzi(this, hanzi);
        if (hskRadicalByHanzi != null) {
            // A radical with empty pinyin hides the row, the same as when no radical is found for
            // the hanzi.
            if (hskRadicalByHanzi.pinyin.length() > 0) {
                textView.setText(FallbackSearch.formatPinyin(hskRadicalByHanzi, this.clickGuardEnabled, this.traditionalHanziOn));
                textView2.setText("[" + getWordSubtitle(hskRadicalByHanzi) + "] " + hskRadicalByHanzi.translation);
                view.setVisibility(0);
                return;
            }
            view.setVisibility(8);
            return;
        }
        view.setVisibility(8);
    }
}
