/*
 * Runs a two-button quiz in which the player judges whether the current word's simplified and
 * traditional forms are identical, answering "=" or "≠". A choice reaches onOptionClicked, which
 * compares the two forms of chineseCharacterState and sends right answers to handleAnswer and
 * wrong ones to onOptionTapped. Both paths reveal the traditional form, pinyin and meaning, and
 * onOptionClicked then records in buttonBackgrounds which background each button got.
 * finishSession hides the answer, loads the next word through WordLookup, hands those recorded
 * backgrounds back to each button and re-enables them. The position counter survives configuration
 * changes through onSaveInstanceState and restoreState, and it is stored through
 * setSimVsTraCounter after answers.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import unnamed.MiscUtils2;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

import unnamed.AccountPurchasePresenter;
import unnamed.AchievementTrophy;
import unnamed.ActionClickListener;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.ArrayUtils2;
import unnamed.BaseGameActivity;
import unnamed.DelayedAction2;
import unnamed.StringUtils;
import unnamed.StudyHelpers;
import unnamed.TextFormatter;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.TouchHandler;
import unnamed.TutorialHelper;
import unnamed.ViewActionDispatcher;
import unnamed.WordEntry2;

public final class SimVsTraGameView extends BaseGameActivity {
    /**
     * Value that initConfig gives position; the static initializer at the end sets it to 0.
     */
    public static final int defaultPosition;

    /**
     * Shows "=" or "≠" once a correct answer is handled; finishSession puts back "=" for each new
     * word, and its text is saved under "lblIgual".
     */
    public TextView equalsSign;
    /**
     * Answer counter, incremented and stored by both handleAnswer and onAnswerSubmitted and saved
     * under "posicion".
     */
    public int position;
    public TextView simplifiedText;
    /**
     * Hidden with INVISIBLE between words and made visible by updateTraditionalText; its text is
     * saved so a literal "?" can be restored.
     */
    public TextView traditionalText;

    @Override
    public final void onOptionTapped(View optionView, int index, int correctIndex, String explanation) {
        super.onOptionTapped(optionView, index, correctIndex, explanation);
        resetOptionState();
        highlightSelectedOption(optionView);
        updateTraditionalText();

        View pinyinText = this.pinyinText;
        if (pinyinText != null) {
            pinyinText.setVisibility(0);
        }

        View meaningText = this.meaningText;
        if (meaningText != null) {
            meaningText.setVisibility(0);
        }

        // Takes 3 off characterScore, which finishSession resets to 0 for each word, so a first
        // wrong answer leaves it at -3 and that value is what showXpGained receives below.
        characterScore -= 3;

        // Same drawable id that handleAnswer and finishSession pass; here it is paired with the
        // wrong-answer background.
        int backgroundRes = 2131230805;
        setButtonBackground(optionView, btnBackgroundAnswerWrong, backgroundRes);
        ((Button) optionView).setTextColor(selectedTextColor);

        SoundPlayer.getInstance().playSound(this, 1);

        // The XP display, failure counter, record update and analytics are skipped when appVersion
        // is 13 or the level is hard; loadNextWord still runs in every case.
        if (DictionaryApplication.appVersion != 13 && !isHardLevel()) {
            AchievementTrophy achievements = AdProvider.getInstance();
            TextView pointsText = this.pointsText;
            boolean animate = false;
            achievements.showXpGained(this, pointsText, characterScore, animate);

            AppDataAccess appData = AppContainer.getAppDataAccess();
            AppDataAccess.bumpCounter(appData, this, "CONTADOR_FALLOS_SIMPLIFICADO_VS_TRADICIONAL");

            AppDataAccess appData2 = AppContainer.getAppDataAccess();
            WordEntry2 wordData = chineseCharacterState;
            Integer wordId = wordData != null ? wordData.id : null;
            // getClass() throws NullPointerException when no word is loaded, so this branch
            // requires chineseCharacterState to be set.
            wordId.getClass();
            // 11 is the same id initConfig assigns to gameId.
            appData2.updateRecord(this, 11, wordId);

            AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
            String logTag2 = logTag;
            analytics.logGameAnswer(this, logTag2, contentType, false);
        }
        loadNextWord(true);
    }

    @Override
    public final boolean isMultiCard() {
        return true;
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        BaseGameActivity.setupViews(this, false, 7);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        TextView equalsSign = this.equalsSign;
        if (equalsSign != null) {
            equalsSign.setText(savedInstanceState.getString("lblIgual"));
        }

        position = savedInstanceState.getInt("posicion");

        WordEntry2 wordData = chineseCharacterState;
        if (wordData != null) {
            TextView pinyinText = this.pinyinText;
            if (pinyinText != null) {
                pinyinText.setText(getWordSubtitle(wordData));
            }
        }

        TextView meaningText = this.meaningText;
        if (meaningText != null) {
            meaningText.setText(chineseCharacterState != null ? chineseCharacterState.translation : null);
        }

        updateQuestionText();

        String savedTraditional = savedInstanceState.getString("lblCaracterTradicional");
        // A saved "?" is put back literally; any other saved value makes the traditional form
        // render again from the current word, which also makes that view visible.
        if (AppUtils5.equalsNullable(savedTraditional, "?")) {
            TextView traditionalText = this.traditionalText;
            if (traditionalText != null) {
                traditionalText.setText("?");
            }
        } else {
            updateTraditionalText();
        }

        View simplifiedText = this.simplifiedText;
        if (simplifiedText != null) {
            simplifiedText.setVisibility(0);
        }
    }

    @Override
    public final void onAnswerSubmitted(LottieAnimationView successAnimation) {
        position++;
        AppDataAccess appData = AppContainer.getAppDataAccess();
        appData.setSimVsTraCounter(this, position);
        super.onAnswerSubmitted(successAnimation);
    }

    @Override
    public final void restartRound() {
        finishSession((String) null, (Integer) null);
    }

    @Override
    public final void initConfig() {
        gameId = 11;
        retryCount2 = 40;
        currentStep = "TIME_PLAYED_SIMPLIFICADO_VS_TRADICIONAL";
        position = defaultPosition;
        isProGame = true;
        super.initConfig();
        showHanziToast = false;
    }

    @Override
    public final void initialize() {
        initViews();

        AppDataAccess appData = AppContainer.getAppDataAccess();
        // When the tutorial flag is set, the overlay text is HTML built from the time-played,
        // correct-answer and wrong-answer keys, shown with a 500 delay.
        boolean showTutorial = appData.isFlagSet(this, "TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL");
        if (showTutorial) {
            AppDataAccess appData2 = AppContainer.getAppDataAccess();
            String timeKey = "TIME_PLAYED_SIMPLIFICADO_VS_TRADICIONAL";
            String correctKey = "CONTADOR_ACIERTOS_SIMPLIFICADO_VS_TRADICIONAL";
            String wrongKey = "CONTADOR_FALLOS_SIMPLIFICADO_VS_TRADICIONAL";
            String description = appData2.buildCombinedHtml(this, timeKey, correctKey, wrongKey);
            showTutorialOverlay(0, "", 2131231579, "", description, 500);
        }
    }

    /**
     * Judges a choice in which markCorrect true stands for "="; for a word whose forms differ
     * correctAsEqual is false and correctAsDifferent equals !markCorrect, so only a false choice
     * counts as right.
     */
    public final void onOptionClicked(Button selectedButton, boolean markCorrect) {
        // "=" is right when both forms match, "≠" when they differ
        boolean correctAsEqual = markCorrect && StringUtils.equals(chineseCharacterState != null ? chineseCharacterState.simplified : null, chineseCharacterState != null ? chineseCharacterState.traditional : null, true);
        boolean correctAsDifferent = !markCorrect && !StringUtils.equals(chineseCharacterState != null ? chineseCharacterState.simplified : null, chineseCharacterState != null ? chineseCharacterState.traditional : null, true);

        if (!correctAsEqual && !correctAsDifferent) {
            // contentId goes in as the tapped index and -1 as the correct index; the explanation
            // starts with the sign the player chose, followed by the traditional form.
            int overrideAnswer = contentId;
            WordEntry2 wordData = chineseCharacterState;
            if (markCorrect) {
                String traditional = wordData != null ? wordData.traditional : null;
                onOptionTapped(selectedButton, overrideAnswer, -1, "= " + traditional);
            } else {
                String traditional = wordData != null ? wordData.traditional : null;
                onOptionTapped(selectedButton, overrideAnswer, -1, "≠ " + traditional);
            }

            Integer firstButtonId = answerButton1 != null ? answerButton1.getId() : null;
            Integer selectedButtonId = selectedButton != null ? selectedButton.getId() : null;

            ArrayList backgrounds = buttonBackgrounds;
            // Slot 0 stands for answerButton1 and slot 1 for any other button, so set() needs
            // buttonBackgrounds to hold at least two entries.
            int backgroundIndex = AppUtils5.equalsNullable(selectedButtonId, firstButtonId) ? 0 : 1;
            Integer wrongBg = btnBackgroundAnswerWrong;

            backgrounds.getClass();
            backgrounds.set(backgroundIndex, wrongBg);
            return;
        }

        WordEntry2 wordData = chineseCharacterState;

        // Correct path: handleAnswer reveals the answer before the backgrounds are recorded.
        handleAnswer(contentId, wordData, selectedButton);

        boolean isFirstButton = AppUtils5.equalsNullable(selectedButton.getId(), answerButton1 != null ? answerButton1.getId() : null);

        Integer defaultBg = 2131230805;

        // The chosen button's slot records the correct background and the other slot the default
        // drawable; finishSession later passes these entries back when it restores each button.
        if (isFirstButton) {
            ArrayList backgrounds = buttonBackgrounds;
            backgrounds.getClass();
            backgrounds.set(0, btnBackgroundAnswerCorrect);

            backgrounds = buttonBackgrounds;
            backgrounds.getClass();
            backgrounds.set(1, (Integer) defaultBg);
            return;
        }

        ArrayList backgrounds = buttonBackgrounds;
        backgrounds.getClass();
        backgrounds.set(0, (Integer) defaultBg);

        backgrounds = buttonBackgrounds;
        backgrounds.getClass();
        backgrounds.set(1, btnBackgroundAnswerCorrect);
    }

    /**
     * With htmlEnabled, colorizeHanzi marks up the traditional form with the pinyin from
     * pinyinConverter; a null result falls back to the raw form, then to "" when no word is
     * loaded, so Html.fromHtml never gets null.
     */
    public final void updateTraditionalText() {
        String pinyin;
        String caption;
        if (htmlEnabled) {
            TextView traditionalText = this.traditionalText;
            if (traditionalText != null) {
                WordEntry2 wordData = chineseCharacterState;
                String traditional = wordData != null ? wordData.traditional : null;
                pinyin = wordData != null ? wordData.pinyin : null;
                caption = TextFormatter2.colorizeHanzi(traditional, TextFormatter.pinyinConverter.format(pinyin));
                if (caption == null) {
                    wordData = chineseCharacterState;
                    caption = wordData != null ? wordData.traditional : null;
                    if (caption == null) {
                        caption = "";
                    }
                }

                Spanned html = Html.fromHtml(caption, 63);
                traditionalText.setText(html);
            }
        } else {
            // Plain mode sets the raw traditional form, which is null when no word is loaded.
            TextView traditionalText = this.traditionalText;
            if (traditionalText != null) {
                WordEntry2 wordData = chineseCharacterState;
                caption = wordData != null ? wordData.traditional : null;
                traditionalText.setText(caption);
            }
        }

        // Made visible in both modes; finishSession hides it again with INVISIBLE.
        View traditionalText = this.traditionalText;
        if (traditionalText != null) {
            traditionalText.setVisibility(0);
        }
    }

    @Override
    public final void finishSession(String caption, Integer correctFlag) {
        super.finishSession(caption, correctFlag);

        if (isGameSessionShown) {
            return;
        }

        try {
            AchievementTrophy achievements = AdProvider.getInstance();
            TextView pointsText = this.pointsText;
            achievements.hideAfterDelay(pointsText);

            TextView equalsSign = this.equalsSign;
            if (equalsSign != null) {
                equalsSign.setText("=");
            }

            View nextButton = this.nextButton;
            if (nextButton != null) {
                // INVISIBLE (4) keeps the layout space of the next button and both character
                // views, while meaning and pinyin use GONE (8) and give theirs up.
                nextButton.setVisibility(4);
            }

            View simplifiedText = this.simplifiedText;
            if (simplifiedText != null) {
                simplifiedText.setVisibility(4);
            }

            View traditionalText = this.traditionalText;
            if (traditionalText != null) {
                traditionalText.setVisibility(4);
            }

            View meaningText = this.meaningText;
            if (meaningText != null) {
                meaningText.setVisibility(8);
            }

            View pinyinText = this.pinyinText;
            if (pinyinText != null) {
                pinyinText.setVisibility(8);
            }

            beginSession("Simplificado_vs_Tradicional");
            scoreAnswer(1, "Simplificado_vs_Tradicional");
            tryAssignCard(caption, correctFlag, contentType);

            boolean ready = checkRoundReady();
            // When checkRoundReady is false the method ends here, with the previous word's answer
            // views already hidden.
            if (!ready) {
                return;
            }

            // The looked-up word replaces chineseCharacterState even when it is null;
            // advanceToNext gets whether a word was found and ends the setup when it returns
            // false.
            WordEntry2 wordRecord = WordLookup.findWord(this, contentId, sourceData);
            chineseCharacterState = wordRecord;

            boolean loaded = BaseGameActivity.advanceToNext(this, wordRecord != null, null, null, 6);
            if (!loaded) {
                return;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            // DelayedAction2 with code 0 is posted to the main looper and runs 500 ms later.
            Runnable setupRunnable = new DelayedAction2(this, 0);
            handler.postDelayed(setupRunnable, 500L);

            updateLikeButton();

            Button answer1 = this.answerButton1;
            // Each button is passed the default drawable and the background its slot got from
            // onOptionClicked, slot 0 for answerButton1 and slot 1 for answerButton2.
            Integer defaultBg = 2131230805;
            ArrayList backgrounds = buttonBackgrounds;
            backgrounds.getClass();
            Number firstBg = (Number) backgrounds.get(0);
            firstBg.getClass();
            setButtonBackground(answer1, defaultBg, firstBg.intValue());

            Button answer2 = this.answerButton2;
            backgrounds = buttonBackgrounds;
            backgrounds.getClass();
            Number secondBg = (Number) backgrounds.get(1);
            secondBg.getClass();
            setButtonBackground(answer2, defaultBg, secondBg.intValue());

            // isGameSessionShown was false at the top of this method, so unless a call since then
            // set it, this reaches the base restartRound.
            resetRound();

            TextView option1Text = this.answerButton1;
            if (option1Text != null) {
                option1Text.setTextColor(defaultTextColor);
            }

            TextView option2Text = this.answerButton2;
            if (option2Text != null) {
                option2Text.setTextColor(defaultTextColor);
            }

            View option1Button = this.answerButton1;
            if (option1Button != null) {
                option1Button.setClickable(true);
            }

            View option2Button = this.answerButton2;
            if (option2Button != null) {
                option2Button.setClickable(true);
            }

            View option1Button2 = this.answerButton1;
            if (option1Button2 != null) {
                option1Button2.setAlpha(1.0f);
            }

            View option2Button2 = this.answerButton2;
            if (option2Button2 != null) {
                option2Button2.setAlpha(1.0f);
            }

            // Each new word starts at characterScore 0, which onOptionTapped lowers by 3 for a
            // wrong answer.
            characterScore = 0;
            answered = true;

            // While the tutorial item is usable, DelayedAction2 code 1 runs after 500 ms, and
            // showResult also runs unless firstTimeIntro is still set; the flag is cleared below
            // after each pass that gets this far.
            boolean tutorialAvailable = canUseItem("TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL");
            if (tutorialAvailable) {
                Handler tutorialHandler = new Handler(Looper.getMainLooper());
                Runnable showTutorial = new DelayedAction2(this, 1);
                tutorialHandler.postDelayed(showTutorial, 500L);

                if (!firstTimeIntro) {
                    WordEntry2 wordData = chineseCharacterState;
                    showResult(wordData, null, 10, accumulatedHits, accumulatedFailures);
                }
            }
            firstTimeIntro = false;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
            String logTag2 = logTag;
            analytics.logAppErrorDescription(this, logTag2);
        }
    }

    @Override
    public final void bindAnimationViews() {
        playAnimation = findViewById(2131296842);
        helpOneAnimation = findViewById(2131296801);
        helpTwoAnimation = findViewById(2131296803);
        animationF = findViewById(2131296856);
        starredAnimation = findViewById(2131296885);
        super.bindAnimationViews();
    }

    @Override
    public final void updateQuestionText() {
        String pinyin;
        String caption;
        if (htmlEnabled) {
            TextView simplifiedText = this.simplifiedText;
            if (simplifiedText != null) {
                WordEntry2 wordData = chineseCharacterState;
                String simplified = wordData != null ? wordData.simplified : null;
                pinyin = wordData != null ? wordData.pinyin : null;
                caption = TextFormatter2.colorizeHanzi(simplified, TextFormatter.pinyinConverter.format(pinyin));
                if (caption == null) {
                    wordData = chineseCharacterState;
                    caption = wordData != null ? wordData.simplified : null;
                    if (caption == null) {
                        caption = "";
                    }
                }

                Spanned html = Html.fromHtml(caption, 63);
                simplifiedText.setText(html);
            }
        } else {
            TextView simplifiedText = this.simplifiedText;
            if (simplifiedText != null) {
                WordEntry2 wordData = chineseCharacterState;
                caption = wordData != null ? wordData.simplified : null;
                simplifiedText.setText(caption);
            }
        }
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        speakEntry(true);
    }

    /**
     * finishSession resets the question with this name before a new word (the base's question
     * reset: restartRound here moves on to the next word); from the end-of-game panel (play again)
     * it starts a new session, as in the other games.
     */
    @Override
    public final void resetRound() {
        // The comment above covers the two branches: the end-of-game panel goes to
        // super.resetRound, and everything else goes to the base restartRound.
        if (isGameSessionShown) {
            super.resetRound();
            return;
        }
        super.restartRound();
    }

    @Override
    public final void bindViews10() {
        buttonBar = findViewById(2131297042);
        simplifiedText = findViewById(2131297416);
        traditionalText = findViewById(2131297417);
        equalsSign = findViewById(2131297534);
        pinyinText = findViewById(2131297881);
        meaningText = findViewById(2131298034);
        pointsText = findViewById(2131297966);
        progressView = findViewById(2131297932);
        nextButton = findViewById(2131296829);
        answerButton1 = findViewById(2131296921);
        answerButton2 = findViewById(2131296922);

        TextView firstLabel = findViewById(2131297711);
        TextView secondLabel = findViewById(2131297676);
        TextView pinyinText = this.pinyinText;
        TextView meaningText = this.meaningText;
        TextView option1Text = this.answerButton1;
        TextView option2Text = this.answerButton2;
        TextView pointsText = this.pointsText;

        // Nine text views get the regular font; the next and play-again buttons get the medium
        // font below.
        TextView[] fontTargets = {
                firstLabel,
                secondLabel,
                this.simplifiedText,
                this.traditionalText,
                pinyinText,
                meaningText,
                option1Text,
                option2Text,
                pointsText
        };

        Typeface fontRegular = AppUtils.fontRegular;
        for (TextView target : fontTargets) {
            MiscUtils2.setTypefaceIfPresent(target, fontRegular);
        }

        TextView footerNext = nextButton;
        TextView playAgain = playAgainButton;
        ArrayList buttonTargets = ArrayUtils2.listOf(new TextView[]{footerNext, playAgain});
        Typeface fontMedium = AppUtils.fontMedium;
        for (Object item : buttonTargets) {
            TextView textView = (TextView) item;
            MiscUtils2.setTypefaceIfPresent(textView, fontMedium);
        }

        super.bindViews10();

        // The same string resource titles both the toolbar action and the warning button; the
        // warning body comes from buildCameraPermissionMessage.
        int warningRes = 2131231590;
        String warningTitle = getString(2131710595);
        bindToolbarAction(warningTitle, warningRes);
        bindContainerView();
        loadAnimations();

        ImageView iconLeft = this.iconLeft;
        String birthdateLabel = getString(2131710595);
        birthdateLabel.getClass();
        String dialogBody = AppUtils5.buildCameraPermissionMessage(this);
        showWarningButton(iconLeft, birthdateLabel, dialogBody);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        lastColorArrayLength = 1;
        AccountPurchasePresenter tutorialPresenter = new TutorialHelper(this);
        tutorialPresenter.connectedOnce = true;
        String presenterTag = TutorialHelper.class.getSimpleName();
        tutorialPresenter.accountId = presenterTag;
        String flagName = "TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL";
        tutorialPresenter.tutorialKey = flagName;
        presenter = tutorialPresenter;

        logTag = "SimVsTraGameView";
        applyLocale();
        setContentView(2131492918);
        super.onCreate(savedInstanceState);
        transitionDelayMs = 250L;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);

        TextView equalsSign = this.equalsSign;
        String equalsValue = String.valueOf(equalsSign != null ? equalsSign.getText() : null);
        outState.putString("lblIgual", equalsValue);

        outState.putInt("posicion", position);

        TextView traditionalText = this.traditionalText;
        String traditionalValue = String.valueOf(traditionalText != null ? traditionalText.getText() : null);
        outState.putString("lblCaracterTradicional", traditionalValue);
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        View simplifiedText = this.simplifiedText;
        if (simplifiedText != null) {
            simplifiedText.setOnClickListener(new ActionClickListener(15, this));
        }

        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setOnTouchListener(new TouchHandler(this, 0));
        }

        View answerButton2 = this.answerButton2;
        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new TouchHandler(this, 1));
        }
    }

    @Override
    public final void handleAnswer(int word, WordEntry2 wordData, View answerButton) {
        chineseCharacterState = wordData;
        super.handleAnswer(word, wordData, answerButton);
        clearFeedback();

        boolean sameChars = StringUtils.equals(wordData != null ? wordData.simplified : null, wordData != null ? wordData.traditional : null, true);
        TextView equalsSign;
        if (sameChars) {
            equalsSign = this.equalsSign;
            if (equalsSign != null) {
                equalsSign.setText("=");
            }
        } else {
            equalsSign = this.equalsSign;
            if (equalsSign != null) {
                equalsSign.setText("≠");
            }
        }

        updateTraditionalText();
        position++;
        AppDataAccess appData = AppContainer.getAppDataAccess();
        appData.setSimVsTraCounter(this, position);

        int correctBg = btnBackgroundAnswerCorrect;
        // The chosen button is passed the correct background and the shared default drawable, and
        // its text takes selectedTextColor.
        setButtonBackground(answerButton, correctBg, 2131230805);
        answerButton.getClass();
        ((Button) answerButton).setTextColor(selectedTextColor);

        View answerButton1 = this.answerButton1;
        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }

        View answerButton2Final = this.answerButton2;
        if (answerButton2Final != null) {
            answerButton2Final.setClickable(false);
        }

        View optionTracker = this.answerButton1;
        // Both button ids go into answeredIds; getClass() makes a missing button throw rather than
        // add null.
        Integer option1Key = optionTracker != null ? optionTracker.getId() : null;
        option1Key.getClass();
        answeredIds.add(option1Key);

        optionTracker = this.answerButton2;
        Integer option2Key = optionTracker != null ? optionTracker.getId() : null;
        option2Key.getClass();
        answeredIds.add(option2Key);

        SoundPlayer.getInstance().playSound(this, 0);

        TextView pinyinText = this.pinyinText;
        if (pinyinText != null) {
            pinyinText.setVisibility(0);
        }

        TextView meaningText = this.meaningText;
        if (meaningText != null) {
            meaningText.setVisibility(0);
        }

        // When checkAnswer returns true the method ends; otherwise a word card built with the
        // correct-answer counter key, game id 11 and the trophy threshold key is submitted with
        // ViewActionDispatcher code 22 as its callback.
        boolean checked = BaseGameActivity.checkAnswer(this, "Simplificado_vs_Tradicional");
        if (checked) {
            return;
        }

        int updateType = 5;
        ViewActionDispatcher callback = new ViewActionDispatcher(22, this);
        BaseGameActivity.submitAnswer(this,
                BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_SIMPLIFICADO_VS_TRADICIONAL", 11, "Simplificado_vs_Tradicional", updateType, 1, "UMBRAL_TROFEO_SIMPLIFICADO_VS_TRADICIONAL", 0, 192),
                null, callback, 6);
    }

    static {
        // defaultPosition is 0, the value initConfig resets position to.
        int i = 0;
        defaultPosition = i;
    }
}
