/*
 * Runs the write-the-pinyin game on BaseGameActivity. finishSession loads the next word and clears
 * the typed text. The popup keyboard built from buildKeyboardRows feeds onKey, and its check key
 * compares the typed text with the word's pinyin through numberedPinyin, which reduces both to
 * letters with tone digits. A match goes to handleAnswer for registration; a miss goes to
 * onOptionTapped, which costs a point and, after enough failures, shows the solution. typedPinyin
 * and hanziRevealed survive recreation through onSaveInstanceState and restoreState, and the popup
 * is closed on pause.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AchievementTrophy;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseGameActivity;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.ViewActionDispatcher;
import unnamed.WordEntry2;
import unnamed.WritePinyinClickListener;
import unnamed.WritePinyinProvider;
import unnamed.WritePinyinTouchListener;

/**
 * Write the pinyin: the hanzi of a word is shown (or hidden, by the setting the visibility button
 * flips) and the player types its pinyin on a popup keyboard, letters and then the tone of each
 * syllable (1 to 4, NO_TONE for the neutral tone). A right answer is registered in the game's
 * progress table Escribe_Pinyin (game code 7); the help reveals a hidden hanzi for a point.
 */
public class WritePinyinGameView extends BaseGameActivity {
    /** The tone key of the neutral tone. */
    public static final int NO_TONE = 5;
    /**
     * The table name is also the key passed to logGameEvent, scoreAnswer, checkAnswer and the word
     * card.
     */
    public static final String TABLE = "Escribe_Pinyin";
    public static final String TUTORIAL_KEY = "TUTORIAL_ESCRIBE_PINYIN";

    /** Whether the hanzi shows although the setting hides it (the help was used). */
    public boolean hanziRevealed = true;
    public int pivotY;
    /** The pinyin typed so far: letters with the tone digit after each syllable. */
    public String typedPinyin = "";
    /**
     * Null until the keyboard first opens; each opening replaces it, and it is dismissed before a
     * check, on pause and before a new keyboard shows.
     */
    public PopupWindow keyboardPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logTag = "WritePinyinGameView";
        screenName = "WritePinyinGameView";
        prepareWindow();
        setContentView(R.layout.activity_game_write_pinyin);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureGame() {
        // maxAllowedFails is the failure count at which onOptionTapped shows the solution and
        // starts over; super.configureGame runs only after all of these are assigned.
        answerCount = 7;
        retryCount2 = 40;
        currentStep = "TIME_PLAYED_ESCRIBE_PINYIN";
        maxAllowedFails = 3;
        isProGame = true;
        super.configureGame();
    }

    @Override
    public void bindViews() {
        characterText = findViewById(2131296934);
        pinyinText = findViewById(2131297881);
        meaningText = findViewById(2131298034);
        pointsText = findViewById(2131297966);
        nextButton = findViewById(2131296829);
        progressView = (CircleProgressView) findViewById(2131297932);
        playAnimation = (LottieAnimationView) findViewById(2131296842);
        helpOneAnimation = (LottieAnimationView) findViewById(2131296801);
        answerAnimation = (LottieAnimationView) findViewById(2131296826);
        visibilityButton = (LottieAnimationView) findViewById(2131296908);
        restartButton = (LottieAnimationView) findViewById(2131296856);
        hintImage2 = findViewById(2131297263);
        Typeface regular = AppUtils.fontRegular;
        // Each text view takes the regular font, skipped when the view is missing from the layout
        // or the font isn't loaded.
        for (TextView view : new TextView[]{characterText, pinyinText, meaningText, pointsText, nextButton}) {
            if (view != null && regular != null) {
                view.setTypeface(regular);
            }
        }
        // The toolbar, footer and button animations follow the base binding, each animation loaded
        // with accentColor.
        super.bindViews();
        setToolbarTitle(getString(R.string.title_write_pinyin), 2131231614);
        setupToolbar();
        setupFooter();
        AnimationHelper.loadAnimation(accentColor, 0, answerAnimation, "animations/buttons/btn_pinyin.json");
        AnimationHelper.loadAnimation(accentColor, 0, visibilityButton, "animations/buttons/btn_visibility.json");
        AnimationHelper.loadAnimation(accentColor, 0, restartButton, "animations/buttons/btn_restart.json");
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // Each listener is attached only if its view was found, so a layout without one of these
        // buttons still binds.
        if (answerAnimation != null) {
            answerAnimation.setOnClickListener(new WritePinyinClickListener(this, 0));
        }
        if (hintImage2 != null) {
            hintImage2.setOnClickListener(new WritePinyinClickListener(this, 1));
        }
        if (helpOneAnimation != null) {
            helpOneAnimation.setOnTouchListener(new WritePinyinTouchListener(this, 0));
        }
        if (restartButton != null) {
            restartButton.setOnTouchListener(new WritePinyinTouchListener(this, 1));
        }
        if (visibilityButton != null) {
            visibilityButton.setOnClickListener(view -> new WritePinyinProvider(this, 1).invoke());
        }
    }

    /** The intro shows the game's statistics once its tutorial was seen. */
    @Override
    public void showHelp() {
        prepareHelp();
        // Until the tutorial flag is set, no dialog is shown; afterwards the dialog is built from
        // the time, hit and failure counters of this game.
        if (AppDataAccess.isFlagSet(this, TUTORIAL_KEY)) {
            showHelpDialog(0, "", 2131231579, "", AppDataAccess.buildCombinedHtml(this, "TIME_PLAYED_ESCRIBE_PINYIN",
                    "CONTADOR_ACIERTOS_ESCRIBE_PINYIN", "CONTADOR_FALLOS_ESCRIBE_PINYIN"), 500);
        }
    }

    @Override
    public void finishSession(String requestedContent, Integer requestedId) {
        // If isGameSessionShown is set after the base call, no next word is loaded.
        super.finishSession(requestedContent, requestedId);
        if (isGameSessionShown) {
            return;
        }
        // Any exception in loading the next word is logged through AnalyticsLogger rather than
        // thrown, leaving the screen as it was.
        try {
            AchievementTrophy.hideAfterDelay(pointsText);
            if (meaningText != null) {
                meaningText.setVisibility(View.INVISIBLE);
            }
            // The typed text is wiped and shown empty before the next word is looked up.
            typedPinyin = "";
            showTypedPinyin();
            logGameEvent(TABLE);
            scoreAnswer(1, TABLE);
            tryAssignCard(requestedContent, requestedId, contentType);
            // If the round isn't ready, or advanceToNext turns down a word without pinyin, the
            // method stops before the new word replaces chineseCharacterState.
            if (!checkRoundReady()) {
                return;
            }
            WordEntry2 entry = WordLookup.findWord(this, contentId, contentSource);
            if (!advanceToNext(this, entry != null && entry.pinyin != null, null, null, 6)) {
                return;
            }
            chineseCharacterState = entry;
            // The hanzi starts hidden only while the setting hides it; otherwise it shows at once.
            hanziRevealed = !isHelpAvailable();
            updateHanziVisibility();
            updateHelpButtons();
            updateLikeButton();
            if (meaningText != null) {
                meaningText.setText(entry.translation);
            }
            // The per-word score starts at zero, and each wrong check lowers it by one.
            characterScore = 0;
            enableAnswerButtons();
            answered = true;
            // The first word of the screen never gets the tutorial hint, because firstTimeIntro is
            // still set then and is cleared right after.
            if (canUseItem(TUTORIAL_KEY) && !firstTimeIntro) {
                showTutorialHint(chineseCharacterState, null, 7, accumulatedHits, accumulatedFailures);
            }
            firstTimeIntro = false;
        } catch (Exception e) {
            AnalyticsLogger.logAppError(this, logTag);
        }
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        // The word is spoken once the base has its content ready.
        speakEntry(true);
    }

    /** A right answer: the hanzi and meaning show and the answer is registered. */
    @Override
    public void handleAnswer(int contentId, WordEntry2 entry, View answerView) {
        // A null entry keeps the current word, so the solution still shows it.
        if (entry != null) {
            chineseCharacterState = entry;
        }
        super.handleAnswer(contentId, entry, answerView);
        // Input is locked and the hanzi revealed before the solution shows in the highlight
        // colour.
        lockAnswers();
        hanziRevealed = true;
        updateHanziVisibility();
        updateHelpButtons();
        showSolution(highlightTextColor);
        SoundPlayer.getInstance().playSound(this, 0);
        // When checkAnswer returns true, the word card is not submitted.
        if (BaseGameActivity.checkAnswer(this, TABLE)) {
            return;
        }
        BaseGameActivity.submitAnswer(this, BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_ESCRIBE_PINYIN", 7,
                TABLE, 5, 1, "UMBRAL_TROFEO_ESCRIBE_PINYIN", 0, 192), null, new ViewActionDispatcher(28, this), 6);
    }

    /**
     * A wrong pinyin: a point less and, out of the practice modes, the mistake is counted. After
     * maxAllowedFails mistakes in the session the solution shows and the question closes.
     */
    @Override
    public void onOptionTapped(View view, int contentId, int chosenId, String answer) {
        super.onOptionTapped(view, contentId, chosenId, answer);
        // Each wrong check costs one point; for example, two misses take the word's score from 0
        // to -2.
        characterScore--;
        SoundPlayer.getInstance().playSound(this, 1);
        // The XP display, the failure counter and the failure record are updated only outside
        // appVersion 13, practice mode and exam mode; the score change and the sound happen in
        // every mode.
        if (DictionaryApplication.appVersion != 13 && !isPracticeMode() && !isExamMode) {
            AchievementTrophy.showXpGained(this, pointsText, characterScore, false);
            AppDataAccess.bumpCounter(this, "CONTADOR_FALLOS_ESCRIBE_PINYIN");
            AppDataAccess.recordFailure(this, 7, contentId);
        }
        typedPinyin = "";
        showTypedPinyin();
        // With maxAllowedFails at 3, the miss that brings accumulatedFailures to 3 shows the
        // solution in errorColor and restarts through initGameScreen.
        if (accumulatedFailures >= maxAllowedFails) {
            showSolution(errorColor);
            initGameScreen();
        }
    }

    /** The word's pinyin and meaning under the hanzi. */
    private void showSolution(int color) {
        WordEntry2 entry = chineseCharacterState;
        // The colour marks the case: highlight for a right answer or a restored finished question,
        // error once the failures run out.
        if (pinyinText != null && entry != null) {
            pinyinText.setText(formatPinyin(entry));
            pinyinText.setTextColor(color);
        }
        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }
    }

    /** Whether the setting hides the hanzi, so the help can reveal it. */
    public boolean isHelpAvailable() {
        return AppDataAccess.isHanziHiddenInWritePinyin(this);
    }

    /** The hanzi, or "?" while the setting hides it and the help wasn't used. */
    public void updateHanziVisibility() {
        if (characterText == null) {
            return;
        }
        WordEntry2 entry = chineseCharacterState;
        // While the help is unused and the setting hides it, the hanzi shows as a question mark;
        // the view is made visible either way.
        characterText.setText(hanziRevealed && entry != null ? getDisplayText(entry) : "?");
        characterText.setVisibility(View.VISIBLE);
    }

    /** The help shows only while the hanzi is hidden; the visibility button dims while hiding is on. */
    public void updateHelpButtons() {
        // The help button is shown whenever the setting hides hanzi, but takes taps only while
        // this word's hanzi is still hidden and game help is on; otherwise it sits at 0.8 opacity.
        boolean hidden = isHelpAvailable() && !hanziRevealed;
        if (helpOneAnimation != null) {
            helpOneAnimation.setContentDescription((String) new WritePinyinProvider(this, 2).invoke());
            helpOneAnimation.setVisibility(isHelpAvailable() ? View.VISIBLE : View.GONE);
            helpOneAnimation.setClickable(hidden && gamesHelpEnabled);
            helpOneAnimation.setAlpha(hidden && gamesHelpEnabled ? 1.0f : 0.8f);
        }
        if (visibilityButton != null) {
            // The visibility button drops to quarter opacity while hiding is on.
            visibilityButton.setAlpha(isHelpAvailable() ? 0.25f : 1.0f);
            visibilityButton.setContentDescription((String) new WritePinyinProvider(this, 0).invoke());
        }
    }

    public boolean isInteractionEnabled() {
        // Keys and the keyboard work only while answered is set, the session screen is not shown
        // and the click guard agrees.
        return answered && !isGameSessionShown && canTriggerClick();
    }

    /** The keyboard: three rows of letters, the tones, and erase and check. */
    public List<List<String>> buildKeyboardRows() {
        // The rows are three letter rows (10, 9 and 8 keys, the last ending with ü), the tones 1
        // to 5, and erase and check, each key a one-character string.
        List<List<String>> rows = new ArrayList<>();
        for (String row : new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm\u00fc"}) {
            List<String> keys = new ArrayList<>();
            for (char key : row.toCharArray()) {
                keys.add(String.valueOf(key));
            }
            rows.add(keys);
        }
        List<String> tones = new ArrayList<>();
        for (int tone = 1; tone <= NO_TONE; tone++) {
            tones.add(String.valueOf(tone));
        }
        rows.add(tones);
        List<String> actions = new ArrayList<>();
        actions.add(KEY_ERASE);
        actions.add(KEY_CHECK);
        rows.add(actions);
        return rows;
    }

    /**
     * These symbols are neither letters nor tone digits, so onKey can tell them apart from typed
     * keys.
     */
    public static final String KEY_ERASE = "\u232b";
    public static final String KEY_CHECK = "\u2713";

    /** Opens the keyboard popup under anchor. */
    public void showPopupMenu(View anchor, List<List<String>> rows) {
        if (!isInteractionEnabled() || anchor == null) {
            return;
        }
        // An open keyboard is dismissed first, so only one popup shows at a time.
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
        LinearLayout keyboard = new LinearLayout(this);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(getColor(android.R.color.white));
        for (List<String> row : rows) {
            LinearLayout line = new LinearLayout(this);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER);
            for (String key : row) {
                Button button = new Button(this);
                button.setText(key);
                button.setAllCaps(false);
                button.setOnClickListener(view -> onKey(key));
                // Each key gets weight 1 in a zero-width slot, so the keys of a row share its
                // width equally; each top-row letter gets a tenth.
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            keyboard.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The popup is created focusable and as wide as its parent allows, with height fitted to
        // the rows.
        keyboardPopup = new PopupWindow(keyboard, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The keyboard button's animation goes back to its start when the keyboard closes.
        keyboardPopup.setOnDismissListener(() -> new WritePinyinProvider(this, 3).invoke());
        // It is shown at the bottom of the anchor's window, not under the anchor itself.
        keyboardPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** A key of the keyboard: a letter or a tone is typed, erase and check act. */
    public void onKey(String key) {
        if (!isInteractionEnabled()) {
            return;
        }
        if (KEY_ERASE.equals(key)) {
            deleteLastChar();
        } else if (KEY_CHECK.equals(key)) {
            checkTypedPinyin();
        } else {
            // A letter or tone digit is appended exactly as tapped, so "ni3hao3" takes seven taps.
            typedPinyin = typedPinyin + key;
            showTypedPinyin();
        }
    }

    /** Erases the last letter or tone typed. */
    public void deleteLastChar() {
        // Erasing an empty text only redraws it.
        if (!typedPinyin.isEmpty()) {
            typedPinyin = typedPinyin.substring(0, typedPinyin.length() - 1);
        }
        showTypedPinyin();
    }

    private void showTypedPinyin() {
        if (pinyinText != null) {
            pinyinText.setText(typedPinyin);
            // Typed text always uses defaultTextColor, replacing any solution colour.
            pinyinText.setTextColor(defaultTextColor);
            pinyinText.setVisibility(View.VISIBLE);
        }
    }

    /** Judges the typed pinyin against the word's. */
    public void checkTypedPinyin() {
        WordEntry2 entry = chineseCharacterState;
        // An empty text or a missing word is ignored, and the keyboard stays open.
        if (entry == null || typedPinyin.isEmpty()) {
            return;
        }
        // The keyboard closes before judging, which also runs its dismiss listener.
        if (keyboardPopup != null) {
            keyboardPopup.dismiss();
        }
        // Both sides are reduced to numbered form, so a typed "ni3hao3" matches an entry written
        // "nǐ hǎo".
        if (numberedPinyin(typedPinyin).equals(numberedPinyin(entry.pinyin))) {
            handleAnswer(contentId, entry, pinyinText);
        } else {
            // A mismatch goes to onOptionTapped with chosenId -1 and the typed text as the answer.
            onOptionTapped(pinyinText, contentId, -1, typedPinyin);
        }
    }

    /**
     * A pinyin as letters with a tone digit after each syllable, the neutral tone left out:
     * "nǐ hǎo", "ni3 hao3" and "ni3hao3" all give "ni3hao3"; v stands for ü.
     */
    public static String numberedPinyin(String pinyin) {
        // Null gives an empty string.
        if (pinyin == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Input is trimmed, lower-cased and has v turned into ü, then split on whitespace,
        // apostrophes and hyphens: "Xī'ān" gives "xī" and "ān".
        for (String syllable : pinyin.trim().toLowerCase(Locale.ROOT).replace('v', '\u00fc').split("[\\s'\u2019-]+")) {
            // NFD splits each toned vowel into its letter and a combining mark, such as ǐ into i
            // plus a caron, and ü into u plus a diaeresis.
            String decomposed = Normalizer.normalize(syllable, Normalizer.Form.NFD);
            StringBuilder letters = new StringBuilder();
            // The tone mark of each letter: a word written without spaces ("dàxué") marks several.
            List<Integer> tones = new ArrayList<>();
            for (char c : decomposed.toCharArray()) {
                // The four combining marks (macron, acute, caron, grave) map to tones 1 to 4; any
                // other character gives 0 and is kept as a letter, digits and the diaeresis
                // included.
                int tone = "\u0304\u0301\u030c\u0300".indexOf(c) + 1;
                // A mark sets the tone of the letter just before it; a mark with no letter before
                // it is dropped.
                if (tone > 0 && letters.length() > 0) {
                    tones.set(letters.length() - 1, tone);
                } else if (tone == 0) {
                    letters.append(c);
                    tones.add(0);
                }
            }
            // The digit goes after the marked vowel's syllable: its other vowels, then n, ng or r
            // unless a vowel follows (which starts the next syllable).
            for (int i = 0; i < letters.length(); i++) {
                out.append(letters.charAt(i));
                // For "hǎo" the letters are h, a and o with tone 3 on a: at a, end moves past the
                // untoned o, so "ao" and 3 are written, giving "hao3".
                int tone = tones.get(i);
                if (tone == 0) {
                    continue;
                }
                int end = i + 1;
                while (end < letters.length() && isVowel(letters, end) && tones.get(end) == 0) {
                    end++;
                }
                // In "xīngqī", end stops at the n after i; g follows and q is no vowel, so "ng"
                // closes the syllable as "xing1", then "qi1". In "hànyǔ" the n is followed by y,
                // giving "han4" and "yu3".
                if (end < letters.length() && letters.charAt(end) == 'n') {
                    if (end + 1 < letters.length() && letters.charAt(end + 1) == 'g' && !isVowel(letters, end + 2)) {
                        end += 2;
                    } else if (!isVowel(letters, end + 1)) {
                        end++;
                    }
                } else if (end < letters.length() && letters.charAt(end) == 'r' && !isVowel(letters, end + 1)) {
                    end++;
                }
                out.append(letters, i + 1, end).append(tone);
                // The loop resumes after the letters already written with this syllable.
                i = end - 1;
            }
        }
        // NFC recombines u and its diaeresis into ü; then every 5 is removed, so a typed neutral
        // tone counts as no digit: "ma5" and "ma" both give "ma".
        String numbered = Normalizer.normalize(out.toString(), Normalizer.Form.NFC);
        return numbered.replace(String.valueOf(NO_TONE), "");
    }

    private static boolean isVowel(CharSequence letters, int index) {
        // An index past the end counts as no vowel, so lookahead at the end of a word needs no
        // bounds check; the diaeresis counts as a vowel because NFD leaves it after u.
        return index < letters.length() && "aeiou\u00fc\u0308".indexOf(letters.charAt(index)) >= 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the typed text and the reveal state are saved here; the rest is left to the base.
        outState.putString("writePinyinTyped", typedPinyin);
        outState.putBoolean("writePinyinHanziRevealed", hanziRevealed);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Missing keys fall back to an empty typed text and to the setting's default visibility.
        typedPinyin = savedInstanceState.getString("writePinyinTyped", "");
        hanziRevealed = savedInstanceState.getBoolean("writePinyinHanziRevealed", !isHelpAvailable());
        updateHanziVisibility();
        updateHelpButtons();
        // While the question still takes input, the typed text is shown again; otherwise the
        // solution is shown in the highlight colour.
        if (answered) {
            showTypedPinyin();
        } else {
            showSolution(highlightTextColor);
        }
        // The meaning is refilled from the restored word, since it isn't saved here.
        if (meaningText != null && chineseCharacterState != null) {
            meaningText.setText(chineseCharacterState.translation);
        }
    }

    @Override
    public void onPause() {
        // The keyboard is dismissed before the screen pauses, which also runs its dismiss
        // listener.
        if (keyboardPopup != null) {
            keyboardPopup.dismiss();
        }
        super.onPause();
    }
}
