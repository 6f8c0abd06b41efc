/*
 * Runs a two-button matching round: a picture card is shown for the current word, and the player
 * decides whether it is that word's own card or a different one. finishSession builds each round:
 * it looks up the word for contentId, may sample candidate cards from the quiz selector, asks
 * pickRandomIndices for one other card, and flips a coin into isTrueResponse to decide which card
 * counts as shown. markAnswer checks the player's choice against isTrueResponse, and handleAnswer
 * and onOptionTapped handle the outcome. isTrueResponse, chineseCharacterFalse and
 * examCardVisualKeys outlive activity recreation through onSaveInstanceState and restoreState, and
 * answerIndices carries each button's background from one answer into the next round's reset.
 */
package com.cyrodor.baselibrary.mvp.view.games.flashcard;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtils;
import unnamed.MapUtils;
import unnamed.DeckSnapshot;
import unnamed.AchievementTrophy;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.FlashcardData;
import unnamed.QuizQuestionSelector;
import unnamed.StudyHelpers;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.FontTypefaceFactory;
import unnamed.BaseGameActivity;
import unnamed.GameSession;
import unnamed.MiscUtils2;
import unnamed.DoTheCardMatchPresenter;
import unnamed.AnalyticsLogger;
import unnamed.DispatchRunnable4;
import unnamed.AppContainer;
import unnamed.CardMatchUpdateTask;
import unnamed.AppDataAccess;
import unnamed.DoTheCardMatchTouchListener;
import unnamed.AdProvider;
import unnamed.ListUtils;
import unnamed.CardImage;
import unnamed.WordEntry2;
import unnamed.ListUtils2;
import unnamed.ArrayUtils2;
import kotlin.random.Random;
import unnamed.ViewActionDispatcher;
import unnamed.AccountPurchasePresenter;
import java.util.Collections;

/**
 * Game activity that fills in the hooks of BaseGameActivity for the card-match game. The base
 * class drives the calls: it configures the game, binds views and listeners, then repeatedly
 * starts rounds through finishSession.
 */
public class DoTheCardMatchGameView extends BaseGameActivity {

    public static final int NO_INDEX = 0;

    public CardView cardView;
    public ImageView cardImage;
    /**
     * The other card shown when the round is false; it is only looked up when isTrueResponse is
     * false.
     */
    public WordEntry2 chineseCharacterFalse;
    /**
     * True when the card shown belongs to the current word (chineseCharacterState), false when it
     * is chineseCharacterFalse. finishSession sets it, and it decides which answer markAnswer
     * accepts.
     */
    public boolean isTrueResponse;

    /**
     * Asset names of cards already used in multi-answer rounds, kept in insertion order without
     * duplicates. Each round passes them, merged with that round's option keys, to
     * pickRandomIndices.
     */
    public final LinkedHashSet<String> examCardVisualKeys =
            new LinkedHashSet<>();

    /**
     * Rebuilds the round after recreation from the values written by onSaveInstanceState. If
     * anything needed to draw the card cannot be recovered, it calls resetCounters and returns
     * without showing the card.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        isTrueResponse = savedInstanceState.getBoolean("isTrueResponse");

        // Cleared first so a restore never merges with keys left from before.
        examCardVisualKeys.clear();
        ArrayList<String> keys =
                savedInstanceState.getStringArrayList("examCardVisualKeys");

        if (keys != null) {
            examCardVisualKeys.addAll(keys);
        }

        WordEntry2 card = null;

        if (!isTrueResponse) {
            // A missing id falls back to -1, which skips the lookup. onSaveInstanceState only
            // writes the id when a false card existed, so a false round saved without one ends in
            // resetCounters.
            int id = savedInstanceState.getInt("chineseCharacterFalseId", -1);
            if (id >= 0) {
                card = WordLookup.findWord(this, id, cardSource);
            }
            if (card == null) {
                resetCounters();
                return;
            }
        }

        // On a true round card stays null, so a stale false card is dropped here.
        chineseCharacterFalse = card;

        // Example: isTrueResponse false with a saved id of 40 draws the card looked up for 40. A
        // true round redraws the current word's own card.
        WordEntry2 cardToShow =
                isTrueResponse ? chineseCharacterState : chineseCharacterFalse;

        if (chineseCharacterState == null || cardToShow == null) {
            resetCounters();
            return;
        }

        updateQuestionText();

        if (pinyinText != null) {
            pinyinText.setText(getWordSubtitle(chineseCharacterState));
        }

        FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
        Resources resources = getResources();

        // Rebuilds the card image from the chosen word, then loads its theme icon and colour into
        // cardImage before the card view is made visible.
        CardImage image = flashcardData.buildFlashcard(this, resources, cardToShow, true);

        BaseDictionaryActivity.loadThemeIcon(image, cardImage);
        applyCardColor(image, cardImage);

        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onQuestionChanged() {
        updateQuestionText();
    }
    @Override
    public void configureGame() {
        // These three are in place before super.configureGame() runs, while the four flags below
        // are assigned after it, so they keep these values whatever the base call sets. 22 is the
        // same number later passed to buildWordCard and updateRecord.
        answerCount = 22;
        retryCount2 = 30;
        currentStep = "TIME_PLAYED_DO_THE_CARD_MATCH";
        super.configureGame();

        isProGame = false;
        infiniteGameCoins = true;
        showHanziToast = false;
        showToast = false;
    }

    /**
     * Only a false round hides the card at once and schedules a task 350 ms later on the main
     * thread. On a true round the card stays as it is.
     */
    public final void hideCardDelayed() {
        if (!isTrueResponse) {
            if (cardView != null) cardView.setVisibility(View.INVISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new CardMatchUpdateTask(this, 2), 350L);
        }
    }

    @Override
    public final boolean isMultiCard2() {
        return true;
    }
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        if (answerButton1 != null) {
            answerButton1.setOnTouchListener(new DoTheCardMatchTouchListener(this, 0));
        }
        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new DoTheCardMatchTouchListener(this, 1));
        }
        if (gamesHelpEnabled) {
            if (helpTwoAnimation != null) {
                helpTwoAnimation.setOnTouchListener(new DoTheCardMatchTouchListener(this, 2));
            }
        } else {
            if (helpTwoAnimation != null) helpTwoAnimation.setAlpha(0.5f);
            if (helpTwoAnimation != null) helpTwoAnimation.setClickable(false);
        }
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        setupViews(this, false, 7);
    }

    @Override
    public final void onPauseGame() {
        // Marks the game paused after the base pause handling has run.
        super.onPauseGame();
        setGamePaused(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter, log tag and locale are set up before setContentView and super.onCreate,
        // so the base class finds them ready. transitionDelayMs is assigned after the base call,
        // so it holds 150 ms whatever that call set.
        mapVisible = 1;
        AccountPurchasePresenter cardMatchPresenter = new DoTheCardMatchPresenter(this);
        cardMatchPresenter.enabled = true;
        cardMatchPresenter.screenName = DoTheCardMatchPresenter.class.getSimpleName();
        cardMatchPresenter.tutorialKey = "TUTORIAL_DO_THE_CARD_MATCH";
        presenter = cardMatchPresenter;
        logTag = "DoTheCardMatchGameView";
        applyLocale();
        setContentView(2131492903);
        super.onCreate(savedInstanceState);
        transitionDelayMs = 150L;
    }

    @Override
    public void bindViews5() {
        // Views are looked up by resource id before super.bindViews5() runs, so the base binding
        // finds these fields filled.
        cardImage = findViewById(2131297327);
        cardView = findViewById(2131296594);
        characterText = findViewById(2131296934);
        pinyinText = findViewById(2131297881);
        answerButton1 = findViewById(2131296921);
        answerButton2 = findViewById(2131296922);
        pointsText = findViewById(2131297966);
        imageHint = findViewById(2131297263);
        nextButton = findViewById(2131296829);
        progressView = findViewById(2131297932);

        // The regular font goes to the word texts, both answer buttons and the points text, and
        // the medium font goes to the next and play-again buttons. MiscUtils2.setTypeface receives
        // each view as it is, including any that was not found.
        TextView[] targets = {characterText, pinyinText, (TextView) answerButton1, (TextView) answerButton2, pointsText};
        Typeface regular = AppUtils.fontRegular;
        for (int i = 0; i < targets.length; i++) {
            MiscUtils2.setTypeface(targets[i], regular);
        }

        ArrayList<TextView> texts = ArrayUtils2.listOf(new TextView[]{nextButton, playAgainButton});
        Typeface medium = AppUtils.fontMedium;
        int size = texts.size();
        for (int i = 0; i < size; i++) {
            MiscUtils2.setTypeface(texts.get(i), medium);
        }

        super.bindViews5();
        bindToolbarAction(getString(2131691954), 2131231574);
        bindContainerView();
        setupToolbar();
    }

    @Override
    public final void bindAnimationViews() {
        // Animation views are found before the base method runs so it sees them assigned.
        animationB = findViewById(2131296801);
        helpTwoAnimation = findViewById(2131296803);
        animationF = findViewById(2131296856);
        starredAnimation = findViewById(2131296885);
        animationH = findViewById(2131296794);
        super.bindAnimationViews();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The false card is stored by id only and looked up again in restoreState; the key is left
        // out on true rounds.
        if (chineseCharacterFalse != null) {
            outState.putInt("chineseCharacterFalseId", chineseCharacterFalse.id);
        }
        outState.putBoolean("isTrueResponse", isTrueResponse);
        outState.putStringArrayList("examCardVisualKeys", new ArrayList<>(examCardVisualKeys));
    }

    /**
     * Decides right or wrong by comparing isCorrect with isTrueResponse: they must be equal.
     * Example: a false round (isTrueResponse false) with isCorrect true is wrong. A wrong choice
     * stores btnBackgroundAnswerWrong for the chosen button's slot (0 for the first button, 1
     * otherwise), and a right choice goes to handleAnswer and stores backgroundRes at
     * correctIndex. finishSession reads these slots when it resets the buttons.
     */
    public final void markAnswer(int correctIndex, Button chosenButton, boolean isCorrect) {
        if ((isTrueResponse && !isCorrect) || (!isTrueResponse && isCorrect)) {
            showView(this, chosenButton, contentId, -1);
            Integer chosenId = chosenButton != null ? chosenButton.getId() : null;
            Integer btnId = answerButton1 != null ? answerButton1.getId() : null;
            if (AppUtils5.equalsNullable(chosenId, btnId)) {
                answerIndices.set(0, btnBackgroundAnswerWrong);
            } else {
                answerIndices.set(1, btnBackgroundAnswerWrong);
            }
        } else {
            handleAnswer(contentId, chineseCharacterState, chosenButton);
            answerIndices.set(correctIndex, backgroundRes);
        }
    }

    @Override
    public void finishSession(String source, Integer sourceId) {
        super.finishSession(source, sourceId);
        // Skipped while the game session screen is shown. Otherwise the round views are hidden and
        // the finished round is tracked and scored before a new one is built.
        if (!isGameSessionShown) {
            try {
                AchievementTrophy trophy = AdProvider.getInstance();
                trophy.hideAfterDelay(pointsText);
                if (characterText != null) characterText.setVisibility(View.INVISIBLE);
                if (pinyinText != null) pinyinText.setVisibility(View.INVISIBLE);
                if (cardView != null) cardView.setVisibility(View.INVISIBLE);
                if (nextButton != null) nextButton.setVisibility(View.INVISIBLE);
                trackGame("Do_The_Card_Match");
                scoreAnswer(1, "Do_The_Card_Match");

                // tryAssignCard runs before checkRoundReady, and only a ready round goes on to
                // build the next card.
                tryAssignCard(source, sourceId, gameMode);

                if (checkRoundReady()) {
                    WordEntry2 state = WordLookup.findWord(this, contentId, cardSource);
                    chineseCharacterState = state;
                    String flashcardState = null;
                    if (state != null) {
                        FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                        flashcardState = flashcardData.getFlashcardAsset(this, state);
                    }
                    // An absent asset name becomes an empty string here, and the empty string is
                    // dropped again before being stored in examCardVisualKeys.
                    String stateFlashcard = flashcardState == null ? "" : flashcardState;
                    List<Integer> emptyList = Collections.emptyList();
                    Set<Integer> potential;
                    if (multiAnswer) {
                        // Random sample of the deck cards plus the selector's extra cards
                        QuizQuestionSelector selector = answerSet;
                        List<Integer> candidates;
                        if (selector != null) {
                            // Example: count 3 with deck ids [5, 8] and excluded ids [9] shuffles
                            // [5, 8, 9] and takes up to three. A count of 0 or less gives no
                            // candidates, and no selector gives none either.
                            int count = examCurrentQuestionCount;
                            if (count <= 0) {
                                candidates = emptyList;
                            } else {
                                DeckSnapshot snapshot = selector.lastSelection;
                                List<Integer> deckIds = snapshot != null ? snapshot.ids : null;
                                candidates = ListUtils.take(ListUtils.shuffled(ListUtils.toMutableList(
                                        ListUtils.plus(deckIds == null ? emptyList : deckIds, selector.excludedIds))), count);
                            }
                        } else {
                            candidates = null;
                        }
                        potential = ListUtils.toSet(candidates != null ? candidates : emptyList);
                    } else {
                        potential = Collections.emptySet();
                    }

                    // Collects the asset names of the candidate cards, skipping ids with no word
                    // and words whose asset name is empty.
                    Collection<String> optionKeys = new LinkedHashSet<>();
                    Iterator<Integer> it = potential.iterator();
                    while (it.hasNext()) {
                        int card = it.next();
                        WordEntry2 match = WordLookup.findWord(this, card, cardSource);
                        String key;
                        if (match != null) {
                            FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                            key = flashcardData.getFlashcardAsset(this, match);
                            if (key.length() <= 0) {
                                key = null;
                            }
                        } else {
                            key = null;
                        }
                        if (key != null) {
                            optionKeys.add(key);
                        }
                    }

                    int index = contentId;
                    ViewActionDispatcher action = new ViewActionDispatcher(6, this);
                    Integer currentId = index;
                    // Every candidate except the first occurrence of the current card
                    LinkedHashSet<Integer> remaining = new LinkedHashSet<>(MapUtils.mapCapacity(potential.size()));
                    Iterator<Integer> candidatesIt = potential.iterator();
                    boolean skipFirst = false;
                    while (candidatesIt.hasNext()) {
                        Integer c = candidatesIt.next();
                        if (!skipFirst && AppUtils5.equalsNullable(c, currentId)) {
                            skipFirst = true;
                            continue;
                        }
                        remaining.add(c);
                    }
                    // Only the first returned id is used, as the other card of the round. An empty
                    // result leaves nextCard null.
                    List<Integer> indices = pickRandomIndices(this, index, 1, action, null, remaining, CollectionsKt.union(examCardVisualKeys, optionKeys), 24);
                    WordEntry2 nextCard = null;
                    Integer firstId = ListUtils.firstOrNull(indices);
                    if (firstId != null) {
                        nextCard = WordLookup.findWord(this, firstId, cardSource);
                    }
                    if (advanceToNext(this, chineseCharacterState != null, null, null, 6)) {
                        // Without another card the round must be true. Otherwise a fair coin
                        // decides, so true and false rounds are equally likely.
                        isTrueResponse = nextCard == null
                                || Random.Default.nextBoolean();
                        if (multiAnswer) {
                            String stateKey = stateFlashcard;
                            if (stateKey != null && stateKey.length() <= 0) {
                                stateKey = null;
                            }
                            if (stateKey != null) {
                                examCardVisualKeys.add(stateKey);
                            }
                            if (nextCard != null) {
                                FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                                String value = flashcardData.getFlashcardAsset(this, nextCard);
                                // A non-empty asset name is kept and an empty one becomes null, so
                                // only non-empty names reach examCardVisualKeys.
                                String keyStr = value;
                                String trimVal = value;
                                if (trimVal.length() <= 0) {
                                    trimVal = null;
                                }
                                if (trimVal == null) {
                                    keyStr = trimVal;
                                }
                                if (keyStr != null) {
                                    examCardVisualKeys.add(keyStr);
                                }
                            }
                        }
                        Handler cardHandler = new Handler(Looper.getMainLooper());
                        // The other card is handed to a task run 350 ms later, and a second task
                        // follows at 500 ms. Both are posted to the main looper.
                        cardHandler.postDelayed(new DispatchRunnable4(0, this, nextCard), 350L);
                        Handler delayHandler = new Handler(Looper.getMainLooper());
                        delayHandler.postDelayed(new CardMatchUpdateTask(this, 0), 500L);
                        updateLikeButton();
                        TextView target1 = (TextView) answerButton1;
                        // Each button gets the background stored in its answerIndices slot by
                        // markAnswer in the previous round.
                        Integer idA = answerIndices.get(0);
                        setBackgroundRes(target1, 2131230805, idA);
                        TextView target2 = (TextView) answerButton2;
                        Integer idA2 = answerIndices.get(1);
                        setBackgroundRes(target2, 2131230805, idA2);
                        refreshAnswerButtons();
                        // The buttons are re-enabled at full opacity, reversing what handleAnswer
                        // and the wrong-answer path change.
                        if (answerButton1 != null) ((TextView) answerButton1).setTextColor(defaultTextColor);
                        if (answerButton2 != null) ((TextView) answerButton2).setTextColor(defaultTextColor);
                        if (answerButton1 != null) answerButton1.setClickable(true);
                        if (answerButton2 != null) answerButton2.setClickable(true);
                        if (answerButton1 != null) answerButton1.setAlpha(1f);
                        if (answerButton2 != null) answerButton2.setAlpha(1f);
                        // The per-round score restarts at zero, and onOptionTapped lowers it on
                        // each wrong tap.
                        characterScore = 0;
                        answered = true;
                        if (canUseItem("TUTORIAL_DO_THE_CARD_MATCH")) {
                            Handler tutorialHandler = new Handler(Looper.getMainLooper());
                            tutorialHandler.postDelayed(new CardMatchUpdateTask(this, 1), 500L);
                        }

                        firstTimeIntro = false;
                    }
                }
            } catch (Exception exception) {
                AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                instance.logAppErrorDescription(this, logTag);
                return;
            }
        }
    }

    @Override
    public void handleAnswer(int correctIndex, WordEntry2 wordEntry, View selected) {
        // The word is stored before the base call, so chineseCharacterState already holds it while
        // the base handling runs.
        chineseCharacterState = wordEntry;
        super.handleAnswer(correctIndex, wordEntry, selected);
        // The right answer is registered as the other picture-card games register theirs: its
        // points, the game's table, counter and trophy. An exam section counts it in the exam.
        if (!isExamMode && !isPracticeMode()) {
            BaseGameActivity.submitAnswer(this, BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_DO_THE_CARD_MATCH", 22,
                    "Do_The_Card_Match", 5, 1, "UMBRAL_TROFEO_DO_THE_CARD_MATCH", 0, 192), null,
                    (Function1<GameSession, Unit>) session -> {
                        handleAnswerResult(session);
                        return Unit.INSTANCE;
                    }, 6);
        }
        // After scoring, the answer state is reset, the card hidden if the round was false, and
        // the chosen button given the correct styling.
        resetAnswerState();

        hideCardDelayed();
        setBackgroundRes(selected, backgroundRes, 2131230805);
        ((TextView) selected).setTextColor(wrongTextColor);

        // Both buttons are disabled so a second tap cannot score the same round.
        if (answerButton1 != null) answerButton1.setClickable(false);
        if (answerButton2 != null) answerButton2.setClickable(false);

        Integer buttonId1 = answerButton1 != null ? answerButton1.getId() : null;
        // getClass() acts as a null check: a missing button throws NullPointerException here
        // before a null id can enter answeredIds.
        buttonId1.getClass();
        answeredIds.add(buttonId1);

        Integer buttonId2 = answerButton2 != null ? answerButton2.getId() : null;
        buttonId2.getClass();
        answeredIds.add(buttonId2);

        // Sound 0 is played for a right answer, while onOptionTapped plays sound 1.
        SoundPlayer.getInstance().playSound(this, 0);

        if (pinyinText != null) pinyinText.setVisibility(View.VISIBLE);
        if (characterText != null) characterText.setVisibility(View.VISIBLE);

        speakEntry(false);
        loadNextWord(false);
    }

    @Override
    public void onOptionTapped(View option, int index, int score, String firstTapped) {
        // The base call always receives an empty string, whatever firstTapped was.
        super.onOptionTapped(option, index, score, "");
        clearSelection();
        hideCardDelayed();

        highlightSelectedOption(option);
        if (characterText != null) characterText.setVisibility(View.VISIBLE);
        if (pinyinText != null) pinyinText.setVisibility(View.VISIBLE);
        // Each wrong tap lowers the round score by one. The value shown by showXpGained comes from
        // this score, which finishSession resets to 0.
        characterScore--;
        setBackgroundRes(option, btnBackgroundAnswerWrong, 2131230805);
        ((TextView) option).setTextColor(wrongTextColor);
        SoundPlayer.getInstance().playSound(this, 1);
        // One try a card: the next button shows after the mistake too.
        loadNextWord(true);

        // In this case the mistake is only spoken: the XP display, the mistake counter, the record
        // update and the analytics event below are all skipped.
        if (DictionaryApplication.appVersion == 13 || isHardLevel()) {
            speakEntry(true);
            return;
        }
        AchievementTrophy trophy = AdProvider.getInstance();
        trophy.showXpGained(this, pointsText, characterScore, false);
        AppDataAccess.bumpCounter(AppContainer.getDataAccess(), this, "CONTADOR_FALLOS_DO_THE_CARD_MATCH");
        AppDataAccess appData = AppContainer.getDataAccess();
        // chineseCharacterState must be set here. A null word throws NullPointerException on
        // reading its id.
        appData.updateRecord(this, 22, chineseCharacterState.id);
        AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
        instance.logGameAnswer(this, logTag, gameMode, false);

        speakEntry(true);
    }
}
