/*
 * Runs a hanzi-spelling flashcard round. For each card it shows the character's image, hides the
 * pinyin and meaning, and fills eight answer buttons with the word's characters plus characters
 * from randomly chosen other entries, in shuffled order. finishSession loads the word and builds
 * two parallel button strings, one simplified and one traditional, and updateButtonLabels shows
 * whichever matches traditionalMode. The tapped buttons (usedButtons) and the typed text
 * (userAnswer) are shared state: resetQuestion clears them, handleAnswer and onOptionTapped colour
 * them as right or wrong, and onSaveInstanceState and restoreState carry them across recreation by
 * button index.
 */
package com.cyrodor.baselibrary.mvp.view.games.flashcard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

import unnamed.AppHelpers;
import unnamed.ResultLabels;
import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.ListUtils2;
import unnamed.CharacterRepository;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.HanziTutorialStep;
import unnamed.DelayedAction;
import unnamed.StudyHelpers;
import unnamed.ButtonTouchListener;
import unnamed.StringUtils;
import unnamed.HanziCardTouchListener;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.RegexFilter;
import unnamed.FontTypefaceFactory;
import unnamed.IntRange;
import unnamed.BaseGameActivity;
import unnamed.MiscUtils2;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AnimationHelper;
import unnamed.AdProvider;
import unnamed.CardImage;
import unnamed.WordEntry2;
import unnamed.ArrayUtils2;
import unnamed.ViewActionDispatcher;
import unnamed.Pair2;
import java.util.Collections;

/**
 * Game activity for building a word from hanzi buttons; the fields below are public and are
 * written from both round setup and state restore.
 */
public class HanziCardGameView extends BaseGameActivity {
    public static final int START_INDEX = 0;

    public ImageView characterImage;
    public CardView cardView;

    /**
     * Holds exactly eight buttons, filled in initViews. Index i shows character i of the active
     * button string, and the order must match the id-to-index mapping in onSaveInstanceState.
     */
    public Button[] answerButtons; // Usamos un array en lugar de una lista

    // Variables para almacenar los contenidos completos de los botones
    public String simplifiedButtonsText;
    /**
     * Both strings are rebuilt together in finishSession so that character i of each is the same
     * button in the two scripts; revealAnswer and updateButtonLabels rely on that pairing.
     */
    public String traditionalButtonsText;
    /**
     * Characters entered so far for the current word; showPartialAnswer treats null as empty.
     */
    public String userAnswer;
    /**
     * Read in initAnimations before buildListeners runs, which adds the hint action only when this
     * is true.
     */
    public boolean hintEnabled;

    /**
     * Kept in tap order, because onOptionTapped compares the k-th used button with the k-th answer
     * character.
     */
    public final ArrayList<Button> usedButtons = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These fields and the presenter are assigned before super.onCreate runs;
        // applyConfiguration is set after it.
        lastColorArrayLength = 7;
        HanziTutorialStep hanziTutorialStep = new HanziTutorialStep(this);
        hanziTutorialStep.enabled = true;
        hanziTutorialStep.screenName = HanziTutorialStep.class.getSimpleName();
        hanziTutorialStep.tutorialKey = "TUTORIAL_HANZI_CARD";
        presenter = hanziTutorialStep;
        screenName = "HanziCardGameView";

        applyTheme();

        // Asignar layout que toca
        setContentView(2131492905);

        super.onCreate(savedInstanceState);

        // The same 350 ms delay is used for the two DelayedAction posts in finishSession.
        applyConfiguration = 350L;
    }

    @Override
    public void setupDefaults() {
        gameId = 15;
        roundLimit = 20;

        timerPreferenceKey = "TIME_PLAYED_HANZI_CARD";

        super.setupDefaults();
        // Assigned after super.setupDefaults, so this value replaces whatever the base defaults
        // set.
        timerEnabled = true;

        showSkipButton = false;
        showRevealButton = false;
        eraseEnabled = true;
        // The answer buttons' background slots, which their touch listener reads as itemList.
        itemList = (ArrayList) cardList;
    }

    @Override
    public final void showIntro() {
        prepareIntro();
        if (AppContainer.getDataAccess().isTutorialPending(this, "TUTORIAL_HANZI_CARD")) {
            showIntroDialog(0, "", 2131231579, "",
                    AppContainer.getDataAccess().getGameStats(this, "TIME_PLAYED_HANZI_CARD", "CONTADOR_ACIERTOS_HANZI_CARD", "CONTADOR_FALLOS_HANZI_CARD"),
                    500);
        }
    }

    @Override
    public final void refreshControls() {
        super.refreshControls();
        BaseGameActivity.updateControls(this, false, 7);
    }

    @Override
    public final void resetQuestion() {
        super.resetQuestion();
        userAnswer = "";
        showBlankAnswer();
        resetUsedButtons();

        if (eraseAnimation != null) {
            eraseAnimation.setClickable(true);
        }
        if (eraseAnimation != null) {
            eraseAnimation.setAlpha(1.0f);
        }

        for (Button button : answerButtons) {
            button.setClickable(true);
            button.setAlpha(1.0f);
        }
    }

    /**
     * Returns one or two entries: the hint action first when hintEnabled is set, then a pair of
     * ButtonTouchListener modes 0 and 1. The result goes to setupAnimationButtons in
     * initAnimations.
     */
    public final ArrayList buildListeners() {
        ArrayList buttonsList = new ArrayList();
        if (hintEnabled) {
            buttonsList.add(createHintAction());
        }
        buttonsList.add(new Pair2(new ButtonTouchListener(this, 0), new ButtonTouchListener(this, 1)));

        return buttonsList;
    }

    /**
     * Lists the typed characters separated by spaces, then pads with " _" up to the answer length.
     * For example, length 3 and userAnswer "你" give "你 _ _". If the user typed more characters
     * than the answer length, all of them show and no underscores are added. It changes neither
     * colour nor visibility.
     */
    public final void showPartialAnswer() {
        String word = userAnswer;
        int answerLength = getAnswerLength();

        if (word == null) {
            word = "";
        }

        // With no word, or nothing typed yet, the fully blank form is shown instead.
        if (answerLength <= 0 || word.length() == 0) {
            showBlankAnswer();
        } else {
            // Crear la cadena con el carácter inicial separado por un espacio
            StringBuilder formattedAnswer = new StringBuilder();
            formattedAnswer.append(word.substring(0, 1));
            for (int i = 1; i < word.length(); i++) {
                formattedAnswer.append(" ").append(word.substring(i, i + 1));
            }

            // Rellenar con barras bajas solo si quedan espacios sin usar
            for (int i = word.length(); i < answerLength; i++) {
                formattedAnswer.append(" _");
            }

            if (userWordText != null) {
                userWordText.setText(formattedAnswer);
            }
        }
    }

    /**
     * Shows one underscore per expected character, for example "_ _ _" for length 3, and resets
     * the text colour. A length of 0 clears the text and hides it.
     */
    public final void showBlankAnswer() {
        int answerLength = getAnswerLength();

        if (answerLength <= 0) {
            if (userWordText != null) {
                userWordText.setText(""); // Limpia el texto si no hay longitud de respuesta
            }

            if (userWordText != null) {
                userWordText.setVisibility(View.INVISIBLE); // Oculta el texto
            }
        } else {
            // Construir la representación de la respuesta con guiones bajos
            StringBuilder blankAnswer = new StringBuilder();
            blankAnswer.append("_");

            // Agregar guiones bajos para cada carácter esperado
            for (int i = 0; i < answerLength - 1; i++) {
                blankAnswer.append(" _");
            }

            if (userWordText != null) {
                userWordText.setText(blankAnswer);
            }

            if (userWordText != null) {
                userWordText.setTextColor(defaultTextColor);
            }

            if (userWordText != null) {
                userWordText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each used button's tag holds its background resource id, as stored by restoreState. When
     * there is no tag, a fixed fallback id is passed to setButtonBackground instead. The list is
     * emptied afterwards, so a second call does nothing.
     */
    public final void resetUsedButtons() {
        for (Button button : usedButtons) {
            Object tag = button.getTag();
            Integer background = tag instanceof Integer ? (Integer) tag : null;
            setButtonBackground(button, 2131230805, background != null ? background : 2131230808);
            button.setTextColor(defaultTextColor);
        }
        usedButtons.clear();
    }

    public final void updateButtonLabels() {
        // Requires each non-null button string to have at least one character per button; a null
        // string sets null text on every button.
        IntRange range = ArrayUtils2.indices(Objects.requireNonNull(answerButtons));
        for (int buttonIndex = range.first; buttonIndex <= range.last; buttonIndex++) {
            if (traditionalMode) {
                // Tradicional
                answerButtons[buttonIndex].setText(traditionalButtonsText != null ? traditionalButtonsText.substring(buttonIndex, buttonIndex + 1) : null);
            } else {
                // Simplificado
                answerButtons[buttonIndex].setText(simplifiedButtonsText != null ? simplifiedButtonsText.substring(buttonIndex, buttonIndex + 1) : null);
            }
        }
    }

    /**
     * Uses the game's answer text when it is non-empty and otherwise falls back to the simplified
     * form. It returns 0 when there is no word, which makes showBlankAnswer hide the answer line.
     */
    public final int getAnswerLength() {
        if (chineseCharacterState == null) {
            return 0;
        }

        String answer = getAnswerText(chineseCharacterState);

        if (answer.length() > 0) {
            return answer.length();
        } else if (chineseCharacterState.simplified != null) {
            return chineseCharacterState.simplified.length();
        } else {
            return 0;
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Guardar el contenido completo de los botones y la respuesta interna del usuario
        outState.putString("stringUsuario", userAnswer);
        outState.putString("hanziStringSimplifiedButtons", simplifiedButtonsText);
        outState.putString("hanziStringTraditionalButtons", traditionalButtonsText);

        outState.putString("caracterText", String.valueOf(userWordText != null ? userWordText.getText() : null));

        // Guardar el estado de los botones usados con identificadores únicos
        for (int i = 0; i < usedButtons.size(); i++) {
            Button usedButton = usedButtons.get(i);
            int buttonId = usedButton.getId();
            if (buttonId == 2131296921) {
                outState.putInt("buttonsUsed0", 0);
            } else if (buttonId == 2131296922) {
                outState.putInt("buttonsUsed1", 1);
            } else if (buttonId == 2131296923) {
                outState.putInt("buttonsUsed2", 2);
            } else if (buttonId == 2131296924) {
                outState.putInt("buttonsUsed3", 3);
            } else if (buttonId == 2131296925) {
                outState.putInt("buttonsUsed4", 4);
            } else if (buttonId == 2131296926) {
                outState.putInt("buttonsUsed5", 5);
            } else if (buttonId == 2131296927) {
                outState.putInt("buttonsUsed6", 6);
            } else if (buttonId == 2131296928) {
                outState.putInt("buttonsUsed7", 7);
            }
        }

        // Guardar información sobre cada botón (texto, estilo, tag y estado)
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                outState.putString("button" + i + "Text", answerButtons[i].getText().toString());
                outState.putInt("button" + i + "TextColor", answerButtons[i].getCurrentTextColor());
                if (answerButtons[i].getTag() != null) {
                    // The tag is cast to Integer, because answer button tags are only ever set as
                    // Integer background ids.
                    outState.putInt("button" + i + "BackgroundColor", (Integer) answerButtons[i].getTag());
                } else {
                    // Untagged buttons still carry the background that initViews gives every
                    // answer button, so that id is saved for them.
                    outState.putInt("button" + i + "BackgroundColor", 2131230805);
                }
                outState.putFloat("button" + i + "Alpha", answerButtons[i].getAlpha());
            }
        }
    }

    @Override
    public final void restoreState(@NonNull Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // Restaurar el contenido completo de los botones y la respuesta interna
        userAnswer = savedInstanceState.getString("stringUsuario");
        simplifiedButtonsText = savedInstanceState.getString("hanziStringSimplifiedButtons");
        traditionalButtonsText = savedInstanceState.getString("hanziStringTraditionalButtons");

        // Restaurar el estado de los botones usados
        IntRange range = ArrayUtils2.indices(Objects.requireNonNull(answerButtons));
        // Used buttons are re-added in ascending index order, not in the order they were tapped.
        for (int i = range.first; i <= range.last; i++) {
            if (savedInstanceState.containsKey("buttonsUsed" + i)) {
                // Asignar el botón nuevo cargado en su índice exacto
                Button button = answerButtons[i];
                usedButtons.add(button);
            }
        }

        // Restaurar el texto y el estilo de cada botón
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                answerButtons[i].setText(savedInstanceState.getString("button" + i + "Text"));
                answerButtons[i].setTextColor(savedInstanceState.getInt("button" + i + "TextColor"));
                answerButtons[i].setBackgroundResource(savedInstanceState.getInt("button" + i + "BackgroundColor"));
                // The restored background id is also stored as the tag, so resetUsedButtons and
                // the next save see the same value.
                answerButtons[i].setTag(Integer.valueOf(savedInstanceState.getInt("button" + i + "BackgroundColor")));
                answerButtons[i].setAlpha(savedInstanceState.getFloat("button" + i + "Alpha"));
            }
        }

        // Restaurar el texto de la respuesta del usuario
        if (userWordText != null) {
            userWordText.setText(savedInstanceState.getString("caracterText"));
        }

        // Mostrar información del caracter restaurado
        if (chineseCharacterState != null) {
            if (pinyinText != null) {
                pinyinText.setText(getPinyinText(chineseCharacterState));
            }
        }

        if (meaningText != null) {
            meaningText.setText(chineseCharacterState != null ? chineseCharacterState.translation : null);
        }

        // The card image is rebuilt from the restored word, since image views do not keep it
        // across recreation.
        CardImage currentImage = FontTypefaceFactory.getFlashcardData().buildFlashcard(this, getResources(), chineseCharacterState, true);
        BaseDictionaryActivity.loadThemeIcon(currentImage, characterImage);
        loadWordImage(currentImage, characterImage);

        // Hacer visibles las vistas que se habían ocultado
        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        }
        if (userWordText != null) {
            userWordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initAnimations() {
        helpOneAnimation = findViewById(2131296801);
        helpTwoAnimation = findViewById(2131296803);
        animationF = findViewById(2131296856);
        this.eraseAnimation = findViewById(2131296864);
        starredAnimation = findViewById(2131296885);
        playAnimation = findViewById(2131296842);
        answerAnimation = findViewById(2131296826);

        super.initAnimations();

        AnimationHelper.loadAnimation(animationTheme, 0, this.eraseAnimation, "animations/buttons/btn_erase.json");
        AnimationHelper.loadAnimation(animationTheme, 0, answerAnimation, "animations/buttons/btn_more_options.json");

        hintEnabled = AppContainer.getDataAccess().isHintEnabled(this);
        List animationViewsToProgress = ArrayUtils2.asList(new LottieAnimationView[]{starredAnimation, playAnimation, helpOneAnimation, helpTwoAnimation, this.eraseAnimation});
        List animationViewsToClick = ListUtils2.listOf(animationF);
        // Five views get progress handling, animationF gets click handling, and the third group is
        // empty.
        setupAnimationButtons(animationViewsToProgress, animationViewsToClick, Collections.emptyList(), buildListeners());
    }

    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        if (answerAnimation != null) {
            answerAnimation.setOnClickListener(new ActionClickListener(6, this));
        }

        // Configurar OnTouchListener para cada botón de la respuesta
        for (Button button : answerButtons) {
            button.setOnTouchListener(new HanziCardTouchListener(this, 0));
        }

        if (this.eraseAnimation != null) {
            this.eraseAnimation.setOnTouchListener(new HanziCardTouchListener(this, 1));
        }
    }

    @Override
    public void initViews() {
        characterImage = findViewById(2131297327);
        cardView = findViewById(2131296594);
        userWordText = findViewById(2131296934);
        pinyinText = findViewById(2131297881);
        meaningText = findViewById(2131298034);

        // Inicialización de los botones usando un array para Hanzi
        answerButtons = new Button[]{
                findViewById(2131296921),
                findViewById(2131296922),
                findViewById(2131296923),
                findViewById(2131296924),
                findViewById(2131296925),
                findViewById(2131296926),
                findViewById(2131296927),
                findViewById(2131296928)
        };

        pointsText = findViewById(2131297966);
        imageHint = findViewById(2131297263);
        nextButton = findViewById(2131296829);
        progressView = findViewById(2131297932);

        TextView[] labels = new TextView[]{userWordText, meaningText, pinyinText, pointsText};
        Typeface v = AppUtils.regularTypeface;
        for (TextView textView : labels) {
            MiscUtils2.setTypeface(textView, v);
        }

        Button[] buttons = answerButtons;
        Typeface typeface = AppUtils.regularTypeface;
        if (buttons != null) {
            for (Button button : buttons) {
                MiscUtils2.setTypeface(button, typeface);
            }
        }

        ArrayList textViews = ArrayUtils2.toArrayList(new TextView[]{nextButton, playAgainButton});
        v = AppUtils.fontBold;
        for (Object textView : textViews) {
            MiscUtils2.setTypeface((TextView) textView, v);
        }

        super.initViews();

        // Cambiar el fondo para botones de respuesta por el estándar
        IntRange range = ArrayUtils2.indices(Objects.requireNonNull(answerButtons));
        for (int buttonIndex = range.first; buttonIndex <= range.last; buttonIndex++) {
            // No tag is set here; the save and reset paths fall back to an id for untagged
            // buttons.
            answerButtons[buttonIndex].setBackgroundResource(2131230805);
        }

        setupTitle(getString(2131693337), 2131231534);
        setupToolbar();

        setupFooter();

        setupSpeakerButton(iconLeft, getString(2131693337), AppHelpers.getAccentColor(this));
    }

    @Override
    public final void onWordLoaded() {
        if (chineseCharacterState == null) {
            return;
        }

        String current = getAnswerText(chineseCharacterState);

        if (current.length() == 0) {
            return;
        }

        // Vaciar los anteriores
        resetUsedButtons();

        userAnswer = current;
        showPartialAnswer();

        // Introducir también la palabra como respuesta de usuario
        handleAnswer(getLastScore(), chineseCharacterState, null);
    }

    @Override
    public final int getLastScore() {
        return chineseCharacterState != null ? chineseCharacterState.id : contentId;
    }

    @Override
    public final boolean isLettersOnly() {
        return true;
    }

    @Override
    public final boolean isMultiCard() {
        return true;
    }

    @Override
    public void finishSession(String name, Integer type) {
        super.finishSession(name, type);
        if (gameFinished) {
            return;
        }
        try {
            AdProvider.getInstance().clearScore(pointsText);

            if (cardView != null) {
                cardView.setVisibility(View.INVISIBLE);
            }
            if (userWordText != null) {
                userWordText.setVisibility(View.INVISIBLE);
            }
            if (pinyinText != null) {
                pinyinText.setVisibility(View.INVISIBLE);
            }
            if (meaningText != null) {
                meaningText.setVisibility(View.INVISIBLE);
            }

            if (nextButton != null) {
                nextButton.setVisibility(View.INVISIBLE);
            }

            logScreenView("Hanzi_Card");

            logGameEvent(1, "Hanzi_Card");

            startSession(name, type, currentStep);

            // With no words left the screen stays in its hidden state.
            if (!hasWordsAvailable()) {
                return;
            }

            chineseCharacterState = WordLookup.findWord(this, contentId, traditionalMode);
            // The answer buttons' touch listener checks the typed hanzi against currentWord.
            currentWord = chineseCharacterState;

            // Both calls to prepareRound pass whether a word was found; with no word the round
            // stops here.
            if (chineseCharacterState == null) {
                BaseGameActivity.prepareRound(this, false, null, null, 6);
                return;
            }
            if (!BaseGameActivity.prepareRound(this, true, null, null, 6)) {
                return;
            }

            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 0), 350L);

            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 1), 350L);

            resetRoundState();

            // The score starts at 0 each round and onOptionTapped lowers it by one per wrong
            // attempt.
            characterScore = 0;
            roundStarted = true;

            try {
                String hanzi = chineseCharacterState != null ? chineseCharacterState.simplified : null;
                String hanzi2 = chineseCharacterState != null ? chineseCharacterState.traditional : null;

                simplifiedButtonsText = "";
                traditionalButtonsText = "";

                // while para introducir caracteres de otras palabras hasta llenar los botones
                while (hanzi.length() < answerButtons.length) {
                    WordEntry2 cardAnswer;

                    AppContainer.getDataAccess();
                    CharacterRepository repository = StudyHelpers.getCharacterRepository();
                    try {
                        int totalItems = repository.countCharacters(this);
                        // Ids are drawn from 1 to the character count inclusive; a count of 0
                        // makes nextInt throw, which is caught here.
                        int randomId = new Random().nextInt(totalItems) + 1;
                        try {
                            cardAnswer = repository.getCharacter(this, randomId, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            cardAnswer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        cardAnswer = null;
                    }

                    // Sin carta disponible no se puede seguir rellenando
                    if (cardAnswer == null) {
                        // A failed fetch ends the padding early, leaving fewer characters than
                        // buttons.
                        break;
                    }

                    // Si el id no es igual al original, añadirlo
                    if (cardAnswer.id != contentId) {
                        // Extraer caracteres del WordEntry2
                        String anotherHanzi = cardAnswer != null ? cardAnswer.simplified : null;
                        String anotherHanzi2 = cardAnswer != null ? cardAnswer.traditional : null;

                        hanzi = hanzi + anotherHanzi;
                        hanzi2 = hanzi2 + anotherHanzi2;
                    }

                    // Comprobar si la longitud supera el número de botones y cortar si es necesario
                    if (hanzi.length() > answerButtons.length) {
                        hanzi = hanzi.substring(0, answerButtons.length);
                        if (hanzi2 != null) {
                            hanzi2 = hanzi2.substring(0, answerButtons.length);
                        }
                    }
                }

                // Repartir los caracteres en orden aleatorio entre los botones
                while (hanzi.length() > 0) {
                    // Generar índice aleatorio
                    int randomIndex = new Random().nextInt(hanzi.length());
                    // Guardar substring del randomIndex
                    String randomChar = hanzi.substring(randomIndex, randomIndex + 1);
                    String randomChar2 = hanzi2 != null ? hanzi2.substring(randomIndex, randomIndex + 1) : null;
                    // Borrar randomChar de hanzi
                    Pattern pattern = Pattern.compile(randomChar);
                    // replaceFirst removes the first occurrence of the picked character, so a
                    // repeated character is used only once per pick.
                    hanzi = pattern.matcher(hanzi).replaceFirst("");

                    if (hanzi2 != null) {
                        RegexFilter regexFilter = new RegexFilter(randomChar2);
                        hanzi2 = regexFilter.pattern.matcher(hanzi2).replaceFirst("");
                    }

                    // Añadir randomChar a los textos de los botones
                    simplifiedButtonsText = simplifiedButtonsText + randomChar;
                    traditionalButtonsText = traditionalButtonsText + randomChar2;
                }

                updateButtonLabels();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tutorial
            if (shouldShowTutorial("TUTORIAL_HANZI_CARD")) {
                // Only rounds where the Hanzi Card tutorial should show schedule its step after
                // 500 ms. Progress is saved only after the first intro, and firstTimeIntro is
                // cleared after each round.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 2), 500L);

                if (!firstTimeIntro) {
                    saveTutorialProgress(chineseCharacterState, null, 15, accumulatedHits, accumulatedFailures);
                }
            }

            firstTimeIntro = false;
        } catch (Exception e) {
            StudyHelpers.getAnalyticsLogger().logError(this, screenName);
        }
    }

    @Override
    public final ResultLabels getQuestionSource() {
        return new ResultLabels(Objects.requireNonNull(getString(2131712284)),
                Objects.requireNonNull(getString(2131712282)),
                Objects.requireNonNull(getString(2131712281)),
                Objects.requireNonNull(getString(2131712283)));
    }

    @Override
    public final void revealAnswer() {
        // Caso actualizar botones
        updateButtonLabels();

        if (gameState == 1) {
            updateQuestionText();
            return;
        }

        String answer = String.valueOf(userWordText != null ? userWordText.getText() : null);
        IntRange range = ArrayUtils2.indices(Objects.requireNonNull(answerButtons));
        for (int i = range.first; i <= range.last; i++) {
            String simplifiedChar = String.valueOf(simplifiedButtonsText != null ? simplifiedButtonsText.substring(i, i + 1) : null);
            String traditionalChar = String.valueOf(traditionalButtonsText != null ? traditionalButtonsText.substring(i, i + 1) : null);
            if (traditionalMode) {
                answer = StringUtils.replace(answer, simplifiedChar, traditionalChar, true);
                userAnswer = userAnswer != null ? StringUtils.replace(userAnswer, simplifiedChar, traditionalChar, true) : null;
            } else {
                answer = StringUtils.replace(answer, traditionalChar, simplifiedChar, true);
                userAnswer = userAnswer != null ? StringUtils.replace(userAnswer, traditionalChar, simplifiedChar, true) : null;
            }
        }
        if (userWordText != null) {
            userWordText.setText(answer);
        }
    }

    @Override
    public final Integer getAnswerLimit() {
        if (unlimitedMode && !isPracticeMode()) {
            return null;
        } else {
            return 5;
        }
    }

    @Override
    public void onOptionTapped(View view, int position, int id, @NonNull String answer) {
        super.onOptionTapped(view, position, id, answer);
        showWrongFeedback();

        if (eraseAnimation != null) {
            eraseAnimation.setClickable(false);
        }
        if (eraseAnimation != null) {
            eraseAnimation.setAlpha(0.5f);
        }

        // Disminuir puntuación si el usuario se equivoca
        characterScore--;

        String currentAnswer = null;
        if (chineseCharacterState != null) {
            currentAnswer = getAnswerText(chineseCharacterState);
        }

        if (currentAnswer == null) {
            currentAnswer = "";
        }

        int k = 0;

        // The k-th used button gets the correct background when its text equals the k-th answer
        // character, and the wrong one otherwise. For example, answer "你好" with taps "你","们" marks
        // the first right and the second wrong. Taps past the answer length are always marked
        // wrong.
        for (final TextView view1 : usedButtons) {
            String buttonStr = view1.getText().toString();
            setButtonBackground(view1, k < currentAnswer.length() && AppUtils5.areEqual(buttonStr, currentAnswer.substring(k, k + 1)) ? backgroundRes : this.btnBackgroundAnswerWrong, 2131230808);
            view1.setTextColor(highlightTextColor);
            k++;
        }

        for (Button button : answerButtons) {
            button.setClickable(false);
            button.setAlpha(0.5f);
        }

        SoundPlayer.getInstance().playSound(this, 1);

        // Score display, the failure counter and failure logging are skipped when appVersion is 13
        // or in review mode.
        if (DictionaryApplication.appVersion != 13 && !isReviewMode()) {
            AdProvider.getInstance().showScore(this, pointsText, characterScore, false);

            // Incrementar el contador de fallos de forma persistente
            AppDataAccess.incrementCounter(AppContainer.getDataAccess(), this, "CONTADOR_FALLOS_HANZI_CARD");

            AppContainer.getDataAccess().registerFailure(this, 15, chineseCharacterState != null ? chineseCharacterState.id : contentId);
            StudyHelpers.getAnalyticsLogger().logFailure(this, screenName, contentType, false);
        }

        // Without a word, the tapped position is passed as the id for the retry check; with no
        // retry left, the next question is enabled.
        if (!isRetryAvailable(chineseCharacterState != null ? chineseCharacterState.id : position)) {
            enableNextQuestion(true);
        }
    }

    @Override
    public void handleAnswer(int correctOption, WordEntry2 cardAnswer, View view) {
        chineseCharacterState = cardAnswer;
        super.handleAnswer(correctOption, cardAnswer, null);

        if (eraseAnimation != null) {
            eraseAnimation.setClickable(false);
        }
        if (eraseAnimation != null) {
            eraseAnimation.setAlpha(0.5f);
        }

        showCorrectFeedback();

        for (TextView button : usedButtons) {
            setButtonBackground(button, backgroundRes, 2131230808);
            button.setTextColor(highlightTextColor);
        }

        updateQuestionText();

        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }
        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }

        SoundPlayer.getInstance().playSound(this, 0);

        // The trophy check runs only when the game has not already finished, using the hit counter
        // and threshold keys for this game.
        if (BaseGameActivity.isGameFinished(this, "Hanzi_Card")) {
            return;
        }

        BaseGameActivity.showTrophyPopup(this,
                BaseGameActivity.calculateTrophy(this, "CONTADOR_ACIERTOS_HANZI_CARD", 15, "Hanzi_Card", 5, 1, "UMBRAL_TROFEO_HANZI_CARD", 0, 192),
                null, new ViewActionDispatcher(9, this), 6);
    }
}
