/*
 * A four-button tone quiz screen. Each round shows a word and offers its pinyin on one random
 * button and other toned forms of it on the other three. finishSession loads the next entry, sets
 * currentCharacter and currentCharacterNumeric from it, and calls fillOptions to lay out the
 * buttons. Touches on the buttons lead to handleAnswer, which records a hit, locks all buttons and
 * submits a card, or to onOptionTapped, which records a miss on the tapped button. The four option
 * texts and the current syllable are written to the saved-instance Bundle and read back under the
 * same keys, so those key strings must stay in step.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Objects;
import java.util.Random;

import unnamed.AchievementTrophy;
import unnamed.AnswerTouchListener;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.BaseGameActivity;
import unnamed.ListUtils2;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.ToneGameUpdater;
import unnamed.ToneTutorialConfig;
import unnamed.AccountPurchasePresenter;
import unnamed.MiscUtils2;
import unnamed.ViewActionDispatcher;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;
import unnamed.StudyHelpers;

public class ToneGameView extends BaseGameActivity {

    /**
     * Chooses which of the four slots holds the correct syllable in fillOptions.
     */
    public final Random random = new Random();

    /**
     * Tone data of the current entry, taken from its tones field; it is passed to
     * TextFormatter2.withRandomTone to build the wrong options.
     */
    public int currentCharacterNumeric;
    /**
     * Pinyin of the current entry, which is the correct answer text placed on one button.
     */
    public String currentCharacter;
    /**
     * Texts placed on buttons one to four by fillOptions and kept across recreation through the
     * Bundle.
     */
    public String option1;
    public String option2;
    public String option3;
    public String option4;

    @Override
    public final boolean isMultiCard() {
        return true;
    }

    @Override
    public final void refreshViews() {
        super.refreshViews();
        setupViews(this, false, 7);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Keys mirror onSaveInstanceState; if a key is absent, getString yields null and getInt
        // yields 0.
        this.option1 = savedInstanceState.getString("tono1");
        this.option2 = savedInstanceState.getString("tono2");
        this.option3 = savedInstanceState.getString("tono3");
        this.option4 = savedInstanceState.getString("tono4");
        this.currentCharacter = savedInstanceState.getString("tonoCaracterActual");
        this.currentCharacterNumeric = savedInstanceState.getInt("tonoCaracterActualNumerico");

        // Pinyin and meaning are refilled only when an entry is held, and each view only if it was
        // bound.
        WordEntry2 entry = this.chineseCharacterState;
        if (entry != null) {
            if (this.pinyinText != null) {
                this.pinyinText.setText(formatPinyin(entry));
            }
            if (this.meaningText != null) {
                this.meaningText.setText(entry.translation);
            }
        }
        this.updateQuestionText();
        // finishSession hides the character view between rounds, so it is shown again after a
        // restore.
        if (this.characterText != null) {
            this.characterText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void refreshQuestion() {
        this.updateQuestionText();
    }

    @Override
    public void setupGameParameters() {
        // Values are assigned before the base call so it runs with the tone game's settings; three
        // misses reveal the answer in onOptionTapped.
        isProGame = true;
        answerCount = 5;
        retryCount2 = 40;
        currentStep = "TIME_PLAYED_TONOS";
        maxAllowedFails = 3;
        super.setupGameParameters();
    }

    @Override
    public final void checkTutorial() {
        initHelp();
        // The help dialog appears only when the tutorial flag is set, with stats built from play
        // time and the hit and miss counters.
        if (AppDataAccess.isFlagSet(this, "TUTORIAL_TONOS")) {
            showHelpDialog(0, "",
                    2131231579,
                    "", AppDataAccess.buildCombinedHtml(this, "TIME_PLAYED_TONOS", "CONTADOR_ACIERTOS_TONO", "CONTADOR_FALLOS_TONO"),
                    500);
        }
    }

    // Puts the correct syllable on a random button and distinct wrong tones on the others.
    public final void fillOptions() {
        // Each button is given back the background stored at its own position 0 to 3 in
        // buttonBackgrounds, clearing the right or wrong colour from the last round.
        applyButtonBackground(answerButton1, 2131230805, ((Number) ViewUtils2.getNonNullElement(buttonBackgrounds, 0)).intValue());
        applyButtonBackground(answerButton2, 2131230805, ((Number) ViewUtils2.getNonNullElement(buttonBackgrounds, 1)).intValue());
        applyButtonBackground(answerButton3, 2131230805, ((Number) ViewUtils2.getNonNullElement(buttonBackgrounds, 2)).intValue());
        applyButtonBackground(answerButton4, 2131230805, ((Number) ViewUtils2.getNonNullElement(buttonBackgrounds, 3)).intValue());

        resetButtonStates();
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

        // nextInt(4) gives 0 to 3, so selectedOption is 1 to 4; for example 2 gives slot 3, and
        // button three shows currentCharacter.
        Integer rnd = random != null ? random.nextInt(4) : null;
        if (rnd != null) {
            int selectedOption = rnd + 1;
            if (selectedOption == 1) {
                option1 = currentCharacter;
                if (answerButton1 != null) {
                    answerButton1.setText(currentCharacter);
                }
            } else {
                // The slot is seeded with the correct text so the loop runs at least once and
                // rerolls until the tone variant differs from it. The loop only ends if
                // withRandomTone can produce enough distinct variants.
                option1 = currentCharacter;
                while (AppUtils5.equalsNullable(currentCharacter, option1)) {
                    option1 = TextFormatter2.withRandomTone(currentCharacterNumeric, currentCharacter);
                }
                if (answerButton1 != null) {
                    answerButton1.setText(option1);
                }
            }
            if (selectedOption == 2) {
                option2 = currentCharacter;
                if (answerButton2 != null) {
                    answerButton2.setText(currentCharacter);
                }
            } else {
                option2 = currentCharacter;
                // Each wrong slot must differ from the correct text and from every earlier slot.
                // When slot 1 holds the correct text, the two checks test the same value.
                while (AppUtils5.equalsNullable(currentCharacter, option2) || AppUtils5.equalsNullable(option1, option2)) {
                    option2 = TextFormatter2.withRandomTone(currentCharacterNumeric, currentCharacter);
                }
                if (answerButton2 != null) {
                    answerButton2.setText(option2);
                }
            }
            if (selectedOption == 3) {
                option3 = currentCharacter;
                if (answerButton3 != null) {
                    answerButton3.setText(currentCharacter);
                }
            } else {
                option3 = currentCharacter;
                // With the correct answer on slot 4, slots 1 to 3 must hold three distinct wrong
                // variants at this point.
                while (AppUtils5.equalsNullable(currentCharacter, option3) || AppUtils5.equalsNullable(option1, option3) || AppUtils5.equalsNullable(option2, option3)) {
                    option3 = TextFormatter2.withRandomTone(currentCharacterNumeric, currentCharacter);
                }
                if (answerButton3 != null) {
                    answerButton3.setText(option3);
                }
            }
            if (selectedOption == 4) {
                option4 = currentCharacter;
                if (answerButton4 != null) {
                    answerButton4.setText(currentCharacter);
                }
            } else {
                option4 = currentCharacter;
                // Slot 4 is checked against all three earlier slots, so all four buttons end up
                // with distinct texts.
                while (AppUtils5.equalsNullable(currentCharacter, option4) || AppUtils5.equalsNullable(option1, option4) || AppUtils5.equalsNullable(option2, option4) || AppUtils5.equalsNullable(option3, option4)) {
                    option4 = TextFormatter2.withRandomTone(currentCharacterNumeric, currentCharacter);
                }
                if (answerButton4 != null) {
                    answerButton4.setText(option4);
                }
            }
        } else {
            Objects.requireNonNull(null);
        }
    }

    @Override
    public final void bindAnimations() {
        // Animation views are bound before the base call so the base class finds them set.
        playAnimation = findViewById(2131296842);
        animationB = findViewById(2131296716);
        helpTwoAnimation = findViewById(2131296803);
        animationF = findViewById(2131296856);
        starredAnimation = findViewById(2131296885);
        animationH = findViewById(2131296794);
        super.bindAnimations();
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        // The current entry is spoken as soon as the content is ready.
        speakEntry(true);
    }

    @Override
    public void bindViews() {
        this.characterText = (TextView) findViewById(2131296934);
        this.pinyinText = (TextView) findViewById(2131297881);
        this.meaningText = (TextView) findViewById(2131298034);
        this.answerButton1 = (Button) findViewById(2131296921);
        this.answerButton2 = (Button) findViewById(2131296922);
        this.answerButton3 = (Button) findViewById(2131296923);
        this.answerButton4 = (Button) findViewById(2131296924);
        this.pointsText = findViewById(2131297966);
        nextButton = findViewById(2131296829);
        progressView = findViewById(2131297932);
        // Regular font goes to the text views and answer buttons, and medium font to the next and
        // play-again buttons.
        TextView[] views = new TextView[]{characterText, meaningText, pinyinText, answerButton1, answerButton2, answerButton3, answerButton4, pointsText};
        for (TextView view : views) {
            MiscUtils2.setTypefaceIfPresent(view, AppUtils.fontRegular);
        }
        for (TextView button : ListUtils2.arrayListOf(new TextView[]{nextButton, playAgainButton})) {
            MiscUtils2.setTypefaceIfPresent(button, AppUtils.fontMedium);
        }

        // The base binding runs after this screen's views are assigned, then the toolbar, menu and
        // footer are set up.
        super.bindViews();
        bindToolbarAction(getString(2131711545), 2131231614);
        setupToolbarMenu();
        setupFooter();

        setupHelpIcon(iconLeft, getString(2131711545), AppUtils5.buildCameraPermissionMessage(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Presenter, screen name, theme and layout are all set before super.onCreate so the base
        // class sees them when it runs.
        AccountPurchasePresenter config = new ToneTutorialConfig(this);
        config.enabled = true;
        config.screenName = ToneTutorialConfig.class.getSimpleName();
        config.tutorialKey = "TUTORIAL_TONOS";
        presenter = config;
        screenName = "ToneGameView";
        applyScreenTheme();
        setContentView(2131492924);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in restoreState.
        outState.putString("tono1", this.option1);
        outState.putString("tono2", this.option2);
        outState.putString("tono3", this.option3);
        outState.putString("tono4", this.option4);
        outState.putString("tonoCaracterActual", this.currentCharacter);
        outState.putInt("tonoCaracterActualNumerico", this.currentCharacterNumeric);
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        if (answerButton1 != null) {
            // Each listener carries its button's slot index 0 to 3, matching the order fillOptions
            // fills.
            answerButton1.setOnTouchListener(new AnswerTouchListener(this, 0));
        }
        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new AnswerTouchListener(this, 1));
        }
        if (answerButton3 != null) {
            answerButton3.setOnTouchListener(new AnswerTouchListener(this, 2));
        }
        if (answerButton4 != null) {
            answerButton4.setOnTouchListener(new AnswerTouchListener(this, 3));
        }
    }

    @Override
    public void handleAnswer(int answerIndex, WordEntry2 selectedEntry, View buttonView) {
        // The chosen entry is stored before the base call so the base handler sees it.
        chineseCharacterState = selectedEntry;
        super.handleAnswer(answerIndex, selectedEntry, buttonView);
        lockAnswer();
        applyButtonBackground(buttonView, backgroundRes, 2131230805);
        ((Button) buttonView).setTextColor(highlightTextColor);

        // All four buttons stop taking clicks so no further tap counts for this round.
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }
        if (answerButton2 != null) {
            answerButton2.setClickable(false);
        }
        if (answerButton3 != null) {
            answerButton3.setClickable(false);
        }
        if (answerButton4 != null) {
            answerButton4.setClickable(false);
        }

        // All four button ids are added. Any unbound button gives a null id, and requireNonNull
        // then throws.
        answeredIds.add(Objects.requireNonNull(answerButton1 != null ? answerButton1.getId() : null));
        answeredIds.add(Objects.requireNonNull(answerButton2 != null ? answerButton2.getId() : null));
        answeredIds.add(Objects.requireNonNull(answerButton3 != null ? answerButton3.getId() : null));
        answeredIds.add(Objects.requireNonNull(answerButton4 != null ? answerButton4.getId() : null));
        // Sound 0 plays here, while onOptionTapped plays sound 1.
        SoundPlayer.getInstance().playSound(this, 0);

        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }
        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }

        updateQuestionText();
        // When checkAnswer returns true, the card is not submitted.
        if (checkAnswer(this, "Tono")) {
            return;
        }

        // The card is built from the hit counter and the trophy threshold key, and the dispatcher
        // is passed as the follow-up action.
        ViewActionDispatcher next = new ViewActionDispatcher(26, this);
        submitAnswer(this,
                buildWordCard(this, "CONTADOR_ACIERTOS_TONO", 5, "Tono", 5, 1, "UMBRAL_TROFEO_TONO", 0, 192),
                null, next, 6);
    }

    @Override
    public void onOptionTapped(View buttonView, int tapX, int tapY, String optionText) {
        super.onOptionTapped(buttonView, tapX, tapY, optionText);
        // Disabling the tapped button keeps the same wrong option from being counted twice.
        if (buttonView != null) {
            buttonView.setClickable(false);
        }
        // Each miss lowers the round score by one, so two wrong taps leave it at -2 from the 0 set
        // in finishSession.
        characterScore--;
        applyButtonBackground(buttonView, btnBackgroundAnswerWrong, 2131230805);
        ((Button) buttonView).setTextColor(highlightTextColor);
        SoundPlayer.getInstance().playSound(this, 1);
        // XP display, the miss counter, the record update and analytics are skipped when
        // appVersion is 13 or the level is hard.
        if (!(DictionaryApplication.appVersion == 13 || isHardLevel())) {
            AchievementTrophy.showXpGained(this, pointsText, characterScore, false);
            AppDataAccess.bumpCounter(AppContainer.getDataAccess(), this, "CONTADOR_FALLOS_TONO");
            AppDataAccess appDataAccess = AppContainer.getDataAccess();
            WordEntry2 entry = chineseCharacterState;
            Integer entryId = entry != null ? entry.id : null;
            // An entry with an id is required here, or requireNonNull throws.
            Objects.requireNonNull(entryId);
            appDataAccess.updateRecord(this, 5, entryId);
            StudyHelpers.getAnalyticsLogger().logGameAnswer(this, screenName,
                    contentType, false);
        }
        // accumulatedFailures is not changed in this method. Once it reaches maxAllowedFails (3
        // from setupGameParameters), the base screen is reset and pinyin and meaning are shown.
        if (accumulatedFailures >= maxAllowedFails) {
            super.initGameScreen();
            if (pinyinText != null) {
                pinyinText.setVisibility(View.VISIBLE);
            }
            if (meaningText != null) {
                meaningText.setVisibility(View.VISIBLE);
            }
            updateQuestionText();
        }
    }

    @Override
    public void finishSession(String gameLabel, Integer sessionType) {
        super.finishSession(gameLabel, sessionType);
        // Nothing runs while isGameSessionShown is true.
        if (!isGameSessionShown) {
            // Any exception, including the requireNonNull failures below, is logged through
            // logAppError and ends the method.
            try {
                AchievementTrophy.hideAfterDelay(pointsText);
                // The previous round's texts and the next button are hidden before the next entry
                // is loaded.
                if (pinyinText != null) {
                    pinyinText.setVisibility(View.INVISIBLE);
                }
                if (meaningText != null) {
                    meaningText.setVisibility(View.INVISIBLE);
                }
                if (characterText != null) {
                    characterText.setVisibility(View.INVISIBLE);
                }
                if (nextButton != null) {
                    nextButton.setVisibility(View.INVISIBLE);
                }
                resultShown = false;
                logGameEvent("Tono");
                scoreAnswer(1, "Tono");
                tryAssignCard(gameLabel, sessionType, contentType);
                if (checkRoundReady()) {
                    // The entry is looked up by contentId and entrySource, and whether one was
                    // found is passed to advanceToNext.
                    chineseCharacterState = WordLookup.findWord(this, contentId, entrySource);
                    WordEntry2 chineseCharacterState = this.chineseCharacterState;
                    if (advanceToNext(this, (chineseCharacterState != null), null, null, 6)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Updater 0 runs 350 ms later on the main thread. Updater 1 is posted at
                        // 500 ms only when canUseItem allows the tutorial.
                        handler.postDelayed(new ToneGameUpdater(this, 0), 350);
                        WordEntry2 nextEntry = this.chineseCharacterState;
                        Integer nextEntryId = nextEntry != null ? nextEntry.id : null;
                        // The new entry must have an id and tone data; a null here throws and
                        // reaches the catch block.
                        Objects.requireNonNull(nextEntryId);
                        contentId = nextEntryId;
                        nextEntry = this.chineseCharacterState;
                        Integer nextTone = nextEntry != null ? nextEntry.tones : null;
                        Objects.requireNonNull(nextTone);
                        currentCharacterNumeric = nextTone;
                        nextEntry = this.chineseCharacterState;
                        // contentId and the two fields fillOptions reads are set from the new
                        // entry before fillOptions runs.
                        currentCharacter = nextEntry != null ? nextEntry.pinyin : null;
                        updateLikeButton();
                        // The round score restarts at 0 for each new character.
                        characterScore = 0;
                        enableAnswerButtons();
                        answered = true;
                        fillOptions();
                        if (canUseItem("TUTORIAL_TONOS")) {
                            handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new ToneGameUpdater(this, 1), 500);
                            // The hint is skipped on the first pass, because firstTimeIntro is
                            // still true then, and is cleared just after.
                            if (!firstTimeIntro) {
                                showTutorialHint(this.chineseCharacterState, null, 4, accumulatedHits, accumulatedFailures);
                            }
                        }
                        firstTimeIntro = false;
                        return;
                    }
                    return;
                }
            } catch (Exception ex) {
                StudyHelpers.getAnalyticsLogger().logAppError(this, screenName);
                return;
            }
        }
    }
}
