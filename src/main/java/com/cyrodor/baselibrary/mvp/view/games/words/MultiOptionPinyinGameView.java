/*
 * Runs a four-choice word quiz in which the player picks, among four buttons showing Chinese
 * characters, the one matching the current word held in chineseCharacterState. loadQuestion seeds
 * a per-question word cache, asks the base class for three distractor ids, shuffles them with the
 * correct id, and fills the four buttons, the two per-slot text arrays and the randomId1..4 fields
 * in the same slot order. A touch on an option is scored in handleOptionTouch, which hands off to
 * handleAnswer for the correct word or to onOptionTapped for a wrong one. After a correct answer,
 * or once the allowed failures are used up, enableOptionButtons switches to review mode, where
 * touching a wrong option shows its dictionary entry instead of scoring. finishSession clears
 * review mode and loads the next question, so loadQuestion must have run before touches, review or
 * onViewTapped read the slot arrays and ids.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AnalyticsLogger;
import unnamed.AppContainer;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.CachedWordPredicate;
import unnamed.MultiTask;
import unnamed.FeatureRegistry;
import unnamed.AccountPurchasePresenter;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.Logger2;
import unnamed.DelayedAction2;
import unnamed.MultiOptionPinyinTutorial;
import unnamed.Pair2;
import unnamed.PinyinOptionTouchListener;
import unnamed.QuizQuestionSelector;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.MiscUtils2;
import unnamed.ViewActionDispatcher;
import unnamed.WordEntry2;
import unnamed.ArrayUtils2;

/**
 * Slot index k (0..3) always refers to answerButton(k+1), optionTexts[k],
 * optionTextsTraditional[k], randomId(k+1) and ids[k].
 */
public class MultiOptionPinyinGameView extends BaseGameActivity {
    /**
     * True while the screen is in review mode; set by enableOptionButtons, cleared at the start of
     * each new question in finishSession, and kept across recreation through the saved state.
     */
    public boolean answerReviewEnabled;

    /**
     * Simplified text per slot, written by loadQuestion and compared against the current word's
     * simplified form to decide correctness; four empty entries keep indexes 0..3 valid before the
     * first question.
     */
    public String[] optionTexts = {"","","",""};

    /**
     * Traditional text per slot; loadQuestion falls back to the simplified text when an entry has
     * no traditional form.
     */
    public String[] optionTextsTraditional = {"","","",""};

    @Override
    public final void onGameStarted() {
        super.onGameStarted();
        // The current entry is spoken only after the base class has finished its own start
        // handling.
        speakEntry(true);
    }

    @Override
    public final void bindViews() {
        meaningText = (TextView) findViewById(R.id.resultado);
        pinyinText = (TextView) findViewById(R.id.pinyin);

        answerButton1 = (Button) findViewById(R.id.option1);
        answerButton2 = (Button) findViewById(R.id.option2);
        answerButton3 = (Button) findViewById(R.id.option3);
        answerButton4 = (Button) findViewById(R.id.option4);

        pointsText = (TextView) findViewById(R.id.puntos);
        nextButton = (TextView) findViewById(R.id.nextBtn);
        progressView = (CircleProgressView) findViewById(R.id.countdownCircleView);

        // The loop below runs over exactly seven views, so adding a view here means raising the
        // loop bound as well.
        TextView[] views = {meaningText, pinyinText, answerButton1, answerButton2, answerButton3, answerButton4, pointsText};
        Typeface primaryTypeface = AppUtils.fontRegular;
        for (int i = 0; i < 7; i++) {
            MiscUtils2.setTypefaceIfPresent(views[i], primaryTypeface);
        }

        ArrayList labels = ListUtils2.arrayListOf(new TextView[]{nextButton, secondaryLabel});
        Typeface secondaryTypeface = AppUtils.fontMedium;
        for (Object label : labels) {
            MiscUtils2.setTypefaceIfPresent((TextView) label, secondaryTypeface);
        }

        super.bindViews();
        bindToolbarAction(getString(2131707405), 2131231562);
        bindContainerView();
        bindFooter();
        showWarningButton(iconLeft, getString(2131707405), AppHelpers.getThemeColor(this));
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        // Touch listeners, not click listeners, are used; Android calls an OnTouchListener even on
        // a view set non-clickable, so review-mode touches still arrive after handleAnswer and
        // enableOptionButtons disable clicks. Each listener carries its slot index 0..3.
        if (answerButton1 != null) answerButton1.setOnTouchListener(new PinyinOptionTouchListener(this, 0));
        if (answerButton2 != null) answerButton2.setOnTouchListener(new PinyinOptionTouchListener(this, 1));
        if (answerButton3 != null) answerButton3.setOnTouchListener(new PinyinOptionTouchListener(this, 2));
        if (answerButton4 != null) answerButton4.setOnTouchListener(new PinyinOptionTouchListener(this, 3));
    }

    @Override
    public final void bindAnimationViews() {
        playAnimation = (LottieAnimationView) findViewById(R.id.rewardAnimLite);
        helpOneAnimation = (LottieAnimationView) findViewById(R.id.pistaAnim);
        animationF = (LottieAnimationView) findViewById(R.id.anim_Falla);
        starredAnimation = (LottieAnimationView) findViewById(R.id.starred);
        animationH = (LottieAnimationView) findViewById(R.id.anim_Am);
        super.bindAnimationViews();
    }

    @Override
    public final boolean isMultiCard(){ return true; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The tutorial and screenName are assigned before super.onCreate runs; the tutorial key is
        // the same flag checked in initialize and passed to canUseItem in finishSession.
        AccountPurchasePresenter gameTutorial = new MultiOptionPinyinTutorial(this);
        gameTutorial.enabled = true;
        gameTutorial.screenName = MultiOptionPinyinTutorial.class.getSimpleName();
        gameTutorial.tutorialKey = "TUTORIAL_MULTI_OPCION_PINYIN";
        tutorial = gameTutorial;
        screenName = "MultiOptionPinyinGameView";
        setupSwitchLocale();
        setContentView(2131492913);
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys must match the ones read in restoreState; "pinyin" is written only when the
        // view exists, which is why restoreState checks containsKey for it.
        savedInstanceState.putStringArray("textoBotones",optionTexts);
        savedInstanceState.putStringArray("textoBotonesTraditional",optionTextsTraditional);
        savedInstanceState.putInt("wordSize",hintCount);

        savedInstanceState.putBoolean("answerReviewEnabled",answerReviewEnabled);

        if(pinyinText != null)
            savedInstanceState.putString("pinyin",pinyinText.getText().toString());


    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        BaseGameActivity.setupViews(this, false, 7);
    }

    /**
     * Rewrites one option button after recreation: answered wrong options get their
     * "text\n[subtitle]" form back through onViewTapped, while every other button gets the plain
     * slot text in the active script.
     */
    public final void refreshOptionButton(Button btn, int cheatIndex) {
        if (btn == null) return;

        // A button already answered keeps its revealed text unless it shows the correct word
        if (checkAndMarkAnswered(btn.getId(), false) && !AppUtils5.areEqual(btn.getText(), chineseCharacterState != null ? chineseCharacterState.simplified : null) && !AppUtils5.areEqual(btn.getText(), chineseCharacterState != null ? chineseCharacterState.traditional : null)) {
            // onViewTapped looks up the word by the slot's randomId, so this relies on the ids
            // being available again after recreation.
            onViewTapped(btn);
        } else if (traditionalMode) {
            btn.setText(optionTextsTraditional[cheatIndex]);
        } else {
            btn.setText(optionTexts[cheatIndex]);
        }
    }


    @Override
    public final void restoreState(Bundle b) {
        super.restoreState(b);

        // If either text array is missing the method logs and returns at once, leaving hintCount,
        // the review flag and the text views as they were.
        String[] textoBotones =  b.getStringArray("textoBotones");
        if(textoBotones != null)
            optionTexts = textoBotones;
        else {
            Logger2.fail("Required value was null.");
            return;
        }

        String[] textoBotonesTraditional = b.getStringArray("textoBotonesTraditional");
        if(textoBotonesTraditional  != null)
            optionTextsTraditional = textoBotonesTraditional;
        else {
            Logger2.fail("Required value was null.");
            return;
        }

        // The hint count is stored under the key "wordSize"; a missing key yields 0.
        hintCount = b.getInt("wordSize");

        answerReviewEnabled = b.getBoolean("answerReviewEnabled");

        if(meaningText != null)
            meaningText.setText(chineseCharacterState != null ? chineseCharacterState.translation : null);

        if(chineseCharacterState != null){
            if(meaningText != null) meaningText.setText(chineseCharacterState.translation);
        }

        if(meaningText != null)
            meaningText.setVisibility(View.VISIBLE);

        if(b.containsKey("pinyin")){
            if(pinyinText != null) pinyinText.setText(b.getString("pinyin"));
        }

        // Re-entering review mode reapplies per-button clickability and alpha, which the saved
        // state does not hold directly.
        if(answerReviewEnabled){

            enableOptionButtons();
        }

    }

    @Override
    public final void refreshOptionButtons(){
        // Slots 0..3 map to buttons 1..4 in that order; review clickability is applied after the
        // texts so it sees the refreshed buttons.
        refreshOptionButton(answerButton1, 0);
        refreshOptionButton(answerButton2, 1);
        refreshOptionButton(answerButton3, 2);
        refreshOptionButton(answerButton4, 3);

        if (answerReviewEnabled)
            enableOptionButtons();
    }

    /**
     * Pads ids up to four entries with the default background resource; an existing list is never
     * shortened, and entries already present are kept.
     */
    public final void ensureOptionSlots() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // One background slot per option, defaulting to the plain card
        while (ids.size() < 4) {
            ids.add(Integer.valueOf(2131230805));
        }
    }

    /**
     * Stores the background resource a slot ended with (correctCardRes or wrongCardRes) so
     * loadQuestion can reset it on the next question; indexes outside the list are ignored.
     */
    public final void recordOptionChoice(int cheatIndex, int optionNumber) {
        ensureOptionSlots();
        if (cheatIndex < 0 || ids == null || cheatIndex >= ids.size()) return;
        ids.set(cheatIndex, optionNumber);
    }

    public final boolean handleOptionTouch(Button btn, int cheatIndex, int optionNumber, MotionEvent motionEvent) {
        // Only the initial press acts. Returning true consumes the touch; answer mode returns
        // false even after scoring, so the button's own touch handling still runs.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (btn == null) return false;
        if (answerReviewEnabled) {
            // Touches on options that cannot be reviewed (the correct word, or an empty id of 0)
            // are consumed without effect.
            if (!isOptionSelectable(cheatIndex, optionNumber)) return true;
            if (answerReviewEnabled && optionNumber > 0){
                // The alert shows, for example, "<level label>: <text> [<subtitle>]" with the
                // translation as body for 2000 ms; the level prefix appears only on the hard level
                // while the test is unfinished.
                WordEntry2 entry = WordLookup.findWord(this, optionNumber, traditionalMode);
                if (entry != null) {
                    String prefix = (!isTestFinished() && isHardLevel())  ? StringHelper.concat(getString(TextFormatter2.getLevelLabelRes(entry.level)), ": ") : "";

                    BaseDictionaryActivity.showAlert(this, Strings.concat(prefix, getDisplayText(entry), " [", getWordSubtitle(entry), "]"), entry.translation != null ? entry.translation : "", 2000L, false, false, new MultiTask(17, this, entry), false, 0x50);
                }
            }
            return true;
        }

        // Answer mode: without a current word nothing is scored, and a button already marked
        // answered is not scored twice.
        WordEntry2 current = chineseCharacterState;
        if (current == null) {
            return false;
        } else if (checkAndMarkAnswered(btn.getId(), true)) {
            return false;
        } else if (AppUtils5.areEqual(optionTexts[cheatIndex], current.simplified)) {
            handleAnswer(contentId, current, btn);
            // The background resource is recorded after handleAnswer so the next loadQuestion
            // resets this slot from the correct-card state.
            recordOptionChoice(cheatIndex, correctCardRes);
        } else {
            onOptionTapped(btn, contentId, optionNumber, optionTexts[cheatIndex]);
            recordOptionChoice(cheatIndex, wrongCardRes);
        }
        return false;
    }

    public static final int NO_SELECTION = 0;
    /**
     * Memoizes word lookups for one question, keyed by content id; a null lookup result is also
     * stored, so a missing word is only looked up once because containsKey is then true.
     */
    public static final WordEntry2 getCachedWord(LinkedHashMap<Integer, WordEntry2> wordCache, MultiOptionPinyinGameView activity, int contentId) {
        if (wordCache.containsKey(contentId) == false) {
            wordCache.put(contentId, WordLookup.findWord(activity, contentId, activity.traditionalMode));
        }

        return wordCache.get(contentId);
    }

    /**
     * A slot can be reviewed only if it has a positive word id and is not the current word. For
     * example, if slot 2 holds the current word's simplified text, it returns false. In
     * traditional mode the slot's traditional text is also checked against the display text of the
     * current word.
     */
    public final boolean isOptionSelectable(int cheatIndex, int optionNumber) {
        WordEntry2 entry = chineseCharacterState;
        if (entry == null) return false;

        // An index outside 0..3 yields null and therefore false.
        String optionText = (String) ArrayUtils2.getOrNull(cheatIndex, optionTexts);
        if (optionText == null) return false;

        String optionTextTraditional = traditionalMode ? (String) ArrayUtils2.getOrNull(cheatIndex, optionTextsTraditional) : optionText;

        return optionNumber > 0 && !optionText.equals(entry.simplified) && !AppUtils5.areEqual(optionTextTraditional, getDisplayText(entry));
    }

    /**
     * Returns false, leaving the buttons untouched, when there is no current word, its simplified
     * text is empty, or three distractors cannot be found.
     */
    public final boolean loadQuestion() {
        WordEntry2 contenido = chineseCharacterState;
        String contentText = contenido != null ? contenido.simplified : null;
        if (contenido == null || contentText == null || contentText.length() == 0) {
            return false;
        }

        // Zeroed ids make isOptionSelectable return false and onViewTapped skip its lookup until
        // the new ids are assigned below.
        randomId1 = 0;
        randomId2 = 0;
        randomId3 = 0;
        randomId4 = 0;

        ensureOptionSlots();

        Button btn1 = answerButton1;
        ArrayList<Integer> idCheat = ids;
        Integer num;
        // Each button is reset from the background its slot ended with on the previous question,
        // or from the default resource when ids has no entry for that slot.
        resetCardBackground(btn1, 2131230805, (idCheat == null || (num = (Integer) ListUtils.getOrNull(0, idCheat)) == null) ? 2131230805 : num);

        Button btn2 = answerButton2;
        ArrayList<Integer> idCheat2 = ids;
        Integer num2;
        resetCardBackground(btn2, 2131230805, (idCheat2 == null || (num2 = (Integer) ListUtils.getOrNull(1, idCheat2)) == null) ? 2131230805 : num2);

        Button btn3 = answerButton3;
        ArrayList<Integer> idCheat3 = ids;
        Integer num3;
        resetCardBackground(btn3, 2131230805, (idCheat3 == null || (num3 = (Integer) ListUtils.getOrNull(2, idCheat3)) == null) ? 2131230805 : num3);

        Button btn4 = answerButton4;
        ArrayList<Integer> idCheat4 = ids;
        Integer num4;
        resetCardBackground(btn4, 2131230805, (idCheat4 == null || (num4 = (Integer) ListUtils.getOrNull(3, idCheat4)) == null) ? 2131230805 : num4);

        // Backgrounds are refreshed once, after all four resets, before the text colors are reset.
        refreshCardBackgrounds();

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

        // hintCount is the character count of the simplified form, e.g. 2 for a two-character
        // word.
        hintCount = contentText.length();

        // Seeding the cache with the current word means neither the predicates nor the fill loop
        // look it up again.
        LinkedHashMap<Integer, WordEntry2> wordCache = new LinkedHashMap<>();
        wordCache.put(contentId, contenido);

        // Both predicates share the same cache, so distractor lookups made while filtering are
        // reused when the buttons are filled.
        List ids = BaseGameActivity.pickRandomIndices(this, contentId, 3, new CachedWordPredicate(wordCache, this), new CachedWordPredicate(this, wordCache), null, null, 96);
        // Any count other than exactly three aborts the question: the lite version shows a banner
        // and an options dialog, others an error dialog.
        if (ids.size() != 3) {
            if (!isLiteVersion()) {
                AppUtils3.showErrorDialog(this, null);
            } else {
                AppUtils3.addBannerImage(this, 2131231730, null);
                BaseDictionaryActivity.showDialogWithOptions(this, getString(2131711794), getString(2131691732), getString(2131689529), null, null, null, null, false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466784);
            }

            return false;
        }

        // The correct word plus the three distractors, in random order
        List options = ListUtils.toMutableList(ListUtils.plus(ids, contentId));
        // Shuffling places the correct id in any slot; e.g. options [40, 12, 7, 33] give
        // randomId1=40, randomId2=12, randomId3=7, randomId4=33.
        Collections.shuffle(options);
        ArrayList options2 = (ArrayList) options;
        this.randomId1 = ((Number) options2.get(0)).intValue();
        this.randomId2 = ((Number) options2.get(1)).intValue();
        this.randomId3 = ((Number) options2.get(2)).intValue();
        this.randomId4 = ((Number) options2.get(3)).intValue();

        int cheatIndex = 0;
        Button[] buttons = {this.answerButton1, this.answerButton2, this.answerButton3, this.answerButton4};

        // zip pairs the shuffled ids with the buttons in slot order, and cheatIndex counts slots
        // so optionTexts[k] always matches button k+1.
        for (Object item : ListUtils.zip(options, ListUtils2.listOf(buttons))) {
            Pair2 pair = (Pair2) item;
            int contentId = ((Number) pair.first).intValue();
            Button btn = (Button) pair.second;
            WordEntry2 entry = getCachedWord(wordCache, this, contentId);
            String contentText2 = "";
            // The bounds check keeps writes inside arrays that restoreState may have replaced with
            // shorter ones.
            if (cheatIndex >= 0 && cheatIndex < optionTexts.length && cheatIndex < optionTextsTraditional.length) {
                String simplifiedText = entry != null && entry.simplified != null ? entry.simplified : "";
                String traditionalText = entry != null && entry.traditional != null ? entry.traditional : simplifiedText;
                optionTexts[cheatIndex] = simplifiedText;
                optionTextsTraditional[cheatIndex] = traditionalText;
            }
            String contentText3 = entry != null && entry.simplified != null ? entry.simplified : contentText2;
            int i = cheatIndex + 1;
            String contentText4 = entry != null && entry.traditional != null ? entry.traditional : contentText3;
            // A null entry leaves an empty button in either script, and a missing traditional form
            // shows the simplified text.
            if (traditionalMode) {
                if (btn != null) btn.setText(contentText4);
            } else {
                if (btn != null) btn.setText(contentText3);
            }
            cheatIndex = i;

        }

        return true;
    }

    @Override
    public final void setupGameConfig() {
        // These fields are set before super.setupGameConfig reads them; the two flags below are
        // set afterwards, so they override whatever the base class assigns.
        this.answerCount = 2;
        this.retryCount2 = 40;
        this.currentStep = "TIME_PLAYED_MULTIOPCION_PINYIN";
        // Compared against accumulatedFailures in onOptionTapped; reaching 3 ends answering and
        // enters review mode.
        this.maxAllowedFails = 3;
        super.setupGameConfig();
        infiniteGameCoins = true;
        showHanziToast = false;
    }

    @Override
    public final void initialize() {
        prepareTutorial();
        // The intro dialog is shown only when the tutorial flag is set; its HTML is built from the
        // time key and the same hit and fail counter keys bumped in handleAnswer and
        // onOptionTapped.
        if (!AppContainer.getInstance().isFlagSet(this, "TUTORIAL_MULTI_OPCION_PINYIN")) {
            return;
        }

        showTutorialDialog(0, "", 2131231579, "", AppContainer.getInstance().buildCombinedHtml(this, "TIME_PLAYED_MULTIOPCION_PINYIN", "CONTADOR_ACIERTOS_MULTI_OPCION_PINYIN", "CONTADOR_FALLOS_MULTI_OPCION_PINYIN"), 500);

    }

    /**
     * Each button becomes clickable only if its slot is selectable; selectable buttons are also
     * made fully opaque, while the others keep their current alpha.
     */
    public final void enableOptionButtons() {
        answerReviewEnabled = true;
        Iterable buttons = ListUtils2.listOf(new Triple[]{new Triple(answerButton1, randomId1, 0), new Triple(answerButton2, randomId2, 1), new Triple(answerButton3, randomId3, 2), new Triple(answerButton4, randomId4, 3)});

        for (Triple entry : (List<Triple>) buttons) {
            Button btn = (Button) entry.getFirst();
            int windowId = ((Number) entry.getSecond()).intValue();
            int cheatIndex = ((Number) entry.getThird()).intValue();
            boolean isSelectable = isOptionSelectable(cheatIndex, windowId);
            if (btn != null) btn.setClickable(isSelectable);
            if (isSelectable) {
                if (btn != null) btn.setAlpha(1.0f);
            }

        }

    }

    /**
     * Handles a wrong choice: views other than Buttons are ignored; the button is locked, shows
     * its subtitle form and the wrong-card background, costs one point and plays sound 1.
     */
    @Override
    public final void onOptionTapped(View view, int contentId, int fallback, String text) {
        Button tappedButton = (Button) (view instanceof Button ? view : null);
        if (tappedButton == null) {
            screenName.getClass();
        } else {
            super.onOptionTapped(view, contentId, fallback, text);
            onViewTapped(tappedButton);
            tappedButton.setClickable(false);
            // characterScore is reset to 0 for each new question in finishSession, so two wrong
            // taps leave it at -2.
            characterScore--;
            setCardBackground(tappedButton, wrongCardRes, 2131230805);
            tappedButton.setTextColor(answeredTextColor);
            SoundPlayer.getInstance().playSound(this, 1);
            // Counters, the per-word record and analytics are updated only outside the hard level
            // and when appVersion is not 13; the record uses the current word's id, or contentId
            // when there is no current word.
            if (DictionaryApplication.appVersion != 13 && !isHardLevel()) {
                FeatureRegistry.getAchievementTrophy().showXpGained(this, pointsText, characterScore, false);

                AppContainer.getInstance().bumpCounter(this, "CONTADOR_FALLOS_MULTI_OPCION_PINYIN");
                WordEntry2 last = chineseCharacterState;
                int wordId3 = last != null ? last.id : contentId;
                if (wordId3 > 0) {
                    AppContainer.getInstance().updateRecord(this, 2, wordId3);
                } else {
                    screenName.getClass();
                }

                AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                String contentId3 = screenName;
                logger.logGameAnswer(this, contentId3, contentType, false);
            }

            // Once failures reach the limit, the pinyin is revealed and the remaining options
            // switch to review mode.
            if (accumulatedFailures >= maxAllowedFails) {
                super.initGameScreen();
                if (pinyinText != null) pinyinText.setVisibility(View.VISIBLE);
                enableOptionButtons();
            }

        }

    }

    /**
     * Handles the correct choice; view must be a Button, because the cast below throws
     * ClassCastException for any other view.
     */
    @Override
    public final void handleAnswer(int contentId, WordEntry2 content, View view) {
        Button button = (Button) view;
        this.chineseCharacterState = content;
        super.handleAnswer(contentId, content, view);
        onOptionTapped2();
        if (meaningText != null) meaningText.setText(content != null ? content.translation : null);

        setCardBackground(button, correctCardRes, 2131230805);
        button.setTextColor(this.answeredTextColor);
        onOptionTapped3(button);
        // All four buttons are made non-clickable and marked answered first; enableOptionButtons
        // then re-enables only the selectable wrong options, so the correct button stays locked.
        TextView button1 = answerButton1;
        if (button1 != null) {
            button1.setClickable(false);
        }

        TextView button2 = answerButton2;
        if (button2 != null) {
            button2.setClickable(false);
        }

        TextView button3 = answerButton3;
        if (button3 != null) {
            button3.setClickable(false);
        }

        TextView button4 = answerButton4;
        if (button4 != null) {
            button4.setClickable(false);
        }

        View button5 = answerButton1;
        if (button5 != null) {
            markAnswered(button5.getId());
        }

        View button6 = answerButton2;
        if (button6 != null) {
            markAnswered(button6.getId());
        }

        View button7 = answerButton3;
        if (button7 != null) {
            markAnswered(button7.getId());
        }

        View button8 = answerButton4;
        if (button8 != null) {
            markAnswered(button8.getId());
        }

        enableOptionButtons();
        SoundPlayer.getInstance().playSound(this, 0);
        View pinyinField = this.pinyinText;
        if (pinyinField != null) {
            pinyinField.setVisibility(View.VISIBLE);
        }

        // The word card is submitted only when checkAnswer returns false.
        boolean isNewItem = BaseGameActivity.checkAnswer(this, "Multi_Opcion_Pinyin");
        if (!isNewItem) {
            BaseGameActivity.submitAnswer(this, BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_MULTI_OPCION_PINYIN", 2, "Multi_Opcion_Pinyin", 5, 1, "UMBRAL_TROFEO_MULTI_OPCION_PINYIN", 0, 192), null, new ViewActionDispatcher(14, this), 6);
        }

    }

    /**
     * Replaces a button's text with "<display text>\n[<subtitle>]" for the word in its slot.
     */
    @Override
    public final void onViewTapped(View view) {
        Button btn = (Button) (view instanceof Button ? view : null);
        if (btn == null) {
            screenName.getClass();
        } else {
            int id = btn.getId();
            TextView contenido = this.answerButton1;
            // The button id picks the slot's randomId; any id that does not match buttons 1 to 3
            // falls through to randomId4.
            int correctCopy = contenido != null && id == contenido.getId() ? randomId1 : ((contenido = this.answerButton2) != null && id == contenido.getId() ? randomId2 : ((contenido = this.answerButton3) != null && id == contenido.getId() ? randomId3 : this.randomId4));
            if (correctCopy <= 0) {
                screenName.getClass();
            } else {
                WordEntry2 contenidoConCopia = WordLookup.findWord(this, correctCopy, traditionalMode);
                if (contenidoConCopia == null) {
                    screenName.getClass();
                } else {
                    String textoLimpio = getDisplayText(contenidoConCopia);
                    String textoSubtitulo = getWordSubtitle(contenidoConCopia);
                    btn.setText(new StringBuilder(textoLimpio).append("\n[").append(textoSubtitulo).append("]").toString());
                }
            }
        }

    }

    /**
     * Acts only when isGameSessionShown is false: it leaves review mode, hides the texts, logs and
     * scores, then, if isGameSessionShown2 is true, loads and shows the next question.
     */
    @Override
    public final void finishSession(String message, Integer imageResId){
        super.finishSession(message,imageResId);
        if(!isGameSessionShown){

            answerReviewEnabled = false;

            try {

                FeatureRegistry.getAchievementTrophy().hideAfterDelay(this.pointsText);

                if (meaningText != null) meaningText.setVisibility(View.INVISIBLE);
                if (pinyinText != null) pinyinText.setVisibility(View.INVISIBLE);

                if(nextButton != null) nextButton.setVisibility(View.INVISIBLE);

                logScreenView("Multi_Opcion_Pinyin");
                scoreAnswer(1,"Multi_Opcion_Pinyin");

                tryAssignCard(message,imageResId,contentType) ;

                if(isGameSessionShown2()){

                    // The current word is reloaded from contentId in the active script before
                    // loadQuestion reads it.
                    chineseCharacterState = WordLookup.findWord(this, contentId, traditionalMode);
                    WordEntry2 entry = chineseCharacterState;

                    if(entry != null) {

                        String textoLimpio = StringUtils.trim(getDisplayText(entry)).toString();

                        // A blank display text skips this word by advancing with false instead of
                        // building a question.
                        if (textoLimpio == null || textoLimpio.length() == 0) {
                            BaseGameActivity.advanceToNext(this, false, null, null, 6);
                            return;
                        }

                        boolean questionLoaded = false;

                        // An exception from loadQuestion is printed and treated as a failed load.
                        try {
                            questionLoaded = loadQuestion();
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        if (!questionLoaded) {
                            // On a failed load the expired selection in answerSet is cleared, when
                            // answerSet exists.
                            if (answerSet != null)
                                QuizQuestionSelector.clearExpiredSelection(answerSet);
                        } else {
                            boolean isNewItem = BaseGameActivity.advanceToNext(this, true, null, null, 6);


                            // Only when advanceToNext returns true is the round reset: delayed
                            // actions are posted after 350 ms and 500 ms, and the score and
                            // answered flag are reset.
                            if (isNewItem) {

                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction2(this,0), 350L);

                                updateLikeButton();
                                enableAnswerButtons();
                                characterScore = 0;
                                answered = true;

                                if(canUseItem("TUTORIAL_MULTI_OPCION_PINYIN")){

                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction2(this,2), 500L);

                                    // The word intro is skipped while firstTimeIntro is still
                                    // true; the flag is cleared below for every successful
                                    // question, even when canUseItem returned false.
                                    if(!firstTimeIntro)
                                        showWordIntro(chineseCharacterState,null,2,accumulatedHits,accumulatedFailures);
                                }

                                firstTimeIntro = false;


                            }
                        }
                    } else {
                        BaseGameActivity.advanceToNext(this, false, null, null, 6);
                    }
               }


              }catch(Exception e){
                // Any exception in the block is reported with the screen name instead of
                // propagating.
                AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                String contentText = screenName;
                logger.logAppErrorDescription(this, contentText);
            }
        }

    }

}
