/*
 * Runs a pair-matching board of twelve buttons: each round loads six word ids, looks up their
 * entries, and deals every word twice, once as its display text and once as a mode-dependent
 * label, onto a shuffled button order. finishSession deals a round, handleAnswer settles a matched
 * pair, and onOptionTapped penalises a wrong one; after the sixth match the board is marked
 * finished and the next word can load. attemptState carries a round number that finishSession and
 * resetSession bump, so checkAdvance ignores callbacks tagged with an earlier round.
 * onSaveInstanceState writes positions, ids, selection and per-button looks to the bundle.
 * onCreate keeps a filtered copy in savedState2, which is re-saved unchanged until restoreState
 * rebuilds the board or falls back to resetting counters.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionClickListener;
import unnamed.AchievementTrophy;
import unnamed.AnimationsProvider;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.ArrayUtils2;
import unnamed.AudioPlayer;
import unnamed.AppUtils4;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.DelayedListTask;
import unnamed.CountedAction;
import unnamed.DelayedStep;
import unnamed.ListUtils;
import kotlin.collections.CollectionsKt;
import unnamed.MiscUtils2;
import unnamed.MultiTask;
import unnamed.StepGate;
import unnamed.StepResult2;
import unnamed.Strings;
import unnamed.StringUtils;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.TextFormatter;
import unnamed.TimedAction;
import unnamed.TtsHolder;
import unnamed.TtsInitListener;
import unnamed.AccountPurchasePresenter;
import unnamed.TutorialPresenter;
import unnamed.ViewTouchListener;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;
import unnamed.CollectionUtils;
import unnamed.StudyHelpers;
import java.util.Collections;

public class BoardGameView extends BaseGameActivity {

    /**
     * Text of the first and second picked buttons of the pair in progress, where empty means
     * nothing is picked; restoreSelection accepts saved texts only when their emptiness matches
     * the number of saved views.
     */
    public String firstSelection = "";
    public String secondSelection = "";
    /**
     * Buttons picked in the current attempt; handleAnswer and onOptionTapped style them and then
     * empty the list, and a restored selection holds at most two.
     */
    public final ArrayList<TextView> selectedViews = new ArrayList<>();
    /**
     * Matches made this round; reaching 6 marks every button as finished in handleAnswer and lets
     * loadNextWordAfterAnswer move on.
     */
    public int completedPairs;
    /**
     * Twelve buttons in a fixed order; that array index is what boardPositions holds and what the
     * saved per-button keys are numbered by.
     */
    public TextView[] letterButtons;
    public ArrayList<WordEntry2> roundWords;      // las palabras de la ronda
    public ArrayList<Integer> characterIds;      // ids de esas tarjetas en orden
    /**
     * A shuffled permutation of 0..11 where entry i is the button for slot i: slots 0-5 show word
     * i's display text, slots 6-11 show word i-6's label.
     */
    public ArrayList<Integer> boardPositions;    // posición en el tablero de cada tarjeta
    /**
     * Ids of matched words in the order they were matched; getNonZeroIndexes leaves these out, and
     * restoreState keeps only those still in characterIds.
     */
    public final LinkedHashSet<Integer> resolvedIds = new LinkedHashSet<>();
    /**
     * Round gate: expectedStep is the current round number, pendingCount counts answers sent off
     * this round, and finishing turns true once the board is complete.
     */
    public final StepGate attemptState = new StepGate();
    /**
     * Filtered copy of a restorable saved bundle, held from onCreate until restoreState finishes
     * or rejects it; while set, onSaveInstanceState writes it back instead of the live board.
     */
    public Bundle savedState2;

    @Override
    public void initConfig() {
        // The first four values are assigned before super.initConfig so the base sees them there;
        // the two flags come after it, so they replace anything the base assigns to them.
        requiredCount = 36;
        answerCount = 8;
        retryCount2 = 50;
        currentStep = "TIME_PLAYED_JUEGO_DE_MESA";
        super.initConfig();
        gameBoardEnabled = true;
        infiniteGameCoins = true;
    }

    @Override
    public final List<Integer> getNonZeroIndexes() {
        // A null id list is treated as empty; the round's ids and the matched ids go to
        // excludeIndices, giving the words not yet matched.
        List<Integer> allIds = characterIds;
        if (allIds == null) {
            allIds = Collections.emptyList();
        }
        return excludeIndices(allIds, resolvedIds);
    }

    @Override
    public final void scoreAnswer(int characterScore, String timedTestMode) throws IOException, NoSuchAlgorithmException {
        // The characterScore argument is not read; the ids loaded for the mode replace
        // characterIds, and contentId becomes the first of them or 0 when nothing loads, e.g.
        // loaded [42, 7, ...] gives contentId 42.
        List<Integer> charIdsNotZero = loadCardsFor(timedTestMode); // puede ser null
        if (characterIds != null) characterIds.clear();
        if (charIdsNotZero != null && characterIds != null) {
            characterIds.addAll(charIdsNotZero);
        }
        Integer f = charIdsNotZero != null ? (Integer) ListUtils.firstOrNull(charIdsNotZero) : null;
        contentId = f != null ? f : 0;
    }

    @Override
    public final boolean tryAssignCard(String charactersToScore, Integer mistakeCount, int testMode)
            throws IOException, NoSuchAlgorithmException {
        // When the cache lookup returns null the method returns false and leaves characterIds
        // unchanged; otherwise the cached ids replace it and it returns true.
        String cleanContent = charactersToScore != null ? StringUtils.normalize(charactersToScore) : null;

        List<Integer> charIdsNotZero = loadFromCache(testMode, mistakeCount, "Tablero", cleanContent);
        if (charIdsNotZero == null) return false;

        if (characterIds != null) characterIds.clear();
        if (characterIds != null) characterIds.addAll(charIdsNotZero);

        return true;
    }

    @Override
    public final void showTutorial() {
        prepareTutorial();
        // The prompt shows only while the TUTORIAL_TABLERO flag is set, with a body built from the
        // three counter keys and a 500 argument.
        if (AppContainer.getInstance().isFlagSet(this, "TUTORIAL_TABLERO")) {
            showTutorialPrompt(0, "", 2131231579, "", AppContainer.getInstance().buildCombinedHtml(this, "TIME_PLAYED_JUEGO_DE_MESA", "CONTADOR_ACIERTOS_TABLERO", "CONTADOR_FALLOS_TABLERO"), 500);
        }
    }

    @Override
    public final void bindAnimationViews() {
        // The four animation views are assigned before super.bindAnimationViews runs, so the base
        // finds them already set.
        firstLottieView = findViewById(2131296801);
        secondLottieView = findViewById(2131296856);
        thirdLottieView = findViewById(2131296885);
        fourthLottieView = findViewById(2131296794);
        super.bindAnimationViews();
    }

    @Override
    public void bindAllViews() {
        // Array order fixes each button's index, which boardPositions, isWithinFirstSix and the
        // saved button keys rely on; reordering these ids changes which button a saved state maps
        // to.
        letterButtons = new TextView[]{
                findViewById(2131297856),
                findViewById(2131297860),
                findViewById(2131297861),
                findViewById(2131297862),
                findViewById(2131297863),
                findViewById(2131297864),
                findViewById(2131297865),
                findViewById(2131297866),
                findViewById(2131297867),
                findViewById(2131297857),
                findViewById(2131297858),
                findViewById(2131297859)
        };
        buttonBar = findViewById(2131297042);
        pointsText = findViewById(2131297966);
        nextButton = findViewById(2131296829);
        progressView = findViewById(2131297932);

        Typeface regular = AppUtils.fontRegular;
        if (letterButtons != null) {
            for (TextView button : letterButtons) {
                MiscUtils2.setTypefaceIfPresent(button, regular);
            }
        }
        TextView[] labels = {pointsText, nextButton};
        Typeface labelTypeface = AppUtils.fontRegular;
        for (TextView label : labels) {
            MiscUtils2.setTypefaceIfPresent(label, labelTypeface);
        }
        Typeface medium = AppUtils.fontMedium;
        // nextButton got the regular face just above and is switched to medium here because this
        // loop runs later.
        for (Object secondary : CollectionsKt.arrayListOf(new TextView[]{nextButton, playAgainButton})) {
            MiscUtils2.setTypefaceIfPresent((TextView) secondary, medium);
        }
        super.bindAllViews();
        bindToolbarAction(getString(2131705951), 2131231492);
        bindContainerView();
        setupTitleViews();
        showWarningButton(iconLeft, getString(2131705951), AppUtils5.buildCameraPermissionMessage(this));
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        if (playAgainButton != null) playAgainButton.setOnClickListener(new ActionClickListener(0, this));
        // playAgainButton is null-checked but letterButtons is not, so bindAllViews must have
        // filled the array before this runs.
        for (TextView element : letterButtons) {
            element.setOnTouchListener(new ViewTouchListener(this, 0));
        }
    }

    @Override
    public void finishSession(String nfcMessage, Integer customContentDb) {
        super.finishSession(nfcMessage, customContentDb);
        // When the session screen is showing, the base call is all that happens and no new round
        // is dealt.
        if (isGameSessionShown) return;

        // Invalida los callbacks de rondas anteriores
        savedState2 = null;
        // With expectedStep bumped, checkAdvance drops any callback still carrying the previous
        // round number; pending answers and the finishing flag start again from zero.
        attemptState.expectedStep += 1L;
        attemptState.pendingCount = 0;
        attemptState.finishing = false;
        resolvedIds.clear();

        try {
            // Limpieza UI de trofeos
            AchievementTrophy.hideAfterDelay(pointsText);

            // Tablero
            if (!firstTimeIntro) {
                // The buttons are hidden only after the first intro; on the very first one they
                // are left as they are.
                for (TextView textView : letterButtons) textView.setVisibility(View.GONE);
            }
            if (nextButton != null) nextButton.setVisibility(View.INVISIBLE);
            answerSelection = null;
            firstSelection = "";
            secondSelection = "";
            completedPairs = 0;

            if (roundWords == null) roundWords = new ArrayList<>();
            else roundWords.clear();

            if (characterIds == null) characterIds = new ArrayList<>();
            else characterIds.clear();

            selectedViews.clear();

            setRoundTitle("Tablero");
            // The ids loaded for the mode fill characterIds first; a cached set found by
            // tryAssignCard then replaces them, and a miss there keeps the first set.
            scoreAnswer(1, "Tablero");

            tryAssignCard(nfcMessage, customContentDb, contentType);

            // Stops here when the base reports the round cannot start.
            if (!checkRoundReady()) return;

            Iterable<Integer> ids = characterIds != null ? characterIds : Collections.emptyList();
            ArrayList<WordEntry2> loadedCards = new ArrayList<>();
            for (Integer id : ids) {
                WordEntry2 c = WordLookup.findWord(this, id, wordList);
                if (c != null) loadedCards.add(c);
            }

            // A round needs exactly six entries; if any id fails lookup, the ids that failed go to
            // processAnswers and no board is dealt. Example: ids [3, 5, 8, 9, 12, 14] with 8 not
            // found give five cards and filteredIds [8].
            if (loadedCards.size() != 6) {
                ArrayList<Integer> loadedIdList = new ArrayList<>(CollectionUtils.sizeOrDefault(loadedCards, 10));
                for (WordEntry2 card : loadedCards) {
                    loadedIdList.add(card.id);
                }
                Set<Integer> loadedIds = ListUtils.toSet(loadedIdList);
                ArrayList<Integer> filteredIds = new ArrayList<>();
                for (Integer id : ids) {
                    if (!loadedIds.contains(id)) filteredIds.add(id);
                }

                processAnswers(filteredIds);
                return;
            }

            if (roundWords != null) roundWords.addAll(loadedCards);
            // A new deal: slot i goes to button boardPositions[i] (a restored round keeps its own).
            boardPositions = new ArrayList<>();
            for (int slot = 0; slot < 12; slot++) {
                boardPositions.add(slot);
            }
            // Example: a shuffle giving [7, 2, ...] puts word 0's display text on button 7 and
            // word 1's on button 2.
            Collections.shuffle(boardPositions);
            // updateLabels needs roundWords filled and all twelve positions, so it runs only after
            // both are in place.
            updateLabels();

            // If advanceToNext refuses, the round ends here and neither delayed step is posted.
            if (!advanceToNext(this, true, null, null, 6)) return;

            // Two delayed steps run on the main thread, the first after 350 ms and the second
            // after 500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStep(this , 0), 350);

            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStep(this , 1), 500);

            clearPendingItems();
            characterScore = 0;
            answered = true;

            if (!firstTimeIntro)
                animateRoundStart(null, null, 3, accumulatedHits, accumulatedFailures);
            firstTimeIntro = false;
        } catch (Exception e) {
            // A failure while dealing is caught here, printed and reported under logTag, leaving
            // the round as far as it got.
            e.printStackTrace();
            StudyHelpers.getAnalyticsLogger().logAppError(this, logTag);
        }
    }

    public final void checkAdvance(long seq) {
        // Loads the next word only when seq still names the current round and the gate's
        // acceptStep returns ADVANCE for it; a seq from an earlier round does nothing.
        if (!isRoundCurrent(seq)) return;
        if (attemptState.acceptStep(seq) == StepResult2.ADVANCE) {
            loadNextWord(false);
        }
    }

    /**
     * Fills all twelve buttons for the current deal, and does nothing unless there are buttons, at
     * least 12 positions and at least 6 words.
     */
    public final void updateLabels() {

        TextView[] views = letterButtons;
        ArrayList<Integer> pos = boardPositions;
        ArrayList<WordEntry2> words = roundWords;

        if (views == null || views.length == 0) return;
        if (pos == null || pos.isEmpty()) return;
        if (words == null || words.isEmpty()) return;
        if (pos.size() < 12) return;

        if (words.size() < 6) return;

        // 1) textos de las primeras 6 posiciones (updateLetterButtons)
        updateLetterButtons();

        // 2) etiquetas de las 6 posiciones restantes
        for (int i = 6; i < 12; i++) {
            // Slot i in 6..11 takes the label of word i-6; e.g. slot 8 with boardPositions[8] = 3
            // puts word 2's label on button 3. A missing entry or null label leaves that button's
            // text unchanged.
            Integer position = (Integer) ListUtils.getOrNull(i, pos);
            if (position == null) continue;
            WordEntry2 word = (WordEntry2) ListUtils.getOrNull(i - 6, words);
            if (word == null) continue;
            String label = getWordLabel(word);
            if (label == null) continue;
            TextView view = (TextView) ArrayUtils2.getOrNull(position, views);
            if (view != null) {
                view.setText(label);
            }
        }
    }

    /**
     * Maps a button back to its slot: first its index in letterButtons, then where that index sits
     * in boardPositions, with null when either is missing. Example: button 3 at boardPositions[8]
     * gives 8.
     */
    public final Integer findPositionIndex(TextView element) {
        if (letterButtons == null) return null;
        int viewIndex = ArrayUtils2.indexOf(letterButtons, element);
        if (viewIndex < 0) return null;
        if (boardPositions == null) return null;
        int posIndex = boardPositions.indexOf(viewIndex);
        return posIndex >= 0 ? posIndex : null;
    }

    public final boolean isRoundCurrent(long seq) {
        // A seq counts only while it equals expectedStep and the activity is not finishing,
        // destroyed or being recreated for a configuration change.
        return attemptState.expectedStep == seq && !isFinishing() && !isDestroyed() && !isChangingConfigurations();
    }

    /**
     * True when the button holds a display-text slot (0-5), false for a label slot (6-11), and
     * null when the button or its slot cannot be found.
     */
    public final Boolean isWithinFirstSix(TextView whiteElement) {
        if (letterButtons == null || boardPositions == null)
            return null;
        int viewIndex = ArrayUtils2.indexOf(letterButtons, whiteElement);
        if (viewIndex < 0) {
            return null;
        }
        int posIndex = boardPositions.indexOf(viewIndex);
        if (posIndex < 0) {
            return null;
        }
        return posIndex < 6;
    }

    public final String getWordLabel(WordEntry2 word) {
        // The second face of a card depends on currentMode: 1 gives the audio field with every "5"
        // removed, e.g. "ma5" becomes "ma"; 2 gives the pinyin field as is; 4 gives that field run
        // through pinyinConverter; any other mode gives the translation.
        int mode = currentMode;

        String pinyinInput = word.audio;
        String hanziWord = word.pinyin;
        String translatedWord = word.translation;
        String pinyinWord = TextFormatter.pinyinConverter.toPinyin(hanziWord);

        switch (mode) {
            // A null audio field yields null, which updateLabels skips.
            case 1: return pinyinInput != null ? StringUtils.replace(pinyinInput, "5", "", false) : null;
            case 2: return hanziWord;
            case 4: return pinyinWord;
            default: return translatedWord;
        }
    }

    public final void restoreSelection(Bundle savedInstanceState) {
        // A saved selection is applied only when the bundle is marked restorable, the count is 0,
        // 1 or 2, every saved view id matches a button, and the texts agree with the count; on any
        // failure the current selection stays as it is.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isGameRoundRestorable")) return;

        String first = savedInstanceState.getString("seleccion1");
        if (first == null) first = "";
        String second = savedInstanceState.getString("seleccion2");
        if (second == null) second = "";

        int count = savedInstanceState.getInt("arraySeleccionTextViewsCount", 0);
        // A count outside 0..2 cannot describe a partial pair, so the restore stops.
        if (count < 0 || count >= 3) return;

        ArrayList<TextView> restored = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int viewId = savedInstanceState.getInt("arraySeleccionTextViewId_" + i, -1);
            if (letterButtons != null) {
                for (TextView button : letterButtons) {
                    if (button.getId() == viewId) {
                        restored.add(button);
                        break;
                    }
                }
            }
        }
        // An id that matched no button leaves the list short, and the whole restore is dropped.
        if (restored.size() != count) return;

        // El número de vistas seleccionadas debe cuadrar con los textos guardados
        boolean consistent;
        // Example: count 1 with first "ma" and second "" is accepted; count 2 with an empty second
        // text is rejected.
        switch (count) {
            case 0:
                consistent = first.isEmpty() && second.isEmpty();
                break;
            case 1:
                consistent = !first.isEmpty() && second.isEmpty();
                break;
            default:
                consistent = !first.isEmpty() && !second.isEmpty();
                break;
        }
        if (!consistent) return;

        firstSelection = first;
        secondSelection = second;
        selectedViews.clear();
        selectedViews.addAll(restored);
    }

    @Override
    public void handleAnswer(int pos, WordEntry2 answerData, View element) {
        // Settles a matched pair: records pos as resolved, bumps completedPairs, locks and
        // recolours the picked buttons, then speaks and shows the word and sends the answer off
        // tagged with the current round number.
        answerSelection = answerData;
        // The base gets a null view, so the picked buttons are styled only by the loop below.
        super.handleAnswer(pos, answerData, null);
        resolvedIds.add(pos);

        completedPairs++;

        for (int i = 0; i < selectedViews.size(); i++) {
            backgroundRes = 2131230808;
            applyBackgroundTransitionDefault(selectedViews.get(i), highlightBackgroundRes);
            selectedViews.get(i).setTextColor(itemCount);
            selectedViews.get(i).setClickable(false);
            markAnswered(selectedViews.get(i).getId());
        }
        SoundPlayer.getInstance().playSound(this, 0);

        // A stored audio clip takes priority; speaking the simplified form is the fallback, and
        // nothing is spoken when that text is null.
        if (AudioPlayer.hasAudio(this, answerData.audio)) {
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, answerData.audio);
        } else {
            String textToSpeak = answerData.simplified;
            if (textToSpeak != null) {
                boolean spoken = false;
                float rate = AppContainer.getInstance().getSpeechRate(this);
                TextToSpeech tts = TtsHolder.tts;
                if (tts != null) {
                    tts.setSpeechRate(rate);
                    Bundle params = new Bundle();
                    // Stream type 3 is AudioManager.STREAM_MUSIC and queue mode 0 is QUEUE_FLUSH,
                    // so this word cuts off any speech still playing.
                    params.putInt("streamType", 3);
                    TextToSpeech current = TtsHolder.tts;
                    if (current != null) {
                        current.speak(textToSpeak, 0, params, null);
                        spoken = true;
                    }
                }
                if (!spoken) {
                    // Sin motor TTS disponible: se crea uno que habla al inicializarse
                    float newRate = AppContainer.getInstance().getSpeechRate(this);
                    // The rate and text go to the listener because a new TextToSpeech engine
                    // cannot speak until its initialisation completes; the volume keys are then
                    // pointed at the music stream to match.
                    TtsHolder.tts = new TextToSpeech(this, new TtsInitListener(this, newRate, textToSpeak));
                    setVolumeControlStream(3);
                }
            }
        }

        WordEntry2 shown = answerSelection;
        int contentDbId = shown != null ? shown.id : 0;

        String prefix = "";
        // The level prefix, the level label followed by ": ", is added only when hints are off and
        // the level is hard.
        if (!isHintEnabledCheck() && isHardLevel()) {
            int labelRes1 = answerSelection.level;
            prefix = Strings.concat(getString(TextFormatter2.getLevelLabelRes(labelRes1)), ": ");
        }
        String example = shown != null ? shown.translation : null;
        // The alert text is prefix, display text and bracketed subtitle; the translation is the
        // second text, empty when missing, and the tap action is built only for a non-null entry.
        BaseDictionaryActivity.showAlert(this, Strings.concat(prefix, getDisplayText(shown), " [", getWordSubtitle(shown), "]"), example == null ? "" : example, 2000, false, false, shown != null ? new MultiTask(1, this, shown) : null, false, Gravity.BOTTOM);

        // True only for the answer that completes the sixth pair.
        final boolean completedPairs2 = (completedPairs == 6);
        attemptState.pendingCount++;
        // finishing stays true once any answer in this round completed the board.
        attemptState.finishing = attemptState.finishing || completedPairs2;
        // seq is the round number captured now and handed to each callback object; checkAdvance
        // discards it if finishSession or resetSession has moved the round on in the meantime.
        final long seq = attemptState.expectedStep;
        boolean didAnalyze = submitRecording("Tablero", new CountedAction(this, seq, 2), new TimedAction(this, seq, 1), new CountedAction(this, seq, 3));
        // When submitRecording takes no action, an entry without a positive id advances at once;
        // otherwise its audio request is downloaded with the same round-tagged callbacks.
        if (!didAnalyze) {
            if (contentDbId <= 0) checkAdvance(seq);
            else {
                downloadAudio(buildDownloadRequest(this, "CONTADOR_ACIERTOS_TABLERO", 8, "Tablero", 5, 1, "UMBRAL_TROFEO_TABLERO", contentDbId, 128),
                        new CountedAction(this, seq, 0), new TimedAction(this, seq, 0), new CountedAction(this, seq, 1));
            }
        }
        // The pair is finished, so the selection is emptied before the next pick.
        firstSelection = "";
        secondSelection = "";
        selectedViews.clear();

        // On the sixth pair each button's tag becomes the highlight background, which
        // onSaveInstanceState then stores as that button's background.
        if (completedPairs == 6) {
            // Marcar todos los botones del tablero como resueltos
            for (TextView btn1 : letterButtons) {
                btn1.setTag(Integer.valueOf(highlightBackgroundRes));
            }

            showSuccessAnimation();

        }
    }

    @Override
    public final void refreshScreen() {
        super.refreshScreen();
        // After the base refresh, the view setup is rerun for this screen with a false flag and
        // code 7.
        setupViews(this, false, 7);
    }

    @Override
    public final void updateLetterButtons() {

        ArrayList<WordEntry2> words = roundWords;
        TextView[] views = letterButtons;
        ArrayList<Integer> pos = boardPositions;

        // Writes the display text of words 0..5 to the buttons at boardPositions 0..5, stopping at
        // the shorter list and skipping positions outside the button array.
        if (words == null || views == null || pos == null) return;

        int count = Math.min(6, Math.min(words.size(), pos.size()));

        for (int i = 0; i < count; i++) {
            WordEntry2 word = words.get(i);
            String text = getDisplayText(word);

            int btnIndex = pos.get(i);
            if (btnIndex < 0 || btnIndex >= views.length) continue;

            views[btnIndex].setText(text);
        }

        // Si hay una palabra seleccionada (firstSelection), se toma el texto actual de la última vista seleccionada
        if (firstSelection.length() > 0) {
            ArrayList<TextView> vsel = selectedViews;
            if (vsel != null && !vsel.isEmpty()) {
                TextView selectedView = vsel.get(vsel.size() - 1);
                firstSelection = selectedView.getText().toString();
            }
        }

    }

    @Override
    public final void loadNextWordAfterAnswer() {
        // Moves on only once all six pairs are made; earlier answers leave the board in place.
        if (completedPairs == 6) {
            loadNextWord(false);
        }
    }

    /** A new deal: no button is taken or selected any more, so each can be chosen again. */
    @Override
    public final void clearPendingItems() {
        onQuestionCleared();
        selectedViews.clear();
    }

    @Override
    public final void highlightSelectedOption(View element) {
        // The given view is not read; the whole board is locked, every button becoming
        // unclickable, half transparent and marked answered.
        for (TextView btn : letterButtons) {
            btn.setClickable(false);
            btn.setAlpha(0.5f);
            markAnswered(btn.getId());
        }
    }

    @Override
    public void onOptionTapped(View tappedView, int contentId, int incorrectTappedFlag, String incorrectText) {
        // Handles a wrong pair: the picked buttons get the error background and are locked,
        // characterScore drops by one, and the buttons go to a task that runs one second later.
        super.onOptionTapped(tappedView, contentId, incorrectTappedFlag, incorrectText);

        // 1) estilo de fallo en las vistas seleccionadas
        for (TextView selected1 : selectedViews) {
            backgroundRes = 2131230808;
            applyBackgroundTransitionDefault(selected1, errorBackgroundRes);
            selected1.setClickable(false);
            selected1.setTextColor(itemCount);
        }

        // 2) penalización
        characterScore--;
        SoundPlayer.getInstance().playSound(this, 1);

        // 3) marcador y contadores
        if (DictionaryApplication.appVersion != 13 && !isHardLevel()) {
            AchievementTrophy.showXpGained(this, pointsText, characterScore, false);
            AppDataAccess.bumpCounter(AppContainer.getInstance(), this, "CONTADOR_FALLOS_TABLERO");
            AppContainer.getInstance().updateRecord(this, 8, contentId);
            StudyHelpers.getAnalyticsLogger().logGameAnswer(this, logTag, contentType, false);
        }

        // 4) reset selección
        firstSelection = "";
        secondSelection = "";

        // 5) snapshot + clear
        ArrayList<TextView> selectedViews1 = new ArrayList<>(selectedViews);
        selectedViews.clear();

        // 6) limpiar la selección con retardo
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedListTask(selectedViews1, this, 0), 1000);

    }

    // =====================================================================================================================
    //  Estados
    // =====================================================================================================================

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // While savedState2 holds a bundle that restoreState has not yet applied, that bundle is
        // written back unchanged and no live state is added.
        if (savedState2 != null) {
            outState.putAll(savedState2);
            return;
        }
        // --- TABLERO ---
        int idx = 0;
        // View ids are stored in pick order under arraySeleccionTextViewId_0 and _1, which
        // restoreSelection reads back using the count saved below.
        for (TextView v : selectedViews) {
            outState.putInt(ViewUtils2.concatIntString(idx, "arraySeleccionTextViewId_"), v.getId());
            idx++;
        }
        outState.putInt("arraySeleccionTextViewsCount", selectedViews.size());

        // coordenadas + estado del tablero
        outState.putIntegerArrayList("posicionTableroAleatoria", boardPositions);
        outState.putIntegerArrayList("arrayCaracteresIds", characterIds);
        // resolvedIds is copied into an ArrayList because the bundle stores integer lists only in
        // that form.
        outState.putIntegerArrayList("resolvedRoundContentIds", new ArrayList<>(resolvedIds));

        outState.putString("seleccion1", firstSelection);
        outState.putString("seleccion2", secondSelection);

        // marcador de progreso
        outState.putInt("parejasCompletadas", completedPairs);

        // --- Estados visuales de los TextViews (por índice) ---
        if (letterButtons != null) {
            idx = 0;
            for (TextView b : letterButtons) {
                outState.putInt(Strings.surround(idx, "button", "TextColor"), b.getCurrentTextColor());

                Object tag = b.getTag();
                // A button whose tag is not an Integer is saved with the default background id
                // 2131230805; e.g. index 3 is stored under button3BackgroundColor.
                int currentBg = (tag instanceof Integer) ? (Integer) tag : 2131230805;
                outState.putInt("button" + idx + "BackgroundColor", currentBg);

                outState.putFloat(Strings.surround(idx, "button", "Alpha"), b.getAlpha());
                outState.putBoolean("button" + idx + "Clickable", b.isClickable());
                idx++;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Copia restaurable del estado sin las claves propias de Android
        Bundle restorable = null;
        // Only a bundle flagged isGameRoundRestorable is copied; keys starting with android: or
        // androidx. are dropped, and collecting them first means the key set is not changed while
        // it is being iterated.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isGameRoundRestorable")) {
            restorable = new Bundle(savedInstanceState);
            ArrayList<String> frameworkKeys = new ArrayList<>();
            for (String key : restorable.keySet()) {
                if (StringUtils.startsWith(key, "android:", false) || StringUtils.startsWith(key, "androidx.", false)) {
                    frameworkKeys.add(key);
                }
            }
            for (String key : frameworkKeys) {
                restorable.remove(key);
            }
        }
        // A null here means no restored round is pending, so saves write the live board.
        savedState2 = restorable;

        AccountPurchasePresenter tutorial = new TutorialPresenter(this);
        tutorial.enabled = true;
        tutorial.screenName = TutorialPresenter.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_TABLERO";
        presenter = tutorial;
        logTag = "BoardGameView";
        applyLocale();

        setContentView(2131492902);
        super.onCreate(savedInstanceState);

        // The selection is applied again after super.onCreate; restoreSelection clears
        // selectedViews before adding, so repeating it with the same bundle gives the same result.
        restoreSelection(savedInstanceState);
        transitionDelayMs = 350;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState2) {
        // Expects a non-null bundle. The board is rebuilt only when there are buttons,
        // characterIds holds exactly half as many ids as buttons (6 for 12), all of them are
        // found, and boardPositions has one entry per button.
        super.restoreState(savedInstanceState2);
        // --- Datos base del juego ---
        boardPositions = savedInstanceState2.getIntegerArrayList("posicionTableroAleatoria");
        characterIds = savedInstanceState2.getIntegerArrayList("arrayCaracteresIds");

        resolvedIds.clear();
        List<Integer> rcids = savedInstanceState2.getIntegerArrayList("resolvedRoundContentIds");
        if (rcids == null) rcids = Collections.emptyList();
        // Matched ids that are not in the restored id list are dropped, so resolvedIds only holds
        // ids of this round.
        List<Integer> allIds = characterIds != null ? characterIds : Collections.emptyList();
        ArrayList<Integer> filtered = new ArrayList<>();
        for (Integer id : rcids) {
            if (allIds.contains(id)) filtered.add(id);
        }
        resolvedIds.addAll(filtered);

        int count = letterButtons != null ? letterButtons.length : 0;
        int half = count / 2;
        ArrayList<WordEntry2> restoredDataContent = null;

        if (half > 0 && characterIds != null && characterIds.size() == half) {
            ArrayList<WordEntry2> tmp = new ArrayList<>(half);
            boolean ok = true;
            for (int id : characterIds) {
                WordEntry2 c = WordLookup.findWord(this, id, wordList);
                if (c == null) { ok = false; break; }
                tmp.add(c);
            }
            if (ok) restoredDataContent = tmp;
        }

        // Si faltan tarjetas o hay desajuste, se empieza una partida nueva
        if (count <= 0 || restoredDataContent == null || boardPositions == null || boardPositions.size() != count) {
            // On any mismatch the pending bundle is discarded and the counters reset, so a fresh
            // round starts.
            savedState2 = null;
            resetCounters();
            return;
        }

        roundWords = restoredDataContent;
        completedPairs = savedInstanceState2.getInt("parejasCompletadas", 0);

        selectedViews.clear();

        updateLabels();
        // Button text is written first, then the saved selection is matched to buttons by view id.
        restoreSelection(savedInstanceState2);

        // --- Estados visuales de botones ---
        if (letterButtons != null && letterButtons.length != 0) {
            int idx = 0;
            for (TextView b : letterButtons) {
                b.setTextColor(savedInstanceState2.getInt(Strings.surround(idx, "button", "TextColor"), b.getCurrentTextColor()));
                // -1 means no saved background, leaving the current one; a saved id is also put in
                // the tag so the next save reads it back.
                int bgRes = savedInstanceState2.getInt("button" + idx + "BackgroundColor", -1);
                if (bgRes != -1) {
                    b.setBackgroundResource(bgRes);
                    b.setTag(Integer.valueOf(bgRes));
                }
                // Missing keys default to full opacity and a clickable button.
                b.setAlpha(savedInstanceState2.getFloat("button" + idx + "Alpha", 1.0f));
                b.setClickable(savedInstanceState2.getBoolean("button" + idx + "Clickable", true));
                idx++;
            }
        }
        // Clearing savedState2 makes later saves write the live board again.
        savedState2 = null;
    }

    @Override
    public final void resetSession() {
        // Bumps the round number before the base reset so callbacks from the old round are
        // ignored, then clears selection, score and pairs and makes every button clickable, opaque
        // and default-coloured.
        savedState2 = null;
        attemptState.expectedStep += 1L;
        attemptState.pendingCount = 0;
        attemptState.finishing = false;
        resolvedIds.clear();

        super.resetSession();
        firstSelection = "";
        secondSelection = "";
        selectedViews.clear();

        characterScore = 0;
        completedPairs = 0;

        if(letterButtons != null) {
            for (TextView answerButton : letterButtons) {
                applyBackgroundTransition(answerButton, 2131230805, highlightBackgroundRes);
                answerButton.setTextColor(defaultThemeId);
                answerButton.setClickable(true); // volver a habilitar
                answerButton.setAlpha(1.0f);
            }
        }

        answered = true;
        firstTimeIntro = false;

        // When animatedView's tag is Boolean true, it is slid from the reference view's height, or
        // 0 when that view is null, to minus its own height over 500 ms.
        boolean hadBuilding = (animatedView != null) && (animatedView.getTag() instanceof Boolean) && (Boolean) animatedView.getTag();
        if (hadBuilding) {
            AnimationsProvider.getInstance();
            View target = animatedView;
            int startY = referenceView != null ? referenceView.getHeight() : 0;
            if (target != null) {
                ObjectAnimator.ofFloat(target, "translationY", new float[]{startY, -(float) target.getHeight()}).setDuration(500L)
                        .start();
            }
        }
        // An open panel is closed as the last reset step.
        if (isPanelShown()) {
            hidePanel();
        }
    }
}
