package com.cyrodor.baselibrary.mvp.view.games.sentences;

import unnamed.AnalyticsLogger;
import unnamed.StudyHelpers;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AchievementTrophy;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.ButtonClickListener;
import unnamed.WordEntry2;
import unnamed.ChineseSentenceState;
import unnamed.DelayedFeedbackRunnable;
import unnamed.FontTypefaceFactory;
import unnamed.AccountPurchasePresenter;
import unnamed.IntRange;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.MiscUtils2;
import unnamed.OptionAction;
import unnamed.OrderSentenceTutorial;
import unnamed.PartTouchListener;
import unnamed.ResultLabels;
import unnamed.StringHelper;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.ViewActionDispatcher;
import unnamed.ViewUtils2;
import unnamed.Pair2;
import java.util.Collections;

/**
 * Vista de Juego: Ordena Frase.
 *
 * El alumno toca en orden los botones que contienen las partes de una frase para reconstruirla.
 * Al completar las partes se valida la secuencia, tanto en modo normal como en modo inverso.
 */
public class OrderSentenceGameView extends BaseGameActivity {

    // Contador de botones seleccionados por el alumno en orden de seleccion secuencia
    public int placedCount;

    // Longitud total de la frase, usada para calcular los huecos que faltan
    public int sentenceLength;

    // Contenedor donde se muestra la frase que el alumno va construyendo
    public TextView sentenceView;

    // Contiene la primera parte colocada por el alumno
    public String sentencePart1 = "";

    // Contiene la segunda parte colocada por el alumno
    public String sentencePart2 = "";

    // Contiene la tercera parte colocada por el alumno
    public String sentencePart3 = "";

    // Contiene la cuarta parte colocada por el alumno
    public String sentencePart4 = "";

    // Número de la parte de la frase mostrada en el primer botón
    public int randomButton1;

    // Número de la parte de la frase mostrada en el segundo botón
    public int randomButton2;

    // Número de la parte de la frase mostrada en el tercer botón
    public int randomButton3;

    // Número de la parte de la frase mostrada en el cuarto botón
    public int randomButton4;

    // Bandera que activa el tocar botones de respuesta para ordenar frase
    public boolean answerEnabled;

    // Secuencia de números de parte en el orden con el que el alumno toca las opciones de respuesta
    public final ArrayList selectedOrder = new ArrayList<>();

    // Lista de botones en el orden en que el alumno los selecciona
    public ArrayList selectedButtons;

    // Bandera leída de las preferencias que activa el menú de opciones adicionales
    public boolean optionsEnabled;
    public static final int defaultIndex = 0;

    /**
     * Configura los datos iniciales específicos de este juego.
     */
    @Override
    public final void initDefaults() {
        // contentType is set before super.initDefaults() runs. backgroundResId is set after it, so
        // this value replaces any value the base class assigns.
        contentType = 2;
        super.initDefaults();
        backgroundResId = 2131230805;
        // selectedButtons starts empty here and is replaced again in restoreState.
        selectedButtons = new ArrayList<>(); // Inicializa la lista de botones seleccionados
    }

    /**
     * Reinicia el estado del juego para una nueva ronda o sesión.
     * Limpia los contadores, resetea los textos, restaura el estado de los botones (color, interacción)
     * y vuelve a cargar el estado inicial.
     */
    @Override
    public final void resetSession() {
        super.resetSession();
        // The counters and parts are cleared, then setPlaceholderText shows one underscore per
        // character. For example, a sentenceLength of 5 shows "_____".
        placedCount = 0;
        sentencePart1 = "";
        sentencePart2 = "";
        sentencePart3 = "";
        sentencePart4 = "";
        setPlaceholderText(sentenceLength, "");

        // Rehabilita el botón de omitir y los botones de respuesta
        if (skipButton != null) {
            // The skip and answer buttons regain the clicks and opacity that onOptionTapped,
            // handleAnswer and finishSession took away.
            skipButton.setClickable(true);
        }

        if (skipButton != null) {
            skipButton.setAlpha(1);
        }

        if (answerButton1 != null) {
            answerButton1.setClickable(true);
        }

        if (answerButton2 != null) {
            answerButton2.setClickable(true);
        }

        if (answerButton3 != null) {
            answerButton3.setClickable(true);
        }

        if (answerButton4 != null) {
            answerButton4.setClickable(true);
        }

        if (answerButton1 != null) {
            answerButton1.setAlpha(1);
        }

        if (answerButton2 != null) {
            answerButton2.setAlpha(1);
        }

        if (answerButton3 != null) {
            answerButton3.setAlpha(1);
        }

        if (answerButton4 != null) {
            answerButton4.setAlpha(1);
        }

        // limpia los pendientes
        clearPendingItems();

        // restablece el color del texto de los botones de respuesta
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

        // Restaura el fondo de cada botón seleccionado con el color guardado para su posición
        IntRange selectedRange = selectedButtons != null ? ListUtils2.indicesOf(selectedButtons) : IntRange.EMPTY;
        // Backgrounds are restored before selectedButtons is cleared, because this loop walks that
        // list. Each button gets the color stored in its own buttonColors slot (answerButton1 to 0
        // through answerButton4 to 3), and the size checks skip slots the list does not have.
        for (int i = selectedRange.first; i <= selectedRange.last; i++) {
            if (selectedButtons != null && (Button) ListUtils.getOrNull(i, selectedButtons) != null) {
                Button selectedButton = (Button) ListUtils.getOrNull(i, selectedButtons);
                int idSelected = selectedButton.getId();

                if (answerButton1 != null && idSelected == answerButton1.getId()) {
                    if ((buttonColors != null ? buttonColors.size() : 0) > 0) {
                        // This is the same resource value initDefaults assigns to backgroundResId.
                        styleButton(selectedButton,
                                2131230805,
                                ((Number) ViewUtils2.getNonNullElement(buttonColors, 0)).intValue());
                    }
                } else if (answerButton2 != null && idSelected == answerButton2.getId()) {
                    if ((buttonColors != null ? buttonColors.size() : 0) > 1) {
                        styleButton(selectedButton,
                                2131230805,
                                ((Number) ViewUtils2.getNonNullElement(buttonColors, 1)).intValue());
                    }
                } else if (answerButton3 != null && idSelected == answerButton3.getId()) {
                    if ((buttonColors != null ? buttonColors.size() : 0) > 2) {
                        styleButton(selectedButton,
                                2131230805,
                                ((Number) ViewUtils2.getNonNullElement(buttonColors, 2)).intValue());
                    }
                } else if (answerButton4 != null && idSelected == answerButton4.getId()) {
                    if ((buttonColors != null ? buttonColors.size() : 0) > 3) {
                        styleButton(selectedButton,
                                2131230805,
                                ((Number) ViewUtils2.getNonNullElement(buttonColors, 3)).intValue());
                    }
                }

            }
        }

        // Limpiar botones seleccionados para el orden y la seleccion de botones
        if (selectedButtons != null) {
            selectedButtons.clear();
        }

        // selectedOrder is final, so it is cleared in place.
        selectedOrder.clear();

        // carga estado inicial
        reloadState();

    }

    /**
     * Devuelve las etiquetas a usar para mostrar los resultados finales.
     */
    @Override
    public final ResultLabels getQuestionSource() {
        return new ResultLabels(getString(2131709949),
                getString(2131709945),
                getString(2131709944),
                getString(2131709946));
    }

    /**
     * Devuelve el id de la frase actual o, si no hay frase, el id de contenido.
     */
    @Override
    public final int getLastScore() {
        int i;

        // The loaded sentence's id is preferred; contentId is the fallback when no sentence is
        // loaded.
        if (adapter != null) {
            i = adapter.id;
        } else {
            i = contentId;
        }

        return i;
    }

    /**
     * Configura la disposición de las vistas del juego.
     */
    @Override
    public final void setupLayout() {
        super.setupLayout();

        BaseGameActivity.setupViews(this, false, 7);
    }

    /**
     * Restaura el estado del juego desde un objeto Bundle guardado.
     * Recupera el número de partes colocadas, los botones seleccionados,
     * las partes de la frase ingresadas por el usuario y los textos mostrados.
     */
    @Override
    public final void restoreState(Bundle state) {
        // The keys read here must match onSaveInstanceState. Button positions come from
        // "arrayOrdenBotones0" through "arrayOrdenBotones3". A missing key yields -1 and an
        // out-of-range position is skipped, so only positions 0 to 3 rebuild selectedButtons, in
        // their saved tap order.
        super.restoreState(state);

        // Inicializa la lista de botones seleccionados como una nueva instancia de ArrayList
        selectedButtons = new ArrayList();

        // Crea una lista que contiene todos los botones disponibles
        List botonesDisponibles = ListUtils2.listOf(new Button[]{answerButton1, answerButton2, answerButton3, answerButton4});

        // Recupera y agrega los botones seleccionados usando sus índices guardados
        for (int index = 0, selButtonCount = botonesDisponibles.size(), end = selButtonCount; index < end; index++) {
            // Recupera el índice del botón seleccionado desde el Bundle (por defecto: -1 si no existe)
            int position = state.getInt("arrayOrdenBotones" + index, -1);

            // Verifica si la posición recuperada es válida (dentro del rango de la lista de botones)
            if (position >= 0 && position < botonesDisponibles.size()) {
                // Obtiene el botón correspondiente a la posición recuperada
                Button selectedButton = (Button) botonesDisponibles.get(position);

                // Agrega el botón seleccionado a la lista de botones seleccionados
                if (selectedButton != null && selectedButtons != null) {
                    selectedButtons.add(selectedButton);
                }
            }
        }

        // Recupera el número de partes ya colocadas
        placedCount = state.getInt("parteVacia");

        // Recupera las partes asignadas a cada botón
        randomButton1 = state.getInt("aleatorioBoton1");
        // getInt without a default yields 0 for a missing key, and getPartText turns part 0 into
        // an empty text.
        randomButton2 = state.getInt("aleatorioBoton2");
        randomButton3 = state.getInt("aleatorioBoton3");
        randomButton4 = state.getInt("aleatorioBoton4");

        // Recupera la longitud de la frase y las partes ingresadas por el usuario
        sentenceLength = state.getInt("longitudFrase");
        // getString yields null for a missing key, so restored parts may be null. validation
        // compares them with equalsNullable.
        sentencePart1 = state.getString("sentenceParte1");
        sentencePart2 = state.getString("sentenceParte2");
        sentencePart3 = state.getString("sentenceParte3");
        sentencePart4 = state.getString("sentenceParte4");

        // Recupera la secuencia de partes seleccionadas y la agrega al orden seleccionado
        selectedOrder.clear();
        // A missing list leaves selectedOrder empty. The field is final, so it is refilled in
        // place rather than replaced.
        ArrayList secuenciaindice = state.getIntegerArrayList("selectedSentencePartOrder");

        if (secuenciaindice != null) {
            selectedOrder.addAll(secuenciaindice);
        }

        // Recupera el texto de la frase y lo muestra en el TextView correspondiente
        String textoFrase = state.getString("sentenceText");

        // The saved text already contains the underscore gaps, so they reappear without being
        // recomputed.
        if (sentenceView != null) {
            sentenceView.setText(textoFrase);
        }

        // Restaura la información adicional (pinyin y significado)
        if (pinyinText != null) {
            pinyinText.setText(getPhonetic(adapter));
        }

        if (meaningText != null) {
            meaningText.setText((adapter != null ? adapter.translation : null));
        }

        if (sentenceView != null) {
            sentenceView.setVisibility(View.VISIBLE);
        }

        // Actualiza el texto de la pregunta si es necesario
        if (gameState == 1) {
            // In gameState 1 the restored text is replaced by the question text.
            updateQuestionText();
        }

        // Habilita los botones si el juego está en estado válido
        answerEnabled = (gameState == 0 && adapter != null);
    }

    /**
     * Devuelve el número de respuestas permitidas dependiendo del modo de juego.
     */
    @Override
    public final java.lang.Integer getAnswerLimit() {
        java.lang.Integer answerLimit;

        // The limit is null when practice is required but practice mode is off, and 5 otherwise.
        if (practiceRequired && !isPracticeMode()) {
            answerLimit = null;
        } else {
            answerLimit = 5;
        }

        return answerLimit;
    }

    /**
     * Vuelve a mostrar las partes en los botones y reconstruye la frase con las partes ya colocadas.
     */
    @Override
    public final void refreshSentence() {
        // In gameState 1 only the question text and the button labels are redrawn; the built
        // sentence and the stored parts are left untouched.
        if (gameState == 1) {
            updateQuestionText();

            if (answerButton1 != null) {
                answerButton1.setText(getPartText(randomButton1));
            }

            if (answerButton2 != null) {
                answerButton2.setText(getPartText(randomButton2));
            }

            if (answerButton3 != null) {
                answerButton3.setText(getPartText(randomButton3));
            }

            if (answerButton4 != null) {
                answerButton4.setText(getPartText(randomButton4));
            }

            return;
        }

        // Button labels are reset from randomButton1..4 first, because the loop below reads the
        // placed parts back from those labels in the current direction.
        if (answerButton1 != null) {
            answerButton1.setText(getPartText(randomButton1));
        }

        if (answerButton2 != null) {
            answerButton2.setText(getPartText(randomButton2));
        }

        if (answerButton3 != null) {
            answerButton3.setText(getPartText(randomButton3));
        }

        if (answerButton4 != null) {
            answerButton4.setText(getPartText(randomButton4));
        }

        // Recupera el texto de cada parte ya colocada a partir de los botones seleccionados
        IntRange selectedRange = selectedButtons != null ? ListUtils2.indicesOf(selectedButtons) : IntRange.EMPTY;
        for (int i = selectedRange.first; i <= selectedRange.last; i++) {
            String partText = null;

            if (selectedButtons != null) {
                Button selectedButton = (Button) ListUtils.getOrNull(i, selectedButtons);

                if (selectedButton != null && selectedButton.getText() != null) {
                    partText = selectedButton.getText().toString();
                }
            }

            // Index i of selectedButtons fills sentencePart(i + 1). Entries past index 3 are
            // ignored, and a button without text leaves that part null.
            if (i == 0) {
                sentencePart1 = partText;
            } else if (i == 1) {
                sentencePart2 = partText;
            } else if (i == 2) {
                sentencePart3 = partText;
            } else if (i == 3) {
                sentencePart4 = partText;
            }
        }

        // Cuenta los huecos "_" que quedan en la frase mostrada
        String currentText = String.valueOf(sentenceView != null ? sentenceView.getText() : null);
        // Gaps are counted from the text on screen, not recomputed from sentenceLength. For
        // example, "ab___" yields 3, so the redraw keeps the same number of underscores.
        int missingCount = 0;

        for (int i = 0; i < currentText.length(); i++) {
            if (currentText.substring(i, i + 1).equals("_")) {
                missingCount++;
            }
        }

        setPlaceholderText(missingCount, ViewUtils2.concat4(sentencePart1, sentencePart2, sentencePart3, sentencePart4));
    }

    @Override
    public void configureGame() {
        // These fields are in place before the base configuration runs. currentStep is the same
        // time key that showTutorialIfNeeded passes to getGameStats.
        isProGame = true;
        requiredCount = 8;
        answerCount = 4;
        retryCount2 = 20;
        currentStep = "TIME_PLAYED_ORDENA_FRASE";
        showRetryButton = true;
        super.configureGame();
    }

    /**
     * Muestra el tutorial del juego si la preferencia correspondiente está activa.
     */
    @Override
    public final void showTutorialIfNeeded() {
        prepareTutorial();

        // This is the same preference key that onCreate stores in the tutorial's preferenceKey.
        // prepareTutorial runs whether or not the flag is on.
        if (AppContainer.getInstance().isFlagEnabled(this, "TUTORIAL_ORDENA_FRASE")) {
            showTutorial(0, "", 2131231579, "",
                    AppContainer.getInstance().getGameStats(this, "TIME_PLAYED_ORDENA_FRASE",
                            "CONTADOR_ACIERTOS_ORDENA_FRASE", "CONTADOR_FALLOS_ORDENA_FRASE"), 500);
        }
    }

    /**
     * Configura y enlaza las vistas de la pantalla.
     */
    @Override
    public void bindViews() {
        // Vincula los componentes de texto y botones del juego con sus respectivas vistas en el layout
        sentenceView = (TextView) findViewById(2131298021);
        pinyinText = (TextView) findViewById(2131297881);
        buttonBar = (LinearLayout) findViewById(2131297042);
        meaningText = (TextView) findViewById(2131298034);
        // These four ids are the ones onSaveInstanceState maps to positions 0 to 3; a change here
        // must be made there as well.
        answerButton1 = (Button) findViewById(2131296921);
        answerButton2 = (Button) findViewById(2131296922);
        answerButton3 = (Button) findViewById(2131296923);
        answerButton4 = (Button) findViewById(2131296924);
        pointsText = (TextView) findViewById(2131297966);
        nextButton = (TextView) findViewById(2131296829);
        progressView = (CircleProgressView) findViewById(2131297932);

        // asigna fuentes o tipo de letra a cada vista
        TextView[] labels = {sentenceView, pinyinText, meaningText, answerButton1, answerButton2, answerButton3, answerButton4, pointsText};
        // Fonts are applied before super.bindViews(). The first group gets fontRegular, and
        // nextButton and playAgainButton get fontMedium.
        Typeface boldFont = AppUtils.fontRegular;

        for (int i = 0; i < labels.length; i++) {
            TextView label = labels[i];
            MiscUtils2.setTypefaceIfPresent(label, boldFont);
        }

        TextView[] labels2 = {nextButton, playAgainButton};
        boldFont = AppUtils.fontMedium;

        for (int i = 0; i < labels2.length; i++) {
            TextView label2 = labels2[i];
            MiscUtils2.setTypefaceIfPresent(label2, boldFont);
        }

        super.bindViews();

        // Configura la barra de herramientas
        bindToolbarAction(getString(2131708653), 2131231571);

        bindContainerView();
        setupToolbar();

        // Configura el botón de ayuda mostrando un mensaje con instrucciones del juego
        showWarningButton(
                iconLeft,
                getString(2131708653),
                getString(2131709932) + ":" + "\n" +
                        "[ ] " + getString(2131692175) + "\n" +
                        "[ ] " + getString(2131692167) + "\n" +
                        "[ ] " + getString(2131692187) + "\n" +
                        "[ ] " + getString(2131692201) + "\n" +
                        "[ ] " + getString(2131692169) + "\n" +
                        "[ ] " + getString(2131692170) + "\n\n" +
                        getString(2131713316) + ": " + "\n"
        );
    }

    /**
     * Marca el acceso a este juego como comprobado.
     */
    @Override
    public final void checkAccess() {
        // Access is marked as checked without any condition.
        accessChecked = true;
    }

    /**
     * Prepara el tutorial, la etiqueta de registro, el idioma y el layout antes de crear la actividad.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        lastColorArrayLength = 3;
        final int layoutResId = 2131492917;

        // asigna tutorial para el juego
        AccountPurchasePresenter orderSentenceTutorial = new OrderSentenceTutorial(this);
        orderSentenceTutorial.enabled = true;
        orderSentenceTutorial.screenName = OrderSentenceTutorial.class.getSimpleName();
        orderSentenceTutorial.tutorialKey = "TUTORIAL_ORDENA_FRASE";
        // The tutorial becomes the presenter before super.onCreate runs.
        presenter = orderSentenceTutorial;

        logTag = "OrderSentenceGameView";

        // aplica el idioma del usuario
        applyLocale();

        // applyLocale runs before setContentView, so the layout is inflated after the locale step.
        // setContentView also precedes super.onCreate here.
        setContentView(layoutResId);
        super.onCreate(savedInstanceState);
    }

    /**
     * Guarda el estado del juego: orden de botones, partes colocadas y texto de la frase.
     */
    @Override
    public final void onSaveInstanceState(Bundle saveState) {
        // Guarda el estado de la vista usando el metodo original de la superclase
        super.onSaveInstanceState(saveState);

        // Guarda el array de botones seleccionados
        if (selectedButtons != null) {
            // Each selected button is stored under its tap index x as its position 0 to 3, found
            // by view id. These ids must stay the same ones bindViews uses for answerButton1..4. A
            // button with any other id writes no key, and restoreState then skips that index.
            for (int x = 0, segButtonCount = selectedButtons.size(), end = segButtonCount; x < end; x++) {
                int idSelected = ((Button) selectedButtons.get(x)).getId();

                // Identificación de los botones según su ID
                if (idSelected == 2131296921) {
                    saveState.putInt("arrayOrdenBotones" + x, 0); // Almacena el índice del primer botón

                } else if (idSelected == 2131296922) {
                    saveState.putInt("arrayOrdenBotones" + x, 1); // Almacena el índice del segundo botón

                } else if (idSelected == 2131296923) {
                    saveState.putInt("arrayOrdenBotones" + x, 2); // Almacena el índice del tercer botón

                } else if (idSelected == 2131296924) {
                    saveState.putInt("arrayOrdenBotones" + x, 3); // Almacena el índice del cuarto botón

                }
            }
        }

        // Guarda variables necesarias para el estado del juego
        saveState.putInt("parteVacia", placedCount); // Guarda el número de partes colocadas
        saveState.putInt("aleatorioBoton1", randomButton1); // Guarda la parte del botón 1
        saveState.putInt("aleatorioBoton2", randomButton2); // Guarda la parte del botón 2
        saveState.putInt("aleatorioBoton3", randomButton3); // Guarda la parte del botón 3
        saveState.putInt("aleatorioBoton4", randomButton4); // Guarda la parte del botón 4
        saveState.putInt("longitudFrase", sentenceLength); // Guarda la longitud de la frase

        // Guarda cada parte de la frase seleccionada
        saveState.putString("sentenceParte1", sentencePart1);
        saveState.putString("sentenceParte2", sentencePart2);
        saveState.putString("sentenceParte3", sentencePart3);
        saveState.putString("sentenceParte4", sentencePart4);

        // Guarda el texto actual de la frase en pantalla
        String textoFrase = null;

        if (sentenceView != null) {
            CharSequence sequence = sentenceView.getText();

            if (sequence != null) {
                textoFrase = sequence.toString();
            }
        }

        // The stored text includes the underscore gaps. null is stored when the view or its text
        // is missing.
        saveState.putString("sentenceText", textoFrase); // Guarda la frase para restaurarla más tarde

        // Guarda la secuencia de la parte seleccionada
        saveState.putIntegerArrayList("selectedSentencePartOrder", selectedOrder);
    }

    /**
     * Registra los listeners de clic y de toque de las vistas.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        if (answerAnimation != null) {
            answerAnimation.setOnClickListener(new ButtonClickListener(this, 0));
        }

        // Establecer on touch listener para los botones de respuesta
        if (answerButton1 != null) {
            // The second argument identifies the source: 0 to 3 for the answer buttons and 4 for
            // the first help animation.
            answerButton1.setOnTouchListener(new PartTouchListener(this, 0));
        }

        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new PartTouchListener(this, 1));
        }

        if (answerButton3 != null) {
            answerButton3.setOnTouchListener(new PartTouchListener(this, 2));
        }

        if (answerButton4 != null) {
            answerButton4.setOnTouchListener(new PartTouchListener(this, 3));
        }

        // The help listener is attached only when gamesHelpEnabled is on.
        if (gamesHelpEnabled && helpOneAnimation != null) {
            helpOneAnimation.setOnTouchListener(new PartTouchListener(this, 4));
        }

        if (sentenceView != null) {
            sentenceView.setOnClickListener(new ButtonClickListener(this, 1));
        }
    }

    /**
     * Procesa una respuesta incorrecta: resta puntos, bloquea los botones, registra el fallo
     * y, si procede, muestra un mensaje que describe el error de orden cometido.
     */
    @Override
    public void onOptionTapped(View view, int opcion, int selectedIndex, String word) {
        super.onOptionTapped(view, opcion, selectedIndex, word);

        // apaga los botones de pista
        clearSelection();

        // deshabilitar botón de omitir
        if (skipButton != null) {
            skipButton.setClickable(false);
        }

        if (skipButton != null) {
            skipButton.setAlpha(0.5F);
        }

        // Cálculo y actualización de la puntuación del jugador
        characterScore += -3;
        AchievementTrophy.showXpGained(
                this,
                pointsText,
                characterScore,
                false
        );

        // acumula los ids de los botones
        java.lang.Integer idAnserb1;
        if (answerButton1 != null) {
            idAnserb1 = answerButton1.getId();
        } else {
            idAnserb1 = null;
        }

        // All four answer buttons must be bound. requireNonNull throws NullPointerException on a
        // missing one before its id is added; ids of earlier buttons stay added.
        Objects.requireNonNull(idAnserb1);
        answeredIds.add(idAnserb1);

        java.lang.Integer idAnserb2;
        if (answerButton2 != null) {
            idAnserb2 = answerButton2.getId();
        } else {
            idAnserb2 = null;
        }

        Objects.requireNonNull(idAnserb2);
        answeredIds.add(idAnserb2);

        java.lang.Integer idAnserb3;
        if (answerButton3 != null) {
            idAnserb3 = answerButton3.getId();
        } else {
            idAnserb3 = null;
        }

        Objects.requireNonNull(idAnserb3);
        answeredIds.add(idAnserb3);

        java.lang.Integer idAnserb4;
        if (answerButton4 != null) {
            idAnserb4 = answerButton4.getId();
        } else {
            idAnserb4 = null;
        }

        Objects.requireNonNull(idAnserb4);
        answeredIds.add(idAnserb4);

        // atenúa los botones de respuesta
        if (answerButton1 != null) {
            answerButton1.setAlpha(0.5F);
        }

        if (answerButton2 != null) {
            answerButton2.setAlpha(0.5F);
        }

        if (answerButton3 != null) {
            answerButton3.setAlpha(0.5F);
        }

        if (answerButton4 != null) {
            answerButton4.setAlpha(0.5F);
        }

        // Efecto de respuesta incorrecta
        SoundPlayer.getInstance().playSound(OrderSentenceGameView.this, 1);

        // Incrementar el contador de fallos
        AppContainer.getInstance().bumpCounter(OrderSentenceGameView.this, "CONTADOR_FALLOS_ORDENA_FRASE");
        AppDataAccess appDataAccess = AppContainer.getInstance();

        java.lang.Integer adapterId;

        if (adapter != null) {
            adapterId = adapter.id;
        } else {
            adapterId = null;
        }

        // adapter must be set here, or requireNonNull throws before the failure record and the
        // error log are written.
        Objects.requireNonNull(adapterId);
        appDataAccess.updateRecord(OrderSentenceGameView.this, 4, adapterId); // Guardar el registro de fallos

        // Registra la respuesta incorrecta
        AnalyticsLogger.logGameAnswer(
                OrderSentenceGameView.this,
                logTag,
                contentType,
                false
        );

        // When tryHint returns true the method stops here, with no order message and no
        // loadNextWord call.
        if (!tryHint(adapter != null ? adapter.id : opcion)) {
            if (canShowCombo()) {
                // Orden con el que el alumno seleccionó las partes
                List sentenceOrdered = ListUtils.toList(selectedOrder);

                ChineseSentenceState currentAdapter = adapter;
                List expectedOrder;

                // Orden correcto de las partes de la frase
                if (currentAdapter == null) {
                    expectedOrder = Collections.emptyList();
                } else {
                    // The expected order holds part numbers, not texts. It always starts with 1
                    // and 2, and adds 3 and 4 only when the normal-order part3/part4 text is
                    // non-empty. For example, part3 "x" with an empty part4 gives [1, 2, 3].
                    ArrayList baseList = ListUtils2.arrayListOf(new Integer[]{1, 2});

                    String part3 = currentAdapter.thirdPart;
                    String part3Text;

                    if (part3 != null) {
                        part3Text = part3;
                    } else {
                        part3Text = "";
                    }

                    if (part3Text.length() > 0) {
                        baseList.add(3);
                    }

                    String part4 = currentAdapter.fourthPart;
                    String part4Text;

                    if (part4 != null) {
                        part4Text = part4;
                    } else {
                        part4Text = "";
                    }

                    if (part4Text.length() > 0) {
                        baseList.add(4);
                    }

                    expectedOrder = baseList;
                }

                // An order message is chosen only when the player placed exactly as many parts as
                // the sentence has. The checks run in order and the first match wins. With
                // expected [1, 2, 3, 4], the choice [4, 1, 2, 3] gets the first-is-last message,
                // [2, 3, 4, 1] the last-is-first message, and [2, 1, 3, 4] the adjacent-swap
                // message.
                Integer mensajeValidation = null;

                // Elige el mensaje que describe el tipo de error de orden
                findMessage:
                if (sentenceOrdered.size() == expectedOrder.size() && !expectedOrder.isEmpty()) {
                    // The size > 2 guard leaves a two-part sentence to the checks below. With
                    // expected [1, 2], the choice [2, 1] matches the next condition, because the
                    // first part chosen is the last expected.
                    if (sentenceOrdered.size() > 2 && sentenceOrdered.equals(CollectionsKt.asReversed(expectedOrder))) {
                        // orden completamente invertido
                        mensajeValidation = 2131708661;

                    } else if (Intrinsics.areEqual(ListUtils.first(sentenceOrdered), ListUtils.last(expectedOrder))) {
                        // la primera parte elegida es la última correcta
                        mensajeValidation = 2131708662;

                    } else if (Intrinsics.areEqual(ListUtils.last(sentenceOrdered), ListUtils.first(expectedOrder))) {
                        // la última parte elegida es la primera correcta
                        mensajeValidation = 2131708656;

                    } else {
                        // comprueba si solo hay dos partes consecutivas intercambiadas
                        if (sentenceOrdered.size() == expectedOrder.size() && sentenceOrdered.size() >= 2) {
                            // Each pass swaps one adjacent pair of the expected order and compares
                            // the result with the player's order. For example, expected [1, 2, 3]
                            // is tried as [2, 1, 3] and then [1, 3, 2]. When a swap matches, the
                            // labelled break skips the first/last checks below.
                            for (int i1 = 0, lastIndex = expectedOrder.size() - 1; i1 < lastIndex; i1++) {
                                ArrayList modifiedExpectedList = new ArrayList(expectedOrder);

                                int swappedPart = ((Number) modifiedExpectedList.get(i1)).intValue();
                                modifiedExpectedList.set(i1, modifiedExpectedList.get(i1 + 1));
                                modifiedExpectedList.set(i1 + 1, swappedPart);

                                if (sentenceOrdered.equals(modifiedExpectedList)) {
                                    mensajeValidation = 2131708655;
                                    break findMessage;
                                }
                            }
                        }

                        // This is reached only when no adjacent swap matched. First and last are
                        // compared by part number, the same values onPartClicked appends to
                        // selectedOrder.
                        if (Intrinsics.areEqual(ListUtils.first(sentenceOrdered), ListUtils.first(expectedOrder))
                                && Intrinsics.areEqual(ListUtils.last(sentenceOrdered), ListUtils.last(expectedOrder))
                                && !sentenceOrdered.equals(expectedOrder)) {
                            // primera y última bien, el centro mal
                            mensajeValidation = 2131708660;

                        } else if (!Intrinsics.areEqual(ListUtils.first(sentenceOrdered), ListUtils.first(expectedOrder))) {
                            // la primera parte no es la correcta
                            mensajeValidation = 2131708657;

                        } else if (!Intrinsics.areEqual(ListUtils.last(sentenceOrdered), ListUtils.last(expectedOrder))) {
                            // la última parte no es la correcta
                            mensajeValidation = 2131708659;

                        } else {
                            mensajeValidation = 2131708658;
                        }
                    }
                }

                // Muestra el mensaje elegido, si lo hay
                if (mensajeValidation != null) {
                    int messageRes = mensajeValidation;

                    // skippedCount takes comboCount only when a message is about to be shown.
                    skippedCount = comboCount;
                    String answerMessage = getString(messageRes);

                    // The alert appears only when the custom snackbar preference is on;
                    // skippedCount above is copied either way.
                    if (AppContainer.getInstance().isSnackbarCustomEnabled(OrderSentenceGameView.this)) {
                        BaseDictionaryActivity.showAlert(
                                OrderSentenceGameView.this,
                                getString(2131711794),
                                answerMessage,
                                3000L,
                                false,
                                false,
                                null,
                                false,
                                112
                        );
                    }
                }
            }

            // carga la siguiente entrada
            loadNextWord(true);
        }
    }

    /**
     * Procesa el toque de un botón de parte: lo marca como colocado, añade su texto a la frase
     * y valida la frase cuando se han colocado todas sus partes.
     */
    public final void onPartClicked(Button partButton, Integer partIndex) {
        if (answerEnabled && partButton != null) {
            // partIndex is unboxed, so it must not be null. It is a part number as read by
            // getPartText: values <= 0 are dropped below, and numbers above 4 give an empty part
            // text.
            int partNumber = partIndex;

            // Ignora partes no válidas o la ausencia de frase
            if (partNumber <= 0 || adapter == null) {
                return;
            }

            // The button and its part number are appended in tap order. Position k of
            // selectedButtons and selectedOrder is the k-th part of the built sentence, and
            // validation, updateButtonState and the order messages all read them that way.
            if (selectedButtons != null) {
                // Añade el botón seleccionado a la lista de botones seleccionados
                selectedButtons.add(partButton);
            }

            // Guarda el orden del botón seleccionado
            selectedOrder.add(partIndex);

            // Guarda el color de marcado para la posición del botón
            int idBoton = partButton.getId();

            if (answerButton1 != null && idBoton == answerButton1.getId()) {
                if ((buttonColors != null ? buttonColors.size() : 0) > 0) {
                    if (buttonColors != null) {
                        // The buttonColors slot follows the button's position (answerButton1 to 0
                        // through answerButton4 to 3), not the tap order. resetSession reads these
                        // slots back by button identity when it restores backgrounds.
                        buttonColors.set(0, 2131230808);
                    }
                }
            } else if (answerButton2 != null && idBoton == answerButton2.getId()) {
                if ((buttonColors != null ? buttonColors.size() : 0) > 1) {
                    if (buttonColors != null) {
                        buttonColors.set(1, 2131230808);
                    }
                }
            } else if (answerButton3 != null && idBoton == answerButton3.getId()) {
                if ((buttonColors != null ? buttonColors.size() : 0) > 2) {
                    if (buttonColors != null) {
                        buttonColors.set(2, 2131230808);
                    }
                }
            } else if (answerButton4 != null && idBoton == answerButton4.getId()) {
                if ((buttonColors != null ? buttonColors.size() : 0) > 3) {
                    if (buttonColors != null) {
                        buttonColors.set(3, 2131230808);
                    }
                }
            }

            // indica que el boton fue oprimido para dar una respuesta
            styleButton(partButton, 2131230808, 2131230805);

            // cambia color del texto del boton de respuesta
            partButton.setTextColor(placedTextColor);

            // incrementa contador de partes colocadas
            placedCount++;

            // Desactivar el botón clicado para evitar múltiples clics en el mismo botón
            partButton.setClickable(false);

            // Actualiza la frase según las partes colocadas y valida al completarla
            ChineseSentenceState state = adapter;

            if (state != null) {
                // placedCount is already incremented, so case 1 is the first tap. The underscores
                // shown equal sentenceLength minus the characters placed. For example,
                // sentenceLength 8 and part "ab" show "ab______".
                switch (placedCount) {
                    case 1: {
                        String s = getPartText(partNumber);
                        sentencePart1 = s;
                        setPlaceholderText(sentenceLength - s.length(), s);
                        break;
                    }
                    case 2: {
                        sentencePart2 = getPartText(partNumber);
                        String partial = StringHelper.concatTwo(sentencePart1, sentencePart2);
                        setPlaceholderText(sentenceLength - String.valueOf(sentencePart1).length()
                                - String.valueOf(sentencePart2).length(), partial);

                        // sin tercera parte la frase ya está completa
                        if ((state.thirdPart != null ? state.thirdPart : "").length() == 0) {
                            // Whether two or three parts complete the sentence is decided from the
                            // normal-order part3 and part4 texts, in reverse mode too. A four-part
                            // sentence is always validated on the fourth tap.
                            validation();
                        }
                        break;
                    }
                    case 3: {
                        sentencePart3 = getPartText(partNumber);
                        String partial = ViewUtils2.concat3(sentencePart1, sentencePart2, sentencePart3);
                        setPlaceholderText(sentenceLength - String.valueOf(sentencePart1).length()
                                - String.valueOf(sentencePart2).length()
                                - String.valueOf(sentencePart3).length(), partial);

                        // sin cuarta parte la frase ya está completa
                        if ((state.fourthPart != null ? state.fourthPart : "").length() == 0) {
                            validation();
                        }
                        break;
                    }
                    case 4: {
                        sentencePart4 = getPartText(partNumber);
                        setPlaceholderText(0, ViewUtils2.concat4(sentencePart1, sentencePart2, sentencePart3, sentencePart4));
                        validation();
                        break;
                    }
                    // A fifth or later tap still counts and marks the button, but changes neither
                    // the parts nor the text shown.
                    default:
                        break;
                }
            }

            // si el usuario activo la vibración de botones
            if (AppContainer.getInstance().isButtonVibrationEnabled(this)) {
                ((Vibrator) getSystemService("vibrator"))
                        .vibrate(VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30},
                                new int[]{0, 150, 0, 150},
                                -1
                        ));
            }
        }
    }

    /**
     * Muestra la frase actual seguida de un guion bajo por cada carácter que falta.
     *
     * @param missingLength Número de caracteres faltantes en la frase.
     * @param documentId Texto actual de la frase.
     */
    public final void setPlaceholderText(int missingLength, String documentId) {
        // One underscore is added per missing character, and a zero or negative count adds none.
        // For example, (3, "ab") shows "ab___" and (-1, "ab") shows "ab".
        String missingLetters = "";

        // crea secuencia de guion bajo por cada caracter faltante
        for (int j = 0; j < missingLength; j++) {
            missingLetters += "_";
        }

        if (sentenceView != null) {
            sentenceView.setText(documentId + missingLetters);
        }
    }

    /**
     * Finaliza la ronda y, si quedan frases, carga la siguiente.
     */
    @Override
    public void finishSession(String result, java.lang.Integer points) {
        Integer resultPoints;

        if (adapter != null) {
            resultPoints = adapter.id;
        } else {
            resultPoints = null;
        }

        // Verifica si ambos IDs coinciden con el contenido actual
        boolean correctAnswer;

        // The answer is correct only when both points and the loaded sentence's id equal
        // contentId. The Integer values are unboxed for the comparison, and a null on either side
        // counts as not correct.
        if (points != null && points == contentId && resultPoints != null && resultPoints == contentId) {
            correctAnswer = true;
        } else {
            correctAnswer = false;
        }

        // A help counts as used when its animation is no longer clickable and its text is visible.
        // Both flags are read before super.finishSession, so anything the base class changes
        // afterwards does not affect them.
        boolean phoneticsShown;

        // Verifica que se haya mostrado el pinyin
        if (correctAnswer && helpOneAnimation != null && !helpOneAnimation.isClickable() && pinyinText != null && pinyinText.getVisibility() == View.VISIBLE) {
            phoneticsShown = true;
        } else {
            phoneticsShown = false;
        }

        boolean chineseMeaningShown;

        // Verifica que se haya mostrado el significado
        if (correctAnswer && helpTwoAnimation != null && !helpTwoAnimation.isClickable() && meaningText != null && meaningText.getVisibility() == View.VISIBLE) {
            chineseMeaningShown = true;
        } else {
            chineseMeaningShown = false;
        }

        // Penalización por haber mostrado el pinyin
        final int totalPoints;

        if (phoneticsShown) {
            totalPoints = -5;
        } else {
            totalPoints = 0;
        }

        // Penalización por haber mostrado el significado
        final int newVar;

        if (chineseMeaningShown) {
            newVar = -1;
        } else {
            newVar = 0;
        }

        // The penalties add up: pinyin is -5, meaning is -1, and both together are -6. The sum
        // becomes characterScore when the next sentence is loaded.
        int pointsToRemove = totalPoints + newVar;
        super.finishSession(result, points);

        // Everything below runs only while isGameSessionShown is false. Any exception is printed
        // and logged instead of propagating to the caller.
        if (!isGameSessionShown) {
            try {
                answerEnabled = false;

                AchievementTrophy.hideAfterDelay(pointsText); // Oculta puntuación

                // Oculta frase, su pinyin y significado
                if (sentenceView != null) {
                    sentenceView.setVisibility(View.INVISIBLE);
                }

                if (meaningText != null) {
                    meaningText.setVisibility(View.INVISIBLE);
                }

                if (pinyinText != null) {
                    pinyinText.setVisibility(View.INVISIBLE);
                }

                // Oculta botón de siguiente
                if (nextButton != null) {
                    nextButton.setVisibility(View.INVISIBLE);
                }

                // Registrar modo de juego y puntuación del usuario
                setGameMode("Ordena_Frase");
                scoreAnswer(contentType, "Ordena_Frase");
                tryAssignCard(result, points, contentType);

                // Si la ronda está lista, carga la siguiente frase
                if (checkRoundReady()) {
                    int id = contentId;
                    boolean isInverted = isReverse;

                    // The sentence is re-read by contentId in the current direction. A null result
                    // calls advanceToNext with false and skips the next-question setup.
                    adapter = AppContainer.getInstance().getPhraseById(OrderSentenceGameView.this, id, isInverted);

                    if (adapter != null) {
                        boolean hasNextWord = BaseGameActivity.advanceToNext(this, true, null, null, 6);

                        if (hasNextWord) {
                            Handler handler = new Handler(Looper.getMainLooper());

                            // The feedback runs 500 ms later on the main thread and receives both
                            // help flags.
                            handler.postDelayed(new DelayedFeedbackRunnable(this, phoneticsShown, chineseMeaningShown, 0), 500);

                            if (answerButton1 != null) {
                                // The answer buttons stay unclickable at full opacity from here;
                                // resetSession makes them clickable again.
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

                            if (answerButton1 != null) {
                                answerButton1.setAlpha(1.0F);
                            }

                            if (answerButton2 != null) {
                                answerButton2.setAlpha(1.0F);
                            }

                            if (answerButton3 != null) {
                                answerButton3.setAlpha(1.0F);
                            }

                            if (answerButton4 != null) {
                                answerButton4.setAlpha(1.0F);
                            }

                            answered = true;
                            characterScore = pointsToRemove;
                            placedCount = 0; // reinicia contador de respuestas
                            // limpia posiciones seleccionadas por el usuario anteriormente
                            selectedOrder.clear();

                            // loadQuestion is skipped on the first pass, and firstTimeIntro is
                            // cleared right after either way.
                            if (!firstTimeIntro) {
                                loadQuestion(null, adapter, 6, accumulatedHits, accumulatedFailures);
                            }

                            firstTimeIntro = false;
                        }

                    } else {
                        BaseGameActivity.advanceToNext(this, false, null, null, 6);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                StudyHelpers.getAnalyticsLogger().logAppErrorDescription(this, logTag);

            }
        }
    }


    /**
     * Enlaza las animaciones Lottie del juego y ajusta su visibilidad según la preferencia de opciones.
     */
    @Override
    public final void bindAnimations() {
        playAnimation = (LottieAnimationView) findViewById(2131296842);
        animationB = (LottieAnimationView) findViewById(2131296716);
        helpOneAnimation = (LottieAnimationView) findViewById(2131296801);
        helpTwoAnimation = (LottieAnimationView) findViewById(2131296803);
        animationF = (LottieAnimationView) findViewById(2131296856);
        skipButton = (LottieAnimationView) findViewById(2131296864);
        answerAnimation = (LottieAnimationView) findViewById(2131296826);
        super.bindAnimations();
        AnimationHelper.loadAnimation(context, 0, answerAnimation, "animations/buttons/btn_more_options.json");

        // optionsEnabled must be read before createTaskList, which returns an empty list while the
        // flag is false.
        optionsEnabled = AppContainer.getInstance().isTraditionalButtonShown(OrderSentenceGameView.this);

        // With options on, animationB stays visible alongside the task list; otherwise all six
        // animations are hidden.
        if (optionsEnabled) {
            List gone = ListUtils2.mutableListOf(new LottieAnimationView[]{
                    playAnimation,
                    helpOneAnimation,
                    helpTwoAnimation,
                    skipButton,
                    animationF
            });

            // establecer animaciones visibles
            List visible = FontTypefaceFactory.singletonList(animationB);

            // crear lista de tareas
            List tasks = createTaskList();

            // actualizar la visibilidad de las vistas
            updateViewVisibility(gone, visible, Collections.emptyList(), tasks);
        } else {
            List gone = ListUtils2.mutableListOf(new LottieAnimationView[]{
                    playAnimation,
                    animationB,
                    helpOneAnimation,
                    helpTwoAnimation,
                    skipButton,
                    animationF
            });

            // actualizar la visibilidad de las vistas
            updateViewVisibility(gone, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }

    }

    /**
     * Muestra el texto de la pregunta, como HTML o como texto simple según el modo.
     */
    @Override
    public final void updateQuestionText() {
        String htmlTxt;

        if (htmlEnabled) {
            // In HTML mode the note is applied and the result is parsed with
            // FROM_HTML_MODE_COMPACT. A null from resolveText keeps the text without the note.
            htmlTxt = formatSentence(adapter, false);

            // Aplica la nota de la frase al texto
            String quizSentence = TextFormatter2.colorizeHanzi(
                    htmlTxt,
                    adapter != null ? adapter.translation : null
            );

            // Si quizSentence no es null, se usa; de lo contrario, se mantiene htmlTxt
            if (quizSentence != null) {
                htmlTxt = quizSentence;
            }

            if (sentenceView != null) {
                Spanned spanned = Html.fromHtml(htmlTxt, Html.FROM_HTML_MODE_COMPACT);
                sentenceView.setText(spanned);
            }

        } else {
            if (sentenceView != null) {
                // Only the plain-text mode resets the text color.
                sentenceView.setTextColor(defaultTextColor);
            }

            if (sentenceView != null) {
                sentenceView.setText(formatSentence(adapter, false));
            }
        }
    }

    /**
     * Crea la lista de tareas del menú de opciones cuando está activo.
     */
    public final ArrayList createTaskList() {
        // Returns a timer pair and then an option pair when optionsEnabled is set, and an empty
        // list otherwise.
        ArrayList list = new ArrayList();

        if (optionsEnabled) {
            list.add(createTimerPair());
        }

        if (optionsEnabled) {
            list.add(new Pair2(new OptionAction(OrderSentenceGameView.this, 0), new OptionAction(OrderSentenceGameView.this, 1)));
        }

        return list;
    }

    /**
     * Obtiene el texto de una parte de la frase, en modo normal o inverso.
     */
    public final String getPartText(int randomButtonNumber) {
        String partText;

        // Numbers 1 to 4 select a part, taking the Reverse field when isReverse is set. Any other
        // number, a missing sentence or a null part yields "".
        if (adapter == null) {
            partText = "";
        } else {
            switch (randomButtonNumber) {
                case 1:
                    partText = isReverse ? adapter.altFirstPart : adapter.firstPart;
                    if (partText == null) {
                        partText = "";
                    }
                    break;
                case 2:
                    partText = isReverse ? adapter.altSecondPart : adapter.secondPart;
                    if (partText == null) {
                        partText = "";
                    }
                    break;
                case 3:
                    partText = isReverse ? adapter.altThirdPart : adapter.thirdPart;
                    if (partText == null) {
                        partText = "";
                    }
                    break;
                case 4:
                    partText = isReverse ? adapter.altFourthPart : adapter.fourthPart;
                    if (partText == null) {
                        partText = "";
                    }
                    break;
                default:
                    partText = "";
                    break;
            }
        }

        return partText;
    }

    /**
     * Procesa una respuesta correcta: marca los botones, registra el acierto y muestra pinyin y significado.
     */
    @Override
    public void handleAnswer(int scoreID, WordEntry2 cardAnswer, View view) {
        // The card answer and the view are not passed on; the base class always receives null for
        // both.
        super.handleAnswer(scoreID, null, null);

        // deshabilitar boton de omitir
        if (skipButton != null) {
            skipButton.setClickable(false);

        }

        if (skipButton != null) {
            skipButton.setAlpha(0.5F);
        }

        showCorrectState();
        // Actualiza el texto de la pregunta
        updateQuestionText();

        // Marca con el color correcto cada botón seleccionado
        IntRange selectedRange = selectedButtons != null ? ListUtils2.indicesOf(selectedButtons) : IntRange.EMPTY;
        for (int i = selectedRange.first; i <= selectedRange.last; i++) {
            if (selectedButtons != null && (Button) ListUtils.getOrNull(i, selectedButtons) != null) {
                styleButton(((Button) ListUtils.getOrNull(i, selectedButtons)), correctColor, 2131230808);
            }
        }

        // Guarda el color correcto para cada posición
        buttonColors.set(0, correctColor);
        // buttonColors must be non-null and hold at least four entries here, since set() on a
        // shorter list throws IndexOutOfBoundsException.
        buttonColors.set(1, correctColor);
        buttonColors.set(2, correctColor);
        buttonColors.set(3, correctColor);

        // acumula los ids de los botones
        java.lang.Integer idAnserb1;
        if (answerButton1 != null) {
            idAnserb1 = answerButton1.getId();
        } else {
            idAnserb1 = null;
        }

        // All four answer buttons must be bound, or requireNonNull throws before the remaining ids
        // are added.
        Objects.requireNonNull(idAnserb1);
        answeredIds.add(idAnserb1);

        java.lang.Integer idAnserb2;
        if (answerButton2 != null) {
            idAnserb2 = answerButton2.getId();
        } else {
            idAnserb2 = null;
        }

        Objects.requireNonNull(idAnserb2);
        answeredIds.add(idAnserb2);

        java.lang.Integer idAnserb3;
        if (answerButton3 != null) {
            idAnserb3 = answerButton3.getId();
        } else {
            idAnserb3 = null;
        }

        Objects.requireNonNull(idAnserb3);
        answeredIds.add(idAnserb3);

        java.lang.Integer idAnserb4;
        if (answerButton4 != null) {
            idAnserb4 = answerButton4.getId();
        } else {
            idAnserb4 = null;
        }

        Objects.requireNonNull(idAnserb4);
        answeredIds.add(idAnserb4);

        // Efecto de respuesta correcta
        SoundPlayer.getInstance().playSound(OrderSentenceGameView.this, 0);

        // Pinyin and meaning become visible after a correct answer. finishSession counts them as a
        // used help only if the matching help animation is also no longer clickable.
        if (meaningText != null) {
            // Muestra el texto del significado
            meaningText.setVisibility(View.VISIBLE);
        }

        if (pinyinText != null) {
            // Muestra el texto pinyin
            pinyinText.setVisibility(View.VISIBLE);
        }

        BaseGameActivity.submitAnswer(
                this,
                BaseGameActivity.buildTrophyConfig(
                        this,
                        "CONTADOR_ACIERTOS_ORDENA_FRASE",
                        4,
                        "Ordena_Frase",
                        10,
                        1,
                        "UMBRAL_TROFEO_ORDENA_FRASE",
                        0, 192),
                null, new ViewActionDispatcher(16, this),
                6
        );


        speakEntry(true);
    }

    /**
     * Da por correcta la frase actual.
     */
    @Override
    public final void onWordLoaded() {
        // Marks the current sentence as correct, using getLastScore(): the loaded sentence's id,
        // or contentId when no sentence is loaded.
        handleAnswer(getLastScore(), null, null);

    }

    /**
     * Comprueba si las partes colocadas forman la frase correcta (normal o inversa);
     * si no, marca cada posición como correcta o incorrecta y registra el fallo.
     */
    public final void validation() {
        if (adapter == null) {
            return;
        }

        // Parts are compared by text in tap order. Required parts default to "", and resetSession
        // sets unused player parts to "", so a two-part sentence compares equal at positions 3 and
        // 4.
        final int requiredOrderId = contentId; // ID de la pregunta actual
        final String part1 = sentencePart1; // Primera parte de la respuesta dada por usuario
        final String part2 = sentencePart2; // Segunda parte de la respuesta dada por usuario
        final String part3 = sentencePart3; // Tercera parte de la respuesta dada por usuario
        final String part4 = sentencePart4; // Cuarta parte de la respuesta dada por usuario

        // asigna valores para las partes de la frase en orden correcto. Si es nula, se asigna una cadena vacía.
        final String requiredPart1 =
                (adapter != null && adapter.firstPart != null) ? adapter.firstPart : "";
        final String requiredPart2 =
                (adapter != null && adapter.secondPart != null) ? adapter.secondPart : "";
        final String requiredPart3 =
                (adapter != null && adapter.thirdPart != null) ? adapter.thirdPart : "";
        final String requiredPart4 =
                (adapter != null && adapter.fourthPart != null) ? adapter.fourthPart : "";

        // asigna valores para las partes de la frase en modo inverso. Si es nula, se asigna una cadena vacía.
        final String requiredPart5 =
                (adapter != null && adapter.altFirstPart != null) ? adapter.altFirstPart : "";
        final String requiredPart6 =
                (adapter != null && adapter.altSecondPart != null) ? adapter.altSecondPart : "";
        final String requiredPart7 =
                (adapter != null && adapter.altThirdPart != null) ? adapter.altThirdPart : "";
        final String requiredPart8 =
                (adapter != null && adapter.altFourthPart != null) ? adapter.altFourthPart : "";

        // Verifica si la respuesta corresponde al modo normal
        if (!isReverse &&
                Intrinsics.areEqual(part1, requiredPart1) &&
                Intrinsics.areEqual(part2, requiredPart2) &&
                Intrinsics.areEqual(part3, requiredPart3) &&
                Intrinsics.areEqual(part4, requiredPart4)) {
            handleAnswer(requiredOrderId, null, null);
            return;

        } else if (isReverse && // Verifica si la respuesta corresponde al modo inverso
                Intrinsics.areEqual(part1, requiredPart5) &&
                Intrinsics.areEqual(part2, requiredPart6) &&
                Intrinsics.areEqual(part3, requiredPart7) &&
                Intrinsics.areEqual(part4, requiredPart8)) {
            handleAnswer(requiredOrderId, null, null);
            return;
        }

        // marca cada posición como correcta si coincide con el orden normal o el inverso
        updateButtonState(this, 0, Intrinsics.areEqual(sentencePart1, requiredPart1) ||
                Intrinsics.areEqual(sentencePart1, requiredPart5)); // Verifica si la primera parte es correcta
        // A position counts as correct if it matches either the normal or the reverse part at that
        // position, whatever the mode. For example, with normal ["A", "B"], reverse ["X", "Y"] and
        // answer ["B", "A"], both positions are marked wrong and "BA" is reported.
        updateButtonState(this, 1, Intrinsics.areEqual(sentencePart2, requiredPart2) ||
                Intrinsics.areEqual(sentencePart2, requiredPart6)); // Verifica si la segunda parte es correcta
        // Verifica si hay parte 3 en la frase y si está correcta
        if (requiredPart3.length() > 0) {
            // Positions 3 and 4 are marked only when the normal-order part3/part4 exists.
            updateButtonState(this, 2, Intrinsics.areEqual(sentencePart3, requiredPart3) ||
                    Intrinsics.areEqual(sentencePart3, requiredPart7));
        }
        // Verifica si hay parte 4 en la frase y si está correcta
        if (requiredPart4.length() > 0) {
            updateButtonState(this, 3, (Intrinsics.areEqual(sentencePart4, requiredPart4) ||
                    Intrinsics.areEqual(sentencePart4, requiredPart8)));
        }

        // Construye el texto de la respuesta incorrecta
        String answerText;
        // Null parts become "", so the reported answer is the plain concatenation of what was
        // placed.
        final String safePart1 = (part1 != null) ? part1 : "";  // Garantiza que parte1 no sea nulo
        final String safePart2 = (part2 != null) ? part2 : "";  // Garantiza que parte2 no sea nulo
        final String safePart3 = (part3 != null) ? part3 : "";  // Garantiza que parte3 no sea nulo
        final String safePart4 = (part4 != null) ? part4 : "";  // Garantiza que parte4 no sea nulo

        answerText = StringHelper.concatFour(safePart1, safePart2, safePart3, safePart4);

        // registra la respuesta incorrecta
        onOptionTapped(null, requiredOrderId, -1, answerText);
    }

    /**
     * Actualiza el color de fondo de un botón basado en el estado de la respuesta.
     *
     * @param buttonIndex Índice del botón en la lista de botones seleccionados.
     * @param isCorrect   Indica si la respuesta en esa posición es correcta o no.
     */
    public static final void updateButtonState(OrderSentenceGameView orderSentenceGameView, int buttonIndex, boolean isCorrect) {
        // buttonIndex is a tap position in selectedButtons. A position with no button changes
        // nothing, and buttonColors is written at the button's own position slot only when it has
        // that slot.
        int colorResId;

        // Verifica que la lista de botones no sea nula
        if (orderSentenceGameView.selectedButtons != null) {
            // Obtiene el botón en la posición indicada de forma segura
            Button targetButton = (orderSentenceGameView.selectedButtons != null) ? ((Button) ListUtils.getOrNull(buttonIndex, orderSentenceGameView.selectedButtons)) : null;

            // Si el botón existe, se actualiza su color
            if (targetButton != null) {
                // Asigna el color correcto o incorrecto según la validación
                if (isCorrect) {
                    colorResId = orderSentenceGameView.correctColor;
                } else {
                    colorResId = orderSentenceGameView.wrongColor;
                }

                // Aplica el color al botón
                orderSentenceGameView.styleButton(targetButton, colorResId, 2131230808);

                // Actualiza la lista de colores asegurando que el índice esté dentro del rango válido
                int slot = targetButton == orderSentenceGameView.answerButton1 ? 0
                        : targetButton == orderSentenceGameView.answerButton2 ? 1
                        : targetButton == orderSentenceGameView.answerButton3 ? 2
                        : targetButton == orderSentenceGameView.answerButton4 ? 3 : -1;
                if (slot >= 0 && (orderSentenceGameView.buttonColors != null ? orderSentenceGameView.buttonColors.size() : 0) > slot) {
                    if (orderSentenceGameView.buttonColors != null) {
                        orderSentenceGameView.buttonColors.set(slot, colorResId);
                    }
                }
            }
        }
    }


}
