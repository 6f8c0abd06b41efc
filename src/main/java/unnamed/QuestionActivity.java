/*
 * Runs a round of character questions. It loads the characters to practise, shows a stroke-count
 * hint for the current one, and collects tapped characters until they spell the current word. When
 * no stroke set remains, it shows a closing dialog once. reloadCharacters fills wordItems either
 * from the full character list (practiceMode 1) or from allowedIds. onCharacterTapped appends to
 * completedWordHanzis, then completes the word, moves to the next item, or schedules the next
 * step. Most round flags are saved under fixed keys and read back by restoreState.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class QuestionActivity extends BaseGameActivity {
    public boolean isStrokeCountGame;
    public boolean nextHanziOnAnimationFinished;
    public boolean nextRandomWord;
    public boolean isWordCompleted;
    public TextView hanziView;
    public TextView pinyinView;
    /**
     * Characters entered so far for the current word. Cleared when a word completes and when the
     * animation view becomes ready.
     */
    public StringBuilder completedWordHanzis;
    /**
     * Not written to the saved state, so a recreated activity starts with it false.
     */
    public boolean isEndDialogShown;
    /**
     * Decided once by finishSession. When true, the end dialog always uses the single-option form.
     */
    public boolean isSingleStrokeInput;
    public boolean hasResolvedSingleStrokeInput;

    public QuestionActivity() {
        completedWordHanzis = new StringBuilder();
    }

    @Override
    public void initThemeColors() {
        super.initThemeColors();
        Object lock = AppDataAccess.lock;
        AppContainer.getAppDataAccess().getClass();
        AppDataAccess.isStrokeAnimationOnCompletion(this);
    }

    @Override
    public void showQuestion() {
        super.showQuestion();
        StrokeSet currentStrokeSet = strokeSet;
        // A null stroke set means there is no current question, so the end-dialog branch runs
        // instead.
        if (currentStrokeSet != null) {
            // The hint is built now and set later through the handler: the stroke-count game waits
            // 500 ms with runnable variant 1, the others wait 150 ms with variant 0.
            final String hintText = buildHintText((WordListItem) wordItems.get(wordIndex), currentStrokeSet);
            logTag.getClass();
            if (!isStrokeCountGame) {
                handler.postDelayed(new TextUpdateRunnable(this, hintText, 0), 150L);
            } else {
                handler.postDelayed(new TextUpdateRunnable(this, hintText, 1), 500L);
            }
        } else {
            // Nothing left to practise: the end dialog is shown only once.
            if (isEndDialogShown) {
                return;
            }

            isEndDialogShown = true;
            boolean hasMultipleChoices;
            // Picks the dialog form. In practiceMode 1 it counts the distinct positive ids among
            // the loaded items; otherwise it counts the distinct allowedIds. More than one
            // distinct id gives the two-option form. Example: items with ids 5, 5 and 0 leave only
            // {5}, so the single form is used.
            if (!isSingleStrokeInput) {
                if (practiceMode == 1) {
                    ArrayList<Integer> wordIds = new ArrayList<>(CollectionUtils.sizeOrDefault(wordItems, 10));
                    int itemCount = wordItems.size();
                    for (int index = 0; index < itemCount; index++) {
                        wordIds.add(((WordListItem) wordItems.get(index)).id);
                    }

                    ArrayList<Integer> positiveIds = new ArrayList<>();
                    int idCount = wordIds.size();
                    for (int index = 0; index < idCount; index++) {
                        Integer wordId = wordIds.get(index);
                        // Ids of 0 or less are dropped before the distinct count.
                        if (wordId > 0) {
                            positiveIds.add(wordId);
                        }
                    }

                    hasMultipleChoices = ListUtils.distinct(positiveIds).size() > 1;
                } else {
                    hasMultipleChoices = ListUtils.distinct(allowedIds).size() > 1;
                }
            } else {
                hasMultipleChoices = false;
            }

            // The three listeners differ only by their variant number. In both forms,
            // secondaryListener is paired with the same button text resource and dismissListener
            // is always passed. Only the two-option form passes primaryListener.
            QuestionDialogListener primaryListener = new QuestionDialogListener(this, 0);
            QuestionDialogListener secondaryListener = new QuestionDialogListener(this, 1);
            QuestionDialogListener dismissListener = new QuestionDialogListener(this, 2);
            AppUtils3.addBannerImage(this, 2131231721, null);
            int messageRes;
            if (hasMultipleChoices) {
                messageRes = 2131711062;
            } else {
                messageRes = 2131711063;
            }

            if (hasMultipleChoices) {
                BaseDictionaryActivity.showDialogWithOptions
                        (this, this.getString(2131711794), this.getString(messageRes), this.getString(2131711615),
                                this.getString(2131692253), primaryListener, secondaryListener, dismissListener,
                                false, 0L, false, false, false, true,
                                false, null, false, null,
                                499456);
            } else {
                BaseDictionaryActivity.showDialogWithOptions
                        (this, this.getString(2131711794), this.getString(messageRes), this.getString(2131692253),
                                null, secondaryListener, null, dismissListener,
                                false, 0L, false, false, false, true,
                                false, null, false, null,
                                499496);
            }
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // requireNonNull makes a bundle without this key fail with NullPointerException;
        // onSaveInstanceState always writes the key.
        completedWordHanzis = new StringBuilder(Objects.requireNonNull(savedInstanceState.getString("completedWordHanzis")));
        isStrokeCountGame = savedInstanceState.getBoolean("isStrokeCountGame");
        nextHanziOnAnimationFinished = savedInstanceState.getBoolean("nextHanziOnAnimationFinished");
        nextRandomWord = savedInstanceState.getBoolean("nextRandomWord");
        isWordCompleted = savedInstanceState.getBoolean("isWordCompleted");
        isSingleStrokeInput = savedInstanceState.getBoolean("isSingleStrokeInput");
        hasResolvedSingleStrokeInput = savedInstanceState.getBoolean("hasResolvedSingleStrokeInput");
    }

    @Override
    public final void onAnimationViewReady(LottieAnimationView animationView) {
        // Typed characters are discarded before the superclass handles the new view.
        completedWordHanzis.setLength(0);
        super.onAnimationViewReady(animationView);
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Rebuilds the character list after the superclass reset, which may also move wordIndex
        // back to 0.
        reloadCharacters();
    }

    @Override
    public final void onQuestionCleared() {
    }

    /**
     * Marks the word done and passes contentId and the word state to handleAnswer. The typed text
     * is cleared only after handleAnswer returns. Outside the stroke-count game, it also sets
     * isRecording and starts the stroke check.
     */
    public void onCharacterCompleted(Button hintButton) {
        isWordCompleted = true;
        handleAnswer(contentId, chineseCharacterState, hintButton);
        completedWordHanzis.setLength(0);
        if (!isStrokeCountGame) {
            isRecording = true;
            StrokeWritingBaseActivity.startStrokeCheck(this);
        }
    }

    /**
     * Empty hook. In the stroke-count game, onCharacterTapped calls it when a tap does not finish
     * the word.
     */
    public void onWordFinished() {
    }

    @Override
    public final void disableLikeButton() {
    }

    /**
     * Returns the stroke count, a space, one of two labels chosen by that count, and an optional
     * suffix. The suffix appears only when traditional characters are on and the word lookup
     * succeeds. The looked-up simplified text serves only to test whether the item's character
     * appears in it. A traditional item that is absent from it gets one bracketed label; otherwise
     * two labels joined by '/' are used. Example: 4 strokes with traditional off gives '4 ' and
     * the first label.
     */
    public String buildHintText(WordListItem wordItem, StrokeSet strokeSet) {
        Object lock = AppDataAccess.lock;
        AppContainer.getAppDataAccess().getClass();
        boolean traditionalOn = AppDataAccess.isTraditionalHanziGamesOn(this);
        String suffix = "";
        if (traditionalOn) {
            WordEntry2 entry = WordLookup.findWord(this, wordItem.id, dictionary);
            if (entry != null) {
                String hanzi = entry.simplified;
                if (hanzi != null) {
                    suffix = hanzi;
                }

                String character = wordItem.hanzi;
                if (wordItem.traditional && !StringUtils.contains(suffix, character, false)) {
                    suffix = Strings.concat(" (", this.getString(2131711595), ")");
                } else {
                    suffix = Strings.concat(" (", this.getString(2131710596), "/", this.getString(2131711595), ")");
                }
            }
        }

        int strokeCount = strokeSet.strokes.size();
        // Counts above 1 use one string resource; counts of 0 or 1 use the other.
        return strokeCount > 1 ? strokeCount + " " + this.getString(2131711068) + suffix : strokeCount + " " + this.getString(2131711069) + suffix;
    }

    /**
     * Renders the entry's display text, with spaces removed, as HTML. Text of one character is
     * bold in the theme color. In longer text, each character equal to targetChar is bold in the
     * theme color and every other character is grey. When isCorrect is false, each character shows
     * as ' ? ', but the colors still follow the real characters. Example: '你 好' with target '好'
     * gives a grey 你, then a bold themed 好. Empty text clears the view.
     */
    public final void renderCharacterSpans(String targetChar, WordEntry2 wordEntry, TextView targetView, boolean isCorrect) {
        StringBuilder sb = new StringBuilder();
        String fullText = StringUtils.replace(getDisplayText(wordEntry), " ", "", false);

        String themeColor = AppHelpers.getThemeString(this);
        if (fullText.length() == 0) {
            targetView.setText("");
        } else {
            if (fullText.length() == 1) {
                Strings.append(sb, "<b><font color=\"", themeColor, "\">", !isCorrect ? " ? " : fullText);
                sb.append("</font></b>");
            } else {
                int characterCount = fullText.length();

                for (int index = 0; index < characterCount; ++index) {
                    String character = String.valueOf(fullText.charAt(index));

                    String shownCharacter;
                    if (!isCorrect) {
                        shownCharacter = " ? ";
                    } else {
                        shownCharacter = character;
                    }

                    boolean isSelectedCharacter = targetChar.equals(character);
                    if (isSelectedCharacter) {
                        sb.append("<b><font color=\"");
                        sb.append(themeColor);
                        sb.append("\">");
                        sb.append(shownCharacter);
                        sb.append("</font></b>");
                    } else {
                        sb.append("<font color=\"#999999\">");
                        sb.append(shownCharacter);
                        sb.append("</font>");
                    }
                }
            }

            Spanned spanned = Html.fromHtml(sb.toString(), 63);
            targetView.setText(spanned);
        }
    }

    /**
     * Clears wordItems and refills it. In practiceMode 1, each character of each listed entry's
     * simplified text becomes one item through addCharacterEntry. In other modes, appendCharacters
     * fills the list from allowedIds and wordIndex restarts at 0. Every item then gets the level
     * ordinal chosen at the end.
     */
    public final void reloadCharacters() {
        wordItems.clear();
        if (practiceMode == 1) {
            Object lock = AppDataAccess.lock;
            AppDataAccess dataAccess = AppContainer.getAppDataAccess();
            AppContainer.getAppDataAccess().getClass();
            boolean traditionalOn = AppDataAccess.isTraditionalHanziGamesOn(this);
            dataAccess.getClass();
            LogTag cache = CharacterRepository.cache;
            StudyHelpers.getInstance().getClass();
            ArrayList characterRows = AppDataAccess.getCharacterList(AppContainer.getAppDataAccess(), this);
            int rowCount = characterRows.size();

            for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
                WordEntry2 entry = (WordEntry2) characterRows.get(rowIndex);
                Integer hanziLength = entry.simplified != null ? entry.simplified.length() : null;
                // Unboxing a null length throws NullPointerException, so every listed entry needs
                // simplified text.
                int characterCount = hanziLength;

                for (int position = 0; position < characterCount; ++position) {
                    CharacterRepository.addCharacterEntry(wordItems, position, entry, traditionalOn);
                }
            }

            String tag = logTag;
            wordItems.size();
            tag.getClass();
            // Example: with 5 items, wordIndex 7 resets to 0 and wordIndex 4 is kept. An empty
            // list gives a bound of -1, so any index resets.
            if (wordIndex > wordItems.size() - 1) {
                wordIndex = 0;
            }
        } else {
            Object lock = AppDataAccess.lock;
            AppDataAccess dataAccess = AppContainer.getAppDataAccess();
            ArrayList ids = allowedIds;
            AppContainer.getAppDataAccess().getClass();
            boolean traditionalOn = AppDataAccess.isTraditionalHanziGamesOn(this);
            dataAccess.getClass();
            AppDataAccess.appendCharacters(this, ids, wordItems, traditionalOn);
            wordIndex = 0;
            String tag = logTag;
            wordItems.size();
            tag.getClass();
        }
        // The characters come from the games' word database: their words are looked up there.
        LevelMode source = DictionaryApplication.appVersion == 13 ? LevelMode.HSK_COMPLETE : LevelMode.CURRENT_LEVEL;
        // Replaces any earlier level on every item with the ordinal of source.
        for (Object item : wordItems) {
            ((WordListItem) item).level = source.ordinal();
        }
    }

    @Override
    public void finishSession(String text, Integer value) {
        // Only the first call decides the flag: true when text is non-empty or value is non-null.
        // Examples: ("", null) gives false, and (null, 3) gives true. Later calls leave it
        // unchanged.
        if (!hasResolvedSingleStrokeInput) {
            isSingleStrokeInput = text != null && !StringUtils.isEmpty(text) || value != null;
            hasResolvedSingleStrokeInput = true;
        }

        super.finishSession(text, value);
    }

    @Override
    public final void onCharacterTapped(Button hintButton) {
        strokeIndex = 0;
        String tappedCharacter = ((WordListItem) wordItems.get(wordIndex)).hanzi;

        WordEntry2 state;
        checkWholeWord:
        {
            completedWordHanzis.append(tappedCharacter);
            logTag.getClass();
            state = chineseCharacterState;
            if (state != null) {
                String stateHanzi = state.simplified;
                if (stateHanzi != null) {
                    if (completedWordHanzis.length() == stateHanzi.length()) {
                        logTag.getClass();
                        onCharacterCompleted(hintButton);
                        return;
                    }
                    // Leaves the block early; a null state or null simplified text also falls
                    // through to the checks below.
                    break checkWholeWord;
                }
            }

        }

        // The next character is already part of the input: skip ahead to it.
        if (completedWordHanzis.length() + 1 < String.valueOf((chineseCharacterState != null ? chineseCharacterState.simplified : null)).length() && wordItems.size() > wordIndex + 1 && StringUtils.contains(completedWordHanzis, ((WordListItem) wordItems.get(wordIndex + 1)).hanzi, false)) {
            logTag.getClass();
            String tag = logTag;
            wordItems.size();
            tag.getClass();
            // Example: in a three-character word whose first two items are the same character,
            // tapping the first appends it, finds the next one already typed, and appends it again
            // on the recursive call.
            ++wordIndex;
            onCharacterTapped(null);
        } else {
            if (completedWordHanzis.length() + 1 == String.valueOf((chineseCharacterState != null ? chineseCharacterState.simplified : null)).length()) {
                state = chineseCharacterState;
                boolean matches = StringUtils.sameText(completedWordHanzis, StringUtils.shortened(String.valueOf((state != null ? state.simplified : null))));

                if (matches) {
                    logTag.getClass();
                    onCharacterCompleted(hintButton);
                    return;
                }

                state = chineseCharacterState;
                matches = StringUtils.sameText(completedWordHanzis, StringUtils.shortened(String.valueOf((state != null ? state.traditional : null))));

                if (matches) {
                    logTag.getClass();
                    onCharacterCompleted(hintButton);
                    return;
                }
            }

            // Four-character words are complete once both typed characters cover the whole word.
            if (completedWordHanzis.length() == 2) {
                state = chineseCharacterState;
                if (state != null) {
                    String stateHanzi = state.simplified;
                    if (stateHanzi != null && stateHanzi.length() == 4) {
                        state = chineseCharacterState;
                        if (state != null) {
                            String wordHanzi = state.simplified;
                            // Removes every occurrence of each typed character from the word.
                            // Example: 'AABB' with typed 'AB' leaves '' and completes; 'ABCD'
                            // leaves 'CD' and does not.
                            if (wordHanzi != null && StringUtils.replace(StringUtils.replace(wordHanzi, String.valueOf(completedWordHanzis.charAt(0)), "", false),
                                    String.valueOf(completedWordHanzis.charAt(1)), "", false).length() == 0) {
                                logTag.getClass();
                                onCharacterCompleted(hintButton);
                                return;
                            }
                        }
                    }
                }
            }

            logTag.getClass();
            // Not finished. Other games post ActionRunnable variant 26 after 500 ms; the
            // stroke-count game calls onWordFinished at once and sets
            // nextHanziOnAnimationFinished.
            if (!isStrokeCountGame) {
                ActionRunnable nextAction = new ActionRunnable(26, this);
                handler.postDelayed(nextAction, 500L);
            } else {
                onWordFinished();
                nextHanziOnAnimationFinished = true;
            }
        }
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // hanziView is assigned in bindViews; the listener is attached only when the view was
        // found.
        if (this.hanziView != null) this.hanziView.setOnClickListener(new ActionClickListener(17, this));
    }

    @Override
    public void bindViews() {
        // Both views are looked up before the superclass binding runs.
        this.hanziView = (TextView) this.findViewById(2131297729);
        this.pinyinView = (TextView) this.findViewById(2131297732);
        super.bindViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreState reads each key back under the same name, so both methods must change
        // together.
        outState.putString("completedWordHanzis", completedWordHanzis.toString());
        outState.putBoolean("isStrokeCountGame", isStrokeCountGame);
        outState.putBoolean("nextHanziOnAnimationFinished", nextHanziOnAnimationFinished);
        outState.putBoolean("nextRandomWord", nextRandomWord);
        outState.putBoolean("isWordCompleted", isWordCompleted);
        outState.putBoolean("isSingleStrokeInput", isSingleStrokeInput);
        outState.putBoolean("hasResolvedSingleStrokeInput", hasResolvedSingleStrokeInput);
    }
}
