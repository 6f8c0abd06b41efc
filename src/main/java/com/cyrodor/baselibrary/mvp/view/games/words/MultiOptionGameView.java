/*
 * Runs a four-option multiple-choice word game. Each question shows an entry with its subtitle and
 * four answer buttons. One button shows the current entry's translation, and the other three show
 * translations of ids from pickRandomIndices, all shuffled. finishSession loads the next entry and
 * calls prepareOptions, which fills the buttons and the randomId1..4 slots. A touched button ends
 * in handleAnswer, which marks the question correct, saves the result and leads to
 * onAnswerResolved, or in onWrongAnswer, which disables that button and counts a failure. Three
 * flags (hanziHidingEnabled, hanziRevealed, questionAnsweredCorrectly) decide whether the
 * character shows as "?"; refreshHanziVisibility and updateButtonStates apply them, and the last
 * two survive recreation through the Bundle.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AchievementTrophy;
import unnamed.ActionClickListener;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppSessionCoroutine;
import unnamed.AppSettings2;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AppUtils4;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.CoreUtils;
import unnamed.DelayedGameTask;
import unnamed.AccountPurchasePresenter;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.LogTag;
import unnamed.MapUtils;
import unnamed.MiscUtils2;
import unnamed.MultiOptionClickHandler;
import unnamed.MultiOptionPresenter;
import unnamed.OptionTouchListener;
import unnamed.Pair2;
import unnamed.QuizQuestionSelector;
import unnamed.SaveAnswerTask;
import unnamed.StringUtils;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.ToolbarActionHandler;
import unnamed.AdProvider;
import unnamed.WordCard;
import unnamed.WordEntry2;
import java.util.Collections;
import unnamed.StudyHelpers;

/**
 * Multiple choice game where the learner picks the meaning of the shown word from four options.
 * The hanzi can be hidden until the question has been answered.
 */
public class MultiOptionGameView extends BaseGameActivity {
    /**
     * Whether the character text is shown instead of the "?" placeholder. It starts true, so
     * nothing is hidden before the preference is read, and it only matters while
     * isVisibilityToggleEnabled() is true.
     */
    public boolean hanziRevealed = true;
    public static final int INITIAL_INDEX = 0;
    /**
     * Copy of the stored hide-hanzi preference read through AppDataAccess.isHanziOptionHidden; it
     * is re-read in reloadPreferences, toggleHanziVisibility and restoreState rather than saved in
     * the Bundle.
     */
    public boolean hanziHidingEnabled;
    /**
     * Set by handleAnswer and cleared when finishSession prepares a new question; it stops a later
     * toggle from hiding the character of a question that was already answered.
     */
    public boolean questionAnsweredCorrectly;
    /**
     * Read in bindAnimations just before buildToolbarItems, where it decides whether the
     * more-options item is added.
     */
    public boolean moreOptionsEnabled;

    @Override
    public void bindViews() {
        characterText = (TextView) findViewById(R.id.dialog_message);
        pinyinText = (TextView) findViewById(R.id.hanziOneTextView);
        answerButton1 = (Button) findViewById(R.id.hanziTwoButton);
        answerButton2 = (Button) findViewById(R.id.hanziTwoButton2);
        answerButton3 = (Button) findViewById(R.id.hanziTwoButton3);
        answerButton4 = (Button) findViewById(R.id.hanziTwoButton4);
        pointsText = (TextView) findViewById(R.id.pointsTextView);
        nextButton = (TextView) findViewById(R.id.checkAnswerButton);
        progressView = (CircleProgressView) findViewById(R.id.circleView);

        // The array holds exactly seven views and the loop below runs to 7, so adding or removing
        // a view here means changing that bound too.
        TextView[] textViews = {characterText, pinyinText, answerButton1, answerButton2, answerButton3, answerButton4, pointsText};
        Typeface tf = AppUtils.fontRegular;
        for (int i = 0; i < 7; i++) MiscUtils2.setTypeface(textViews[i], tf);
        // playAgainButton is not looked up in this method, so it gets the medium font with
        // whatever value the field holds at this point.
        List<TextView> otherViews = ListUtils2.arrayListOf(new TextView[]{nextButton, playAgainButton});
        Typeface other_tf = AppUtils.fontMedium;
        for (TextView textView : otherViews) MiscUtils2.setTypeface(textView, other_tf);

        // The local lookups and fonts are applied before the parent's bindViews, so the parent
        // already sees these fields assigned; toolbar and container setup follow it.
        super.bindViews();
        bindToolbarAction(getString(R.string.hanziOneTextView),
                R.drawable.ic_box_selector);
        bindContainerView();
        setupToolbar();

        showWarningButton(iconLeft, getString(R.string.hanziOneTextView), AppUtils5.buildCameraPermissionMessage(this));
    }

    @Override
    public final void bindAnimations() {
        // The Lottie views are bound before super.bindAnimations so the parent sees them already
        // set.
        playAnimation = (LottieAnimationView) findViewById(R.id.speaker);
        helpOneAnimation = (LottieAnimationView) findViewById(R.id.help2uno);
        helpTwoAnimation = (LottieAnimationView) findViewById(R.id.help2dos);
        filterAnimation = (LottieAnimationView) findViewById(R.id.filterButton);
        starredAnimation = (LottieAnimationView) findViewById(R.id.starButton);
        visibilityAnimation = (LottieAnimationView) findViewById(R.id.hanziOneButton);
        answerAnimation = (LottieAnimationView) findViewById(R.id.listButton);
        super.bindAnimations();

        AnimationHelper.loadAnimation(iconColor, 0, visibilityAnimation, "animations/buttons/btn_visibility.json");
        AnimationHelper.loadAnimation(iconColor, 0, answerAnimation, "animations/buttons/btn_more_options.json");

        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        // Must run before buildToolbarItems below, which reads this flag.
        moreOptionsEnabled = AppDataAccess.isTraditionalButtonShown(this);

        List<LottieAnimationView> animationViews = ListUtils2.listOf(new LottieAnimationView[]{starredAnimation, playAnimation, helpOneAnimation, helpTwoAnimation, filterAnimation});

        List<View> hideViews = ListUtils2.listOf(visibilityAnimation);

        ArrayList<Pair2> actionPairs = buildToolbarItems();

        // Passes the five toolbar animations, the visibility button, an empty list and the toolbar
        // items to updateViewVisibility.
        updateViewVisibility(animationViews, hideViews, Collections.emptyList(), actionPairs);
        // Applies the current hiding state to the visibility and help buttons once they exist.
        updateButtonStates();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter and logTag are set up before super.onCreate, so the parent lifecycle runs
        // with them in place; the tutorial key matches the one checked in showHelp and
        // finishSession.
        AccountPurchasePresenter gamePresenter = new MultiOptionPresenter(this);
        gamePresenter.enabled = true;
        gamePresenter.screenName = MultiOptionPresenter.class.getSimpleName();
        gamePresenter.tutorialKey = "TUTORIAL_MULTI_OPCION";
        presenter = gamePresenter;
        logTag = "MultiOptionGameView";
        applyLocale();
        // The layout is set before super.onCreate, so it is in place when the parent's onCreate
        // runs.
        setContentView(R.layout.activity_game_multi_opcion);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns one or two items: the more-options item first when moreOptionsEnabled is set, then
     * always one pair of ToolbarActionHandler with codes 0 and 1.
     */
    public final ArrayList<Pair2> buildToolbarItems() {
        ArrayList<Pair2> items = new ArrayList<>();
        if (moreOptionsEnabled) {
            items.add(buildMoreOptionsItem());
        }
        items.add(new Pair2(new ToolbarActionHandler(this, 0), new ToolbarActionHandler(this, 1)));

        return items;
    }

    @Override
    public final void enableAnswerButtons() {
        super.enableAnswerButtons();
        // Reapplies help-button clickability, which depends on the hiding state, after the parent
        // re-enables the answers.
        updateButtonStates();
    }

    @Override
    public void onWrongAnswer(View view, int wordId, int optionIndex, String answerText) {
        Button button = view instanceof Button ? (Button) view : null;
        if (button == null) {
            logTag.getClass();
            return;
        }
        super.onWrongAnswer(view, wordId, optionIndex, answerText);
        showOptionDetails(button);
        button.setClickable(false);
        characterScore--;
        setButtonBackground(button, wrongBackgroundRes, R.drawable.btn_gaming);
        button.setTextColor(highlightTextColor);
        SoundPlayer.getInstance().playSound(this, 1);
        // Score display, the failure counter, answer registration and analytics are skipped when
        // appVersion is 13 or in practice mode.
        if (DictionaryApplication.appVersion != 13 && !isPracticeMode()) {
            AdProvider.getInstance().getClass();
            AchievementTrophy.showXpGained(this, pointsText, characterScore, false);
            AppDataAccess.incrementCounter(AppContainer.getInstance(), this, "CONTADOR_FALLOS_MULTI_OPCION");
            // Prefer the id of the current question over the one passed in
            WordEntry2 entry = chineseCharacterState;
            // The current question's entry id replaces the id passed in when an entry is present,
            // and answers are registered only for a positive id.
            if (entry != null) {
                wordId = entry.id;
            }
            if (wordId > 0) {
                AppContainer.getInstance().registerAnswer(this, 1, wordId);
            } else {
                logTag.getClass();
            }
            StudyHelpers.getAnalyticsLogger().getClass();
            AnalyticsLogger.logGameAnswer(this, logTag, contentType, false);
        }
        // Checked after super.onWrongAnswer has run. With maxAllowedFails set to 3 in
        // initGameConfig, the game ends once accumulatedFailures reaches 3, and the subtitle is
        // made visible (0 is View.VISIBLE).
        if (accumulatedFailures >= maxAllowedFails) {
            super.endGame();
            if (pinyinText != null) {
                pinyinText.setVisibility(0);
            }
        }
    }

    @Override
    public final void reloadPreferences() {
        super.reloadPreferences();
        AppContainer.getInstance().getClass();
        // The parent reload runs first, then the hiding preference is read again.
        hanziHidingEnabled = AppDataAccess.isHanziOptionHidden(this);
    }

    @Override
    public final void onGameStarted() {
        super.onGameStarted();
        BaseGameActivity.toggleControls(this, false, 7);
    }

    @Override
    public void showHelp() {
        prepareHelp();
        AppContainer.getInstance().getClass();
        // The info dialog is shown only when the tutorial flag is set; its stats use the same time
        // and hit/fail counter keys that initGameConfig, handleAnswer and onWrongAnswer use.
        if (AppDataAccess.getFlag(this, "TUTORIAL_MULTI_OPCION")) {
            AppContainer.getInstance().getClass();
            showInfoDialog(0, "", 2131231579, "",
                    AppDataAccess.buildGameStats(this, "TIME_PLAYED_MULTIOPCION", "CONTADOR_ACIERTOS_MULTI_OPCION",
                            "CONTADOR_FALLOS_MULTI_OPCION"), 500);
        }
    }

    /**
     * Flips the stored hide-hanzi preference and updates the view. It does nothing after game over
     * or when canTriggerClick refuses a click.
     */
    public final void toggleHanziVisibility() {
        if (gameOver) return;
        if (!canTriggerClick()) return;
        StudyHelpers.getAnalyticsLogger().getClass();
        AnalyticsLogger.logEvent(this, "game_action_button", MapUtils.mapOf(new Pair2("game_id", logTag), new Pair2("action", "multi_option_hanzi_visibility")));

        AnimationHelper.animate(visibilityAnimation, pressedColor, iconColor, 0.0f, 56);
        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The waveform is: 0 ms off, 30 ms at amplitude 150, 20 ms off, then 30 ms at 150. A
            // repeat index of -1 plays it once.
            long[] pattern = {0, 30, 20, 30};
            int[] amplitudes = {0, 150, 0, 150};
            v.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
        }
        Object lock1 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        LogTag tag = AppSettings2.keyCache;
        AppUtils4.getInstance().getClass();
        // The preference is toggled in storage and then read back into hanziHidingEnabled, so the
        // field always follows the stored value.
        AppSettings2.toggleFlag(this, "KEY_MULTI_OPTION_HANZI_HIDDEN", false);

        Object lock2 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        hanziHidingEnabled = AppDataAccess.isHanziOptionHidden(this);

        // Turning hiding off reveals the character. Turning it on hides it only if the current
        // question is not answered yet, so an answered question stays readable.
        if (!hanziHidingEnabled) hanziRevealed = true;
        else {
            if (!questionAnsweredCorrectly) {
                hanziRevealed = false;
            }
        }

        refreshHanziVisibility();
    }

    @Override
    public final void showOptionDetails(View view) {
        Button button = view instanceof Button ? (Button) view : null;
        if (button == null) {
            logTag.getClass();
            return;
        }

        int clickedId = button.getId();
        int contentIdForClicked;
        if (answerButton1 != null && clickedId == answerButton1.getId()) {
            contentIdForClicked = randomId1;
        } else if (answerButton2 != null && clickedId == answerButton2.getId()) {
            contentIdForClicked = randomId2;
        } else if (answerButton3 != null && clickedId == answerButton3.getId()) {
            contentIdForClicked = randomId3;
        } else {
            contentIdForClicked = randomId4;
        }

        if (contentIdForClicked <= 0) {
            logTag.getClass();
            return;
        }

        WordEntry2 entry = WordLookup.findWord(this, contentIdForClicked, contentSource);
        if (entry == null) {
            logTag.getClass();
            return;
        }

        String meaning = entry.translation;
        if (meaning == null) meaning = "";
        button.setText(
                getDisplayText(entry) + " [" + getWordSubtitle(entry) + "]: " + meaning
        );
    }

    @Override
    public final boolean isMultiCard() {
        return true;
    }

    // Pads the background list so each of the four answer buttons has an entry
    public final void ensureOptionSlots() {
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // Lists that already hold four or more entries are left unchanged; padding uses the
        // neutral btn_gaming drawable.
        while ((itemList != null ? itemList.size() : 0) < 4) {
            if (itemList != null) {
                itemList.add(R.drawable.btn_gaming);
            }
        }
    }

    /**
     * Stores the value in itemList, which prepareOptions uses as the target background for the
     * button in that slot. Indexes outside 0..size-1 are ignored.
     */
    public final void setOptionValue(int slotIndex, int contentId) {
        ensureOptionSlots();
        if (slotIndex < 0 || slotIndex >= (itemList != null ? itemList.size() : 0)) return;
        if (itemList != null) {
            itemList.set(slotIndex, contentId);
        }
    }

    /**
     * Returns an empty string when the entry or its translation is missing. Under appVersion 13,
     * "|" separators become bullets, so "a|b" gives "a • b"; the result is always trimmed.
     */
    public final String getOptionText(int contentId) {
        WordEntry2 display = WordLookup.findWord(this, contentId, contentSource);
        String defaultText = display != null ? display.translation : null;
        if (defaultText == null) return "";
        if (DictionaryApplication.appVersion == 13) {
            defaultText = StringUtils.replace(defaultText, "|", " • ", false);
        }
        return defaultText.trim();
    }

    /**
     * Fills the four buttons for the current contentId and returns false if not enough options
     * exist. The slots are zeroed first, so showOptionDetails ignores clicks until they are
     * filled. Each button's background fades from btn_gaming to its itemList entry, or stays
     * btn_gaming when none is set.
     */
    public final boolean prepareOptions(String correctText) {
        randomId1 = 0;
        randomId2 = 0;
        randomId3 = 0;
        randomId4 = 0;
        ensureOptionSlots();
        transitionBackground(answerButton1, R.drawable.btn_gaming, itemList != null && ListUtils.getOrNull(0, itemList) != null ? ((Integer) ListUtils.getOrNull(0, itemList)) : R.drawable.btn_gaming);
        transitionBackground(answerButton2, R.drawable.btn_gaming, itemList != null && ListUtils.getOrNull(1, itemList) != null ? ((Integer) ListUtils.getOrNull(1, itemList)) : R.drawable.btn_gaming);
        transitionBackground(answerButton3, R.drawable.btn_gaming, itemList != null && ListUtils.getOrNull(2, itemList) != null ? ((Integer) ListUtils.getOrNull(2, itemList)) : R.drawable.btn_gaming);
        transitionBackground(answerButton4, R.drawable.btn_gaming, itemList != null && ListUtils.getOrNull(3, itemList) != null ? ((Integer) ListUtils.getOrNull(3, itemList)) : R.drawable.btn_gaming);
        resetOptionStyles();

        if (answerButton1 != null) answerButton1.setTextColor(defaultTextColor);
        if (answerButton2 != null) answerButton2.setTextColor(defaultTextColor);
        if (answerButton3 != null) answerButton3.setTextColor(defaultTextColor);
        if (answerButton4 != null) answerButton4.setTextColor(defaultTextColor);

        // Three ids are requested for contentId. Any other count opens either an error dialog or
        // the no-content end-game modal, depending on hasAllPanelViews, and returns false with all
        // slots still 0.
        List<Integer> numbers = BaseGameActivity.pickRandomIndices(this, contentId, 3,
                new MultiOptionClickHandler(this, 1), null, null, null, 104);
        if (numbers.size() != 3) {
            if (!hasAllPanelViews()) {
                AppUtils3.showErrorDialog(this, null);
            } else {
                AppUtils3.addBannerImage(this, R.drawable.banner_modal_default, null);
                String title = getString(R.string.modal_title_end_game);
                String message = getString(R.string.modal_no_content);
                BaseDictionaryActivity.showDialogWithOptions(this, title, message, getString(R.string.modal_button_ok), null, null, null,
                        null, false, 0L, false, false, false,
                        true, true, Boolean.TRUE, false, null, 466784);
            }
            return false;
        }

        // The correct id is appended and the four are shuffled, so the answer can land on any
        // button. For example, [7, 9, 12] plus 5 might become [12, 5, 7, 9], which puts
        // correctText on button 2.
        List<Integer> allNumbers = ListUtils.toMutableList(ListUtils.plus(numbers, contentId));
        java.util.Collections.shuffle(allNumbers);
        randomId1 = allNumbers.get(0);
        randomId2 = allNumbers.get(1);
        randomId3 = allNumbers.get(2);
        randomId4 = allNumbers.get(3);

        if (answerButton1 != null) {
            // The slot holding contentId shows the caller's correctText rather than a fresh
            // lookup; the other slots use getOptionText.
            answerButton1.setText(randomId1 == contentId ? correctText : getOptionText(randomId1));
        }
        if (answerButton2 != null) {
            answerButton2.setText(randomId2 == contentId ? correctText : getOptionText(randomId2));
        }
        if (answerButton3 != null) {
            answerButton3.setText(randomId3 == contentId ? correctText : getOptionText(randomId3));
        }
        if (answerButton4 != null) {
            answerButton4.setText(randomId4 == contentId ? correctText : getOptionText(randomId4));
        }

        return true;
    }

    @Override
    public final void onContentReady() {
        super.onContentReady();
        // Speaks the entry after the parent has handled the ready content.
        speakEntry(true);
    }

    @Override
    public void initGameConfig() {
        // These values are set before super.initGameConfig so the parent can read them. isEnabled
        // and infiniteGameCoins are set after it, so they replace whatever the parent assigned.
        // maxAllowedFails is the limit that onWrongAnswer checks.
        answerCount = 1;
        retryCount2 = 40;
        currentStep = "TIME_PLAYED_MULTIOPCION";
        maxAllowedFails = 3;
        super.initGameConfig();
        isEnabled = true;
        infiniteGameCoins = true;
    }

    @Override
    public final void refreshQuestionView() {
        refreshHanziVisibility();
    }

    /**
     * Hiding applies only while the preference is on and the game is not over, so the character
     * shows at game end.
     */
    public final boolean isVisibilityToggleEnabled() {
        return hanziHidingEnabled && !gameOver;
    }

    public final void refreshHanziVisibility() {
        // The "?" placeholder stands in for the character while hiding applies and it has not been
        // revealed. Both branches make characterText visible again after finishSession set it to 4
        // (INVISIBLE).
        if (isVisibilityToggleEnabled() && !hanziRevealed) {
            if (characterText != null) characterText.setText("?");
            if (characterText != null) {
                characterText.setVisibility(0);
            }
        } else {
            showCharacter();
            if (characterText != null) {
                characterText.setVisibility(0);
            }
        }
        updateButtonStates();
    }

    /**
     * Dims the visibility button to 0.25 alpha while hiding applies. helpOne is shown only then (8
     * is View.GONE) and is clickable only while the character is still hidden and gamesHelpEnabled
     * is set. helpTwo is always made visible.
     */
    public final void updateButtonStates() {
        boolean hasVisibilityToggle = isVisibilityToggleEnabled();

        if (visibilityAnimation != null) {
            visibilityAnimation.setAlpha(hasVisibilityToggle ? 0.25f : 1.0f);
        }
        if (helpOneAnimation != null) {
            helpOneAnimation.setVisibility(hasVisibilityToggle ? 0 : 8);
            if (hasVisibilityToggle && isVisibilityToggleEnabled() && !hanziRevealed) {
                helpOneAnimation.setClickable(gamesHelpEnabled);
                helpOneAnimation.setAlpha(gamesHelpEnabled ? 1.0f : 0.25f);
            } else {
                helpOneAnimation.setClickable(false);
                helpOneAnimation.setAlpha(0.8f);
            }
        }
        if (helpTwoAnimation != null) {
            helpTwoAnimation.setVisibility(0);
        }
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        if (helpOneAnimation != null) {
            helpOneAnimation.setOnTouchListener(new OptionTouchListener(this, 2));
        }
        if (helpTwoAnimation != null) {
            helpTwoAnimation.setOnTouchListener(new OptionTouchListener(this, 3));
        }
        if (answerAnimation != null) {
            answerAnimation.setOnClickListener(new ActionClickListener(12, this));
        }
        if (visibilityAnimation != null) {
            visibilityAnimation.setOnTouchListener(new OptionTouchListener(this, 4));
        }
        if (answerButton1 != null) answerButton1.setOnTouchListener(new OptionTouchListener(this, 5));
        if (answerButton2 != null) answerButton2.setOnTouchListener(new OptionTouchListener(this, 6));
        if (answerButton3 != null) answerButton3.setOnTouchListener(new OptionTouchListener(this, 0));
        if (answerButton4 != null) {
            answerButton4.setOnTouchListener(new OptionTouchListener(this, 1));
        }
    }

    @Override
    public void handleAnswer(int selectedContentId, WordEntry2 entry, View sourceView) {
        Button answerView = sourceView instanceof Button ? (Button) sourceView : null;
        if (answerView == null) {
            logTag.getClass();
            return;
        }
        chineseCharacterState = entry;
        super.handleAnswer(selectedContentId, entry, sourceView);

        questionAnsweredCorrectly = true;
        hanziRevealed = true;
        refreshHanziVisibility();

        lockAnswers();
        showOptionDetails(answerView);

        setButtonBackground(answerView, backgroundRes, R.drawable.btn_gaming);
        answerView.setTextColor(highlightTextColor);

        updateSelectedOptions(answerView);

        if (answerButton1 != null) answerButton1.setClickable(false);
        if (answerButton2 != null) answerButton2.setClickable(false);
        if (answerButton3 != null) answerButton3.setClickable(false);
        if (answerButton4 != null) answerButton4.setClickable(false);

        if (answerButton1 != null) markAnswered(answerButton1.getId());
        if (answerButton2 != null) markAnswered(answerButton2.getId());
        if (answerButton3 != null) markAnswered(answerButton3.getId());
        if (answerButton4 != null) markAnswered(answerButton4.getId());

        SoundPlayer.getInstance().playSound(this, 0);

        if (pinyinText != null) pinyinText.setVisibility(0);

        // When checkAnswer returns true, the result is neither counted nor saved here.
        if (BaseGameActivity.checkAnswer(this, "Multi_Opcion")) return;

        WordCard card = BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_MULTI_OPCION", 1, "Multi_Opcion",
                5, 1, "UMBRAL_TROFEO_MULTI_OPCION", 0, 192);

        // Under appVersion 13 the card is saved through a coroutine and answerPersistencePending
        // goes up by one; setAnswerShown(false) takes it back down. Other versions submit the card
        // with MultiOptionClickHandler code 0.
        if (DictionaryApplication.appVersion == 13) {
            SaveAnswerTask action = new SaveAnswerTask(card, correctCharacters);
            answerPersistencePending++;
            Context ctx = getApplicationContext();
            CoreUtils.launch(scope, null, null, new AppSessionCoroutine(this, action, ctx, null, 6), 3);
        } else {
            BaseGameActivity.submitAnswer(this, card, null,
                    new MultiOptionClickHandler(this, 0), 6);
        }
    }

    /** True while the question of content cardId is still the one shown. */
    public final boolean isShowing(int cardId) {
        return contentId == cardId;
    }

    /** A save of the shown answer ended without a result: it no longer counts as pending. */
    public final void setAnswerShown(boolean shown) {
        if (!shown) {
            // The decrement is clamped, so this method never leaves the count below zero.
            answerPersistencePending = Math.max(0, answerPersistencePending - 1);
        }
    }

    /**
     * Shows the positive XP gain, queues the achievement entry and checks the paywall route. With
     * no consecutiveHits it marks the game answered; otherwise the streak becomes the larger of
     * correctCharacters and consecutiveHits (for example 4 and 6 give 6). It then loads the next
     * word.
     */
    public final void onAnswerResolved(int selectedContentId, Integer consecutiveHits) {
        AdProvider.getInstance().getClass();
        AchievementTrophy.showXpGained(this, pointsText, characterScore, true);

        queueEntry(selectedContentId, "logroMultiOpcion", "Multi_Opcion");
        checkPaywallRoute();

        if (consecutiveHits == null) {
            markAnswered2("Multi_Opcion");
        } else {
            updateStreak(Math.max(correctCharacters, consecutiveHits));
        }
        loadNextWord(false);
    }

    @Override
    public void finishSession(String handleInputResult, Integer selectedContentId) {
        super.finishSession(handleInputResult, selectedContentId);
        updateButtonStates();

        // All of the next-question work is skipped while a game session screen is shown. Otherwise
        // the texts are set to 4 (INVISIBLE), which keeps their layout space until the new
        // question reveals them.
        if (!isGameSessionShown) {
            try {
                LogTag tag = AchievementTrophy.instanceTag;
                AdProvider.getInstance().getClass();
                AchievementTrophy.hideAfterDelay(pointsText);
                if (pinyinText != null) pinyinText.setVisibility(4);
                if (characterText != null) characterText.setVisibility(4);
                if (nextButton != null) nextButton.setVisibility(4);

                markAnswered2("Multi_Opcion");
                scoreAnswer(1, "Multi_Opcion");

                tryAssignCard(handleInputResult, selectedContentId, contentType);

                // A missing entry or a blank option text for the new contentId skips this question
                // through advanceToNext(false) and stops here, before any option setup.
                if (checkRoundReady()) {
                    WordEntry2 nextEntry = WordLookup.findWord(this, contentId, contentSource);
                    chineseCharacterState = nextEntry;
                    if (nextEntry == null) {
                        BaseGameActivity.advanceToNext(this, false, null, null, 6);
                        return;
                    }

                    String nextText = getOptionText(contentId);
                    if (StringUtils.isBlank(nextText)) {
                        BaseGameActivity.advanceToNext(this, false, null, null, 6);
                        return;
                    }

                    // A new question starts revealed exactly when hiding does not apply, and with
                    // the answered flag cleared.
                    hanziRevealed = !isVisibilityToggleEnabled();
                    questionAnsweredCorrectly = false;
                    updateButtonStates();
                    // If the options cannot be built, the answer set's expired selection is
                    // cleared and the round does not start.
                    if (!prepareOptions(nextText)) {
                        QuizQuestionSelector selector = answerSet;
                        if (selector != null) {
                            QuizQuestionSelector.clearExpiredSelection(selector);
                        }
                        return;
                    }

                    // Stops when advanceToNext(true) refuses. Otherwise the round starts, the
                    // answers are enabled and characterScore is reset for this question.
                    if (!BaseGameActivity.advanceToNext(this, true, null, null, 6)) return;

                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedGameTask(this, 0), 350L);
                    startRound();
                    enableAnswerButtons();
                    if (helpTwoAnimation != null) helpTwoAnimation.setClickable(true);
                    answered = true;
                    characterScore = 0;
                    // The tutorial follows the 500 ms delayed task but is skipped on the first
                    // intro; firstTimeIntro is cleared after the first round either way.
                    if (canUseItem("TUTORIAL_MULTI_OPCION")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedGameTask(this, 1), 500L);
                        if (!firstTimeIntro) {
                            showTutorial(chineseCharacterState, null, 1,
                                    accumulatedHits, accumulatedFailures);
                        }
                    }
                    firstTimeIntro = false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                LogTag scheduler = AnalyticsLogger.scheduler;
                StudyHelpers.getAnalyticsLogger().getClass();
                AnalyticsLogger.logAppError(this, logTag);
            }
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        // The preference is read before hanziRevealed because its default when the key is absent
        // depends on isVisibilityToggleEnabled().
        hanziHidingEnabled = AppDataAccess.isHanziOptionHidden(this);
        hanziRevealed = bundle.getBoolean("key_state_current_hanzi_revealed", !isVisibilityToggleEnabled());
        questionAnsweredCorrectly = bundle.getBoolean("key_state_current_question_correctly_answered", false);

        if (chineseCharacterState != null && pinyinText != null) {
            ((TextView) pinyinText).setText(getWordSubtitle(chineseCharacterState));
        }

        // The subtitle of the restored entry is written back, then the saved visibility state is
        // applied.
        refreshHanziVisibility();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the two keys that restoreState reads; hanziHidingEnabled is not saved because it
        // is re-read from preferences.
        bundle.putBoolean("key_state_current_hanzi_revealed", hanziRevealed);
        bundle.putBoolean("key_state_current_question_correctly_answered", questionAnsweredCorrectly);
        super.onSaveInstanceState(bundle);
    }
}
