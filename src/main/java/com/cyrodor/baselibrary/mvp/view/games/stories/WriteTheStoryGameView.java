/*
 * Runs a game in which the player rebuilds a Chinese story word by word by tapping shuffled word
 * options, while the audio of each story part plays as the player reaches it. Three parallel lists
 * (simplified, traditional, pinyin) share one index, currentPosition. That index drives the
 * options built by shuffleCurrentOptions, the sentence adapter's cursor, the part number from
 * getCurrentSentenceIndex and the audio scheduled by schedulePartAudio. A correct pick in
 * onWordChosen advances the index, updates the counters and score, and asks for the next part's
 * audio; a wrong pick goes to onWrongAnswer, which counts the failure and gives stronger hints
 * each time. onSaveInstanceState writes the lists and counters, and restoreGameState accepts them
 * only if they match the story rebuilt from its parts; otherwise it starts a fresh game.
 */
package com.cyrodor.baselibrary.mvp.view.games.stories;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import unnamed.AchievementTrophy;
import unnamed.ActionClickListener;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.CoreUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.CharacterSearchCoroutine;
import unnamed.ChineseStoryPartState;
import unnamed.ChineseStoryState;
import unnamed.CoroutineLambda;
import unnamed.CrashReportTransformer;
import unnamed.DelayedTask;
import unnamed.DialogAction;
import unnamed.FailureDbTimer;
import unnamed.GameAction;
import unnamed.IntRange;
import unnamed.IndexedCallback;
import unnamed.IndexedRunnable;
import unnamed.ItemAdapter;
import unnamed.Lesson;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.MiscUtils2;
import unnamed.PlayPartTask;
import unnamed.ResultAdapter;
import unnamed.ResultLabels;
import unnamed.SentenceAdapter;
import unnamed.StatusCallback;
import unnamed.StoryCallback;
import unnamed.StoryDetailBinding;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.SyncCallback;
import unnamed.TextFormatter;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.AccountPurchasePresenter;
import unnamed.ViewFinder;
import unnamed.ViewHelper;
import unnamed.ViewTask;
import unnamed.ViewUtils2;
import unnamed.WordChoiceListener;
import unnamed.WordEntry2;
import unnamed.WriteTheStoryTouchListener;
import unnamed.WriteTheStoryTutorial;
import unnamed.ArrayUtils2;
import unnamed.CollectionUtils;

/**
 * Receives option taps through WordChoiceListener (onWordSelected simply forwards to onWordChosen)
 * and story-word taps through onStoryWordClicked and onStoryWordLongClicked, which behave the
 * same.
 */
public class WriteTheStoryGameView extends BaseGameActivity implements WordChoiceListener, StatusCallback {

    public static final int DEFAULT_STATE = 0;
    /**
     * How many times the current exam part has been replayed; onAudioCompleted stops replaying
     * once it reaches 2, and a restored value outside 0..2 rejects the saved state in exam mode.
     */
    public int examAudioPlayCount;
    /**
     * Action to carry out when audio is next scheduled. onPause and resumeAudio set it to RESUME;
     * playStoryAudio, finishAudio and a restore clear it; onResume reschedules audio only while it
     * is non-null.
     */
    public GameAction pendingAction;
    /**
     * Incremented by each schedulePartAudio call and by finishAudio; schedulePartAudio passes the
     * new value to PlayPartTask as its token, so a task scheduled earlier carries a value that no
     * longer equals this counter.
     */
    public int actionCounter;
    /**
     * Assigned once in onCreate after every required view has been found; read through getBinding,
     * which throws while it is still null.
     */
    public StoryDetailBinding binding;
    /**
     * Options list; its adapter is created lazily in setupOptionsRecycler over the two shuffled
     * lists below.
     */
    public RecyclerView optionsRecycler;
    public ResultAdapter optionsAdapter;
    /** The game's help button, a Lottie one in place of the base screen's help text. */
    public LottieAnimationView helpButton;
    /**
     * Adapter for the story words; this class keeps its currentPosition and revealedPosition in
     * step with the game's own position.
     */
    public SentenceAdapter sentenceAdapter;
    /**
     * Wrong picks in the current game; onOptionTapped adds one per call, and the value is saved,
     * restored and shown by updateCounters.
     */
    public int failCount;
    /**
     * Total entries in the flat word lists, punctuation included; restoreGameState rejects a saved
     * value that differs from the rebuilt list size.
     */
    public int storyLength;
    /**
     * Playable (non-punctuation) words still to be written; onWordChosen ends the game once it
     * drops to zero or below.
     */
    public int remaining;
    /**
     * Playable words already written; together with remaining it equals the story's playable word
     * count.
     */
    public int completedCount;
    /**
     * Index into the three parallel word lists. It counts punctuation entries too, so it can be
     * larger than completedCount, and it may equal the list size once the story is finished.
     */
    public int currentPosition;
    /**
     * Part whose audio was last scheduled, or -1 for none; schedulePartAudio compares it with the
     * current part to decide whether the part changed.
     */
    public int lastPlayedPart;
    /**
     * Wrong picks in a row at previousPosition; onWrongAnswer picks the hint from this count and
     * resets it when the position moves.
     */
    public int consecutiveFails;
    /**
     * Last hint text shown, so the same hint is not shown twice in a row for one word.
     */
    public String lastHint;
    /**
     * Fixed value 7, returned by getGameTypeId.
     */
    public final int gameTypeId;
    /**
     * Fixed value of 500 ms, returned by getAnswerDelay.
     */
    public final long delayMillis2;
    /**
     * Simplified words of the whole story, built by concatenating each part's words in order; the
     * traditional and pinyin lists below have the same length and the same index for each word.
     */
    public ArrayList<String> simplifiedItems2;
    public ArrayList<String> traditionalItems;
    public ArrayList<String> pinyinItems2;
    /**
     * Options for the current part in each script. These are final because the options adapter is
     * built over these exact list objects, so they are cleared and refilled in place rather than
     * replaced.
     */
    public final ArrayList<String> shuffledSimplified;
    public final ArrayList<String> shuffledTraditional;
    /**
     * Part index last highlighted, or -1. scheduleHighlight does nothing while it is -1, and
     * setupSentenceAdapter sets it to the current part.
     */
    public int lastHighlightedPosition;
    /**
     * Full story text built from the parts during a restore; it is shown in the translation label
     * once the story is completed and, after a restore, when translationMode is 1.
     */
    public String storyText;
    /**
     * Whether the current word has been answered without a mistake or hint; onWordChosen passes it
     * to recordAnswer before resetting it to true.
     */
    public boolean lastAnswerCorrect;
    /**
     * Position that consecutiveFails belongs to; onWordChosen sets it to the new position after
     * each correct pick.
     */
    public int previousPosition;
    /**
     * Exam part allowed to replay, or -1; it is restored from the bundle only in exam mode.
     */
    public int examReplayPart;
    /** The word the player has to write next, in the script shown. */
    public String expectedAnswer;

    public WriteTheStoryGameView() {
        gameTypeId = 7;
        delayMillis2 = 500L;
        simplifiedItems2 = new ArrayList<>();
        traditionalItems = new ArrayList<>();
        pinyinItems2 = new ArrayList<>();
        shuffledSimplified = new ArrayList<>();
        shuffledTraditional = new ArrayList<>();
        // -1 here and in the two fields below means "no part or position yet"; scheduleHighlight
        // and restoreGameState rely on that value.
        lastHighlightedPosition = -1;
        storyText = "";
        lastAnswerCorrect = true;
        previousPosition = -1;
        examReplayPart = -1;
    }

    /**
     * Appends, in order, each entry of source that is not punctuation; target is not cleared
     * first, so callers clear it themselves.
     */
    public static void addPlayableWords(ArrayList target, ArrayList source) {
        int size = source.size();
        int i = 0;
        while (i < size) {
            Object word = source.get(i);
            i++;
            if (isPlayableWord((String) word)) {
                target.add(word);
            }
        }
    }

    /** The word at currentPosition in the script shown, or null past the end of the story. */
    public final String computeExpectedAnswer() {
        ArrayList<String> items = isTraditional ? traditionalItems : simplifiedItems2;
        return currentPosition < items.size() ? items.get(currentPosition) : null;
    }

    // Punctuation marks are shown in the story but are not offered as answers
    public static boolean isPlayableWord(String word) {
        // Trims before the lookup so an entry padded with whitespace still matches the punctuation
        // list.
        String trimmed = StringUtils.trim(word).toString();
        return !ArrayUtils2.contains(TextFormatter.PUNCTUATION, trimmed);
    }

    /**
     * Counts one failure. It is reached from onWrongAnswer with a null view and index -1. It adds
     * to failCount, takes one point from characterScore, plays sound 1, bumps the stored failure
     * counter, records the failure against contentId and logs it. The visible counters are
     * refreshed afterwards by updateCounters in onWordChosen.
     */
    @Override
    public void onOptionTapped(View view, int itemId, int index, String answer) {
        super.onOptionTapped(view, itemId, index, answer);
        failCount++;
        characterScore--;
        AdProvider.getInstance();
        AchievementTrophy.animatePoints(this.pointsText);
        SoundPlayer.getInstance().playSound(this, 1);
        AppDataAccess.incrementCounter(AppContainer.getDataAccess(), this, "CONTADOR_FALLOS_WRITE_THE_STORY");
        AppContainer.getDataAccess().recordFailure(this, 20, contentId);
        StudyHelpers.getLogger();
        AnalyticsLogger.logFailure(this, logTag, contentType, false);
    }

    /**
     * Drops any pending action and schedules the current part from its start; with force false,
     * audio is queued only when the part has changed since the last one played.
     */
    @Override
    public final void playStoryAudio(boolean force) {
        pendingAction = null;
        schedulePartAudio(force, true, null);
    }

    /**
     * Outside exam mode, a back press during a game in progress (at least one word written, at
     * least one left, no session screen shown) asks for confirmation through a dialog. It does
     * this only when neither containerLayout nor emptyStateLayout is VISIBLE (visibility 0); every
     * other case goes to the base behaviour.
     */
    @Override
    public final void handleBackPress() {
        if (isExamMode) {
            super.handleBackPress();
            return;
        }
        if (completedCount > 0 && remaining > 0 && !isGameSessionShown) {
            View view = containerLayout;
            if (view == null || view.getVisibility() != 0) {
                View emptyView = this.emptyStateLayout;
                if (emptyView == null || emptyView.getVisibility() != 0) {
                    DialogAction onConfirm = new DialogAction(this, 1);
                    String message = getString(2131692254);
                    AppUtils3.setDialogIcon(this, 2131231722, null);
                    BaseDictionaryActivity.showDialogWithOptions(this, getString(2131692251), message, getString(2131709897),
                            getString(2131690440), onConfirm, null, null, true, 0L, true, false, false, true, false, null,
                            false, null, 515392);
                    return;
                }
            }
        }
        super.handleBackPress();
    }

    @Override
    public final void configureDefaults() {
        // Sets the game's defaults and then runs the base setup; contentType 3 is the value this
        // class later passes to loadContent, applyScore and the failure log.
        gameVariant = 1;
        answerCount = 20;
        retryCount2 = 60;
        contentType = 3;
        super.configureDefaults();
    }

    @Override
    public final ResultLabels getQuestionSource() {
        // Builds the four result labels from string resources; requireNonNull throws if any lookup
        // returns null.
        return new ResultLabels(Objects.requireNonNull(getString(2131712284)), Objects.requireNonNull(getString(2131712282)),
                Objects.requireNonNull(getString(2131712281)), Objects.requireNonNull(getString(2131712283)));
    }

    @Override
    public final int getProgressPosition() {
        // Converts the zero-based position to the one-based number the progress display shows.
        return currentPosition + 1;
    }

    @Override
    public final LottieAnimationView getAnimationView() {
        return getBinding().animationView;
    }

    @Override
    public final void scoreAnswer(int wordId, String word) throws IOException, NoSuchAlgorithmException {
        // Scores through the same applyScore path and StoryCallback variant 0 that startNewGame
        // uses.
        applyScore(word, wordId, new StoryCallback(this, 0));
    }

    @Override
    public final void finishAudio() {
        // Bumping the counter means the token held by any PlayPartTask already posted no longer
        // equals actionCounter.
        actionCounter++;
        pendingAction = null;
        super.finishAudio();
    }

    @Override
    public final void onStartGame() {
        super.onStartGame();
        BaseGameActivity.updateControls(this, true, 3);
    }

    @Override
    public final long getAnswerDelay() {
        return delayMillis2;
    }

    @Override
    public final boolean isAutoAdvance() {
        // Returning false leaves all progress to onWordChosen; nothing advances on its own after
        // an answer.
        return false;
    }

    /**
     * Restores a saved game only when the bundle agrees with the story now loaded. The parts are
     * flattened into three fresh lists. The saved lists, length and counters must match values
     * derived from them, and the saved audio fields must fall in range. Any mismatch, a null or
     * empty part, lists of unequal length or a missing key falls through to startGameFromScratch.
     */
    @Override
    public final void restoreGameState(Bundle bundle) {
        super.restoreGameState(bundle);
        ChineseStoryState storyState = story;
        if (storyState != null) {
            ArrayList parts = storyState.parts;
            ArrayList<ChineseStoryPartState> validParts = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
            int size = parts.size();
            int i = 0;
            // Each rejection inside this loop is a break that leaves it and reaches
            // startGameFromScratch, so only the full success path returns early.
            restore: while (true) {
                if (i >= size) {
                    if (validParts.isEmpty()) {
                        break;
                    }
                    ArrayList<String> simplified = new ArrayList<>();
                    ArrayList<String> traditional = new ArrayList<>();
                    ArrayList<String> pinyin = new ArrayList<>();
                    int partCount = validParts.size();
                    int j = 0;
                    while (j < partCount) {
                        ChineseStoryPartState part = validParts.get(j);
                        j++;
                        ArrayList partSimplified = part.words;
                        ArrayList partPinyin = part.wordsPinyin;
                        ArrayList partTraditional = part.wordsAlt;
                        int wordCount = partSimplified.size();
                        // Each part must have at least one word and the same number of traditional
                        // and pinyin entries, so all three flat lists keep one index per word.
                        if (wordCount == 0 || partTraditional.size() != wordCount || partPinyin.size() != wordCount) {
                            break restore;
                        }
                        simplified.addAll(part.words);
                        traditional.addAll(partTraditional);
                        pinyin.addAll(partPinyin);
                    }
                    List keys = ListUtils2.listOf(new String[]{"arraySimplified", "arrayTraditional", "arrayPinyin", "storyLength",
                            "currentWriteTheStoryPosition", "remaining", "completedCount", "failCount",
                            "lastPlayedAudioPart"});
                    // Every saved key must be present, otherwise a fresh game is started
                    checkKeys: {
                        if (!keys.isEmpty()) {
                            Iterator iterator = keys.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break checkKeys;
                                }
                            } while (bundle.containsKey((String) iterator.next()));
                            break;
                        }
                    }
                    // A position equal to the list size is accepted, because the story may have
                    // been saved just after its last entry was passed.
                    int savedPosition = bundle.getInt("currentWriteTheStoryPosition", -1);
                    if (savedPosition >= 0 && savedPosition <= simplified.size()) {
                        // Counts playable words before the saved position and in the whole story.
                        // For example, with [我, 是, 。, 学生] and position 3, answeredCount is 2,
                        // playableCount is 3 and remainingCount is 1.
                        List answeredWords = ListUtils.take(simplified, savedPosition);
                        int answeredCount;
                        if (answeredWords.isEmpty()) {
                            answeredCount = 0;
                        } else {
                            Iterator iterator = answeredWords.iterator();
                            answeredCount = 0;
                            while (iterator.hasNext()) {
                                // The check on a negative count only fires if the int counter
                                // wraps around.
                                if (isPlayableWord((String) iterator.next()) && ++answeredCount < 0) {
                                    ListUtils2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int playableCount;
                        if (simplified.isEmpty()) {
                            playableCount = 0;
                        } else {
                            int wordTotal = simplified.size();
                            playableCount = 0;
                            int k = 0;
                            while (k < wordTotal) {
                                String word = simplified.get(k);
                                k++;
                                if (isPlayableWord(word) && ++playableCount < 0) {
                                    ListUtils2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int remainingCount = playableCount - answeredCount;
                        ArrayList<String> savedSimplified = bundle.getStringArrayList("arraySimplified");
                        ArrayList<String> savedTraditional = bundle.getStringArrayList("arrayTraditional");
                        ArrayList<String> savedPinyin = bundle.getStringArrayList("arrayPinyin");
                        int savedLength = bundle.getInt("storyLength", -1);
                        int savedRemaining = bundle.getInt("remaining", -1);
                        int savedCompleted = bundle.getInt("completedCount", -1);
                        int wordCount = simplified.size();
                        // The saved counters must equal the values just derived, so a saved game
                        // from a different or edited story is rejected instead of resumed with
                        // wrong indexes.
                        if (wordCount > 0 && (traditional.size() == wordCount && pinyin.size() == wordCount
                                && AppUtils5.areEqual(savedSimplified, simplified) && AppUtils5.areEqual(savedTraditional, traditional)
                                && AppUtils5.areEqual(savedPinyin, pinyin) && savedLength == wordCount && savedPosition >= 0
                                && savedPosition <= wordCount && savedRemaining == remainingCount
                                && savedCompleted == answeredCount)) {
                            int savedFails = bundle.getInt("failCount", -1);
                            int savedPart = bundle.getInt("lastPlayedAudioPart", -2);
                            int partTotal = validParts.size();
                            boolean examMode = isExamMode;
                            boolean hasReplayPart = bundle.containsKey("examAudioReplayPart");
                            int savedReplayPart = bundle.getInt("examAudioReplayPart", -2);
                            boolean hasPlayCount = bundle.containsKey("examAudioPlayCountForPart");
                            int noReplayPart = -1;
                            int savedPlayCount = bundle.getInt("examAudioPlayCountForPart", -1);
                            // lastPlayedPart may be -1 (nothing played) up to the last part index.
                            // In exam mode both replay keys must also be present, with the part in
                            // the same range and the play count between 0 and 2.
                            if (savedFails >= 0 && -1 <= savedPart && savedPart < partTotal && (!examMode
                                    || hasReplayPart && hasPlayCount && -1 <= savedReplayPart && savedReplayPart < partTotal
                                    && savedPlayCount >= 0 && savedPlayCount <= 2)) {
                                simplifiedItems2 = simplified;
                                traditionalItems = traditional;
                                pinyinItems2 = pinyin;
                                storyLength = simplified.size();
                                this.currentPosition = savedPosition;
                                // Move past punctuation to the next word to write
                                while (true) {
                                    int position = this.currentPosition;
                                    if (position >= storyLength) {
                                        break;
                                    }
                                    String word = simplifiedItems2.get(position);
                                    if (isPlayableWord(word)) {
                                        break;
                                    }
                                    this.currentPosition++;
                                }
                                remaining = remainingCount;
                                completedCount = answeredCount;
                                storyText = ListUtils.joinToString(validParts, "\n\n", null, "\n\n", new SyncCallback(29), 26);
                                // Fills the shuffled options before setupSentenceAdapter, which
                                // calls setupOptionsRecycler; that method builds the options
                                // adapter over these lists or tells the existing one to redraw.
                                shuffleCurrentOptions();
                                // Already checked to be at least 0, so the default-free read is
                                // consistent with the saved value.
                                failCount = bundle.getInt("failCount");
                                lastPlayedPart = bundle.getInt("lastPlayedAudioPart");
                                // Outside exam mode the replay state is reset to -1 and 0 rather
                                // than taken from the bundle.
                                examReplayPart = isExamMode ? bundle.getInt("examAudioReplayPart") : noReplayPart;
                                examAudioPlayCount = isExamMode ? bundle.getInt("examAudioPlayCountForPart") : 0;
                                setupSentenceAdapter(bundle);
                                // Scrolls inside a posted runnable so it runs after the adapter
                                // just set in setupSentenceAdapter has been handled.
                                if (this.currentPosition > 0) {
                                    View storyView = this.storyRecycler;
                                    if (storyView != null) {
                                        storyView.post(() -> this.storyRecycler.scrollToPosition(this.currentPosition));
                                    }
                                }
                                // Each visibility is restored only if its key was saved, so a
                                // bundle without them keeps the layout defaults.
                                if (bundle.containsKey("lblEmptyStoryVisibility")) {
                                    ((AppCompatTextView) getBinding().emptyStoryLabel).setVisibility(bundle.getInt("lblEmptyStoryVisibility"));
                                }
                                if (bundle.containsKey("lblTranslationVisibility")) {
                                    ((TextView) getBinding().translationLabel).setVisibility(bundle.getInt("lblTranslationVisibility"));
                                }
                                if (bundle.containsKey("scrollViewTranslationVisibility")) {
                                    ((ScrollView) getBinding().translationScroll)
                                            .setVisibility(bundle.getInt("scrollViewTranslationVisibility"));
                                }
                                if (bundle.containsKey("pointsVisivility")) {
                                    View points = this.pointsText;
                                    if (points != null) {
                                        points.setVisibility(bundle.getInt("pointsVisivility"));
                                    }
                                }
                                View points = this.pointsText;
                                // Redraws the score only when the points view ended up visible (0
                                // is View.VISIBLE).
                                if (points != null && points.getVisibility() == 0) {
                                    refreshScore();
                                }
                                AdProvider.getInstance();
                                AchievementTrophy.showPoints(this, this.pointsText, characterScore, false);
                                // With translationMode 1 the whole story text is shown and the
                                // story list is scrolled back to its start.
                                if (translationMode == 1) {
                                    ((TextView) getBinding().translationLabel).setText(storyText);
                                    ((ScrollView) getBinding().translationScroll).setVisibility(0);
                                    ((TextView) getBinding().translationLabel).setVisibility(0);
                                    RecyclerView storyList = this.storyRecycler;
                                    if (storyList != null) {
                                        storyList.scrollToPosition(0);
                                    }
                                }
                                // Playback does not resume after a restore: the flags are cleared,
                                // pendingAction is dropped so onResume schedules nothing, and the
                                // play button returns to its play animation.
                                isPlayingAudio = false;
                                isPausedAudio = false;
                                pendingAction = null;
                                AnimationHelper.loadAnimation(animationHost, 0, this.playButton, "animations/buttons/btn_play.json");
                                refreshScore();
                                return;
                            }
                        }
                    }
                    break;
                }
                Object item = parts.get(i);
                i++;
                ChineseStoryPartState part = (ChineseStoryPartState) item;
                if (part == null) {
                    break;
                }
                validParts.add(part);
            }
        }
        // Reached when there is no story or when any check above rejects the saved state.
        startGameFromScratch();
    }

    @Override
    public final Integer getGameTypeId() {
        return gameTypeId;
    }

    @Override
    public final void resumeAudio() {
        // Records RESUME as the pending action and schedules the current part, forced but not from
        // the start.
        schedulePartAudio(true, false, pendingAction = GameAction.RESUME);
    }

    @Override
    public final void toggleCharacterSet() {
        ResultAdapter optionsAdapter = this.optionsAdapter;
        if (optionsAdapter != null) {
            optionsAdapter.traditionalMode ^= true;
            optionsAdapter.notifyDataSetChanged();
        }
        SentenceAdapter sentenceAdapter = this.sentenceAdapter;
        if (sentenceAdapter != null) {
            sentenceAdapter.traditionalMode ^= true;
            sentenceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void configureSession() {
        // Session settings are assigned before the base setup runs; played time is stored under
        // the key set below.
        tracksTime = true;
        timerMode = 2;
        countdownEnabled = false;
        timePlayedKey = "TIME_PLAYED_WRITE_THE_STORY";
        super.configureSession();
    }

    /**
     * Checks the pick against the entry at currentPosition in the script shown. A match gives
     * feedback, advances the position, updates the adapters and score, and requests the next
     * audio; completion follows when no playable word is left. A mismatch goes to onWrongAnswer
     * with the expected word. updateCounters runs on both paths.
     */
    public final void onWordChosen(int index, String word) {
        if (isTraditional && word.equals(traditionalItems.get(this.currentPosition))
                || !isTraditional && word.equals(simplifiedItems2.get(this.currentPosition))) {
            AppContainer.getDataAccess();
            if (AppDataAccess.isVibrationEnabled(this)) {
                // Vibrates twice for 30 ms with a 20 ms gap (the zero-amplitude steps are silent);
                // -1 means the pattern does not repeat.
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService)
                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                        new int[]{0, 150, 0, 150}, -1));
            }
            // Passes the previous value of lastAnswerCorrect, which is false if this word had a
            // mistake or was filled in by useHint, and only then resets it for the next word.
            recordAnswer(true, contentId, lastAnswerCorrect, -1, word);
            lastAnswerCorrect = true;
            completedCount++;
            remaining--;
            // Hides the empty-story label (8 is View.GONE) once the first word is written.
            if (((AppCompatTextView) getBinding().emptyStoryLabel).getVisibility() == 0) {
                ((AppCompatTextView) getBinding().emptyStoryLabel).setVisibility(8);
            }
            ResultAdapter optionsAdapter = this.optionsAdapter;
            if (optionsAdapter != null) {
                optionsAdapter.correctPosition = index;
                optionsAdapter.notifyItemChanged(index);
            }
            AnimationHelper.loadAnimation(animationHost, 0, this.helpButton, "animations/buttons/btn_help.json");
            // Runs DelayedTask variant 0 for the chosen option index 250 ms later, after the
            // option has been marked correct.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, index, 0), 250L);
            int answeredPosition = this.currentPosition;
            int nextPosition = answeredPosition + 1;
            this.currentPosition = nextPosition;
            SentenceAdapter sentenceAdapter = this.sentenceAdapter;
            if (sentenceAdapter != null) {
                sentenceAdapter.currentPosition = nextPosition;
                // Redraws only the entry just answered; the adapter's cursor is already on the
                // next position.
                if (nextPosition > 0 && answeredPosition >= 0 && answeredPosition < sentenceAdapter.getItemCount()) {
                    sentenceAdapter.notifyItemChanged(answeredPosition);
                }
            }
            RecyclerView storyList = this.storyRecycler;
            if (storyList != null) {
                storyList.scrollToPosition(this.currentPosition);
            }
            AppContainer.getDataAccess();
            boolean practiced = AppDataAccess.wasPracticed(contentId, this, "Write_The_Story");
            int score = characterScore;
            // A word not practiced before is worth more points
            if (!practiced) {
                score += 3;
                characterScore = score;
                AdProvider.getInstance();
                AchievementTrophy.animatePoints(this.pointsText);
            } else {
                characterScore = score + 1;
                AdProvider.getInstance();
                AchievementTrophy.animatePoints(this.pointsText);
            }
            // Asks for audio without forcing. If the position is still in the same part and now
            // sits on punctuation, schedulePartAudio falls through to skipPunctuation. That method
            // steps one entry and calls back here, so a run of punctuation is passed one entry at
            // a time, and a step into a new part schedules that part's audio.
            playStoryAudio(false);
            // Completion fires when no playable word remains. With 10 entries whose last is a
            // word, answering index 9 ends the game.
            if (remaining <= 0) {
                handleAnswer(contentId, null, null);
                ((TextView) getBinding().translationLabel).setText(storyText);
                ((ScrollView) getBinding().translationScroll).setVisibility(0);
                ((TextView) getBinding().translationLabel).setVisibility(0);
            }
            // Storing the new position makes the next wrong pick start a fresh hint sequence.
            int revealed = previousPosition = this.currentPosition;
            consecutiveFails = 0;
            lastHint = null;
            // In lesson mode, and only for the listed appVersion values, the adapter also reveals
            // the new position and redraws that entry if it is in range.
            if (isLessonMode) {
                int versionType = DictionaryApplication.appVersion;
                if (versionType == 1 || versionType == 21 || versionType == 201 || versionType == 101) {
                    SentenceAdapter adapter = this.sentenceAdapter;
                    if (adapter != null) {
                        adapter.revealedPosition = revealed;
                        int itemCount = adapter.getItemCount();
                        int revealedPosition = adapter.revealedPosition;
                        if (revealedPosition >= 0 && revealedPosition < itemCount) {
                            adapter.notifyItemChanged(revealedPosition);
                        }
                    }
                }
            }
        } else if (isTraditional) {
            String correctWord = traditionalItems.get(this.currentPosition);
            onWrongAnswer(index, correctWord, word);
        } else {
            String correctWord = simplifiedItems2.get(this.currentPosition);
            onWrongAnswer(index, correctWord, word);
        }
        updateCounters();
    }

    /**
     * Advances past a single punctuation entry at currentPosition, if there is one, keeping the
     * adapter cursor in step. It then calls playStoryAudio, which either plays a newly reached
     * part or comes back here for the next entry. Nothing happens at or past the end of the list.
     */
    public final void skipPunctuation() {
        int size = simplifiedItems2.size();
        int position = this.currentPosition;
        if (size > position) {
            String word = simplifiedItems2.get(position);
            String trimmed = StringUtils.trim(word).toString();
            if (ArrayUtils2.contains(TextFormatter.PUNCTUATION, trimmed)) {
                int skippedPosition = this.currentPosition;
                int nextPosition = skippedPosition + 1;
                this.currentPosition = nextPosition;
                SentenceAdapter sentenceAdapter = this.sentenceAdapter;
                if (sentenceAdapter != null) {
                    sentenceAdapter.currentPosition = nextPosition;
                    if (nextPosition > 0 && skippedPosition >= 0 && skippedPosition < sentenceAdapter.getItemCount()) {
                        sentenceAdapter.notifyItemChanged(skippedPosition);
                    }
                }
                playStoryAudio(false);
            }
        }
    }

    /**
     * Accessor that fails fast if called before onCreate has built the binding.
     */
    public final StoryDetailBinding getBinding() {
        StoryDetailBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    // Number of story parts whose words have all been written
    public final int getCurrentSentenceIndex() {
        ChineseStoryState storyState = story;
        IntRange range;
        if (storyState != null) {
            range = ListUtils2.indices(storyState.parts);
        } else {
            return 0;
        }
        // For an empty parts list the range has first greater than last, so the method returns 0.
        int first = range.first;
        int last = range.last;
        int wordsSoFar = 0;
        if (first <= last) {
            int finishedParts = 0;
            while (true) {
                ChineseStoryState current = story;
                ArrayList parts;
                if (current != null) {
                    parts = current.parts;
                } else {
                    parts = null;
                }
                ChineseStoryPartState part = (ChineseStoryPartState) parts.get(first);
                ArrayList words;
                Integer wordCount;
                if (part != null && (words = part.words) != null) {
                    wordCount = words.size();
                } else {
                    wordCount = null;
                }
                wordsSoFar += wordCount.intValue();
                if (currentPosition >= wordsSoFar) {
                    finishedParts++;
                }
                if (first == last) {
                    return finishedParts;
                }
                first++;
            }
        }
        return 0;
    }

    @Override
    public final void onWordSelected(int index, String word) {
        onWordChosen(index, word);
    }

    @Override
    public void startNewGame(String key, Integer level) {
        super.startNewGame(key, level);
        if (!isGameSessionShown) {
            try {
                AdProvider.getInstance();
                AchievementTrophy.animatePoints(this.pointsText);
                View messageView = this.messageText;
                if (messageView != null) {
                    messageView.setVisibility(4);
                }
                ((ScrollView) getBinding().translationScroll).setVisibility(8);
                simplifiedItems2.clear();
                traditionalItems.clear();
                pinyinItems2.clear();
                shuffledSimplified.clear();
                shuffledTraditional.clear();
                currentPosition = 0;
                previousPosition = 0;
                consecutiveFails = 0;
                lastHint = null;
                SentenceAdapter sentenceAdapter = this.sentenceAdapter;
                if (sentenceAdapter != null) {
                    sentenceAdapter.revealedPosition = -1;
                }
                storyLength = 0;
                remaining = 0;
                lastPlayedPart = -1;
                lastHighlightedPosition = -1;
                examReplayPart = -1;
                examAudioPlayCount = 0;
                failCount = 0;
                completedCount = 0;
                storyText = "";
                logGameStart("Write_The_Story");
                applyScore("Write_The_Story", contentType, new StoryCallback(this, 0));
                Lesson lesson;
                // If the lesson has no non-blank first word, loadContent is not called at all.
                if (isLessonMode && (lesson = currentLesson) != null) {
                    List storyKeys = lesson.words;
                    String firstKey;
                    if (storyKeys == null || (firstKey = (String) ListUtils.firstOrNull(storyKeys)) == null
                            || StringUtils.isBlank(firstKey)) {
                        firstKey = null;
                    }
                    if (firstKey != null) {
                        loadContent(firstKey, level, contentType);
                    }
                } else {
                    loadContent(key, level, contentType);
                }
                AppContainer.getDataAccess();
                ChineseStoryPartState part = AppDataAccess.getStoryPart(this, contentId);
                String storyId;
                if (part != null) {
                    storyId = part.storyId;
                } else {
                    storyId = null;
                }
                ChineseStoryState storyState;
                if (storyId != null) {
                    AppContainer.getDataAccess();
                    storyState = AppDataAccess.loadStory(this, storyId);
                } else {
                    storyState = null;
                }
                String name;
                if (storyState != null) {
                    name = storyState.title;
                } else {
                    name = null;
                }
                // A null story, a null title or a blank title all take this path and end the call.
                if (name == null || StringUtils.isBlank(name)) {
                    BaseGameActivity.checkStoryAvailable(this, false, null, new StoryCallback(this, 2), 2);
                    return;
                }
                // If checkStoryAvailable returns false for a titled story, nothing else happens;
                // story stays as before.
                if (BaseGameActivity.checkStoryAvailable(this, true, storyState.title, null, 4)) {
                    story = storyState;
                    characterScore = 0;
                    loadingStory = true;
                    // The word lists are filled by the CharacterSearchCoroutine task launched on
                    // workScope; until then they stay empty after the reset above.
                    CoreUtils.launch(workScope, null, null, new CharacterSearchCoroutine(this, null, 11), 3);
                    storyLoaded = false;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                StudyHelpers.getLogger();
                AnalyticsLogger.logError(this, logTag);
                return;
            }
        }
    }

    /**
     * Posts DelayedTask variant 1 with the current part index after the given delay, but only if a
     * highlight has been set up before, the part is a real part (not the end value equal to the
     * part count) and it differs from lastHighlightedPosition.
     */
    public final void scheduleHighlight(long delay) {
        if (lastHighlightedPosition != -1) {
            int part = getCurrentSentenceIndex();
            ChineseStoryState storyState = story;
            if (storyState != null) {
                int partCount = storyState.parts.size();
                if (part >= 0 && part < partCount && lastHighlightedPosition != part) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, part, 1), delay);
                }
            }
        }
    }

    @Override
    public final void bindViews() {
        this.playButton = (LottieAnimationView) findViewById(2131296842);
        previewAnimation = (LottieAnimationView) findViewById(2131296716);
        this.stopButton = (LottieAnimationView) findViewById(2131296889);
        helpButton = (LottieAnimationView) findViewById(2131296803);
        timerAnimation = (LottieAnimationView) findViewById(2131296856);
        secondsAnimation = (LottieAnimationView) findViewById(2131296864);
        optionAnimation = (LottieAnimationView) findViewById(2131296794);
        super.bindViews();
        AnimationHelper.loadAnimation(animationHost, 0, this.playButton, "animations/buttons/btn_play.json");
        AnimationHelper.loadAnimation(animationHost, 0, this.stopButton, "animations/buttons/btn_stop.json");
    }

    @Override
    public final boolean handleBackOverride() {
        // Returns true, meaning the back press was handled, only when gameState is 5 and the story
        // game is completed; in that case the game closes.
        if (gameState == 5 && isStoryGameCompleted) {
            closeGame(false);
            return true;
        }
        return false;
    }

    /**
     * Takes a new token, stops playback outside exam mode and works out the current part. A part
     * that differs from lastPlayedPart resets partPlayCount. Audio is posted only for a real part
     * when forced or changed; otherwise the call moves on through skipPunctuation. With no parts
     * it ends the audio at once.
     */
    public final void schedulePartAudio(boolean force, boolean fromStart, GameAction action) {
        int previousCounter = actionCounter;
        boolean partChanged = true;
        int token = actionCounter = previousCounter + 1;
        if (!isExamMode) {
            stopPlayback();
        }
        int part = getCurrentSentenceIndex();
        ChineseStoryState storyState = story;
        int delay = 0;
        int partCount;
        if (storyState != null) {
            partCount = storyState.parts.size();
        } else {
            partCount = 0;
        }
        if (partCount == 0) {
            pendingAction = null;
            finishAudio();
            return;
        }
        if (lastPlayedPart == part) {
            partChanged = false;
        }
        if (partChanged) {
            partPlayCount = 0;
        }
        // Wait longer before the next part, and longest when the story is finished
        if (partPlayCount <= 0) {
            // For example, moving from part 0 into part 1 with no plays yet gives a 1250 ms audio
            // delay and a highlight at 2250 ms; the first part starts with no delay.
            if (part == partCount) {
                delay = 3000;
            } else if (part > 0) {
                delay = 1250;
            }
        }
        if (part < partCount && (force || partChanged)) {
            long delayMillis = delay;
            scheduleHighlight(1000L + delayMillis);
            lastPlayedPart = part;
            // The token passed here is the counter value from the start of this call.
            new Handler(Looper.getMainLooper()).postDelayed(new PlayPartTask(token, this, action, part, fromStart), delayMillis);
            return;
        }
        pendingAction = null;
        skipPunctuation();
    }

    // Fills the answer options with the remaining words of the current part
    public final void shuffleCurrentOptions() {
        ArrayList<String> shuffledSimplified = this.shuffledSimplified;
        shuffledSimplified.clear();
        ArrayList<String> shuffledTraditional = this.shuffledTraditional;
        shuffledTraditional.clear();
        ChineseStoryState storyState = story;
        if (storyState != null) {
            ArrayList parts = storyState.parts;
            int size = parts.size();
            int start = 0;
            int wordsBefore = 0;
            int partIndex = 0;
            int i = 0;
            while (true) {
                if (i >= size) {
                    partIndex = -1;
                    break;
                }
                ChineseStoryPartState part = (ChineseStoryPartState) parts.get(i);
                i++;
                ArrayList words;
                int wordCount;
                if (part != null && (words = part.words) != null) {
                    wordCount = words.size();
                } else {
                    wordCount = 0;
                }
                int wordsAfter = wordCount + wordsBefore;
                if (currentPosition < wordsAfter) {
                    break;
                }
                wordsBefore = wordsAfter;
                partIndex++;
            }
            if (partIndex >= 0 && partIndex < parts.size()) {
                ChineseStoryPartState part = (ChineseStoryPartState) parts.get(partIndex);
                if (part == null) {
                    return;
                }
                int offset = currentPosition - wordsBefore;
                if (offset >= 0) {
                    start = offset;
                }
                // Uses the same offset for both scripts, which relies on each part's words and
                // wordsAlt having equal length, as restoreGameState checks.
                ArrayList simplified = new ArrayList<>(ListUtils.drop(part.words, start));
                ArrayList traditional = new ArrayList<>(ListUtils.drop(part.wordsAlt, start));
                addPlayableWords(shuffledSimplified, simplified);
                addPlayableWords(shuffledTraditional, traditional);
                // The same seed keeps both scripts in the same order
                long seed = System.nanoTime();
                // A shared seed produces the same permutation only because both lists have the
                // same length after the same punctuation filter.
                Collections.shuffle(shuffledSimplified, new Random(seed));
                Collections.shuffle(shuffledTraditional, new Random(seed));
            }
        }
    }

    @Override
    public final void setupClickListeners() {
        super.setupClickListeners();
        View view = actionButton;
        if (view != null) {
            view.setOnClickListener(new ActionClickListener(19, this));
        }
    }

    /**
     * Hides the options list, rebinds or redraws its adapter, scrolls to the top and fades it back
     * in over 200 ms in a posted runnable. The adapter is built only once, over the shuffled lists
     * themselves, so later calls only need notifyDataSetChanged.
     */
    public final void setupOptionsRecycler() {
        View recyclerView = this.optionsRecycler;
        if (recyclerView != null) {
            recyclerView.setAlpha(0.0F);
        }
        ResultAdapter adapter = this.optionsAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            if (this.optionsRecycler != null) {
                this.optionsRecycler.setHasFixedSize(true);
            }
            if (this.optionsRecycler != null) {
                this.optionsRecycler.setLayoutManager(new FlexboxLayoutManager(this, 2, 0));
            }
            ResultAdapter newAdapter = this.optionsAdapter = new ResultAdapter(this, shuffledSimplified, shuffledTraditional);
            if (this.optionsRecycler != null) {
                this.optionsRecycler.setAdapter(newAdapter);
            }
        }
        if (this.optionsRecycler != null) {
            this.optionsRecycler.scrollToPosition(0);
        }
        RecyclerView recycler = this.optionsRecycler;
        if (recycler != null) {
            recycler.post(() -> recycler.animate().alpha(1.0F).setDuration(200L).start());
        }
    }

    @Override
    public final boolean requiresInput() {
        return false;
    }

    /**
     * Builds the options list first, then a new story adapter. The adapter's cursor is
     * currentPosition clamped to 0..word count, and the saved "positionsNotHidden" is kept only
     * when it is a valid index, otherwise -1. Setting lastHighlightedPosition to the current part
     * turns on scheduleHighlight and stops the same part being highlighted again. It ends by
     * updating the counters and launching CoroutineLambda variant 21 on viewScope with the bundle,
     * which is null on a fresh game.
     */
    public final void setupSentenceAdapter(Bundle bundle) {
        setupOptionsRecycler();
        lastHighlightedPosition = getCurrentSentenceIndex();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, 0, 0);
        RecyclerView storyList = this.storyRecycler;
        if (storyList != null) {
            storyList.setLayoutManager(manager);
        }
        SentenceAdapter adapter = new SentenceAdapter(this, story, true, isLessonMode);
        int position = this.currentPosition;
        int noRevealed = -1;
        int savedRevealed;
        if (bundle != null) {
            savedRevealed = bundle.getInt("positionsNotHidden", -1);
        } else {
            savedRevealed = -1;
        }
        ArrayList words = adapter.words;
        adapter.currentPosition = MiscUtils2.coerceIn(position, 0, words.size());
        Integer revealed = savedRevealed;
        if (savedRevealed < 0 || savedRevealed >= words.size()) {
            revealed = null;
        }
        adapter.revealedPosition = revealed != null ? revealed.intValue() : noRevealed;
        sentenceAdapter = adapter;
        if (this.storyRecycler != null) {
            this.storyRecycler.setAdapter(adapter);
        }
        updateCounters();
        CoroutineLambda restoreTask = new CoroutineLambda(this, bundle, null, 21);
        CoreUtils.launch(viewScope, null, null, restoreTask, 3);
    }

    @Override
    public final void onAudioCompleted() {
        // In exam mode each part may be replayed up to twice
        if (!isExamMode || getCurrentSentenceIndex() != examReplayPart || examAudioPlayCount >= 2) {
            finishAudio();
            return;
        }
        // Resetting partPlayCount before the forced replay lets schedulePartAudio treat the replay
        // like a first play of the part.
        partPlayCount = 0;
        playStoryAudio(true);
    }

    /**
     * Shows the counters view if it is INVISIBLE (4) and writes each label as text plus count. In
     * landscape (orientation 2) a colon joins them on one line; otherwise they go on two lines.
     */
    public void updateCounters() {
        if (getBinding().countersView.getVisibility() == 4) {
            getBinding().countersView.setVisibility(0);
        }
        String separator;
        if (getResources().getConfiguration().orientation == 2) {
            separator = ": ";
        } else {
            separator = "\n";
        }
        ((AppCompatTextView) getBinding().failuresLabel).setText(getString(2131692317) + separator + failCount);
        getBinding().completedLabel.setText(getString(2131711103) + separator + completedCount);
        ((AppCompatTextView) getBinding().remainingLabel).setText(getString(2131709737) + separator + remaining);
    }

    // Repeated mistakes on the same word give increasingly specific hints
    public final void onWrongAnswer(int index, String correctWord, String chosenWord) {
        lastAnswerCorrect = false;
        ResultAdapter optionsAdapter = this.optionsAdapter;
        if (optionsAdapter != null) {
            optionsAdapter.wrongPosition = index;
            optionsAdapter.notifyItemChanged(index);
        }
        int itemId = contentId;
        // The failure is recorded as "expected|chosen"; onOptionTapped updates the fail count,
        // score and logs.
        String answer = Strings.concat(correctWord, "|", chosenWord);
        String hint = null;
        onOptionTapped(null, itemId, -1, answer);
        int previous = this.previousPosition;
        int position = this.currentPosition;
        // A new position starts the hint sequence over; repeated misses at one position raise
        // consecutiveFails by one each.
        if (previous != position) {
            this.previousPosition = position;
            this.consecutiveFails = 0;
            lastHint = null;
        }
        this.consecutiveFails++;
        // No hint is given when isLastPosition(position + 1) is true, in exam mode, or while the
        // screen is closing; the failure is still counted.
        if (!isLastPosition(position + 1) && !isExamMode && !isClosing()) {
            findHint: {
                // At the second miss, a hint is given only if the chosen word appears as a
                // non-punctuation word later in the story. If it does not, no hint is given,
                // because the checks below start from the third miss.
                if (this.consecutiveFails == 2) {
                    ArrayList<String> words;
                    if (isTraditional) {
                        words = this.traditionalItems;
                    } else {
                        words = simplifiedItems2;
                    }
                    if (this.currentPosition + 1 < words.size()) {
                        List laterWords = ListUtils.drop(words, this.currentPosition + 1);
                        if (!laterWords.isEmpty()) {
                            for (String laterWord : (List<String>) laterWords) {
                                if (AppUtils5.areEqual(laterWord, chosenWord)) {
                                    String trimmed = StringUtils.trim(laterWord).toString();
                                    if (!ArrayUtils2.contains(TextFormatter.PUNCTUATION, trimmed)) {
                                        hint = getString(2131712305);
                                        break findHint;
                                    }
                                }
                            }
                        }
                    }
                }
                int fails = this.consecutiveFails;
                if (fails == 3) {
                    // Third miss: the pinyin at this position, trimmed; no hint if it is missing
                    // or blank.
                    String pinyin = (String) ListUtils.getOrNull(this.currentPosition, this.pinyinItems2);
                    if (pinyin != null) {
                        String trimmedPinyin = StringUtils.trim(pinyin).toString();
                        if (trimmedPinyin.length() <= 0) {
                            trimmedPinyin = null;
                        }
                        if (trimmedPinyin != null) {
                            hint = getString(2131712302, trimmedPinyin);
                        }
                    }
                } else if (fails == 4) {
                    // Fourth miss gives the character count of the expected word; the fifth gives
                    // its first character, but only for words longer than one character.
                    hint = getString(2131712300, Integer.valueOf(correctWord.length()));
                } else if (fails == 5 && correctWord.length() > 1) {
                    hint = getString(2131712303, String.valueOf(StringUtils.first(correctWord)));
                } else if (this.consecutiveFails >= 6) {
                    AppContainer.getDataAccess();
                    WordEntry2 entry = AppDataAccess.findWord(this, correctWord, isTraditional);
                    if (entry != null) {
                        String definition = entry.translation;
                        CharSequence firstMeaning = "";
                        String text;
                        if (definition != null) {
                            // Meanings separated by "|" become bullet lines and the text after the
                            // bullet is kept. For example, "a|b" becomes "a\n• b", then " b", then
                            // "b". A definition without "|" is used whole, with its line breaks
                            // turned into spaces.
                            text = StringUtils.replace(definition, "|", "\n\u2022 ", false);
                        } else {
                            text = "";
                        }
                        if (StringUtils.contains(text, "\u2022", false)) {
                            String afterBullet = StringUtils.substringAfter(text, "\u2022");
                            // Drop trailing whitespace
                            int end = afterBullet.length() - 1;
                            // If the bullet was the last character, firstMeaning stays empty,
                            // meaning becomes null and the generic hint is used.
                            if (end >= 0) {
                                while (true) {
                                    int next = end - 1;
                                    if (!FailureDbTimer.isWhitespace(afterBullet.charAt(end))) {
                                        firstMeaning = afterBullet.subSequence(0, end + 1);
                                        break;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                    end = next;
                                }
                            }
                            text = firstMeaning.toString();
                        }
                        String meaning = StringUtils.trim(StringUtils.replace(text, "\n", " ", false)).toString();
                        if (meaning.length() <= 0) {
                            meaning = null;
                        }
                        if (meaning != null) {
                            hint = getString(2131712301, meaning);
                        }
                    }
                    if (hint == null) {
                        hint = getString(2131712304);
                    }
                }
            }
            // lastHint is updated even when hints are switched off, so the same text is not shown
            // later if they are switched back on while the word stays the same.
            if (hint != null && !hint.equals(lastHint)) {
                lastHint = hint;
                AppContainer.getDataAccess();
                if (AppDataAccess.areHintsEnabled(this)) {
                    BaseDictionaryActivity.showAlert(this, getString(2131711794), hint, 3000L, false, false, null, false, 112);
                }
            }
        }
    }

    /**
     * Shows word details only for already written positions with non-blank, non-punctuation text,
     * passing the pinyin at that position or null if out of range.
     */
    @Override
    public final void onStoryWordClicked(int position, String word) {
        String trimmed = StringUtils.trim(word).toString();
        if (position < currentPosition && trimmed.length() > 0) {
            if (!ArrayUtils2.contains(TextFormatter.PUNCTUATION, trimmed)) {
                showWordDetails(trimmed, (String) ListUtils.getOrNull(position, pinyinItems2), null);
            }
        }
    }

    @Override
    public final void onTutorialClosed() {
        super.onTutorialClosed();
        playStoryAudio(true);
    }

    /**
     * Finds the story views and applies the number typeface to the four counters and the label
     * typeface to the message texts, then runs the base setup. After that it sets up the toolbar
     * and banner and builds the help text, with each rule line prefixed by "[ ] ".
     */
    @Override
    public void setupViews() {
        storyRecycler = (RecyclerView) findViewById(2131297978);
        optionsRecycler = (RecyclerView) findViewById(2131297979);
        statsLayout = (LinearLayout) findViewById(2131297042);
        progressView = (CircleProgressView) findViewById(2131297932);
        this.pointsText = (TextView) findViewById(2131297966);
        messageText = (TextView) findViewById(2131296829);
        TextView points = this.pointsText;
        AppCompatTextView failuresLabel = (AppCompatTextView) getBinding().failuresLabel;
        AppCompatTextView completedLabel = getBinding().completedLabel;
        AppCompatTextView remainingLabel = (AppCompatTextView) getBinding().remainingLabel;
        TextView[] counterViews = new TextView[4];
        int i = 0;
        counterViews[0] = points;
        counterViews[1] = failuresLabel;
        counterViews[2] = completedLabel;
        counterViews[3] = remainingLabel;
        Typeface numberTypeface = AppUtils.numberTypeface;
        for (int j = 0; j < 4; j++) {
            MiscUtils2.setTypefaceIfPresent(counterViews[j], numberTypeface);
        }
        ArrayList textViews = ListUtils2.arrayListOf(new TextView[]{messageText, secondaryText});
        Typeface labelTypeface = AppUtils.labelTypeface;
        int size = textViews.size();
        while (i < size) {
            Object view = textViews.get(i);
            i++;
            MiscUtils2.setTypefaceIfPresent((TextView) view, labelTypeface);
        }
        super.setupViews();
        setToolbar(getString(2131712298), 2131231664);
        setupToolbar();
        setupBanner();
        ImageView helpIcon = this.helpIcon;
        String title = getString(2131712298);
        String rulesTitle = getString(2131709932);
        String ruleOne = getString(2131692175);
        String ruleTwo = getString(2131692167);
        String ruleThree = getString(2131692187);
        String ruleFour = getString(2131692170);
        String footer = getString(2131713316);
        StringBuilder builder = ViewUtils2.builderOf(rulesTitle, ":\n[ ] ", ruleOne, "\n[ ] ", ruleTwo);
        Strings.append(builder, "\n[ ] ", ruleThree, "\n[ ] ", ruleFour);
        setupHelp(helpIcon, title, StringHelper.appendToString(builder, "\n\n", footer, ": \n"));
    }

    @Override
    public final void disableIntro() {
        // Only sets the flag; anything that reads it lives outside this file.
        introDisabled = true;
    }

    /**
     * Installs the tutorial presenter and log tag, then inflates the layout and checks each
     * required child view in turn. The binding is built only when all are found; otherwise an
     * error names the first missing one. setContentView runs before the base onCreate so the base
     * works on this layout.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AccountPurchasePresenter tutorial = new WriteTheStoryTutorial(this);
        tutorial.enabled = true;
        tutorial.screenName = WriteTheStoryTutorial.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_WRITE_THE_STORY";
        presenter = tutorial;
        logTag = "WriteTheStoryGameView";
        prepareWindow();
        View view = getLayoutInflater().inflate(2131492927, null, false);
        // Each required view is checked in turn; missingId names the first one not found
        int missingId = 2131296337;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131296337);
        if (animationView != null) {
            missingId = 2131296716;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296716) != null) {
                missingId = 2131296794;
                if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296794) != null) {
                    missingId = 2131296803;
                    if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296803) != null) {
                        missingId = 2131296829;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296829) != null) {
                            missingId = 2131296841;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296841) != null) {
                                missingId = 2131296842;
                                if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296842) != null) {
                                    missingId = 2131296856;
                                    if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296856) != null) {
                                        missingId = 2131296889;
                                        if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296889) != null) {
                                            missingId = 2131297025;
                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131297025) != null) {
                                                missingId = 2131297042;
                                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297042) != null) {
                                                    missingId = 2131297108;
                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131297108) != null) {
                                                        missingId = 2131297369;
                                                        View countersView = ViewFinder.findChildViewById(view, 2131297369);
                                                        if (countersView != null) {
                                                            missingId = 2131297440;
                                                            AppCompatTextView completedLabel = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                    2131297440);
                                                            if (completedLabel != null) {
                                                                missingId = 2131297461;
                                                                AppCompatTextView emptyStoryLabel = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                        2131297461);
                                                                if (emptyStoryLabel != null) {
                                                                    missingId = 2131297480;
                                                                    AppCompatTextView failuresLabel = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                            2131297480);
                                                                    if (failuresLabel != null) {
                                                                        missingId = 2131297651;
                                                                        AppCompatTextView remainingLabel = (AppCompatTextView) ViewFinder.findChildViewById(view,
                                                                                2131297651);
                                                                        if (remainingLabel != null) {
                                                                            missingId = 2131297714;
                                                                            TextView translationLabel = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131297714);
                                                                            if (translationLabel != null) {
                                                                                missingId = 2131297759;
                                                                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297759)
                                                                                        != null) {
                                                                                    missingId = 2131297883;
                                                                                    if ((LottieAnimationView) ViewFinder.findChildViewById(view,
                                                                                            2131297883) != null) {
                                                                                        missingId = 2131297917;
                                                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                                                                                                2131297917);
                                                                                        if (progressBar != null) {
                                                                                            missingId = 2131297966;
                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131297966)
                                                                                                    != null) {
                                                                                                missingId = 2131297978;
                                                                                                if ((RecyclerView) ViewFinder.findChildViewById(view, 2131297978)
                                                                                                        != null) {
                                                                                                missingId = 2131297979;
                                                                                                if ((RecyclerView) ViewFinder.findChildViewById(view, 2131297979)
                                                                                                        != null) {
                                                                                                missingId = 2131297984;
                                                                                                View toolbarView = ViewFinder.findChildViewById(view, 2131297984);
                                                                                                if (toolbarView != null) {
                                                                                                ViewHelper.bind(toolbarView);
                                                                                                missingId = 2131298006;
                                                                                                ScrollView translationScroll = (ScrollView) ViewFinder.findChildViewById(view,
                                                                                                        2131298006);
                                                                                                if (translationScroll != null) {
                                                                                                missingId = 2131298069;
                                                                                                LinearLayout wordsLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                                        2131298069);
                                                                                                if (wordsLayout != null) {
                                                                                                missingId = 2131298088;
                                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131298088)
                                                                                                        != null) {
                                                                                                // Several views found above are only checked; the
                                                                                                // binding keeps the ones it is passed, and bindViews
                                                                                                // and setupViews look up the rest again by id.
                                                                                                binding = new StoryDetailBinding((RelativeLayout) view, animationView,
                                                                                                        countersView, completedLabel, emptyStoryLabel, failuresLabel,
                                                                                                        remainingLabel, translationLabel, progressBar,
                                                                                                        translationScroll, wordsLayout);
                                                                                                setContentView(getBinding().root);
                                                                                                super.onCreate(bundle);
                                                                                                transitionDelay = 250L;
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
        CrashReportTransformer.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // Audio counts as playing when it is active and not paused. In that case RESUME is
        // recorded before the base pause runs, and audio is paused after it, so onResume can start
        // it again.
        boolean wasPlaying;
        if (isPlayingAudio && !isPausedAudio) {
            wasPlaying = true;
        } else {
            wasPlaying = false;
        }
        if (wasPlaying) {
            pendingAction = GameAction.RESUME;
        }
        super.onPause();
        if (wasPlaying) {
            pauseAudio();
        }
    }

    @Override
    public final void onResume() {
        // Reapplies the highlight at once and, if an action is pending, reschedules forced audio;
        // it plays from the start only for a START action.
        super.onResume();
        scheduleHighlight(0L);
        GameAction action = pendingAction;
        if (action != null) {
            schedulePartAudio(true, action == GameAction.START, action);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves every key restoreGameState checks. The three word lists are saved so a restore can
        // compare them with the story's rebuilt lists.
        super.onSaveInstanceState(bundle);
        bundle.putStringArrayList("arraySimplified", simplifiedItems2);
        bundle.putStringArrayList("arrayTraditional", traditionalItems);
        bundle.putStringArrayList("arrayPinyin", pinyinItems2);
        SentenceAdapter sentenceAdapter = this.sentenceAdapter;
        bundle.putInt("positionsNotHidden", sentenceAdapter != null ? sentenceAdapter.revealedPosition : -1);
        bundle.putInt("remaining", remaining);
        bundle.putInt("storyLength", storyLength);
        bundle.putInt("failCount", failCount);
        bundle.putInt("completedCount", completedCount);
        bundle.putInt("currentWriteTheStoryPosition", currentPosition);
        bundle.putInt("lastPlayedAudioPart", lastPlayedPart);
        bundle.putInt("examAudioReplayPart", examReplayPart);
        bundle.putInt("examAudioPlayCountForPart", examAudioPlayCount);
        bundle.putInt("lblEmptyStoryVisibility", ((AppCompatTextView) getBinding().emptyStoryLabel).getVisibility());
        bundle.putInt("lblTranslationVisibility", ((TextView) getBinding().translationLabel).getVisibility());
        bundle.putInt("scrollViewTranslationVisibility", ((ScrollView) getBinding().translationScroll).getVisibility());
    }

    @Override
    public final void setupTouchListeners() {
        super.setupTouchListeners();
        View timer = this.timerAnimation;
        if (timer != null) {
            timer.setOnTouchListener(new WriteTheStoryTouchListener(this, 0));
        }
        View play = this.playButton;
        if (play != null) {
            play.setOnTouchListener(new WriteTheStoryTouchListener(this, 1));
        }
        View stop = this.stopButton;
        if (stop != null) {
            stop.setOnTouchListener(new WriteTheStoryTouchListener(this, 2));
        }
        View preview = this.previewAnimation;
        if (preview != null) {
            preview.setOnTouchListener(new WriteTheStoryTouchListener(this, 3));
        }
        View help = this.helpButton;
        if (help != null) {
            if (helpEnabled) {
                help.setOnTouchListener(new WriteTheStoryTouchListener(this, 4));
                return;
            }
            help.setAlpha(0.5F);
            help.setClickable(false);
        }
    }

    @Override
    public void handleAnswer(int itemId, WordEntry2 entry, View view) {
        super.handleAnswer(itemId, null, null);
        stopTimer();
        SoundPlayer.getInstance().playSound(this, 0);
        BaseGameActivity.showGameResult(this,
                BaseGameActivity.buildTrophyConfig(this, "CONTADOR_ACIERTOS_WRITE_THE_STORY", 20, "Write_The_Story", 50, 10,
                "UMBRAL_TROFEO_WRITE_THE_STORY", 0, 192), new IndexedCallback(6, this), new StoryCallback(this, 1), 2);
    }

    @Override
    public final void onStoryWordLongClicked(int position, String word) {
        onStoryWordClicked(position, word);
    }

    @Override
    public final boolean canPause() {
        return !isPlayingAudio;
    }

    @Override
    public final boolean hasAudio() {
        return true;
    }

    // Answers the current word on the user's behalf
    @Override
    public final void useHint() {
        ArrayList<String> words = isTraditional ? traditionalItems : simplifiedItems2;
        String word = (String) ListUtils.getOrNull(currentPosition, words);
        if (word != null) {
            int index = (isTraditional ? shuffledTraditional : shuffledSimplified).indexOf(word);
            if (index >= 0) {
                lastAnswerCorrect = false;
                onWordChosen(index, word);
                return;
            }
        }
    }
}
