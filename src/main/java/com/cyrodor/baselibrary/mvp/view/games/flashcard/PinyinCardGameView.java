/*
 * An Android game screen that shows a word's flashcard image and asks the player to pick its
 * pinyin from four buttons. onCreate installs the tutorial presenter and layout, bindViews8 finds
 * the views, and setupRound fills one random button with the current word and the other three with
 * distinct distractors. A wrong tap goes through onOptionTapped, which reveals that button's word
 * and counts a failure. A correct tap goes through handleAnswer, which locks all buttons and
 * submits the result. finishSession then hides the card and, once the next word is ready, runs
 * setupRound again. The per-button simplified and traditional texts survive recreation through
 * onSaveInstanceState and restoreState.
 */
package com.cyrodor.baselibrary.mvp.view.games.flashcard;

import unnamed.BaseDictionaryActivity;
import unnamed.FlashcardData;
import unnamed.AppContainer;
import unnamed.AchievementTrophy;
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.ArrayUtils2;
import unnamed.BaseGameActivity;
import unnamed.WordEntry2;
import unnamed.CardImage;
import unnamed.FontTypefaceFactory;
import unnamed.MiscUtils2;
import unnamed.PinyinCardDelayedTask;
import unnamed.PinyinCardTouchListener;
import unnamed.PinyinTutorialPresenter;
import unnamed.Requirements;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.AccountPurchasePresenter;
import unnamed.ViewActionDispatcher;
import unnamed.ViewUtils2;
import unnamed.StudyHelpers;

/**
 * Multiple-choice game that uses flashcard front images as the question prompt.
 * Displays an image with multiple pinyin/subtitle answer options.
 */
public class PinyinCardGameView extends BaseGameActivity {

    /**
     * Assigned 0 in the static block. setupRound resets all four distractor ids to it, so the slot
     * that holds the correct word keeps this value for the whole round.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Shows the flashcard image built in restoreState, inside the card container cv.
     */
    public ImageView ivImagenCarta;
    /**
     * Made visible in restoreState and hidden in finishSession while the next word loads.
     */
    public CardView cv;

    // Parallel arrays to the 4 answer buttons: simplified & traditional characters
    public String[] botonesTexto = {"", "", "", ""};
    /**
     * Filled by storeButtonTexts at the same index as botonesTexto, and saved and restored under
     * "textoBotonesTraditional".
     */
    public String[] botonesTextoTraditional = {"", "", "", ""};

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void configureGame() {
        // These ids and keys are set before super.configureGame() so that call can see them. The
        // three flags after it are set last, so they override anything the base sets.
        this.GAME_CARD_MODE_ID = 14;
        this.GAME_ITEM_ID = 40;
        this.SHARED_PREF_TIME_PLAYED_KEY = "TIME_PLAYED_PINYIN_CARD";
        // onOptionTapped reveals the meaning and characters once accumulatedFailures reaches this
        // value.
        this.MAX_FAILS_TO_SHOW_ANSWER = 3;
        super.configureGame();
        this.infiniteGameCoins = true;
        this.showToast=false;
        this.showHanziToast=false;
        // The buttons' background slots: setupRound reads them as itemList, the answer listener
        // writes them as cardList.
        this.itemList = (ArrayList) this.cardList;
    }

    @Override
    public final void initialize() {
        resetGameUI();
        // The dialog is built from the played-time, hit and fail counters of this game, and it is
        // shown only when the tutorial flag is set.
        if (AppContainer.getInstance().isFlagSet(this, "TUTORIAL_PINYIN_CARD")) {
            showTutorialDialog(
                    0, "",
                    R.drawable.logo_cristal, "",
                    AppContainer.getInstance().buildCombinedHtml(this, "TIME_PLAYED_PINYIN_CARD",
                            "CONTADOR_ACIERTOS_PINYIN_CARD",
                            "CONTADOR_FALLOS_PINYIN_CARD"),
                    500);
        }
    }

    /**
     * Picks correctPosition in 1..4 from nextInt(4)+1 and puts the current word there. Each other
     * slot draws ids until the id is neither contentId nor an earlier slot's id. It draws again if
     * the drawn word's subtitle equals the correct pinyin. For example, with correctPosition 2,
     * slot 1 is drawn first, slot 2 keeps id 0, and slots 3 and 4 must also differ from randomId1.
     */
    public final void setupRound() {
        // Clears the previous round's ids so they neither block new draws nor stay attached to the
        // correct slot.
        randomId1 = randomId2 = randomId3 = randomId4 = DEFAULT_VALUE;
        int correctPosition = new Random().nextInt(4) + 1;

        // Each button animates from the background stored at its index in itemList back to the
        // plain flashcard background. This undoes last round's right or wrong colouring.
        applyBackgroundTransition(answerButton1, R.drawable.button_flash_card, ((Number) ViewUtils2.getNonNullElement(itemList, 0)).intValue());
        applyBackgroundTransition(answerButton2, R.drawable.button_flash_card, ((Number) ViewUtils2.getNonNullElement(itemList, 1)).intValue());
        applyBackgroundTransition(answerButton3, R.drawable.button_flash_card, ((Number) ViewUtils2.getNonNullElement(itemList, 2)).intValue());
        applyBackgroundTransition(answerButton4, R.drawable.button_flash_card, ((Number) ViewUtils2.getNonNullElement(itemList, 3)).intValue());

        // handleAnswer and onOptionTapped switch the buttons to highlightTextColor, so each new
        // round restores the default colour.
        resetButtonColors();
        if (answerButton1 != null) {
            answerButton1.setTextColor(defaultTextColor);
        }
        if (answerButton2 != null) {
            answerButton2.setTextColor(defaultTextColor);
        }
        if (answerButton3 != null) {
            answerButton3.setTextColor(defaultTextColor);
        }
        if (answerButton4 != null) {
            answerButton4.setTextColor(defaultTextColor);
        }

        // The prompt word comes from contentId, and the distractor loops below exclude that same
        // id.
        chineseCharacterState = WordLookup.findWord(this, contentId, wordList);
        // The answer buttons' listener checks a tap against currentAnswer.
        currentAnswer = chineseCharacterState;

        // Option 1
        if (correctPosition == 1) {
            storeButtonTexts(0, chineseCharacterState);
            if (answerButton1 != null) {
                answerButton1.setText(getWordSubtitle(chineseCharacterState));
            }
        } else {
            do {
                // The first draw only excludes the correct word's id. The second loop runs only
                // when the drawn word's subtitle matches the correct pinyin, and it keeps drawing
                // until the subtitle differs.
                randomId1 = pickRandomId();
            } while (randomId1 == contentId);
            if (getWordSubtitle(WordLookup.findWord(this, randomId1, wordList)).equals(chineseCharacterState != null ? chineseCharacterState.pinyin : null)) {
                do {
                    randomId1 = pickRandomId();
                } while (randomId1 == contentId || AppUtils5.equalsNullable(chineseCharacterState != null ? chineseCharacterState.pinyin : null, getWordSubtitle(WordLookup.findWord(this, randomId1, wordList))));
            }
            storeButtonTexts(0, WordLookup.findWord(this, randomId1, wordList));
            if (answerButton1 != null) {
                answerButton1.setText(getWordSubtitle(WordLookup.findWord(this, randomId1, wordList)));
            }
        }

        // Option 2
        if (correctPosition == 2) {
            storeButtonTexts(1, chineseCharacterState);
            if (answerButton2 != null) {
                answerButton2.setText(getWordSubtitle(chineseCharacterState));
            }
        } else {
            // If slot 1 held the correct word, randomId1 is still DEFAULT_VALUE here, so this
            // check compares against 0.
            do {
                randomId2 = pickRandomId();
            } while (randomId2 == contentId || randomId2 == randomId1);
            if (getWordSubtitle(WordLookup.findWord(this, randomId2, wordList)).equals(chineseCharacterState != null ? chineseCharacterState.pinyin : null)) {
                do {
                    randomId2 = pickRandomId();
                } while (randomId2 == contentId || randomId2 == randomId1 || AppUtils5.equalsNullable(chineseCharacterState != null ? chineseCharacterState.pinyin : null, getWordSubtitle(WordLookup.findWord(this, randomId2, wordList))));
            }
            if (answerButton2 != null) {
                answerButton2.setText(getWordSubtitle(WordLookup.findWord(this, randomId2, wordList)));
            }
            storeButtonTexts(1, WordLookup.findWord(this, randomId2, wordList));
        }

        // Option 3
        if (correctPosition == 3) {
            storeButtonTexts(2, chineseCharacterState);
            if (answerButton3 != null) {
                answerButton3.setText(getWordSubtitle(chineseCharacterState));
            }
        } else {
            // Slot 3 must differ from the correct id and from both earlier distractors. A correct
            // slot among them contributes 0.
            do {
                randomId3 = pickRandomId();
            } while (randomId3 == contentId || randomId3 == randomId1 || randomId3 == randomId2);
            if (getWordSubtitle(WordLookup.findWord(this, randomId3, wordList)).equals(chineseCharacterState != null ? chineseCharacterState.pinyin : null)) {
                do {
                    randomId3 = pickRandomId();
                } while (randomId3 == contentId || randomId3 == randomId1 || randomId3 == randomId2 || AppUtils5.equalsNullable(chineseCharacterState != null ? chineseCharacterState.pinyin : null, getWordSubtitle(WordLookup.findWord(this, randomId3, wordList))));
            }
            if (answerButton3 != null) {
                answerButton3.setText(getWordSubtitle(WordLookup.findWord(this, randomId3, wordList)));
            }
            storeButtonTexts(2, WordLookup.findWord(this, randomId3, wordList));
        }

        // Option 4
        if (correctPosition == 4) {
            storeButtonTexts(3, chineseCharacterState);
            if (answerButton4 != null) {
                answerButton4.setText(getWordSubtitle(chineseCharacterState));
            }
        } else {
            // The last slot checks against all three earlier ids, so the four buttons never repeat
            // a drawn id.
            do {
                randomId4 = pickRandomId();
            } while (randomId4 == contentId || randomId4 == randomId1 || randomId4 == randomId2 || randomId4 == randomId3);
            if (getWordSubtitle(WordLookup.findWord(this, randomId4, wordList)).equals(chineseCharacterState != null ? chineseCharacterState.pinyin : null)) {
                do {
                    randomId4 = pickRandomId();
                } while (randomId4 == contentId || randomId4 == randomId1 || randomId4 == randomId2 || randomId4 == randomId3 || AppUtils5.equalsNullable(chineseCharacterState != null ? chineseCharacterState.pinyin : null, getWordSubtitle(WordLookup.findWord(this, randomId4, wordList))));
            }
            if (answerButton4 != null) {
                answerButton4.setText(getWordSubtitle(WordLookup.findWord(this, randomId4, wordList)));
            }
            storeButtonTexts(3, WordLookup.findWord(this, randomId4, wordList));
        }
    }

    /**
     * The index is the button slot, 0 to 3. A null word stores null in both arrays, and
     * onSaveInstanceState writes that null out as is.
     */
    public final void storeButtonTexts(int index, WordEntry2 word) {
        String simplified;
        if (word != null) {
            simplified = word.simplified;
        } else {
            simplified = null;
        }
        botonesTexto[index] = simplified;
        botonesTextoTraditional[index] = word != null ? word.traditional : null;
    }

    /**
     * Acts only on buttons that checkAndMarkAnswered (called with false) reports as answered. A
     * button already showing the correct word's subtitle is skipped, since its slot id is
     * DEFAULT_VALUE and onViewTapped would look up the wrong word.
     */
    public final void refreshButton(Button button) {
        if (button == null) return;
        if (checkAndMarkAnswered(button.getId(), false)) {
            if (!AppUtils5.equalsNullable(button.getText(), getWordSubtitle(chineseCharacterState))) {
                onViewTapped(button);
            }
        }
    }

    /**
     * Maps the view to its slot's distractor id, and any view that is not buttons 1 to 3 falls to
     * slot 4. It then relabels the button as display text, a newline, and the subtitle in
     * brackets. For example, display text "A" and subtitle "b" give "A\n[b]". The view is cast to
     * Button.
     */
    @Override
    public final void onViewTapped(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        WordEntry2 chineseCharacter;
        if (AppUtils5.equalsNullable(viewId, answerButton1 != null ? answerButton1.getId() : null)) {
            chineseCharacter = WordLookup.findWord(this, this.randomId1, wordList);
        } else if (AppUtils5.equalsNullable(viewId, answerButton2 != null ? answerButton2.getId() : null)) {
            chineseCharacter = WordLookup.findWord(this, this.randomId2, wordList);
        } else if (AppUtils5.equalsNullable(viewId, answerButton3 != null ? answerButton3.getId() : null)) {
            chineseCharacter = WordLookup.findWord(this, this.randomId3, wordList);
        } else {
            chineseCharacter = WordLookup.findWord(this, this.randomId4, wordList);
        }
        ((Button) v).setText(new StringBuilder(getDisplayText(chineseCharacter)).append("\n[").append(getWordSubtitle(chineseCharacter)).append("]").toString());
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Both string arrays must be present. If either is missing, Requirements.fail is called
        // and the UI rebuild below is skipped.
        super.restoreState(savedInstanceState);
        String[] botonesTexto = savedInstanceState.getStringArray("textoBotones");
        if (botonesTexto == null) {
            Requirements.fail("Required value was null.");
            return;
        }
        this.botonesTexto = botonesTexto;
        String[] botonesTextoTraditional = savedInstanceState.getStringArray("textoBotonesTraditional");
        if (botonesTextoTraditional == null) {
            Requirements.fail("Required value was null.");
            return;
        }
        this.botonesTextoTraditional = botonesTextoTraditional;

        // Rebuilds the visible prompt from chineseCharacterState as it stands after
        // super.restoreState: question text, meaning, card image and colour. It then makes the
        // card visible, since 0 is View.VISIBLE.
        updateQuestionText();
        TextView textView = meaningText;
        if (textView != null) {
            String meaning;
            if (chineseCharacterState != null) {
                meaning = chineseCharacterState.translation;
            } else {
                meaning = null;
            }
            textView.setText(meaning);
        }
        Resources resources = getResources();
        // The true flag is passed to FlashcardData.buildFlashcard. The resulting CardImage feeds
        // both the theme icon and the card colour of ivImagenCarta.
        CardImage cardImage = FlashcardData.buildFlashcard(this, resources, chineseCharacterState, true);
        BaseDictionaryActivity.loadThemeIcon(cardImage, ivImagenCarta);
        applyCardColor(cardImage, ivImagenCarta);
        CardView cardView = cv;
        if (cardView != null) {
            cardView.setVisibility(0);
        }
    }

    @Override
    public final void onOptionTapped(View v, int position, int contentType, String selectedAnswer) {
        super.onOptionTapped(v, position, contentType, selectedAnswer);
        onViewTapped(v);
        v.setClickable(false);
        this.characterScore--;
        transitionBackground(v, this.wrongBackground, R.drawable.button_flash_card);
        Button btn = (Button) v;
        btn.setTextColor(this.highlightTextColor);
        SoundPlayer.getInstance().playSound(this, 1);
        // Stats (XP display, fail counter, record for game 14 and analytics) are recorded only
        // when appVersion is not 13 and the level is not hard.
        if (DictionaryApplication.appVersion != 13) {
            if (!isHardLevel()) {
                AchievementTrophy.showXpGained(this, pointsText, characterScore, false);
                AppDataAccess.incrementCounter(AppContainer.getInstance(), this, "CONTADOR_FALLOS_PINYIN_CARD");
                AppContainer.getInstance().updateRecord(this, 14, chineseCharacterState.id);
                StudyHelpers.getAnalyticsLogger().logGameAnswer(this, this.logTag, this.contentType, false);
            }
        }
        // With MAX_FAILS_TO_SHOW_ANSWER at 3 from configureGame, the screen is reinitialised and
        // the meaning and characters are shown once three failures have built up.
        if (accumulatedFailures >= this.MAX_FAILS_TO_SHOW_ANSWER) {
            super.initGameScreen();
            View meaningView = this.meaningText;
            if (meaningView != null) {
                meaningView.setVisibility(0);
            }
            View charView = this.characterText;
            if (charView != null) {
                charView.setVisibility(0);
            }
        }
    }

    @Override
    public final void handleAnswer(int contentType, WordEntry2 selectedItem, View answerButton) {
        // Assigned before the super call, so anything that call reads from chineseCharacterState
        // is the selected item.
        chineseCharacterState = selectedItem;
        super.handleAnswer(contentType, selectedItem, answerButton);
        resetTimer();
        // Handles a correct choice: the tapped button fades to correctBackground and takes the
        // highlight text colour.
        applyBackgroundTransition(answerButton, this.correctBackground, R.drawable.button_flash_card);
        ((Button) answerButton).setTextColor(this.highlightTextColor);
        this.updateSelectedOptions(answerButton);

        // Disable and pre-mark all answer buttons after a correct answer
        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }
        View answerButton2 = this.answerButton2;
        if (answerButton2 != null) {
            answerButton2.setClickable(false);
        }
        View answerButton3 = this.answerButton3;
        if (answerButton3 != null) {
            answerButton3.setClickable(false);
        }
        View answerButton4 = this.answerButton4;
        if (answerButton4 != null) {
            answerButton4.setClickable(false);
        }
        // All four button ids go into answeredIds. A missing button adds a null entry rather than
        // being skipped.
        View answerButton1V = this.answerButton1;
        Integer viewId = null;
        Integer viewId2 = answerButton1V != null ? answerButton1V.getId() : null;
        answeredIds.add(viewId2);
        View answerButton2V = this.answerButton2;
        Integer viewId3 = answerButton2V != null ? answerButton2V.getId() : null;
        answeredIds.add(viewId3);
        View answerButton3V = this.answerButton3;
        Integer viewId4 = answerButton3V != null ? answerButton3V.getId() : null;
        answeredIds.add(viewId4);
        View answerButton4V = this.answerButton4;
        if (answerButton4V != null) {
            viewId = answerButton4V.getId();
        }
        answeredIds.add(viewId);

        SoundPlayer.getInstance().playSound(this, 0);

        View meaningView = this.meaningText;
        if (meaningView != null) {
            meaningView.setVisibility(0);
        }
        View charView = this.characterText;
        if (charView != null) {
            charView.setVisibility(0);
        }

        // The answer is submitted, with the hit counter and trophy-threshold key, only when
        // checkAnswer returns false for this game. The entry is spoken in either case.
        if (!BaseGameActivity.checkAnswer(this, "Pinyin_Card")) {
            BaseGameActivity.submitAnswer(this, BaseGameActivity.buildAnswerRequest$default(this, "CONTADOR_ACIERTOS_PINYIN_CARD", 14, "Pinyin_Card", 5, 1, "UMBRAL_TROFEO_PINYIN_CARD", 0, 192), null, new ViewActionDispatcher(17, this), 6);
        }
        speakEntry(true);
    }

    @Override
    public final boolean isMultiCard() {
        return true;
    }

    @Override
    public final void findLottieViews() {
        // All five animation views are assigned before super.findLottieViews() runs.
        this.helpOneAnimation = (LottieAnimationView) findViewById(R.id.half_animation_view);
        this.helpTwoAnimation = (LottieAnimationView) findViewById(R.id.all_animation_view);
        this.cardHintAnimation = (LottieAnimationView) findViewById(R.id.card_hint_animation_view);
        this.starredAnimation = (LottieAnimationView) findViewById(R.id.starred_info_animation_view);
        this.listAnimation = (LottieAnimationView) findViewById(R.id.list_anim_view);
        super.findLottieViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter, log tag and colour length are set before setContentView and
        // super.onCreate. transitionDelayMs is set after super.onCreate, so the base's value is
        // replaced with 150 ms.
        this.lastColorArrayLength = 3;
        AccountPurchasePresenter tutorial = new PinyinTutorialPresenter(this);
        tutorial.enabled = true;
        tutorial.screenName = PinyinTutorialPresenter.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_PINYIN_CARD";
        this.presenter = tutorial;
        this.logTag = "PinyinCardGameView";
        applyLocale();
        setContentView(R.layout.activity_play_pinyin_card);
        super.onCreate(savedInstanceState);
        this.transitionDelayMs = 150L;  // 0x96
    }

    /** The buttons show the pinyin of the words, so a tap is checked against the pinyin. */
    @Override
    public final String getAnswerText(WordEntry2 entry) {
        return getWordSubtitle(entry);
    }

    @Override
    public final boolean isMultiChoice() {
        return true;
    }

    @Override
    public final void finishSession(String correctAnswer, Integer answerViewId) {
        super.finishSession(correctAnswer, answerViewId);
        try {
            if (!isGameSessionShown) {
                AchievementTrophy.hideAfterDelay(this.pointsText);
                View charView = this.characterText;
                if (charView != null) {
                    charView.setVisibility(View.INVISIBLE);
                }
                View meaningView = this.meaningText;
                if (meaningView != null) {
                    meaningView.setVisibility(View.INVISIBLE);
                }
                CardView cardView = cv;
                if (cardView != null) {
                    cardView.setVisibility(View.INVISIBLE);
                }
                TextView nextBtn = this.nextButton;
                if (nextBtn != null) {
                    nextBtn.setVisibility(View.INVISIBLE);
                }
                setGameName("Pinyin_Card");
                scoreAnswer(1, "Pinyin_Card");
                tryAssignCard(correctAnswer, answerViewId, this.contentType);
                if (checkRoundReady()) {
                    chineseCharacterState = WordLookup.findWord(this, contentId, wordList);
                    // If advanceToNext refuses, the method returns before the delayed tasks, the
                    // button re-enable and setupRound.
                    if (!advanceToNext(this, chineseCharacterState != null, null, null, 6)) {
                        return;
                    }
                    // The tasks are posted in this order, but the 350 ms task (index 1) runs
                    // before the 500 ms one (index 0).
                    new Handler(Looper.getMainLooper()).postDelayed(new PinyinCardDelayedTask(this, 0), 500);
                    new Handler(Looper.getMainLooper()).postDelayed(new PinyinCardDelayedTask(this, 1), 350);
                    updateLikeButton();
                    enableAnswerButtons();
                    characterScore = 0;
                    isGameReady = true;
                    setupRound();
                    // The timer starts only when the tutorial item can be used and this is not the
                    // first intro. The flag is then cleared, so from the next round on only
                    // canUseItem decides.
                    if (canUseItem("TUTORIAL_PINYIN_CARD") && !firstTimeIntro) {
                        startTimer(chineseCharacterState, null, 14, accumulatedHits, accumulatedFailures);
                    }
                    firstTimeIntro = false;
                }
            }
        } catch (Exception e) {
            StudyHelpers.getAnalyticsLogger().logAppError(this, this.logTag);
        }
    }

    @Override
    public final void bindViews8() {
        this.ivImagenCarta = (ImageView) findViewById(R.id.imagen_carta);
        this.cv = (CardView) findViewById(R.id.cardview3);
        this.characterText = (TextView) findViewById(R.id.text_characters);
        this.meaningText = (TextView) findViewById(R.id.text_meaning);
        this.answerButton1 = (Button) findViewById(R.id.btn_opcion_1);
        this.answerButton2 = (Button) findViewById(R.id.btn_opcion_2);
        this.answerButton3 = (Button) findViewById(R.id.btn_opcion_3);
        this.answerButton4 = (Button) findViewById(R.id.btn_opcion_4);
        this.pointsText = (TextView) findViewById(R.id.puntos);
        this.imageHint = (ImageView) findViewById(R.id.iv_hint);
        this.nextButton = (TextView) findViewById(R.id.tv_next);
        this.progressView = (CircleProgressView) findViewById(R.id.circle_progress);
        // The answer buttons' listener reads them as the answer views.
        this.answerView1 = this.answerButton1;
        this.answerView2 = this.answerButton2;
        this.answerView3 = this.answerButton3;
        this.answerView4 = this.answerButton4;
        TextView[] regularViews = new TextView[]{this.characterText, this.meaningText, this.answerButton1, this.answerButton2, this.answerButton3, this.answerButton4, this.pointsText};
        Typeface regularFont = AppUtils.fontRegular;
        int length = regularViews.length;
        for (int i = 0; i < length; i++) {
            MiscUtils2.setTypefaceIfPresent(regularViews[i], regularFont);
        }
        ArrayList mediumViews = ArrayUtils2.listOf(new TextView[]{this.nextButton, this.playAgainButton});
        Typeface mediumFont = AppUtils.fontMedium;
        int size = mediumViews.size();
        for (int i = 0; i < size; i++) {
            MiscUtils2.setTypefaceIfPresent((TextView) mediumViews.get(i), mediumFont);
        }
        super.bindViews8();
        bindToolbarAction(getString(R.string.title_dialog_pinyin_memory), R.drawable.lc_ic_play);
        bindContainerView();
        initToolbar();
        ImageView imageView2 = this.iconLeft;
        String string2 = getString(R.string.title_dialog_pinyin_memory);
        showWarningButton(imageView2, string2, AppUtils5.buildFullPermissionMessage(this));
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        BaseGameActivity.setupViews(this, false, 7);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("textoBotones", this.botonesTexto);
        outState.putStringArray("textoBotonesTraditional", this.botonesTextoTraditional);
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setOnTouchListener(new PinyinCardTouchListener(this, 0));
        }
        View answerButton2 = this.answerButton2;
        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new PinyinCardTouchListener(this, 1));
        }
        View answerButton3 = this.answerButton3;
        if (answerButton3 != null) {
            answerButton3.setOnTouchListener(new PinyinCardTouchListener(this, 2));
        }
        View answerButton4 = this.answerButton4;
        if (answerButton4 != null) {
            answerButton4.setOnTouchListener(new PinyinCardTouchListener(this, 3));
        }
        if (this.gamesHelpEnabled) {
            View helpOneAnimation = this.helpOneAnimation;
            if (helpOneAnimation != null) {
                helpOneAnimation.setOnTouchListener(new PinyinCardTouchListener(this, 4));
                return;
            }
            return;
        }
        View helpOneAnimation2 = this.helpOneAnimation;
        if (helpOneAnimation2 != null) {
            helpOneAnimation2.setAlpha(0.5f);
        }
        View helpOneAnimation3 = this.helpOneAnimation;
        if (helpOneAnimation3 != null) {
            helpOneAnimation3.setClickable(false);
        }
    }

    @Override
    public final void refreshButtons() {
        updateQuestionText();
        refreshButton(this.answerButton1);
        refreshButton(this.answerButton2);
        refreshButton(this.answerButton3);
        refreshButton(this.answerButton4);
    }
}
