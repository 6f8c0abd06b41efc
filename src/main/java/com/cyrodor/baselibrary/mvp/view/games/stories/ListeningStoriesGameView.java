/*
 * Runs a listening game over the parts of one story, with four answer buttons. finishSession loads
 * the story's part ids, turns them into story parts and keeps one per button, then shuffleOptions
 * fills randomIndices so that each button position points at one of those parts. Audio callbacks
 * (onMediaReady, speakEntry, invoke and onAudioCompleted) decide when playIdleAnimation makes the
 * buttons clickable again. A wrong tap in onOptionTapped costs 15 points, dims every button and
 * moves to the next word; a correct tap in handleAnswer locks the buttons and passes a word card
 * to downloadAudio. storyPartIds, selectedIds, randomIndices and the two meaning-help flags go
 * through the saved-state Bundle, so a recreated screen can go on with the same round.
 */
package com.cyrodor.baselibrary.mvp.view.games.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import unnamed.IndexedCallback;
import unnamed.ActionClickListener;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.ViewFinder;
import unnamed.AchievementTrophy;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.AppUtils3;
import unnamed.QuizQuestionSelector;
import unnamed.StudyHelpers;
import unnamed.Strings;
import unnamed.ViewUtils2;
import unnamed.AppUtils5;
import unnamed.CrashReportTransformer;
import unnamed.BaseDictionaryActivity;
import unnamed.IntRange;
import unnamed.BaseGameActivity;
import unnamed.ChineseStoryPartState;
import unnamed.MiscUtils2;
import unnamed.AnalyticsLogger;
import unnamed.ViewHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AnimationHelper;
import unnamed.AdProvider;
import unnamed.ListeningStoriesBinding;
import unnamed.CollectionUtils;
import unnamed.ListeningStoriesTutorial;
import unnamed.WordEntry2;
import unnamed.ArrayUtils2;
import unnamed.ListUtils2;
import unnamed.ListeningStoriesAction;
import unnamed.ListUtils;
import unnamed.StoriesCallback;
import unnamed.GameViewClickListener;
import unnamed.AccountPurchasePresenter;
import unnamed.StoriesTouchListener;
import java.util.Collections;

/**
 * Implements Function0 so the activity itself can be passed as a no-argument callback; invoke at
 * the bottom returns Unit.INSTANCE after forwarding to onAudioCompleted.
 */
public class ListeningStoriesGameView extends BaseGameActivity implements Function0<Unit> {
    public static final int DEFAULT_VALUE;
    public ListeningStoriesBinding binding;
    /**
     * Story parts picked for the round, as many as there are buttons, with the main story first;
     * buildOptionText indexes this list by the values held in randomIndices.
     */
    public ArrayList stories;
    /**
     * Ids of the parts to play. loadStoryPartIds fills it with storyId followed by related ids,
     * and finishSession then replaces it with the ids of the parts it actually found.
     */
    public ArrayList storyPartIds;
    /**
     * Values compared against randomIndices entries in buildOptionText: a match at position p
     * labels that button with number p + 1. The list is restored from the "arraySelection" key.
     */
    public ArrayList selectedIds;
    /**
     * The four answer buttons in button1..button4 order, as built in bindViewsFromLayout; a
     * button's position here is the position its click listener reports and the slot it reads from
     * randomIndices.
     */
    public ArrayList optionButtons;
    /**
     * When true, refreshOptionTexts shows each part's meaning instead of its sentence.
     * finishSession turns it off at the start of each round.
     */
    public boolean isMeaningHelpEnabled;
    /**
     * Saved and restored together with isMeaningHelpEnabled. When the Bundle lacks this key, the
     * restored value of isMeaningHelpEnabled is used instead.
     */
    public boolean isMeaningHelpPenaltyApplied;
    /** Guarda si el usuario pausó mientras se reproducía la historia. */
    public boolean pausedDuringPlay;
    /**
     * For each button position i, slot i holds an index into stories, and -1 marks a slot with no
     * part. The list has six slots, and restoreState accepts it only if it has at least one slot
     * per button.
     */
    public ArrayList randomIndices;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Starts every slot at -1. shuffleOptions writes only slots 0 to 3, so slots 4 and 5 stay at
     * -1 with four buttons.
     */
    public ListeningStoriesGameView() {
        Integer[] pos = new Integer[6];
        Integer none = -1;
        pos[0] = none;
        pos[1] = none;
        pos[2] = none;
        pos[3] = none;
        pos[4] = none;
        pos[5] = none;
        this.randomIndices = ArrayUtils2.arrayListOf(pos);
    }

    /**
     * Wrong-answer path. It passes an empty answer to super, disables and dims every button,
     * subtracts 15 points, plays sound 1, raises the failure counter, records the failure against
     * the current sentence and then loads the next word.
     */
    @Override
    public void onOptionTapped(View view, int index, int itemIndex, String insertedAnswer) {
        super.onOptionTapped(view, index, itemIndex, "");
        onWrongAnswerFeedback();
        ArrayList buttons = this.optionButtons;
        Integer sentenceId = null;
        IntRange range;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        } else {
            range = null;
        }
        // range.first to range.last is walked inclusively, and the equality check ends the loop
        // after the last button. The same pattern is used in playIdleAnimation, shuffleOptions,
        // bindViewsFromLayout, bindClickListeners and handleAnswer.
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList current = this.optionButtons;
                if (current != null) {
                    View button = (Button) current.get(position);
                    if (button != null) {
                        button.setClickable(false);
                    }
                }
                ArrayList again = this.optionButtons;
                if (again != null) {
                    View button = (Button) again.get(position);
                    if (button != null) {
                        // Alpha 0.5 together with clickable false is the locked look;
                        // playIdleAnimation and shuffleOptions set both back to 1.0 and true.
                        button.setAlpha(0.5F);
                    }
                }
                if (position == last) {
                    break;
                }
                position++;
            }
        }
        // The score gets no lower limit here, so a score of 10 becomes -5 after the first wrong
        // tap.
        score -= 15;
        onScoreChanged();
        AdProvider.getInstance();
        AchievementTrophy.showScore(this, scoreText, score, false);
        SoundPlayer.getInstance().playSound(this, 1);
        AppDataAccess.incrementCounter(AppContainer.dataAccess(), this, "CONTADOR_FALLOS_LISTENING_STORIES");
        AppDataAccess dataAccess = AppContainer.dataAccess();
        ChineseStoryPartState sentence = currentSentence;
        if (sentence != null) {
            sentenceId = sentence.id;
        }
        // Throws a NullPointerException when there is no current sentence, so registerFailure
        // never receives a null id.
        Objects.requireNonNull(sentenceId);
        // 18 is the same value that initThemeColors stores in gameCode.
        dataAccess.registerFailure(this, 18, sentenceId);
        StudyHelpers.analytics();
        AnalyticsLogger.logWrongAnswer(this, screenTag, gameMode, false);
        // Runs after every counter and analytics call, so the failure is recorded before the next
        // word replaces currentSentence.
        loadNextWord(true);
    }

    /**
     * Starts the current audio if playback has not begun yet. It then compares three sizes:
     * selections, buttons and stories. If there are no buttons or no stories, it falls back to
     * playIdleAnimation.
     */
    @Override
    public final void speakEntry(boolean autoPlay) {
        if (!isPlaybackStarted) {
            playCurrentAudio();
        }
        ArrayList selected = this.selectedIds;
        int selectedCount;
        if (selected != null) {
            selectedCount = selected.size();
        } else {
            selectedCount = 0;
        }
        ArrayList buttons = this.optionButtons;
        int buttonCount;
        if (buttons != null) {
            buttonCount = buttons.size();
        } else {
            buttonCount = 0;
        }
        ArrayList storyList = this.stories;
        int storyCount;
        if (storyList != null) {
            storyCount = storyList.size();
        } else {
            storyCount = 0;
        }
        if (buttonCount != 0 && storyCount != 0) {
            // The post below runs only while selectedCount < buttonCount, so in the shown flow the
            // delay it uses is 0. For example, 2 selections with 4 buttons and 4 stories posts
            // action 0 right away.
            int delay = selectedCount == buttonCount ? 3000 : 0;
            if (selectedCount < buttonCount && selectedCount < storyCount) {
                new Handler(Looper.getMainLooper()).postDelayed(new ListeningStoriesAction(this, 0), delay);
            }
            // Returns without the idle animation even when nothing is posted; for example, 4
            // selections with 4 buttons neither posts nor unlocks the buttons here.
            return;
        }
        playIdleAnimation();
    }

    /**
     * Clears the score to 0 and resets its display. If any selection exists, it redraws the button
     * texts without meanings and posts action 1 after 250 ms.
     */
    @Override
    public final void resetSession() {
        super.resetSession();
        score = 0;
        AdProvider.getInstance();
        AchievementTrophy.resetScore(scoreText);
        Collection selected = this.selectedIds;
        if (selected != null && !selected.isEmpty()) {
            refreshOptionTexts(false);
            new Handler(Looper.getMainLooper()).postDelayed(new ListeningStoriesAction(this, 1), 250L);
        }
    }

    /**
     * Resets the score display before the base restart runs.
     */
    @Override
    public final void restartSession() {
        AdProvider.getInstance();
        AchievementTrophy.resetScore(scoreText);
        super.restartSession();
    }

    /**
     * Sets this game's category, code (18), time limit (30), mode (3) and its audio and replay
     * flags, so they already hold these values when super.initThemeColors runs.
     */
    @Override
    public final void initThemeColors() {
        categoryId = 12;
        gameCode = 18;
        timeLimit = 30;
        gameMode = 3;
        requiresAudio = true;
        allowsReplay = true;
        super.initThemeColors();
    }

    /**
     * Returns the animation view held by the binding that onCreate creates.
     */
    @Override
    public final LottieAnimationView getAnimationView() {
        ListeningStoriesBinding binding = this.binding;
        if (binding == null) {
            AppUtils5.throwUninitialized("binding");
            // If the helper call returns instead of throwing, throw null raises a
            // NullPointerException, so this method never returns while binding is unset.
            throw null;
        }
        return (LottieAnimationView) binding.animationView;
    }

    /**
     * Ignores the incoming value and always passes 1 to the base scoring.
     */
    @Override
    public final void scoreAnswer(int correct, String word) throws IOException, NoSuchAlgorithmException {
        super.scoreAnswer(1, word);
    }

    /**
     * Clears pausedDuringPlay and makes every button clickable and fully opaque again, which
     * undoes the lock applied by onOptionTapped and handleAnswer.
     */
    @Override
    public final void playIdleAnimation() {
        pausedDuringPlay = false;
        super.playIdleAnimation();
        ArrayList buttons = this.optionButtons;
        IntRange range;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        } else {
            range = null;
        }
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList current = this.optionButtons;
                if (current != null) {
                    View button = (Button) current.get(position);
                    if (button != null) {
                        button.setClickable(true);
                    }
                }
                ArrayList again = this.optionButtons;
                if (again != null) {
                    View button = (Button) again.get(position);
                    if (button != null) {
                        button.setAlpha(1.0F);
                    }
                }
                if (position == last) {
                    return;
                }
                position++;
            }
        }
    }

    @Override
    public final void onGameReady() {
        super.onGameReady();
        BaseGameActivity.updateControls(this, false, 7);
    }

    /**
     * Rebuilds the round from the Bundle. Part ids become story parts through restoreItems, sized
     * by the button count. The round is reused only if the parts, the selection and enough random
     * slots all came back; otherwise onRestoreFailed runs.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        storyPartIds = savedInstanceState.getIntegerArrayList("arrayStoryPartsIds");
        ArrayList buttons = this.optionButtons;
        int size;
        if (buttons != null) {
            size = buttons.size();
        } else {
            size = 0;
        }
        ArrayList restored = BaseGameActivity.restoreItems(storyPartIds, size, new StoriesCallback(this, 3));
        this.selectedIds = savedInstanceState.getIntegerArrayList("arraySelection");
        ArrayList<Integer> indices = savedInstanceState.getIntegerArrayList("arrayAleatorios");
        if (indices == null) {
            indices = new ArrayList<>();
        }
        randomIndices = indices;
        // With four buttons, randomIndices needs at least four entries here; a missing
        // "arrayAleatorios" key becomes an empty list, which fails this check.
        if (restored != null && this.selectedIds != null && indices.size() >= size) {
            stories = restored;
            isMeaningHelpEnabled = savedInstanceState.getBoolean("isMeaningHelpEnabled");
            isMeaningHelpPenaltyApplied = savedInstanceState.getBoolean("isMeaningHelpPenaltyApplied", isMeaningHelpEnabled);
            // The computed texts are drawn first and then overwritten by any saved button texts,
            // so the saved strings are what the user sees.
            refreshOptionTexts(false);
            TextView first = this.button1;
            if (first != null) {
                first.setText(savedInstanceState.getString("button1Text"));
            }
            TextView second = this.button2;
            if (second != null) {
                second.setText(savedInstanceState.getString("button2Text"));
            }
            TextView third = this.button3;
            if (third != null) {
                third.setText(savedInstanceState.getString("button3Text"));
            }
            TextView fourth = this.button4;
            if (fourth != null) {
                fourth.setText(savedInstanceState.getString("button4Text"));
            }
            // While some button is still unselected during play, a paused game shows the play
            // button and resets the animation view to frame 0, and an unpaused game starts
            // speaking again. Every other case ends in the idle state.
            if (isPlaying) {
                ArrayList selected = this.selectedIds;
                int selectedCount = selected != null ? selected.size() : 0;
                ArrayList current = this.optionButtons;
                if (selectedCount < (current != null ? current.size() : 0)) {
                    if (isPaused) {
                        AnimationHelper.loadAnimation(animationTint, 0, this.playButton, "animations/buttons/btn_play.json");
                        LottieAnimationView view = getAnimationView();
                        view.cancelAnimation();
                        view.setProgress(0.0F);
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                        return;
                    }
                    speakEntry(true);
                    return;
                }
            }
            playIdleAnimation();
            return;
        }
        onRestoreFailed();
    }

    /**
     * Sets the key used for time tracking and marks the game as untimed before the base screen
     * setup.
     */
    @Override
    public void initGameScreen() {
        timePlayedKey = "TIME_PLAYED_LISTENING_STORIES";
        isTimedGame = false;
        super.initGameScreen();
    }

    /**
     * Resets every button and random slot, then builds a new order of parts across the buttons.
     * Three distinct random indices go to slots 0 to 2, and slot 3 gets the value from 0 to 3 that
     * has not been used yet.
     */
    public final void shuffleOptions() {
        // Resetear variables a su estado inicial
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        Integer three = 3;

        int laSize = this.randomIndices.size();

        // Goes over all six slots, including the two that button positions never read.
        for (int i = 0; i < laSize; i++) {
            this.randomIndices.set(i, -1);
        }
        ArrayList buttons = this.optionButtons;
        IntRange range;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        } else {
            range = null;
        }
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList current = this.optionButtons;
                // Each button gets the same background drawable, tinted with the color at its own
                // position in buttonColors.
                setButtonBackground(current != null ? (Button) current.get(position) : null, 2131230805,
                        ((Number) ViewUtils2.elementAt(buttonColors, position)).intValue());
                current = this.optionButtons;
                if (current != null) {
                    TextView laOpcion = (Button) current.get(position);
                    if (laOpcion != null) {
                        laOpcion.setText("");
                    }
                }
                current = this.optionButtons;
                if (current != null) {
                    TextView laOpcion = (Button) current.get(position);
                    if (laOpcion != null) {
                        laOpcion.setTextColor(textColor);
                    }
                }
                current = this.optionButtons;
                if (current != null) {
                    TextView laOpcion = (Button) current.get(position);
                    if (laOpcion != null) {
                        // 17 is Gravity.CENTER.
                        laOpcion.setGravity(17);
                    }
                }
                current = this.optionButtons;
                if (current != null) {
                    View laOpcion = (Button) current.get(position);
                    if (laOpcion != null) {
                        laOpcion.setClickable(true);
                    }
                }
                current = this.optionButtons;
                if (current != null) {
                    View laOpcion = (Button) current.get(position);
                    if (laOpcion != null) {
                        laOpcion.setAlpha(1.0F);
                    }
                }
                if (position == last) {
                    break;
                }
                position++;
            }
        }

        // Runs after the visual reset and before new indices are picked.
        resetRoundState();

        // 1. Elegir un índice aleatorio para la P1
        Random random = new Random();
        // nextInt(n) returns a value from 0 to n - 1, so with four buttons each pick is a valid
        // stories index from 0 to 3.
        this.randomIndices.set(0, random.nextInt((this.optionButtons !=
                null ? this.optionButtons.size() : null).intValue()));

        // 2. Elegir un segundo índice aleatorio para la P2 que sea diferente al de P1
        do {
            // Draws again until the value differs from slot 0.
            this.randomIndices.set(1, random.nextInt((this.optionButtons != null ? this.optionButtons.size() : null).intValue()));
        } while (AppUtils5.areEqual(this.randomIndices.get(0), this.randomIndices.get(1)));

        // 3. Elegir un tercer índice aleatorio para la P3 que sea diferente a los dos anteriores
        do {
            // Draws again until the value differs from both earlier slots, so slots 0 to 2 end up
            // holding three different values.
            this.randomIndices.set(2, random.nextInt((this.optionButtons != null ? this.optionButtons.size() : null).intValue()));
        } while (AppUtils5.areEqual(this.randomIndices.get(0), this.randomIndices.get(2)) || AppUtils5.areEqual(this.randomIndices.get(1), this.randomIndices.get(2)));

        // With four buttons, slots 0 to 2 hold three distinct values from 0 to 3, so exactly one
        // of the four checks below matches. For example, picks 2, 0 and 3 leave 1 for slot 3,
        // giving [2, 0, 3, 1, -1, -1].
        if (!this.randomIndices.contains(zero)) {
            // Si  0 no exite ponerlo en P4
            this.randomIndices.set(3, zero);
        } else if (!this.randomIndices.contains(one)) {
            // Si  1 no exite ponerlo en P4
            this.randomIndices.set(3, one);
        } else if (!this.randomIndices.contains(two)) {
            // Si  2 no exite ponerlo en P4
            this.randomIndices.set(3, two);
        } else if (!this.randomIndices.contains(three)) {
            // Si  3 no exite ponerlo en P4
            this.randomIndices.set(3, three);
        }

        // 5. Asignar el texto a cada botón basándose en los índices
        refreshOptionTexts(false);
    }

    /**
     * Finds the story part for a button through randomIndices and picks what to show. The sentence
     * is shown alone, the meaning alone, or "meaning\nsentence". The result is prefixed with a
     * numbered label when that part is in selectedIds. A missing slot or part gives an empty
     * string.
     */
    public final String buildOptionText(int optionIndex, boolean includeMeaning, boolean includeLabel) {
        Integer index = (Integer) CollectionUtils.getOrNull(optionIndex, randomIndices);
        String text = "";
        if (index != null) {
            int position = index;
            ArrayList storyList = this.stories;
            if (storyList != null) {
                ChineseStoryPartState entry = (ChineseStoryPartState) CollectionUtils.getOrNull(position, storyList);
                if (entry != null) {
                    String meaning = entry.meaning;
                    String secondary = entry.fakeMeaning;
                    String sentence = entry.simplified;
                    // The sentence falls back to the empty string, and it also becomes the last
                    // fallback for the meaning.
                    if (sentence != null) {
                        text = sentence;
                    }
                    // With preferSecondaryMeaning the order is fakeMeaning, then meaning, then
                    // sentence; without it the order is meaning, then fakeMeaning, then sentence.
                    if (preferSecondaryMeaning) {
                        if (secondary != null) {
                            meaning = secondary;
                        } else if (meaning == null) {
                            meaning = text;
                        }
                    } else if (meaning == null) {
                        if (secondary != null) {
                            meaning = secondary;
                        } else {
                            meaning = text;
                        }
                    }
                    if (includeMeaning && includeLabel) {
                        text = Strings.concat(meaning, "\n", text);
                    } else if (includeMeaning) {
                        text = meaning;
                    }
                    ArrayList selected = this.selectedIds;
                    int displayIndex;
                    if (selected != null) {
                        // indexOf compares by equals on the boxed index. A result of -1 means not
                        // selected, and both that and a null list lead to -1 below.
                        Integer selectedIndex = selected.indexOf(index);
                        if (selectedIndex.intValue() < 0) {
                            selectedIndex = null;
                        }
                        if (selectedIndex != null) {
                            displayIndex = selectedIndex.intValue() + 1;
                        } else {
                            displayIndex = -1;
                        }
                    } else {
                        displayIndex = -1;
                    }
                    // For example, with selectedIds [3, 1] and a slot value of 1, displayIndex is
                    // 2, and the text becomes the label string, " 2: " and then the text.
                    if (displayIndex > 0) {
                        return getString(2131689872) + " " + displayIndex + ": " + text;
                    }
                }
            }
        }
        return text;
    }

    /**
     * Fills storyPartIds with storyId followed by related ids, one fewer than the number of
     * buttons, so with four buttons the list asks for the story plus three others. When storyId is
     * 0 or less, or there are no buttons, the list stays empty.
     */
    public final void loadStoryPartIds() {
        ArrayList buttons = this.optionButtons;
        int size;
        if (buttons != null) {
            size = buttons.size();
        } else {
            size = 0;
        }
        ArrayList ids = this.storyPartIds;
        if (ids != null) {
            // The existing list is cleared in place rather than replaced, so any other reference
            // to it sees the list empty.
            ids.clear();
        } else {
            this.storyPartIds = new ArrayList<>();
        }
        int id = storyId;
        if (id > 0 && size > 0) {
            List related = BaseGameActivity.pickRelatedIds(this, id, size - 1, new StoriesCallback(this, 0), null, null, null, 120);
            ArrayList first = this.storyPartIds;
            if (first != null) {
                first.add(Integer.valueOf(storyId));
            }
            ArrayList rest = this.storyPartIds;
            if (rest != null) {
                rest.addAll(related);
            }
        }
    }

    /**
     * Rewrites every button's text and does nothing unless buttons, selections and stories all
     * exist. forceMeaning gives "meaning\nsentence". Meaning help alone gives just the meaning.
     * With neither, only the sentence is shown.
     */
    public final void refreshOptionTexts(boolean forceMeaning) {
        ArrayList buttons = this.optionButtons;
        if (buttons != null && selectedIds != null && stories != null) {
            int size = buttons.size();
            for (int i = 0; i < size; i++) {
                boolean includeLabel = true;
                boolean includeMeaning;
                if (!this.isMeaningHelpEnabled && !forceMeaning) {
                    includeMeaning = false;
                } else {
                    includeMeaning = true;
                }
                // includeLabel only matters when includeMeaning is true, because buildOptionText
                // uses the label only together with the meaning.
                if (!forceMeaning && includeMeaning) {
                    includeLabel = false;
                }
                TextView button = (Button) this.optionButtons.get(i);
                if (button != null) {
                    button.setText(buildOptionText(i, includeMeaning, includeLabel));
                }
            }
        }
    }

    /**
     * Ends the current round and, unless the session has ended, sets up the next one. It clears
     * the score display and lists, records the result, loads the story and its parts, stops with a
     * dialog or closes when there are too few parts, and finally shuffles the buttons and posts
     * the start actions. Any exception is printed and logged as an error.
     */
    @Override
    public void finishSession(String action, Integer selectedCardId) {
        super.finishSession(action, selectedCardId);
        try {
            if (isSessionEnded) {
                return;
            }
            AdProvider.getInstance();
            AchievementTrophy.resetScore(scoreText);
            View hint = this.hintText;
            if (hint != null) {
                // 4 is View.INVISIBLE, which hides the hint but keeps its layout space.
                hint.setVisibility(4);
            }
            ArrayList ids = this.storyPartIds;
            if (ids != null) {
                ids.clear();
            } else {
                this.storyPartIds = new ArrayList<>();
            }
            ArrayList storyList = this.stories;
            if (storyList != null) {
                storyList.clear();
            } else {
                this.stories = new ArrayList<>();
            }
            ArrayList selected = this.selectedIds;
            if (selected != null) {
                selected.clear();
            } else {
                this.selectedIds = new ArrayList<>();
            }
            logTagStub("Listening_Stories");
            // Calls the base method directly, so the override above that forces 1 is skipped and
            // gameMode (3) is passed.
            super.scoreAnswer(gameMode, "Listening_Stories");
            tryAssignCard(action, selectedCardId, gameMode);
            if (!canStartRound()) {
                return;
            }
            AppContainer.dataAccess();
            ChineseStoryPartState story = AppDataAccess.findStorySentence(this, storyId);
            ChineseStoryPartState firstSentence = null;
            String sentence;
            String trimmed;
            if (story != null && (sentence = story.simplified) != null) {
                trimmed = StringUtils.trim(sentence).toString();
            } else {
                trimmed = null;
            }
            // A missing story, a missing sentence and a sentence of only whitespace all count as
            // length 0 and end the round through validateContent(false).
            int length = (trimmed == null ? "" : trimmed).length();
            int i = 0;
            if (length == 0) {
                BaseGameActivity.validateContent(this, false, null, null, 6);
                return;
            }
            loadStoryPartIds();
            ArrayList buttons = this.optionButtons;
            int size;
            if (buttons != null) {
                size = buttons.size();
            } else {
                size = 0;
            }
            List partIds = this.storyPartIds;
            List empty = Collections.emptyList();
            // Too few part ids, for example 2 ids with four buttons, cancels any running question
            // selector. The game then closes when inactive, or shows an image and a dialog instead
            // of starting the round.
            if ((partIds == null ? empty : partIds).size() < size) {
                QuizQuestionSelector selector = this.questionSelector;
                if (selector != null) {
                    QuizQuestionSelector.cancel(selector);
                }
                if (!isActive()) {
                    AppUtils3.closeGame(this, null);
                } else {
                    AppUtils3.showResultImage(this, 2131231730, null);
                    String title = getString(2131711794);
                    String message = getString(2131691732);
                    BaseDictionaryActivity.showDialogWithOptions(this, title, message, getString(2131689529), null, null, null, null, false, 0L,
                            false, false, false, true, true, Boolean.TRUE, false, null, 466784);
                }
                return;
            }
            ArrayList found = new ArrayList<>();
            List currentIds = this.storyPartIds;
            for (Iterator iterator = (currentIds == null ? empty : currentIds).iterator(); iterator.hasNext();) {
                Number number = (Number) iterator.next();
                int id = number.intValue();
                AppContainer.dataAccess();
                ChineseStoryPartState part = AppDataAccess.findStorySentence(this, id);
                if (part != null) {
                    found.add(part);
                }
            }
            // Some ids did not resolve, or there are no buttons. This gathers the requested ids
            // that were not found and hands them to processAnswers. For example, requested [10,
            // 11, 12, 13] with 12 missing gives found size 3 < 4 and missing [12].
            if (size <= 0 || found.size() < size) {
                ArrayList foundIds = new ArrayList<>(ListUtils.sizeOrDefault(found, 10));
                int foundCount = found.size();
                while (i < foundCount) {
                    Object item = found.get(i);
                    i++;
                    foundIds.add(Integer.valueOf(((ChineseStoryPartState) item).id));
                }
                Set foundSet = CollectionUtils.toSet(foundIds);
                ArrayList requested = this.storyPartIds;
                List source = requested != null ? requested : empty;
                ArrayList missing = new ArrayList<>();
                Iterator iterator = source.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (!foundSet.contains(((Number) item).intValue())) {
                        missing.add(item);
                    }
                }
                processAnswers(missing);
                return;
            }
            // Keeps the first size parts in request order, so the main story stays first.
            // storyPartIds is then rebuilt so that its order matches stories.
            ArrayList picked = new ArrayList<>(CollectionUtils.take(found, size));
            this.stories = picked;
            ArrayList pickedIds = new ArrayList<>(ListUtils.sizeOrDefault(picked, 10));
            int pickedCount = picked.size();
            int j = 0;
            while (j < pickedCount) {
                Object item = picked.get(j);
                j++;
                pickedIds.add(Integer.valueOf(((ChineseStoryPartState) item).id));
            }
            this.storyPartIds = new ArrayList<>(pickedIds);
            ArrayList loaded = this.stories;
            if (loaded != null) {
                firstSentence = (ChineseStoryPartState) CollectionUtils.firstOrNull(loaded);
            }
            // The first part, which is the main story, becomes the current sentence;
            // validateContent below receives whether it exists.
            currentSentence = firstSentence;
            if (BaseGameActivity.validateContent(this, firstSentence != null, null, null, 6)) {
                // Round start: action 3 is posted after 500 ms, the score and help flags are
                // reset, and the buttons are shuffled. Action 4 is posted only when the tutorial
                // item can be used.
                new Handler(Looper.getMainLooper()).postDelayed(new ListeningStoriesAction(this, 3), 500L);
                score = 0;
                roundStarted = true;
                isMeaningHelpEnabled = false;
                isMeaningHelpPenaltyApplied = false;
                shuffleOptions();
                if (canUseItem("TUTORIAL_LISTENING_STORIES")) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ListeningStoriesAction(this, 4), 500L);
                }
                isLoading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            StudyHelpers.analytics();
            AnalyticsLogger.logError(this, screenTag);
        }
    }

    /**
     * Looks up the Lottie views before the base binding runs, then loads the play and stop button
     * animations into them.
     */
    @Override
    public void bindViews() {
        this.playButton = (LottieAnimationView) findViewById(2131296842);
        this.introButton = (LottieAnimationView) findViewById(2131296716);
        this.stopButton = (LottieAnimationView) findViewById(2131296889);
        this.hintButton = (LottieAnimationView) findViewById(2131296803);
        this.feedbackAnimation = (LottieAnimationView) findViewById(2131296856);
        this.rewardAnimation = (LottieAnimationView) findViewById(2131296864);
        super.bindViews();
        AnimationHelper.loadAnimation(animationTint, 0, this.playButton, "animations/buttons/btn_play.json");
        AnimationHelper.loadAnimation(animationTint, 0, this.stopButton, "animations/buttons/btn_stop.json");
    }

    /**
     * Handles back itself only in game state 5 while the overlay is visible, pausing or exiting
     * with false. Every other case returns false so the default back handling runs.
     */
    @Override
    public final boolean handleBackAction() {
        if (gameState == 5 && isOverlayVisible) {
            handlePauseExit(false);
            return true;
        }
        return false;
    }

    /** The audio player calls this when a story part has played to its end. */
    @Override
    public final Unit invoke() {
        onAudioCompleted();
        return Unit.INSTANCE;
    }

    @Override
    public final void onAudioCompleted() {
        playIdleAnimation();
    }

    /**
     * Begins speaking as soon as the media is ready, after the base preparation.
     */
    @Override
    public final void onMediaReady() {
        super.onMediaReady();
        speakEntry(true);
    }

    /**
     * Binds the option layout, progress view, four buttons, score and hint from the layout. It
     * then sets fonts, with regular for the buttons and score and medium for hint and subtitle.
     * After the base binding it sets up toolbar, header, bottom bar and help text. optionButtons
     * is created here, and every later loop over the buttons depends on it.
     */
    @Override
    public void bindViewsFromLayout() {
        optionsLayout = (LinearLayout) findViewById(2131297042);
        progressView = (CircleProgressView) findViewById(2131297932);
        button1 = (Button) findViewById(2131296921);
        button2 = (Button) findViewById(2131296922);
        button3 = (Button) findViewById(2131296923);
        Button[] buttons = new Button[4];
        // button4 is assigned and kept as lastButton in one step, so the array gets the same
        // reference.
        Button lastButton = button4 = (Button) findViewById(2131296924);
        buttons[0] = button1;
        buttons[1] = button2;
        buttons[2] = button3;
        buttons[3] = lastButton;
        this.optionButtons = ArrayUtils2.arrayListOf(buttons);
        this.scoreText = (TextView) findViewById(2131297966);
        hintText = (TextView) findViewById(2131296829);
        ArrayList current = this.optionButtons;
        IntRange range;
        if (current != null) {
            range = ListUtils2.indices(current);
        } else {
            range = null;
        }
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList list = this.optionButtons;
                TextView button;
                if (list != null) {
                    button = (Button) list.get(position);
                } else {
                    button = null;
                }
                Typeface baseFont = AppUtils.fontRegular;
                if (button != null) {
                    button.setTypeface(baseFont);
                }
                if (position == last) {
                    break;
                }
                position++;
            }
        }
        TextView score = this.scoreText;
        Typeface baseFont = AppUtils.fontRegular;
        if (score != null) {
            score.setTypeface(baseFont);
        }
        ArrayList labels = ArrayUtils2.arrayListOf(new TextView[]{hintText, subtitleText});
        Typeface mediumFont = AppUtils.fontMedium;
        int size = labels.size();
        int i = 0;
        while (i < size) {
            Object label = labels.get(i);
            i++;
            MiscUtils2.setTypeface((TextView) label, mediumFont);
        }
        super.bindViewsFromLayout();
        setupToolbar(getString(2131706875), 2131231546);
        setupHeader();
        setupBottomBar();
        ImageView icon = this.helpIcon;
        String title = getString(2131706875);
        String heading = getString(2131709932);
        String action1 = getString(2131692167);
        String action2 = getString(2131692201);
        String action3 = getString(2131692170);
        String footer = getString(2131713316);
        // The help text reads heading, ":", three lines each starting with "[ ] " and one action
        // string, a blank line, the footer, and a closing ": " line break.
        StringBuilder builder = ViewUtils2.builderOf(heading, ":\n[ ] ", action1, "\n[ ] ", action2);
        Strings.append(builder, "\n[ ] ", action3, "\n\n", footer);
        setupHelpButton(icon, title, builder.append(": \n").toString());
    }

    @Override
    public final void checkAccess() {
        // Sets the flag directly, with no further condition.
        accessChecked = true;
    }

    /**
     * Sets up the tutorial presenter and screen tag and inflates the layout. It then checks each
     * required child view in turn. Only when all are present does it create the binding, set the
     * content view, run the base onCreate and set a 250 ms animation delay.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AccountPurchasePresenter tutorialConfig = new ListeningStoriesTutorial(this);
        tutorialConfig.enabled = true;
        tutorialConfig.screenName = ListeningStoriesTutorial.class.getSimpleName();
        tutorialConfig.tutorialKey = "TUTORIAL_LISTENING_STORIES";
        presenter = tutorialConfig;
        screenTag = "ListeningStoriesGameView";
        prepareWindow();
        View view = getLayoutInflater().inflate(2131492906, null, false);
        // id always holds the id being checked, so the message at the end names the first view
        // that was not found; for example, a missing third answer button leaves 2131296923 in id.
        int id = 2131296337;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131296337);
        if (animationView != null) {
            id = 2131296716;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296716) != null) {
                id = 2131296803;
                if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296803) != null) {
                    id = 2131296829;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296829) != null) {
                        id = 2131296841;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131296841) != null) {
                            id = 2131296842;
                            if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296842) != null) {
                                id = 2131296856;
                                if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296856) != null) {
                                    id = 2131296864;
                                    if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296864) != null) {
                                        id = 2131296889;
                                        if ((LottieAnimationView) ViewFinder.findChildViewById(view, 2131296889) != null) {
                                            id = 2131296921;
                                            if ((AppCompatButton) ViewFinder.findChildViewById(view, 2131296921) != null) {
                                                id = 2131296922;
                                                if ((AppCompatButton) ViewFinder.findChildViewById(view, 2131296922) != null) {
                                                    id = 2131296923;
                                                    if ((AppCompatButton) ViewFinder.findChildViewById(view, 2131296923) != null) {
                                                        id = 2131296924;
                                                        if ((AppCompatButton) ViewFinder.findChildViewById(view, 2131296924) != null) {
                                                            id = 2131297042;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297042) != null) {
                                                                id = 2131297108;
                                                                if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297108) != null) {
                                                                    id = 2131297759;
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131297759) != null) {
                                                                        id = 2131297883;
                                                                        if ((LottieAnimationView) ViewFinder.findChildViewById(view,
                                                                                2131297883) != null) {
                                                                            id = 2131297966;
                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(view, 2131297966)
                                                                                    != null) {
                                                                                id = 2131297984;
                                                                                View includedView = ViewFinder.findChildViewById(view, 2131297984);
                                                                                if (includedView != null) {
                                                                                    // The included view is passed to ViewHelper.bind
                                                                                    // before the last check; the binding itself keeps
                                                                                    // only the root and the first animation view.
                                                                                    ViewHelper.bind(includedView);
                                                                                    id = 2131298088;
                                                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131298088)
                                                                                            != null) {
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        binding = new ListeningStoriesBinding(root, animationView);
                                                                                        setContentView(root);
                                                                                        super.onCreate(savedInstanceState);
                                                                                        animationDelay = 250L;
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        CrashReportTransformer.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        // Read before super.onPause runs and only true when playing and not paused. It sets
        // pausedDuringPlay so onResume can tell that the pause came from leaving the screen.
        boolean wasPlaying = isPlaying && !isPaused;
        if (wasPlaying) {
            pausedDuringPlay = true;
        }
        super.onPause();
        if (wasPlaying) {
            pausePlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes only when the pause came from onPause and playback is still paused, and clears
        // the flag first so one pause resumes only once.
        if (pausedDuringPlay && isPaused) {
            pausedDuringPlay = false;
            resumePlayback();
        }
    }

    /**
     * The keys must match the ones restoreState reads; "arrayAleatorios" stores randomIndices.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("arrayStoryPartsIds", this.storyPartIds);
        outState.putIntegerArrayList("arraySelection", this.selectedIds);
        outState.putIntegerArrayList("arrayAleatorios", this.randomIndices);
        outState.putBoolean("isMeaningHelpEnabled", this.isMeaningHelpEnabled);
        outState.putBoolean("isMeaningHelpPenaltyApplied", this.isMeaningHelpPenaltyApplied);
    }

    /**
     * Adds the subtitle action and one click listener per button that carries the button's
     * position. Play, stop, intro and hint get touch listeners 0 to 3, and the hint is dimmed and
     * disabled when hints are off.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        View subtitle = this.subtitleText;
        if (subtitle != null) {
            subtitle.setOnClickListener(new ActionClickListener(9, this));
        }
        ArrayList buttons = this.optionButtons;
        IntRange range;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        } else {
            range = null;
        }
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList current = this.optionButtons;
                if (current != null) {
                    View button = (Button) current.get(position);
                    if (button != null) {
                        button.setOnClickListener(new GameViewClickListener(position, 3, this));
                    }
                }
                if (position == last) {
                    break;
                }
                position++;
            }
        }
        View play = this.playButton;
        if (play != null) {
            play.setOnTouchListener(new StoriesTouchListener(this, 0));
        }
        View stop = this.stopButton;
        if (stop != null) {
            stop.setOnTouchListener(new StoriesTouchListener(this, 1));
        }
        View intro = this.introButton;
        if (intro != null) {
            intro.setOnTouchListener(new StoriesTouchListener(this, 2));
        }
        View hint = this.hintButton;
        if (hint != null) {
            if (isHintEnabled) {
                hint.setOnTouchListener(new StoriesTouchListener(this, 3));
                // Returning here skips the dimming below, which applies only when hints are
                // disabled.
                return;
            }
            hint.setAlpha(0.5F);
            hint.setClickable(false);
        }
    }

    /**
     * Correct-answer path. It runs the base handling with nulls, makes every button unclickable
     * without dimming them, plays sound 0 and, when there is a current sentence, downloads audio
     * for a word card built from the success counter and trophy keys, game code 18, the sentence
     * id and the story id.
     */
    @Override
    public void handleAnswer(int cardId, WordEntry2 answer, View view) {
        IntRange range = null;
        super.handleAnswer(cardId, null, null);
        ArrayList buttons = this.optionButtons;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        }
        int position = range.first;
        int last = range.last;
        if (position <= last) {
            while (true) {
                ArrayList current = this.optionButtons;
                if (current != null) {
                    View button = (Button) current.get(position);
                    if (button != null) {
                        button.setClickable(false);
                    }
                }
                if (position == last) {
                    break;
                }
                position++;
            }
        }
        onCorrectAnswerFeedback();
        SoundPlayer.getInstance().playSound(this, 0);
        ChineseStoryPartState sentence = currentSentence;
        if (sentence != null) {
            downloadAudio(buildWordCard("CONTADOR_ACIERTOS_LISTENING_STORIES", 18, "Listening_Stories", 50, 5,
                    "UMBRAL_TROFEO_LISTENING_STORIES", sentence.id, storyId), new StoriesCallback(this, 1),
                    new IndexedCallback(1, this), new StoriesCallback(this, 2));
        }
    }

    /**
     * True whenever no playback is running.
     */
    @Override
    public final boolean isNotStrokeGame() {
        return !isPlaying;
    }

    /**
     * Always true for this game.
     */
    @Override
    public final boolean isAutoAdvance() {
        return true;
    }
}
