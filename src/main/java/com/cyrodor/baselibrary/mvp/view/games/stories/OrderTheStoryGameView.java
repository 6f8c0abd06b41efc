/*
 * Runs a story-ordering game screen. A story of one to six parts is loaded, its part indices are
 * shuffled into shuffledOrder, and each part's text is shown on one of six option buttons, while
 * the parts' audio can be played one after another. submitAnswer loads the next story and clears
 * the per-round lists, reshuffleOrder and updateQuestionText fill the buttons, and
 * setButtonsClickable enables a button only while its part is not yet in selectionIndices.
 * Playback walks currentStoryPartIndex through the parts: speakEntry picks a part through
 * nextStoryPartId, and the player calls invoke, then onAudioCompleted, which moves on until the
 * last part. onSaveInstanceState and restoreState carry the order, the selection and each button's
 * look through a Bundle, and restoreState checks the restored story before reusing it.
 */
package com.cyrodor.baselibrary.mvp.view.games.stories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.Typeface;
import android.media.MediaPlayer;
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.Lesson;
import unnamed.AchievementTrophy;
import unnamed.AnalyticsLogger;
import unnamed.AnimationCommand;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppRegistry;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AppUtils4;
import unnamed.AudioPlayer;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.ViewFinder;
import unnamed.ChineseStoryPartState;
import unnamed.ChineseStoryState;
import unnamed.CrashCore;
import unnamed.CrashReportTransformer;
import unnamed.WorkerQueue;
import unnamed.DelegateHolder;
import unnamed.DispatchRunnable3;
import unnamed.GameViewClickListener;
import unnamed.IntRange;
import unnamed.IndexedCallback;
import unnamed.IndexedClickListener;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.MiscUtils2;
import unnamed.OrderTheStoryResultHandler;
import unnamed.OrderTheStoryTouchListener;
import unnamed.OrderTheStoryTutorialPresenter;
import unnamed.PreviewBinding;
import unnamed.ResultLabels;
import unnamed.SoundPlayer;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.AccountPurchasePresenter;
import unnamed.UiActionRunnable;
import unnamed.ViewHelper;
import unnamed.ViewUtils2;
import unnamed.WordEntry2;

/**
 * Implements Function0 so the activity can pass itself to the audio player as the completion
 * callback. invoke is what runs when a part finishes. Most of the state it reads, such as
 * chineseStoryState, isPlayingAudio, isPausedAudio and audioPlayerPosition, lives in
 * BaseGameActivity.
 */
public class OrderTheStoryGameView extends BaseGameActivity implements Function0<Unit> {

    public static final int initialIndex = 0;

    /**
     * Index into chineseStoryState.parts of the part being played or to be played next. Whenever
     * it falls outside the part list it is put back to 0. onAudioCompleted moves it forward, and
     * it is saved under "currentStoryPartIndex".
     */
    public int currentStoryPartIndex;
    /**
     * Holds the audio path that nextStoryPartId returned for the current part, not a story id.
     * playIdleAnimation sets it to null, and resumeAudio then asks nextStoryPartId for a fresh
     * one.
     */
    public String currentStoryId;

    /**
     * Set by onPause when audio was playing and not paused. onResume reads it to resume playback,
     * and playIdleAnimation clears it so an idle screen does not start playing on return.
     */
    public boolean pausedWhilePlaying;

    // Array ordenado aleatoriamente y Array de selección
    public ArrayList<Integer> selectionIndices;
    /**
     * Maps each button slot to a part index, and -1 marks an empty slot. Six entries are expected.
     * reshuffleOrder fills only the first partCount slots, so with 4 parts slots 4 and 5 stay -1.
     * restartRound and resetProgress2 treat a negative first entry as "no order yet".
     */
    public ArrayList<Integer> shuffledOrder;

    // Botones de opción
    public ArrayList<Button> optionButtons;
    /**
     * Buttons in the order they were picked. updateQuestionText prefixes them with "1. ", "2. "
     * and so on. They are saved as slot numbers 0 to 5 rather than as views, because views cannot
     * go into a Bundle.
     */
    public ArrayList<Button> selectedButtons;

    /**
     * storyId of the story most recently installed by submitAnswer, or "" when there is none. It
     * is saved and restored under "lastStoryId".
     */
    public String lastStoryId = "";
    /**
     * Makes reportStoryError send at most one report per activity instance. Later errors on the
     * same screen are dropped.
     */
    public boolean crashReported;
    /**
     * Last value passed to setButtonsClickable. bindClickListeners reapplies it after attaching
     * listeners.
     */
    public boolean selectionEnabled;
    /**
     * Number of option buttons. It is also the upper limit on parts that isStoryValid accepts, the
     * size restoreState expects for shuffledOrder, and the value configureGame gives to
     * maxOptions.
     */
    public final int buttonCount = 6;

    /**
     * Incremented by restoreState and by submitAnswer. submitAnswer hands its new value to the
     * runnable it posts 500 ms later.
     */
    public int loadAttempts;

    /**
     * Built in onCreate only after every required child view has been found. getAnimationView,
     * bindViews, restoreState and onSaveInstanceState all read from it.
     */
    public PreviewBinding binding;

    /**
     * Starts shuffledOrder as six -1 entries. A fresh screen therefore reads as "no order yet":
     * restartRound and resetProgress2 do nothing, and restoreState may reshuffle.
     */
    public OrderTheStoryGameView() {
        Integer[] initialOrder = new Integer[6];
        Integer unset = -1;
        initialOrder[0] = unset;
        initialOrder[1] = unset;
        initialOrder[2] = unset;
        initialOrder[3] = unset;
        initialOrder[4] = unset;
        initialOrder[5] = unset;
        this.shuffledOrder = ListUtils2.arrayListOf(initialOrder);
    }

    /**
     * Writes the value only when it is an Integer. A button whose tag was never set leaves no
     * background key, so restoreState's containsKey check skips it and the button keeps its
     * current background.
     */
    public static final void putOptionalInt(Bundle outState, Object value, String key) {
        Number number = value instanceof Integer ? (Integer) value : null;
        if (number != null) {
            outState.putInt(key, number.intValue());
        }
    }

    /**
     * Runs the penalty path for an option tap. It plays the idle and wrong-answer feedback, dims
     * and locks every option, takes 15 from characterScore, shows the XP change, plays sound 1,
     * bumps the failure counter, updates record 19 for contentId and logs a wrong answer. The text
     * argument is replaced with "" before it reaches super.
     */
    @Override
    public void onOptionTapped(View view, int optionIndex, int i1, String s) {
        super.onOptionTapped(view, optionIndex, i1, "");
        this.playIdleAnimation();
        this.showWrongAnswerFeedback();
        ArrayList<Button> buttons = this.optionButtons;
        IntRange range = null;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        }

        // Walks the button indices from first to last inclusive, and skips the body when first is
        // greater than last. The break before ++index ends the loop on the last index without
        // stepping past it.
        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                buttons = this.optionButtons;
                if (buttons != null) {
                    View button = buttons.get(index);
                    if (button != null) {
                        button.setClickable(false);
                    }
                }

                buttons = this.optionButtons;
                if (buttons != null) {
                    View button = buttons.get(index);
                    if (button != null) {
                        button.setAlpha(0.5F);
                    }
                }

                if (index == last) {
                    break;
                }

                ++index;
            }
        }

        // No lower bound is applied here, so two misses starting from 0 leave characterScore at
        // -30.
        this.characterScore -= 15;
        this.resetSession2();
        AchievementTrophy.showXpGained(this, this.pointsText, this.characterScore, false);
        SoundPlayer.getInstance().play(this, 1);
        AppDataAccess.bumpCounter(AppContainer.getDataAccess(), this, "CONTADOR_FALLOS_ORDER_THE_STORY");
        AppContainer.getDataAccess().updateRecord(this, 19, this.contentId);
        AnalyticsLogger.logGameAnswer(this, this.logTag, this.contentType, false);

        // The round ends through endRound(true) when tryHint reports that no hint was used for
        // this option.
        if (!this.tryHint(optionIndex)) {
            this.endRound(true);
        }
    }

    /**
     * Starts audio for the current part. It goes idle when there are no parts. An out-of-range
     * index is reset to 0, so index 7 with 4 parts restarts at part 0. The restart argument is not
     * read here.
     */
    @Override
    public final void speakEntry(boolean restart) {
        ChineseStoryState state = this.chineseStoryState;
        int partCount;
        if (state != null) {
            partCount = state.parts.size();
        } else {
            partCount = 0;
        }

        if (partCount == 0) {
            this.playIdleAnimation();
            return;
        }

        int index = this.currentStoryPartIndex;
        if (index < 0 || index >= partCount) {
            this.currentStoryPartIndex = 0;
            this.audioPlayerPosition = 0;
        }

        // nextStoryPartId may move currentStoryPartIndex forward to the first part that has audio,
        // so the index can change here. A null or blank path means no part has audio, and the
        // method ends idle.
        String audioPath = this.nextStoryPartId();
        this.currentStoryId = audioPath;
        if (audioPath != null && !StringUtils.isBlank(audioPath)) {
            // Opens a session on the first play only. After that, sessionStarted keeps later parts
            // in the same session.
            if (!this.sessionStarted) {
                this.startSession();
            }
            this.isPlayingAudio = true;
            this.isPausedAudio = false;
            // The play button switches to the pause animation and the stop button reloads its stop
            // animation before playback starts, so the icons match the new state.
            this.startPlayAnimation();
            AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.playAnimation, "animations/buttons/btn_pause.json");
            AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.animationC, "animations/buttons/btn_stop.json");
            int position = this.audioPlayerPosition;
            // A negative saved position is clamped to 0, so playback never starts before the
            // beginning of the clip.
            int startPosition = position < 0 ? 0 : position;
            // Passes this as the completion callback, so invoke and then onAudioCompleted run when
            // the part ends. If play reports failure, the screen goes idle.
            if (!AppUtils4.getAudioPlayer().play(this, this.currentStoryId, startPosition, this)) {
                this.playIdleAnimation();
                return;
            }
            // The saved position is used up once playback starts. The next part then begins at 0
            // instead of at the offset of the part that was paused.
            this.audioPlayerPosition = 0;
            return;
        }

        this.playIdleAnimation();
    }

    /**
     * Acts only when a story is loaded and slot 0 holds a real part index, which means
     * reshuffleOrder has run. Progress is cleared first, then audio restarts from part 0, and then
     * the base restart runs.
     */
    @Override
    public final void restartRound() {
        if (this.chineseStoryState != null) {
            Integer first = (Integer) ListUtils.firstOrNull(this.shuffledOrder);
            if ((first != null ? first : -1) >= 0) {
                this.resetProgress2();
                this.speakEntry(true);
                super.restartRound();
            }
        }
    }

    /**
     * Sets the game's identifiers and options before super.configureGame, so the base setup runs
     * with them in place. maxOptions follows buttonCount, which is 6.
     */
    @Override
    public void configureGame() {
        this.gameIndex = 12;
        this.gameTypeId = 19;
        this.roundSeconds = 30;
        this.maxOptions = this.buttonCount;
        this.contentType = 3;
        this.timerEnabled = false;
        this.audioEnabled = true;
        super.configureGame();
    }

    @Override
    public final ResultLabels getQuestionSource() {
        // Objects.requireNonNull throws NullPointerException if any of the four strings comes back
        // null.
        return new ResultLabels(Objects.requireNonNull(this.getString(2131711031)),
                Objects.requireNonNull(this.getString(2131711029)),
                Objects.requireNonNull(this.getString(2131711028)),
                Objects.requireNonNull(this.getString(2131711030)));
    }

    @Override
    public final int getLastScore() {
        // Returns contentId, not a score value.
        return this.contentId;
    }

    @Override
    public final LottieAnimationView getAnimationView() {
        // Depends on binding, so it can be called only after onCreate has built it.
        return (LottieAnimationView) this.binding.lottieView;
    }

    @Override
    public final void scoreAnswer(int retryCount, String extraContentArgs) throws IOException, NoSuchAlgorithmException {
        // Passes extraContentArgs as the first argument to applyScore and retryCount as the
        // second, with a result handler in mode 2.
        this.applyScore(extraContentArgs, retryCount, new OrderTheStoryResultHandler(this, 2));
    }

    @Override
    public final void playIdleAnimation() {
        // Clears the playback tracking before the base idle animation runs. The next speakEntry
        // then starts at part 0, and onResume will not resume old audio.
        this.pausedWhilePlaying = false;
        this.currentStoryPartIndex = 0;
        this.currentStoryId = null;
        super.playIdleAnimation();
    }

    @Override
    public final void initGameViews() {
        super.initGameViews();
        // Runs the shared view setup with false and 7 after the base initialisation.
        BaseGameActivity.setupViews(this, false, 7);
    }

    /**
     * Rebuilds the screen from a saved Bundle, then decides whether the restored story can be
     * reused. Missing lists become empty lists rather than null. The six buttons get back their
     * text, colour, alpha and background, and selectedButtons is rebuilt from saved slot numbers.
     * If every check passes, the texts, clickable state, visibility and audio state are reapplied.
     * Otherwise the story is dropped, an error is reported, and the game closes or shows a dialog.
     */
    @Override
    public final void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        String storyId = savedState.getString("lastStoryId");
        this.lastStoryId = storyId == null ? "" : storyId;
        this.currentStoryPartIndex = savedState.getInt("currentStoryPartIndex", 0);
        ArrayList<Integer> shuffled = savedState.getIntegerArrayList("arrayAleatorios");
        // An empty list used in place of a missing key has size 0, not 6, so the validation below
        // fails and the method takes the invalid path.
        this.shuffledOrder = shuffled == null ? new ArrayList<>() : shuffled;
        ArrayList<Integer> selection = savedState.getIntegerArrayList("arraySelection");
        this.selectionIndices = selection == null ? new ArrayList<>() : selection;

        // Restaurar botones - Primera fila
        PreviewBinding firstRowBinding = this.binding;
        Iterator firstRow = ListUtils2.listOf(new AppCompatButton[]{(AppCompatButton) firstRowBinding.option1,
                (AppCompatButton) firstRowBinding.option2, (AppCompatButton) firstRowBinding.option3,
                (AppCompatButton) firstRowBinding.option4}).iterator();
        // Restores the first four buttons with the numbers 1 to 4 in the keys. A missing text key
        // gives null text, a missing colour falls back to defaultTextColor, and a missing alpha
        // falls back to 1.0.
        int index = 0;
        while (firstRow.hasNext()) {
            AppCompatButton button = (AppCompatButton) firstRow.next();
            int number = index + 1;
            button.setText(savedState.getString("button" + number + "Text"));
            button.setTextColor(savedState.getInt(Strings.surround(number, "button", "TextColor"), this.defaultTextColor));
            if (savedState.containsKey("button" + number + "BackgroundColor")) {
                int background = savedState.getInt("button" + number + "BackgroundColor");
                button.setBackgroundResource(background);
                // Storing the background resource in the tag lets onSaveInstanceState read it back
                // with getTag and save it again.
                button.setTag(Integer.valueOf(background));
            }
            button.setAlpha(savedState.getFloat("button" + number + "Alpha", 1.0F));
            index = number;
        }

        // Restaurar botones - Segunda fila
        PreviewBinding secondRowBinding = this.binding;
        Iterator secondRow = ListUtils2.listOf(new AppCompatButton[]{(AppCompatButton) secondRowBinding.option5,
                (AppCompatButton) secondRowBinding.option6}).iterator();
        // rowIndex + 5 gives the numbers 5 and 6, so the keys match those written for the second
        // row in onSaveInstanceState.
        int rowIndex = 0;
        while (secondRow.hasNext()) {
            AppCompatButton button = (AppCompatButton) secondRow.next();
            int next = rowIndex + 1;
            int number = rowIndex + 5;
            button.setText(savedState.getString("button" + number + "Text"));
            button.setTextColor(savedState.getInt(Strings.surround(number, "button", "TextColor"), this.defaultTextColor));
            button.setAlpha(savedState.getFloat("button" + number + "Alpha", 1.0F));
            if (savedState.containsKey("button" + number + "BackgroundColor")) {
                int background = savedState.getInt("button" + number + "BackgroundColor");
                button.setBackgroundResource(background);
                button.setTag(Integer.valueOf(background));
            }
            rowIndex = next;
        }

        // Reads arrayButonsOrderSelection0 up to one less than the button count, with -1 as the
        // default. Missing or out-of-range entries are skipped, so gaps close up: saved 0→3, 1
        // missing, 2→1 gives [fourth button, second button].
        this.selectedButtons = new ArrayList<>();
        ArrayList<Button> buttons = this.optionButtons;
        if (buttons != null) {
            int count = buttons.size();
            for (int position = 0; position < count; position++) {
                int buttonIndex = savedState.getInt("arrayButonsOrderSelection" + position, -1);
                if (buttonIndex >= 0 && buttonIndex < buttons.size()) {
                    ArrayList<Button> selected = this.selectedButtons;
                    if (selected != null) {
                        selected.add(buttons.get(buttonIndex));
                    }
                }
            }
        }

        ++this.loadAttempts;
        // Buttons stay locked until the checks below decide whether the restored state can be
        // used.
        this.setButtonsClickable(false);
        ChineseStoryState state = this.chineseStoryState;
        int partCount;
        if (state != null) {
            partCount = state.parts.size();
        } else {
            partCount = 0;
        }

        List selected = this.selectionIndices;
        if (selected == null) {
            selected = Collections.emptyList();
        }

        // Uses whatever chineseStoryState holds after super.restoreState.
        boolean valid = this.isStoryValid(this.chineseStoryState);
        // Sin orden guardado: generar uno nuevo
        unset: {
            if (valid) {
                ArrayList<Integer> order = this.shuffledOrder;
                if (order.size() == 6) {
                    int size = order.size();
                    for (int position = 0; position < size; position++) {
                        if (((Number) order.get(position)).intValue() != -1) {
                            break unset;
                        }
                    }
                    if (selected.isEmpty()) {
                        ArrayList<Button> selectedList = this.selectedButtons;
                        if (selectedList == null || selectedList.isEmpty()) {
                            this.reshuffleOrder();
                        }
                    }
                }
            }
        }

        restore: {
            // Requires that the first partCount entries of the order are a permutation of 0 to
            // partCount-1, that the selection is no longer than partCount, and that it has no
            // duplicates. With 3 parts, the order [2,0,1,-1,-1,-1] passes, while the selection
            // [0,0] fails because its set has size 1, not 2.
            if (valid && this.shuffledOrder.size() == this.buttonCount
                    && ListUtils.sorted(ListUtils.take(this.shuffledOrder, partCount))
                            .equals(ListUtils.toList(MiscUtils2.rangeUntil(0, partCount)))
                    && selected.size() <= partCount
                    && ListUtils.toList(ListUtils.toSet(selected)).size() == selected.size()) {
                // Each selected part index must lie in 0 to partCount-1. The first one outside
                // that range jumps to the invalid path.
                for (Object item : selected) {
                    int value = ((Number) item).intValue();
                    if (value < 0 || value >= partCount) {
                        break restore;
                    }
                }

                this.updateQuestionText();
                // Buttons are re-enabled only while some parts remain unpicked. Even then,
                // setButtonsClickable keeps the already picked ones locked.
                this.setButtonsClickable(this.selectionIndices.size() < this.chineseStoryState.parts.size());
                ArrayList<Button> allButtons = this.optionButtons;
                if (allButtons != null) {
                    int size = allButtons.size();
                    // Hides every button with GONE (8) and then shows the first partCount with
                    // VISIBLE (0), so a 4-part story shows four buttons.
                    for (int position = 0; position < size; position++) {
                        View button = allButtons.get(position);
                        if (button != null) {
                            button.setVisibility(8);
                        }
                    }
                }

                ChineseStoryState current = this.chineseStoryState;
                int visibleCount = current != null ? current.parts.size() : 0;
                for (int position = 0; position < visibleCount; position++) {
                    ArrayList<Button> visibleButtons = this.optionButtons;
                    if (visibleButtons != null) {
                        View button = (Button) ListUtils.getOrNull(position, visibleButtons);
                        if (button != null) {
                            button.setVisibility(0);
                        }
                    }
                }

                // Playback resumes only if audio was playing and the saved index is still inside
                // the part list. A paused state shows the play icon and an idle animation frame
                // and waits. A playing state restarts the current part through speakEntry.
                // Anything else goes idle.
                if (this.isPlayingAudio) {
                    ChineseStoryState playing = this.chineseStoryState;
                    if (this.currentStoryPartIndex < (playing != null ? playing.parts.size() : 0)) {
                        if (this.isPausedAudio) {
                            AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.playAnimation, "animations/buttons/btn_play.json");
                            LottieAnimationView view = this.getAnimationView();
                            view.cancelAnimation();
                            view.setProgress(0.0F);
                            view.setVisibility(0);
                            return;
                        }
                        this.speakEntry(true);
                        return;
                    }
                }

                this.playIdleAnimation();
                return;
            }
        }

        // Invalid restored state: the story is dropped before the error is reported. Outside a
        // course the game closes, and inside one a banner and a fixed dialog are shown.
        this.chineseStoryState = null;
        this.reportStoryError("invalid_restored_story");
        if (!this.isCourseBound()) {
            AppUtils3.closeGame(this, null);
        } else {
            AppUtils3.showBanner(this, 2131231730, null);
            String title = this.getString(2131711794);
            String msg = this.getString(2131691732);
            BaseDictionaryActivity.showDialogWithOptions(this, title, msg, this.getString(2131689529), null, null, null, null,
                    false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466784);
        }
    }

    @Override
    public final Integer getAnswerLimit() {
        // No limit (null) in timed mode when hasAnswerLimit is false; in every other case the
        // limit is 3.
        if (this.timedMode && !this.hasAnswerLimit()) {
            return null;
        }
        return 3;
    }

    @Override
    public final void onStopClicked(LottieAnimationView view) {
        // Clears the selection and restores the buttons before the base stop handling runs.
        this.resetProgress2();
        super.onStopClicked(view);
    }

    /**
     * First tries to restart the shared MediaPlayer in place. If there is no player, or start
     * throws, for example IllegalStateException when the player is not in a startable state, the
     * code falls through and replays the current part instead. Both catch blocks lead to the same
     * replay.
     */
    @Override
    public final void resumeAudio() {
        AudioPlayer player = AppUtils4.getAudioPlayer();
        resumed: {
            try {
                MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer == null) {
                    break resumed;
                }
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                break resumed;
            } catch (Exception e) {
                e.printStackTrace();
                break resumed;
            }
            // Reached only after start() succeeded. The paused flags are cleared, the icon changes
            // to pause, and the Lottie animation continues from where it stopped.
            this.isPausedAudio = false;
            this.audioPlayerPosition = 0;
            AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.playAnimation, "animations/buttons/btn_pause.json");
            LottieAnimationView view = this.getAnimationView();
            view.resumeAnimation();
            return;
        }

        // No había reproducción en pausa: volver a empezar la parte actual
        String storyId = this.currentStoryId;
        if (storyId == null) {
            // With no current path, nextStoryPartId picks the part to play and may advance the
            // index while doing so.
            storyId = this.nextStoryPartId();
        }
        // The saved offset is used only when playback was paused. Otherwise the part starts from
        // 0.
        int position = this.isPausedAudio ? this.audioPlayerPosition : 0;
        if (AppUtils4.getAudioPlayer().play(this, storyId, position, this)) {
            this.currentStoryId = storyId;
            this.isPlayingAudio = true;
            this.isPausedAudio = false;
            this.audioPlayerPosition = 0;
            AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.playAnimation, "animations/buttons/btn_pause.json");
            this.startPlayAnimation();
            return;
        }
        // If replay fails as well, the screen falls back to the idle state, which clears the
        // playback fields.
        this.playIdleAnimation();
    }

    @Override
    public final void refreshOptions() {
        // Refreshing the options means rewriting the button texts from the current order and
        // selection.
        this.updateQuestionText();
    }

    @Override
    public void startPlayTimer() {
        // Sets the time-played key and the pro flag before super.startPlayTimer, so the base timer
        // starts with them in place.
        this.logTagKey = "TIME_PLAYED_ORDER_THE_STORY";
        this.isProGame = true;
        super.startPlayTimer();
    }

    /**
     * Uses Gravity.RIGHT (5) on tablets and Gravity.LEFT (3) otherwise, each combined with
     * CENTER_VERTICAL (16). TEXT_ALIGNMENT_GRAVITY (1) makes the text follow that gravity.
     */
    public final void alignOptionButtons() {
        int alignment = this.isTablet() ? 5 : 3;
        ArrayList<Button> optionBtns = this.optionButtons;
        if (optionBtns != null) {
            int count = optionBtns.size();

            for (int index = 0; index < count; ++index) {
                Button btn = optionBtns.get(index);
                if (btn != null) {
                    btn.setGravity(alignment | 16);
                }

                if (btn != null) {
                    btn.setTextAlignment(1);
                }
            }
        }
    }

    /**
     * Deals a new order. It locks the buttons, marks every slot -1, resets each button's
     * background, colour, clickability and alpha, realigns them and restarts the round timer. It
     * then shuffles the indices 0 to n-1 into the first n slots. With 4 parts the order could
     * become [2,0,3,1,-1,-1]. The texts are rewritten and the buttons enabled only when a story is
     * loaded.
     */
    public final void reshuffleOrder() {
        int position = 0;
        this.setButtonsClickable(false);
        if (this.chineseStoryState != null) {
            int size = this.shuffledOrder.size();
            for (int i = 0; i < size; i++) {
                this.shuffledOrder.set(i, -1);
            }

            ArrayList<Button> buttons = this.optionButtons;
            IntRange range = buttons != null ? ListUtils2.indices(buttons) : null;
            int index = range.first;
            int last = range.last;
            if (index <= last) {
                while (true) {
                    ArrayList<Button> current = this.optionButtons;
                    // Changes each button from the background recorded in buttonBackgrounds for
                    // that slot to the base resource. Unlike resetProgress2, this loop does not
                    // write the new value back into buttonBackgrounds.
                    this.setButtonBackground(current != null ? current.get(index) : null, 2131230805,
                            ((Number) ViewUtils2.elementAt(this.buttonBackgrounds, index)).intValue());
                    current = this.optionButtons;
                    if (current != null) {
                        TextView button = current.get(index);
                        if (button != null) {
                            button.setTextColor(this.defaultTextColor);
                        }
                    }
                    current = this.optionButtons;
                    if (current != null) {
                        View button = current.get(index);
                        if (button != null) {
                            button.setClickable(false);
                        }
                    }
                    current = this.optionButtons;
                    if (current != null) {
                        View button = current.get(index);
                        if (button != null) {
                            button.setAlpha(1.0F);
                        }
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }

            this.alignOptionButtons();
            this.resetRoundTimer();
            ChineseStoryState state = this.chineseStoryState;
            if (state != null) {
                // Shuffles a mutable copy of the part indices, so the parts list itself keeps its
                // order.
                List order = ListUtils.toMutableList(ListUtils2.indices(state.parts));
                Collections.shuffle(order);
                ArrayList shuffled = (ArrayList) order;
                int count = shuffled.size();
                for (int i = 0; i < count; i++) {
                    this.shuffledOrder.set(position, ((Number) shuffled.get(i)).intValue());
                    position++;
                }
                this.updateQuestionText();
                this.setButtonsClickable(true);
            }
        }
    }

    /**
     * Accepts a story only when it has a non-blank storyId and 1 to 6 parts, and every part is
     * non-null, has an id above 0 and has non-blank text in the script chosen by useTraditional. A
     * 7-part story, or a part with id 0, makes it return false.
     */
    public final boolean isStoryValid(ChineseStoryState story) {
        if (story != null) {
            ArrayList parts = story.parts;
            String storyId = story.storyId;
            if (storyId != null && !StringUtils.isBlank(storyId)) {
                int size = parts.size();
                if (1 <= size && size <= this.buttonCount) {
                    int count = parts.size();
                    for (int index = 0; index < count; index++) {
                        ChineseStoryPartState part = (ChineseStoryPartState) parts.get(index);
                        if (part == null || part.id <= 0) {
                            return false;
                        }
                        String text = this.useTraditional ? part.traditional : part.simplified;
                        if (text == null || StringUtils.isBlank(text)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends one non-fatal report per screen. The message is built as "OrderTheStory: " plus the
     * error code, and the exception is queued on the crash component's worker. When the component
     * is not registered, only a short message is reported. crashReported is set before sending, so
     * repeated calls return at once.
     */
    public final void reportStoryError(String error) {
        if (this.crashReported) {
            return;
        }
        this.crashReported = true;
        AppRegistry app = AppRegistry.getInstance();
        // The registry is made active before its component map is read.
        app.ensureActive();
        DelegateHolder holder = (DelegateHolder) app.components.get(DelegateHolder.class);
        if (holder != null) {
            IllegalStateException exception = new IllegalStateException("OrderTheStory: ".concat(error));
            CrashCore delegate = holder.delegate;
            ((WorkerQueue) delegate.executors.worker).submit(new DispatchRunnable3(delegate, exception));
            return;
        }
        CrashReportTransformer.report("FirebaseCrashlytics component is not present.");
    }

    /**
     * Resets the current round without changing the order. It runs only when a story is loaded and
     * slot 0 holds a real part. It clears the score, the playback position and both selection
     * lists, rewrites the texts (which drops the "1. " prefixes), animates each button back to the
     * base background, restores colour and alpha, and enables the buttons.
     */
    public final void resetProgress2() {
        if (this.chineseStoryState != null) {
            Integer first = (Integer) ListUtils.firstOrNull(this.shuffledOrder);
            if ((first != null ? first : -1) >= 0) {
                this.characterScore = 0;
                this.currentStoryPartIndex = 0;
                this.audioPlayerPosition = 0;
                ArrayList<Integer> selection = this.selectionIndices;
                if (selection != null) {
                    selection.clear();
                }

                ArrayList<Button> selected = this.selectedButtons;
                if (selected != null) {
                    selected.clear();
                }

                this.updateQuestionText();
                ArrayList<Button> buttons = this.optionButtons;
                IntRange range = buttons != null ? ListUtils2.indices(buttons) : null;
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    while (true) {
                        buttons = this.optionButtons;
                        if (buttons != null) {
                            Button button = buttons.get(index);
                            if (button != null) {
                                this.animateButtonBackground(button, 2131230805,
                                        ((Number) ViewUtils2.elementAt(this.buttonBackgrounds, index)).intValue());
                                // Records the new background for this slot, so the next animation
                                // on the button starts from the right resource.
                                this.buttonBackgrounds.set(index, 2131230805);
                                button.setTextColor(this.defaultTextColor);
                                button.setAlpha(1.0F);
                            }
                        }

                        if (index == last) {
                            break;
                        }

                        ++index;
                    }
                }

                this.setButtonsClickable(true);
            }
        }
    }

    /**
     * Loads the next story. The incremented loadAttempts value is kept in attempt for the runnable
     * posted later. During a state restore it returns right after super, because restoreState
     * rebuilds the screen instead. Otherwise it clears the story, the order and the selections,
     * scores the finished round, loads and checks the next story and installs it. Any exception
     * reports load_exception and closes the game or shows a dialog.
     */
    @Override
    public void submitAnswer(String s, Integer integer) {
        final int attempt = ++this.loadAttempts;
        this.setButtonsClickable(false);
        super.submitAnswer(s, integer);
        if (this.restoringState) {
            return;
        }

        this.chineseStoryState = null;
        int count = this.buttonCount;
        ArrayList<Integer> unsetOrder = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            unsetOrder.add(-1);
        }
        // Replaces the list object rather than filling it. Until reshuffleOrder fills slot 0,
        // restartRound and resetProgress2 do nothing.
        this.shuffledOrder = new ArrayList<>(unsetOrder);
        try {
            AchievementTrophy.hideAfterDelay(this.pointsText);

            View next = this.nextButton;
            if (next != null) {
                next.setVisibility(View.INVISIBLE);
            }

            // A missing list is created here, so later code can add to it without a null check.
            ArrayList<Integer> selection = this.selectionIndices;
            if (selection != null) {
                selection.clear();
            } else {
                this.selectionIndices = new ArrayList<>();
            }

            ArrayList<Button> selected = this.selectedButtons;
            if (selected != null) {
                selected.clear();
            } else {
                this.selectedButtons = new ArrayList<>();
            }

            this.registerGame("Order_The_Story");
            this.applyScore("Order_The_Story", this.contentType, new OrderTheStoryResultHandler(this, 2));

            Lesson exam;
            // In timed mode with a lesson, the card used is the lesson's first word. If the word
            // list is empty or its first word is blank, no card is assigned. Otherwise the passed
            // string s is used.
            if (this.timedMode && (exam = this.lesson) != null) {
                List itemIds = exam.words;
                String targetItem;
                if (itemIds == null || (targetItem = (String) ListUtils.firstOrNull(itemIds)) == null
                        || StringUtils.isBlank(targetItem)) {
                    targetItem = null;
                }

                if (targetItem != null) {
                    this.tryAssignCard(targetItem, integer, this.contentType);
                }
            } else {
                this.tryAssignCard(s, integer, this.contentType);
            }

            // Two steps: contentId gives a part record, and that part's storyId loads the full
            // story. A failure at either step leaves nextStory null.
            ChineseStoryPartState newItem = AppDataAccess.getStory(this, this.contentId);
            String nextStoryId = newItem != null ? newItem.storyId : null;

            ChineseStoryState nextStory = null;
            if (nextStoryId != null) {
                nextStory = AppDataAccess.loadStory(this, nextStoryId);
            }

            // A story that is missing or fails isStoryValid is reported, and the game moves on
            // with handler mode 0 instead of being installed.
            if (nextStory == null || !this.isStoryValid(nextStory)) {
                this.reportStoryError("content_unavailable");
                BaseGameActivity.advanceToNext(this, false, null, new OrderTheStoryResultHandler(this, 0), 2);
                return;
            }

            // The story is installed only when advanceToNext, given true and the storyId, returns
            // true. If it returns false, the story is left unset.
            if (BaseGameActivity.advanceToNext(this, true, nextStory.storyId, null, 4)) {
                this.chineseStoryState = nextStory;
                String storyId = nextStory.storyId;
                this.lastStoryId = storyId == null ? "" : storyId;
                this.currentStoryPartIndex = 0;
                this.audioPlayerPosition = 0;

                ArrayList<Button> buttons = this.optionButtons;
                Iterator<Button> iterator = buttons != null ? buttons.iterator() : null;
                // Every button is hidden here. The runnable posted on the main looper 500 ms later
                // receives attempt, the loadAttempts value from this call.
                while (iterator.hasNext()) {
                    View button = iterator.next();
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }
                }

                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(attempt, this, 4), 500L);
                this.characterScore = 0;
                this.answered = true;
                // Audio starts immediately only when canUseItem returns true for the tutorial key.
                if (this.canUseItem("TUTORIAL_ORDER_THE_STORY")) {
                    this.speakEntry(true);
                }
                this.firstTimeIntro = false;
                return;
            }

            // When the story is not installed and the game is not completed, selection_unavailable
            // is reported.
            if (!this.isStoryGameCompleted) {
                this.reportStoryError("selection_unavailable");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logAppErrorDescription(this, this.logTag);
            this.setButtonsClickable(false);
            this.reportStoryError("load_exception");
            if (!this.isCourseBound()) {
                AppUtils3.closeGame(this, null);
            } else {
                AppUtils3.showBanner(this, 2131231730, null);
                String title = this.getString(2131711794);
                String msg = this.getString(2131691732);
                BaseDictionaryActivity.showDialogWithOptions(this, title, msg, this.getString(2131689529), null, null, null, null,
                        false, 0L, false, false, false, true, true, Boolean.TRUE, false, null, 466784);
            }
        }
    }

    /**
     * Finds the audio path to play. The index is clamped to the part list first. The loop then
     * checks at most parts.size() parts, starting at the current one and wrapping to 0 after the
     * last, and leaves currentStoryPartIndex on the part it returns. With 3 parts, index 2 and no
     * audio on part 2, the index wraps to 0 and part 0's audio is returned if it has any. If no
     * part has audio, the result is null and the index ends where it started.
     */
    public final String nextStoryPartId() {
        ChineseStoryState state = this.chineseStoryState;
        if (state != null) {
            ArrayList parts = state.parts;
            if (!parts.isEmpty()) {
                int size = parts.size();
                int index = this.currentStoryPartIndex;
                if (index < 0 || index >= size) {
                    this.currentStoryPartIndex = 0;
                    this.audioPlayerPosition = 0;
                }

                // Buscar la siguiente parte con audio, empezando por la actual
                for (int i = 0; i < parts.size(); i++) {
                    ChineseStoryPartState part = (ChineseStoryPartState) ListUtils.getOrNull(this.currentStoryPartIndex, parts);
                    String audioPath = part != null ? part.audio : null;
                    if (audioPath != null && !StringUtils.isBlank(audioPath)) {
                        return audioPath;
                    }
                    if (++this.currentStoryPartIndex >= parts.size()) {
                        this.currentStoryPartIndex = 0;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void bindAnimationViews() {
        // The six animation fields are assigned before super.bindAnimationViews, so the base sees
        // them. The play and stop animations are loaded after super.
        this.playAnimation = (LottieAnimationView) this.findViewById(2131296842);
        this.animationB = (LottieAnimationView) this.findViewById(2131296716);
        this.animationC = (LottieAnimationView) this.findViewById(2131296889);
        this.animationF = (LottieAnimationView) this.findViewById(2131296856);
        this.animationD = (LottieAnimationView) this.findViewById(2131296864);
        this.animationH = (LottieAnimationView) this.findViewById(2131296794);
        super.bindAnimationViews();
        AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.playAnimation, "animations/buttons/btn_play.json");
        AnimationHelper.loadAnimation(this.alternateAnimations, 0, this.animationC, "animations/buttons/btn_stop.json");
    }

    @Override
    public final boolean onBackRequested() {
        // Consumes the back press, and exits the game, only when gameState is 5 and the story game
        // is completed. Otherwise returning false lets normal back handling run.
        if (this.gameState == 5 && this.isStoryGameCompleted) {
            this.exitGame(false);
            return true;
        }
        return false;
    }

    /**
     * Writes each part's text onto its button: button k shows the part at shuffledOrder[k]. The
     * method stops at the first slot whose part or text is missing, and the numbering step is then
     * skipped too. With all slots still -1, getOrNull(-1) returns null and nothing changes.
     */
    @Override
    public final void updateQuestionText() {
        ChineseStoryState it = this.chineseStoryState;
        if (it == null) {
            return;
        }
        ArrayList parts = it.parts;
        // Recorrer las opciones en su orden original y leer la parte en su posición aleatoria
        int count = parts.size();
        for (int index = 0; index < count; index++) {
            Integer partIndex = (Integer) ListUtils.getOrNull(index, this.shuffledOrder);
            ChineseStoryPartState part = (ChineseStoryPartState) ListUtils.getOrNull(partIndex != null ? partIndex : -1, parts);
            if (part == null) {
                return;
            }

            String displayText = this.useTraditional ? part.traditional : part.simplified;
            if (displayText == null) {
                return;
            }

            ArrayList<Button> buttons = this.optionButtons;
            if (buttons != null) {
                TextView optionButton = (Button) ListUtils.getOrNull(index, buttons);
                if (optionButton != null) {
                    optionButton.setText(displayText);
                }
            }
        }

        // Numerar los botones seleccionados según el orden de selección
        ArrayList<Button> selectedButtons = this.selectedButtons;
        // Numbers the picked buttons in the order they were picked. selectedButtons [third button,
        // first button] gives "1. …" on the third and "2. …" on the first. The loop above has just
        // reset these texts, so the prefixes do not pile up.
        if (selectedButtons != null) {
            int selCount = selectedButtons.size();
            for (int selIndex = 0; selIndex < selCount; ++selIndex) {
                TextView selBtn = selectedButtons.get(selIndex);
                if (selBtn != null) {
                    TextView current = selectedButtons.get(selIndex);
                    selBtn.setText((selIndex + 1) + ". " + String.valueOf(current != null ? current.getText() : null));
                }
            }
        }
    }

    /**
     * Records the flag, then enables a button only if the flag is true, its slot is below the part
     * count, and the part in that slot is not yet in selectionIndices. With 4 parts, order
     * [2,0,3,1,-1,-1] and selection [0], button 1 stays locked, buttons 0, 2 and 3 are enabled,
     * and 4 and 5 stay locked.
     */
    public final void setButtonsClickable(boolean enabled) {
        this.selectionEnabled = enabled;
        ArrayList<Button> buttons = this.optionButtons;

        if (buttons != null) {
            int count = buttons.size();
            int index = 0;

            while (index < count) {
                Button btn = buttons.get(index);
                int btnIndex = index++;
                if (btn != null) {
                    boolean shouldEnable = false;

                    if (enabled) {
                        ChineseStoryState state = this.chineseStoryState;
                        int partCount = state != null ? state.parts.size() : 0;
                        if (btnIndex < partCount) {
                            Collection selection = this.selectionIndices;
                            if (selection == null) {
                                selection = Collections.emptyList();
                            }
                            // selectionIndices holds part indices, not button slots, which is why
                            // the slot is mapped through shuffledOrder before the lookup.
                            shouldEnable = !selection.contains(ListUtils.getOrNull(btnIndex, this.shuffledOrder));
                        }
                    }

                    btn.setClickable(shouldEnable);
                }
            }
        }
    }

    /** The audio player calls this when a story part has played to its end. */
    @Override
    public final Unit invoke() {
        onAudioCompleted();
        return Unit.INSTANCE;
    }

    /**
     * Moves to the next part after one finishes. With 3 parts and index 2 finished, the index
     * becomes 3, which is not below 3, so it returns to 0 and the screen goes idle. Otherwise
     * speakEntry plays the next part, and nextStoryPartId may skip parts without audio.
     */
    @Override
    public final void onAudioCompleted() {
        ChineseStoryState state = this.chineseStoryState;
        int partCount = 0;
        if (state != null) {
            partCount = state.parts.size();
        }

        if (partCount == 0) {
            this.playIdleAnimation();
            return;
        }

        if (++this.currentStoryPartIndex < partCount) {
            this.speakEntry(true);
            return;
        }

        this.currentStoryPartIndex = 0;
        this.playIdleAnimation();
    }

    @Override
    public final void onIntroFinished() {
        super.onIntroFinished();
        // Story audio starts right after the base intro handling.
        this.speakEntry(true);
    }

    /**
     * Finds the base views and builds optionButtons from the four answer buttons found by id plus
     * option5 and option6 from binding. It therefore relies on onCreate having built binding. The
     * buttons are locked until a story is loaded. Fonts are then applied and the options aligned,
     * and the toolbar and warning button are set up with a checklist text built from a title,
     * three step strings and a note.
     */
    @Override
    public void bindViews() {
        this.buttonBar = (LinearLayout) this.findViewById(2131297042);
        this.progressView = (CircleProgressView) this.findViewById(2131297932);
        this.answerButton1 = (Button) this.findViewById(2131296921);
        this.answerButton2 = (Button) this.findViewById(2131296922);
        this.answerButton3 = (Button) this.findViewById(2131296923);
        Button btn4 = this.answerButton4 = (Button) this.findViewById(2131296924);

        // Inicializar optionButtons con los 6 botones
        Button btn1 = this.answerButton1;
        Button btn2 = this.answerButton2;
        Button btn3 = this.answerButton3;
        PreviewBinding previewBinding = this.binding;
        AppCompatButton btn5 = (AppCompatButton) previewBinding.option5;
        AppCompatButton btn6 = (AppCompatButton) previewBinding.option6;

        Button[] buttons = new Button[]{btn1, btn2, btn3, btn4, btn5, btn6};
        this.optionButtons = ListUtils2.arrayListOf(buttons);

        // Deshabilitar todos los botones hasta que se cargue la historia
        this.setButtonsClickable(false);

        this.pointsText = (TextView) this.findViewById(2131297966);
        this.nextButton = (TextView) this.findViewById(2131296829);

        TextView textView = this.pointsText;
        Typeface font = AppUtils.regularTypeface;
        if (textView != null) {
            textView.setTypeface(font);
        }

        ArrayList textViews = ListUtils2.arrayListOf(new TextView[]{this.nextButton, this.playAgainButton});
        font = AppUtils.mediumTypeface;
        int size = textViews.size();
        for (int index = 0; index < size; index++) {
            MiscUtils2.setTypefaceIfPresent((TextView) textViews.get(index), font);
        }

        // The base binding runs after optionButtons and the text views are in place, and
        // alignOptionButtons runs after it.
        super.bindViews();

        this.alignOptionButtons();

        this.bindToolbarAction(this.getString(2131708663), 2131231572);
        this.setupToolbar();
        this.setupBackButton();

        ImageView leftIcon = this.iconLeft;
        String warningTitle = this.getString(2131708663);
        String title = this.getString(2131709932);
        String step1 = this.getString(2131692175);
        String step2 = this.getString(2131692167);
        String step3 = this.getString(2131692170);
        String note = this.getString(2131713316);
        StringBuilder sb = ViewUtils2.startBuilder(title, ":\n[ ] ", step1, "\n[ ] ", step2);
        Strings.append(sb, "\n[ ] ", step3, "\n\n", note);
        this.showWarningButton(leftIcon, warningTitle, sb.append(": \n").toString());
    }

    @Override
    public final void enableLifeline() {
        // Marks the lifeline as available; nothing else is checked here.
        this.canUseLifeline = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The tutorial presenter is created and set up before any view work, so it is in place as
        // this.presenter when the base onCreate runs.
        AccountPurchasePresenter tutorial = new OrderTheStoryTutorialPresenter(this);
        tutorial.connectedOnce = true;
        tutorial.screenName = OrderTheStoryTutorialPresenter.class.getSimpleName();
        tutorial.tutorialKey = "TUTORIAL_ORDER_THE_STORY";
        this.presenter = tutorial;
        this.logTag = "OrderTheStoryGameView";
        this.setupWindow();
        View root = this.getLayoutInflater().inflate(2131492914, null, false);

        // Comprobar que el layout contiene todas las vistas necesarias
        int missingId;
        // Checks each required child view in turn. missingId is updated before every lookup, so
        // the failure report names the first absent view. The included view is bound through
        // ViewHelper.bind before the remaining checks.
        bound: {
            missingId = 2131296337;
            LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131296337);
            if (lottieView == null) {
                break bound;
            }
            missingId = 2131296716;
            if (ViewFinder.findChildViewById(root, 2131296716) == null) {
                break bound;
            }
            missingId = 2131296794;
            if (ViewFinder.findChildViewById(root, 2131296794) == null) {
                break bound;
            }
            missingId = 2131296829;
            if (ViewFinder.findChildViewById(root, 2131296829) == null) {
                break bound;
            }
            missingId = 2131296841;
            if (ViewFinder.findChildViewById(root, 2131296841) == null) {
                break bound;
            }
            missingId = 2131296842;
            if (ViewFinder.findChildViewById(root, 2131296842) == null) {
                break bound;
            }
            missingId = 2131296856;
            if (ViewFinder.findChildViewById(root, 2131296856) == null) {
                break bound;
            }
            missingId = 2131296864;
            if (ViewFinder.findChildViewById(root, 2131296864) == null) {
                break bound;
            }
            missingId = 2131296889;
            if (ViewFinder.findChildViewById(root, 2131296889) == null) {
                break bound;
            }
            missingId = 2131296921;
            AppCompatButton button1 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296921);
            if (button1 == null) {
                break bound;
            }
            missingId = 2131296922;
            AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296922);
            if (button2 == null) {
                break bound;
            }
            missingId = 2131296923;
            AppCompatButton button3 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296923);
            if (button3 == null) {
                break bound;
            }
            missingId = 2131296924;
            AppCompatButton button4 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296924);
            if (button4 == null) {
                break bound;
            }
            missingId = 2131296925;
            AppCompatButton button5 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296925);
            if (button5 == null) {
                break bound;
            }
            missingId = 2131296926;
            AppCompatButton button6 = (AppCompatButton) ViewFinder.findChildViewById(root, 2131296926);
            if (button6 == null) {
                break bound;
            }
            missingId = 2131297042;
            if (ViewFinder.findChildViewById(root, 2131297042) == null) {
                break bound;
            }
            missingId = 2131297108;
            if (ViewFinder.findChildViewById(root, 2131297108) == null) {
                break bound;
            }
            missingId = 2131297759;
            if (ViewFinder.findChildViewById(root, 2131297759) == null) {
                break bound;
            }
            missingId = 2131297883;
            if (ViewFinder.findChildViewById(root, 2131297883) == null) {
                break bound;
            }
            missingId = 2131297966;
            if (ViewFinder.findChildViewById(root, 2131297966) == null) {
                break bound;
            }
            missingId = 2131297984;
            View included = ViewFinder.findChildViewById(root, 2131297984);
            if (included == null) {
                break bound;
            }
            ViewHelper.bind(included);
            missingId = 2131298088;
            if (ViewFinder.findChildViewById(root, 2131298088) == null) {
                break bound;
            }

            // binding keeps the Lottie view and the six buttons found above. The content view is
            // set before super.onCreate. If any view is missing, only the report below runs and
            // super.onCreate is not called.
            RelativeLayout layout = (RelativeLayout) root;
            this.binding = new PreviewBinding(layout, lottieView, button1, button2, button3, button4, button5, button6, 1);
            this.setContentView(layout);
            super.onCreate(savedInstanceState);
            // Set after the base onCreate has run.
            this.applyConfiguration = 250L;
            return;
        }

        CrashReportTransformer.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // Whether audio was audibly playing is recorded before super.onPause. Playback is paused
        // only after the base pause logic, and pausedWhilePlaying tells onResume to pick it up
        // again.
        boolean wasPlaying = this.isPlayingAudio && !this.isPausedAudio;
        if (wasPlaying) {
            this.pausedWhilePlaying = true;
        }
        super.onPause();
        if (wasPlaying) {
            this.pauseAudio();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes only audio that onPause itself paused and that is still paused. The flag is
        // cleared first so the resume runs once.
        if (this.pausedWhilePlaying && this.isPausedAudio) {
            this.pausedWhilePlaying = false;
            this.resumeAudio();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that restoreState reads, including "arrayAleatorios" for the order
        // and "arraySelection" for the picked part indices.
        super.onSaveInstanceState(outState);
        outState.putString("lastStoryId", this.lastStoryId);
        outState.putInt("currentStoryPartIndex", this.currentStoryPartIndex);
        outState.putIntegerArrayList("arrayAleatorios", this.shuffledOrder);
        outState.putIntegerArrayList("arraySelection", this.selectionIndices);

        // Guardar estilo de botones - Primera fila
        putOptionalInt(outState, ((AppCompatButton) this.binding.option1).getTag(), "button1BackgroundColor");
        putOptionalInt(outState, ((AppCompatButton) this.binding.option2).getTag(), "button2BackgroundColor");
        putOptionalInt(outState, ((AppCompatButton) this.binding.option3).getTag(), "button3BackgroundColor");
        putOptionalInt(outState, ((AppCompatButton) this.binding.option4).getTag(), "button4BackgroundColor");
        AppCompatButton[] firstRow = {(AppCompatButton) this.binding.option1, (AppCompatButton) this.binding.option2,
                (AppCompatButton) this.binding.option3, (AppCompatButton) this.binding.option4};
        for (int i = 0; i < firstRow.length; i++) {
            CharSequence text = firstRow[i].getText();
            // Null text is saved as "", so restoreState gets an empty label rather than null.
            outState.putString("button" + (i + 1) + "Text", text != null ? text.toString() : "");
            outState.putInt("button" + (i + 1) + "TextColor", firstRow[i].getCurrentTextColor());
            outState.putFloat("button" + (i + 1) + "Alpha", firstRow[i].getAlpha());
        }

        // Guardar estilo de botones - Segunda fila
        AppCompatButton fifth = (AppCompatButton) this.binding.option5;
        CharSequence fifthText = fifth.getText();
        outState.putString("button5Text", fifthText != null ? fifthText.toString() : "");
        outState.putInt("button5TextColor", fifth.getCurrentTextColor());
        outState.putFloat("button5Alpha", fifth.getAlpha());
        putOptionalInt(outState, fifth.getTag(), "button5BackgroundColor");

        AppCompatButton sixth = (AppCompatButton) this.binding.option6;
        CharSequence sixthText = sixth.getText();
        outState.putString("button6Text", sixthText != null ? sixthText.toString() : "");
        outState.putInt("button6TextColor", sixth.getCurrentTextColor());
        outState.putFloat("button6Alpha", sixth.getAlpha());
        putOptionalInt(outState, sixth.getTag(), "button6BackgroundColor");

        // Guardar botones seleccionados como índices de botón (0-5)
        ArrayList<Button> selected = this.selectedButtons;
        if (selected != null) {
            int position = 0;
            for (Button button : selected) {
                Integer id = button != null ? button.getId() : null;
                Integer buttonIndex;
                if (id != null && id == 2131296921) {
                    buttonIndex = 0;
                } else if (id != null && id == 2131296922) {
                    buttonIndex = 1;
                } else if (id != null && id == 2131296923) {
                    buttonIndex = 2;
                } else if (id != null && id == 2131296924) {
                    buttonIndex = 3;
                } else if (id != null && id == 2131296925) {
                    buttonIndex = 4;
                } else if (id != null && id == 2131296926) {
                    buttonIndex = 5;
                } else {
                    buttonIndex = null;
                }

                if (buttonIndex != null) {
                    outState.putInt("arrayButonsOrderSelection" + position, buttonIndex);
                }
                position++;
            }
        }
    }

    @Override
    public final void bindClickListeners() {
        // Attaches the play-again listener, a click listener for each option slot in mode 4, and
        // touch listeners in modes 0 to 3 for the play, stop, second animation and next views.
        super.bindClickListeners();
        View againButton = this.playAgainButton;
        if (againButton != null) {
            againButton.setOnClickListener(new IndexedClickListener(13, this));
        }

        // Configurar listeners de clic para todos los botones
        ArrayList<Button> buttons = this.optionButtons;
        IntRange range = null;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        }

        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                buttons = this.optionButtons;
                if (buttons != null) {
                    View button = buttons.get(index);
                    if (button != null) {
                        button.setOnClickListener(new GameViewClickListener(index, 4, this));
                    }
                }

                if (index == last) {
                    break;
                }

                ++index;
            }
        }

        // View.setOnClickListener makes a view clickable, so the saved selection state is applied
        // again to lock the buttons that should stay locked.
        this.setButtonsClickable(this.selectionEnabled);

        View play = this.playAnimation;
        if (play != null) {
            play.setOnTouchListener(new OrderTheStoryTouchListener(this, 0));
        }

        View stop = this.animationC;
        if (stop != null) {
            stop.setOnTouchListener(new OrderTheStoryTouchListener(this, 1));
        }

        View secondAnimation = this.animationB;
        if (secondAnimation != null) {
            secondAnimation.setOnTouchListener(new OrderTheStoryTouchListener(this, 2));
        }

        View next = this.nextButton;
        if (next != null) {
            next.setOnTouchListener(new OrderTheStoryTouchListener(this, 3));
        }
    }

    /**
     * Runs the success path. super receives nulls in place of the entry and view. The method then
     * locks every option, resets the session, shows correct-answer feedback and plays sound 0. The
     * result is shown from a score request built with the success counter key, game id 19, the
     * trophy threshold key and fixed numeric arguments.
     */
    @Override
    public void handleAnswer(int score, WordEntry2 wordEntry, View pairView) {
        IntRange range = null;
        super.handleAnswer(score, null, null);
        ArrayList<Button> buttons = this.optionButtons;
        if (buttons != null) {
            range = ListUtils2.indices(buttons);
        }

        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                buttons = this.optionButtons;
                if (buttons != null) {
                    View button = buttons.get(index);
                    if (button != null) {
                        button.setClickable(false);
                    }
                }

                if (index == last) {
                    break;
                }

                ++index;
            }
        }

        this.resetSession2();
        this.showCorrectAnswerFeedback();
        SoundPlayer.getInstance().play(this, 0);
        BaseGameActivity.showAnswerResult(this,
                BaseGameActivity.buildScoreRequest(this, "CONTADOR_ACIERTOS_ORDER_THE_STORY", 19, "Order_The_Story", 50, 5,
                        "UMBRAL_TROFEO_ORDER_THE_STORY", 0, 192),
                new IndexedCallback(2, this), new OrderTheStoryResultHandler(this, 1), 2);
    }

    @Override
    public final boolean canInteract() {
        // Interaction is refused while story audio is playing.
        return !this.isPlayingAudio;
    }

    @Override
    public final boolean isAutoAdvance() {
        // Fixed at true for this game.
        return true;
    }

    /**
     * Shows the solution. Each button slot that holds a real part gets the part's correct position
     * and text, the solution background and text colour, full alpha, and is locked; slot 0 holding
     * part 2 shows "3. …". The exam result is then shown for every non-null part's id, and the
     * success path runs with contentId.
     */
    @Override
    public final void onWordLoaded() {
        ChineseStoryState state = this.chineseStoryState;
        if (state != null) {
            ArrayList parts = state.parts;
            ArrayList<Button> buttons = this.optionButtons;
            if (buttons != null) {
                int count = buttons.size();

                for (int index = 0; index < count; ++index) {
                    Integer it = (Integer) ListUtils.getOrNull(index, this.shuffledOrder);
                    if (it != null) {
                        int partIndex = it;
                        ChineseStoryPartState partState = (ChineseStoryPartState) ListUtils.getOrNull(partIndex, parts);
                        if (partState != null) {
                            Button option = buttons.get(index);
                            if (option != null) {
                                String text = this.useTraditional ? partState.traditional : partState.simplified;
                                if (text == null) {
                                    text = "";
                                }
                                partIndex++;
                                option.setText(partIndex + ". " + text);
                                this.animateButtonBackground(option, this.solutionBackgroundRes,
                                        ((Number) ViewUtils2.elementAt(this.buttonBackgrounds, index)).intValue());
                                // Records the solution background for this slot, so the next
                                // animation on the button starts from it.
                                this.buttonBackgrounds.set(index, this.solutionBackgroundRes);
                                option.setTextColor(this.solutionTextColor);
                                option.setClickable(false);
                                option.setAlpha(1.0F);
                            }
                        }
                    }
                }

                ArrayList nonNullParts = ListUtils.filterNotNull(parts);
                int size = nonNullParts.size();
                for (int index = 0; index < size; index++) {
                    this.showExamResult(((ChineseStoryPartState) nonNullParts.get(index)).id);
                }
            }
        }
        this.handleAnswer(this.contentId, null, null);
    }
}
