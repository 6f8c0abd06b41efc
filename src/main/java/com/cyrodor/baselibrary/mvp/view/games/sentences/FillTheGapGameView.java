/*
 * Runs a fill-the-gap sentence exercise in which the sentence in `adapter` is held as four parts
 * plus a decoy part, and `hiddenPart` (1–4) says which part the player must pick. showBlanks
 * renders the sentence with that part replaced by underscores. refreshTexts puts the correct part
 * on one answer button and the decoy on the other, as chosen by randomButtonIndex.
 * showSentenceHtml redraws the sentence with one part colored. handleAnswer and onOptionTapped
 * score a pick, and finishSession loads the next sentence and re-arms the buttons. Every text
 * lookup switches between the plain and `alt` fields on isTraditional.
 */
package com.cyrodor.baselibrary.mvp.view.games.sentences;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrodor.baselibrary.R;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.util.ArrayList;

import unnamed.MiscUtils2;
import unnamed.AchievementTrophy;
import unnamed.ActionClickListener;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AnswerTouchListener;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.AppUtils5;
import unnamed.ArrayUtils2;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.AccountPurchasePresenter;
import unnamed.BaseGameActivity;
import unnamed.WordEntry2;
import unnamed.ChineseSentenceState;
import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.StudyHelpers;
import unnamed.TutorialFragment;
import unnamed.UiActionRunnable;
import unnamed.ViewActionDispatcher;

/**
 * Works on fields inherited from BaseGameActivity (adapter, isTraditional, gameState, the answer
 * buttons and the text views). Most view accesses are null-checked, but handleAnswer throws
 * NullPointerException when either answer button is absent.
 */
public class FillTheGapGameView extends BaseGameActivity {

    /**
     * Shows either the plain gapped sentence written by showBlanks or the colored HTML sentence
     * written by showSentenceHtml. A tap on it dispatches ActionClickListener action 3.
     */
    public TextView sentenceView;
    public static final int defaultState = 0;
    /**
     * Picks the button that carries the correct part: 1 puts it on answerButton1 and 2 puts it on
     * answerButton2. Any other value leaves the decoy text on both buttons. It is saved and
     * restored under the "aleatorioBoton" key, so it survives recreation.
     */
    public int randomButtonIndex;

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The base restore runs first, and everything below then reads inherited fields such as
        // adapter and gameState.
        super.restoreState(savedInstanceState);

        // The key must match onSaveInstanceState. Bundle.getInt returns 0 when the key is missing,
        // and refreshTexts then shows the decoy on both buttons.
        randomButtonIndex = savedInstanceState.getInt("aleatorioBoton");
        if (pinyinText != null) {
            pinyinText.setText(getPinyinText(adapter));
        }

        if (meaningText != null) {
            // With no sentence loaded, the meaning text is set to null.
            meaningText.setText(adapter != null ? adapter.translation : null);
        }

        if (sentenceView != null) {
            sentenceView.setTextColor(sentenceTextColor);
        }

        // The gapped sentence is written first. For gameState 1 or 2 the branch below overwrites
        // it with the colored HTML version, so this order decides what ends up visible; any other
        // state keeps the blanks.
        showBlanks();

        if (sentenceView != null) {
            sentenceView.setVisibility(View.VISIBLE);
        }

        // State 1 shows the correct part at its position in the gap color. State 2 puts the decoy
        // in that position in the answer color.
        int stateId = gameState;
        if (stateId == 1) {
            showSentenceHtml(false);
        } else if (stateId == 2) {
            showSentenceHtml(true);
        }
    }

    @Override
    public final void refreshTexts() {
        // Any exception in the refresh is only printed, which can leave the sentence updated but
        // the buttons not.
        try {
            showBlanks();

            int stateId = gameState;
            if (stateId == 1) {
                showSentenceHtml(false);
            } else if (stateId == 2) {
                showSentenceHtml(true);
            }

            // Without a sentence, both buttons keep whatever text they had.
            if (adapter == null) {
                return;
            }

            // hiddenPart is also the index getOptionText uses for the correct part. For example,
            // hiddenPart 3 with randomButtonIndex 2 gives answerButton1 the decoy and
            // answerButton2 thirdPart.
            int blankCount = adapter.hiddenPart;
            int randomIndex = randomButtonIndex;

            if (randomIndex == 1) {
                if (answerButton1 != null) {
                    answerButton1.setText(getOptionText(blankCount));
                }
            } else if (answerButton1 != null) {
                answerButton1.setText(getPromptText());
            }

            if (randomButtonIndex == 2) {
                if (answerButton2 != null) {
                    answerButton2.setText(getOptionText(blankCount));
                }
            } else if (answerButton2 != null) {
                answerButton2.setText(getPromptText());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public final void checkAccess() {
        // Grants lifeline use unconditionally, with no check of any flag or purchase.
        canUseLifeline = true;
    }

    @Override
    public void configureGame() {
        // The three fields set before super.configureGame() are already in place while the base
        // configuration runs. The two set after it replace whatever the base assigned.
        answerCount = 3;
        retryCount2 = 30;
        currentStep = "TIME_PLAYED_RELLENA_HUECO";
        super.configureGame();
        isProGame = false;
        infiniteGameCoins = true;
    }

    @Override
    public final void initialize() {
        // The tutorial is shown only while the "TUTORIAL_RELLENA_HUECO" flag is set. Its body is
        // HTML built from the time-played, hit and failure counter keys of this game.
        loadStartupState();

        if (AppContainer.getAppDataAccess().isFlagSet(this, "TUTORIAL_RELLENA_HUECO")) {
            String formattedContent = AppContainer.getAppDataAccess().buildCombinedHtml(this, "TIME_PLAYED_RELLENA_HUECO", "CONTADOR_ACIERTOS_RELLENA_HUECO", "CONTADOR_FALLOS_RELLENA_HUECO");
            showTutorial(0, "", 2131231579, "", formattedContent, 500);
        }
    }

    /**
     * Returns the decoy part in the active script. A null decoy becomes "", and so does a missing
     * adapter, so a button is never given null from here.
     */
    public final String getPromptText() {
        if (adapter == null) {
            return "";
        }

        if (isTraditional) {
            String traditional = adapter.altFakePart;
            if (traditional == null) {
                traditional = "";
            }
            return traditional;
        }

        String simplified = adapter.fakePart;
        if (simplified == null) {
            simplified = "";
        }
        return simplified;
    }

    /**
     * Maps 1–4 to the first to fourth part in the active script, for example 2 with isTraditional
     * gives altSecondPart. A missing adapter yields null for 1–4, and any other index yields "".
     */
    public final String getOptionText(int index) {
        switch (index) {
            case 1:
                return isTraditional ? adapter != null ? adapter.altFirstPart : null : adapter != null ? adapter.firstPart : null;
            case 2:
                return isTraditional ? adapter != null ? adapter.altSecondPart : null : adapter != null ? adapter.secondPart : null;
            case 3:
                return isTraditional ? adapter != null ? adapter.altThirdPart : null : adapter != null ? adapter.thirdPart : null;
            case 4:
                return isTraditional ? adapter != null ? adapter.altFourthPart : null : adapter != null ? adapter.fourthPart : null;
            default:
                return "";
        }
    }

    /**
     * Builds an HTML sentence from the four parts in order, with one part wrapped in a font tag.
     * With showAnswer false, the correct hidden part stays in place in the gap color. With
     * showAnswer true, the decoy replaces the hidden part in the answer color. A hiddenPart
     * outside 1–4, or a missing adapter, leaves the builder empty, so the sentence view is
     * cleared.
     */
    public final void showSentenceHtml(boolean showAnswer) {
        // Pinyin and meaning are revealed whenever the colored sentence is drawn.
        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }

        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }

        // Both colors come from string resources and are placed verbatim into the font tag's color
        // attribute.
        String gapColor = getString(2131711904);
        String answerColor = getString(2131709847);
        String gapFontOpen = Strings.concat("<font color=\"", gapColor, "\">");
        StringBuilder outputBuilder = new StringBuilder();

        if (showAnswer) {
            String answerFontOpen = Strings.concat("<font color=\"", answerColor, "\">");

            // The nested tests form a chain on hiddenPart: 1 reaches the outermost else, 2 the
            // next else, 3 the one after, and 4 the innermost if. For example, hiddenPart 2 in
            // traditional script gives altFirstPart, then the colored altFakePart, then
            // altThirdPart and altFourthPart.
            Integer blankCount = adapter != null ? adapter.hiddenPart : null;
            if (blankCount == null || blankCount != 1) {
                if (blankCount == null || blankCount != 2) {
                    if (blankCount == null || blankCount != 3) {
                        // hiddenPart 4: the first three parts come first and the colored decoy
                        // goes last.
                        if ((blankCount != null ? blankCount == 4 : false)) {
                            if (isTraditional) {
                                outputBuilder.append(
                                    (adapter != null ? adapter.altFirstPart : null) +
                                        (adapter != null ? adapter.altSecondPart : null) +
                                        (adapter != null ? adapter.altThirdPart : null)
                                );
                                outputBuilder.append(answerFontOpen);
                                outputBuilder.append(adapter != null ? adapter.altFakePart : null);
                                outputBuilder.append("</font>");
                            } else {
                                outputBuilder.append(
                                    (adapter != null ? adapter.firstPart : null) +
                                        (adapter != null ? adapter.secondPart : null) +
                                        (adapter != null ? adapter.thirdPart : null)
                                );
                                outputBuilder.append(answerFontOpen);
                                outputBuilder.append(adapter != null ? adapter.fakePart : null);
                                outputBuilder.append("</font>");
                            }
                        }
                    } else {
                        // hiddenPart 3: the decoy stands between the second and fourth parts.
                        if (isTraditional) {
                            outputBuilder.append(
                                (adapter != null ? adapter.altFirstPart : null) +
                                    (adapter != null ? adapter.altSecondPart : null)
                            );
                            outputBuilder.append(answerFontOpen);
                            outputBuilder.append(adapter != null ? adapter.altFakePart : null);
                            outputBuilder.append("</font>");
                            outputBuilder.append(adapter != null ? adapter.altFourthPart : null);
                        } else {
                            outputBuilder.append(
                                (adapter != null ? adapter.firstPart : null) +
                                    (adapter != null ? adapter.secondPart : null)
                            );
                            outputBuilder.append(answerFontOpen);
                            outputBuilder.append(adapter != null ? adapter.fakePart : null);
                            outputBuilder.append("</font>");
                            outputBuilder.append(adapter != null ? adapter.fourthPart : null);
                        }
                    }
                } else {
                    // hiddenPart 2: the decoy follows the first part, and the third and fourth
                    // parts trail it.
                    if (isTraditional) {
                        outputBuilder.append(adapter != null ? adapter.altFirstPart : null);
                        outputBuilder.append(answerFontOpen);
                        outputBuilder.append(adapter != null ? adapter.altFakePart : null);
                        outputBuilder.append("</font>");
                        outputBuilder.append(
                            (adapter != null ? adapter.altThirdPart : null) +
                                (adapter != null ? adapter.altFourthPart : null)
                        );
                    } else {
                        outputBuilder.append(adapter != null ? adapter.firstPart : null);
                        outputBuilder.append(answerFontOpen);
                        outputBuilder.append(adapter != null ? adapter.fakePart : null);
                        outputBuilder.append("</font>");
                        outputBuilder.append(
                            (adapter != null ? adapter.thirdPart : null) +
                                (adapter != null ? adapter.fourthPart : null)
                        );
                    }
                }
            } else {
                // hiddenPart 1: the decoy leads, followed by the remaining three parts.
                if (isTraditional) {
                    outputBuilder.append(answerFontOpen);
                    outputBuilder.append(adapter != null ? adapter.altFakePart : null);
                    outputBuilder.append("</font>");
                    outputBuilder.append(
                        (adapter != null ? adapter.altSecondPart : null) +
                            (adapter != null ? adapter.altThirdPart : null) +
                            (adapter != null ? adapter.altFourthPart : null)
                    );
                } else {
                    outputBuilder.append(answerFontOpen);
                    outputBuilder.append(adapter != null ? adapter.fakePart : null);
                    outputBuilder.append("</font>");
                    outputBuilder.append(
                        (adapter != null ? adapter.secondPart : null) +
                            (adapter != null ? adapter.thirdPart : null) +
                            (adapter != null ? adapter.fourthPart : null)
                    );
                }
            }
        } else {
            // Same chain as above, but the part at the hidden position itself is colored. For
            // example, hiddenPart 3 in simplified script gives firstPart + secondPart, then
            // thirdPart in the gap color, then fourthPart.
            Integer blankCount = adapter != null ? adapter.hiddenPart : null;
            if (blankCount == null || blankCount != 1) {
                if (blankCount == null || blankCount != 2) {
                    if (blankCount == null || blankCount != 3) {
                        if ((blankCount != null ? blankCount == 4 : false)) {

                            if (isTraditional) {
                                outputBuilder.append(
                                    (adapter != null ? adapter.altFirstPart : null) +
                                        (adapter != null ? adapter.altSecondPart : null) +
                                        (adapter != null ? adapter.altThirdPart : null)
                                );
                                outputBuilder.append(gapFontOpen);
                                outputBuilder.append(adapter != null ? adapter.altFourthPart : null);
                                outputBuilder.append("</font>");
                            } else {
                                outputBuilder.append(
                                    (adapter != null ? adapter.firstPart : null) +
                                    (adapter != null ? adapter.secondPart : null) +
                                    (adapter != null ? adapter.thirdPart : null)
                                );
                                outputBuilder.append(gapFontOpen);
                                outputBuilder.append(adapter != null ? adapter.fourthPart : null);
                                outputBuilder.append("</font>");
                            }
                        }
                    } else {
                        if (isTraditional) {
                            outputBuilder.append(
                                (adapter != null ? adapter.altFirstPart : null) +
                                (adapter != null ? adapter.altSecondPart : null)
                            );
                            outputBuilder.append(gapFontOpen);
                            outputBuilder.append(adapter != null ? adapter.altThirdPart : null);
                            outputBuilder.append("</font>");
                            outputBuilder.append(adapter != null ? adapter.altFourthPart : null);
                        } else {
                            outputBuilder.append(
                                (adapter != null ? adapter.firstPart : null) +
                                (adapter != null ? adapter.secondPart : null)
                            );
                            outputBuilder.append(gapFontOpen);
                            outputBuilder.append(adapter != null ? adapter.thirdPart : null);
                            outputBuilder.append("</font>");
                            outputBuilder.append(adapter != null ? adapter.fourthPart : null);
                        }
                    }
                } else {
                    if (isTraditional) {
                        outputBuilder.append(adapter != null ? adapter.altFirstPart : null);
                        outputBuilder.append(gapFontOpen);
                        outputBuilder.append(adapter != null ? adapter.altSecondPart : null);
                        outputBuilder.append("</font>");
                        outputBuilder.append(
                            (adapter != null ? adapter.altThirdPart : null) +
                            (adapter != null ? adapter.altFourthPart : null)
                        );
                    } else {
                        outputBuilder.append(adapter != null ? adapter.firstPart : null);
                        outputBuilder.append(gapFontOpen);
                        outputBuilder.append(adapter != null ? adapter.secondPart : null);
                        outputBuilder.append("</font>");
                        outputBuilder.append(
                            (adapter != null ? adapter.thirdPart : null) +
                            (adapter != null ? adapter.fourthPart : null)
                        );
                    }
                }
            } else {

                if (isTraditional) {
                    outputBuilder.append(gapFontOpen);
                    outputBuilder.append(adapter != null ? adapter.altFirstPart : null);
                    outputBuilder.append("</font>");
                    outputBuilder.append(
                        (adapter != null ? adapter.altSecondPart : null) +
                            (adapter != null ? adapter.altThirdPart : null) +
                            (adapter != null ? adapter.altFourthPart : null)
                    );
                } else {
                    outputBuilder.append(gapFontOpen);
                    outputBuilder.append(adapter != null ? adapter.firstPart : null);
                    outputBuilder.append("</font>");
                    outputBuilder.append(
                        (adapter != null ? adapter.secondPart : null) +
                            (adapter != null ? adapter.thirdPart : null) +
                            (adapter != null ? adapter.fourthPart : null)
                    );
                }
            }
        }

        if (sentenceView != null) {
            Spanned spanned;
            // Html.fromHtml turns the font tags into color spans. The flag value is passed through
            // unchanged.
            spanned = Html.fromHtml(outputBuilder.toString(), 63);

            sentenceView.setText(spanned);

        }
    }



    /**
     * Writes the sentence as plain text, with the hidden part replaced by underscores. For
     * example, hiddenPart 2 in simplified script gives firstPart + "__" + thirdPart + fourthPart.
     */
    public final void showBlanks() {

        StringBuilder sb = new StringBuilder("");
        // The underscore run has one "__" per digit of hiddenPart, so 1–4 give a single "__". With
        // no adapter the conditional yields a null Integer, which String.valueOf renders as
        // "null", giving four pairs.
        int longitud = String.valueOf(adapter != null ? adapter.hiddenPart : null).length();

        for (int i = 0; i < longitud; i++) {
            sb.append("__");
        }

        String finalText;
        if (isTraditional) {
            String partial = "";

            // Each step appends either the blank or its own part to the running string, so only
            // the position equal to hiddenPart is blanked.
            String withPart1 = adapter != null && adapter.hiddenPart == 1 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.altFirstPart : null);
            partial = withPart1;

            String withPart2 = adapter != null && adapter.hiddenPart == 2 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.altSecondPart : null);
            partial = withPart2;

            String withPart3 = adapter != null && adapter.hiddenPart == 3 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.altThirdPart : null);
            partial = withPart3;

            finalText = adapter != null && adapter.hiddenPart == 4 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.altFourthPart : null);


        } else {
            String partial = "";

            String withPart1 = adapter != null && adapter.hiddenPart == 1 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.firstPart : null);
            partial = withPart1;

            String withPart2 = adapter != null && adapter.hiddenPart == 2 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.secondPart : null);
            partial = withPart2;

            String withPart3 = adapter != null && adapter.hiddenPart == 3 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.thirdPart : null);
            partial = withPart3;

            finalText = adapter != null && adapter.hiddenPart == 4 ? StringHelper.concatBuilder(partial, sb) : Strings.concat(partial, adapter != null ? adapter.fourthPart : null);

        }

        if (sentenceView != null) {
            sentenceView.setText(finalText);
        }
    }

    @Override
    public final void findLottieViews() {
        // The animation views are assigned before super.findLottieViews() runs, so the base sees
        // them populated.
        playAnimation = findViewById(R.id.animationPlay);
        animationB = findViewById(R.id.animationB);
        helpOneAnimation = findViewById(R.id.helpOneAnimation);
        helpTwoAnimation = findViewById(R.id.helpTwoAnimation);
        animationF = findViewById(R.id.animationF);
        animationH = findViewById(R.id.animationH);
        super.findLottieViews();
    }

    @Override
    public void bindViews6() {

        // Looks up the game's views, applies fonts, then hands over to the base binding and sets
        // up the header and animations.
        sentenceView = findViewById(R.id.sentenceView);
        pinyinText = findViewById(R.id.pinyinText);
        LinearLayout buttonsLayout = findViewById(R.id.buttonsLayout);
        buttonBar = buttonsLayout;

        meaningText = findViewById(R.id.meaningText);
        answerButton1 = findViewById(R.id.answerButton1);
        answerButton2 = findViewById(R.id.answerButton2);
        pointsText = findViewById(R.id.pointsText);
        nextButton = findViewById(R.id.nextButton);

        View progress = findViewById(R.id.progressView);

        progressView = (CircleProgressView) progress;

        // The regular font goes to the sentence, pinyin, meaning, both answer buttons and the
        // points text. The medium font below goes to the next and play-again buttons.
        View[] textViews = new View[]{(View) sentenceView, (View) pinyinText, (View) meaningText, (View) answerButton1, (View) answerButton2, (View) pointsText};

        Typeface fontRegular = AppUtils.fontRegular;
        for (View view : textViews) {
            MiscUtils2.setTypefaceIfPresent((TextView) view, fontRegular);
        }

        // playAgainButton is not looked up here, so this uses whatever the inherited field holds
        // at this point.
        TextView[] textViews2 = (TextView[]) (new TextView[]{nextButton, playAgainButton});
        ArrayList<TextView> textViews3 = ArrayUtils2.toArrayList(textViews2);

        Typeface fontMedium = AppUtils.fontMedium;
        for (TextView view : textViews3) {
            MiscUtils2.setTypefaceIfPresent(view, fontMedium);
        }

        // This runs after the local lookups, so the inherited view fields are already set when the
        // base binding runs.
        super.bindViews6();
        setHeaderContent(this.getString(2131709734), 2131231527);
        setupHeaderLayout();
        initAnimations();
        showWarningButton(iconLeft, getString(2131709734), AppUtils5.buildCameraPermissionMessage(this));
    }

    @Override
    public final void bindClickListeners() {
        // The base listeners are attached first. The answer buttons are tagged 0 and 1, and a tap
        // on the sentence dispatches action 3.
        super.bindClickListeners();
        if (answerButton1 != null) {
            answerButton1.setOnTouchListener(new AnswerTouchListener(this, 0));
        }

        if (answerButton2 != null) {
            answerButton2.setOnTouchListener(new AnswerTouchListener(this, 1));
        }

        if (sentenceView != null) {
            sentenceView.setOnClickListener(new ActionClickListener(3, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The presenter is built with the same tutorial key that initialize checks. The layout is
        // set before super.onCreate, so the views exist when the base creation runs.
        lastColorArrayLength = 1;
        AccountPurchasePresenter tutorialFragment = new TutorialFragment(this);
        tutorialFragment.enabled = true;
        tutorialFragment.screenName = TutorialFragment.class.getSimpleName();
        tutorialFragment.tutorialKey = "TUTORIAL_RELLENA_HUECO";
        this.presenter = tutorialFragment;
        logTag = "FillTheGapGameView";
        prepareWindow();
        setContentView(2131492904);

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        BaseGameActivity.setupViews(this, false, 7);
    }

    @Override
    public final void initThemeColors() {
        // contentType 2 is set before the base theme setup. The same value is later passed to
        // logGameAnswer, scoreAnswer and tryAssignCard.
        contentType = 2;
        super.initThemeColors();
    }

    @Override
    public void handleAnswer(int delayMillis, WordEntry2 answerType, View selectedOption) {
        // The incoming answerType is discarded, and null is passed to the base handler.
        super.handleAnswer(delayMillis, (WordEntry2) null, selectedOption);
        resetOptions();
        // The chosen button gets the answer background and text color after the options are reset.
        applyBackground(selectedOption, backgroundRes, 2131230805);
        Button selectedButton = (Button) selectedOption;
        selectedButton.setTextColor(answerTextColor);

        if (answerButton1 != null) {
            answerButton1.setClickable(false);
        }

        if (answerButton2 != null) {
            answerButton2.setClickable(false);
        }

        // Both button ids are recorded in answeredIds. A missing button throws here, after both
        // buttons have already been made unclickable.
        Integer firstButtonId = answerButton1 != null ? answerButton1.getId() : null;
        if (firstButtonId == null) {
            throw new NullPointerException();
        }
        answeredIds.add(firstButtonId);
        Integer secondButtonId = answerButton2 != null ? answerButton2.getId() : null;
        if (secondButtonId == null) {
            throw new NullPointerException();
        }
        answeredIds.add(secondButtonId);
        // Sound 0 is played on this path; the wrong-pick path in onOptionTapped plays sound 1.
        SoundPlayer.getInstance().playSound(this, 0);
        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }

        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }

        // Redraws the sentence with the correct part shown in the gap color.
        showSentenceHtml(false);
        // Submits the result under the hit counter and trophy-threshold keys for this game. The
        // remaining numbers are passed through to the base helpers.
        BaseGameActivity.submitAnswer(this, BaseGameActivity.buildWordCard(this, "CONTADOR_ACIERTOS_RELLENA_HUECO", 3, "Rellena_Hueco", 10, 1, "UMBRAL_TROFEO_RELLENA_HUECO", 0, 192), null, new ViewActionDispatcher(7, this), 6);
        speakEntry(true);
    }

    @Override
    public void onOptionTapped(View view, int wordLength, int canvasWidth, String option) {
        super.onOptionTapped(view, wordLength, canvasWidth, option);
        resetFeedback();
        highlightSelectedOption(view);

        if (meaningText != null) {
            meaningText.setVisibility(View.VISIBLE);
        }

        if (pinyinText != null) {
            pinyinText.setVisibility(View.VISIBLE);
        }

        // Each wrong pick costs 5 points, so two misses in one round leave characterScore at -10.
        // finishSession resets it to 0 for the next sentence.
        characterScore -= 5;
        AchievementTrophy achievementTrophy = AdProvider.getInstance();
        TextView scoreView = pointsText;
        int score = characterScore;
        achievementTrophy.showXpGained(this, scoreView, score, false);
        applyBackground(view, btnBackgroundAnswerWrong, 2131230805);
        Button selectedButton = (Button) view;
        selectedButton.setTextColor(answerTextColor);
        SoundPlayer.getInstance().playSound(this, 1);
        // The failure counter is bumped before the record id is read, so a missing adapter throws
        // only after the count has already changed.
        AppDataAccess.bumpCounter(AppContainer.getAppDataAccess(), this, "CONTADOR_FALLOS_RELLENA_HUECO");
        AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
        Integer recordId = adapter != null ? adapter.id : null;
        if (recordId == null) {
            throw new NullPointerException();
        }

        appDataAccess.updateRecord(this, 3, recordId);
        AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
        analyticsLogger.logGameAnswer(this, logTag, contentType, false);
        // Nothing in this method disables the answer buttons or recolors the sentence.
        updateNextButton(true);
        speakEntry(true);
    }

    @Override
    public void finishSession(String lastTargetChinese, Integer lastContentId) {
        // The base finish runs first. When the session screen is showing, nothing else happens.
        super.finishSession(lastTargetChinese, lastContentId);
        if (isGameSessionShown) return;

        try {
            // The points popup and the sentence views are hidden before the next sentence is
            // looked up.
            AchievementTrophy achievementTrophy = AdProvider.getInstance();
            TextView scoreView = pointsText;
            achievementTrophy.hideAfterDelay(scoreView);
            if (sentenceView != null) {
                sentenceView.setVisibility(View.INVISIBLE);
            }
            if (nextButton != null) {
                nextButton.setVisibility(View.INVISIBLE);
            }

            if (pinyinText != null) {
                pinyinText.setVisibility(View.INVISIBLE);
            }

            if (meaningText != null) {
                meaningText.setVisibility(View.INVISIBLE);
            }

            trackGameEvent("Rellena_Hueco");
            scoreAnswer(contentType, "Rellena_Hueco");
            tryAssignCard(lastTargetChinese, lastContentId, contentType);

            // When the round isn't ready, the views stay hidden and adapter keeps the old
            // sentence.
            if (!checkRoundReady()) return;

            AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
            int contentId = this.contentId;

            // The next sentence is fetched by contentId in the active script.
            ChineseSentenceState phrase = appDataAccess.getPhraseById(this, contentId, isTraditional);

            if (phrase == null) {
                // With no sentence found, advanceToNext is told so and the method stops, leaving
                // adapter unchanged.
                BaseGameActivity.advanceToNext(this, false, null, null, 6);
                return;
            }

            // Even with a sentence found, a false result from advanceToNext stops the method
            // before adapter is replaced.
            boolean shouldProceed = BaseGameActivity.advanceToNext(this, true, null, null, 6);

            if (!shouldProceed) return;

            // adapter is swapped only after both checks pass. The buttons are then re-enabled at
            // full opacity and the score is reset.
            adapter = phrase;
            int wordId = adapter.id;

            if (answerButton1 != null) {
                answerButton1.setClickable(true);
            }

            if (answerButton2 != null) {
                answerButton2.setClickable(true);
            }

            if (answerButton1 != null) {
                answerButton1.setAlpha(1f);
            }

            if (answerButton2 != null) {
                answerButton2.setAlpha(1f);
            }

            answered = true;
            characterScore = 0;

            // The follow-up action for the new sentence id runs 350 ms later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(this, wordId, 2), 350L);

            // The banner is skipped for the first sentence only, because firstTimeIntro is cleared
            // right after this check.
            if (!firstTimeIntro) {
                slideOutBanner(null, adapter, 5, accumulatedHits, accumulatedFailures);
            }

            firstTimeIntro = false;

        } catch (Exception err) {
            // Any failure while loading is printed and logged as an app error for this game's tag.
            err.printStackTrace();
            AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
            analyticsLogger.logAppErrorDescription(this, logTag);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key matches the one read in restoreState.
        outState.putInt("aleatorioBoton", randomButtonIndex);
    }

}
