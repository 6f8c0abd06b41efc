/*
 * Runs a four-card quiz: a word is shown as text and the player picks which of four image cards
 * matches it. finishSession looks up the next word, builds its card and calls dealCards, which
 * puts it in a random slot and fills the other three slots with distinct random words. checkAnswer
 * compares the shown text with a card's simplified or traditional form, then goes to handleAnswer
 * on a match or to BaseGameActivity.showView otherwise. Cards greyed out during a round are
 * tracked in dimmedViews. On save, the four card ids and a dimmed-card bit mask are stored;
 * shouldRestore checks them into pendingRoundState, and restoreState consumes that to rebuild the
 * round.
 */
package com.cyrodor.baselibrary.mvp.view.games.flashcard;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.Pair2;
import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.AchievementTrophy;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.FlashcardData;
import unnamed.StudyHelpers;
import unnamed.MultiCardPresenter;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.RestoredCardMapper;
import unnamed.FontTypefaceFactory;
import unnamed.CardTouchListener;
import unnamed.IntRange;
import unnamed.BaseGameActivity;
import unnamed.MultiCardRunnable;
import unnamed.MiscUtils2;
import unnamed.RestoredRound;
import unnamed.AnalyticsLogger;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.MultiCardRoundState;
import unnamed.AnimationHelper;
import unnamed.AdProvider;
import unnamed.FailureResult;
import unnamed.CardImage;
import unnamed.WordEntry2;
import unnamed.Checks;
import unnamed.ListUtils2;
import unnamed.ViewActionDispatcher;
import unnamed.AccountPurchasePresenter;
import unnamed.CollectionUtils;
import unnamed.AnimationsProvider;
import java.util.Collections;

/**
 * Card-matching game screen built on BaseGameActivity; the four card slots are kept as parallel
 * view/card fields (first to fourth) that save, restore and dealing all index as 0 to 3.
 */
public class MultiCardGameView extends BaseGameActivity {
    /**
     * Written as the id of a slot with no card or no word when saving, and used as the default
     * when the saved character id is read back, so such a slot never counts as a match in
     * shouldRestore.
     */
    public static final int NO_INDEX = -1;

    // Views específicas
    public ImageView firstCardView;
    /**
     * The four card views are looked up in initViews; handleAnswer tells them apart by those same
     * view ids.
     */
    public ImageView secondCardView;
    public ImageView thirdCardView;
    public ImageView fourthCardView;

    // Flashcards activas
    public CardImage firstCard;
    /**
     * The card currently dealt into each slot, kept so onSaveInstanceState can save its word id;
     * only one slot holds the card built for contentId.
     */
    public CardImage secondCard;
    public CardImage thirdCard;
    public CardImage fourthCard;

    // ── State ─────────────────────────────────────────────────────────────────
    public RestoredRound pendingRoundState;
    /**
     * Set by shouldRestore and read once by restoreState, which clears it, so a saved round is
     * rebuilt at most once.
     */
    public boolean optionsEnabled;

    // Cartas atenuadas (ya descartadas en la ronda)
    public final ArrayList dimmedViews = new ArrayList<>();

    /**
     * Views are added only if not already present, so each card is dimmed and animated once per
     * round; the list is cleared by enableAnswerButtons and rebuilt from the saved bit mask in
     * restoreState.
     */
    @Override
    public final void bindClickListeners() {
        // Each card view gets a touch listener carrying its slot index 0 to 3, the same order used
        // by the card fields and the saved mask; any card view not found in the layout is skipped.
        super.bindClickListeners();
        LottieAnimationView lottieAnimationView = this.answerAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setOnClickListener(new ActionClickListener(11, this));
        }
        View nullabilityCheck = this.firstCardView;
        if (nullabilityCheck != null) {
            nullabilityCheck.setOnTouchListener(new CardTouchListener(this, 0));
        }
        View nullabilityCheck2 = this.secondCardView;
        if (nullabilityCheck2 != null) {
            nullabilityCheck2.setOnTouchListener(new CardTouchListener(this, 1));
        }
        View nullabilityCheck3 = this.thirdCardView;
        if (nullabilityCheck3 != null) {
            nullabilityCheck3.setOnTouchListener(new CardTouchListener(this, 2));
        }
        View nullabilityCheck4 = this.fourthCardView;
        if (nullabilityCheck4 != null) {
            nullabilityCheck4.setOnTouchListener(new CardTouchListener(this, 3));
        }
    }

    @Override
    public final void configureGame() {
        // These values are set before super.configureGame() so the base setup runs with them;
        // maxAllowedFails = 3 is the failure count at which onOptionTapped reveals the answer.
        this.answerCount = 12;
        this.retryCount2 = 40;
        this.currentStep = "TIME_PLAYED_MULTICARD";
        this.maxAllowedFails = 3;
        super.configureGame();
        // Assigned after the base call, so whatever the base setup does to this field, this value
        // is the one that stays.
        this.infiniteGameCoins = true;
    }

    /**
     * finishSession resets the question with this name before a new deal; from the end-of-game
     * panel (play again) it starts a new session, as in the other games.
     */
    @Override
    public final void resetRound() {
        // With the end-of-game panel shown the base reset runs; otherwise, as when finishSession
        // calls this with isGameSessionShown false, only restartRound runs.
        if (isGameSessionShown) {
            super.resetRound();
            return;
        }
        restartRound();
    }

    @Override
    public final void resetGameViews() {
        super.resetGameViews();
        BaseGameActivity.setupViews(this, false, 7);
    }

    @Override
    public final void enableAnswerButtons() {
        // Makes every card tappable and fully opaque again for a new deal.
        View nullabilityCheck = this.firstCardView;
        if (nullabilityCheck != null) {
            nullabilityCheck.setClickable(true);
        }
        View nullabilityCheck2 = this.secondCardView;
        if (nullabilityCheck2 != null) {
            nullabilityCheck2.setClickable(true);
        }
        View nullabilityCheck3 = this.thirdCardView;
        if (nullabilityCheck3 != null) {
            nullabilityCheck3.setClickable(true);
        }
        View nullabilityCheck4 = this.fourthCardView;
        if (nullabilityCheck4 != null) {
            nullabilityCheck4.setClickable(true);
        }

        View nullabilityCheck5 = this.firstCardView;
        if (nullabilityCheck5 != null) {
            nullabilityCheck5.setAlpha(1.0f);
        }
        View nullabilityCheck6 = this.secondCardView;
        if (nullabilityCheck6 != null) {
            nullabilityCheck6.setAlpha(1.0f);
        }
        View nullabilityCheck7 = this.thirdCardView;
        if (nullabilityCheck7 != null) {
            nullabilityCheck7.setAlpha(1.0f);
        }
        View nullabilityCheck8 = this.fourthCardView;
        if (nullabilityCheck8 != null) {
            nullabilityCheck8.setAlpha(1.0f);
        }

        // Emptying the list is needed for dimViews to dim these cards again next round, because it
        // skips views already listed.
        dimmedViews.clear();
    }

    public final void dealCards(CardImage card) {
        // All four distractor ids start at 0, so the slot that holds the correct card keeps 0 and
        // later slots reject a draw of 0. For example, with correctSlot = 3, slots 1, 2 and 4 get
        // distractors and randomId3 stays 0.
        randomId1 = 0;
        randomId2 = 0;
        randomId3 = 0;
        randomId4 = 0;

        // nextInt(4) gives 0 to 3, so the correct card lands in slot 1 to 4 with equal chance.
        int correctSlot = (new Random()).nextInt(4) + 1;

        if (correctSlot == 1) {
            // Correct slot: the given card is shown as is and stored in the slot's field.
            BaseDictionaryActivity.loadThemeIcon(card, this.firstCardView);
            z2Bind(card, this.firstCardView);
            this.firstCard = card;
        } else {
            // Redraw until the distractor differs from the correct word's id.
            do {
                randomId1 = pickRandomId();
            } while (randomId1 == this.contentId);
            // Otra carta random
            FlashcardData.instance.getValue();
            Resources resources = this.getResources();
            WordEntry2 word = WordLookup.findWord(this, randomId1, this.characterSetOption);
            CardImage flashcard = FlashcardData.createCard(this, resources, word, true);
            this.firstCard = flashcard;
            BaseDictionaryActivity.loadThemeIcon(flashcard, this.firstCardView);
            z2Bind(flashcard, this.firstCardView);
        }

        if (correctSlot == 2) {
            BaseDictionaryActivity.loadThemeIcon(card, this.secondCardView);
            z2Bind(card, this.secondCardView);
            this.secondCard = card;
        } else {
            // Each later slot also rejects every id drawn for the earlier slots, so the four cards
            // show four different words. The loop only ends once pickRandomId yields such an id,
            // so its pool must hold enough other words.
            do {
                randomId2 = pickRandomId();
                // CRÍTICO: verificar que no coincida con la correcta NI CON LAS OTRAS
                if (randomId2 == this.contentId || randomId2 == this.randomId1) {
                    continue;
                }
                break;
            } while (true);

            FlashcardData.instance.getValue();
            Resources resources = this.getResources();
            WordEntry2 word = WordLookup.findWord(this, this.randomId2, this.characterSetOption);
            CardImage theme = FlashcardData.createCard(this, resources, word, true);
            this.secondCard = theme;
            BaseDictionaryActivity.loadThemeIcon(theme, this.secondCardView);
            z2Bind(theme, this.secondCardView);
        }

        if (correctSlot == 3) {
            BaseDictionaryActivity.loadThemeIcon(card, this.thirdCardView);
            z2Bind(card, this.thirdCardView);
            this.thirdCard = card;
        } else {
            do {
                randomId3 = pickRandomId();
                // Slot three must differ from the correct id and from the first two slot ids.
                if (randomId3 == this.contentId || randomId3 == this.randomId1 || randomId3 == this.randomId2) {
                    continue;
                }
                break;
            } while (true);

            FlashcardData.instance.getValue();
            Resources resources = this.getResources();
            WordEntry2 word = WordLookup.findWord(this, this.randomId3, this.characterSetOption);
            CardImage theme = FlashcardData.createCard(this, resources, word, true);
            this.thirdCard = theme;
            BaseDictionaryActivity.loadThemeIcon(theme, this.thirdCardView);
            z2Bind(theme, this.thirdCardView);
        }

        if (correctSlot == 4) {
            BaseDictionaryActivity.loadThemeIcon(card, this.fourthCardView);
            z2Bind(card, this.fourthCardView);
            this.fourthCard = card;
        } else {
            do {
                randomId4 = pickRandomId();
                // Slot four is checked against the correct id and all three earlier slot ids.
                if (randomId4 == this.contentId || randomId4 == this.randomId1 || randomId4 == this.randomId2
                        || randomId4 == this.randomId3) {
                    continue;
                }
                break;
            } while (true);

            FlashcardData.instance.getValue();
            Resources resources = this.getResources();
            WordEntry2 word = WordLookup.findWord(this, this.randomId4, this.characterSetOption);
            CardImage theme = FlashcardData.createCard(this, resources, word, true);
            this.fourthCard = theme;
            BaseDictionaryActivity.loadThemeIcon(theme, this.fourthCardView);
            z2Bind(theme, this.fourthCardView);
        }
    }

    /**
     * Thin pass-through to bindCardImage, used after loadThemeIcon for each dealt card.
     */
    private void z2Bind(CardImage card, ImageView cardView) {
        bindCardImage(card, cardView);
    }

    @Override
    public final void refreshQuestion() {
        this.updateQuestionText();
    }

    @Override
    public final void onOptionTapped(View option, int suffix, int optionId, String correctAnswer) {
        // The caller's correctAnswer is not forwarded; the base method always receives an empty
        // string.
        super.onOptionTapped(option, suffix, optionId, "");

        if (option != null) {
            option.setClickable(false);
        }
        characterScore = characterScore - 1;

        if (option != null) {
            dimViews(new View[]{option});
        }

        SoundPlayer.getInstance().playSound(this, 1);

        // XP, the failure counter, the per-word record and the analytics event are only written
        // when appVersion is not 13 and the level is not hard.
        if (DictionaryApplication.appVersion != 13 && !this.isHardLevel()) {
            AdProvider.getInstance();
            AchievementTrophy.showXpGained(this, this.pointsText, characterScore, false);
            AppDataAccess.bumpCounter(AppContainer.dataAccess(), this, "CONTADOR_FALLOS_MULTICARD");

            // The record uses the tapped option's suffix unless a current word is set, in which
            // case that word's id is used instead.
            int contentId = suffix;
            if (chineseCharacterState != null) {
                contentId = chineseCharacterState.id;
            }
            AppContainer.dataAccess().updateRecord(this, 12, contentId);

            StudyHelpers.analyticsLogger();
            AnalyticsLogger.logGameAnswer(this, logTag, contentType, false);
        }

        // Once accumulatedFailures reaches maxAllowedFails (3, from configureGame), the base
        // reveals the answer and the pinyin and meaning become visible, e.g. on the third counted
        // failure.
        if (accumulatedFailures >= maxAllowedFails) {
            super.revealAnswer();

            if (pinyinText != null) pinyinText.setVisibility(View.VISIBLE);
            if (meaningText != null) meaningText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initAnimations() {
        playAnimation = (LottieAnimationView) findViewById(2131296842);
        helpOneAnimation = (LottieAnimationView) findViewById(2131296801);
        helpTwoAnimation = (LottieAnimationView) findViewById(2131296803);
        animationF = (LottieAnimationView) findViewById(2131296856);
        starredAnimation = (LottieAnimationView) findViewById(2131296885);
        answerAnimation = (LottieAnimationView) findViewById(2131296826);
        super.initAnimations();
        AnimationHelper.loadAnimation(context, 0, answerAnimation, "animations/buttons/btn_more_options.json");
        AppContainer.dataAccess();
        // optionsEnabled comes from the stored setting; when false the last list passed to
        // setupAnimationButtons is empty, otherwise it holds only traditionalButton().
        optionsEnabled = AppDataAccess.isTraditionalButtonShown(this);
        List<LottieAnimationView> lottieFilesList = ListUtils2.listOf(
                new LottieAnimationView[]{starredAnimation, playAnimation, helpOneAnimation, helpTwoAnimation, animationF});
        List animationConfig = Collections.emptyList();
        setupAnimationButtons(lottieFilesList, animationConfig,
                animationConfig, !optionsEnabled ? animationConfig : FontTypefaceFactory.singletonList(traditionalButton()));
    }

    @Override
    public final void handleAnswer(int result, WordEntry2 contentItem, View selectedCard) {
        chineseCharacterState = contentItem;
        super.handleAnswer(result, contentItem, selectedCard);

        onAnswerGiven();

        // Deshabilitar todas las cartas
        View nullabilityCheck = this.firstCardView;
        if (nullabilityCheck != null) {
            nullabilityCheck.setClickable(false);
        }
        View nullabilityCheck2 = this.secondCardView;
        if (nullabilityCheck2 != null) {
            nullabilityCheck2.setClickable(false);
        }
        View nullabilityCheck3 = this.thirdCardView;
        if (nullabilityCheck3 != null) {
            nullabilityCheck3.setClickable(false);
        }
        View nullabilityCheck4 = this.fourthCardView;
        if (nullabilityCheck4 != null) {
            nullabilityCheck4.setClickable(false);
        }

        {
            // All four card view ids go into answeredIds; a missing view adds null instead of an
            // id.
            Integer nullabilityCheck5 = (this.firstCardView != null) ? Integer.valueOf(this.firstCardView.getId()) : null;
            answeredIds.add(nullabilityCheck5);
        }

        {
            Integer nullabilityCheck5 = (this.secondCardView != null) ? Integer.valueOf(this.secondCardView.getId()) : null;
            answeredIds.add(nullabilityCheck5);
        }

        {
            Integer nullabilityCheck5 = (this.thirdCardView != null) ? Integer.valueOf(this.thirdCardView.getId()) : null;
            answeredIds.add(nullabilityCheck5);
        }

        {
            Integer nullabilityCheck5 = (this.fourthCardView != null) ? Integer.valueOf(this.fourthCardView.getId()) : null;
            answeredIds.add(nullabilityCheck5);
        }
        // The selected view's id is matched against the ids assigned in initViews, and the other
        // three cards are dimmed, leaving only the chosen one at full opacity. A tap on the first
        // card, for example, dims the second, third and fourth.
        int id = selectedCard.getId();
        if (id == 2131297827) {
            ImageView nullabilityCheck5 = this.secondCardView;
            ImageView nullabilityCheck6 = this.thirdCardView;
            ImageView nullabilityCheck7 = this.fourthCardView;
            {
                dimViews(new View[]{nullabilityCheck5, nullabilityCheck6, nullabilityCheck7});
            }
        } else if (id == 2131297828) {
            ImageView nullabilityCheck8 = this.firstCardView;
            ImageView nullabilityCheck9 = this.thirdCardView;
            ImageView nullabilityCheck10 = this.fourthCardView;
            {
                dimViews(new View[]{nullabilityCheck8, nullabilityCheck9, nullabilityCheck10});
            }
        } else if (id == 2131297829) {
            ImageView nullabilityCheck11 = this.secondCardView;
            ImageView nullabilityCheck12 = this.firstCardView;
            ImageView nullabilityCheck13 = this.fourthCardView;
            {
                dimViews(new View[]{nullabilityCheck11, nullabilityCheck12, nullabilityCheck13});
            }
        } else if (id == 2131297830) {
            ImageView nullabilityCheck14 = this.secondCardView;
            ImageView nullabilityCheck15 = this.thirdCardView;
            ImageView nullabilityCheck16 = this.firstCardView;
            {
                dimViews(new View[]{nullabilityCheck14, nullabilityCheck15, nullabilityCheck16});
            }
        }

        SoundPlayer.getInstance().playSound(this, 0);

        // Mostrar pronunciación e información
        if (this.pinyinText != null) {
            this.pinyinText.setVisibility(View.VISIBLE);
        }
        if (this.meaningText != null) {
            this.meaningText.setVisibility(View.VISIBLE);
        }

        // If the base reports the game finished, the round ends here and no answer is submitted.
        if (BaseGameActivity.isGameFinished(this, "Multi_Card")) {
            return;
        }

        // Submits the answer with the correct-answer counter, the trophy threshold key and the
        // game name; the dispatcher receives this activity for its follow-up action.
        BaseGameActivity.submitAnswer(this,
                BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_MULTICARD", 12, "Multi_Card", 5, 1, "UMBRAL_TROFEO_MULTI_CARD", 0, 192),
                null, new ViewActionDispatcher(13, this), 6);
    }

    @Override
    public final void initViews() {
        // Must run before super.initViews(), which may use these fields; the four card views found
        // here carry the ids handleAnswer compares against.
        this.characterText = (TextView) findViewById(2131296934);
        pinyinText = (TextView) findViewById(2131297881);
        meaningText = (TextView) findViewById(2131298034);
        firstCardView = (ImageView) findViewById(2131297827);
        secondCardView = (ImageView) findViewById(2131297828);
        thirdCardView = (ImageView) findViewById(2131297829);
        fourthCardView = (ImageView) findViewById(2131297830);
        pointsText = (TextView) findViewById(2131297966);
        imageHint = (ImageView) findViewById(2131297263);
        nextButton = (TextView) findViewById(2131296829);
        progressView = (CircleProgressView) findViewById(2131297932);
        TextView[] textViews = new TextView[]{characterText, meaningText, pinyinText, pointsText};
        Typeface typeface = AppUtils.fontRegular;
        // The loop runs i = 0 to 3 inclusive, covering exactly the four text views in the array.
        int length = 3;
        for (int i = 0; i <= length; i++) {
            MiscUtils2.setTypefaceIfPresent(textViews[i], typeface);
        }
        // Buttons get the medium font; playAgainButton is not looked up here, so its value comes
        // from elsewhere.
        List<TextView> textViews2 = ListUtils2.mutableListOf(
                new TextView[]{nextButton, playAgainButton});
        Typeface typeface2 = AppUtils.fontMedium;
        Iterator textIterator = textViews2.iterator();
        while (textIterator.hasNext()) {
            Object textView = textIterator.next();
            MiscUtils2.setTypefaceIfPresent((TextView) textView, typeface2);
        }
        super.initViews();
        setupToolbar(getString(2131707403), 2131231560);
        setupToolbarButtons();
        setupBackButton();
        ImageView imageView2 = this.iconLeft;
        String string = getString(2131707403);
        // The toolbar title string is also used as the help dialog's title, with a built
        // permission message as its body.
        setupHelpButton(imageView2, string, AppUtils5.buildFullPermissionMessage(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The presenter is configured and stored before super.onCreate, and the layout is set
        // before it, so both exist when the base onCreate runs.
        AccountPurchasePresenter accountListener = new MultiCardPresenter(this);
        accountListener.screenName = MultiCardPresenter.class.getSimpleName();
        accountListener.tutorialKey = "TUTORIAL_MULTICARD";
        accountListener.connectedOnce = true;
        presenter = accountListener;
        this.logTag = "MultiCardGameView";
        prepareWindow();
        setContentView(2131492911);
        super.onCreate(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        List<ImageView> cardViews = ListUtils2.listOf(
                new ImageView[]{firstCardView, secondCardView, thirdCardView, fourthCardView});
        List<CardImage> orderedCards = ListUtils2.listOf(
                new CardImage[]{firstCard, secondCard, thirdCard, fourthCard});

        // Builds one id per slot in slot order, writing NO_INDEX when a slot has no card or its
        // card has no word, so the list always has four entries.
        List<Integer> orderedCardIds = new ArrayList<>(CollectionUtils.sizeOrDefault(orderedCards, 10));
        for (CardImage card : orderedCards) {
            WordEntry2 word;
            int id;
            if (card != null && (word = card.answer) != null) {
                id = word.id;
            } else {
                id = NO_INDEX;
            }
            orderedCardIds.add(Integer.valueOf(id));
        }

        // Collects the slot indices whose view is in dimmedViews, e.g. dimmed second and fourth
        // cards give indices [1, 3].
        IntRange cardIndices = ListUtils2.indices(cardViews);
        ArrayList dimmedIndices = new ArrayList();
        Iterator indexIterator = cardIndices.iterator();
        while (indexIterator.hasNext()) {
            Object index = indexIterator.next();
            Object cardView = cardViews.get(((Number) index).intValue());
            if (this.dimmedViews.contains(cardView)) {
                dimmedIndices.add(index);
            }
        }

        MultiCardRoundState roundState = null;
        // Any dimmed index outside 0 to 3 breaks out of this block, leaving roundState null so
        // nothing is saved.
        validation:
        {
            if (orderedCardIds.size() == 4) {
                if (!dimmedIndices.isEmpty()) {
                    for (int i = 0; i < dimmedIndices.size(); i++) {
                        int index = ((Number) dimmedIndices.get(i)).intValue();
                        if (index < 0 || index >= 4) {
                            break validation;
                        }
                    }
                }

                int firstId = orderedCardIds.get(0);
                int secondId = orderedCardIds.get(1);
                int thirdId = orderedCardIds.get(2);
                int fourthId = orderedCardIds.get(3);
                // Un bit por carta atenuada
                int dimmedMask = 0;
                for (int i = 0; i < dimmedIndices.size(); i++) {
                    dimmedMask |= 1 << ((Number) dimmedIndices.get(i)).intValue();
                }

                MultiCardRoundState candidate = new MultiCardRoundState(firstId, secondId, thirdId, fourthId, dimmedMask);
                // Only a state that passes isValid() is stored; otherwise the bundle gets no round
                // state and shouldRestore finds none.
                if (candidate.isValid()) {
                    roundState = candidate;
                }
            }
        }

        if (roundState != null) {
            bundle.putParcelable("multiCardRoundState", roundState);
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Takes the round prepared by shouldRestore and clears the field so it is used once.
        RestoredRound restoredState = this.pendingRoundState;
        this.pendingRoundState = null;

        if (restoredState == null) {
            // No hay estado guardado, cargando nueva ronda desde cero
            this.loadNewRound();
            return;
        } else {
            List<CardImage> restoredCards = restoredState.cards;
            // The base restore runs first, then the four cards are reassigned in slot order from
            // the restored list.
            super.restoreState(bundle);

            this.firstCard = restoredCards.get(0);
            this.secondCard = restoredCards.get(1);
            this.thirdCard = restoredCards.get(2);
            this.fourthCard = restoredCards.get(3);

            List<ImageView> cardViews = ListUtils2
                    .listOf(new ImageView[]{firstCardView, secondCardView, thirdCardView, fourthCardView});
            ArrayList savedDimmedViews = this.dimmedViews;
            // dimmedViews is rebuilt from the mask alone; views are re-added without dimViews, so
            // no fade plays.
            savedDimmedViews.clear();

            MultiCardRoundState savedRoundState = restoredState.roundState;
            kotlin.ranges.IntRange cardIndices = MiscUtils2.rangeUntil(0, 4);
            ArrayList savedSelectedViewIndices = new ArrayList();

            // Cada bit de la máscara marca una carta atenuada
            Iterator iterator = cardIndices.iterator();
            while (iterator.hasNext()) {
                Object intValue = iterator.next();
                int index = ((Number) intValue).intValue();
                // Tests bits 0 to 3: mask 10 (binary 1010) selects indices 1 and 3, i.e. the
                // second and fourth card views.
                if (((1 << index) & savedRoundState.dimmedMask) != 0) {
                    savedSelectedViewIndices.add(intValue);
                }
            }

            iterator = savedSelectedViewIndices.iterator();
            while (iterator.hasNext()) {
                Object intValue = iterator.next();
                Number number = (Number) intValue;
                int index = number.intValue();
                View viewToDim = cardViews.get(index);
                if (viewToDim != null) {
                    savedDimmedViews.add(viewToDim);
                }
            }

            // Pinyin and meaning are refilled from the restored word; with no word the meaning
            // text is set to null.
            if (this.chineseCharacterState != null && this.pinyinText != null) {
                this.pinyinText.setText(this.formatPinyin(this.chineseCharacterState));
            }

            TextView nullabilityCheck = this.meaningText;
            if (nullabilityCheck != null) {
                nullabilityCheck.setText(this.chineseCharacterState != null ? this.chineseCharacterState.translation : null);
            }

            this.updateQuestionText();

            View nullabilityCheck2 = this.characterText;
            if (nullabilityCheck2 != null) nullabilityCheck2.setVisibility(View.VISIBLE);

            // Each slot's view is rebound to its restored card; a pair with a missing view or card
            // is skipped.
            List<Pair2> pairs = ListUtils2.listOf(new Pair2[]{new Pair2(firstCardView, firstCard), new Pair2(secondCardView, secondCard), new Pair2(thirdCardView, thirdCard), new Pair2(fourthCardView, fourthCard)});
            for (Pair2 pair : pairs) {
                ImageView imageView = (ImageView) pair.first;
                CardImage card = (CardImage) pair.second;
                if (imageView != null && card != null) {
                    BaseDictionaryActivity.loadThemeIcon(card, imageView);
                    bindCardImage(card, imageView);
                }
            }

            // Dimmed cards are set straight to 0.35 alpha, the same end value dimViews animates
            // to.
            Iterator dimmedIterator = savedDimmedViews.iterator();
            while (dimmedIterator.hasNext()) {
                ((View) dimmedIterator.next()).setAlpha(0.35F);
            }
            return;
        }
    }

    @Override
    public final boolean shouldRestore(Bundle bundle) {
        this.pendingRoundState = null;

        Object result;
        try {
            // The class loader is set so the bundle can rebuild MultiCardRoundState.
            bundle.setClassLoader(MultiCardRoundState.class.getClassLoader());
            Parcelable parcelable;
            // From API 34 the read is typed. Older releases use the untyped getParcelable and
            // drop anything that is not a MultiCardRoundState.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = bundle.getParcelable("multiCardRoundState", MultiCardRoundState.class);
            } else {
                Parcelable storedParcelable = bundle.getParcelable("multiCardRoundState");
                parcelable = !(storedParcelable instanceof MultiCardRoundState) ? null : storedParcelable;
            }
            result = (MultiCardRoundState) parcelable;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        MultiCardRoundState savedState = (MultiCardRoundState) (result instanceof FailureResult ? null : result);
        if (savedState != null) {
            // An invalid saved state is discarded and the method returns false.
            if (!savedState.isValid()) {
                savedState = null;
            }
            if (savedState != null) {
                List<Integer> cardIds = ListUtils2.listOf(new Integer[]{savedState.firstCardId, savedState.secondCardId,
                        savedState.thirdCardId, savedState.fourthCardId});
                // Counts how often the saved character id appears among the four card ids. The
                // round is restored only if it appears exactly once: ids [5, 9, 12, 7] with
                // character id 9 give 1 match and are restored, while no match or a repeat returns
                // false.
                int characterId = bundle.getInt("chineseCharacterId", NO_INDEX);
                int matches;
                if (cardIds.isEmpty()) {
                    matches = 0;
                } else {
                    Iterator cardIdIterator = cardIds.iterator();
                    matches = 0;
                    while (cardIdIterator.hasNext()) {
                        // The inner check only fires if the count would overflow int, which four
                        // ids cannot reach.
                        if (((Number) cardIdIterator.next()).intValue() == characterId && ++matches < 0) {
                            ListUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (matches == 1) {
                    // The saved traditional setting is passed to the mapper that rebuilds a card
                    // for each of the four ids; a null result means no restore.
                    final boolean isTraditionalActive = bundle.getBoolean("isTraditionalHanziEnabled");
                    ArrayList restoredCards = BaseGameActivity.mapIndicesToItems(cardIds, 4,
                            new RestoredCardMapper(this, isTraditionalActive));
                    if (restoredCards != null) {
                        this.pendingRoundState = new RestoredRound(savedState, restoredCards);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void lockOptionButtons() {
        Integer nullabilityCheck = (this.firstCardView != null) ? Integer.valueOf(this.firstCardView.getId()) : null;
        answeredIds.add(nullabilityCheck);
        Integer nullabilityCheck2 = (this.secondCardView != null) ? Integer.valueOf(this.secondCardView.getId()) : null;
        answeredIds.add(nullabilityCheck2);
        Integer nullabilityCheck3 = (this.thirdCardView != null) ? Integer.valueOf(this.thirdCardView.getId()) : null;
        answeredIds.add(nullabilityCheck3);
        Integer nullabilityCheck4 = (this.fourthCardView != null) ? Integer.valueOf(this.fourthCardView.getId()) : null;
        answeredIds.add(nullabilityCheck4);

        // Deshabilitar todas las cartas
        View nullabilityCheck5 = this.firstCardView;
        if (nullabilityCheck5 != null) {
            nullabilityCheck5.setClickable(false);
        }
        View nullabilityCheck6 = this.secondCardView;
        if (nullabilityCheck6 != null) {
            nullabilityCheck6.setClickable(false);
        }
        View nullabilityCheck7 = this.thirdCardView;
        if (nullabilityCheck7 != null) {
            nullabilityCheck7.setClickable(false);
        }
        View nullabilityCheck8 = this.fourthCardView;
        if (nullabilityCheck8 != null) {
            nullabilityCheck8.setClickable(false);
        }
    }

    @Override
    public final void showTutorialIfNeeded() {
        initTutorial();
        AppContainer.dataAccess();
        // The tutorial dialog is shown only when the TUTORIAL_MULTICARD flag is set; its body
        // combines the time-played, correct and failed counters.
        if (AppDataAccess.isFlagSet(this, "TUTORIAL_MULTICARD")) {
            AppContainer.dataAccess();
            showTutorialDialog(0, "", 2131231579, "",
                    AppDataAccess.buildCombinedHtml(this, "TIME_PLAYED_MULTICARD", "CONTADOR_ACIERTOS_MULTICARD", "CONTADOR_FALLOS_MULTICARD"),
                    500);
        }
    }

    public final void dimViews(View[] viewsToDim) {
        // Views already in dimmedViews are skipped, so a card tapped twice or dimmed again in
        // handleAnswer is neither re-added nor re-animated; others fade from 1.0 to 0.35 alpha.
        for (View v : viewsToDim) {
            if (!dimmedViews.contains(v)) {
                dimmedViews.add(v);
                AnimationsProvider.animateAlpha(v, 1.0f, 0.35f, 0.35f, 150, 0, 2);
            }
        }
    }

    public final void checkAnswer(CardImage card, ImageView cardView) {
        // A card with no word uses -1 as its id for showView.
        WordEntry2 word = card.answer;
        int correctId = word != null ? word.id : -1;
        TextView questionText = this.characterText;
        // The question text is compared case-insensitively with the card's simplified form, then
        // its traditional form; either match counts as correct and goes to handleAnswer with the
        // current contentId.
        if (String.valueOf(questionText != null ? questionText.getText() : null)
                .equalsIgnoreCase(word != null ? word.simplified : null)) {
            handleAnswer(this.contentId, chineseCharacterState, cardView);
            return;
        }
        TextView questionText2 = this.characterText;
        if (String.valueOf(questionText2 != null ? questionText2.getText() : null)
                .equalsIgnoreCase(word != null ? word.traditional : null)) {
            handleAnswer(this.contentId, chineseCharacterState, cardView);
            return;
        }
        // No match: the base shows the result, given the expected contentId and the tapped card's
        // id.
        BaseGameActivity.showView(this, cardView, this.contentId, correctId);
    }

    @Override
    public final void finishSession(String grammarPoint, Integer skillId) {
        super.finishSession(grammarPoint, skillId);

        boolean isSessionComplete = this.isGameSessionShown;
        if (!isSessionComplete) {
            try {
                AdProvider.getInstance();
                AchievementTrophy.hideAfterDelay(this.pointsText);
                // The question texts, next button and all cards are hidden while the next word is
                // prepared; the cards are made visible again only at the end, after dealing.
                if (pinyinText != null) {
                    pinyinText.setVisibility(View.INVISIBLE);
                }
                if (characterText != null) {
                    characterText.setVisibility(View.INVISIBLE);
                }
                if (meaningText != null) {
                    meaningText.setVisibility(View.INVISIBLE);
                }
                if (nextButton != null) {
                    nextButton.setVisibility(View.INVISIBLE);
                }

                if (firstCardView != null) {
                    firstCardView.setVisibility(View.INVISIBLE);
                }
                if (secondCardView != null) {
                    secondCardView.setVisibility(View.INVISIBLE);
                }
                if (thirdCardView != null) {
                    thirdCardView.setVisibility(View.INVISIBLE);
                }
                if (fourthCardView != null) {
                    fourthCardView.setVisibility(View.INVISIBLE);
                }

                trackScreen("Multi_Card");
                registerPlay(1, "Multi_Card");
                tryAssignCard(grammarPoint, skillId, this.contentType);
                // If the round isn't ready, or advanceToNext fails, the method returns with
                // everything still hidden.
                if (!this.checkRoundReady()) return;

                int id = this.contentId;
                // The next word is looked up from contentId; advanceToNext is told whether that
                // lookup found a word.
                WordEntry2 word = WordLookup.findWord(this, id, this.characterSetOption);
                this.chineseCharacterState = word;
                boolean advanced = BaseGameActivity.advanceToNext(this, word != null, null, null, 6);
                if (!advanced) return;

                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new MultiCardRunnable(this, 0), 350L);

                // With isGameSessionShown false here, resetRound calls restartRound. Then
                // enableAnswerButtons clears the dimming, and the score and flags are reset before
                // the deal.
                this.resetRound();

                this.enableAnswerButtons();
                this.characterScore = 0;
                this.answered = true;

                FlashcardData.instance.getValue();
                Resources resources = this.getResources();
                // The correct card is built from the word just looked up, and dealCards places it
                // with three distractors.
                CardImage flashcard = FlashcardData.createCard(this, resources, this.chineseCharacterState, true);
                this.dealCards(flashcard);

                if (this.canUseItem("TUTORIAL_MULTICARD")) {
                    final Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.postDelayed(new MultiCardRunnable(this, 1), 500L);

                    // The tutorial step is skipped on the first intro; firstTimeIntro is cleared
                    // after the first deal either way.
                    if (!this.firstTimeIntro) {
                        this.showTutorialStep(this.chineseCharacterState, null, 12, this.accumulatedHits, this.accumulatedFailures);
                    }
                }

                this.firstTimeIntro = false;

                if (firstCardView != null) {
                    firstCardView.setVisibility(View.VISIBLE);
                }
                if (secondCardView != null) {
                    secondCardView.setVisibility(View.VISIBLE);
                }
                if (thirdCardView != null) {
                    thirdCardView.setVisibility(View.VISIBLE);
                }
                if (fourthCardView != null) {
                    fourthCardView.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                StudyHelpers.analyticsLogger();
                AnalyticsLogger.logAppErrorDescription(this, logTag);
            }
        }
    }

}
