/*
 * Runs the story reading screen: it shows a story's sentences in a list, plays the audio for the
 * sentence at currentIndex, highlights that sentence and scrolls to it, and pauses the audio when
 * a word is tapped so the word's detail can open. Playback state lives in the flags isPlaying,
 * isPaused, isPendingPlay, isResumePending and isStopPending plus savedPosition. pauseWordList,
 * onPlayStarted, resumePlayback and resetPlayback write these flags, and onStop and onResume read
 * them to pause and later resume across the activity lifecycle. onCreate must build the view
 * binding before calling super.onCreate, because nearly every other method reads binding.
 * updateThemeColors colors the system bars from DictionaryApplication.appVersion and from the hint
 * and panel state.
 */
package com.cyrodor.baselibrary.mvp.view.stories;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.TextFormatter;
import unnamed.TaskDispatcher;
import unnamed.ChineseStoryState;
import unnamed.SentenceAdapter;
import unnamed.ViewFinder;
import unnamed.StatusCallback;
import unnamed.ResumeOrSnoozeTask;
import unnamed.AppUtils3;
import unnamed.StoryState;
import unnamed.DelayedRunnable2;
import unnamed.TouchListener;
import unnamed.StoryDetailToastTask;
import unnamed.LoadedResource;
import unnamed.StudyHelpers;
import unnamed.AppUtils4;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.ChineseStoryPartState;
import unnamed.AnalyticsLogger;
import unnamed.ViewHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.HighlightTask;
import unnamed.AnimationHelper;
import unnamed.ListUtils;
import unnamed.StoryDetailBinding;
import unnamed.CoreUtils;
import unnamed.ViewActionDispatcher;
import unnamed.AccountPurchasePresenter;
import unnamed.ArrayUtils2;

/**
 * onCreate replaces the inherited presenter with a StoryState, and the many casts to StoryState
 * below depend on that replacement having run first.
 */
public final class StoryDetailView extends BaseDictionaryActivity implements StatusCallback {

    // ══════════════════════════════════════════════════════════
    // Constants
    // ══════════════════════════════════════════════════════════

    public static final int INITIAL_INDEX = 0;

    // ══════════════════════════════════════════════════════════
    // Fields
    // ══════════════════════════════════════════════════════════

    public StoryDetailBinding binding;

    /**
     * Every use checks this for null first. playSentence points its currentSentenceId at the
     * playing sentence, and resetPlayback sets it back to null; both then call refresh so the
     * highlight redraws.
     */
    public SentenceAdapter adapter;

    /**
     * Index into the story's parts list for the sentence being played. playSentence and
     * resumePlayback accept it only in the range 0 to parts.size() - 1 and call resetPlayback
     * otherwise. resetPlayback sets it back to 0.
     */
    public int currentIndex;

    /**
     * Flat item position in the list, which has one entry per word. It is the sum of word counts
     * through the current part, and playSentence recomputes it before each smooth scroll.
     */
    public int scrollPosition;

    /** True while playback is in progress. */
    public boolean isPlaying;
    /**
     * Set only by pauseWordList. With isPlaying still true, it marks a story paused mid-sentence,
     * and onStop and reportError pause only when isPlaying is true and this is false.
     */
    public boolean isPaused;
    /**
     * Written through setHintActive. toggleHint reads it to choose between hiding the hint and
     * showing it.
     */
    public boolean hintVisible;
    /** The course hint overlay; null when the layout has none. */
    public RelativeLayout hintContainer;
    /**
     * Holds the argument of the last pauseWordList call. Playing, resuming and resetting all clear
     * it.
     */
    public boolean isPendingPlay;
    /**
     * Set when a word tap paused active playback. onResume resumes only if this is set, the view
     * is paused and no panel is shown.
     */
    public boolean isResumePending;
    /**
     * Set when onStop paused active playback, so that onResume resumes regardless of panel state.
     */
    public boolean isStopPending;

    /** Saved playback position for resume. */
    public int savedPosition;

    /**
     * Static bridge to the superclass back handling. Calling view.handleBackPress() here would
     * re-enter the override below and run tryShowLockedDialog again.
     */
    public static final void callSuperNavigateBack(StoryDetailView view) {
        view.superNavigateBack();
    }

    // ══════════════════════════════════════════════════════════
    // Override Functions
    // ══════════════════════════════════════════════════════════

    @Override
    public final String getScreenName() {
        return "TIME_PLAYED_APP_USAGE";
    }

    /**
     * Caches three settings in inherited fields. Each AppContainer.get() call discards its result,
     * and each setting is read through AppDataAccess with this activity as context.
     */
    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        AppContainer.get();
        // updateColorPaletteAlpha reads this cached value, not the setting itself, so the palette
        // button reflects the value as of the last call here.
        clickGuardEnabled = AppDataAccess.isHanziColorEnabled(this);
        AppContainer.get();
        isTraditional = AppDataAccess.isTraditionalHanziGamesOn(this);
        AppContainer.get();
        currentMode = AppDataAccess.getPinyinMode(this);
    }

    /**
     * Links the header and title views, pads the header and container for system insets, and then
     * recolors the bars.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();

        View headerView = findViewById(2131297984);
        View titleView = findViewById(2131297110);
        ViewUtils.linkViews(headerView, titleView);

        ViewUtils.applyHorizontalInsets(binding.header);
        ViewUtils.instance.applyInsetPadding(binding.container, true);
        // Found by ID from the activity, not through binding, which is why the null check below is
        // needed.
        View v = findViewById(2131296992);

        // The view may be absent, so its inset is applied only when found.
        if (v != null) {
            ViewUtils.applyNavigationInset(v);
        }
        updateThemeColors();
    }

    /**
     * The toast task is launched in the activity's scope only after the superclass checks pass.
     * The method returns false, and launches nothing, when those checks fail.
     */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }

        StoryDetailToastTask task = new StoryDetailToastTask(this, null, 5);
        CoreUtils.launch(scope, null, null, task, 3);

        return true;
    }

    @Override
    public final void onConfigurationChangedState(boolean isDark) {
        updateThemeColors();
    }

    /**
     * Loads each control's Lottie asset tinted with errorColor. The play and stop buttons use one
     * dimension resource, the speed button passes 0, and the remaining buttons share a second
     * dimension.
     */
    @Override
    public final void loadButtonAnimations() {
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165374),
                (LottieAnimationView) binding.playButton,
                "animations/buttons/btn_play.json"
        );
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165374),
                (LottieAnimationView) binding.stopButton,
                "animations/buttons/btn_stop.json"
        );

        LottieAnimationView speedAnim = binding.speedButton;
        AnimationHelper.loadAnimation(
                errorColor,
                0,
                speedAnim,
                "animations/buttons/btn_audio_speed.json"
        );
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165362),
                (LottieAnimationView) binding.paletteButton,
                "animations/buttons/btn_color_palette.json"
        );
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165362),
                (LottieAnimationView) binding.translationButton,
                "animations/buttons/btn_translation.json"
        );
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165362),
                (LottieAnimationView) binding.levelButton,
                "animations/buttons/btn_level.json"
        );
        AnimationHelper.loadAnimation(
                errorColor,
                getResources().getDimensionPixelSize(2131165362),
                (LottieAnimationView) binding.pinyinButton,
                "animations/buttons/btn_pinyin.json"
        );

        AppContainer.get();
        boolean hanziOn = AppDataAccess.isTraditionalButtonShown(this);

        // When the setting is off, the hanzi button is set to View.GONE (8) so it takes no space.
        // bindClickListeners still attaches its touch listener.
        if (hanziOn) {
            AnimationHelper.loadAnimation(
                    errorColor,
                    getResources().getDimensionPixelSize(2131165362),
                    (LottieAnimationView) binding.hanziButton,
                    "animations/buttons/btn_hanzi.json"
            );
        } else {
            ((LottieAnimationView) binding.hanziButton).setVisibility(8);
        }
    }

    @Override
    public final void onPreferenceChanged(boolean enabled) {
        updateThemeColors();
    }

    // ══════════════════════════════════════════════════════════
    // Playback Control
    // ══════════════════════════════════════════════════════════

    public final void pauseWordList(boolean isPending) {
        // Negative player positions are clamped to 0 before being saved for resumePlayback. For
        // example, a position of -1 is stored as 0 and a position of 3500 is stored as 3500.
        int position = AppUtils4.getAudioPlayer().getPosition();
        savedPosition = position < 0 ? 0 : position;
        this.isPendingPlay = isPending;
        // isPlaying is deliberately left true here, so the pair of isPlaying and isPaused tells
        // onStop, onResume and reportError that a story was interrupted, not stopped.
        isPaused = true;

        AppUtils4.getAudioPlayer().pause();

        // Animates the button back to the play icon while the audio stays paused.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.playButton;
        AnimationHelper.animate(
                lottieAnimationView,
                accentColor,
                errorColor,
                2.0f,
                "animations/buttons/btn_play.json",
                getResources().getDimensionPixelSize(2131165362)
        );
    }

    /**
     * position is the start offset inside the sentence's audio, and it is passed unchanged to the
     * player. Playback needs a loaded story with a non-empty parts list and an in-range
     * currentIndex. Each failed check, including a null part, ends in resetPlayback, which stops
     * the player and sets currentIndex to 0.
     */
    public final void playSentence(int position) {
        ChineseStoryState story = ((StoryState) presenter).story;
        ArrayList<ChineseStoryPartState> list = story != null ? story.parts : null;

        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int index = this.currentIndex;
            if (index >= 0 && index < size) {
                ChineseStoryPartState part = (ChineseStoryPartState) list.get(index);
                if (part == null) {
                    resetPlayback();
                    return;
                }
                // String.valueOf turns the part's id into the key that both the adapter highlight
                // and the audio player use.
                String sentenceId = String.valueOf(part.id);
                if (sentenceId == null) {
                    resetPlayback();
                    return;
                }

                boolean found = false;
                // For the first sentence (index 0) the scroll target stays 0 and the summing loop
                // below is skipped.
                this.scrollPosition = 0;

                if (this.currentIndex != 0) {
                    ChineseStoryState currentStory = ((StoryState) presenter).story;
                    ChineseStoryPartState currentPart;
                    String currentSentenceId;
                    if (currentStory != null
                            && (currentPart = (ChineseStoryPartState) currentStory.parts.get(this.currentIndex)) != null) {
                        currentSentenceId = String.valueOf(currentPart.id);
                    } else {
                        currentSentenceId = null;
                    }
                    // Dereferencing the id throws NullPointerException when no current part could
                    // be read, so the loop below never compares against a null id.
                    currentSentenceId.getClass();

                    // Sum the word counts of all parts up to the current sentence to get its scroll position.
                    ChineseStoryState scrollStory = ((StoryState) presenter).story;
                    // Worked example: parts with 3, 5 and 4 words and currentIndex 1. The first
                    // part adds 3, and its id does not match. The second part adds 5 for a total
                    // of 8, and its id matches, which sets found. The third part adds nothing, so
                    // the scroll target is 8. The current part's own words are included in the
                    // sum. If two parts share an id, the first match ends the summing.
                    Iterator iterator = scrollStory.parts.iterator();
                    while (iterator.hasNext()) {
                        ChineseStoryPartState item = (ChineseStoryPartState) iterator.next();
                        if (!found) {
                            this.scrollPosition += item.words.size();
                        }
                        if (Intrinsics.areEqual(String.valueOf(item.id), currentSentenceId)) {
                            found = true;
                        }
                    }
                }

                SentenceAdapter sentenceAdapter = this.adapter;
                if (sentenceAdapter != null) {
                    sentenceAdapter.currentSentenceId = sentenceId;
                    sentenceAdapter.refresh();
                }

                // contentView is the list that initViews finds. A null check guards the scroll in
                // case initViews has not run.
                RecyclerView recyclerView = this.contentView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(this.scrollPosition);
                }

                // Shows the part's position number followed by a period, such as "3.", at full
                // opacity in place of the dimmed placeholder.
                binding.statusView.setText(part.position + ".");
                binding.statusView.setAlpha(1.0f);

                // The player receives this activity, the sentence key, the start offset and a
                // LoadedResource built from this activity and the parts list.
                AppUtils4.getAudioPlayer().play(this, sentenceId, position, new LoadedResource(19, this, list));
                return;
            }
            // Reached when currentIndex is outside the parts list.
            resetPlayback();
            return;
        }
        // Reached when no story is loaded or the story has no parts.
        resetPlayback();
    }

    @Override
    public final void onPanelReady() {
        updateThemeColors();
    }

    // ══════════════════════════════════════════════════════════
    // Playback Lifecycle Callbacks
    // ══════════════════════════════════════════════════════════

    public final void onPlayStarted() {
        // A fresh start clears both resume triggers and the saved offset, so an earlier pause
        // cannot make onResume resume a stale position.
        isResumePending = isStopPending = false;
        savedPosition = 0;

        // When the hint overlay is visible in expanded mode, it is taken down before audio starts.
        if (isExpanded) {
            RelativeLayout overlay = (RelativeLayout) findViewById(2131296900);
            if (overlay != null && overlay.getVisibility() == 0) {
                RelativeLayout translationOverlay = (RelativeLayout) findViewById(2131296900);
                if (translationOverlay != null) {
                    // All three pending callbacks are removed from mainHandler, so none of them
                    // can run after the overlay is hidden below.
                    HighlightTask highlightTask = dataSource;
                    Handler handler = mainHandler;
                    if (highlightTask != null) {
                        handler.removeCallbacks(highlightTask);
                    }
                    Runnable hide = autoHideRunnable;
                    if (hide != null) {
                        handler.removeCallbacks(hide);
                    }
                    DelayedRunnable2 pendingHide = highlightResetTask;
                    if (pendingHide != null) {
                        handler.removeCallbacks(pendingHide);
                    }
                    translationOverlay.animate().cancel();
                    // The saved background, translationY and elevation are written back only while
                    // highlightActive is set. In either case they are then dropped, and the flag
                    // is cleared.
                    if (highlightActive) {
                        translationOverlay.setBackground(savedBackground);
                        translationOverlay.setTranslationY(savedTranslationY);
                        translationOverlay.setElevation(savedElevation);
                    }
                    savedBackground = null;
                    savedTranslationY = null;
                    savedElevation = null;
                    highlightResetTask = null;
                    highlightActive = false;
                    translationOverlay.setVisibility(8);
                }
            }
        }

        isPlaying = true;
        isPaused = false;
        isPendingPlay = false;

        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.playButton;
        AnimationHelper.animate(
                lottieAnimationView,
                accentColor,
                errorColor,
                2.0f,
                "animations/buttons/btn_pause.json",
                getResources().getDimensionPixelSize(2131165362)
        );

        // Always starts at offset 0 of the sentence at currentIndex, which is 0 after
        // resetPlayback.
        playSentence(0);

        StudyHelpers.getAnalyticsLogger();
        ChineseStoryState story = ((StoryState) presenter).story;
        // Collections.singletonMap accepts a null value, so the event is still logged with a null
        // story_id when no story is loaded.
        Map<String, String> ab = Collections.singletonMap("story_id", story != null ? story.storyId : null);
        AnalyticsLogger.logEvent(this, "story_audio_play", ab);
    }

    // ══════════════════════════════════════════════════════════
    // Word Interaction Callbacks
    // ══════════════════════════════════════════════════════════

    @Override
    public final void reportError(int index, String sentenceId) {
        // The second parameter carries the tapped word's text, as reportWarning's call shows.
        // Surrounding whitespace is trimmed before the checks below.
        String trimmed = StringUtils.trim(sentenceId).toString();

        // Blank words and punctuation marks (TextFormatter.PUNCTUATION) open nothing and leave playback
        // untouched.
        if (trimmed.length() == 0 || ArrayUtils2.contains(TextFormatter.PUNCTUATION, trimmed)) {
            return;
        }

        SentenceAdapter sentenceAdapter = this.adapter;
        // A separate string is looked up by index from the adapter's sentences and passed on to
        // openWordDetail. It is null when there is no adapter.
        String sentenceId2 = sentenceAdapter != null ? (String) ListUtils.elementAt(index, sentenceAdapter.sentences) : null;

        boolean chosen = false;
        // Only active playback is paused by a tap. If the audio was already paused or stopped, it
        // stays as it is.
        if (isPlaying && !isPaused) {
            chosen = true;
        }

        if (chosen) {
            // The flag is set before pausing so that onResume can later tell a tap-driven pause
            // from other pauses.
            isResumePending = true;
            pauseWordList(false);
        }

        // ResumeOrSnoozeTask receives whether this particular tap paused the playback.
        openWordDetail(trimmed, sentenceId2, new ResumeOrSnoozeTask(this, chosen));
    }

    @Override
    public final void handleBackPress() {
        // The normal back behavior runs only when tryShowLockedDialog reports that it showed no
        // dialog.
        boolean b = tryShowLockedDialog(new TaskDispatcher(15, this));

        if (!b) {
            super.handleBackPress();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Order matters here: bindContainerView runs first, then setupAdapter assigns recyclerView
        // and hintContainer before contentView is set.
        loadingBar = (ProgressBar) findViewById(2131297917);
        bindContainerView();
        setupAdapter();
        // Uses the same view ID as setupAdapter's recyclerView, so both fields refer to the one
        // list.
        contentView = (RecyclerView) findViewById(2131297978);

        AppContainer.get();
        // The status line is shown (View.VISIBLE, 0) only when the translation setting is on.
        // Otherwise it is set to View.GONE (8).
        if (AppDataAccess.isStoriesShowTranslation(this)) {
            binding.statusView.setVisibility(0);
        } else {
            binding.statusView.setVisibility(8);
        }

        // Uses the same placeholder text and 0.65 opacity as setStoryText(null) and resetPlayback.
        binding.statusView.setText(getString(2131711604));
        binding.statusView.setAlpha(0.65f);

        updateLevelButtonAlpha();
        updateColorPaletteAlpha();
        updatePinyinButtonAlpha();
        updateTranslationButtonAlpha();
    }

    // ══════════════════════════════════════════════════════════
    // Playback State Helpers
    // ══════════════════════════════════════════════════════════

    /** The status line: a sentence's text, or with null the placeholder a freshly opened story shows. */
    public final void setStoryText(String text) {
        binding.statusView.setText(text != null ? text : getString(2131711604));
        binding.statusView.setAlpha(text != null ? 1.0f : 0.65f);
    }

    /**
     * Clears all pending flags and moves the saved offset into a local variable. It then replays
     * the sentence at currentIndex from that offset, or resets when the index is no longer valid.
     */
    public final void resumePlayback() {
        isResumePending = isStopPending = false;
        isPendingPlay = false;
        int position = this.savedPosition;
        // savedPosition is zeroed before playing. For example, after a pause at 4200, the sentence
        // replays from 4200 and savedPosition becomes 0, so a later resume without another pause
        // starts at 0.
        this.savedPosition = 0;

        ChineseStoryState story = ((StoryState) presenter).story;
        Collection<ChineseStoryPartState> parts = story != null ? story.parts : null;

        if (parts != null && !parts.isEmpty()) {
            int size = parts.size();
            int index = this.currentIndex;
            if (index >= 0 && index < size) {
                isPlaying = true;
                isPaused = false;
                // Loads the pause icon directly, where onPlayStarted animates it.
                AnimationHelper.loadAnimation(
                        errorColor,
                        getResources().getDimensionPixelSize(2131165362),
                        (LottieAnimationView) binding.playButton,
                        "animations/buttons/btn_pause.json"
                );
                playSentence(position);
                return;
            }
        }
        resetPlayback();
    }

    @Override
    public final void dismissPanel() {
        updateThemeColors();
    }

    /**
     * Binds the sentence list, which the start task fills through recyclerView and playback
     * scrolls as contentView, and the course hint overlay.
     */
    public final void setupAdapter() {
        recyclerView = (RecyclerView) findViewById(2131297978);
        hintContainer = (RelativeLayout) findViewById(2131296900);
        // Called only after recyclerView and hintContainer are both assigned.
        completeLayoutSetup();
    }

    public final void hideHint() {
        if (hintContainer != null) {
            hintContainer.setVisibility(View.GONE);
        }
    }

    public final void setHintActive(boolean active) {
        hintVisible = active;
    }

    public final void setHintIcon(int iconRes) {
        setAvatarImage(iconRes);
    }

    public final void setHintText(String text) {
        setEmptyMessage(text);
    }

    /** Shows the hint; a tap on it runs action with the hint's view. */
    public final void setHintAction(ViewActionDispatcher action) {
        // The lambda reads hintContainer when the tap happens, not when the action is set.
        // setHintActive(true) then makes the next toggleHint hide the hint.
        showOverlay(() -> action.invoke(hintContainer));
        setHintActive(true);
    }

    /**
     * Works only in expanded mode with a hint overlay present. When the hint is closed, each
     * opening sets its icon, text and action again.
     */
    public final void toggleHint() {
        if (isExpanded && hintContainer != null) {
            if (hintVisible) {
                hideHint();
                setHintActive(false);
                return;
            }
            setHintIcon(2131231614);
            String text = getString(2131708915);
            setHintText(text);
            setHintAction(new ViewActionDispatcher(24, this));
        }
    }

    // ══════════════════════════════════════════════════════════
    // UI Updates
    // ══════════════════════════════════════════════════════════

    /**
     * Updates the color palette button alpha.
     * Full opacity when enabled, 25% when disabled.
     */
    public final void updateColorPaletteAlpha() {
        // Reads the value cached by initThemeColors; the level, pinyin and translation buttons
        // instead query their settings on every call.
        boolean enabled = clickGuardEnabled;

        if (enabled) {
            ((LottieAnimationView) binding.paletteButton).setAlpha(1.0f);
        } else {
            ((LottieAnimationView) binding.paletteButton).setAlpha(0.25f);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppContainer.get();
        // The pro-purchase setting is stored in canNavigate before any view is built.
        canNavigate = AppDataAccess.isProVersionPurchased(this);

        presenter = new StoryState(this);

        // The locale is applied before the layout is inflated.
        applyLocale();
        View root = getLayoutInflater().inflate(2131492950, null, false);
        // Each required child is looked up in turn, and missingId is set to its ID just before the
        // lookup. When a lookup returns null, the failure below names that first absent view.
        int missingId = 2131296716;
        LottieAnimationView speedButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296716);
        if (speedButton != null) {
            missingId = 2131296736;
            LottieAnimationView paletteButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296736);
            if (paletteButton != null) {
                missingId = 2131296794;
                LottieAnimationView hanziButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296794);
                if (hanziButton != null) {
                    missingId = 2131296814;
                    LottieAnimationView levelButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296814);
                    if (levelButton != null) {
                        missingId = 2131296840;
                        LottieAnimationView pinyinButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296840);
                        if (pinyinButton != null) {
                            missingId = 2131296842;
                            LottieAnimationView playButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296842);
                            if (playButton != null) {
                                missingId = 2131296889;
                                LottieAnimationView stopButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296889);
                                if (stopButton != null) {
                                    missingId = 2131296902;
                                    LottieAnimationView translationButton = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296902);
                                    if (translationButton != null) {
                                        missingId = 2131297042;
                                        // This view, the progress bar and the list are only
                                        // checked for presence. They are not kept in the binding;
                                        // initViews finds the bar and the list again by ID.
                                        if ((LinearLayout) ViewFinder.findChildViewById(root, 2131297042) != null) {
                                            missingId = 2131297714;
                                            AppCompatTextView statusView = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297714);
                                            if (statusView != null) {
                                                missingId = 2131297759;
                                                LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(root, 2131297759);
                                                if (container != null) {
                                                    missingId = 2131297917;
                                                    if ((ProgressBar) ViewFinder.findChildViewById(root, 2131297917) != null) {
                                                        missingId = 2131297978;
                                                        if ((RecyclerView) ViewFinder.findChildViewById(root, 2131297978) != null) {
                                                            missingId = 2131297984;
                                                            View headerView = ViewFinder.findChildViewById(root, 2131297984);
                                                            if (headerView != null) {
                                                                // The header view goes through ViewHelper.bind, and
                                                                // the result is discarded.
                                                                ViewHelper.bind(headerView);
                                                                missingId = 2131298068;
                                                                RelativeLayout header = (RelativeLayout) ViewFinder.findChildViewById(root,
                                                                        2131298068);
                                                                if (header != null) {
                                                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                                                    // binding is assigned and the content view is set
                                                                    // before super.onCreate runs, so binding is non-null
                                                                    // from this point on.
                                                                    binding = new StoryDetailBinding(rootLayout, speedButton,
                                                                            paletteButton, hanziButton, levelButton, pinyinButton,
                                                                            playButton, stopButton, translationButton, statusView,
                                                                            container, header);
                                                                    setContentView(rootLayout);
                                                                    super.onCreate(savedInstanceState);
                                                                    logTag = "StoryDetailView";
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
        // Reached whenever any lookup above returned null, with the resource name of missingId in
        // the message.
        CrashReportTransformer.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Progress is recorded through AppDataAccess after the superclass teardown.
        AppDataAccess.updateProgressWithTimestamp(AppContainer.get(), this, 6);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Resumes after an onStop pause in every case. After a word-tap pause it resumes only if
        // no panel is still shown: for example, a tap sets isResumePending and isPaused, and if
        // the detail panel is still open, playback stays paused.
        boolean resumeAfterStop = isStopPending && isPaused;
        boolean resumeAfterDetail = isResumePending && !isPanelShown() && isPaused;

        if (!resumeAfterStop && !resumeAfterDetail) {
            return;
        }
        resumePlayback();
    }

    @Override
    public final void onStop() {
        // Only active playback is paused here, and isStopPending records that this method caused
        // the pause, so onResume can restart it.
        if (isPlaying && !isPaused) {
            isStopPending = true;
            pauseWordList(false);
        }
        super.onStop();
    }

    @Override
    public final void bindClickListeners() {
        // Every button gets a TouchListener bound to this activity. The second argument differs
        // per button, running from 0 for the palette button to 7 for the speed button.
        super.bindClickListeners();

        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.paletteButton;
        lottieAnimationView.setOnTouchListener(new TouchListener(this, 0));

        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding.hanziButton;
        lottieAnimationView2.setOnTouchListener(new TouchListener(this, 1));

        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) binding.pinyinButton;
        lottieAnimationView3.setOnTouchListener(new TouchListener(this, 2));

        LottieAnimationView lottieAnimationView4 = (LottieAnimationView) binding.levelButton;
        lottieAnimationView4.setOnTouchListener(new TouchListener(this, 3));

        LottieAnimationView lottieAnimationView5 = (LottieAnimationView) binding.translationButton;
        lottieAnimationView5.setOnTouchListener(new TouchListener(this, 4));

        LottieAnimationView lottieAnimationView6 = (LottieAnimationView) binding.playButton;
        lottieAnimationView6.setOnTouchListener(new TouchListener(this, 5));

        LottieAnimationView lottieAnimationView7 = (LottieAnimationView) binding.stopButton;
        lottieAnimationView7.setOnTouchListener(new TouchListener(this, 6));

        LottieAnimationView lottieAnimationView8 = binding.speedButton;
        lottieAnimationView8.setOnTouchListener(new TouchListener(this, 7));
    }

    /**
     * Updates the level button alpha.
     * Full opacity when enabled, 25% when disabled.
     */
    public final void updateLevelButtonAlpha() {
        AppContainer.get();
        // Reads the setting fresh on each call, under the method name as it stands.
        boolean enabled = AppDataAccess.isAdminLessonsShowType(this);

        if (enabled) {
            ((LottieAnimationView) binding.levelButton).setAlpha(1.0f);
        } else {
            ((LottieAnimationView) binding.levelButton).setAlpha(0.25f);
        }
    }

    /**
     * Updates the pinyin button alpha.
     * Full opacity when enabled, 25% when disabled.
     */
    public final void updatePinyinButtonAlpha() {
        AppContainer.get();
        boolean enabled = AppDataAccess.isStoriesShowPinyin(this);

        if (enabled) {
            ((LottieAnimationView) binding.pinyinButton).setAlpha(1.0f);
        } else {
            ((LottieAnimationView) binding.pinyinButton).setAlpha(0.25f);
        }
    }

    /**
     * Updates the translation button alpha.
     * Full opacity when enabled, 25% when disabled.
     */
    public final void updateTranslationButtonAlpha() {
        AppContainer.get();
        boolean enabled = AppDataAccess.isStoriesShowTranslation(this);

        if (enabled) {
            ((LottieAnimationView) binding.translationButton).setAlpha(1.0f);
        } else {
            ((LottieAnimationView) binding.translationButton).setAlpha(0.25f);
        }
    }

    @Override
    public final void reportWarning(int wordIndex, String word) {
        // Handled the same way as reportError, with the same word filtering and pausing.
        reportError(wordIndex, word);
    }

    /**
     * Returns true only on the path that shows the dialog with task attached. handleBackPress then
     * skips the superclass back handling.
     */
    public final boolean tryShowLockedDialog(TaskDispatcher task) {
        if (1 == 0) {
            ChineseStoryState chineseStoryState = ((StoryState) presenter).story;
            ChineseStoryPartState item = (ChineseStoryPartState) chineseStoryState.parts.get(0);

            if (item.level == 3) {
                AccountPurchasePresenter storyPresenter = presenter;
                String cachedToken = storyPresenter != null ? storyPresenter.tutorialKey : null;

                AppContainer.get();
                if (AppDataAccess.isFlagSet(this, cachedToken)) {
                    AppUtils3.addBannerImage(this, 2131231734, null);
                    String message = getString(2131712063);
                    BaseDictionaryActivity.showDialogWithOptions(this, null, message, getString(2131689529), null, task,
                            null, task, true, 0L, true, false, false, task != null, false, null, false, null, 515368);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Resets the playback UI and state to a clean stopped state.
     */
    public final void resetPlayback() {
        // Clears the pending flags first so that onResume cannot resume a story that has been
        // reset.
        isResumePending = isStopPending = false;
        savedPosition = 0;

        binding.statusView.setText(getString(2131711604));
        binding.statusView.setAlpha(0.65f);

        isPlaying = false;
        isPaused = false;
        isPendingPlay = false;
        currentIndex = 0;

        // The player is stopped only after the state flags and currentIndex are cleared.
        AppUtils4.getAudioPlayer().stop();

        SentenceAdapter sentenceAdapter = this.adapter;
        // A null currentSentenceId removes the highlight from every sentence on refresh.
        if (sentenceAdapter != null) {
            sentenceAdapter.currentSentenceId = null;
            sentenceAdapter.refresh();
        }

        // The play and stop icons are reloaded with size 0, where onCreate-time loading uses
        // dimension resources.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) binding.playButton;
        AnimationHelper.loadAnimation(
                errorColor,
                0,
                lottieAnimationView,
                "animations/buttons/btn_play.json"
        );

        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding.stopButton;
        AnimationHelper.loadAnimation(
                errorColor,
                0,
                lottieAnimationView2,
                "animations/buttons/btn_stop.json"
        );
    }

    @Override
    public final void loadContent() {
        // The status bar color is chosen by appVersion. Cases 1 and default load the same
        // resource, so values other than 4, 5 and 13 match case 1. The navigation bar gets a
        // single fixed color.
        int appVersion = DictionaryApplication.appVersion;

        int statusColor;
        switch (appVersion) {
            case 1:
                statusColor = this.getColor(2131099754);
                break;
            case 4:
                statusColor = this.getColor(2131099759);
                break;
            case 5:
                statusColor = this.getColor(2131099760);
                break;
            case 13:
                statusColor = this.getColor(2131099764);
                break;
            default:
                statusColor = this.getColor(2131099754);
                break;
        }

        ViewUtils.setBarColors(this, statusColor, this.getColor(2131099689));
    }

    /**
     * The status bar color depends only on whether the hint word is showing. The navigation bar
     * uses an ordered choice: panel shown, then hint showing, then back pending or panel visible,
     * then a default. For example, with no panel shown, no hint showing and isBackPending true,
     * the navigation bar takes the appVersion color.
     */
    public final void updateThemeColors() {
        boolean hintWordShowing = isHintShowing;
        boolean k;

        // k is true when a back press is pending or isPanelVisible() reports true. isPanelShown()
        // is checked separately below.
        if (!isBackPending && !isPanelVisible()) {
            k = false;
        } else {
            k = true;
        }

        int statusColor;
        if (hintWordShowing) {
            statusColor = this.getColor(2131099686);
        } else {
            int appVersion = DictionaryApplication.appVersion;
            switch (appVersion) {
                case 1:
                    statusColor = this.getColor(2131099754);
                    break;
                case 4:
                    statusColor = this.getColor(2131099759);
                    break;
                case 5:
                    statusColor = this.getColor(2131099760);
                    break;
                case 13:
                    statusColor = this.getColor(2131099764);
                    break;
                default:
                    statusColor = this.getColor(2131099754);
                    break;
            }
        }

        int navColor;
        if (isPanelShown()) {
            // The same color resource as the final default branch, so the two cases look alike.
            navColor = this.getColor(2131099841);
        } else if (hintWordShowing) {
            navColor = this.getColor(2131099686);
        } else if (k) {
            int appVersion = DictionaryApplication.appVersion;
            switch (appVersion) {
                case 1:
                    navColor = this.getColor(2131099754);
                    break;
                case 4:
                    navColor = this.getColor(2131099759);
                    break;
                case 5:
                    navColor = this.getColor(2131099760);
                    break;
                case 13:
                    navColor = this.getColor(2131099764);
                    break;
                default:
                    navColor = this.getColor(2131099754);
                    break;
            }
        } else {
            navColor = this.getColor(2131099841);
        }

        ViewUtils.setStatusBarColor(this, statusColor);
        ViewUtils.setNavigationBarColor(this, navColor);
    }

    /**
     * Calls the superclass handleBackPress directly, bypassing this class's override and its
     * dialog check. callSuperNavigateBack reaches it from outside the instance.
     */
    private void superNavigateBack() {
        super.handleBackPress();
    }
}
