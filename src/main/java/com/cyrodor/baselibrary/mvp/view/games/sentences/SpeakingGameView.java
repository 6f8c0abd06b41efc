/*
 * Runs a speaking exercise in which the learner says a Chinese sentence aloud and the game scores
 * the attempt, then shows feedback, hints and the next phrase. onCreate installs a presenter with
 * the speaking tutorial key and the layout; initViews, bindViews and bindClickListeners then look
 * up the widgets, fonts, Lottie buttons and listeners. Each round goes through finishSession,
 * which loads the phrase for contentId into adapter, resets the answer button and starts the
 * round. A correct outcome goes through handleAnswer and a wrong one through onOptionTapped, which
 * may call showHint. These methods share lastResult, noAnswer, lastHintMessage, scoreCounter and
 * translationCache, and onSaveInstanceState and restoreState carry the labels and counts across
 * recreation under matching bundle keys.
 */
package com.cyrodor.baselibrary.mvp.view.games.sentences;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AccountPurchasePresenter;
import unnamed.AchievementTrophy;
import unnamed.AdProvider;
import unnamed.AlignmentEntry;
import unnamed.AlignmentType;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AnswerResult;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppHelper;
import unnamed.AppHost;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.Checks;
import unnamed.ChineseSentenceState;
import unnamed.ChineseTextNormalizer;
import unnamed.DispatchRunnable2;
import unnamed.FeedbackMessage;
import unnamed.FontTypefaceFactory;
import unnamed.FailureAssistance;
import unnamed.Lesson;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.LogTag;
import unnamed.MiscUtils2;
import unnamed.Pair2;
import unnamed.PinyinParts;
import unnamed.ResultLabels;
import unnamed.ScoreCounts;
import unnamed.SoundPlayer;
import unnamed.SpeakingGameCallable;
import unnamed.SpeakingGameClickListener;
import unnamed.SpeakingGameTouchListener;
import unnamed.SpeakingGameUpdater;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.TextFormatter;
import unnamed.TextFormatter2;
import unnamed.ToneRules;
import unnamed.ViewActionDispatcher;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;
import kotlin.Lazy;
import unnamed.AnimationsProvider;
import java.util.Collections;

/**
 * Final activity that fills in the hooks of BaseGameActivity for the speaking game. Most methods
 * change superclass fields and then call the superclass method, and the order of the two matters,
 * as noted on each method.
 */
public final class SpeakingGameView extends BaseGameActivity {
    public static final int defaultState;
    public TextView sentenceTop;
    public TextView lastAttemptText;
    public TextView sentenceBottom;
    public TextView statusText;
    public LinearLayout sentenceBottomContainer;
    public LottieAnimationView silenceButton;
    /**
     * Recomputed by refreshLayout from the stored traditional-button setting. buildActionList adds
     * the timer pair only while this is true.
     */
    public boolean hintAvailable;
    /**
     * Outcome of the latest scored attempt. showHint reads its score and its alignment entries,
     * and handleAnswer reads its score to pick a feedback band. finishSession, handleAnswer and
     * onWordLoaded clear it back to null.
     */
    public AnswerResult lastResult;
    /**
     * When true, showHint gives a fixed message at once and skips any analysis of lastResult.
     */
    public boolean noAnswer;
    /**
     * Text of the last hint that showHint displayed, so the same hint is not shown twice in a row.
     * It is saved and restored under "lastSpeakingHintMessageShown", and handleAnswer and
     * onWordLoaded reset it so the next hint always shows.
     */
    public String lastHintMessage;
    /**
     * Set by lockControls. Once it is true, resetSession leaves the answer button unclickable and
     * disabled.
     */
    public boolean finished;
    /**
     * Fixed at 5 in the constructor. getAnswerLimit returns it, and onWordLoaded uses it as a
     * floor for FailureAssistance.maxErrorsSeen.
     */
    public final int maxErrors;
    /**
     * Counts correct answers (raised in handleAnswer) and wrong answers (raised in
     * onOptionTapped). restoreState replaces the whole object, so the counts survive activity
     * recreation through the bundle.
     */
    public ScoreCounts scoreCounter;
    /**
     * Maps a hanzi string to its looked-up translation, or to null when the lookup found nothing.
     * showHint checks it with containsKey so that cached null results are also reused.
     * finishSession clears it on each round it processes.
     */
    public final LinkedHashMap translationCache;
    /**
     * Launcher for an activity started for a result; its callback is an AppHost built with mode 24
     * and this activity.
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        defaultState = 0;
    }

    public SpeakingGameView() {
        maxErrors = 5;
        scoreCounter = new ScoreCounts();
        translationCache = new LinkedHashMap();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registration happens in the constructor because androidx requires result launchers to be
        // registered before the activity reaches the STARTED state.
        resultLauncher = registerForActivityResult(contract, new AppHost(24, this));
    }

    /**
     * Handles a wrong attempt. It counts the error, disables the answer button and gives it the
     * wrong-answer look, takes one point off characterScore and shows that change, plays sound 1,
     * and records the failure in the stored counter, the record table and analytics. Finally it
     * either lets tryHint handle the mistake or shows a hint and moves on to the next word.
     */
    @Override
    public final void onOptionTapped(View view, int position, int answerType, String specialOption) {

        // Shown before the superclass call, in the form "(<label>: specialOption)".
        if (labelText != null) {
            labelText.setText(Strings.concat("(", getString(2131708945), ": ", specialOption, ")"));
        }
        super.onOptionTapped(view, position, answerType, specialOption);

        // Saved under the "wrong" key by onSaveInstanceState.
        scoreCounter.wrong++;
        clearAnswerState();
        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }
        applyBackgroundTransition(view, this.btnBackgroundAnswerWrong, 2131230805);
        stateList.getClass();
        // Index 0 of stateList holds the background that resetSession transitions the answer
        // button to, so the button keeps the wrong-answer background until something else
        // overwrites that slot.
        stateList.set(0, this.btnBackgroundAnswerWrong);
        TextView answerButton12 = this.answerButton1;
        if (answerButton12 != null) {
            answerButton12.setTextColor(disabledTextColor);
        }
        TextView answerButton13 = this.answerButton1;
        if (answerButton13 != null) {
            answerButton13.setText(getString(2131707247));
        }
        // Each wrong attempt takes one point off the running score. finishSession later sets
        // characterScore back to that round's help penalty.
        characterScore--;
        LogTag logger = AchievementTrophy.sharedState;
        AchievementTrophy trophy = AdProvider.getInstance();
        TextView reportOption = pointsText;
        int classification = characterScore;
        trophy.getClass();
        AchievementTrophy.showXpGained(this, reportOption, classification, false);
        Lazy event = SoundPlayer.lazyPool;
        SoundPlayer.getInstance().playSound(this, 1);
        Object registration = AppDataAccess.lock;
        AppDataAccess.bumpCounter(AppContainer.dataAccess(), this, "CONTADOR_FALLOS_SPEAKING");
        ChineseSentenceState entry = adapter;
        // When a phrase is loaded, its id replaces the tapped position. The tapped position counts
        // only when adapter is null. For example, phrase id 42 leads to updateRecord(this, 16,
        // 42), while no phrase and position 0 skips the update.
        if (entry != null) {
            position = entry.id;
        }
        if (position > 0) {
            AppContainer.dataAccess().updateRecord(this, 16, position);
        }
        LogTag scheduler = AnalyticsLogger.scheduler;
        AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
        String tag = logTag;
        int contentType2 = contentType;
        analytics.getClass();
        AnalyticsLogger.logGameAnswer(this, tag, contentType2, false);
        // When tryHint returns true, this method does nothing more. Otherwise the learner sees a
        // hint and the next word is loaded with the true flag.
        if (!tryHint(position)) {
            showHint();
            loadNextWord(true);
        }
    }

    /**
     * Returns the answer button to its ready state after the superclass reset: default label,
     * active text colour, and clickable and enabled only while the game is not finished. Its
     * background transitions from the fixed drawable to the one stored at stateList index 0. The
     * silence button's visibility is then worked out again.
     */
    @Override
    public final void resetSession() {
        super.resetSession();
        TextView answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setText(getString(2131707251));
        }
        TextView answerButton12 = this.answerButton1;
        if (answerButton12 != null) {
            answerButton12.setTextColor(activeTextColor);
        }
        View answerButton13 = this.answerButton1;
        if (answerButton13 != null) {
            answerButton13.setClickable(!finished);
        }
        View answerButton14 = this.answerButton1;
        if (answerButton14 != null) {
            answerButton14.setEnabled(!finished);
        }
        // getNonNullElement reads the background saved by onOptionTapped or handleAnswer. Slot 0
        // is cast to Number, so it must hold an Integer resource id.
        applyBackgroundTransition(this.answerButton1, 2131230805, ((Number) ViewUtils2.getNonNullElement(stateList, 0)).intValue());
        updateSilenceButton();
    }

    /**
     * contentType is set before the superclass call so that the superclass initialisation sees
     * content type 2. The same value is later passed to analytics, scoreAnswer, tryAssignCard and
     * FailureAssistance.attempts.
     */
    @Override
    public final void initContentType() {
        contentType = 2;
        super.initContentType();
    }

    @Override
    public final ResultLabels getQuestionSource() {
        boolean pronunciation = isPronunciationMode();
        return new ResultLabels(Objects.requireNonNull(getString(2131709949)),
                Objects.requireNonNull(getString(pronunciation ? 2131709948 : 2131709945)),
                Objects.requireNonNull(getString(pronunciation ? 2131709947 : 2131709944)),
                Objects.requireNonNull(getString(2131709946)));
    }

    /**
     * Despite its name, this returns an id: the loaded phrase's id, or contentId when no phrase is
     * loaded. onOptionTapped, onWordLoaded and handleAnswer all use it that way.
     */
    @Override
    public final int getLastScore() {
        ChineseSentenceState entry = adapter;
        return entry != null ? entry.id : contentId;
    }

    @Override
    public final void onPrepareSession() {
        super.onPrepareSession();
        BaseGameActivity.setupViews(this, false, 7);
    }

    /**
     * Reads back what onSaveInstanceState wrote. Bundle.getInt returns 0 for a missing key, which
     * is View.VISIBLE, so views with no saved visibility come back visible. After restoring, it
     * redraws the sentence, pinyin and meaning, makes sentenceTop visible, and sets the completion
     * button from whether the current content id is in the "Speaking" table.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        TextView lastAttemptText = this.lastAttemptText;
        if (lastAttemptText != null) {
            lastAttemptText.setText(savedInstanceState.getString("lblLastAttemptText"));
        }
        View initialState = this.lastAttemptText;
        if (initialState != null) {
            initialState.setVisibility(savedInstanceState.getInt("lblLastAttemptVisibility"));
        }
        TextView sentenceBottom = this.sentenceBottom;
        if (sentenceBottom != null) {
            sentenceBottom.setText(savedInstanceState.getString("lblSentenceBottomText"));
        }
        View sentenceBottom2 = this.sentenceBottom;
        if (sentenceBottom2 != null) {
            sentenceBottom2.setVisibility(savedInstanceState.getInt("lblSentenceBottomVisibility"));
        }
        View sentenceBottomContainer = this.sentenceBottomContainer;
        if (sentenceBottomContainer != null) {
            sentenceBottomContainer.setVisibility(savedInstanceState.getInt("sentenceBottomContainerVisibility"));
        }
        // A fresh ScoreCounts is created before the bundle values are copied in, so a count
        // missing from the bundle becomes 0.
        scoreCounter = new ScoreCounts();
        scoreCounter.correct = savedInstanceState.getInt("correct");
        scoreCounter.wrong = savedInstanceState.getInt("wrong");
        lastHintMessage = savedInstanceState.getString("lastSpeakingHintMessageShown");
        // The sentence is redrawn from adapter rather than from a saved string. Its look therefore
        // follows the current hintVisible and helpActive flags.
        updateQuestionText();
        TextView pinyinText = this.pinyinText;
        if (pinyinText != null) {
            pinyinText.setText(getPinyinText(adapter));
        }
        TextView meaningText = this.meaningText;
        if (meaningText != null) {
            ChineseSentenceState entry = adapter;
            meaningText.setText(entry != null ? entry.translation : null);
        }
        View sentenceTop = this.sentenceTop;
        if (sentenceTop != null) {
            sentenceTop.setVisibility(0);
        }
        Object registration = AppDataAccess.lock;
        AppDataAccess dataAccess = AppContainer.dataAccess();
        int id = contentId;
        dataAccess.getClass();
        // The button shows the completed animation only when the current content id already
        // appears in the "Speaking" table.
        updateButtonAnimation(AppDataAccess.hasCharacterInTable(id, this, "Speaking"));
    }

    @Override
    public final Integer getAnswerLimit() {
        // Always 5, boxed for the superclass.
        return Integer.valueOf(maxErrors);
    }

    @Override
    public final void refreshText() {
        // The superclass refresh hook only redraws the two sentence views.
        updateQuestionText();
    }

    /**
     * Sets the game parameters before super.configureGame so that the superclass reads them.
     * currentStep names the stored key for the time spent playing.
     */
    @Override
    public final void configureGame() {
        isProGame = true;
        requiredCount = 6;
        answerCount = 16;
        retryCount2 = 20;
        currentStep = "TIME_PLAYED_SPEAKING";
        showRetryButton = true;
        super.configureGame();
    }

    /**
     * Puts the screen into a finished, read-only state. It hides the bottom sentence container and
     * the silence button (8 is View.GONE), makes the silence button unclickable and disables the
     * answer button. Because finished is set, a later resetSession will not re-enable that button.
     */
    public final void lockControls() {
        finished = true;
        View sentenceBottomContainer = this.sentenceBottomContainer;
        if (sentenceBottomContainer != null) {
            sentenceBottomContainer.setVisibility(8);
        }
        View silenceButton = this.silenceButton;
        if (silenceButton != null) {
            silenceButton.setVisibility(8);
        }
        View silenceButton2 = this.silenceButton;
        if (silenceButton2 != null) {
            silenceButton2.setClickable(false);
        }
        // refreshLayout runs after the silence button is hidden, so the button is left out of the
        // visible-view list it builds.
        refreshLayout();
        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }
        View answerButton12 = this.answerButton1;
        if (answerButton12 != null) {
            answerButton12.setEnabled(false);
        }
    }

    /**
     * Builds the list of action pairs handed to updateViewVisibility. When hintAvailable is true
     * the timer pair comes first. For example, true gives [timerPair, (mode 0, mode 2)] and false
     * gives only [(mode 0, mode 2)].
     */
    public final ArrayList buildActionList() {
        ArrayList actions = new ArrayList();
        if (hintAvailable) {
            actions.add(createTimerPair());
        }
        actions.add(new Pair2(new SpeakingGameCallable(this, 0), new SpeakingGameCallable(this, 2)));
        return actions;
    }

    /**
     * Shows the main Lottie button in its completed or not-completed look. The flag chooses both
     * the animation asset and the colour. The button is made fully visible and clickable before
     * the animation is loaded. Its handler is reset to the mode-0 click listener, and the layout
     * is recomputed.
     */
    public final void updateButtonAnimation(boolean completed) {
        LottieAnimationView target = animationI;
        if (target == null) {
            return;
        }
        String animationPath = completed ? "animations/buttons/btn_completed.json" : "animations/buttons/btn_not_completed.json";
        int color;
        if (completed) {
            color = completedColor;
        } else {
            color = incompleteColor;
        }
        target.setVisibility(0);
        target.setAlpha(1.0F);
        target.setClickable(true);
        AnimationHelper helper = AnimationHelper.instance;
        AnimationHelper.loadAnimation(color, 0, target, animationPath);
        AnimationHelper.animate(target, color, color, 0.0F, 56);
        Object registration = AppDataAccess.lock;
        AppContainer.dataAccess().getClass();
        // When button animations are turned off in settings, the animation jumps straight to its
        // last frame instead of playing.
        if (!AppDataAccess.isButtonAnimationsEnabled(this)) {
            target.setProgress(1.0F);
        }
        View animationIClear = this.animationI;
        if (animationIClear != null) {
            // The touch listener is cleared so that only the click listener below responds,
            // matching the setup in bindClickListeners.
            animationIClear.setOnTouchListener(null);
        }
        View animationIClick = this.animationI;
        if (animationIClick != null) {
            animationIClick.setOnClickListener(new SpeakingGameClickListener(this, 0));
        }
        refreshLayout();
    }

    /**
     * Loads the silence animation in the active colour with a dimension-resource inset. The button
     * is visible (0) only in pronunciation mode and gone (8) otherwise, and it is clickable
     * exactly when visible.
     */
    public final void updateSilenceButton() {
        LottieAnimationView widget = silenceButton;
        if (widget == null) {
            return;
        }
        AnimationHelper helper = AnimationHelper.instance;
        AnimationHelper.loadAnimation(activeTextColor, getResources().getDimensionPixelSize(2131165362), widget, "animations/buttons/btn_silence.json");
        widget.setVisibility(isPronunciationMode() ? 0 : 8);
        widget.setClickable(widget.getVisibility() == 0);
    }

    /**
     * Recomputes which animated controls are shown. The five fixed Lottie views are always listed,
     * the silence button is added only when visible, animationB is the single button, no text
     * views are passed, and buildActionList supplies the actions.
     */
    public final void refreshLayout() {
        boolean silenceVisible;
        Object registration = AppDataAccess.lock;
        AppContainer.dataAccess().getClass();
        // This must run before buildActionList below, which reads hintAvailable to decide on the
        // timer pair.
        hintAvailable = AppDataAccess.isTraditionalButtonShown(this);
        LottieAnimationView meter = silenceButton;
        if (meter != null && meter.getVisibility() == 0) {
            silenceVisible = true;
        } else {
            silenceVisible = false;
        }
        ArrayList views = ListUtils2.mutableListOf(new View[]{animationI, playAnimation, helpOneAnimation, helpTwoAnimation, animationF});
        if (silenceVisible) {
            views.add(this.silenceButton);
        }
        List buttons = FontTypefaceFactory.singletonList(animationB);
        ArrayList animations = buildActionList();
        List texts = Collections.emptyList();
        updateViewVisibility(views, buttons, texts, animations);
    }

    /**
     * True only when speaking is enabled and the application's appVersion is exactly one of 1, 21,
     * 101 or 201.
     */
    public final boolean shouldShowTutorial() {
        if (speakingEnabled) {
            int version = DictionaryApplication.appVersion;
            if (version == 1 || version == 21 || version == 201 || version == 101) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends the current round and, when the superclass allows it, loads and starts the next one.
     * The first lines take a snapshot, before super.finishSession, of whether the same phrase is
     * being reloaded and which help was in use. After clearing the per-round state and hiding the
     * answer details, it scores the answer, may assign a card, loads the phrase, and passes the
     * snapshot to a delayed SpeakingGameUpdater.
     */
    @Override
    public final void finishSession(String sound, Integer confidence) {
        ChineseSentenceState entry = adapter;
        Integer entryId = null;
        if (entry != null) {
            entryId = entry.id;
        }
        // True only when the incoming value and the loaded phrase's id both equal contentId. For
        // example, contentId 7, confidence 7 and phrase id 7 give true. A null confidence or no
        // loaded phrase gives false.
        boolean matchContent = confidence != null && confidence == contentId && (entryId != null && entryId == contentId);
        boolean wasHelpActive = matchContent && helpActive;
        boolean hintVisibleBefore = matchContent && hintVisible;
        // Counts as completion only on a reload of the same phrase when helpTwoAnimation exists
        // and is no longer clickable.
        boolean speakingCompletion = matchContent && helpTwoAnimation != null && !helpTwoAnimation.isClickable();
        boolean disableRetry = speakingCompletion && meaningText != null && meaningText.getVisibility() == 0;
        // The help penalty for the next round: -5 when help was active, minus 1 more when the
        // meaning was showing after completion. Both together give -6, neither gives 0.
        int scorePenalty = (wasHelpActive ? -5 : 0) + (disableRetry ? -1 : 0);
        // The flags above are taken before this call, so they reflect the state from before the
        // superclass tears down the round.
        super.finishSession(sound, confidence);
        boolean isPlayer = isGameSessionShown;
        try {
            // While the game-session screen is showing, nothing more happens. The return is inside
            // the try block, so no error can be logged for this path.
            if (isPlayer) {
                return;
            }
            lastResult = null;
            noAnswer = false;
            translationCache.clear();
            LogTag logger = AchievementTrophy.sharedState;
            AchievementTrophy trophy = AdProvider.getInstance();
            TextView reportOption = pointsText;
            trophy.getClass();
            AchievementTrophy.hideAfterDelay(reportOption);
            hintVisible = false;
            // The top sentence stays on screen only when the same phrase is reloaded. Otherwise it
            // is made invisible (4) until the new round draws it.
            if (!matchContent) {
                View sentenceTop = this.sentenceTop;
                if (sentenceTop != null) {
                    sentenceTop.setVisibility(4);
                }
            }
            View meaningText2 = this.meaningText;
            if (meaningText2 != null) {
                meaningText2.setVisibility(4);
            }
            View pinyinText2 = this.pinyinText;
            if (pinyinText2 != null) {
                pinyinText2.setVisibility(4);
            }
            View nextButton2 = this.nextButton;
            if (nextButton2 != null) {
                nextButton2.setVisibility(4);
            }
            View lastAttemptText2 = this.lastAttemptText;
            if (lastAttemptText2 != null) {
                lastAttemptText2.setVisibility(4);
            }
            TextView statusText = this.statusText;
            if (statusText != null) {
                statusText.setText("");
            }
            View statusText2 = this.statusText;
            if (statusText2 != null) {
                statusText2.setVisibility(8);
            }
            setContentLabel("Speaking");
            scoreAnswer(contentType, "Speaking");
            tryAssignCard(sound, confidence, contentType);
            if (checkRoundReady()) {
                Object registration = AppDataAccess.lock;
                AppDataAccess dataAccess = AppContainer.dataAccess();
                int id = contentId;
                boolean fallback = phraseFallback;
                dataAccess.getClass();
                // The phrase is looked up by contentId and stored in adapter before advanceToNext
                // runs. The assignment happens even when the lookup returns null, and
                // advanceToNext only learns whether it succeeded.
                if (BaseGameActivity.advanceToNext(this, (adapter = AppDataAccess.getPhraseById(this, id, fallback)) != null, null, null, 6)) {
                    AppDataAccess dataAccess2 = AppContainer.dataAccess();
                    int id2 = contentId;
                    dataAccess2.getClass();
                    updateButtonAnimation(AppDataAccess.hasCharacterInTable(id2, this, "Speaking"));
                    // The updater runs on the main thread 500 ms later, after the synchronous
                    // resetSession and startRound below, and receives the flags taken before
                    // super.finishSession.
                    new Handler(Looper.getMainLooper()).postDelayed(new SpeakingGameUpdater(this, wasHelpActive, hintVisibleBefore, disableRetry, matchContent), 500L);
                    resetSession();
                    startRound();
                    View answerButton12 = this.answerButton1;
                    if (answerButton12 != null) {
                        answerButton12.setClickable(true);
                    }
                    helpActive = false;
                    answered = true;
                    // The new round starts from the penalty worked out at entry, such as -5 when
                    // help had been active.
                    characterScore = scorePenalty;
                    // The tutorial is posted only when the "TUTORIAL_SPEAKING" item is still
                    // available and shouldShowTutorial holds. It fires after the same 500 ms delay
                    // as the updater.
                    if (canUseItem("TUTORIAL_SPEAKING") && shouldShowTutorial()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(25, this), 500L);
                    }
                    firstTimeIntro = false;
                }
            }
        } catch (Exception error) {
            // Any exception inside the block is caught and reported to analytics with this
            // screen's logTag without being rethrown, so the round may be left partly updated.
            LogTag scheduler = AnalyticsLogger.scheduler;
            AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
            String tag = logTag;
            analytics.getClass();
            AnalyticsLogger.logAppErrorDescription(this, tag);
        }
    }

    /**
     * Chooses one feedback message and shows it at most once in a row. The choice goes: nothing
     * when hints are disabled; a fixed message when noAnswer is set; a generic message when there
     * is no result; a low-score message below 30. From 30 upward it analyses the mismatches: first
     * a specific pronunciation tip for a substituted syllable, then a description of the first
     * mismatched syllable with its tone name.
     */
    public final void showHint() {
        if (hintDisabled) {
            return;
        }
        FeedbackMessage hint;
        if (noAnswer) {
            hint = new FeedbackMessage(Objects.requireNonNull(getString(2131710642)));
        } else {
            AnswerResult result = lastResult;
            if (result == null) {
                hint = new FeedbackMessage(Objects.requireNonNull(getString(2131710639)));
            } else {
                ArrayList mismatches = result.entries;
                // Results scoring 30 or more get the detailed analysis. For example, a score of 29
                // gets the fixed low-score message.
                if (result.score >= 30) {
                    TextFormatter pinyinConverter = TextFormatter.PinyinConverter;
                    ChineseSentenceState entry = adapter;
                    String message = null;
                    // The expected pinyin is normalised, converted and split into syllables. Each
                    // syllable's position in that list must line up with the index carried by each
                    // AlignmentEntry.
                    String pinyin = TextFormatter.normalize(entry != null ? entry.pinyin : null);
                    boolean blank = StringUtils.isBlank(pinyin);
                    List pinyinParts = Collections.emptyList();
                    if (!blank) {
                        String converted = pinyinConverter.convertToPinyin(pinyin);
                        // When both conversions return null, pinyinParts stays empty, every index
                        // lookup below returns null, and the analysis falls through to the generic
                        // message.
                        if (converted != null || (converted = pinyinConverter.convertFallback(pinyin)) != null) {
                            String syllables = TextFormatter.normalizePinyin(converted);
                            Pattern splitter = Pattern.compile("\\s+");
                            splitter.getClass();
                            Matcher result2 = splitter.matcher(syllables);
                            Iterable candidates;
                            // Splits on runs of whitespace in the same way String.split would, but
                            // also keeps a leading empty piece. For example, " ni3  hao3" gives
                            // ["", "ni3", "hao3"], and the blank filter below then leaves ["ni3",
                            // "hao3"].
                            if (!result2.find()) {
                                candidates = FontTypefaceFactory.singletonList(syllables.toString());
                            } else {
                                ArrayList cap = new ArrayList(10);
                                int credentials = 0;
                                do {
                                    cap.add(syllables.subSequence(credentials, result2.start()).toString());
                                    credentials = result2.end();
                                } while (result2.find());
                                cap.add(syllables.subSequence(credentials, syllables.length()).toString());
                                candidates = cap;
                            }
                            ArrayList pinyinSyllables = new ArrayList();
                            pinyinParts = pinyinSyllables;
                            for (Object candidate : candidates) {
                                // Dropping blank pieces happens before indexing, so an entry index
                                // always refers to the n-th non-blank syllable.
                                if (!StringUtils.isBlank((String) candidate)) {
                                    pinyinSyllables.add(candidate);
                                }
                            }
                        }
                    }
                    // First look for a substituted syllable with a specific pronunciation tip
                    int limit = mismatches.size();
                    // Only SUBSTITUTION entries that have non-blank text, an index and a syllable
                    // at that index are considered. For each one, the pronunciation rules are
                    // tried in a fixed order, and the first one that yields a string becomes the
                    // message and ends the loop.
                    for (int count = 0; count < limit; count++) {
                        AlignmentEntry orNull = (AlignmentEntry) mismatches.get(count);
                        if (orNull.type != AlignmentType.SUBSTITUTION) {
                            continue;
                        }
                        String expected = orNull.text;
                        if (expected == null) {
                            continue;
                        }
                        if (StringUtils.isBlank(expected)) {
                            expected = null;
                        }
                        if (expected == null) {
                            continue;
                        }
                        Integer position = orNull.index;
                        if (position == null) {
                            continue;
                        }
                        String mappedPinyin = (String) ListUtils.getOrNull(position, pinyinParts);
                        if (mappedPinyin == null) {
                            continue;
                        }
                        String hanzi = orNull.hanzi;
                        String translation2;
                        if (hanzi != null) {
                            if (StringUtils.isBlank(hanzi)) {
                                hanzi = null;
                            }
                            if (hanzi != null) {
                                LinkedHashMap cached = translationCache;
                                // containsKey is used instead of checking get for null, so a hanzi
                                // whose lookup found nothing is also cached and not looked up
                                // again in the same round.
                                if (cached.containsKey(hanzi)) {
                                    translation2 = (String) cached.get(hanzi);
                                } else {
                                    Object registration = AppDataAccess.lock;
                                    AppContainer.dataAccess().getClass();
                                    WordEntry2 resolved2 = AppDataAccess.getHskRadicalByHanzi(this, hanzi);
                                    // A missing word, a null translation and a blank translation
                                    // are all stored as null.
                                    if (resolved2 == null || (translation2 = resolved2.translation) == null || StringUtils.isBlank(translation2)) {
                                        translation2 = null;
                                    }
                                    cached.put(hanzi, translation2);
                                }
                            } else {
                                translation2 = null;
                            }
                        } else {
                            translation2 = null;
                        }
                        Set pairSet = ToneRules.pairSet;
                        List syllableTable = PinyinParts.syllableTable;
                        PinyinParts sourcePinyin = PinyinParts.parse(mappedPinyin);
                        String hint2 = null;
                        if (sourcePinyin != null) {
                            String medial = sourcePinyin.medial;
                            String tone = sourcePinyin.tone;
                            String vowel = sourcePinyin.vowel;
                            // The looked-up translation string is itself parsed into pinyin parts.
                            // Its vowel field, paired with the syllable's vowel, is checked
                            // against ToneRules.pairSet for the first and most specific tip.
                            PinyinParts correctPinyin = PinyinParts.parse(translation2);
                            if (correctPinyin != null && ToneRules.pairSet.contains(new Pair2(vowel, correctPinyin.vowel))) {
                                hint2 = getString(2131710640, expected, tone, vowel, correctPinyin.vowel);
                            } else if (ToneRules.initialSet.contains(vowel) && ToneRules.finalSet.contains(medial)) {
                                hint2 = getString(2131710648, expected, tone, vowel);
                            } else {
                                Set vowelSet = ToneRules.vowelSet;
                                if (vowelSet.contains(vowel) && medial.equals("i")) {
                                    hint2 = getString(2131710635, expected, tone, vowel);
                                } else if (vowelSet.contains(vowel) && StringUtils.endsWith(medial, "e", false)) {
                                    hint2 = getString(2131710641, expected, tone);
                                } else {
                                    String first = (String) ToneRules.toneMap.get(medial);
                                    if (first != null) {
                                        hint2 = getString(2131710638, expected, tone, medial, first);
                                    }
                                }
                            }
                        }
                        if (hint2 != null) {
                            message = hint2;
                            break;
                        }
                    }
                    // Otherwise describe the first mismatched syllable with its tone
                    if (message == null) {
                        AlignmentEntry item = null;
                        int bound = mismatches.size();
                        for (int i = 0; i < bound; i++) {
                            AlignmentEntry candidate = (AlignmentEntry) mismatches.get(i);
                            if (candidate.type == AlignmentType.EXTRA) {
                                continue;
                            }
                            String text = candidate.text;
                            if (text != null && !StringUtils.isBlank(text) && candidate.index != null) {
                                item = candidate;
                                break;
                            }
                        }
                        if (item != null) {
                            String text = item.text;
                            Integer position3 = item.index;
                            if (text != null && position3 != null) {
                                String syllable = (String) ListUtils.getOrNull(position3, pinyinParts);
                                if (syllable != null) {
                                    Character lastTone = null;
                                    // Finds the last tone digit from '1' to '5' in the syllable.
                                    // For example, "hao3" gives '3'. A syllable with no digit,
                                    // such as "ma", keeps a null tone.
                                    for (int j = syllable.length() - 1; j >= 0; j--) {
                                        char lastChar = syllable.charAt(j);
                                        if ('1' <= lastChar && lastChar < '6') {
                                            lastTone = lastChar;
                                            break;
                                        }
                                    }
                                    String toneName;
                                    if (lastTone != null && lastTone.charValue() == '1') {
                                        toneName = getString(2131710643);
                                    } else if (lastTone != null && lastTone.charValue() == '2') {
                                        toneName = getString(2131710644);
                                    } else if (lastTone != null && lastTone.charValue() == '3') {
                                        toneName = getString(2131710645);
                                    } else if (lastTone != null && lastTone.charValue() == '4') {
                                        toneName = getString(2131710646);
                                    } else {
                                        // Tone '5' and a missing tone digit both get this last
                                        // tone name.
                                        toneName = getString(2131710647);
                                    }
                                    toneName.getClass();
                                    // "u:" is rewritten to "v" before the syllable is turned into
                                    // its accented form, so "lu:4" is passed as "lv4". If
                                    // formatting returns null, the numbered syllable is kept.
                                    String accented = TextFormatter.PinyinConverter.formatSyllable(StringUtils.replace(syllable, "u:", "v", false));
                                    if (accented != null) {
                                        syllable = accented;
                                    }
                                    String hanzi2 = item.hanzi;
                                    // Only a substitution with a non-blank recognised hanzi uses
                                    // the longer format that quotes that hanzi.
                                    if (item.type == AlignmentType.SUBSTITUTION && hanzi2 != null && !StringUtils.isBlank(hanzi2)) {
                                        message = getString(2131710636, hanzi2, text, syllable, toneName);
                                    } else {
                                        message = getString(2131710637, text, syllable, toneName);
                                    }
                                }
                            }
                        }
                    }
                    // When neither pass produced a message, the generic message is used, the same
                    // one shown when there is no result.
                    hint = message != null ? new FeedbackMessage(message) : new FeedbackMessage(Objects.requireNonNull(getString(2131710639)));
                } else {
                    hint = new FeedbackMessage(Objects.requireNonNull(getString(2131710649)));
                }
            }
        }
        String previous = lastHintMessage;
        String text2 = hint.message;
        // Consecutive identical hints are shown only once. lastHintMessage is updated even when
        // custom snackbars are turned off, so switching them on later does not replay the same
        // hint. A shown alert lasts 5000 ms.
        if (!text2.equals(previous)) {
            lastHintMessage = text2;
            Object registration = AppDataAccess.lock;
            AppContainer.dataAccess().getClass();
            if (AppDataAccess.isSnackbarCustomEnabled(this))
                BaseDictionaryActivity.showAlert(this, getString(2131711794), text2, 5000L, false, false, null, false, 112);
        }
    }

    /**
     * The Lottie views are looked up before super.bindViews so the superclass works with them.
     * updateSilenceButton must run before refreshLayout, because refreshLayout reads the silence
     * button's visibility.
     */
    @Override
    public final void bindViews() {
        playAnimation = (LottieAnimationView) findViewById(2131296842);
        animationB = (LottieAnimationView) findViewById(2131296716);
        helpOneAnimation = (LottieAnimationView) findViewById(2131296801);
        helpTwoAnimation = (LottieAnimationView) findViewById(2131296803);
        animationF = (LottieAnimationView) findViewById(2131296856);
        silenceButton = (LottieAnimationView) findViewById(2131296881);
        answerAnimation = (LottieAnimationView) findViewById(2131296826);
        super.bindViews();
        AnimationHelper helper = AnimationHelper.instance;
        LottieAnimationView meter = answerAnimation;
        AnimationHelper.loadAnimation(activeTextColor, 0, meter, "animations/buttons/btn_more_options.json");
        updateSilenceButton();
        refreshLayout();
    }

    /**
     * When the superclass reports an automatic finish, the silence button is also hidden and made
     * unclickable. The superclass result is returned unchanged.
     */
    @Override
    public final boolean checkAutoFinish() {
        boolean success = super.checkAutoFinish();
        if (success) {
            View silenceButton2 = this.silenceButton;
            if (silenceButton2 != null) {
                silenceButton2.setVisibility(8);
            }
            View silenceButton3 = this.silenceButton;
            if (silenceButton3 != null) {
                silenceButton3.setClickable(false);
            }
        }
        return success;
    }

    /**
     * Draws the same sentence into both the top and bottom views. When hintVisible or helpActive
     * is set, the hanzi is coloured by its pinyin and parsed as HTML with flag 63, which is
     * Html.FROM_HTML_MODE_COMPACT. If colouring returns null, the plain formatted text is parsed
     * instead. Otherwise the plain text is set directly.
     */
    @Override
    public final void updateQuestionText() {
        String correctReference;
        if (hintVisible || helpActive) {
            correctReference = formatWordText(adapter, false);
            ChineseSentenceState entry = adapter;
            String combined = TextFormatter2.colorizeHanzi(correctReference, entry != null ? entry.pinyin : null);
            if (combined == null) {
                combined = correctReference;
            }
            TextView sentenceTop = this.sentenceTop;
            if (sentenceTop != null) {
                Spanned rich = Html.fromHtml(combined, 63);
                rich.getClass();
                sentenceTop.setText(rich);
            }
            TextView sentenceBottom = this.sentenceBottom;
            if (sentenceBottom != null) {
                Spanned rich2 = Html.fromHtml(combined, 63);
                rich2.getClass();
                sentenceBottom.setText(rich2);
            }
        } else {
            TextView sentenceTop2 = this.sentenceTop;
            if (sentenceTop2 != null) {
                sentenceTop2.setText(formatWordText(adapter, false));
            }
            TextView sentenceBottom2 = this.sentenceBottom;
            if (sentenceBottom2 != null) {
                sentenceBottom2.setText(formatWordText(adapter, false));
            }
        }
    }

    /**
     * After the superclass starts the session, the entry is spoken under the same condition that
     * controls the tutorial.
     */
    @Override
    public final void onStartSession() {
        super.onStartSession();
        if (shouldShowTutorial()) {
            speakEntry(true);
        }
    }

    /**
     * Looks up the text widgets before super.initViews so the superclass can use them. It sets the
     * regular and medium fonts, builds the help text for the toolbar warning icon, and starts a
     * slight pulsing scale on the bottom sentence.
     */
    @Override
    public final void initViews() {
        animationI = (LottieAnimationView) findViewById(2131296738);
        sentenceTop = (TextView) findViewById(2131297668);
        sentenceBottom = (TextView) findViewById(2131297669);
        statusText = (TextView) findViewById(2131297595);
        sentenceBottomContainer = (LinearLayout) findViewById(2131298022);
        lastAttemptText = (TextView) findViewById(2131297538);
        answerButton1 = (Button) findViewById(2131296921);
        pinyinText = (TextView) findViewById(2131297881);
        buttonBar = (LinearLayout) findViewById(2131297042);
        meaningText = (TextView) findViewById(2131298034);
        pointsText = (TextView) findViewById(2131297966);
        nextButton = (TextView) findViewById(2131296829);
        progressView = (CircleProgressView) findViewById(2131297932);
        TextView pinyinText2 = this.pinyinText;
        TextView meaningText2 = this.meaningText;
        TextView lastAttemptText2 = this.lastAttemptText;
        Button answerButton2 = this.answerButton1;
        TextView pointsText2 = pointsText;

        TextView[] regularTextViews = {
                pinyinText2,
                meaningText2,
                lastAttemptText2,
                answerButton2,
                pointsText2
        };
        // The variable name aside, this is the regular font, applied to the pinyin, meaning,
        // last-attempt, answer-button and points views.
        Typeface boldOpenSans = AppUtils.fontRegular;
        for (TextView item : regularTextViews) {
            MiscUtils2.setTypefaceIfPresent(item, boldOpenSans);
        }

        ArrayList mediumTextViews = ListUtils2.arrayListOf(new TextView[]{nextButton, playAgainButton});
        Typeface semiBoldOpenSans = AppUtils.fontMedium;
        int size = mediumTextViews.size();
        for (int i = 0; i < size; i++) {
            MiscUtils2.setTypefaceIfPresent((TextView) mediumTextViews.get(i), semiBoldOpenSans);
        }

        super.initViews();
        bindToolbarAction(getString(2131709102), 2131231581);

        bindContainerView();
        applyToolbarStyle();

        ImageView Idw = iconLeft;
        String quizHelpText1 = getString(2131709102);
        quizHelpText1.getClass();
        String quizHelpText2 = getString(2131709932);
        String quizHelpText3Option1 = getString(2131692175);
        String quizHelpText3Option2 = getString(2131692167);
        String quizHelpText3Option3 = getString(2131692187);
        String quizHelpText3Option4 = getString(2131692201);
        String quizHelpText3Option5 = getString(2131692171);
        String quizHelpText3Option6 = getString(2131692172);
        String quizHelpText3Option7 = getString(2131692170);
        String quizHelpText4 = getString(2131713316);
        // Builds a checklist: the heading followed by ":", seven option lines each starting with
        // "[ ] ", a blank line, a closing string, and ": " with a final line break.
        StringBuilder quizHelpText3 = ViewUtils2.buildString5(quizHelpText2, ":\n[ ] ",
                quizHelpText3Option1, "\n[ ] ", quizHelpText3Option2);
        Strings.append(quizHelpText3, "\n[ ] ", quizHelpText3Option3, "\n[ ] ",
                quizHelpText3Option4);
        Strings.append(quizHelpText3, "\n[ ] ", quizHelpText3Option5, "\n[ ] ",
                quizHelpText3Option6);
        Strings.append(quizHelpText3, "\n[ ] ", quizHelpText3Option7, "\n\n",
                quizHelpText4);
        quizHelpText3.append(": \n");
        String quizHelpText = quizHelpText3.toString();
        showWarningButton(Idw, quizHelpText1, quizHelpText);

        // Both axes are scaled between 1.0 and 1.05 with the same arguments, so the width and
        // height pulses stay in step.
        AnimationsProvider.animateScaleX(sentenceBottom, 1.0F, 1.05F, 1250, 0, true, 6);
        AnimationsProvider.animateScaleY(sentenceBottom, 1.0F, 1.05F, 1250, 0, true, 6);

    }

    /**
     * Turns on the lifeline unconditionally, and does not call the superclass check.
     */
    @Override
    public final void checkAccess() {
        canUseLifeline = true;
    }

    /**
     * The presenter, logTag, locale and content view are all set before super.onCreate, so they
     * are in place when the superclass creates the activity. transitionDelayMs is assigned after
     * the superclass returns, so 300 ms is the value left in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        lastColorArrayLength = 1;
        AccountPurchasePresenter tutorial = new ChineseTextNormalizer(this);
        tutorial.connectedOnce = true;
        tutorial.screenName = ChineseTextNormalizer.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_SPEAKING";
        presenter = tutorial;
        logTag = "SpeakingGameView";
        applyLocale();
        setContentView(2131492919);
        super.onCreate(savedInstanceState);
        transitionDelayMs = 300L;
    }

    /**
     * Writes the keys that restoreState reads back. A visibility key is written only when its view
     * exists, while the text keys are always written. When a view is null, String.valueOf stores
     * the four-letter string "null" as its text.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        View lastAttemptText2 = this.lastAttemptText;
        if (lastAttemptText2 != null) {
            outState.putInt("lblLastAttemptVisibility", lastAttemptText2.getVisibility());
        }
        String lastAttemptTextTemp;
        TextView lastAttemptText3 = this.lastAttemptText;
        CharSequence text;
        if (lastAttemptText3 != null) {
            text = lastAttemptText3.getText();
        } else {
            text = null;
        }
        lastAttemptTextTemp = String.valueOf(text);
        outState.putString("lblLastAttemptText", lastAttemptTextTemp);
        View sentenceBottom2 = this.sentenceBottom;
        if (sentenceBottom2 != null) {
            outState.putInt("lblSentenceBottomVisibility", sentenceBottom2.getVisibility());
        }
        String sentenceBottomTextTemp;
        TextView sentenceBottom3 = this.sentenceBottom;
        CharSequence text2;
        if (sentenceBottom3 != null) {
            text2 = sentenceBottom3.getText();
        } else {
            text2 = null;
        }
        sentenceBottomTextTemp = String.valueOf(text2);
        outState.putString("lblSentenceBottomText", sentenceBottomTextTemp);
        View sentenceBottomContainer2 = this.sentenceBottomContainer;
        if (sentenceBottomContainer2 != null) {
            outState.putInt("sentenceBottomContainerVisibility", sentenceBottomContainer2.getVisibility());
        }
        outState.putInt("correct", scoreCounter.correct);
        outState.putInt("wrong", scoreCounter.wrong);
        outState.putString("lastSpeakingHintMessageShown", lastHintMessage);
    }

    /**
     * Each SpeakingGameClickListener or SpeakingGameTouchListener is built with a mode number that
     * selects its action. The first help button gets its touch listener only when games help is
     * enabled. animationI gets the same mode-0 click listener, with its touch listener cleared,
     * that updateButtonAnimation installs.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        View answerAnimation = this.answerAnimation;
        if (answerAnimation != null) {
            SpeakingGameClickListener onClickListener = new SpeakingGameClickListener(this, 1);
            answerAnimation.setOnClickListener(onClickListener);
        }
        View answerButton2 = this.answerButton1;
        if (answerButton2 != null) {
            SpeakingGameClickListener onClickListener2 = new SpeakingGameClickListener(this, 2);
            answerButton2.setOnClickListener(onClickListener2);
        }
        if (gamesHelpEnabled) {
            if (helpOneAnimation != null) {
                SpeakingGameTouchListener onTouchListener = new SpeakingGameTouchListener(this, 1);
                helpOneAnimation.setOnTouchListener(onTouchListener);
            }
        }

        View sentenceTop2 = this.sentenceTop;
        if (sentenceTop2 != null) {
            SpeakingGameClickListener onClickListener3 = new SpeakingGameClickListener(this, 3);
            sentenceTop2.setOnClickListener(onClickListener3);
        }
        View animationI2 = this.animationI;
        if (animationI2 != null) {
            animationI2.setOnTouchListener(null);
        }
        View animationI3 = this.animationI;
        if (animationI3 != null) {
            SpeakingGameClickListener onClickListener4 = new SpeakingGameClickListener(this, 0);
            animationI3.setOnClickListener(onClickListener4);
        }
        if (silenceButton != null) {
            SpeakingGameTouchListener onTouchListener2 = new SpeakingGameTouchListener(this, 0);
            silenceButton.setOnTouchListener(onTouchListener2);
        }
    }

    /**
     * Handles a correct attempt. The superclass always receives a null word, whatever is passed
     * in. The pending result is taken before it is cleared, so the feedback band can still use its
     * score. The method then counts the success, locks the answer button with a score-based label,
     * stores the correct background, plays sound 0, reveals the meaning and pinyin, submits the
     * achievement counters, marks the button completed and speaks the entry.
     */
    @Override
    public final void handleAnswer(int actionType, WordEntry2 correctWord, View answerTextView) {
        super.handleAnswer(actionType, null, answerTextView);
        Object resultClassification = this.lastResult;
        this.lastResult = null;
        this.noAnswer = false;
        lastHintMessage = null;
        scoreCounter.correct++;
        updateQuestionText();
        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }
        TextView answerButton12 = this.answerButton1;
        if (answerButton12 != null) {
            answerButton12.setTextColor(disabledTextColor);
        }
        String feedback;
        TextView answerButton13 = this.answerButton1;
        if (answerButton13 != null) {
            // Bands on the result score: 100 and up, 90 to 99, 80 to 89, 70 to 79, and below 70.
            // For example, 85 falls in the 80 band. With no result, a separate fixed label is
            // used.
            if (resultClassification != null) {
                int score = ((AnswerResult) resultClassification).score;
                if (score >= 100) {
                    feedback = getString(2131710630);
                    feedback.getClass();
                } else if (score >= 90) {
                    feedback = getString(2131710631);
                    feedback.getClass();
                } else if (score >= 80) {
                    feedback = getString(2131710628);
                    feedback.getClass();
                } else if (score >= 70) {
                    feedback = getString(2131710629);
                    feedback.getClass();
                } else {
                    feedback = getString(2131710627);
                    feedback.getClass();
                }
            } else {
                feedback = getString(2131707246);
                feedback.getClass();
            }
            answerButton13.setText(feedback);
        }

        resetAnswerUi();
        applyBackgroundTransition(answerTextView, backgroundRes, 2131230805);
        stateList.getClass();
        // Storing the correct-answer background at stateList index 0 means the next resetSession
        // transitions the answer button to it.
        stateList.set(0, backgroundRes);
        Lazy eventType = SoundPlayer.lazyPool;
        SoundPlayer.getInstance().playSound(this, 0);
        View meaningText2 = this.meaningText;
        if (meaningText2 != null) {
            meaningText2.setVisibility(0);
        }
        View pinyinText2 = this.pinyinText;
        if (pinyinText2 != null) {
            pinyinText2.setVisibility(0);
        }

        String achievementPoints = "CONTADOR_ACIERTOS_SPEAKING";
        // The stored correct-answer counter is updated together with the "UMBRAL_TROFEO_SPEAKING"
        // trophy threshold key. The follow-up runs through a ViewActionDispatcher in mode 23.
        BaseGameActivity.submitAnswer(this,
                BaseGameActivity.buildCounterUpdate(this, achievementPoints, 16, "Speaking", 10, 3,
                        "UMBRAL_TROFEO_SPEAKING", 0, 192), null,
                new ViewActionDispatcher(23, this), 6);
        updateButtonAnimation(true);
        // The entry is spoken only after the button has been marked completed.
        speakEntry(true);
    }

    /**
     * Runs after a word is loaded. In pronunciation mode, a mastered lesson locks the controls;
     * otherwise it records the failure details, shows a message for 3000 ms and loads the next
     * word. Outside pronunciation mode, it clears the per-attempt state and immediately treats the
     * word as answered correctly through handleAnswer.
     */
    @Override
    public final void onWordLoaded() {
        boolean isProGame;
        Lesson selectedLesson;
        isProGame = isPronunciationMode();
        if (isProGame) {
            boolean passedSkipThreshold;
            passedSkipThreshold = false;
            selectedLesson = currentLesson;
            // The mastery check needs a current lesson. Without one, passedSkipThreshold stays
            // false and the failure branch runs.
            if (selectedLesson != null && isPronunciationMode()) {
                setProcessing(false);
                Object registrationL = AppDataAccess.lock;
                AppDataAccess dataAccess = AppContainer.dataAccess();
                String lessonId = selectedLesson.id;
                dataAccess.getClass();
                passedSkipThreshold = AppDataAccess.isCharacterMastered(this, lessonId);
            }
            if (passedSkipThreshold) {
                lockControls();
                return;
            }
            int attempts = contentType;
            int score = getLastScore();
            FailureAssistance record = repeatedFailureAssistance;
            record.attempts = attempts;
            record.score = score;
            // maxErrorsSeen never drops below maxErrors. For example, 3 becomes 5 and 8 stays 8.
            record.maxErrorsSeen = Math.max(record.maxErrorsSeen, maxErrors);
            String lblPinyin = getString(2131692173);
            lblPinyin.getClass();
            showMessage(3000L, lblPinyin, true);
            loadNextWord(true);
            return;
        }
        lastResult = null;
        noAnswer = false;
        lastHintMessage = null;
        Button answerButton1 = this.answerButton1;
        int score2 = getLastScore();
        // The current id from getLastScore is passed as the actionType argument, and handleAnswer
        // itself passes a null word on to the superclass.
        handleAnswer(score2, null, answerButton1);
    }

}
