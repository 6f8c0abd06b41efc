/*
 * Runs a pair-matching game in which six entries are shown twice: as word cards, and as images
 * that each have a caption text. The player taps one of each to make a match. finishSession loads
 * content ids for the "Pair_Card" category, looks up one entry per id, shuffles board positions in
 * randomizeBoard and fills the views through fillBoardImages. Taps are held in selectedViews and
 * the two selection strings, and checkSelectedPair routes a finished pair to handleAnswer or
 * onOptionTapped. roundState.version rises on every reset, so a delayed finishRoundIfActive call
 * from an older round does nothing. onSaveInstanceState writes the board to the Bundle and
 * restoreState rebuilds it, calling restartGame whenever the saved ids, positions or selection do
 * not fit the current views.
 */
package com.cyrodor.baselibrary.mvp.view.games.flashcard;

import unnamed.AppUtils5;
import unnamed.AppDataAccess;
import unnamed.AchievementTrophy;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.AnalyticsLogger;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.AppUtils;
import unnamed.AudioPlayer;
import unnamed.AppUtils4;
import unnamed.BaseGameView;
import unnamed.AnimationUtil;
import unnamed.CardImage;
import unnamed.FlashcardData;
import unnamed.CardTouchListener;
import unnamed.WordEntry2;
import unnamed.ActionClickListener;
import unnamed.MultiTask;
import unnamed.AccountPurchasePresenter;
import unnamed.NumberParsers;
import unnamed.PairCardPresenter;
import unnamed.AppContainer;
import unnamed.RoundAction;
import unnamed.RoundProgress;
import unnamed.RoundResultCallback;
import unnamed.RoundStepCallback;
import unnamed.SelectionResetTask;
import unnamed.StringUtils;
import unnamed.TtsHolder;
import unnamed.TtsInitListener;
import unnamed.MiscUtils2;
import unnamed.BaseDictionaryActivity;
import unnamed.ArrayUtils2;
import unnamed.ListUtils;

/**
 * Relies on many inherited fields and hooks of BaseGameView, such as backgroundRes,
 * defaultTextColor, answeredTextColor and characterScore, and overrides its hooks to supply the
 * pair-specific board.
 */
public class PairCardGameView extends BaseGameView {

    /**
     * For item index i, textPositions.get(i) is the slot in cardTextViews that shows that item's
     * translation; randomizeBoard builds it as a permutation of 0..5.
     */
    public ArrayList<Integer> textPositions;
    /**
     * Same mapping for the image side: imagePositions.get(i) selects both the image in
     * cardImageViews and the caption in matchTextViews, so checkSelectedPair recovers the item
     * with imagePositions.indexOf(slot).
     */
    public ArrayList<Integer> imagePositions;
    /**
     * getCardSide reports FALSE for cardTextViews and TRUE for matchTextViews; caption i always
     * belongs to image i.
     */
    public TextView[] cardTextViews, matchTextViews;
    public ImageView[] cardImageViews;
    /**
     * Set only by restoreSelection; handleAnswer tints and disables only firstSelectedImage and
     * then nulls both.
     */
    public ImageView firstSelectedImage, secondSelectedImage;
    /**
     * Empty means no pick; checkSelectedPair acts only when both strings are non-empty, and a
     * wrong pair reaches onOptionTapped as "first - second".
     */
    public String firstSelection = "", secondSelection = "";
    /**
     * Counted up in handleAnswer; reaching 6 triggers showRoundComplete and lets
     * loadNextWordAfterAnswer advance the round.
     */
    public int completedPairs;
    /**
     * Entries in item order; index i is tied to textPositions.get(i) and imagePositions.get(i),
     * and fillBoardImages reads indexes 0..5.
     */
    public ArrayList<WordEntry2> cardItems;
    /**
     * Content ids for the current round, saved as "arrayCaracteresIds"; restoreState only reuses a
     * saved board when this list has exactly one id per card view.
     */
    public ArrayList<Integer> characterIds;

    /**
     * Views in tap order; getLastSelectedViews reads only the last two, and they are saved and
     * restored by view id.
     */
    public final ArrayList<TextView> selectedViews = new ArrayList<>();
    /**
     * Ids matched this round, kept in insertion order with no duplicates; getNonZeroIndexes
     * excludes them, and restoreState keeps only those still present in characterIds.
     */
    public final LinkedHashSet<Integer> resolvedIds = new LinkedHashSet<>();
    /**
     * Its version is bumped by resetSession and finishSession; callbacks capture the version, and
     * isRoundActive compares against it.
     */
    public final RoundProgress roundState = new RoundProgress();
    public static final int zeroValue = 0;
    /**
     * Copy of a restorable Bundle kept from onCreate until restoreState finishes; while it is
     * non-null, onSaveInstanceState writes it back unchanged instead of the live board.
     */
    public Bundle savedState;

    @Override
    public void onOptionTapped(View view, int idCaracter, int points, String respuesta) {
        // Wrong-pair path: each selected card gets the error background, stops taking clicks and
        // takes the answered text color.
        super.onOptionTapped(view, idCaracter, points, respuesta);

           // Marca las tarjetas seleccionadas como erroneas y las bloquea
           for (int index = 0; index < selectedViews.size(); index++) {
               // Assigned on every pass but always to the same value, so its final state does not
               // depend on how many cards were selected.
               selectedBackgroundRes = 2131230808;
               setCardBackground(selectedViews.get(index), errorBackgroundRes, 2131230805);
               selectedViews.get(index).setClickable(false);
               selectedViews.get(index).setTextColor(answeredTextColor);
           }
           // The score drops by one per wrong pair, whatever the number of selected views; sound
           // index 1 is used here and index 0 in handleAnswer.
           characterScore--;
           SoundPlayer.getInstance().playSound(this, 1);

           // The failure counter, the mistake record and the analytics event are skipped when
           // appVersion is 13 or the level is hard.
           if (DictionaryApplication.appVersion != 13 && !isHardLevel()) {
               AchievementTrophy.showXpGained(this, pointsText, characterScore, false);

               AppDataAccess.incrementCounter(AppContainer.get(), this, "CONTADOR_FALLOS_PAIR_CARD");
               AppContainer.get().registerMistake(this, 13, idCaracter);
               AnalyticsLogger.logGameAnswer(this, logTag, contentType, false);
           }
           // The strings are cleared at once so the next tap starts a fresh pair, while
           // hideSelectedAfterDelay keeps the marked cards visible for one second before the reset
           // task runs.
           clearSelection();
       hideSelectedAfterDelay();
    }

    @Override
    public final void resetSession() {
        // The version is bumped before anything else, so a finishRoundIfActive call carrying the
        // previous version fails isRoundActive and cannot advance the new round.
        savedState = null;
        roundState.version += 1;
        roundState.answerCount = 0;
        roundState.completed = false;
        resolvedIds.clear();
        super.resetSession();
        // clearSelection only empties the strings, so selectedViews and both image references are
        // cleared separately here.
        clearSelection();
        selectedViews.clear();

        firstSelectedImage = null;
        secondSelectedImage = null;

        characterScore = 0;
        completedPairs = 0;
        // Every card goes back to clickable, full opacity and the default text color; images also
        // lose any tint that handleAnswer applied.
        if (cardTextViews != null) {
            for (TextView cardTextView : this.cardTextViews) {
                setCardBackground(cardTextView, 2131230805, backgroundRes);
                cardTextView.setTextColor(defaultTextColor);
                cardTextView.setClickable(true);
                cardTextView.setAlpha(1.0f);
            }
        }
        if (cardImageViews != null) {
            for (ImageView imageView : cardImageViews) {
                imageView.setImageTintList(null);
                imageView.setClickable(true);
                imageView.setAlpha(1.0f);
            }
        }

        // contentView2's tag acts as the visibility flag; anything other than Boolean.TRUE counts
        // as hidden. For example, with a header 120 px tall and a sheet 400 px tall, translationY
        // animates from 120 to -400 over 500 ms.
        answered = true;
        firstTimeIntro = false;
        final View sheet = contentView2;
        final Object sheetQuizVisibleTag = sheet != null ? sheet.getTag() : null;
        final boolean quizVisible = sheetQuizVisibleTag instanceof Boolean && (Boolean) sheetQuizVisibleTag;
        if (quizVisible) {
            int sheetOffset = headerView != null ? headerView.getHeight() : 0;
            if (sheet != null) {
                // Desliza la hoja hacia arriba hasta sacarla de la pantalla
                ObjectAnimator.ofFloat(sheet, "translationY", sheetOffset, -(float) sheet.getHeight())
                        .setDuration(500L)
                        .start();
            }
        }

        // A pending action is run only after the board is fully reset.
        if (hasPendingAction()) { runPendingAction(); }
    }

    @Override
    public final List<Integer> getNonZeroIndexes() {
        // A null characterIds is replaced by an empty list, so excludeIndices always receives a
        // list along with the current resolvedIds.
        return BaseGameView.excludeIndices(characterIds != null ? characterIds : Collections.<Integer>emptyList(), resolvedIds);
    }

    @Override
    public final void scoreAnswer(int idCaracter, String answer) throws IOException, NoSuchAlgorithmException {
        // Loads a cached id list for the given key; the idCaracter argument is not used.
        List<Integer> bestIds = loadFromCache(answer);

        // characterIds is cleared even when the cache returns null, which leaves it empty;
        // contentId then falls back to 0, and it also becomes 0 when the list has no first
        // element.
        if (characterIds != null) characterIds.clear();
        if (bestIds != null && characterIds != null) characterIds.addAll(bestIds);
        Integer list = bestIds != null ? (Integer) ListUtils.firstOrNull(bestIds) : null;
        contentId = list != null ? list : 0;
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        // Runs after the base insets have been applied, so the card layout adjustment sees the
        // final insets.
        BaseGameView.adaptToImageTopCards(this, false, 7);
    }

    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // May become null if the key is missing; the checks below treat null as "cannot restore".
        characterIds = savedState.getIntegerArrayList("arrayCaracteresIds");

        resolvedIds.clear();

        Iterable<Integer> savedResolvedIds =
                savedState.getIntegerArrayList("resolvedRoundContentIds");
        if (savedResolvedIds == null) savedResolvedIds = Collections.emptyList();
        List<Integer> activeCharacterIds = characterIds;
        if (activeCharacterIds == null) activeCharacterIds = Collections.emptyList();
        List<Integer> restoredResolvedIds = new ArrayList<>();

        // Drops resolved ids that are no longer on the board: with saved resolved ids [3, 8] and
        // characterIds holding 8 but not 3, only 8 is restored.
        for (Object obj : savedResolvedIds) {
            Integer contentId = (Integer) obj;
            if (activeCharacterIds.contains(contentId)) restoredResolvedIds.add(contentId);
        }

        resolvedIds.addAll(restoredResolvedIds);

        textPositions = savedState.getIntegerArrayList("posicionTableroAleatoriaTextView");
        imagePositions = savedState.getIntegerArrayList("posicionTableroAleatoriaImageView");
        int cardCount = cardTextViews != null ? cardTextViews.length : 0;
        ArrayList<WordEntry2> restoredCards = null;
        // Every id must resolve to an entry; with six card views and only five saved ids,
        // restoredCards stays null and the game restarts.
        if (cardCount > 0 && characterIds != null && characterIds.size() == cardCount) {
            restoredCards = new ArrayList<>(cardCount);
            for (Integer id : characterIds) {
                WordEntry2 card = WordLookup.findWord(this, id, lookupMode);
                // Si falta algun caracter no se reutiliza el tablero guardado
                if (card == null) {
                    restoredCards = null;
                    break;
                }
                restoredCards.add(card);
            }
        }

        // fillBoardImages indexes six items and positions without bounds checks, so every size
        // must equal the number of card views before it is called.
        if (restoredCards == null
                || textPositions == null
                || textPositions.size() != cardCount
                || imagePositions == null
                || imagePositions.size() != cardCount
                || cardImageViews == null
                || cardImageViews.length != cardCount) {
            this.savedState = null;
            restartGame();
            return;
        }

        // The selection is emptied before fillBoardImages, because refreshBoardText inside it
        // reads firstSelection and selectedViews.
        cardItems = restoredCards;
        completedPairs = savedState.getInt("parejasCompletadas", 0);
        selectedViews.clear();
        firstSelectedImage = null;
        secondSelectedImage = null;
        fillBoardImages();
        // A selection that fails validation discards the whole saved board rather than showing it
        // half restored.
        if (!restoreSelection(savedState)) {
            this.savedState = null;
            restartGame();
            return;
        }
        TextView[] cardTextViews = this.cardTextViews;
        if (cardTextViews != null) {
            int index = 0;
            for (TextView cardTextView : cardTextViews) {
                // Only selected or disabled cards take their saved color, background and alpha;
                // all others are reset to defaults.
                boolean isSelected =
                        selectedViews.contains(cardTextView)
                                || isViewDisabled(cardTextView.getId(), false);
                cardTextView.setTextColor(isSelected ? savedState.getInt("p" + index + "TextColor", defaultTextColor) : defaultTextColor);
                int originalRes = 2131230805;
                if (isSelected) {
                    // The background id is also stored as the view's tag, because
                    // onSaveInstanceState reads the tag, not the drawable, on the next save.
                    originalRes = savedState.getInt("p" + index + "BackgroundColor", originalRes);
                }
                cardTextView.setBackgroundResource(originalRes);
                cardTextView.setTag(originalRes);
                // For example, after highlightSelectedOption every card is disabled at alpha 0.5,
                // so each one gets 0.5 back from "p<i>Alpha".
                cardTextView.setAlpha(isSelected ? savedState.getFloat("p" + index + "Alpha", 1f) : 1f);

                View imgView = cardImageViews != null ? ArrayUtils2.getOrNull(index, cardImageViews) : null;
                if (imgView != null) {
                    View matchView = matchTextViews != null ? ArrayUtils2.getOrNull(index, matchTextViews) : null;
                    // An image keeps its saved alpha when its caption at the same index is
                    // selected or the image itself was disabled.
                    boolean imgSelected = matchView != null && selectedViews.contains(matchView)
                            || isViewDisabled(imgView.getId(), false);
                    imgView.setAlpha(imgSelected ? savedState.getFloat("img" + index + "Alpha", 1f) : 1f);
                }

                index++;
            }
        }
        // Cleared last, so onSaveInstanceState stops replaying the old Bundle and saves the live
        // board again.
        this.savedState = null;
    }

    @Override
    public final void refreshBoardText() {
        // Verifica si hay datos suficientes para regenerar las parejas tarjeta-imagen en pantalla.
        if (cardItems == null || textPositions == null || cardTextViews == null
                || matchTextViews == null) return;

        // Busca el tamaño mas chico entre las seis parejas, tarjetas visibles, posiciones de texto y posiciones de imagen.
        // Asi evitamos indices fuera de rango cuando algun arreglo cambio de tamaño.
        int safeCount =
                Math.min(
                        6,
                        Math.min(cardItems.size(), textPositions.size()));
        // Example: with six items, six positions and six card views, safeCount is 6; if cardItems
        // held only four entries, only four cards would be rewritten.
        safeCount = Math.min(safeCount, cardTextViews.length);
        if (safeCount < 1) return;

        // Por cada pareja valida, vuelve a escribir el caracter chino en la tarjeta tocada.
        for (int index = 0; index < safeCount; index++) {
            // Item i's translation goes into the shuffled slot textPositions.get(i), not into card
            // i.
            String traduction = getTranslation(cardItems.get(index));
            TextView cardTextView = ArrayUtils2.getOrNull(textPositions
                    .get(index), cardTextViews);
            if (cardTextView != null) cardTextView.setText(traduction);
        }

        if (imagePositions != null) {
            int safeImageCount =
                    Math.min(
                            Math.min(6, Math.min(cardItems.size(), imagePositions.size())),
                            matchTextViews.length);

            // Por cada pareja valida, vuelve a escribir en pantalla el texto que corresponde a la imagen.
            for (int index = 0; index < safeImageCount; index++) {
                // Captions follow imagePositions, so each one stays under the image that
                // fillBoardImages drew for the same item.
                TextView matchTextView = ArrayUtils2.getOrNull(imagePositions
                        .get(index), matchTextViews);
                if (matchTextView != null)
                    matchTextView.setText(getTranslation(cardItems.get(index)));
            }
        }

        // Si hay una tarjeta seleccionada, usa el texto real que quedo despues del refresco.
        if (firstSelection.length() <= 0 || selectedViews.isEmpty()) return;

        // Usa la ultima tarjeta seleccionada para reconstruir la primera parte del feedback de error.
        TextView selectedView = ListUtils.lastOrNull(selectedViews);
        if (selectedView == null) return;

        // Reemplaza el texto guardado de la seleccion por el texto actual de la tarjeta.
        CharSequence selectedText = selectedView.getText();
        String selectedTranslation = selectedText != null ? selectedText.toString() : null;
        // If the view has no text, the earlier firstSelection value is kept.
        if (selectedTranslation != null) firstSelection = selectedTranslation;
    }

    @Override
    public void configureGame() {
        // These limits are set before super.configureGame() runs, while the two flags are set
        // after it, so the values written here are the ones that remain.
        maxAllowedFails = 36;
        requiredCount = 13;
        retryCount2 = 50;
        currentStep = "TIME_PLAYED_PAIR_CARD";
        super.configureGame();
        gameBoardEnabled = true;
        swipeEnabled = true;
    }

    @Override
    public final void initialize() {
        prepareTutorial();

        // The tutorial is shown only while it is still pending, and it receives play stats built
        // from the same time, hit and failure keys that this game updates.
        if (AppContainer.get().isTutorialPending(this, "TUTORIAL_PAIR_CARD")) showTutorial(
                0,
                "",
                2131231579,
                "",
                AppContainer.get().getPlayStats(this, "TIME_PLAYED_PAIR_CARD", "CONTADOR_ACIERTOS_PAIR_CARD", "CONTADOR_FALLOS_PAIR_CARD"),
                500);
    }

    public final void randomizeBoard() {
        Random random = new Random();

        // Se genera un arreglo aleatorio para las palabras
        textPositions = new ArrayList<>();
        while (textPositions.size() < 6) {
            // Rejection sampling: a draw that is already in the list is discarded, so the loop
            // ends only when all six values 0..5 are present in random order.
            int i = random.nextInt(6);
            if (!textPositions.contains(i))
                if (textPositions != null) textPositions.add(i);
        }

        // Se genera un arreglo aleatorio para las imágenes
        imagePositions = new ArrayList<>();
        // Drawn independently of textPositions, so an item's word card and its image usually sit
        // in different slots.
        while (imagePositions.size() < 6) {
            int i = random.nextInt(6);
            if (!imagePositions.contains(i))
                if (imagePositions != null) imagePositions.add(i);
        }

        fillBoardImages();
    }

    public final void checkSelectedPair() {
        // Nothing happens until both picks exist.
        if (firstSelection.length() <= 0 || secondSelection.length() <= 0) return;

        // Comprueba si las dos ultimas tarjetas seleccionadas son del mismo lado del tablero
        boolean sameCardSide = false;
        if (selectedViews.size() >= 2) {
            Boolean firstSide = getCardSide(selectedViews.get(selectedViews.size() - 2));
            Boolean secondSide = getCardSide(selectedViews.get(selectedViews.size() - 1));
            sameCardSide = firstSide != null && secondSide != null && firstSide.equals(secondSide);
        }

        if (sameCardSide) {
            // Two picks from the same side cancel the pair without counting a mistake. The views
            // are copied before the shared list is cleared, so taps made during the 175 ms delay
            // are not reset by SelectionResetTask.
            clearSelection();
            // Se crea una copia de las tarjetas seleccionadas antes de limpiar la lista compartida
            ArrayList<TextView> selectedViewsCopy = new ArrayList<>(selectedViews);
            selectedViews.clear();

            // Restablece las tarjetas tras una breve pausa
            new Handler(Looper.getMainLooper()).postDelayed(new SelectionResetTask(selectedViewsCopy, this, 0), 175);
            return;
        }

        // Busca la tarjeta seleccionada que esta bajo una imagen
        TextView correctImageView = null;
        // Searches only the last two selections for the caption (TRUE side).
        for (TextView selectedView : getLastSelectedViews()) {
            if (Boolean.TRUE.equals(getCardSide(selectedView))) {
                correctImageView = selectedView;
                break;
            }
        }
        WordEntry2 correctImageCharacter = null;
        if (correctImageView != null && matchTextViews != null) {
            // Example: if item 3 was drawn at image slot 5, imagePositions.get(3) is 5; tapping
            // caption 5 gives boardIndex 5, itemIndex 3 and cardItems.get(3).
            int boardIndex = ArrayUtils2.indexOf(matchTextViews, correctImageView);
            if (boardIndex >= 0 && imagePositions != null) {
                // La posicion en el tablero indica que caracter se dibujo en esa imagen
                int itemIndex = imagePositions.indexOf(boardIndex);
                if (itemIndex >= 0 && cardItems != null) {
                    correctImageCharacter = ListUtils.getOrNull(itemIndex, cardItems);
                }
            }
        }

        TextView correctWordView = null;
        for (TextView selectedView : getLastSelectedViews()) {
            if (Boolean.FALSE.equals(getCardSide(selectedView))) {
                correctWordView = selectedView;
                break;
            }
        }
        CharSequence correctWordText = correctWordView != null ? correctWordView.getText() : null;
        String correctWord = correctWordText != null ? correctWordText.toString() : null;
        // A match needs the word card's visible text to equal the image item's translation,
        // ignoring case.
        if (correctImageCharacter != null && correctWord != null && correctWord.equalsIgnoreCase(getTranslation(correctImageCharacter))) {
            handleAnswer(correctImageCharacter.id, correctImageCharacter, null);
        } else {
            // A miss passes the image item's id, or zeroValue when no caption was found, with -1
            // points.
            onOptionTapped(
                    null,
                    (correctImageCharacter != null ? correctImageCharacter.id : zeroValue),
                    -1,
                    firstSelection + " - " + secondSelection);
        }
    }

    public final void finishRoundIfActive(long stateVersion) {
        // Both checks are required; because of short-circuit evaluation, nextAction is not called
        // for a stale version or a closing activity.
        if (isRoundActive(stateVersion) && roundState.nextAction(stateVersion) == RoundAction.ADVANCE) advanceRound(false);
    }

    public final boolean isRoundActive(long stateVersion) {
        // False for a callback from an earlier round, or while the activity is finishing,
        // destroyed or being recreated for a configuration change.
        return roundState.version == stateVersion
                && !isFinishing()
                && !isDestroyed()
                && !isChangingConfigurations();
    }

    // Determina si la vista tocada es una tarjeta de caracteres o un texto de imagen
    public final Boolean getCardSide(TextView tappedView) {
        // Se verifica si la vista pertenece a las tarjetas de caracteres
        if (cardTextViews != null && ArrayUtils2.contains(cardTextViews, tappedView)) {
            // checkSelectedPair treats two equal non-null sides as a same-side pick; a null side
            // never equals anything there.
            return Boolean.FALSE;
        }
        // Se verifica si la vista pertenece a los textos de las imágenes
        if (matchTextViews != null && ArrayUtils2.contains(matchTextViews, tappedView)) {
            return Boolean.TRUE;
        }
        // En caso de que la vista no pertenezca a ninguno de los grupos, se retorna nulo
        return null;
    }

    @Override
    public final boolean isMultiCard2() {
        return true;
    }

    public final void clearSelection() {
        // Leaves selectedViews and the selected images untouched; callers clear those themselves.
        firstSelection = "";
        secondSelection = "";
    }

    @Override
    public void finishSession(String selectedWordState, Integer wordIndex) {
        super.finishSession(selectedWordState, wordIndex);

        // A new round is built only when no game session screen is shown.
        if (!isGameSessionShown) {
            try {
                savedState = null;
                // Same reset as resetSession, so callbacks captured for the previous round become
                // stale.
                this.roundState.version += 1;
                roundState.answerCount = 0;
                roundState.completed = false;
                resolvedIds.clear();

                // Reinicia el marcador y oculta las tarjetas
                AchievementTrophy.hideAfterDelay(pointsText);
                if (!firstTimeIntro) {
                    AnimationUtil.animateHide(cardTextViews);
                    AnimationUtil.animateHide(cardImageViews);
                }
                if (nextButton != null) nextButton.setVisibility(View.INVISIBLE);

                // Variables necesarias
                chineseCharacterState = null;
                firstSelectedImage = null;
                secondSelectedImage = null;
                clearSelection();
                completedPairs = 0;
                if (cardItems == null) cardItems = new ArrayList<>();
                else cardItems.clear();
                if (characterIds == null) characterIds = new ArrayList<>();
                else characterIds.clear();
                selectedViews.clear();

                prepareCategory("Pair_Card");
                // Fills characterIds from the cache; tryAssignCard then replaces them with freshly
                // requested content unless that request returns null.
                scoreAnswer(1, "Pair_Card");

                tryAssignCard(selectedWordState, wordIndex, contentType);
                if (!hasContent()) return;

                // Se obtienen los caracteres de cada id para montar el tablero
                List<Integer> finalCharacterIds = characterIds != null ? characterIds : Collections.<Integer>emptyList();
                List<WordEntry2> randomCards = new ArrayList<>();
                // Ids whose lookup returns null are skipped here and reported by the else branch
                // below.
                for (int id : finalCharacterIds) {
                    WordEntry2 char2 = WordLookup.findWord(this, id, lookupMode);
                    if (char2 != null)
                        randomCards.add(char2);
                }

                List<WordEntry2> randomizedSixCardsList = new ArrayList<>(randomCards);

                // Six found entries are the minimum; all found entries are stored, but
                // fillBoardImages uses only indexes 0..5.
                if (randomizedSixCardsList.size() >= 6) {
                    if (cardItems != null) cardItems.clear();
                    if (cardItems != null) cardItems.addAll(randomizedSixCardsList);
                    if (characterIds != null) characterIds.clear();
                    if (characterIds != null) {
                        List<Integer> cardIds = new ArrayList<>(randomizedSixCardsList.size());
                        for (WordEntry2 char2 : randomizedSixCardsList) {
                            cardIds.add(char2.id);
                        }
                        characterIds.addAll(cardIds);
                    }

                    // If the base class refuses to prepare the round, the board stays hidden.
                    if (!BaseGameView.prepareRound(this, true, null, null, 6)) return;

                    resetCardStyles();

                    characterScore = 0;
                    answered = true;

                    for (TextView cardTextView : cardTextViews) {
                        // Tags every card with the base drawable id, so a save before any answer
                        // records a valid background.
                        cardTextView.setTag(2131230805);
                    }
                    randomizeBoard();
                    AnimationUtil.animateShow(cardTextViews);
                    AnimationUtil.animateShow(cardImageViews);

                    initGameScreen();
                    // The intro is shown only when firstTimeIntro is false; that field is then
                    // left false for later rounds.
                    if (!firstTimeIntro)
                        showGameIntro(null, null, 13, accumulatedHits, accumulatedFailures);
                    firstTimeIntro = false;
                } else {
                    // No hay suficientes caracteres: se pasan los ids que no se pudieron cargar
                    List<Integer> cardIds = new ArrayList<>(randomizedSixCardsList.size());
                    for (WordEntry2 char2 : randomizedSixCardsList) {
                        cardIds.add(char2.id);
                    }
                    // Example: ids [1,2,3,4,5,6,7] with entries 2 and 5 missing give five cards,
                    // fewer than six, so showMessage receives [2, 5].
                    Set<Integer> randomCardSet = new HashSet<>(cardIds);
                    List<Integer> filteredIds = new ArrayList<>();
                    for (Integer id : finalCharacterIds) {
                        if (!randomCardSet.contains(id)) filteredIds.add(id);
                    }
                    showMessage(filteredIds);
                }
            } catch (Exception e) {
                // Any failure while loading is printed and reported with the log tag instead of
                // crashing the activity.
                e.printStackTrace();
                AnalyticsLogger.logAppError(this, "game_load_error: " + logTag);
            }
        }
    }

    public void hideSelectedAfterDelay() {
        // Vacia la seleccion y restablece las tarjetas tras un segundo.
        ArrayList<TextView> selectedViewsCopy = new ArrayList<>(selectedViews);
        selectedViews.clear();

        new Handler(Looper.getMainLooper()).postDelayed(new SelectionResetTask(selectedViewsCopy, this, 1), 1000);
    }

    @Override
    public final void findAnimationViews() {
        // Assigned before super.findAnimationViews() runs.
        playAnimation = findViewById(2131296842);
        helpOneAnimation = findViewById(2131296801);
        animationF = findViewById(2131296856);
        starredAnimation = findViewById(2131296885);
        animationH = findViewById(2131296794);

        super.findAnimationViews();
    }

    public final boolean restoreSelection(Bundle savedInstanceState) {
        // No se intenta restaurar nada si no existe una ronda previa valida guardada.
        if (savedInstanceState == null
                || !savedInstanceState.getBoolean("isGameRoundRestorable")) return false;

        String firstSelection = "";
        String secondSelection = "";
        firstSelection = savedInstanceState.getString("seleccion1");
        if (firstSelection == null) firstSelection = "";
        secondSelection = savedInstanceState.getString("seleccion2");
        if (secondSelection == null) secondSelection = "";
        // A missing count reads as zeroValue, meaning no open selection.
        int selectedTextCount = savedInstanceState.getInt("arraySeleccionTextViewsCount", zeroValue);

        // Solo aceptamos un maximo de una pareja completa abierta al volver a la pantalla.
        if (selectedTextCount < zeroValue || selectedTextCount >= 3) return false;

        // Junta todas las vistas validas para poder reconstruir la seleccion guardada.
        List<TextView> currentViews = new ArrayList<>();
        if (cardTextViews != null) Collections.addAll(currentViews, cardTextViews);
        if (matchTextViews != null) Collections.addAll(currentViews, matchTextViews);

        List<TextView> restoredSelectedViews = new ArrayList<>(selectedTextCount);

        // Cada id guardado representa una tarjeta que estaba seleccionada al guardar el estado.
        for (int index = 0; index < selectedTextCount; index++) {
            int selectedId = savedInstanceState.getInt("arraySeleccionTextViewId_" + index, -1);
            TextView restoredView = null;

            // Retoma desde la pantalla actual la vista con el mismo id que estaba tocada antes.
            for (TextView textView : currentViews) {
                if (textView.getId() == selectedId) {
                    restoredView = textView;
                    break;
                }
            }

            if (restoredView != null) restoredSelectedViews.add(restoredView);
        }

        // Si alguna referencia cambio, mejor no adivinar y no restaurar la seleccion.
        if (restoredSelectedViews.size() != selectedTextCount) return false;

        // Evitamos restaurar dos veces la misma vista porque la seleccion pierde sentido.
        HashSet<Integer> uniqueIds = new HashSet<>();
        List<TextView> uniqueViews = new ArrayList<>();
        for (TextView textView : restoredSelectedViews)
            if (uniqueIds.add(textView.getId())) uniqueViews.add(textView);

        // Two saved entries that point to the same view would shrink uniqueViews, so that case is
        // rejected too.
        if (uniqueViews.size() != selectedTextCount) return false;

        boolean validSelection;
        validSelection = switch (selectedTextCount) {
            case 1 ->
                // Una sola tarjeta abierta solo tiene sentido si la otra seleccion sigue vacia.
                    firstSelection.length() > 0 && secondSelection.length() == 0;
            case 2 ->
                // En una pareja completa necesitamos recuperar ambos nombres antes de continuar.
                    firstSelection.length() > 0 && secondSelection.length() > 0;
            case 0 ->
                // Si no habia tarjetas abiertas, entonces ningun nombre debe haber quedado guardado.
                    firstSelection.length() == 0 && secondSelection.length() == 0;
            default -> false;
        };

        if (!validSelection) return false;

        // Ya validamos todo; ahora si restauramos tal cual estaba la pareja seleccionada.
        this.firstSelection = firstSelection;
        this.secondSelection = secondSelection;
        selectedViews.clear();
        selectedViews.addAll(restoredSelectedViews);

        TextView[] textViews = this.matchTextViews != null ? this.matchTextViews : new TextView[0];
        ImageView[] imageViews = this.cardImageViews != null ? this.cardImageViews : new ImageView[0];
        List<ImageView> restoredImages = new ArrayList<>();

        // Busca la imagen que conserva la misma posicion que cada tarjeta tocada.
        for (TextView textView : restoredSelectedViews) {
            // Only captions have a slot in matchTextViews, and the image at that same slot is
            // collected.
            int index = ArrayUtils2.indexOf(textViews, textView);
            ImageView imageView = ArrayUtils2.getOrNull(index, imageViews);
            if (imageView != null) restoredImages.add(imageView);
        }

        // The last collected image becomes firstSelectedImage. For example, captions at slots 1
        // then 4 give [img1, img4], so first is img4 and second is img1; second is set only when
        // exactly two images were found.
        firstSelectedImage = ListUtils.lastOrNull(restoredImages);
        secondSelectedImage = restoredImages.size() == 2 ? ListUtils.first(restoredImages) : null;
        return true;
    }

    public final List<TextView> getLastSelectedViews() {
        // Recupera solo la pareja mas reciente para saber quien encaja con quien.
        return selectedViews.size() <= 2 ? new ArrayList<>(selectedViews) : selectedViews
                .subList(selectedViews.size() - 2, selectedViews.size());
    }

    @Override
    public final boolean tryAssignCard(String saveCategoryName, Integer count, int index)
            throws IOException, NoSuchAlgorithmException {
        // A category name that is not a number yields whatever parseInteger returns; a null name
        // passes null to the request.
        Integer dictionaryWord = saveCategoryName != null ? NumberParsers.parseInteger(saveCategoryName) : null;
        String categoryName = "Pair_Card";

        List<Integer> responses = requestCategoryContent(
                index, count,
                categoryName,
                dictionaryWord);
        // A null response leaves characterIds unchanged and reports failure.
        if (responses == null) return false;

        if (characterIds != null) characterIds.clear();
        if (characterIds != null) characterIds.addAll(responses);

        return true;
    }

    public final void fillBoardImages() {
        // Texts are refreshed first, so the word cards match cardItems before the images and
        // captions are drawn.
        refreshBoardText();

        // Por cada una de las parejas se asignan los caracteres chinos y las imágenes aleatorias
        for (int index = 0; index < 6; index++) {
            // Needs at least six cardItems and a filled imagePositions; restoreState and
            // finishSession check this before calling.
            CardImage cardItem = FlashcardData.createCard(
                    this,
                    getResources(),
                    cardItems.get(index), true);
            BaseDictionaryActivity.loadThemeIcon(cardItem,
                    cardImageViews[imagePositions != null ? imagePositions.get(index) : null]);
            applyCardImage(cardItem,
                    cardImageViews[imagePositions != null ? imagePositions.get(index) : null]);
            // Each caption under an image is set from the card's answer, which checkSelectedPair
            // later compares against the word card's text.
            matchTextViews[imagePositions != null ? imagePositions.get(index) : null].setText(getTranslation(cardItem.answer));
        }
    }

    public final void resetCardStyles() {
        // Vuelve a dejar todas las tarjetas del tablero listas para una nueva ronda.
        for (TextView cardTextView : cardTextViews) {
            // Unlike resetSession, this does not update the tag; finishSession sets the tags right
            // after calling it.
            cardTextView.setBackgroundResource(2131230805);
            cardTextView.setTextColor(defaultTextColor);
            cardTextView.setClickable(true);
            cardTextView.setAlpha(1.0f);
        }
        for (ImageView imageView : cardImageViews) {
            imageView.setImageTintList(null);
            imageView.setClickable(true);
            imageView.setAlpha(1.0f);
        }
    }

    @Override
    public void bindViews7() {
        // Enlace de vistas para las tarjetas de caracteres
        cardTextViews = new TextView[]{
                (TextView) findViewById(2131297856),
                (TextView) findViewById(2131297860),
                (TextView) findViewById(2131297861),
                (TextView) findViewById(2131297862),
                (TextView) findViewById(2131297863),
                (TextView) findViewById(2131297864)
        };

// Enlace de vistas para las tarjetas de imágenes
        cardImageViews = new ImageView[]{
                (ImageView) findViewById(2131297238),
                (ImageView) findViewById(2131297240),
                (ImageView) findViewById(2131297242),
                (ImageView) findViewById(2131297244),
                (ImageView) findViewById(2131297246),
                (ImageView) findViewById(2131297248)
        };

// Enlace de vistas para los textos de coincidencia
        matchTextViews = new TextView[]{
                (TextView) findViewById(2131297239),
                (TextView) findViewById(2131297241),
                (TextView) findViewById(2131297243),
                (TextView) findViewById(2131297245),
                (TextView) findViewById(2131297247),
                (TextView) findViewById(2131297249)
        };

        buttonBar = findViewById(2131297042);
        pointsText = findViewById(2131297966);
        imageHint = findViewById(2131297263);
        nextButton = findViewById(2131296829);
        progressView = findViewById(2131297932);

        // Se aplica la fuente principal a los textos en las tarjetas de caracteres
        if (this.cardTextViews != null) {
            for (TextView cardTextView : this.cardTextViews) {
                // The regular font is applied only to word cards; captions keep their layout font.
                MiscUtils2.setTypefaceIfPresent(cardTextView, AppUtils.fontRegular);
            }
        }

        TextView[] views =
                new TextView[]{pointsText, nextButton};
        // Se aplica la fuente principal a los textView restantes
        for (TextView textView : views) {
            MiscUtils2.setTypefaceIfPresent(textView, AppUtils.fontRegular);
        }

        // Se aplica la fuente secundaria a los botones de siguiente y jugar de nuevo
        for (TextView button : new TextView[]{nextButton, this.playAgainButton}) {
            // nextButton already received the regular font above, so this later call leaves it
            // with the medium font.
            MiscUtils2.setTypefaceIfPresent(button, AppUtils.fontMedium);
        }

        // Runs after this class has bound its own views, so the base class can use them.
        super.bindViews7();
        setTitleText(getString(2131708718), 2131231573);

        setupToolbar();
        setupHeader();

        bindHeaderIcon(iconLeft, getString(2131708718), AppUtils5.titleColor(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Bundle is copied only when it is flagged as a restorable round, and the live board
        // stays out of it until restoreState consumes it.
        savedState =
                savedInstanceState != null && savedInstanceState.getBoolean("isGameRoundRestorable")
                        ? new Bundle(savedInstanceState)
                        : null;
        if (savedState != null) {
            Iterator<String> iterator = savedState.keySet().iterator();
            List<String> list;
            // Keys are collected first and removed afterwards, because removing while iterating
            // the key set would break the iterator.
            for (list = new ArrayList<>(); iterator.hasNext();) {
                String key = iterator.next();
                // Framework entries are dropped because onSaveInstanceState puts this whole copy
                // over outState, which would otherwise replace fresh framework state with stale
                // values.
                if (key.startsWith("android:") || key.startsWith("androidx."))
                    list.add(key);
            }

            int size = list.size();
            for (int i = 0; i < size; ++i) {
                savedState.remove(list.get(i));
            }
        }

        // The presenter is set up before setContentView and super.onCreate, which may use it.
        AccountPurchasePresenter tutorialPresenter = new PairCardPresenter(this);
        tutorialPresenter.active = true;
        tutorialPresenter.screenName = PairCardPresenter.class.getSimpleName();
        tutorialPresenter.tutorialKey = "TUTORIAL_PAIR_CARD";
        presenter = tutorialPresenter;
        logTag = "PairCardGameView";
        applyTheme();
        setContentView(2131492915);
        super.onCreate(savedInstanceState);
        // The result is ignored here; restoreState validates and restores the selection again.
        restoreSelection(savedInstanceState);

        animationDelay = 350;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (savedState != null) {
            // While a restore is pending, the stored Bundle is written back, so a second save
            // before restoreState keeps the original round.
            outState.putAll(savedState);
            return;
        }

        outState.putIntegerArrayList("arrayCaracteresIds", characterIds);
        outState.putIntegerArrayList("resolvedRoundContentIds", new ArrayList<>(resolvedIds));
        outState.putIntegerArrayList("posicionTableroAleatoriaTextView", textPositions);
        outState.putIntegerArrayList("posicionTableroAleatoriaImageView", imagePositions);
        outState.putString("seleccion1", firstSelection);
        outState.putString("seleccion2", secondSelection);
        outState.putInt("parejasCompletadas", this.completedPairs);

        // Ids are written in tap order with an index suffix, and the count is written after them;
        // restoreSelection reads them the same way.
        int selectedIndex = 0;
        for (TextView selectedView : selectedViews) {
            outState.putInt("arraySeleccionTextViewId_" + selectedIndex, selectedView.getId());
            selectedIndex++;
        }
        outState.putInt("arraySeleccionTextViewsCount", this.selectedViews.size());

        TextView[] cardTextViews = this.cardTextViews;
        if (cardTextViews != null) {
            for (int index = 0; index < cardTextViews.length; index++) {
                TextView cardTextView = cardTextViews[index];
                outState.putInt("p" + index + "TextColor", cardTextView.getCurrentTextColor());

                // A card whose tag is not an Integer is saved with the base drawable id.
                int backgroundRes = 2131230805;
                Object tag = cardTextView.getTag();
                if (tag instanceof Integer) {
                    backgroundRes = (Integer) tag;
                }
                outState.putInt("p" + index + "BackgroundColor", backgroundRes);
                outState.putFloat("p" + index + "Alpha", cardTextView.getAlpha());

                View imgView = cardImageViews != null ? ArrayUtils2.getOrNull(index, cardImageViews) : null;
                // A missing image saves alpha 1, the same default that restoreState uses.
                outState.putFloat("img" + index + "Alpha", imgView != null ? imgView.getAlpha() : 1.0f);
            }
        }
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        if (this.playAgainButton != null)
            this.playAgainButton.setOnClickListener(new ActionClickListener(0, this));

        // Touch listeners are attached to the word cards and images only; captions get none here.
        for (View cardTextView : cardTextViews) {
            cardTextView.setOnTouchListener(new CardTouchListener(2, this, cardTextView));
        }

        for (View imgView : cardImageViews) {
            // Se asigna un listener táctil a cada ImageView
            imgView.setOnTouchListener(new CardTouchListener(3, this, imgView));
        }
    }

    @Override
    public void handleAnswer(int idCaracter, WordEntry2 character, View view) {
        // The character is stored before super.handleAnswer runs, and the id is then recorded as
        // resolved and counted as a completed pair.
        chineseCharacterState = character;
        super.handleAnswer(idCaracter, character, null);
        resolvedIds.add(idCaracter);
        completedPairs += 1;

        if (firstSelectedImage != null) {
            // Desactiva la interacción con la imagen seleccionada y aplica un filtro de color
            firstSelectedImage.setClickable(false);
            firstSelectedImage.setImageTintList(ColorStateList.valueOf(answeredTextColor));
            firstSelectedImage.setImageTintMode(PorterDuff.Mode.MULTIPLY);
            disableView(firstSelectedImage.getId());
        }

        // Cambia el fondo de las tarjetas seleccionadas al fondo de acierto
        for (int index = 0; index < selectedViews.size(); index++) {
            selectedBackgroundRes = 2131230808;

            setCardBackground(selectedViews.get(index), backgroundRes, 2131230805);

            // Cambia el color del texto en las tarjetas seleccionadas y las desactiva para interacciones futuras
            selectedViews.get(index).setTextColor(answeredTextColor);
            selectedViews.get(index).setClickable(false);
            disableView(selectedViews.get(index).getId());
        }

        SoundPlayer.getInstance().playSound(this, 0);
        // Recorded audio is preferred; text-to-speech is used only when there is no audio and a
        // simplified form exists.
        if (AudioPlayer.hasAudio(this, character.audio))
            AudioPlayer.play(AppUtils4.getAudioPlayer(), this, character.audio);
        else if (character.simplified != null) {
            // Pronunciar el nuevo caracter seleccionado
            String speechText = character.simplified;
            boolean spoken = false;
            float speechRate = AppContainer.get().getSpeechRate(this);
            TextToSpeech textToSpeech = TtsHolder.tts;
            if (textToSpeech != null) {
                textToSpeech.setSpeechRate(speechRate);
                Bundle params = new Bundle();
                // Stream type 3 is AudioManager.STREAM_MUSIC, and queue mode 0 is QUEUE_FLUSH,
                // which replaces any speech already queued.
                params.putInt("streamType", 3);
                TextToSpeech currentTextToSpeech = TtsHolder.tts;
                if (currentTextToSpeech != null) {
                    currentTextToSpeech.speak(speechText, 0, params, null);
                    spoken = true;
                }
            }
            if (!spoken) {
                // Sin motor de voz disponible se crea uno que pronuncia el texto al iniciarse
                float initSpeechRate = AppContainer.get().getSpeechRate(this);
                // The new engine cannot speak until it has initialised, so the text and rate are
                // handed to its init listener; volume keys are set to the same music stream.
                TtsHolder.tts = new TextToSpeech(this, new TtsInitListener(this, initSpeechRate, speechText));
                setVolumeControlStream(3);
            }
        }

        // The level label prefix appears only on hard levels when the prefix is not hidden;
        // otherwise the alert reads like "translation [pinyin]".
        String categoryPrefix = (!hidesCategoryPrefix() && isHardLevel())
                ? getString(TextFormatter2.getLevelLabelRes(chineseCharacterState.level)) + ": "
                : "";

        WordEntry2 shownCharacter = chineseCharacterState;
        String displayText = categoryPrefix + getTranslation(shownCharacter) + " [" + getPinyin(chineseCharacterState) + "]";
        String description = chineseCharacterState != null ? chineseCharacterState.translation : null;
        BaseDictionaryActivity.showAlert(
                this,
                displayText,
                description != null ? description : "",
                2000L,
                false,
                false,
                shownCharacter != null ? new MultiTask(18, this, shownCharacter) : null, false,
                80);

        // completed stays true once any answer has finished the round; answerCount goes up with
        // every match.
        boolean finalResponse = completedPairs == 6;
        roundState.answerCount++;
        roundState.completed = roundState.completed || finalResponse;

        // The version is captured now, so callbacks that fire after a reset see a mismatch and do
        // nothing.
        long stateVersion = roundState.version;
        if (!handleCategoryProgress("Pair_Card",
                new RoundStepCallback(this, stateVersion, 1),
                new RoundResultCallback(this, stateVersion, 0),
                new RoundStepCallback(this, stateVersion, 2))) {
            // Sin progreso de categoria se registra el acierto o se avanza la ronda.
            if (chineseCharacterState != null) {
                // Without category progress, hit progress is shown with its own callbacks; if
                // there is no character, finishRoundIfActive is checked instead.
                showHitProgress(BaseGameView.buildHitProgress(this, "CONTADOR_ACIERTOS_PAIR_CARD", 13, "Pair_Card", 5, 1, "UMBRAL_TROFEO_PAIR_CARD", chineseCharacterState.id, 128), new RoundStepCallback(this, stateVersion, 3), new RoundResultCallback(this, stateVersion, 1), new RoundStepCallback(this, stateVersion, 0));
            } else {
                finishRoundIfActive(stateVersion);
            }
        }

        // The selection is cleared after the callbacks are registered, so the next pair starts
        // empty.
        clearSelection();
        selectedViews.clear();
        firstSelectedImage = null;
        secondSelectedImage = null;

        if (completedPairs == 6) {
            // Guarda el fondo de acierto en cada tarjeta
            for (TextView cardTextView : cardTextViews) {
                // Every card is tagged with the success background, so a save after the round
                // keeps it.
                cardTextView.setTag(backgroundRes);
            }
            showRoundComplete();
        }
    }

    @Override
    public final void highlightSelectedOption(View view) {
        // Every view is dimmed and disabled, and restoreState later restores the 0.5 alpha because
        // isViewDisabled is true for each one.
        for (ImageView cardImageView : this.cardImageViews) {
            cardImageView.setClickable(false);
            // Baja la opacidad de las tarjetas y las desactiva
            cardImageView.setAlpha(0.5f);
            disableView(cardImageView.getId());
        }

        for (TextView cardTextView : this.cardTextViews) {
            cardTextView.setClickable(false);
            cardTextView.setAlpha(0.5f);
            disableView(cardTextView.getId());
        }
    }

    @Override
    public final void loadNextWordAfterAnswer() {
        // The round advances only after all six pairs are matched; earlier answers do nothing
        // here.
        if (completedPairs == 6) advanceRound(false);
    }

    /** A tapped text's background cross-fades from one drawable to the other. */
    public final void animateBackground(View view, int fromRes, int toRes) {
        // Both drawables are fetched on each call, and the 150 ms cross-fade starts with fromRes
        // fully shown.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{getDrawable(fromRes), getDrawable(toRes)});
        view.setBackground(transition);
        transition.startTransition(150);
    }
}
