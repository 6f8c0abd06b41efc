/*
 * Shows one dictionary entry, lets the user step through a list of entries and plays each
 * character's strokes on a drawing pad. applyLookupResult turns an open request into entryIds and
 * selectedIndex and looks the word up; updateWordDisplay then fills the page from currentWord and
 * restarts playback. loadCurrentEntry loads strokes and a tone colour for charIndex,
 * scheduleAction plays them, and onPlaybackFinished posts the next step on mainHandler3. Cutting
 * playback short raises lastPosition, so a step already posted can tell it is stale. onCreate must
 * set binding before the other methods read it.
 */
package com.cyrodor.baselibrary.mvp.view.dictionary;

import unnamed.ClipboardUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DictionaryWordTask;
import unnamed.AppUtils;
import kotlin.Unit;
import unnamed.LoadWordTask;
import unnamed.TextFormatter2;
import unnamed.StrokeWritingBaseActivity;
import unnamed.WordNavigator;
import unnamed.BaseDictionaryActivity;
import unnamed.ItemRowBinding;
import unnamed.AnimationsProvider;
import unnamed.ViewUtils;
import unnamed.DictionaryWordOpenRequest;
import unnamed.BrushSettings;
import unnamed.WordEntry2;
import android.content.Intent;
import unnamed.CoreUtils;
import unnamed.DictionaryBinding;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppUtils3;
import unnamed.LessonRowBinding;
import unnamed.GameViewClickListener;
import unnamed.Lesson2;
import unnamed.LaunchSource;
import unnamed.ListUtils;
import unnamed.TextFormatter;
import unnamed.ValueTriple;
import unnamed.WordEntry2;
import unnamed.WordLookup;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.airbnb.lottie.LottieAnimationView;
import es.cyrodor.hskdictionarylite.DictionaryApplication;
import unnamed.AppDataAccess;
import unnamed.HskDatabaseHelper2;
import unnamed.DictionaryQueries;
import unnamed.AssetDbHelper;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import unnamed.WordBackgroundTask;
import unnamed.HskDatabaseHelper;
import unnamed.StringUtils;
import unnamed.ThemeHelper;
import android.os.CountDownTimer;
import android.text.TextUtils;
import java.util.Locale;
import unnamed.HskDatabaseHelper;
import unnamed.AppHelper;
import unnamed.StudyHelpers;
import unnamed.AppUtils5;
import unnamed.CursorReaders;
import unnamed.StrokeSet;
import unnamed.ViewHelper;
import unnamed.Checks;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.AccountPurchasePresenter;
import unnamed.ActionTask;
import unnamed.ButtonStyle;
import unnamed.CrashReportTransformer;
import unnamed.ForwardingAdapter;
import unnamed.ItemColumnBinding;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.WarningTouchListener;
import android.graphics.Color;
import com.cyrodor.baselibrary.R;
import unnamed.AppNavigator;
import unnamed.DictionaryWordTask2;
import unnamed.DictionaryWordTouchListener;
import unnamed.MultiActionClickListener;
import unnamed.ViewShortcutClickListener;
import unnamed.WordClickListener;
import unnamed.WordCopyClickListener;
import unnamed.WordLongClickListener;

/**
 * The fields below keep the navigation list, the shown entry and the playback cursor. drawingView,
 * referenceStrokes, drawingBrushSettings, isTraditional, clickGuardEnabled, currentMode,
 * isPlaying, playTimer and the colour fields are used through this but not declared here, so they
 * come from StrokeWritingBaseActivity or a class above it.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {
    public static final int INITIAL_INDEX = 0;

    public DictionaryWordOpenRequest previousOpenRequest;
    /**
     * Read from AppDataAccess.isAdminMode in initThemeColors. When true, initListeners adds the
     * long-click handlers on characterView and pinyinView and shows the toolbar favourite button.
     * It has that effect only if initThemeColors has run before initListeners.
     */
    public boolean hasDictionaryAccess;
    public int selectedPage;
    public int pendingIndex;
    /**
     * Built in initThemeColors. Its callback casts the value it receives to Integer, unboxes it
     * into navigateWord and returns Unit.INSTANCE, as a Kotlin function type requires.
     */
    public WordNavigator wordNavigator;
    /**
     * Raw list of the entries related to the shown word, with the shown entry itself filtered out.
     * updateWordDisplay replaces it on every redraw, and its size goes into the related-words
     * title.
     */
    public ArrayList relatedWords = new ArrayList<>();
    /**
     * Ids the user can step through, set from the normalized request in applyLookupResult. Only a
     * length above one turns on the prev/next buttons, the position in the title and switchToWord.
     * An empty or one-element array leaves all three off.
     */
    public int[] entryIds = new int[0];
    /**
     * Position of the shown entry in entryIds. It is -1 until a request is applied.
     * updateWordDisplay shows it one-based in the title, and onSaveInstanceState stores it in the
     * saved request.
     */
    public int selectedIndex = -1;
    /**
     * The word whose strokes are being played. loadCurrentEntry sets it and clearPending empties
     * it. onPlaybackFinished schedules a next step only while it is non-empty.
     */
    public String currentQuery = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * Binds a slot with isTarget false, so the title shows only the translation and no radical
     * entry is required. updateLetterViews uses it for one-character words.
     */
    public static void showWordView(DictionaryWordView dictionaryWordView, View view, String str) {
        dictionaryWordView.bindSenseView(view, str, false);
    }

    /**
     * Refreshes the like button's tint before the dialog shows, so it matches the stored star
     * state. The requireAuth argument is not forwarded: super always receives false.
     */
    @Override
    public final void setDialogVisible(boolean isVisible, boolean requireAuth) {
        if (isVisible) {
            updateLikeButton();
        }
        super.setDialogVisible(isVisible, false);
    }

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    /**
     * Runs after the base colours are set. The three touch-feedback fields copy accentColor,
     * itemCount and tertiaryColor. Four settings are read into fields that the rendering methods
     * check on every redraw. The AppContainer.getInstance() calls before each read discard their
     * result.
     */
    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        this.isFeedbackAnimationEnabled = false;
        this.touchFeedbackStart = accentColor;
        this.touchFeedbackEnd = itemCount;
        this.audioTouchFeedback = tertiaryColor;
        AppContainer.getInstance();
        this.currentMode = AppDataAccess.getPinyinMode(this);
        AppContainer.getInstance();
        this.clickGuardEnabled = AppDataAccess.isHanziColorEnabled(this);
        AppContainer.getInstance();
        this.isTraditional = AppDataAccess.isTraditionalHanziGamesOn(this);
        AppContainer.getInstance();
        this.hasDictionaryAccess = AppDataAccess.isAdminMode(this);
        this.wordNavigator = new WordNavigator(this, direction -> { navigateWord((Integer) direction); return Unit.INSTANCE; });
    }

    /**
     * Copies the pad's BrushSettings into drawingBrushSettings, then sets style 1, size factor 0.5
     * and a colour resource on it. Each step reads the field again and checks it for null. With no
     * drawingView the field becomes null, every step is skipped, and loadCurrentEntry later cannot
     * apply a tone colour. applyStyles calls this right after assigning drawingView.
     */
    @Override
    public final void applyBrushSettings() {
        DrawingView drawingView = this.drawingView;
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

    /**
     * Pads the toolbar's left and right containers for the system bars, gives the navigation
     * container bottom padding and sets the content container's height from the insets.
     * refreshNavigation then makes the word and its buttons visible again, with the buttons
     * matching entryIds.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ViewUtils appUtils = ViewUtils.instance;
        ItemRowBinding toolbar = this.binding.toolbar;
        RelativeLayout relativeLayout = (RelativeLayout) toolbar.leftContainer;
        ViewUtils.applySystemBarInsets(relativeLayout, (RelativeLayout) toolbar.rightContainer);
        ViewUtils.applyBottomInsetPadding(this.binding.navigationContainer);
        appUtils.applyInsetsHeight(this.binding.contentContainer, true);
        refreshNavigation();
    }

    /**
     * Restarts the pad on the current character. stopStrokeAnimation raises lastPosition and
     * clears mainHandler3, so no step queued for the earlier character fires after
     * loadCurrentEntry has loaded the new strokes.
     */
    public final void updateEntryLabel() {
        stopStrokeAnimation();
        this.isPlaying = false;
        // The pad starts over on the character at charIndex, with its strokes loaded.
        loadCurrentEntry();
    }

    /**
     * Returns false without loading when the base checks fail. Otherwise LoadWordTask is launched
     * on scope and true is returned at once, before the word is loaded, so a caller cannot rely on
     * currentWord being set on return.
     */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        CoreUtils.launch(this.scope, null, null, new LoadWordTask(this, null, 1), 3);
        return true;
    }

    /**
     * True only when a click may be taken, the navigation container is VISIBLE (0) and there is
     * more than one entry. While switchToWord has the container INVISIBLE, this is false.
     */
    public final boolean isNavigationVisible() {
        if (!canTriggerClick() || this.binding.navigationContainer.getVisibility() != 0 || entryIds.length <= 1) {
            return false;
        }
        return true;
    }

    /**
     * Copies the display text of currentWord to the clipboard, then builds a message from two
     * strings around the word: the first string, a space and a quote, the word, then a space, a
     * quote and a space before the second string. The clipboard copy always happens. The alert,
     * shown for 1500 ms, appears only when the custom snackbar setting is on.
     */
    public final void showWordSavedMessage() {
        AppDataAccess.getInstance();
        ClipboardUtils.setClipboardText(this, getDisplayText(this.currentWord));
        StringBuilder sb = new StringBuilder();
        sb.append(getString(2131691392));
        sb.append(" '");
        sb.append(getDisplayText(this.currentWord));
        sb.append(" ' ");
        sb.append(getString(2131711484));
        String string = sb.toString();
        AppContainer.getInstance();
        if (AppDataAccess.isSnackbarCustomEnabled(this)) {
            BaseDictionaryActivity.showAlert(this, null, string, 1500L, false, false, (ActionTask) null, false, 32);
        }
    }

    /**
     * Guard that runs before anything reads currentWord. With no word it shows a short toast (0 is
     * Toast.LENGTH_SHORT), closes the screen and returns false; callers must stop there.
     */
    public final boolean ensureWordLoaded() {
        if (this.currentWord == null) {
            Toast.makeText(this, getString(2131692173), 0).show();
            closeScreen();
            return false;
        }
        return true;
    }

    /**
     * Does nothing unless there are at least two entries. Clears the pads and makes the navigation
     * and word containers INVISIBLE (4), which keeps their space, then after 350 ms runs
     * DictionaryWordTask with the argument. The task goes through a new Handler, not mainHandler3,
     * so clearPending and stopStrokeAnimation do not cancel it. Both containers stay hidden until
     * something such as refreshNavigation shows them.
     */
    public final void switchToWord(int newIndex) {
        if (entryIds.length <= 1) {
            return;
        }
        clearCanvases();
        this.binding.navigationContainer.setVisibility(4);
        this.binding.wordContainer.setVisibility(4);
        new Handler(Looper.getMainLooper()).postDelayed(new DictionaryWordTask(this, newIndex), 350L);
    }

    /** Moves to the next (1) or previous (-1) word of the list; switchToWord steps in that direction. */
    public final void navigateWord(int direction) {
        switchToWord(direction);
    }

    /**
     * 0 is VISIBLE and 8 is GONE. With one entry or none, both buttons leave the layout instead of
     * staying there disabled.
     */
    public final void updateNavigationButtons() {
        if (entryIds.length > 1) {
            this.binding.previousButton.setVisibility(0);
            this.binding.nextButton.setVisibility(0);
        } else {
            this.binding.previousButton.setVisibility(8);
            this.binding.nextButton.setVisibility(8);
        }
    }

    /**
     * Fills one character tile from the radical entry for hanzi: the formatted character in one
     * text, and "[subtitle] translation" in the other. The tile shows only when the entry exists
     * and has non-empty pinyin. Otherwise it is GONE, so a character without data leaves no empty
     * tile behind.
     */
    public final void bindWordItem(View view, String hanzi) {
        TextView textView = (TextView) view.findViewById(2131297517);
        TextView textView2 = (TextView) view.findViewById(2131297522);
        AppContainer.getInstance();
        WordEntry2 hskRadicalByHanzi = AppDataAccess.getHskRadicalByHanzi(this, hanzi);
        if (hskRadicalByHanzi != null) {
            if (hskRadicalByHanzi.pinyin.length() > 0) {
                textView.setText(TextFormatter2.formatWord(hskRadicalByHanzi, this.clickGuardEnabled, this.isTraditional));
                textView2.setText("[" + getWordSubtitle(hskRadicalByHanzi) + "] " + hskRadicalByHanzi.translation);
                view.setVisibility(0);
                return;
            }
            view.setVisibility(8);
            return;
        }
        view.setVisibility(8);
    }

    /**
     * Holds every view of the page. onCreate sets it once, before super.onCreate. Some methods
     * check it and report "binding" through Intrinsics when it is unset; others dereference it
     * directly.
     */
    public DictionaryBinding binding;
    /**
     * Generation counter for stroke playback. clearPending, stopStrokeAnimation and
     * updateWordDisplay raise it. scheduleAction and onPlaybackFinished capture it before posting,
     * and the delayed step in scheduleAction runs only if the value has not changed.
     */
    public int lastPosition;
    /**
     * Handler from which onStop removes delayedTask.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

    // Shows one tile per distinct character of the word; a character already shown hides its tile.
    public final void renderWord() {
        // wordGroup is made visible first and is hidden again only in the default case, so a word
        // of two to six characters always shows it.
        binding.wordGroup.setVisibility(View.VISIBLE);
        // currentWord is read once for the switch; the tiles below read the field again. A null
        // word or a null simplified form counts as length 0.
        WordEntry2 word = currentWord;

        // Positions are UTF-16 units, as String.length and substring count them. Lengths 2 to 6
        // bind tiles. Any other length, including 0, 1 and anything above 6, takes default and
        // hides the group.
        switch (word != null && word.simplified != null ? word.simplified.length() : 0) {
            case 2:
                // Each case first hides the tiles beyond the word's length. Otherwise tiles bound
                // for a longer earlier word would stay visible.
                binding.letterTile2.root.setVisibility(View.GONE);
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null));
                // Tile 1 is bound only when the second character differs from the first. For 妈妈,
                // tile 0 shows 妈 and tile 1 is GONE.
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Three characters. Worked case 看一看: tile 0 gets 看, tile 1 gets 一, and tile 2 is GONE
            // because its 看 equals the first character.
            case 3:
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null));
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                // A tile is bound only when its character differs from every earlier one.
                // Intrinsics.areEqual compares the strings null-safely with equals.
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Four characters. For 一心一意, tiles 0, 1 and 3 show 一, 心 and 意. Tile 2 is GONE because
            // its 一 repeats the first character.
            case 4:
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null));
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                // Tile 3 needs its character to differ from all three characters before it; any
                // single match hides it.
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Five characters. Only tile 5 lies past the word; tiles 0 to 4 are each bound or
            // hidden below.
            case 5:
                binding.letterTile5.root.setVisibility(View.GONE);

                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null));
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }
                // The fifth character is compared by value with the four before it before tile 4
                // is bound.
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null)) {
                    bindWordItem(binding.letterTile4.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null));
                } else {
                    binding.letterTile4.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Six characters fill every tile, so no tile is hidden up front. Each one is bound or
            // hidden by its own repeat test.
            case 6:
                bindWordItem(binding.letterTile0.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null));
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null)) {
                    bindWordItem(binding.letterTile1.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null));
                } else {
                    binding.letterTile1.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null)) {
                    bindWordItem(binding.letterTile2.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null));
                } else {
                    binding.letterTile2.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null)) {
                    bindWordItem(binding.letterTile3.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null));
                } else {
                    binding.letterTile3.root.setVisibility(View.GONE);
                }
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null)) {
                    bindWordItem(binding.letterTile4.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null));
                } else {
                    binding.letterTile4.root.setVisibility(View.GONE);
                }
                // The sixth character is compared with all five earlier ones before tile 5 is
                // bound. A word of six distinct characters shows all six tiles.
                if (!Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(0,1) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(1,2) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(2,3) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(3,4) : null) && !Intrinsics.areEqual(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null, currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(4,5) : null)) {
                    bindWordItem(binding.letterTile5.root, String.valueOf(currentWord != null && currentWord.simplified != null ? currentWord.simplified.substring(5,6) : null));
                } else {
                    binding.letterTile5.root.setVisibility(View.GONE);
                }

                binding.letterTilesLayout.setVisibility(View.VISIBLE);
                break;
            // Reached for lengths 0, 1 and above 6. The whole word group and every tile are
            // hidden.
            default:
                binding.letterTilesLayout.setVisibility(View.GONE);
                binding.wordGroup.setVisibility(View.GONE);
                binding.letterTile0.root.setVisibility(View.GONE);
                binding.letterTile1.root.setVisibility(View.GONE);
                binding.letterTile2.root.setVisibility(View.GONE);
                binding.letterTile3.root.setVisibility(View.GONE);
                binding.letterTile4.root.setVisibility(View.GONE);
                binding.letterTile5.root.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The entry on screen, null until applyLookupResult finds one. Several methods return or skip
     * a section when it is null. After ensureWordLoaded has passed, updateWordDisplay reads its
     * simplified form without a check.
     */
    public WordEntry2 currentWord;

    /**
     * The normalized request behind the shown word. onCreate restores it from saved state,
     * applyLookupResult replaces it on success, and onSaveInstanceState writes a copy of it.
     */
    public DictionaryWordOpenRequest currentResult;

    /**
     * Lessons that contain the shown word. refreshSenseCards clears and refills it, and row i's
     * click listener is built with index i into it.
     */
    public ArrayList<Lesson2> historyList = new ArrayList<>();

    /**
     * Lists up to five lessons containing the shown word, one per row, with a header and a button
     * for more. updateWordDisplay, onRestart and onContentRefreshed all call it. It therefore
     * clears its list first and hides every row before binding, so results and rows from an
     * earlier word do not remain.
     */
    public final void refreshSenseCards() {
        final var mLessonsChannels = new LessonRowBinding[]{
                binding.senseRow0,
                binding.senseRow1,
                binding.senseRow2,
                binding.senseRow3,
                binding.senseRow4};
        // Index 0 is null because the first row has no divider above it. Divider i sits between
        // rows i-1 and i.
        final var mSeparators = new View[]{ null, binding.senseDivider1, binding.senseDivider2, binding.senseDivider3, binding.senseDivider4};

            // 1. Clear previous history
            historyList.clear();

        // 2. Find the lessons that contain the current word
        String wordText = String.valueOf(currentWord != null ? currentWord.simplified : null);
        // searchLessons fills historyList in place. The list was emptied just above, so results do
        // not pile up across words.
        AppContainer.getDataAccess().searchLessons(DictionaryWordView.this, wordText, historyList);


            // 3. Update UI
            if(historyList.isEmpty()){

                // With no lesson, the header, the whole block and the more button are hidden. The
                // rows keep their old state, but they are out of sight because the block around
                // them is GONE.
                binding.headerText.setVisibility( View.GONE); // Hide header if no history
                binding.sensesContainer.setVisibility( View.GONE);// Hide the entire block

                binding.moreButton.setVisibility(View.GONE); // Ensure more button is hidden
                    return;
            }

            binding.sensesContainer.setVisibility( View.VISIBLE);

            // Hide all rows and separators before binding
        for (LessonRowBinding row : mLessonsChannels) {
            ((LinearLayout) row.container).setVisibility(View.GONE);
        }

        for(View ll : mSeparators){
            if(ll!=null)
                ll.setVisibility(View.GONE);
        }


            // Binds min(size, 5) rows. With seven lessons, rows 0 to 4 are filled and dividers 1
            // to 4 shown. The header reads the count string with [7], and the more button appears
            // because 7 > 5.
            int limit = Math.min(historyList.size(), mLessonsChannels.length);

            for (int i = 0; i < limit; i++) {

                // Each bound row gets the lesson's card and a click listener built with its index.
                // Rows past the limit stay GONE from the hide loop above.
                AppUtils3.bindCourseCardDefault(this,historyList.get(i),(LinearLayout) mLessonsChannels[i].container );

                if(i>0)
                    mSeparators[i].setVisibility(View.VISIBLE);


                ((LinearLayout) mLessonsChannels[i].container).setOnClickListener(new GameViewClickListener(i, 0, this));

            }

              // The count is appended only when there is more than one lesson. A single lesson
              // uses a different string, with no number.
              if(historyList.size() > 1) {
                        binding.headerText.setText(getString(2131706659) + " ["+historyList.size()+"]");
                    }else{
                        binding.headerText.setText(getString(2131706295));
                    }
                     binding.headerText.setVisibility(View.VISIBLE);


                if(historyList.size() > 5) {
                    binding.moreButton.setVisibility(View.VISIBLE);
                }
                else{

                    binding.moreButton.setVisibility(View.GONE);
                }

            }

    /** Right-to-left layouts swap the next and previous arrows. */
    public final boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

            /**
             * Loads the page's Lottie buttons tinted with itemCount, after the base class's own
             * animations. Each one reads its JSON from the app's assets.
             */
            @Override
    public final void initAnimations() {
        super.initAnimations();
        AnimationHelper.loadAnimation(itemCount, 0, binding.headphonesButton, "animations/buttons/btn_headphones.json");
        AnimationHelper.loadAnimation(itemCount, 0, binding.writeButton, "animations/buttons/btn_write.json");
        AnimationHelper.loadAnimation(itemCount, 0, binding.cardButton, "animations/buttons/btn_card.json");
        AnimationHelper.loadAnimation(itemCount, 0, binding.playStrokesButton, "animations/buttons/btn_play_strokes.json");
        // In a left-to-right layout, rightNavButton plays btn_next and leftNavButton plays
        // btn_previous. RTL reverses the pair.
        String nextAnim = isRtl() ? "animations/buttons/btn_previous.json" : "animations/buttons/btn_next.json";
        String prevAnim = isRtl() ? "animations/buttons/btn_next.json" : "animations/buttons/btn_previous.json";
        AnimationHelper.loadAnimation(itemCount, 0, binding.rightNavButton, nextAnim);
        AnimationHelper.loadAnimation(itemCount, 0, binding.leftNavButton, prevAnim);
    }


    /**
     * Normalizes the request and looks up its word. Only then are currentResult, entryIds,
     * selectedIndex and currentWord replaced. If the lookup fails, ensureWordLoaded sees the old
     * currentWord: when a word is already shown nothing changes, and when there is none the screen
     * closes.
     */
    public final void applyLookupResult(DictionaryWordOpenRequest request) {

        LaunchSource source = request.source;
        int initialWordId = request.initialWordId;
        logTag.getClass();

        // Keep only positive ids, without duplicates, in their original order
        List<Integer> positiveIds = new ArrayList<>();
        // Worked case: ids [5, 0, 7, 5, -2, 9] give the positives [5, 7, 5, 9]. The LinkedHashSet
        // keeps first occurrences in order, giving [5, 7, 9].
        for (int id : request.navigationWordIds) {
            if (id > 0) {
                positiveIds.add(id);
            }
        }
        AbstractCollection<Integer> uniqueIds = new LinkedHashSet<>();
        for (int i = 0; i < positiveIds.size(); i++) {
            uniqueIds.add(positiveIds.get(i));
        }
        List<Integer> union = ListUtils.toList(uniqueIds);

        DictionaryWordOpenRequest normalized;
        // No usable ids: the word opens alone, as a one-id list at index 0. That also hides the
        // navigation.
        if (union.isEmpty()) {
            Objects.toString(source);
            normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
        } else if (union.size() > 50000) {
            union.size();
            Objects.toString(source);
            normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
        } else {
            // The list is kept with the request's index only when the id at currentIndex is the
            // requested word. A null from getOrNull is treated as a mismatch, and the != compares
            // the unboxed values.
            Integer currentIdAtSourceIndex = (Integer) ListUtils.getOrNull(request.currentIndex, union);
            if (currentIdAtSourceIndex == null || currentIdAtSourceIndex != initialWordId) {
                // Worked case: list [5, 7, 9], currentIndex 2, initialWordId 7. Index 2 holds 9
                // and indexOf(7) is 1, so the list is kept and index 1 is selected. For
                // initialWordId 4, indexOf gives -1 and 4 opens alone.
                int contentIndex = union.indexOf(initialWordId);
                if (contentIndex >= 0) {
                    // The requested word is in the list, but at another index
                    Objects.toString(source);
                    normalized = DictionaryWordOpenRequest.copy(request, 0, ListUtils.toIntArray(union), contentIndex, 121);
                } else {
                    // The requested word is not in the list: open it alone
                    Objects.toString(source);
                    normalized = DictionaryWordOpenRequest.copy(request, 0, new int[]{initialWordId}, 0, 121);
                }
            } else {
                normalized = DictionaryWordOpenRequest.copy(request, 0, ListUtils.toIntArray(union), 0, 125);
            }
        }

        // Looks up the normalized request's initialWordId within its lookupScope, in the script
        // that isTraditional selects.
        WordEntry2 entry = WordLookup.findWord(this, normalized.initialWordId, normalized.lookupScope, isTraditional);

        // Nothing is assigned on failure, so the previous word, ids and index remain in place.
        if (entry == null) {
            Objects.toString(normalized.source);
            logTag.getClass();
            ensureWordLoaded();
            return;
        }

        currentResult=normalized;

        // entryIds and selectedIndex come straight from the normalized copy, so navigation and the
        // title use the deduplicated list.
        entryIds = normalized.navigationWordIds;
        selectedIndex = normalized.currentIndex;
        currentWord = entry;

        // updateWordDisplay runs before updateNavigationButtons. Both read the fields set just
        // above.
        updateWordDisplay();
        updateNavigationButtons();
    }


    /**
     * Stores the flag that refreshStatusBarColors checks first for both bars, then repaints both
     * bars at once.
     */
    @Override
    public final void onConfigurationChangedState(boolean enabled) {
        this.overrideBarColors = enabled;
        refreshStatusBarColors();
    }


    /**
     * Stores the flag that lets the navigation bar take the version colour, then repaints both
     * bars.
     */
    @Override
    public final void onNightModeChanged(boolean enabled) {
        this.tintedNavigationBar = enabled;
        refreshStatusBarColors();
    }

    /**
     * Fills a slot from the translation data for hanziStr. The title is the translation, prefixed
     * by the formatted radical definition when isTarget is true. The subtitle is "[transcription]
     * " followed by the triple's third value. A null triple or an empty translation hides the
     * slot.
     */
    public final void bindSenseView(View view,String hanziStr,boolean isTarget) {

        TextView titleText = (TextView) view.findViewById(2131297646);
        TextView subtitleText = (TextView) view.findViewById(2131297647);

        Context context = titleText.getContext();
        // The triple's first value is read as the translation and its second as the pinyin. The
        // radical entry is looked up in every case but is read only when isTarget is true.
        ValueTriple translationData = AppContainer.getDataAccess().getTranslation(context, hanziStr);
        WordEntry2 hskRadical = AppContainer.getDataAccess().getHskRadicalByHanzi(this, hanziStr);

        if (translationData == null) {
            view.setVisibility(View.GONE);
            return;
        }

        String pinyin = (String) translationData.second;
        String translation = (String) translationData.first;

        // Precondition: the triple's translation must not be null. requireNonNull throws on the
        // null length instead of hiding the view.
        Integer length = (translation != null) ? Integer.valueOf(translation.length()) : null;
        Objects.requireNonNull(length);

        if (length > 0) {
            // clickGuardEnabled holds the hanzi-colour setting read in initThemeColors. When it is
            // on, the translation is formatted with the normalized pinyin.
            if (clickGuardEnabled) {
                translation = StringUtils.format(translation, TextFormatter.normalize(pinyin));
            }

            Spanned labelResult;
            // A target slot needs a radical entry; requireNonNull throws if getHskRadicalByHanzi
            // found none. 63 is Html.FROM_HTML_MODE_COMPACT, used for both kinds of title.
            if (isTarget) {
                Objects.requireNonNull(hskRadical);
                String label =TextFormatter2.formatDefinition(hskRadical,clickGuardEnabled, isTraditional);

                Spanned spanned = Html.fromHtml(label + ": " + translation, 63);
                spanned.getClass();
                labelResult = spanned;
                titleText.setText(labelResult);
            } else {

                labelResult = Html.fromHtml(String.valueOf(translation), 63);

                labelResult.getClass();
                titleText.setText(labelResult);
            }


            // pinyin must be non-null whenever a translation is shown. Note the names: pinyinMarks
            // holds the result of toToneNumbers and pinyinNums the result of toPlain. A null from
            // either becomes an empty string.
            Objects.requireNonNull(pinyin);
            TextFormatter pinyinConverter = TextFormatter.PinyinConverter;
            String pinyinMarks = pinyinConverter.toToneNumbers(pinyin);
            String pinyinNums = pinyinConverter.toPlain(pinyin);
            if (pinyinMarks == null) {
                pinyinMarks = "";
            }
            if (pinyinNums == null) {
                pinyinNums = "";
            }

            String finalPinyin;
            // The shown transcription depends on the selected transcription mode
            int mode = currentMode;

            // Mode 1 shows the toToneNumbers form with every "5" removed. Mode 2 shows the pinyin
            // as stored. Mode 4 shows the toPhonetic form, or an empty string when that returns
            // null.
            switch (mode) {
                case 1:
                    finalPinyin = StringUtils.replace(pinyinMarks,"5","", false);
                    break;
                case 2:
                    finalPinyin = pinyin;
                    break;
                case 4:
                    String traditional = pinyinConverter.toPhonetic(pinyin);
                    finalPinyin =  (traditional != null) ? traditional : "";
                    break;
                // Any mode other than 1, 2 or 4 shows the plain form.
                default:
                    finalPinyin = pinyinNums;
            }

            // The subtitle ends with the triple's third value, not with the translation already
            // shown in the title.
            subtitleText.setText("[" + finalPinyin + "] " + (String) translationData.third);

            view.setVisibility( View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);
        }
    }

/**
 * Activity screen that lays out the current word as a message, a result view and up to six writing
 * slots. binding must be set before updateLetterViews runs, because every path through that method
 * uses it.
 */
   // Shows one writing slot per distinct character of the current word (up to six);
   // a character that already appears earlier in the word gets no slot of its own.
   public final void updateLetterViews() {
      // Entries of level 33 show no message and no slots. The method returns before touching
      // resultView, which keeps whatever visibility it had.
      if (this.currentWord != null
            && this.currentWord.level == 33) {
         this.binding.messageView.setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot1.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         return;
      }
      this.binding.messageView.setVisibility(View.VISIBLE);
      // n is null when there is no word or no simplified form. That case falls through to the
      // final branch, which hides everything.
      Integer n = currentWord != null && currentWord.simplified != null ? currentWord.simplified.length() : null;
      // One character: the message uses its own string and only slot 1 is used. Slot 1 goes
      // through showWordView, whose isTarget false needs no radical entry. Slots 2 to 6 are hidden
      // first.
      if (n != null && n == 1) {
         this.binding.messageView.setText(getString(2131708946));
         ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String text;
         if (currentWord != null) {
            text = currentWord.simplified;
         } else {
            text = null;
         }
         showWordView(this, relativeLayout, text);
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 2) {
         // Words of two or more characters share a second message string. Every slot bound from
         // here on uses isTarget true, so each bound character with a non-empty translation needs
         // a radical entry, or bindSenseView throws.
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               s = string6.substring(0, 1);
            } else {
               s = null;
            }
         } else {
            s = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s), true);
         String k;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               k = string6.substring(1, 2);
            } else {
               k = null;
            }
         } else {
            k = null;
         }
         String s2;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               s2 = string6.substring(0, 1);
            } else {
               s2 = null;
            }
         } else {
            s2 = null;
         }
         // Objects.equals is null-safe. Slot 2 appears only when the second character differs from
         // the first, so 谢谢 binds slot 1 alone.
         if (!Objects.equals(k, s2)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s3;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  s3 = string7.substring(1, 2);
               } else {
                  s3 = null;
               }
            } else {
               s3 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s3), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 3) {
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s4;
         if (currentWord != null) {
            String string8 = currentWord.simplified;
            if (string8 != null) {
               s4 = string8.substring(0, 1);
            } else {
               s4 = null;
            }
         } else {
            s4 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s4), true);
         String k1;
         if (currentWord != null) {
            String string8 = currentWord.simplified;
            if (string8 != null) {
               k1 = string8.substring(1, 2);
            } else {
               k1 = null;
            }
         } else {
            k1 = null;
         }
         String s5;
         if (currentWord != null) {
            String string8 = currentWord.simplified;
            if (string8 != null) {
               s5 = string8.substring(0, 1);
            } else {
               s5 = null;
            }
         } else {
            s5 = null;
         }
         if (!Objects.equals(k1, s5)) {
            RelativeLayout relativeLayout3 = (RelativeLayout) this.binding.slot2.root;
            String s6;
            if (currentWord != null) {
               String string9 = currentWord.simplified;
               if (string9 != null) {
                  s6 = string9.substring(1, 2);
               } else {
                  s6 = null;
               }
            } else {
               s6 = null;
            }
            bindSenseView(relativeLayout3, String.valueOf(s6), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k2;
         if (currentWord != null) {
            String string10 = currentWord.simplified;
            if (string10 != null) {
               k2 = string10.substring(2, 3);
            } else {
               k2 = null;
            }
         } else {
            k2 = null;
         }
         String s7;
         if (currentWord != null) {
            String string10 = currentWord.simplified;
            if (string10 != null) {
               s7 = string10.substring(0, 1);
            } else {
               s7 = null;
            }
         } else {
            s7 = null;
         }
         // Slot 3 needs both tests: its character must differ from the first and, nested inside,
         // from the second. Either match hides it.
         if (!Objects.equals(k2, s7)) {
            String k3;
            if (currentWord != null) {
               String string11 = currentWord.simplified;
               if (string11 != null) {
                  k3 = string11.substring(2, 3);
               } else {
                  k3 = null;
               }
            } else {
               k3 = null;
            }
            String s8;
            if (currentWord != null) {
               String string11 = currentWord.simplified;
               if (string11 != null) {
                  s8 = string11.substring(1, 2);
               } else {
                  s8 = null;
               }
            } else {
               s8 = null;
            }
            if (!Objects.equals(k3, s8)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s9;
               if (currentWord != null) {
                  String string12 = currentWord.simplified;
                  if (string12 != null) {
                     s9 = string12.substring(2, 3);
                  } else {
                     s9 = null;
                  }
               } else {
                  s9 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s9), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 4) {
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s10;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s10 = string4.substring(0, 1);
            } else {
               s10 = null;
            }
         } else {
            s10 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s10), true);
         String k4;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               k4 = string4.substring(1, 2);
            } else {
               k4 = null;
            }
         } else {
            k4 = null;
         }
         String s11;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s11 = string4.substring(0, 1);
            } else {
               s11 = null;
            }
         } else {
            s11 = null;
         }
         if (!Objects.equals(k4, s11)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s12;
            if (currentWord != null) {
               String string5 = currentWord.simplified;
               if (string5 != null) {
                  s12 = string5.substring(1, 2);
               } else {
                  s12 = null;
               }
            } else {
               s12 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s12), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k5;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               k5 = string6.substring(2, 3);
            } else {
               k5 = null;
            }
         } else {
            k5 = null;
         }
         String s13;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               s13 = string6.substring(0, 1);
            } else {
               s13 = null;
            }
         } else {
            s13 = null;
         }
         if (!Objects.equals(k5, s13)) {
            String k6;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  k6 = string7.substring(2, 3);
               } else {
                  k6 = null;
               }
            } else {
               k6 = null;
            }
            String s14;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  s14 = string7.substring(1, 2);
               } else {
                  s14 = null;
               }
            } else {
               s14 = null;
            }
            if (!Objects.equals(k6, s14)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s15;
               if (currentWord != null) {
                  String string8 = currentWord.simplified;
                  if (string8 != null) {
                     s15 = string8.substring(2, 3);
                  } else {
                     s15 = null;
                  }
               } else {
                  s15 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s15), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k7;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               k7 = string9.substring(3, 4);
            } else {
               k7 = null;
            }
         } else {
            k7 = null;
         }
         String s16;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               s16 = string9.substring(0, 1);
            } else {
               s16 = null;
            }
         } else {
            s16 = null;
         }
         // Slot 4 is bound only after three nested tests, against the first, second and third
         // characters. The first match found hides it.
         if (!Objects.equals(k7, s16)) {
            String k8;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  k8 = string10.substring(3, 4);
               } else {
                  k8 = null;
               }
            } else {
               k8 = null;
            }
            String s17;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  s17 = string10.substring(1, 2);
               } else {
                  s17 = null;
               }
            } else {
               s17 = null;
            }
            if (!Objects.equals(k8, s17)) {
               String k9;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     k9 = string11.substring(3, 4);
                  } else {
                     k9 = null;
                  }
               } else {
                  k9 = null;
               }
               String s18;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     s18 = string11.substring(2, 3);
                  } else {
                     s18 = null;
                  }
               } else {
                  s18 = null;
               }
               if (!Objects.equals(k9, s18)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s19;
                  if (currentWord != null) {
                     String string12 = currentWord.simplified;
                     if (string12 != null) {
                        s19 = string12.substring(3, 4);
                     } else {
                        s19 = null;
                     }
                  } else {
                     s19 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s19), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 5) {
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s20;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s20 = string4.substring(0, 1);
            } else {
               s20 = null;
            }
         } else {
            s20 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s20), true);
         String k10;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               k10 = string4.substring(1, 2);
            } else {
               k10 = null;
            }
         } else {
            k10 = null;
         }
         String s21;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s21 = string4.substring(0, 1);
            } else {
               s21 = null;
            }
         } else {
            s21 = null;
         }
         if (!Objects.equals(k10, s21)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s22;
            if (currentWord != null) {
               String string5 = currentWord.simplified;
               if (string5 != null) {
                  s22 = string5.substring(1, 2);
               } else {
                  s22 = null;
               }
            } else {
               s22 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s22), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k11;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               k11 = string6.substring(2, 3);
            } else {
               k11 = null;
            }
         } else {
            k11 = null;
         }
         String s23;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               s23 = string6.substring(0, 1);
            } else {
               s23 = null;
            }
         } else {
            s23 = null;
         }
         if (!Objects.equals(k11, s23)) {
            String k12;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  k12 = string7.substring(2, 3);
               } else {
                  k12 = null;
               }
            } else {
               k12 = null;
            }
            String s24;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  s24 = string7.substring(1, 2);
               } else {
                  s24 = null;
               }
            } else {
               s24 = null;
            }
            if (!Objects.equals(k12, s24)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s25;
               if (currentWord != null) {
                  String string8 = currentWord.simplified;
                  if (string8 != null) {
                     s25 = string8.substring(2, 3);
                  } else {
                     s25 = null;
                  }
               } else {
                  s25 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s25), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k13;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               k13 = string9.substring(3, 4);
            } else {
               k13 = null;
            }
         } else {
            k13 = null;
         }
         String s26;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               s26 = string9.substring(0, 1);
            } else {
               s26 = null;
            }
         } else {
            s26 = null;
         }
         if (!Objects.equals(k13, s26)) {
            String k14;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  k14 = string10.substring(3, 4);
               } else {
                  k14 = null;
               }
            } else {
               k14 = null;
            }
            String s27;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  s27 = string10.substring(1, 2);
               } else {
                  s27 = null;
               }
            } else {
               s27 = null;
            }
            if (!Objects.equals(k14, s27)) {
               String k15;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     k15 = string11.substring(3, 4);
                  } else {
                     k15 = null;
                  }
               } else {
                  k15 = null;
               }
               String s28;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     s28 = string11.substring(2, 3);
                  } else {
                     s28 = null;
                  }
               } else {
                  s28 = null;
               }
               if (!Objects.equals(k15, s28)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s29;
                  if (currentWord != null) {
                     String string12 = currentWord.simplified;
                     if (string12 != null) {
                        s29 = string12.substring(3, 4);
                     } else {
                        s29 = null;
                     }
                  } else {
                     s29 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s29), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         String k16;
         if (currentWord != null) {
            String string13 = currentWord.simplified;
            if (string13 != null) {
               k16 = string13.substring(4, 5);
            } else {
               k16 = null;
            }
         } else {
            k16 = null;
         }
         String s30;
         if (currentWord != null) {
            String string13 = currentWord.simplified;
            if (string13 != null) {
               s30 = string13.substring(0, 1);
            } else {
               s30 = null;
            }
         } else {
            s30 = null;
         }
         // The fifth character passes through four nested comparisons, one per earlier position,
         // before slot 5 is bound.
         if (!Objects.equals(k16, s30)) {
            String k17;
            if (currentWord != null) {
               String string14 = currentWord.simplified;
               if (string14 != null) {
                  k17 = string14.substring(4, 5);
               } else {
                  k17 = null;
               }
            } else {
               k17 = null;
            }
            String s31;
            if (currentWord != null) {
               String string14 = currentWord.simplified;
               if (string14 != null) {
                  s31 = string14.substring(1, 2);
               } else {
                  s31 = null;
               }
            } else {
               s31 = null;
            }
            if (!Objects.equals(k17, s31)) {
               String k18;
               if (currentWord != null) {
                  String string15 = currentWord.simplified;
                  if (string15 != null) {
                     k18 = string15.substring(4, 5);
                  } else {
                     k18 = null;
                  }
               } else {
                  k18 = null;
               }
               String s32;
               if (currentWord != null) {
                  String string15 = currentWord.simplified;
                  if (string15 != null) {
                     s32 = string15.substring(2, 3);
                  } else {
                     s32 = null;
                  }
               } else {
                  s32 = null;
               }
               if (!Objects.equals(k18, s32)) {
                  String k19;
                  if (currentWord != null) {
                     String string16 = currentWord.simplified;
                     if (string16 != null) {
                        k19 = string16.substring(4, 5);
                     } else {
                        k19 = null;
                     }
                  } else {
                     k19 = null;
                  }
                  String s33;
                  if (currentWord != null) {
                     String string17 = currentWord.simplified;
                     if (string17 != null) {
                        s33 = string17.substring(3, 4);
                     } else {
                        s33 = null;
                     }
                  } else {
                     s33 = null;
                  }
                  if (!Objects.equals(k19, s33)) {
                     RelativeLayout relativeLayout6 = (RelativeLayout) this.binding.slot5.root;
                     String s34;
                     if (currentWord != null) {
                        String string18 = currentWord.simplified;
                        if (string18 != null) {
                           s34 = string18.substring(4, 5);
                        } else {
                           s34 = null;
                        }
                     } else {
                        s34 = null;
                     }
                     bindSenseView(relativeLayout6, String.valueOf(s34), true);
                  } else {
                     ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 6) {
         this.binding.messageView.setText(getString(2131708947));
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s35;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s35 = string4.substring(0, 1);
            } else {
               s35 = null;
            }
         } else {
            s35 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s35), true);
         String k20;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               k20 = string4.substring(1, 2);
            } else {
               k20 = null;
            }
         } else {
            k20 = null;
         }
         String s36;
         if (currentWord != null) {
            String string4 = currentWord.simplified;
            if (string4 != null) {
               s36 = string4.substring(0, 1);
            } else {
               s36 = null;
            }
         } else {
            s36 = null;
         }
         if (!Objects.equals(k20, s36)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s37;
            if (currentWord != null) {
               String string5 = currentWord.simplified;
               if (string5 != null) {
                  s37 = string5.substring(1, 2);
               } else {
                  s37 = null;
               }
            } else {
               s37 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s37), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k21;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               k21 = string6.substring(2, 3);
            } else {
               k21 = null;
            }
         } else {
            k21 = null;
         }
         String s38;
         if (currentWord != null) {
            String string6 = currentWord.simplified;
            if (string6 != null) {
               s38 = string6.substring(0, 1);
            } else {
               s38 = null;
            }
         } else {
            s38 = null;
         }
         if (!Objects.equals(k21, s38)) {
            String k22;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  k22 = string7.substring(2, 3);
               } else {
                  k22 = null;
               }
            } else {
               k22 = null;
            }
            String s39;
            if (currentWord != null) {
               String string7 = currentWord.simplified;
               if (string7 != null) {
                  s39 = string7.substring(1, 2);
               } else {
                  s39 = null;
               }
            } else {
               s39 = null;
            }
            if (!Objects.equals(k22, s39)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s40;
               if (currentWord != null) {
                  String string8 = currentWord.simplified;
                  if (string8 != null) {
                     s40 = string8.substring(2, 3);
                  } else {
                     s40 = null;
                  }
               } else {
                  s40 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s40), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k23;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               k23 = string9.substring(3, 4);
            } else {
               k23 = null;
            }
         } else {
            k23 = null;
         }
         String s41;
         if (currentWord != null) {
            String string9 = currentWord.simplified;
            if (string9 != null) {
               s41 = string9.substring(0, 1);
            } else {
               s41 = null;
            }
         } else {
            s41 = null;
         }
         if (!Objects.equals(k23, s41)) {
            String k24;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  k24 = string10.substring(3, 4);
               } else {
                  k24 = null;
               }
            } else {
               k24 = null;
            }
            String s42;
            if (currentWord != null) {
               String string10 = currentWord.simplified;
               if (string10 != null) {
                  s42 = string10.substring(1, 2);
               } else {
                  s42 = null;
               }
            } else {
               s42 = null;
            }
            if (!Objects.equals(k24, s42)) {
               String k25;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     k25 = string11.substring(3, 4);
                  } else {
                     k25 = null;
                  }
               } else {
                  k25 = null;
               }
               String s43;
               if (currentWord != null) {
                  String string11 = currentWord.simplified;
                  if (string11 != null) {
                     s43 = string11.substring(2, 3);
                  } else {
                     s43 = null;
                  }
               } else {
                  s43 = null;
               }
               if (!Objects.equals(k25, s43)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s44;
                  if (currentWord != null) {
                     String string12 = currentWord.simplified;
                     if (string12 != null) {
                        s44 = string12.substring(3, 4);
                     } else {
                        s44 = null;
                     }
                  } else {
                     s44 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s44), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         String k26;
         if (currentWord != null) {
            String string13 = currentWord.simplified;
            if (string13 != null) {
               k26 = string13.substring(4, 5);
            } else {
               k26 = null;
            }
         } else {
            k26 = null;
         }
         String s45;
         if (currentWord != null) {
            String string13 = currentWord.simplified;
            if (string13 != null) {
               s45 = string13.substring(0, 1);
            } else {
               s45 = null;
            }
         } else {
            s45 = null;
         }
         if (!Objects.equals(k26, s45)) {
            String k27;
            if (currentWord != null) {
               String string14 = currentWord.simplified;
               if (string14 != null) {
                  k27 = string14.substring(4, 5);
               } else {
                  k27 = null;
               }
            } else {
               k27 = null;
            }
            String s46;
            if (currentWord != null) {
               String string14 = currentWord.simplified;
               if (string14 != null) {
                  s46 = string14.substring(1, 2);
               } else {
                  s46 = null;
               }
            } else {
               s46 = null;
            }
            if (!Objects.equals(k27, s46)) {
               String k28;
               if (currentWord != null) {
                  String string15 = currentWord.simplified;
                  if (string15 != null) {
                     k28 = string15.substring(4, 5);
                  } else {
                     k28 = null;
                  }
               } else {
                  k28 = null;
               }
               String s47;
               if (currentWord != null) {
                  String string15 = currentWord.simplified;
                  if (string15 != null) {
                     s47 = string15.substring(2, 3);
                  } else {
                     s47 = null;
                  }
               } else {
                  s47 = null;
               }
               if (!Objects.equals(k28, s47)) {
                  String k29;
                  if (currentWord != null) {
                     String string16 = currentWord.simplified;
                     if (string16 != null) {
                        k29 = string16.substring(4, 5);
                     } else {
                        k29 = null;
                     }
                  } else {
                     k29 = null;
                  }
                  String s48;
                  if (currentWord != null) {
                     String string17 = currentWord.simplified;
                     if (string17 != null) {
                        s48 = string17.substring(3, 4);
                     } else {
                        s48 = null;
                     }
                  } else {
                     s48 = null;
                  }
                  if (!Objects.equals(k29, s48)) {
                     RelativeLayout relativeLayout6 = (RelativeLayout) this.binding.slot5.root;
                     String s49;
                     if (currentWord != null) {
                        String string18 = currentWord.simplified;
                        if (string18 != null) {
                           s49 = string18.substring(4, 5);
                        } else {
                           s49 = null;
                        }
                     } else {
                        s49 = null;
                     }
                     bindSenseView(relativeLayout6, String.valueOf(s49), true);
                  } else {
                     ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         }
         String k30;
         if (currentWord != null) {
            String string19 = currentWord.simplified;
            if (string19 != null) {
               k30 = string19.substring(5, 6);
            } else {
               k30 = null;
            }
         } else {
            k30 = null;
         }
         String s50;
         if (currentWord != null) {
            String string19 = currentWord.simplified;
            if (string19 != null) {
               s50 = string19.substring(0, 1);
            } else {
               s50 = null;
            }
         } else {
            s50 = null;
         }
         // The sixth character is compared with all five earlier ones. A word of six distinct
         // characters fills all six slots.
         if (!Objects.equals(k30, s50)) {
            String k31;
            if (currentWord != null) {
               String string20 = currentWord.simplified;
               if (string20 != null) {
                  k31 = string20.substring(5, 6);
               } else {
                  k31 = null;
               }
            } else {
               k31 = null;
            }
            String s51;
            if (currentWord != null) {
               String string20 = currentWord.simplified;
               if (string20 != null) {
                  s51 = string20.substring(1, 2);
               } else {
                  s51 = null;
               }
            } else {
               s51 = null;
            }
            if (!Objects.equals(k31, s51)) {
               String k32;
               if (currentWord != null) {
                  String string21 = currentWord.simplified;
                  if (string21 != null) {
                     k32 = string21.substring(5, 6);
                  } else {
                     k32 = null;
                  }
               } else {
                  k32 = null;
               }
               String s52;
               if (currentWord != null) {
                  String string21 = currentWord.simplified;
                  if (string21 != null) {
                     s52 = string21.substring(2, 3);
                  } else {
                     s52 = null;
                  }
               } else {
                  s52 = null;
               }
               if (!Objects.equals(k32, s52)) {
                  String k33;
                  if (currentWord != null) {
                     String string22 = currentWord.simplified;
                     if (string22 != null) {
                        k33 = string22.substring(5, 6);
                     } else {
                        k33 = null;
                     }
                  } else {
                     k33 = null;
                  }
                  String s53;
                  if (currentWord != null) {
                     String string23 = currentWord.simplified;
                     if (string23 != null) {
                        s53 = string23.substring(3, 4);
                     } else {
                        s53 = null;
                     }
                  } else {
                     s53 = null;
                  }
                  if (!Objects.equals(k33, s53)) {
                     String k34;
                     if (currentWord != null) {
                        String string24 = currentWord.simplified;
                        if (string24 != null) {
                           k34 = string24.substring(5, 6);
                        } else {
                           k34 = null;
                        }
                     } else {
                        k34 = null;
                     }
                     String s54;
                     if (currentWord != null) {
                        String string25 = currentWord.simplified;
                        if (string25 != null) {
                           s54 = string25.substring(4, 5);
                        } else {
                           s54 = null;
                        }
                     } else {
                        s54 = null;
                     }
                     if (!Objects.equals(k34, s54)) {
                        RelativeLayout relativeLayout7 = (RelativeLayout) this.binding.slot6.root;
                        String s55;
                        if (currentWord != null) {
                           String string26 = currentWord.simplified;
                           if (string26 != null) {
                              s55 = string26.substring(5, 6);
                           } else {
                              s55 = null;
                           }
                        } else {
                           s55 = null;
                        }
                        bindSenseView(relativeLayout7, String.valueOf(s55), true);
                     } else {
                        ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
                     }
                  } else {
                     ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else {
         // Reached for length 0, lengths above 6 and a missing form. The message, the result view
         // and all six slots are hidden.
         DictionaryBinding views = this.binding;

         views.messageView.setVisibility(View.GONE);
         views.resultView.setVisibility(View.GONE);
         ((RelativeLayout) views.slot1.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot6.root).setVisibility(View.GONE);
      }
   }

    public Job pendingTask;

    /**
     * Shows how many example sentences match the word and lists up to ten of them as HTML bullets,
     * then labels the more button. With no word, nothing changes. With a count of zero, the
     * examples block is hidden.
     */
    public final void loadExampleCount() {
        // Version 13 hides the examples block outright for level-0 entries, before any count is
        // taken.
        if (DictionaryApplication.appVersion == 13) {
            WordEntry2 word = this.currentWord;
            if (word != null && word.level == 0) {
                this.binding.examplesText.setVisibility(View.GONE);
                this.binding.examplesTitle.setVisibility(View.GONE);
                this.binding.moreExamplesButton.setVisibility(View.GONE);
                return;
            }
        }
        WordEntry2 word = this.currentWord;
        if (word != null) {
            int version = DictionaryApplication.appVersion;
            // For versions 21 to 24, countMatchingWords gets true and the second pass reads from
            // AssetDbHelper. All other versions use HskDatabaseHelper2 for that pass.
            boolean online = version == 21 || version == 22 || version == 23 || version == 24;
            int exampleCount = AppDataAccess.countMatchingWords(this, word, online);
            // The title gets the count in brackets, e.g. "[3]". Exactly one match replaces it with
            // a singular string that has no number.
            if (exampleCount > 0) {
                this.binding.examplesTitle.setText(this.getString(2131709953) + " [" + exampleCount + "]");
                if (exampleCount == 1) {
                    this.binding.examplesTitle.setText(this.getString(2131709943));
                }

                TextView examplesView = this.binding.examplesText;
                AppContainer.dataAccess();
                boolean useTraditional = this.isTraditional;
                AppDataAccess.getInstance();

                // Builds up to ten example sentences as an HTML bullet list
                String html;
                try {
                    StringBuilder builder = new StringBuilder();
                    // remaining caps the list at ten sentences across both passes; each appended
                    // sentence uses one.
                    int remaining = 10;
                    // The first pass, skipped on version 13, reads HskDatabaseHelper with the
                    // query flag false. The second pass below runs only while remaining is above
                    // zero.
                    if (DictionaryApplication.appVersion != 13) {
                        SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        Cursor cursor = DictionaryQueries.queryExamples(readableDatabase, word, false);
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        int count = cursor != null ? cursor.getCount() : 0;
                        // The loop visits every row but appends only while remaining lasts. With
                        // 25 rows, rows 0 to 9 are appended and the rest are passed over.
                        for (int row = 0; row < count; row++) {
                            if (remaining > 0) {
                                if (row == 0) {
                                    // The first row of a pass starts with a bullet. Later rows add
                                    // an HTML line break before their bullet.
                                    builder.append("\u2022 ");
                                } else {
                                    builder.append("<br/>\u2022 ");
                                }
                                // Traditional mode joins columns 12 to 15 of the row into one
                                // sentence; simplified mode joins columns 2 to 5.
                                if (useTraditional) {
                                    builder.append(cursor != null ? cursor.getString(12) : null);
                                    builder.append(cursor != null ? cursor.getString(13) : null);
                                    builder.append(cursor != null ? cursor.getString(14) : null);
                                    builder.append(cursor != null ? cursor.getString(15) : null);
                                } else {
                                    builder.append(cursor != null ? cursor.getString(2) : null);
                                    builder.append(cursor != null ? cursor.getString(3) : null);
                                    builder.append(cursor != null ? cursor.getString(4) : null);
                                    builder.append(cursor != null ? cursor.getString(5) : null);
                                }
                                // End the sentence with an ideographic full stop unless it already has punctuation
                                String last = String.valueOf(StringUtils.last(builder));
                                // Only the ASCII marks ?, ! and . count as ending punctuation. A
                                // sentence ending in 好 gets 。 appended and one ending in ? does
                                // not; a full-width mark is also followed by 。.
                                if (!last.equals("?") && !last.equals("!") && !last.equals(".")) {
                                    builder.append("\u3002");
                                }
                                if (cursor != null) {
                                    cursor.moveToNext();
                                }
                                remaining--;
                            }
                        }
                        // The helper, database and cursor are closed after the pass. An exception
                        // before these lines skips them and goes to the catch.
                        helper.close();
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (remaining > 0) {
                        SQLiteDatabase readableDatabase;
                        SQLiteOpenHelper helper;
                        SQLiteOpenHelper onlineHelper;
                        // Only one helper is opened in the second pass. The other stays null, so
                        // its close below is skipped.
                        if (online) {
                            onlineHelper = new AssetDbHelper(this);
                            readableDatabase = onlineHelper.getReadableDatabase();
                            helper = null;
                        } else {
                            helper = new HskDatabaseHelper2(this, null);
                            readableDatabase = helper.getReadableDatabase();
                            onlineHelper = null;
                        }
                        Cursor cursor = DictionaryQueries.queryExamples(readableDatabase, word, true);
                        // An HTML line break separates the two passes only when both of them
                        // contribute text.
                        if (builder.length() > 0 && (cursor != null ? cursor.getCount() : 0) > 0) {
                            builder.append("<br/>");
                        }
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        int count = cursor != null ? cursor.getCount() : 0;
                        for (int row = 0; row < count; row++) {
                            if (remaining > 0) {
                                if (row == 0) {
                                    builder.append("\u2022 ");
                                } else {
                                    builder.append("<br/>\u2022 ");
                                }
                                if (useTraditional) {
                                    builder.append(cursor != null ? cursor.getString(12) : null);
                                    builder.append(cursor != null ? cursor.getString(13) : null);
                                    builder.append(cursor != null ? cursor.getString(14) : null);
                                    builder.append(cursor != null ? cursor.getString(15) : null);
                                } else {
                                    builder.append(cursor != null ? cursor.getString(2) : null);
                                    builder.append(cursor != null ? cursor.getString(3) : null);
                                    builder.append(cursor != null ? cursor.getString(4) : null);
                                    builder.append(cursor != null ? cursor.getString(5) : null);
                                }
                                String last = String.valueOf(StringUtils.last(builder));
                                if (!last.equals("?") && !last.equals("!") && !last.equals(".")) {
                                    builder.append("\u3002");
                                }
                                if (cursor != null) {
                                    cursor.moveToNext();
                                }
                                remaining--;
                            }
                        }
                        if (onlineHelper != null) {
                            onlineHelper.close();
                        }
                        if (helper != null) {
                            helper.close();
                        }
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // The shown form of the word, traditional or simplified, is highlighted in the
                    // list with the theme's highlight colour.
                    if (useTraditional) {
                        html = TextFormatter.highlightWord(builder.toString(), String.valueOf(word.traditional), ThemeHelper.getHighlightColor(this));
                    } else {
                        html = TextFormatter.highlightWord(builder.toString(), String.valueOf(word.simplified), ThemeHelper.getHighlightColor(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    html = "";
                }
                // Mode 63 is Html.FROM_HTML_MODE_COMPACT, which turns the built HTML into spans
                // for the text view.
                Spanned spanned = Html.fromHtml(html, 63);
                examplesView.setText(spanned);

                this.binding.examplesText.setVisibility(View.VISIBLE);
                this.binding.examplesTitle.setVisibility(View.VISIBLE);
                this.binding.moreExamplesButton.setVisibility(View.VISIBLE);
                // Locked styling; never taken in this build
                if (false) {
                    ViewUtils.show(this.binding.lockView);
                    this.binding.examplesText.setAlpha(0.5F);
                    this.binding.moreExamplesButton.setAlpha(0.5F);
                } else {
                    this.binding.lockView.setVisibility(View.GONE);
                    this.binding.examplesText.setAlpha(1.0F);
                    this.binding.moreExamplesButton.setAlpha(1.0F);
                }
            } else {
                this.binding.lockView.setVisibility(View.GONE);
                this.binding.examplesText.setVisibility(View.GONE);
                this.binding.examplesTitle.setVisibility(View.GONE);
                this.binding.moreExamplesButton.setVisibility(View.GONE);
            }

            // Runs for any count, including zero, when the button is hidden. Counts above ten use
            // one label, ten or fewer the other.
            if (exampleCount > 10) {
                this.binding.moreExamplesButton.setText(this.getString(2131691912));
            } else {
                this.binding.moreExamplesButton.setText(this.getString(2131691911));
            }
        }
    }

    /**
     * Shows the like button and tints its animation: tertiaryColor when the word is starred,
     * itemCount otherwise. With no word, the button is still made visible but its animation is
     * left as it was.
     */
    public final void updateLikeButton() {
        this.binding.likeButton.setVisibility(View.VISIBLE);
        WordEntry2 word = this.currentWord;
        if (word != null) {
            int wordId = word.id;
            AppContainer.dataAccess();
            Integer wordKey = wordId;
            if (AppDataAccess.isWordStarred(this, wordKey)) {
                LottieAnimationView likeButton = this.binding.likeButton;
                AnimationHelper.loadAnimation(this.tertiaryColor, 0, likeButton, "animations/buttons/btn_like.json");
                return;
            }
            LottieAnimationView likeButton = this.binding.likeButton;
            AnimationHelper.loadAnimation(this.itemCount, 0, likeButton, "animations/buttons/btn_like.json");
        }
    }

/**
 * Wörterbuch-Detailansicht.
 */
    public int charIndex;

    /**
     * Posts the stroke-playback steps and the pause between characters. stopStrokeAnimation,
     * clearPending and updateWordDisplay clear it with removeCallbacksAndMessages(null).
     * charIndex, just above, is the position of the character being played in the shown form.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());

    public final Handler secondaryHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills the page from currentWord in a fixed order: title, forms, badges, tag icon, pinyin,
     * definitions, tiles, confusing characters, slots, lessons, examples, related words, stroke
     * playback, like and favourite buttons, and last the history save. When no word is loaded it
     * returns at once, after ensureWordLoaded has closed the screen.
     */
    public final void updateWordDisplay() {
        if (!ensureWordLoaded()) {
            return;
        }
        Integer titleIcon = 2131231506;
        // Title shows the position when several entries were opened
        if (this.entryIds.length > 1 && this.selectedIndex >= 0 && this.selectedIndex < this.entryIds.length) {
            // With entryIds [5, 7, 9] and selectedIndex 1, the title reads the title string
            // followed by " (2/3)". An index outside the array falls back to the plain title.
            bindToolbarAction(getString(2131712270) + " (" + (this.selectedIndex + 1) + "/" + this.entryIds.length + ")", titleIcon);
        } else {
            bindToolbarAction(getString(2131712270), titleIcon);
        }

        WordEntry2 word = this.currentWord;
        if (word != null) {
            this.binding.wordText.setText(TextFormatter2.formatWord(word, clickGuardEnabled, isTraditional));
            WordEntry2 current = this.currentWord;
            // When the two scripts differ, the other form is shown: in traditional mode the
            // simplified one (formatWord with false), otherwise the traditional one (formatWord
            // with true).
            if (!AppUtils5.areEqual(current != null ? current.simplified : null, current != null ? current.traditional : null)) {
                if (isTraditional) {
                    this.binding.alternateLabel.setText(getString(2131710596).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(TextFormatter2.formatWord(word, clickGuardEnabled, false));
                } else {
                    this.binding.alternateLabel.setText(getString(2131711595).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(TextFormatter2.formatWord(word, clickGuardEnabled, true));
                }
                this.binding.alternateLabel.setVisibility(0);
                this.binding.alternateText.setVisibility(0);
            } else {
                this.binding.alternateLabel.setVisibility(8);
                this.binding.alternateText.setVisibility(8);
            }

            // For category 33 the alternate row is set again from the radical variant, overriding
            // the block above. The four branches cover equal or unequal scripts combined with an
            // empty or non-empty variant, whose length is read without a null check.
            if (word.level == 33) {
                if (AppUtils5.areEqual(word.simplified, word.traditional) && word.variant.length() == 0) {
                    this.binding.alternateLabel.setVisibility(8);
                    this.binding.alternateText.setVisibility(8);
                } else if (AppUtils5.areEqual(word.simplified, word.traditional) && word.variant.length() > 0) {
                    this.binding.alternateLabel.setText(getString(2131709460).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(word.variant);
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                } else if (!AppUtils5.areEqual(word.simplified, word.traditional) && word.variant.length() == 0) {
                    if (isTraditional) {
                        this.binding.alternateLabel.setText(getString(2131710596).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.simplified);
                    } else {
                        this.binding.alternateLabel.setText(getString(2131711595).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.traditional);
                    }
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                } else if (!AppUtils5.areEqual(word.simplified, word.traditional) && word.variant.length() > 0) {
                    if (isTraditional) {
                        this.binding.alternateLabel.setText(getString(2131709458).toUpperCase(Locale.getDefault()));
                        // The other script and the variant go on two lines of the same text.
                        this.binding.alternateText.setText(word.simplified + "\n" + word.variant);
                    } else {
                        this.binding.alternateLabel.setText(getString(2131709459).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.traditional + "\n" + word.variant);
                    }
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                }
            }
        }

        WordEntry2 badgeWord = this.currentWord;
        if (badgeWord != null) {
            int category = badgeWord.level;
            // && binds tighter than ||. Category 15 always hides the badge, and category 0 hides
            // it only when hideDefaultCategory() is true. Any other category shows its label and
            // background.
            if (TextFormatter2.hideDefaultCategory() && category == 0 || category == 15) {
                this.binding.categoryBadge.setVisibility(8);
            } else {
                this.binding.categoryBadge.setText(getString(TextFormatter2.getLevelLabelRes(category)));
                this.binding.categoryBadge.setBackgroundResource(TextFormatter2.getCategoryBackground(category));
                this.binding.categoryBadge.setVisibility(0);
            }
        } else {
            this.binding.categoryBadge.setVisibility(8);
        }

        this.binding.frequencyBadge.setVisibility(0);
        WordEntry2 frequencyWord = this.currentWord;
        String frequencySimplified = frequencyWord != null ? frequencyWord.simplified : null;
        // A word without a simplified form gets a fixed badge instead of a frequency band.
        if (frequencySimplified == null) {
            this.binding.frequencyBadge.setBackgroundResource(2131230875);
            this.binding.frequencyBadge.setText(getString(2131712273));
        } else if (DictionaryApplication.appVersion == 13) {
            WordEntry2 entry = AppContainer.getRepository().findWord(this, frequencySimplified, false);
            if (entry == null) {
                this.binding.frequencyBadge.setBackgroundResource(2131230875);
                this.binding.frequencyBadge.setText(getString(2131712273));
            } else {
                double popularity = entry.freq;
                if (popularity == 0.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230881);
                    this.binding.frequencyBadge.setText(getString(2131712274));
                } else if (popularity < 5.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230883);
                    this.binding.frequencyBadge.setText(getString(2131712276));
                } else if (popularity < 50.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230874);
                    this.binding.frequencyBadge.setText(getString(2131712272));
                } else if (popularity < 100.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230875);
                    this.binding.frequencyBadge.setText(getString(2131712273));
                } else if (popularity < 200.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230873);
                    this.binding.frequencyBadge.setText(getString(2131712271));
                } else {
                    this.binding.frequencyBadge.setBackgroundResource(2131230882);
                    this.binding.frequencyBadge.setText(getString(2131712275));
                }
            }
        } else {
            // Average the popularity of the single characters
            double total = 0.0;
            // Characters without an entry add 0 but still count in the divisor. For 你好 with freq
            // 3500 and 2500, the total is 6000 and the average 3000. That is not above 3000, so
            // the word lands in the above-2000 band.
            for (int i = 0; i < frequencySimplified.length(); i++) {
                String character = String.valueOf(frequencySimplified.charAt(i));
                WordEntry2 entry = AppContainer.getRepository().findCharacter(this, character);
                total += entry != null ? entry.freq : 0.0;
            }
            // A total below 1 hides the badge, which was made visible above.
            if (total < 1.0) {
                this.binding.frequencyBadge.setVisibility(8);
            } else {
                double average = total / frequencySimplified.length();
                // The pairs run opposite to the version-13 ones. The pair that goes with
                // popularity below 5 there goes with an average above 4000 here, and so on down to
                // the last band, which both share.
                if (average > 4000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230883);
                    this.binding.frequencyBadge.setText(getString(2131712276));
                } else if (average > 3000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230874);
                    this.binding.frequencyBadge.setText(getString(2131712272));
                } else if (average > 2000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230875);
                    this.binding.frequencyBadge.setText(getString(2131712273));
                } else if (average > 1000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230873);
                    this.binding.frequencyBadge.setText(getString(2131712271));
                } else {
                    this.binding.frequencyBadge.setBackgroundResource(2131230882);
                    this.binding.frequencyBadge.setText(getString(2131712275));
                }
            }
        }

        CharSequence relatedText = "";
        WordEntry2 tagWord = this.currentWord;
        if (tagWord != null) {
            String definitions = String.valueOf(tagWord.translation);
            String[] tags = AppHelper.LEVEL_TAGS;
            ArrayList<String> cleanTags = new ArrayList<>(6);
            // Only the first six LEVEL_TAGS are used, each with "@" replaced by an empty string.
            // The array must therefore hold at least six entries.
            for (int i = 0; i < 6; i++) {
                cleanTags.add(StringUtils.replace(tags[i], "@", "", false));
            }
            boolean tagFound = false;
            for (String tag : cleanTags) {
                // tagIcon shows when the translation contains any of the six cleaned tags. The
                // loop stops at the first match, and contains gets false as its third argument.
                if (StringUtils.contains(definitions, tag, false)) {
                    tagFound = true;
                    break;
                }
            }
            this.binding.tagIcon.setVisibility(tagFound ? 0 : 8);
        }

        this.binding.pinyinText.setText(getPinyinText(this.currentWord));
        WordEntry2 definitionWord = this.currentWord;
        if (definitionWord != null) {
            TextView definitionsView = this.binding.definitionsText;
            String definitions = definitionWord.translation;
            // Definitions separated by | become lines. good|well shows as good, then a new line
            // with a bullet and well, so the first definition has no bullet. A null translation
            // shows an empty text.
            definitionsView.setText(definitions != null ? StringUtils.replace(definitions, "|", "\n\u2022 ", false) : "");
            this.binding.definitionsTitle.setText(getString(2131710591));
        }

        renderWord();

        // Confusing characters section
        DictionaryBinding views = this.binding;
        ViewHelper[] confusingItems = {views.confusingItem1, views.confusingItem2, views.confusingItem3,
                views.confusingItem4, views.confusingItem5, views.confusingItem6};
        this.binding.confusingTitle.setVisibility(8);
        this.binding.confusingSection.setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem1.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem2.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem3.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem4.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem5.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem6.root).setVisibility(8);
        // Read without a check: ensureWordLoaded at the top has ruled out a null word, and
        // simplified must be non-null here.
        String word2 = this.currentWord.simplified;
        int cntSimilar = 0;
        for (int i = 0; i < word2.length(); i++) {
            char c = word2.charAt(i);
            // At most six confusing entries are shown in total. Once six are placed, no further
            // characters are queried.
            if (cntSimilar > 5) {
                break;
            }
            AppContainer.getRepository();
            String character = String.valueOf(c);
            boolean isTW = isTraditional;
            StudyHelpers.getInstance();
            ArrayList list = new ArrayList<>();
            try {
                SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor cursor;
                if (db != null) {
                    // Matches rows whose similiar_simplified holds the character between pipes;
                    // for 己 the pattern is %|己|%. So the column must start and end with | for its
                    // first and last characters to match.
                    cursor = db.rawQuery("SELECT * FROM ConfusingWords WHERE similiar_simplified LIKE ?",
                            new String[]{"%|" + character + "|%"});
                } else {
                    cursor = null;
                }
                CursorReaders.appendSimpleWordEntries(cursor, list, isTW);
                // Each character opens and closes its own helper, database and cursor. A failure
                // before these lines goes to the catch and skips them.
                helper.close();
                if (db != null) {
                    db.close();
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // A failure only prints the trace. Whatever entries the list already received are
                // still placed.
                e.printStackTrace();
            }
            for (Object item : list) {
                WordEntry2 similar = (WordEntry2) item;
                if (cntSimilar < 6) {
                    View itemView = (RelativeLayout) confusingItems[cntSimilar].root;
                    TextView traditionalView = (TextView) itemView.findViewById(2131297517);
                    TextView spelledPinyinView = (TextView) itemView.findViewById(2131297522);
                    // An entry with an empty simplified form is hidden but still uses up one of
                    // the six slots.
                    if (similar.simplified.length() > 0) {
                        traditionalView.setText(TextFormatter2.formatWord(similar, clickGuardEnabled, isTraditional));
                        spelledPinyinView.setText("[" + getPinyinText(similar) + "] " + similar.translation);
                        itemView.setVisibility(0);
                    } else {
                        itemView.setVisibility(8);
                    }
                    cntSimilar++;
                }
            }
        }
        // The title and section appear only when at least one slot was used. All six items were
        // hidden at the start, so a previous word's items do not remain.
        if (cntSimilar > 0) {
            this.binding.confusingTitle.setVisibility(0);
            this.binding.confusingSection.setVisibility(0);
        }

        updateLetterViews();
        refreshSenseCards();
        loadExampleCount();

        WordEntry2 relatedSource = this.currentWord;
        if (relatedSource != null) {
            String simplified = relatedSource.simplified;
            // findRelatedWords gets the simplified form twice. The result is stored, then replaced
            // by a copy that leaves out the shown entry.
            ArrayList related = AppContainer.getRepository().findRelatedWords(this, simplified, simplified, isTraditional);
            this.relatedWords = related;
            WordEntry2 current = this.currentWord;
            if (current != null) {
                // Leave out the entry that is currently shown
                ArrayList filtered = new ArrayList<>();
                for (Object element : related) {
                    WordEntry2 entry = (WordEntry2) element;
                    // An entry counts as the shown word only when simplified, traditional and
                    // pinyin all match. The same characters with other pinyin stay in the list.
                    if (entry != null && AppUtils5.areEqual(entry.simplified, current.simplified)
                            && AppUtils5.areEqual(entry.traditional, current.traditional)
                            && AppUtils5.areEqual(entry.pinyin, current.pinyin)) {
                        continue;
                    }
                    filtered.add(element);
                }
                related = new ArrayList<>(filtered);
                this.relatedWords = related;
            }

            if (related.isEmpty()) {
                this.binding.relatedTitle.setVisibility(8);
                this.binding.relatedText.setVisibility(8);
                this.binding.relatedDivider.setVisibility(8);
            } else {
                // The title carries the filtered count. The text joins the formatted entries with
                // a comma and a space, so three entries read as a, b, c.
                this.binding.relatedTitle.setText(getString(2131709728) + " [" + this.relatedWords.size() + "]");
                this.binding.relatedTitle.setVisibility(0);
                this.binding.relatedText.setVisibility(0);
                this.binding.relatedDivider.setVisibility(0);
                for (Object element : this.relatedWords) {
                    WordEntry2 entry = (WordEntry2) element;
                    if (relatedText.length() > 0) {
                        relatedText = TextUtils.concat(relatedText, ", ");
                    }
                    relatedText = TextUtils.concat(relatedText, TextFormatter2.formatWord(entry, clickGuardEnabled, isTraditional));
                }
                this.binding.relatedText.setText(relatedText);
            }
        }

        // refreshStrokeState here reads referenceStrokes before updateEntryLabel reloads it. That
        // is why it runs again after the playback block below.
        clearCanvases();
        updateLottieVisibility();
        refreshStrokeState();

        // Restart the stroke animation for the new word
        WordEntry2 strokeWord = this.currentWord;
        // Playback restarts at the first character. lastPosition is raised and mainHandler3
        // cleared, so steps for the previous word do nothing, and playTimer is cancelled.
        if (strokeWord != null && strokeWord.simplified != null) {
            strokeAnimationRunning = false;
            this.charIndex = 0;
            this.lastPosition++;
            this.mainHandler3.removeCallbacksAndMessages(null);
            CountDownTimer timer = playTimer;
            if (timer != null) {
                timer.cancel();
            }
            clearCanvases();
            View drawing = this.drawingView;
            if (drawing != null) {
                drawing.setVisibility(0);
            }
            // updateEntryLabel loads the strokes for charIndex 0 into referenceStrokes. With
            // strokes, the panel shows and playback starts at once. Without them, the panel hides,
            // clearPending empties currentQuery and hides the pad, and wordText is shown instead.
            updateEntryLabel();
            StrokeSet strokes = referenceStrokes;
            if (strokes != null) {
                this.binding.strokePanel.setVisibility(0);
                scheduleAction(false);
            } else {
                this.binding.strokePanel.setVisibility(8);
                clearPending();
                this.binding.wordText.setVisibility(0);
            }
        }

        // Runs again now that referenceStrokes holds the strokes for the new word's first
        // character.
        refreshStrokeState();
        updateLikeButton();

        WordEntry2 favoriteWord = this.currentWord;
        // The favourite button shows only for entries whose level equals appVersion; for all other
        // entries it is GONE.
        if (favoriteWord != null && favoriteWord.level == DictionaryApplication.appVersion) {
            boolean hidden = this.binding.favoriteButton.getVisibility() == 8;
            WordEntry2 current = this.currentWord;
            if (current != null && current.level == DictionaryApplication.appVersion) {
                boolean favorite = AppContainer.getRepository().isFavorite(this, current.id);
                float alpha = favorite ? 1.0F : 0.35F;
                // A hidden button appears at its final alpha without animation. A visible one
                // animates between 0.35 and 1 only from the opposite end. An alpha caught
                // mid-animation matches neither exact value and is left alone.
                if (hidden) {
                    this.binding.favoriteButton.setAlpha(alpha);
                    this.binding.favoriteButton.setVisibility(0);
                } else if (favorite) {
                    if (this.binding.favoriteButton.getAlpha() == 0.35F) {
                        AnimationsProvider.animateAlpha(this.binding.favoriteButton, 0.35F, 1.0F, 1.0F, 250, 100, -1);
                    }
                } else {
                    if (this.binding.favoriteButton.getAlpha() == 1.0F) {
                        AnimationsProvider.animateAlpha(this.binding.favoriteButton, 1.0F, 0.35F, 0.35F, 250, 100, -1);
                    }
                }
            }
        } else {
            this.binding.favoriteButton.setVisibility(8);
        }

        // Every word shown goes into the search history, off the main thread.
        WordBackgroundTask task = new WordBackgroundTask(getApplicationContext(), this.currentWord.simplified, null, 0);
        // The task gets the application context, not the activity, together with the simplified
        // form of the word.
        CoreUtils.launch(uiScope, Dispatchers.getDefault(), null, task, 2);
    }

    /**
     * Both bar colours depend on the panel state, so they are recomputed here and in dismissPanel.
     */
    @Override
    public final void onPanelReady() {
        refreshStatusBarColors();
    }

    /**
     * Stops any nested scroll, ends the momentum with fling(0), then scrolls smoothly to the top.
     * Each read of binding reports "binding" through Intrinsics when it is unset.
     */
    public final void resetScrollPosition() {
        DictionaryBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.scrollView.stopNestedScroll();
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.scrollView.fling(0);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.scrollView.smoothScrollTo(0, 0);
    }

    /** The word page's texts: the primary ones in the medium face, the secondary ones in the regular face. */
    public final void gridButton(TextView[] views, ButtonStyle style) {
        for (TextView view : views) {
            restartButton(view, style);
        }
    }

    /**
     * A null view is skipped. PRIMARY selects AppUtils.fontMedium; SECONDARY, or any other style,
     * selects fontRegular.
     */
    public final void restartButton(TextView view, ButtonStyle style) {
        if (view != null) {
            view.setTypeface(style == ButtonStyle.PRIMARY ? AppUtils.fontMedium : AppUtils.fontRegular);
        }
    }

    @Override
    public final void applyStyles() {
        super.applyStyles();
        // Each read of binding is checked again on its own. Calling this method before onCreate
        // has set binding reports "binding" through Intrinsics.throwUninitializedPropertyAccessException at the first
        // read.
        DictionaryBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView sixteenthText = current.sixteenthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView twelfthText = current.twelfthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView thirteenthText = current.thirteenthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView eleventhText = current.eleventhText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView fifteenthText = current.fifteenthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView tenthText = current.tenthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatTextView thirdText = current.thirdText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatTextView secondText = current.secondText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatTextView firstText = current.firstText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView fourteenthText = current.fourteenthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView ninthText = current.ninthText;
        // Eleven of the texts take the PRIMARY style. The null check in restartButton skips any
        // that are absent.
        gridButton(new TextView[]{sixteenthText, twelfthText, thirteenthText, eleventhText, fifteenthText, tenthText, thirdText, secondText, firstText, fourteenthText, ninthText}, ButtonStyle.PRIMARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView fifthText = current.fifthText;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView fourthText = current.fourthText;
        gridButton(new TextView[]{fifthText, fourthText}, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView secondChoiceButton = current.secondChoiceButton;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView firstChoiceButton = current.firstChoiceButton;

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView actionButton = current.actionButton;
        gridButton(new TextView[]{secondChoiceButton, firstChoiceButton, actionButton}, ButtonStyle.PRIMARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewHelper[] rows = new ViewHelper[]{current.firstLowerRow, current.secondLowerRow, current.thirdLowerRow, current.fourthLowerRow, current.fifthLowerRow, current.sixthLowerRow};

        int i;
        // The six lower rows, the six column labels and the six upper rows all take SECONDARY.
        // Both row arrays must hold six entries for these loops.
        for (i = 0; i < 6; ++i) {
            ViewHelper row = rows[i];
            restartButton((TextView) row.label, ButtonStyle.SECONDARY);
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ItemColumnBinding column = current.firstColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        column = current.secondColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        column = current.thirdColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        column = current.fourthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        column = current.fifthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        column = current.sixthColumn;
        restartButton((TextView) column.label, ButtonStyle.SECONDARY);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewHelper[] upperRows = new ViewHelper[]{current.firstUpperRow, current.secondUpperRow, current.thirdUpperRow, current.fourthUpperRow, current.fifthUpperRow, current.sixthUpperRow};

        for (i = 0; i < 6; ++i) {
            ViewHelper upperRow = upperRows[i];
            restartButton((TextView) upperRow.label, ButtonStyle.SECONDARY);
        }

        // initViews runs first, then drawingView is looked up. applyBrushSettings must follow that
        // assignment, because it reads drawingView to set drawingBrushSettings.
        initViews();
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
        // The message is the checklist title and a colon, five lines each starting with "[ ] ", a
        // blank line, and the notice with a colon. WarningTouchListener receives it along with the
        // title. The warning animation is loaded, shown and given the listener only when its view
        // exists in the layout.
        if (warningView != null) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView warningAnimation = (LottieAnimationView) warningView;
            AnimationHelper.loadAnimation(this, this.getResources().getDimensionPixelSize(2131165381), warningAnimation, "animations/buttons/btn_warning.json");
            warningAnimation.setVisibility(0);
            warningView.setOnTouchListener(new WarningTouchListener(this, warningView, title, message, 0));
        }
    }

    /**
     * Status bar: the overlay colour when overrideBarColors is set; otherwise the appVersion
     * colour, with 4, 5 and 13 each having their own and 1 sharing one with all other versions.
     * Navigation bar: neutral while a hint shows, then the overlay colour, then the version colour
     * when a panel is open or a leave is pending, else neutral.
     */
    public final void refreshStatusBarColors() {
        int tintNavigation = 0;
        if (tintedNavigationBar || isNavigationTintRequested()) {
            tintNavigation = 1;
        }

        int color;
        if (overrideBarColors) {
            color = getColor(2131099686);
        } else {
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

        int statusBarColor = color;
        // Worked case: appVersion 4, no overlay, a panel open and no hint gives both bars the
        // version-4 colour. With a hint showing, the status bar keeps that colour and the
        // navigation bar turns neutral.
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

        ViewUtils.setStatusBarColor(this, statusBarColor);
        ViewUtils.setNavigationBarColor(this, color);
    }

    @Override
    public final void dismissPanel() {
        refreshStatusBarColors();
    }

    /**
     * variantAnimation is GONE on version 13 and VISIBLE on every other version.
     */
    public final void updateLottieVisibility() {
        DictionaryBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        current.variantAnimation.setVisibility(DictionaryApplication.appVersion == 13 ? 8 : 0);
    }

    /**
     * Restores the saved request, reads preferences, sets the presenter and logTag, inflates the
     * layout and binds each required child. Only when every child is found does it set binding and
     * the content view and call super.onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restore the word request kept in the saved state
        DictionaryWordOpenRequest openRequest;
        if (savedInstanceState != null) {
            // The class loader lets the bundle create DictionaryWordOpenRequest when it reads the
            // parcelable.
            savedInstanceState.setClassLoader(DictionaryWordOpenRequest.class.getClassLoader());
            Parcelable restored;
            // From API 34 the read is the typed getParcelable. Below that, the
            // untyped getParcelable is used, and the instanceof check turns a missing key or a
            // value of any other type into null.
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                restored = savedInstanceState.getParcelable("key_state_dictionary_word_open_request", DictionaryWordOpenRequest.class);
            } else {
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

        // currentResult is null on a fresh start and whenever the saved value could not be read
        // as a DictionaryWordOpenRequest.
        this.currentResult = openRequest;
        // showAlternateWord is read here, before the layout is built.
        onBindPreferences();
        // The presenter is set up with the dictionary tutorial key before super.onCreate runs.
        AccountPurchasePresenter tutorialPresenter = new ForwardingAdapter(this);
        tutorialPresenter.connectedOnce = true;
        tutorialPresenter.screenName = ForwardingAdapter.class.getSimpleName();
        tutorialPresenter.tutorialKey = "TUTORIAL_DICTIONARY_WORD";
        this.presenter = tutorialPresenter;
        this.logTag = "DictionaryWordView";
        initLifecycle();
        // Inflated with no parent and without attaching; setContentView attaches it below.
        View rootView = this.getLayoutInflater().inflate(2131492897, null, false);
        // missingId is updated before each lookup. On failure it therefore holds the id of the
        // first child that was not found.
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
                                                        ViewHelper firstUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296974;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296974);
                                                        if (child != null) {
                                                        ViewHelper secondUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296975;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296975);
                                                        if (child != null) {
                                                        ViewHelper thirdUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296976;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296976);
                                                        if (child != null) {
                                                        ViewHelper fourthUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296977;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296977);
                                                        if (child != null) {
                                                        ViewHelper fifthUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296978;
                                                        child = ViewFinder.findChildViewById(rootView, 2131296978);
                                                        if (child != null) {
                                                        ViewHelper sixthUpperRow = ViewHelper.bind(child);
                                                        missingId = 2131296979;
                                                        LinearLayout upperRowsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296979);
                                                        if (upperRowsLayout != null) {
                                                        missingId = 2131297051;
                                                        // These two children are checked for presence but
                                                        // are not passed to the binding.
                                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, 2131297051) != null) {
                                                        missingId = 2131297100;
                                                        if ((DrawingView) ViewFinder.findChildViewById(rootView, 2131297100) != null) {
                                                        missingId = 2131297148;
                                                        LinearLayout centerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297148);
                                                        if (centerLayout != null) {
                                                        missingId = 2131297182;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297182);
                                                        if (child != null) {
                                                        ViewHelper firstLowerRow = ViewHelper.bind(child);
                                                        missingId = 2131297183;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297183);
                                                        if (child != null) {
                                                        ViewHelper secondLowerRow = ViewHelper.bind(child);
                                                        missingId = 2131297184;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297184);
                                                        if (child != null) {
                                                        ViewHelper thirdLowerRow = ViewHelper.bind(child);
                                                        missingId = 2131297185;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297185);
                                                        if (child != null) {
                                                        ViewHelper fourthLowerRow = ViewHelper.bind(child);
                                                        missingId = 2131297186;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297186);
                                                        if (child != null) {
                                                        ViewHelper fifthLowerRow = ViewHelper.bind(child);
                                                        missingId = 2131297187;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297187);
                                                        if (child != null) {
                                                        ViewHelper sixthLowerRow = ViewHelper.bind(child);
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
                                                        LessonRowBinding firstChannel = LessonRowBinding.bind(child);
                                                        missingId = 2131297741;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297741);
                                                        if (child != null) {
                                                        LessonRowBinding secondChannel = LessonRowBinding.bind(child);
                                                        missingId = 2131297742;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297742);
                                                        if (child != null) {
                                                        LessonRowBinding thirdChannel = LessonRowBinding.bind(child);
                                                        missingId = 2131297743;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297743);
                                                        if (child != null) {
                                                        LessonRowBinding fourthChannel = LessonRowBinding.bind(child);
                                                        missingId = 2131297744;
                                                        child = ViewFinder.findChildViewById(rootView, 2131297744);
                                                        if (child != null) {
                                                        LessonRowBinding fifthChannel = LessonRowBinding.bind(child);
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
                                                        ViewHelper extraRow = ViewHelper.bind(child);
                                                        missingId = 2131298007;
                                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, 2131298007);
                                                        if (scrollView != null) {
                                                        // Every child was found, so the binding is built
                                                        // from them in constructor order.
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
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        }

                                                        // setContentView runs before super.onCreate, so the
                                                        // layout is in place when the base class's creation
                                                        // code runs.
                                                        this.setContentView(current.root);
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
        // The message names the first missing child's resource and goes to
        // CrashReportTransformer.fail. On this path, this method sets neither binding nor the
        // content view and does not call super.onCreate.
        String failure = "Missing required view with ID: ".concat(missingName);
        CrashReportTransformer.fail(failure);
    }

    /**
     * onStop removes this task from mainHandler2.
     */
    public final DictionaryWordTask2 delayedTask = new DictionaryWordTask2(this, 0);

    /**
     * After the screen returns, the like button and lesson cards are rebuilt, since starring and
     * lesson data are read again from storage. Nothing runs when no word is loaded.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (!hasLoadedWord()) return;
        updateLikeButton();
        refreshSenseCards();
    }

    /**
     * Saves a copy of currentResult with the shown word's id, or the request's own id when no word
     * is loaded, null for the id list, and the current selectedIndex. Example: currentWord id 9 at
     * selectedIndex 2 passes 9 and 2. Nothing is put before a request has been applied or
     * restored.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        DictionaryWordOpenRequest stateRequest = null;
        if (currentResult != null) {
            WordEntry2 sourceEntry = currentWord;
            int initialId = sourceEntry != null ? sourceEntry.id : currentResult.initialWordId;
            stateRequest = DictionaryWordOpenRequest.copy(
                    currentResult, initialId, null, selectedIndex, 122);
        }
        if (stateRequest != null) {
            outState.putParcelable("key_state_dictionary_word_open_request", stateRequest);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Stopping cancels delayedTask and, through clearPending, the queued stroke steps, and it
     * hides the pad. characterView is made visible again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        mainHandler2.removeCallbacks(delayedTask);
        clearPending();
        binding.characterView.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches the page's click and touch listeners. Each WordClickListener and
     * DictionaryWordTouchListener is built with a number that selects its action.
     */
    @Override
    public final void initListeners() {
        super.initListeners();

        binding.writingArea.setOnTouchListener(new DictionaryWordTouchListener(this, 7));

        // These long-click handlers and the toolbar favourite button are added only when
        // initThemeColors set hasDictionaryAccess to true.
        if (hasDictionaryAccess) {
            binding.characterView.setOnLongClickListener(new WordLongClickListener(this, 0));

            binding.pinyinView.setOnLongClickListener(new WordLongClickListener(this, 1));

            ((LottieAnimationView) binding.toolbar.favoriteButton).setVisibility(View.VISIBLE);

            ((LottieAnimationView) binding.toolbar.favoriteButton).setImageResource(R.drawable.ic_like_off);

            ((LottieAnimationView) binding.toolbar.favoriteButton).setOnClickListener(new WordClickListener(this, 5));
        }

        binding.characterView.setOnClickListener(new WordClickListener(this, 6));

        binding.pinyinView.setOnClickListener(new WordClickListener(this, 7));

        binding.characterView.setOnClickListener(new WordClickListener(this, 8));

        binding.audioButton.setOnClickListener(new WordClickListener(this, 9));

        // The strokes button replays the stroke order, as the stroke animation button does (10 is the copy action).
        binding.strokeOrderButton.setOnTouchListener(new DictionaryWordTouchListener(this, 3));

        // The examples buttons open the word's example sentences (11 is a copy action); nothing set the
        // one under the examples, whose text the page sets.
        binding.examplesButton.setOnClickListener(v -> { if (currentWord != null) openVocabulary(currentWord); });
        binding.moreExamplesButton.setOnClickListener(v -> { if (currentWord != null) openVocabulary(currentWord); });

        binding.shareButton.setOnClickListener(new WordClickListener(this, 12));

        binding.copyButton.setOnClickListener(new WordClickListener(this, 10));

        ViewHelper[] izquierda = {binding.leftColumn1, binding.leftColumn2, binding.leftColumn3,
                binding.leftColumn4, binding.leftColumn5, binding.leftColumn6};
        // Each of the six left columns gets a copy listener built with its own row and mode 0.
        for (ViewHelper viewHelper : izquierda) {
            RelativeLayout layout = (RelativeLayout) viewHelper.root;
            layout.setOnClickListener(new WordCopyClickListener(this, viewHelper, 0));
        }

        ViewHelper[] derecha = {binding.rightColumn1, binding.rightColumn2, binding.rightColumn3,
                binding.rightColumn4, binding.rightColumn5};
        // The five right columns get copy listeners built with mode 1.
        for (ViewHelper viewHelper2 : derecha) {
            RelativeLayout r = (RelativeLayout) viewHelper2.root;
            r.setOnClickListener(new WordCopyClickListener(this, viewHelper2, 1));
        }

        WordEntry2 loadedWord = currentWord;
        if (loadedWord != null) {
            String word = loadedWord.simplified;
            if (word != null) {
                // Stroke cells get listeners only for the word loaded when this runs, and each
                // listener is built with that word string. With no word loaded, no cell gets one.
                int wordLen = word.length();
                for (int i = 0; i < wordLen; i++) {
                    // Only the first five characters get a stroke cell listener
                    if (i < 5) {
                        ItemColumnBinding[] cells = {binding.strokeCell1, binding.strokeCell2, binding.strokeCell3,
                                binding.strokeCell4, binding.strokeCell5, binding.strokeCell6};
                        ItemColumnBinding container = cells[i];
                        ((RelativeLayout) container.root).setOnClickListener(new MultiActionClickListener(i, 2, this, word));
                    }
                }
            }
        }

        // Previous, next and reset use actions 0, 1 and 2. The seven touch buttons below use 0 to
        // 6, in order.
        binding.previousButton.setOnClickListener(new WordClickListener(this, 0));

        binding.nextButton.setOnClickListener(new WordClickListener(this, 1));

        binding.resetButton.setOnClickListener(new WordClickListener(this, 2));

        binding.touchButton1.setOnTouchListener(new DictionaryWordTouchListener(this, 0));

        binding.touchButton2.setOnTouchListener(new DictionaryWordTouchListener(this, 1));

        binding.touchButton3.setOnTouchListener(new DictionaryWordTouchListener(this, 2));

        binding.touchButton4.setOnTouchListener(new DictionaryWordTouchListener(this, 3));

        binding.touchButton5.setOnTouchListener(new DictionaryWordTouchListener(this, 4));

        binding.touchButton6.setOnTouchListener(new DictionaryWordTouchListener(this, 5));

        binding.touchButton7.setOnTouchListener(new DictionaryWordTouchListener(this, 6));

        binding.settingsButton.setOnClickListener(new WordClickListener(this, 3));

        binding.closeButton.setOnClickListener(new WordClickListener(this, 4));
        binding.overlay.setOnClickListener(new ViewShortcutClickListener(0));
    }

    /**
     * Chooses the system bar colour by appVersion. Versions 4, 5 and 13 take the _version5,
     * _version6 and _version14 colours respectively; version 1 and all others take the plain
     * colour. The side panel colour is the same for every version.
     */
    @Override
    public final void loadContent() {
        int color = DictionaryApplication.appVersion != 1 ?
                DictionaryApplication.appVersion != 4 ?
                        DictionaryApplication.appVersion != 5 ?
                                DictionaryApplication.appVersion != 13 ?
                                        getColor(R.color.simplified_chinese_character_color) :
                                        getColor(R.color.simplified_chinese_character_color_version14) :
                                getColor(R.color.simplified_chinese_character_color_version6) :
                        getColor(R.color.simplified_chinese_character_color_version5) :
                getColor(R.color.simplified_chinese_character_color);
        ViewUtils.setSystemBarColors(this, color, getColor(R.color.dictionary_side_panel_color));
    }

    /**
     * After a content refresh, the lesson cards and example sentences are rebuilt from fresh
     * queries.
     */
    @Override
    public final void onContentRefreshed() {
        super.onContentRefreshed();
        refreshSenseCards();
        loadExampleCount();
    }

    /**
     * Loads the strokes and a tone colour for the character at charIndex. The word is the
     * simplified form, or the traditional one when showAlternateWord is set.
     */
    @Override
    public final void loadCurrentEntry() {
        try {
            logTag.getClass();
            String word = null;
            WordEntry2 loaded = currentWord;
            if (loaded != null) {
                word = loaded.simplified;
            }
            if (showAlternateWord) {
                word = loaded != null ? loaded.traditional : null;
            }
            // charIndex must lie inside the word. For a two-character word and charIndex 2 nothing
            // loads, and currentQuery and referenceStrokes keep their previous values.
            if (word != null && word.length() >= charIndex + 1) {
                this.currentQuery = word;
                String charString = word.substring(charIndex, charIndex + 1);
                // The strokes are read from the app's assets and may be null. refreshStrokeState
                // and updateWordDisplay act on the result.
                StrokeSet strokeSet = AppNavigator.loadStrokeFromAssets(this, charString);
                referenceStrokes = strokeSet;
                if (strokeSet != null) {
                    String logTag = this.logTag;
                    word.substring(charIndex, charIndex + 1);
                    strokeSet.strokes.size();
                    logTag.getClass();
                }
                WordEntry2 currentEntry2 = currentWord;
                // tones is an int whose decimal digits hold one tone per character. For tones 31,
                // charIndex 1 reads 1 and picks the tone-1 colour. A digit other than 1 to 4 picks
                // tone 5. A number with fewer digits than the word leaves the colour unchanged.
                String valueOf = String.valueOf(currentEntry2 != null ? Integer.valueOf(currentEntry2.tones) : null);
                if (valueOf.length() >= charIndex + 1) {
                    WordEntry2 currentEntry3 = currentWord;
                    String idText = String.valueOf(currentEntry3 != null ? Integer.valueOf(currentEntry3.tones) : null);
                    String tonalCharacter = idText.substring(charIndex, charIndex + 1);
                    BrushSettings brushSettings = drawingBrushSettings;
                    if (brushSettings != null) {
                        int tone = Integer.parseInt(tonalCharacter);
                        Object instance = AppContainer.instance;
                        AppDataAccess.getInstance().getClass();
                        String toneColorHex;
                        switch (tone) {
                            case 1:
                                toneColorHex = AppContainer.getColorTone1(this);
                                break;
                            case 2:
                                toneColorHex = AppContainer.getColorTone2(this);
                                break;
                            case 3:
                                toneColorHex = AppContainer.getColorTone3(this);
                                break;
                            case 4:
                                toneColorHex = AppContainer.getColorTone4(this);
                                break;
                            default:
                                toneColorHex = AppContainer.getColorTone5(this);
                                break;
                        }
                        // Color.parseColor throws on a malformed colour string. The catch below
                        // prints it, and the brush keeps its colour.
                        brushSettings.setColor(Color.parseColor(toneColorHex));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a character's strokes finish. It advances charIndex and, 500 ms later, runs
     * DictionaryWordTask with the captured lastPosition: built with 0 while characters remain and
     * with 1 after the last. For 你好, finishing character 0 sets charIndex 1 and posts 0; finishing
     * character 1 sets 2 and posts 1.
     */
    @Override
    public final void onPlaybackFinished() {
        super.onPlaybackFinished();
        if (currentQuery.length() > 0) {
            // lastPosition lets the posted task detect that clearPending ran in the meantime
            final int at = lastPosition;
            final int next = ++charIndex;
            WordEntry2 entry = currentWord;
            String word;
            Integer wordLength;
            if (entry != null && (word = entry.simplified) != null) {
                wordLength = word.length();
            } else {
                wordLength = null;
            }
            // Precondition: while currentQuery is non-empty, currentWord and its simplified form
            // must be present, because unboxing a null length throws.
            int len = wordLength;
            if (next < len) {
                mainHandler3.postDelayed(new DictionaryWordTask(at, this, 0), 500L);
            } else {
                mainHandler3.postDelayed(new DictionaryWordTask(at, this, 1), 500L);
            }
        }
    }

    @Override
    public final void clearPending() {
        super.clearPending();
        // Raising lastPosition makes any step that captured the old value see a mismatch.
        // removeCallbacksAndMessages drops the steps still queued.
        lastPosition++;
        mainHandler3.removeCallbacksAndMessages(null);
        // With the query empty, onPlaybackFinished schedules nothing until loadCurrentEntry sets a
        // word again.
        currentQuery = "";
        View view3 = drawingView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
    }

    /** A pressed button of the page flashes from the accent colour back to its own tint (itemCount). */
    public int touchFeedbackStart;
    public int touchFeedbackEnd;
    /** The star button plays in the starred colour. */
    public int audioTouchFeedback;

    /** A tag of the word (@HSK1, @CL:, @RADICALS...) or a word is searched in the dictionary. */
    public final void searchTag(String tag) {
        openSearch(tag, false);
    }

    /** The related words' full list: the dictionary words written with this one. */
    public final void openWordEntry(WordEntry2 entry) {
        // Searches for the entry's simplified form, with openSearch's second argument false.
        searchTag(entry.simplified);
    }

    /** Shares the word with its pinyin and meaning through the system's share sheet. */
    public final void processWordEntry(WordEntry2 entry) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the word, its pinyin in brackets and the translation. The chooser is
        // created without a title.
        share.putExtra(Intent.EXTRA_TEXT, getWordText(entry) + " [" + getPinyinText(entry) + "] " + entry.translation);
        startActivity(Intent.createChooser(share, null));
    }

    /** A lesson row of the word opens that lesson (the PRO screen for one the free version lacks). */
    public final void openHistoryItem(int index, Lesson2 lesson) {
        handleLessonSelected(index, lesson);
    }

    /** The word's actions (copy, share, stroke studio) take a tap unless another one was just taken. */
    public final boolean isFeatureAvailable() {
        return isInteractionAllowed();
    }

    /** The page's buttons take a tap unless another one was just taken. */
    public final boolean canHandleTouch() {
        // Both gates call isInteractionAllowed, so they always agree.
        return isInteractionAllowed();
    }

    /** True from the start of the word's stroke animation until it is stopped. */
    public boolean strokeAnimationRunning;
    /** In traditional mode the pad draws the traditional form of the word. */
    public boolean showAlternateWord;
    /** Both bars take the overlay colour while the loading overlay covers the page. */
    public boolean overrideBarColors;
    /** The navigation bar takes the version colour while a bottom panel is open. */
    public boolean tintedNavigationBar;

    /** The leave prompt also keeps the navigation bar in the version colour. */
    public final boolean isNavigationTintRequested() {
        return isBackPending;
    }

    /** A hint card over the page turns the navigation bar neutral. */
    public final boolean isNavigationBarNeutral() {
        return isHintShowing;
    }

    /** Reads the settings the page needs before it is built. */
    public final void onBindPreferences() {
        AppContainer.getInstance();
        // Reads the same setting that initThemeColors stores in isTraditional; here it selects the
        // form the pad draws.
        this.showAlternateWord = AppDataAccess.isTraditionalHanziGamesOn(this);
    }

    public final boolean hasLoadedWord() {
        return this.currentWord != null;
    }

    /** Shows the word and its prev/next buttons again once a word switch has put the new word in place. */
    public final void refreshNavigation() {
        this.binding.navigationContainer.setVisibility(View.VISIBLE);
        this.binding.wordContainer.setVisibility(View.VISIBLE);
        updateNavigationButtons();
    }

    /**
     * Stops the stroke animation: the running playback and the steps queued on mainHandler3, which
     * the raised lastPosition also turns away if they already run.
     */
    public final void stopStrokeAnimation() {
        strokeAnimationRunning = false;
        lastPosition++;
        mainHandler3.removeCallbacksAndMessages(null);
        // stopPlayback ends the drawing already running. The two lines above handle the steps that
        // have not started yet.
        stopPlayback();
    }

    /** The play-strokes button shows only while the character on the pad has stroke data. */
    public final void refreshStrokeState() {
        this.binding.playStrokesButton.setVisibility(referenceStrokes != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Draws the loaded strokes of the character at charIndex on the pad, now or, when delayed, after
     * the pause that separates two characters. onPlaybackFinished then moves on to the next one.
     */
    public final void scheduleAction(boolean delayed) {
        strokeAnimationRunning = true;
        if (delayed) {
            // Worked case: lastPosition is 4 when the delay is posted. If updateWordDisplay raises
            // it to 5 within the 500 ms, the step sees 4 ≠ 5 and plays nothing. It also does
            // nothing once the activity is finishing or destroyed.
            final int at = lastPosition;
            mainHandler3.postDelayed(() -> {
                if (at == lastPosition && !isFinishing() && !isDestroyed()) {
                    scheduleAction(false);
                }
            }, 500L);
            return;
        }
        View pad = drawingView;
        if (pad != null) {
            pad.setVisibility(View.VISIBLE);
        }
        // The pad is made visible first, because clearPending leaves it GONE.
        playStrokes(referenceStrokes);
    }
}
