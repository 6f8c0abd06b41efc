/*
 * Runs a true-or-false sentence quiz: each round loads a phrase and randomly decides whether to
 * show it intact or with one of its four parts swapped for a fake part, and the player judges
 * which it is. finishSession sets up the next round, including the random trueResponse flag and
 * the button backgrounds, and updateQuestionText builds the shown sentence from that flag.
 * checkAnswer compares the player's choice with trueResponse and routes to handleAnswer on a
 * correct judgement or onOptionTapped on a wrong one, and both then call updateFeedbackTexts.
 * trueResponse and the second sentence view's visibility survive instance-state save and restore,
 * and overlayView is shown only while the progress animation runs.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.util.ArrayList;

import unnamed.AppUtils5;
import unnamed.AbstractRandom;
import unnamed.AchievementTrophy;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseGameActivity;
import unnamed.WordEntry2;
import unnamed.ChineseSentenceState;
import unnamed.ListUtils2;
import unnamed.SentenceTapListener;
import unnamed.StringHelper;
import unnamed.StudyHelpers;
import unnamed.TextFormatter;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.TrueOrFalseDelayedTask;
import unnamed.TrueOrFalseTouchListener;
import unnamed.TrueOrFalseTutorial;
import unnamed.ViewActionDispatcher;
import unnamed.ViewUtils;

public class TrueOrFalseGameView extends BaseGameActivity {
    
    /**
     * The value 0 has several jobs here: View.VISIBLE in setVisibility calls, slot 0 of
     * optionBackgrounds, the argument for the first touch, tap and delayed-task listeners, and the
     * reset value of characterScore.
     */
    public static final int defaultState = 0;
    public TextView characterBView;
    /**
     * True when the shown sentence is the genuine phrase, false when one part was replaced by the
     * fake part; finishSession picks it at random and instance state carries it across recreation.
     */
    public boolean trueResponse;
    /**
     * Set true once restoreState finishes rebuilding the texts and false at the start of
     * finishSession's next-round setup.
     */
    public boolean answerReady;
    /**
     * Made visible by toggleProgressAnimation and INVISIBLE (4) by resetSession2 and checkAnswer,
     * so it only covers the screen while the progress animation runs.
     */
    public View overlayView;

    /**
     * Fills both sentence views with formatted feedback once an answer is known, so the player can
     * compare the two versions of the sentence.
     */
    public final void updateFeedbackTexts() {
        // Without a loaded phrase nothing changes, not even the text colors.
        ChineseSentenceState state = this.adapter;
        if (state != null) {
            TextView sentenceView = this.characterText;
            if (sentenceView != null) {
                // Colors are reset first so any earlier coloring of either view does not carry
                // into the feedback.
                sentenceView.setTextColor(defaultTextColor);
            }
            TextView characterBView = this.characterBView;
            if (characterBView != null) {
                characterBView.setTextColor(defaultTextColor);
            }

            // The two labels and the boolean flag swap between the views depending on
            // trueResponse. For a faked sentence, characterText gets the first label with false
            // and characterBView the second with true; for a genuine one the pairs are reversed.
            if (!this.trueResponse) {
                TextView targetView = this.characterText;
                if (targetView != null) {
                    boolean reversed = this.isReversed;
                    String label = this.getString(2131709847);
                    label.getClass();
                    String text3 = TextFormatter.formatFeedback(state, reversed, label, false);
                    // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so the formatted feedback string is
                    // parsed as HTML markup, not shown literally.
                    Spanned span = Html.fromHtml(text3, 63);
                    span.getClass();
                    targetView.setText(span);
                }

                TextView secondaryView = this.characterBView;
                if (secondaryView != null) {
                    boolean reversed = this.isReversed;
                    String label = this.getString(2131711904);
                    label.getClass();
                    String text3 = TextFormatter.formatFeedback(state, reversed, label, true);
                    Spanned span = Html.fromHtml(text3, 63);
                    span.getClass();
                    secondaryView.setText(span);
                }

                // The second view is kept INVISIBLE until feedback exists; here it is made VISIBLE
                // (0) in both branches.
                View secondaryView3 = this.characterBView;
                if (secondaryView3 != null) {
                    secondaryView3.setVisibility(defaultState);
                }
            } else {
                TextView targetView = this.characterText;
                if (targetView != null) {
                    boolean reversed = this.isReversed;
                    String label = this.getString(2131711904);
                    label.getClass();
                    String text3 = TextFormatter.formatFeedback(state, reversed, label, true);
                    Spanned span = Html.fromHtml(text3, 63);
                    span.getClass();
                    targetView.setText(span);
                }

                TextView secondaryView = this.characterBView;
                if (secondaryView != null) {
                    boolean reversed = this.isReversed;
                    String label = this.getString(2131709847);
                    label.getClass();
                    String text3 = TextFormatter.formatFeedback(state, reversed, label, false);
                    Spanned span = Html.fromHtml(text3, 63);
                    span.getClass();
                    secondaryView.setText(span);
                }

                View secondaryView2 = this.characterBView;
                if (secondaryView2 != null) {
                    secondaryView2.setVisibility(defaultState);
                }
            }
        }
    }
    

    /**
     * Assigns the Lottie animation fields and then delegates to the base binding, so these fields
     * are set before the base class's own binding runs.
     */
    @Override
    public final void bindViews() {
        this.playAnimation = (LottieAnimationView) findViewById(2131296842);
        this.animationB = (LottieAnimationView) findViewById(2131296716);
        this.helpOneAnimation = (LottieAnimationView) findViewById(2131296801);
        this.helpTwoAnimation = (LottieAnimationView) findViewById(2131296803);
        this.animationF = (LottieAnimationView) findViewById(2131296856);
        this.animationH = (LottieAnimationView) findViewById(2131296794);

        super.bindViews();
    }

    @Override
    public void initViews() {
        // Overlay, animation, text and button references are looked up here and styled before
        // super.initViews() and the toolbar and footer setup.
        this.overlayView = findViewById(2131297371);
        LottieAnimationView view = this.audioWaveAnimation = (LottieAnimationView) findViewById(2131296337);
        // The audio wave animation is started and then tinted with a theme color.
        AnimationHelper.playAnimation(view, "animations/other/audio_wave.json", 0);
        AnimationHelper.setColorFilter(this.audioWaveAnimation, getColor(2131099712));
        this.contentLayout = (LinearLayout) findViewById(2131297042);
        this.pinyinText = (TextView) findViewById(2131297881);
        this.meaningText = (TextView) findViewById(2131298034);
        this.characterText = (TextView) findViewById(2131296934);
        this.characterBView = (TextView) findViewById(2131296935);
        this.pointsText = (TextView) findViewById(2131297966);
        this.progressView = (CircleProgressView) findViewById(2131297932);
        this.nextButton = (TextView) findViewById(2131296829);
        this.answerButton1 = (Button) findViewById(2131296921);
        Button button = this.answerButton2 = (Button) findViewById(2131296922);

        // Exactly six views get the regular font; the loop bound 6 must stay equal to this array's
        // length, or the loop overruns it or skips views.
        TextView[] views = {this.pinyinText, this.meaningText, this.answerButton1, button, this.pointsText, this.nextButton};
        Typeface regular = AppUtils.fontRegular;
        for (int index = 0; index < 6; index++) {
            ViewUtils.setTypeface(views[index], regular);
        }

        // nextButton appears in both lists, so it first gets the regular font and then ends up
        // bold, because the bold pass runs second.
        ArrayList list = ListUtils2.arrayListOf(new TextView[]{this.nextButton, this.labelText});
        Typeface bold = AppUtils.fontBold;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ViewUtils.setTypeface((TextView) item, bold);
        }

        super.initViews();
        setupToolbar(getString(2131691956), 2131231655);
        setupToolbarButtons();
        setupFooter();
        ImageView headerImage = this.headerImage;
        String title = getString(2131691956);
        title.getClass();
        // The header image is loaded with the same title string the toolbar uses, plus the title
        // color from AppUtils5.
        loadHeaderImage(headerImage, title, AppUtils5.titleColor(this));
    }

    @Override
    public final void onRoundReset() {
        super.onRoundReset();
        // After the base round reset, the controls are refreshed through the base class's static
        // helper with this screen and fixed arguments.
        BaseGameActivity.updateControls(this, false, 7);
    }

    @Override
    public final void checkAccess() {
        // The lifeline is always allowed on this screen; no check is made.
        canUseLifeline = true;
    }

    @Override
    public void configureGame() {
        // These three are set before super.configureGame() so the base setup sees them. The 17
        // matches the value passed to updateRecord and buildWordCard elsewhere in this class.
        answerCount = 17;
        retryCount2 = 30;
        currentStep = "TIME_PLAYED_TRUE_OR_FALSE";

        super.configureGame();

        // Assigned after the base call, so they override whatever super.configureGame() set.
        isProGame = true;
        infiniteGameCoins = false;
    }

    @Override
    public final void initThemeColors() {
        // contentType must be set before the base theme setup runs; it is also passed to
        // analytics, scoreAnswer and tryAssignCard.
        contentType = 2;
        super.initThemeColors();
    }

    @Override
    public final void resetSession2() {
        super.resetSession2();
        // Every reset hides the overlay, so pause, stop and hide all leave it INVISIBLE.
        View playAnimation = this.overlayView;
        if (playAnimation != null) {
            playAnimation.setVisibility(4);
        }
    }

    /**
     * Rebuilds the question sentence, and in game states 1 and 2 also repaints the feedback, which
     * overwrites characterText with the feedback version.
     */
    @Override
    public final void refreshSentence() {
        updateQuestionText();
        int currentGameState = this.gameState;
        if (currentGameState == 2 || currentGameState == 1) {
            updateFeedbackTexts();
        }
    }

    /**
     * Wrong-answer path reached from checkAnswer: it reveals pinyin and meaning, shows feedback,
     * charges 5 points, records the miss and moves on with loadNextWord(true).
     */
    @Override
    public void onOptionTapped(View view, int index, int category, String optionKey) {
        super.onOptionTapped(view, index, category, optionKey);

        resetOptionStates();

        highlightSelectedOption(view);
        
        View pinyinText = this.pinyinText;
        if (pinyinText != null) {
            pinyinText.setVisibility(0);
        }
        
        View meaningText = this.meaningText;
        if (meaningText != null) {
            meaningText.setVisibility(0);
        }
        
        updateFeedbackTexts();

        // characterScore is reset to 0 at each new round, so e.g. a first wrong answer leaves it
        // at -5, and that value is what showXpGained displays.
        this.characterScore -= 5;
        
        AchievementTrophy trophy = AdProvider.getInstance();
        TextView pointsText = this.pointsText;
        int currentScore = this.characterScore;
        trophy.getClass();
        AchievementTrophy.showXpGained(this, pointsText, currentScore, false);

        applyBackgroundTransition(view, this.btnBackgroundAnswerWrong, 2131230805);
        // The view is cast to Button, so callers must pass a Button; checkAnswer does.
        view.getClass();
        ((Button) view).setTextColor(this.selectedTextColor);
        
        // Sound 1 is used for a wrong answer, sound 0 in handleAnswer for a correct one.
        SoundPlayer.getInstance().playSound(this, 1);
        
        AppDataAccess.bumpCounter(AppDataAccess.getInstance(), this, "CONTADOR_FALLOS_TRUE_OR_FALSE");

        AppDataAccess dataAccess = AppDataAccess.getInstance();
        ChineseSentenceState state = this.adapter;
        // The phrase id is recorded when a phrase is loaded; otherwise the tapped index is
        // recorded instead.
        int wordId = state != null ? state.id : index;
        dataAccess.updateRecord(this, 17, wordId);

        AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
        String tag = this.logTag;
        int type = this.contentType;
        analytics.getClass();
        AnalyticsLogger.logGameAnswer(this, tag, type, false);

        loadNextWord(true);
    }

    /**
     * Shows the overlay before the base progress animation starts; checkAnswer and resetSession2
     * hide it again.
     */
    @Override
    public final void toggleProgressAnimation() {
        View playAnimation = this.overlayView;
        if (playAnimation != null) {
            playAnimation.setVisibility(0);
        }
        super.toggleProgressAnimation();
    }

    /**
     * index selects the button's slot in optionBackgrounds; finishSession reads slots 0 and 1 back
     * when restyling the two buttons for the next round, and ArrayList.set throws for any other
     * out-of-range slot.
     */
    public final void checkAnswer(int index, Button button, boolean result) {
        View playAnimation = this.overlayView;
        if (playAnimation != null) {
            playAnimation.setVisibility(4);
        }

        // The choice is wrong when it differs from whether the shown sentence is the true one.
        boolean responseMatch = this.trueResponse;
        // Worked case: trueResponse true and result false is wrong, while trueResponse false and
        // result false goes to handleAnswer.
        if (responseMatch && !result || !responseMatch && result) {
            // The sentence text currently shown, or "null" when characterText is missing, goes
            // along as the option key.
            onOptionTapped(button, this.contentId, -1, String.valueOf(this.characterText != null ? this.characterText.getText() : null));
            ArrayList optionBackgrounds = this.optionBackgrounds;
            optionBackgrounds.getClass();
            // The background stored for this slot is the one the button now shows, wrong or
            // correct, so the next round's transition starts from it.
            optionBackgrounds.set(index, this.btnBackgroundAnswerWrong);
            return;
        }

        // handleAnswer ignores its answer argument toward the base call and passes null itself.
        handleAnswer(this.contentId, (WordEntry2) null, button);
        ArrayList optionBackgrounds = this.optionBackgrounds;
        optionBackgrounds.getClass();
        optionBackgrounds.set(index, this.backgroundRes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter is a tutorial object keyed by the same string that finishSession checks
        // with canUseItem.
        this.lastColorArrayLength = 1;
        
        TrueOrFalseTutorial tutorial = new TrueOrFalseTutorial(this);
        tutorial.connectedOnce = true;
        tutorial.screenName = TrueOrFalseTutorial.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_TRUE_OR_FALSE";
        this.presenter = tutorial;
        
        this.logTag = "TrueOrFalseGameView";
        this.applyLocale();
        
        // The layout is set before super.onCreate, so the views exist when the base class runs its
        // setup.
        setContentView(2131492925);
        super.onCreate(savedInstanceState);
        
        // Set after the base onCreate, so it overrides any value the base assigns.
        this.timeWrong = 250L;
    }

    @Override
    public final void onHidden() {
        // onHidden, onPause and onStopped all route through resetSession2, so the overlay never
        // stays visible off-screen.
        resetSession2();
    }

    @Override
    public final void onPause() {
        resetSession2();
        super.onPause();
    }

    @Override
    public final void onGameResumed() {
        super.onGameResumed();
        // After the base resume, the answer state is reset and the current entry is spoken again.
        this.resetAnswerState();
        this.speakEntry(true);
    }

    @Override
    public final void onGameStart() {
        toggleProgressAnimation();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.getClass();
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match those read in restoreState; the second view's visibility is stored
        // only when that view exists.
        savedInstanceState.putBoolean("isTrueResponse", this.trueResponse);
        View characterBView = this.characterBView;
        if (characterBView != null) {
            savedInstanceState.putInt("caracterBVisibility", characterBView.getVisibility());
        }
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        // The two answer buttons get the same touch listener type, told apart by the 0 and 1
        // argument; the same scheme applies to the two sentence views' tap listeners.
        View helpOneAnimation = this.answerButton1;
        if (helpOneAnimation != null) {
            helpOneAnimation.setOnTouchListener(new TrueOrFalseTouchListener(this, defaultState));
        }

        View helpTwoAnimationView = this.answerButton2;
        if (helpTwoAnimationView != null) {
            helpTwoAnimationView.setOnTouchListener(new TrueOrFalseTouchListener(this, 1));
        }

        View characterText = this.characterText;
        if (characterText != null) {
            characterText.setOnClickListener(new SentenceTapListener(this, defaultState));
        }

        View characterBView = this.characterBView;
        if (characterBView != null) {
            characterBView.setOnClickListener(new SentenceTapListener(this, 1));
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // trueResponse is restored before updateQuestionText runs below, since it decides whether
        // the genuine or the faked sentence is rebuilt. A missing key means false, and a missing
        // visibility means INVISIBLE (4).
        this.trueResponse = savedInstanceState.getBoolean("isTrueResponse", false);

        View characterBView = this.characterBView;
        if (characterBView != null) {
            characterBView.setVisibility(savedInstanceState.getInt("caracterBVisibility", 4));
        }

        ChineseSentenceState state = this.adapter;
        if (state != null) {
            TextView pinyinText = this.pinyinText;
            if (pinyinText != null) {
                pinyinText.setText(this.getWordPhonetic(state));
            }

            TextView meaningText = this.meaningText;
            if (meaningText != null) {
                meaningText.setText(state.translation);
            }
        }

        TextView characterBView2 = this.characterBView;
        if (characterBView2 != null) {
            // The second view's text is cleared; it is refilled only if the state-1/2 check below
            // repaints the feedback.
            characterBView2.setText("");
        }

        this.updateQuestionText();

        View characterText = this.characterText;
        if (characterText != null) {
            characterText.setVisibility(defaultState);
        }

        // answerReady is set only after the texts are rebuilt.
        this.answerReady = true;

        int currentGameState = this.gameState;
        if (currentGameState == 2 || currentGameState == 1) {
            this.updateFeedbackTexts();
        }
    }

    @Override
    public final void updateQuestionText() {
        String text;
        if (this.trueResponse) {
            text = formatWordText(this.adapter, false);
        } else {
            ChineseSentenceState state = this.adapter;
            if (state != null) {
                // hiddenPart picks the slot for the fake part: 1, 2 and 3 replace that slot, and
                // any other value, 4 or 0 included, replaces the fourth.
                int position = state.hiddenPart;
                if (this.isReversed) {
                    String firstPart = state.altFirstPart;
                    // Null parts become empty strings so concatFour always receives four non-null
                    // arguments.
                    if (firstPart == null) {
                        firstPart = "";
                    }
                    String secondPart = state.altSecondPart;
                    if (secondPart == null) {
                        secondPart = "";
                    }
                    String thirdPart = state.altThirdPart;
                    if (thirdPart == null) {
                        thirdPart = "";
                    }
                    String fourthPart = state.altFourthPart;
                    if (fourthPart == null) {
                        fourthPart = "";
                    }
                    String blankPart = state.altFakePart;
                    if (blankPart != null) {
                        text = blankPart;
                    } else {
                        text = "";
                    }

                    // Example: parts A, B, C, D with fake X and hiddenPart 2 give concatFour(A, X,
                    // C, D).
                    if (position == 1) {
                        text = StringHelper.concatFour(text, secondPart, thirdPart, fourthPart);
                    } else if (position == 2) {
                        text = StringHelper.concatFour(firstPart, text, thirdPart, fourthPart);
                    } else if (position == 3) {
                        text = StringHelper.concatFour(firstPart, secondPart, text, fourthPart);
                    } else {
                        text = StringHelper.concatFour(firstPart, secondPart, thirdPart, text);
                    }
                } else {
                    String firstPart = state.firstPart;
                    if (firstPart == null) {
                        firstPart = "";
                    }
                    String secondPart = state.secondPart;
                    if (secondPart == null) {
                        secondPart = "";
                    }
                    String thirdPart = state.thirdPart;
                    if (thirdPart == null) {
                        thirdPart = "";
                    }
                    String fourthPart = state.fourthPart;
                    if (fourthPart == null) {
                        fourthPart = "";
                    }
                    String blankPart = state.fakePart;
                    if (blankPart != null) {
                        text = blankPart;
                    } else {
                        text = "";
                    }

                    if (position == 1) {
                        text = StringHelper.concatFour(text, secondPart, thirdPart, fourthPart);
                    } else if (position == 2) {
                        text = StringHelper.concatFour(firstPart, text, thirdPart, fourthPart);
                    } else if (position == 3) {
                        text = StringHelper.concatFour(firstPart, secondPart, text, fourthPart);
                    } else {
                        text = StringHelper.concatFour(firstPart, secondPart, thirdPart, text);
                    }
                }
            } else {
                // With no loaded phrase, a faked round shows an empty sentence.
                text = "";
            }
        }

        TextView sentenceText = this.characterText;
        if (sentenceText != null) {
            sentenceText.setTextColor(defaultTextColor);
        }

        TextView characterTextView = this.characterText;
        if (characterTextView != null) {
            characterTextView.setText(text);
        }
    }

    @Override
    public void handleAnswer(int trophyType, WordEntry2 answer, View button) {

        super.handleAnswer(trophyType, (WordEntry2) null, button);

        resetOptions();

        applyBackgroundTransition(button, this.backgroundRes, 2131230805);
        button.getClass();
        ((Button) button).setTextColor(this.selectedTextColor);

        // Both buttons stop taking clicks so a second answer cannot be given in the same round.
        View targetView = this.answerButton1;
        if (targetView != null) {
            targetView.setClickable(false);
        }

        View targetView3 = this.answerButton2;
        if (targetView3 != null) {
            targetView3.setClickable(false);
        }

        View targetView5 = this.answerButton1;
        Integer id;
        if (targetView5 != null) {
            id = targetView5.getId();
        } else {
            id = null;
        }

        // Both button ids go into answeredIds; if a button reference is null, id stays null and
        // getClass() throws.
        id.getClass();
        this.answeredIds.add(id);

        View targetView6 = this.answerButton2;
        if (targetView6 != null) {
            id = targetView6.getId();
        } else {
            id = null;
        }

        id.getClass();
        this.answeredIds.add(id);

        SoundPlayer.getInstance().playSound(this, 0);

        View pinyinText = this.pinyinText;
        if (pinyinText != null) {
            pinyinText.setVisibility(defaultState);
        }

        View meaningText = this.meaningText;
        if (meaningText != null) {
            meaningText.setVisibility(defaultState);
        }

        updateFeedbackTexts();

        // The card carries the success counter and trophy threshold keys for this game, and a
        // ViewActionDispatcher built with this screen is passed alongside.
        BaseGameActivity.submitAnswer(
            this,
            BaseGameActivity.buildWordCard(
                this,
                "CONTADOR_ACIERTOS_TRUE_OR_FALSE",
                17,
                "True_Or_False",
                10,
                1,
                "UMBRAL_TROFEO_TRUE_OR_FALSE",
                defaultState,
                192
            ),
            null,
            new ViewActionDispatcher(27, this),
            6
        );
    }

    @Override
    public void finishSession(String trophyType, Integer trophyId) {
        
        resetSession2();
        
        super.finishSession(trophyType, trophyId);
        
        // Any exception during next-round setup is printed and logged with logTag and is not
        // rethrown, so the screen stays in whatever state it reached.
        try {
            if (!isGameSessionShown) {
                this.answerReady = false;

                AchievementTrophy trophy = AdProvider.getInstance();
                TextView pointsText = this.pointsText;
                trophy.getClass();
                AchievementTrophy.hideAfterDelay(pointsText);

                View targetView = this.nextButton;
                if (targetView != null) {
                    targetView.setVisibility(4);
                }

                targetView = this.meaningText;
                if (targetView != null) {
                    targetView.setVisibility(4);
                }

                targetView = this.pinyinText;
                if (targetView != null) {
                    targetView.setVisibility(4);
                }

                targetView = this.characterText;
                if (targetView != null) {
                    targetView.setVisibility(4);
                }

                targetView = this.characterBView;
                if (targetView != null) {
                    targetView.setVisibility(4);
                }

                setGameType("True_Or_False");
                scoreAnswer(this.contentType, "True_Or_False");
                tryAssignCard(trophyType, trophyId, this.contentType);

                if (checkRoundReady()) {
                    AppDataAccess dataAccess = AppDataAccess.getInstance();
                    int contentId = this.contentId;
                    boolean reversed = this.isReversed;
                    dataAccess.getClass();
                    // The next phrase is fetched by contentId and isReversed; a null result takes
                    // the branch below, which advances with false and leaves both buttons
                    // unclickable.
                    ChineseSentenceState adapter = AppDataAccess.getPhraseById(this, contentId, reversed);
                    this.adapter = adapter;

                    if (adapter != null) {
                        advanceToNext(this, true, (String) null, (String) null, 6);

                        // Each round the sentence is genuine or faked on a fresh random draw,
                        // independent of earlier rounds.
                        this.trueResponse = AbstractRandom.RANDOM_IMPL.get().nextBoolean();

                        (new Handler(Looper.getMainLooper())).postDelayed(new TrueOrFalseDelayedTask(this, defaultState), 500L);

                        // Slots 0 and 1 of optionBackgrounds hold the backgrounds checkAnswer
                        // stored, so each button transitions from last round's look.
                        targetView = this.answerButton1;
                        ArrayList optionBackgrounds = this.optionBackgrounds;
                        optionBackgrounds.getClass();
                        Object backgroundValue = optionBackgrounds.get(defaultState);
                        backgroundValue.getClass();
                        applyBackgroundTransition(targetView, 2131230805, ((Number) backgroundValue).intValue());

                        targetView = this.answerButton2;
                        optionBackgrounds = this.optionBackgrounds;
                        optionBackgrounds.getClass();
                        backgroundValue = optionBackgrounds.get(1);
                        backgroundValue.getClass();
                        applyBackgroundTransition(targetView, 2131230805, ((Number) backgroundValue).intValue());

                        setupAnswerState();

                        TextView answerText = this.answerButton1;
                        if (answerText != null) {
                            answerText.setTextColor(this.defaultTextColor);
                        }

                        answerText = this.answerButton2;
                        if (answerText != null) {
                            answerText.setTextColor(this.defaultTextColor);
                        }

                        // Both buttons are left unclickable and fully opaque here.
                        targetView = this.answerButton1;
                        if (targetView != null) {
                            targetView.setClickable(false);
                        }

                        targetView = this.answerButton2;
                        if (targetView != null) {
                            targetView.setClickable(false);
                        }

                        targetView = this.answerButton1;
                        if (targetView != null) {
                            targetView.setAlpha(1.0F);
                        }

                        targetView = this.answerButton2;
                        if (targetView != null) {
                            targetView.setAlpha(1.0F);
                        }

                        // The score starts each round at 0, and each wrong answer in
                        // onOptionTapped subtracts 5.
                        this.characterScore = defaultState;
                        this.answered = true;

                        // The tutorial task is posted 500 ms later, like the first delayed task,
                        // only when canUseItem allows the tutorial key.
                        if (this.canUseItem("TUTORIAL_TRUE_OR_FALSE")) {
                            (new Handler(Looper.getMainLooper())).postDelayed(new TrueOrFalseDelayedTask(this, 1), 500L);
                        }

                        this.firstTimeIntro = false;
                        return;
                    }

                    advanceToNext(this, false, (String) null, (String) null, 6);
                    this.logTag.getClass();

                    targetView = this.answerButton1;
                    if (targetView != null) {
                        targetView.setClickable(false);
                    }

                    targetView = this.answerButton2;
                    if (targetView != null) {
                        targetView.setClickable(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
            String tag = this.logTag;
            analytics.getClass();
            AnalyticsLogger.logAppErrorDescription(this, tag);
        }
    }

    @Override
    public final void onStopped() {
        // Stopping hides the overlay through the same reset used by pause and hide.
        resetSession2();
    }
}
