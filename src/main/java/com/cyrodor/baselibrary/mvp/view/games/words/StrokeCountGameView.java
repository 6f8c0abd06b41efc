/*
 * Runs a stroke-order quiz on one Chinese character at a time. For each stroke it shows on a
 * drawing layer either the real next stroke or a wrong variant: a later stroke, or the current one
 * drawn backwards. The player answers with one of two buttons whether that shown stroke is
 * correct. Strokes are replayed by turning point lists into synthetic MotionEvents sent to
 * DrawingView layers, either all at once or one frame per handler post through StepTask. A
 * StrokeCountState value, the current hint, the answered strokes and per-character error counts
 * are shared by the answer handler, the redraw in resumeState and the save/restore pair. Most
 * delayed work goes through handler2, and the counters configVersion, generation, messageVersion
 * and destroyCount2 let later callbacks and results be matched to the state that created them.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.IntRange;
import unnamed.AbstractRandom;
import unnamed.AchievementTrophy;
import unnamed.ActionTask;
import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AnimationSpeed;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppSettings2;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils4;
import unnamed.AppUtils5;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.BlockingTouchListener;
import unnamed.BrushSettings;
import unnamed.ButtonTouchListener;
import unnamed.Checks;
import unnamed.CoreUtils;
import unnamed.CrashReportTransformer;
import unnamed.DelayedAction;
import unnamed.DrawnStroke;
import unnamed.GameSession;
import unnamed.LazyHolder;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.LogTag;
import unnamed.StudyHelpers;
import unnamed.MiscUtils2;
import unnamed.MultiTask;
import unnamed.NextStrokeCallback;
import unnamed.ParcelableKeyset;
import unnamed.PlaybackFrame;
import unnamed.Point2;
import unnamed.Preferences;
import unnamed.ProgressRange;
import unnamed.QuestionActivity;
import unnamed.RestoreTask;
import unnamed.Result3;
import unnamed.RetryTask;
import unnamed.SavedDrawnStroke;
import unnamed.SavedHint;
import unnamed.SavedStrokeCount;
import unnamed.WordListItem;
import unnamed.SoundPlayer;
import unnamed.StepTask;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.StrokeCountAction;
import unnamed.StrokeCountCoroutine;
import unnamed.StrokeCountLoadCoroutine;
import unnamed.StrokeCountState;
import unnamed.StrokeCountRunnable;
import unnamed.StrokeCountTutorial;
import unnamed.StrokeHint;
import unnamed.StrokeLabel;
import unnamed.StrokeLabeler;
import unnamed.StrokeMistake;
import unnamed.StrokeSet;
import unnamed.StrokeStats;
import unnamed.TextFormatter2;
import unnamed.WordLookup;
import unnamed.AccountPurchasePresenter;
import unnamed.UiUpdateTask;
import unnamed.ViewActionCoroutine;
import unnamed.ViewUpdateTask;
import unnamed.WordEntry2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.GameSessionState;
import unnamed.ArrayUtils2;
import unnamed.CollectionUtils;
import kotlin.Lazy;
import unnamed.AnimationsProvider;
import androidx.core.view.OneShotPreDrawListener;

public final class StrokeCountGameView extends QuestionActivity {
    public static final int DEFAULT_INDEX;
    /**
     * True while the answer buttons must not act. setButtonsEnabled keeps it equal to the inverse
     * of its enabled flag, and onStrokeAnswered sets it before handling an answer and returns
     * early while it is set.
     */
    public boolean inputLocked;
    /**
     * Set once the failure of the current character has been processed, so the reveal in
     * onAnswerStateChanged runs a single time. resetDrawingState clears it, and restoreState sets
     * it when the saved state is HANZI_FAILED.
     */
    public boolean failureHandled;
    /**
     * True while the guide animation of all strokes started by startHintPlayback is running;
     * playStrokeDemo does nothing while it is set.
     */
    public boolean strokeAnimating;
    /**
     * Records that the full guide animation already ran for this character, so startHintPlayback
     * and drawAllStrokes use the static guide afterwards. resetDrawingState clears it for the next
     * character.
     */
    public boolean hintShown;
    /**
     * True when the message view shows the word's pinyin and translation instead of the prompt;
     * resetMessageText leaves such text in place.
     */
    public boolean hasMessage;
    /**
     * Incremented on every animated message change; delayed message updates carry the value that
     * was current when they were posted.
     */
    public int messageVersion;
    /**
     * Set by onPause when a stroke replay was pending, and consumed by onResume.
     */
    public boolean resumeAnimation;
    /**
     * Target layer and completion callback of the replay in progress, read through the StepTask
     * posted in animateStroke. cancelPendingAnimation nulls both, so a cancelled replay never runs
     * its callback.
     */
    public DrawingView animationView;
    public ActionTask animationCallback;
    /**
     * Request counter. onWordCompleted increments it for each Result3 it creates, and onDestroy
     * increments it too, so isRequestValid accepts only the newest request from a live activity.
     */
    public int destroyCount2;
    /**
     * Raised on each configuration change and on destroy; resumeState ignores redraw requests that
     * carry an older value.
     */
    public int configVersion;
    /**
     * Top drawing layer on which the single hint stroke is played for the player to judge.
     */
    public DrawingView strokeView;
    public BrushSettings strokeBrushSettings;
    public FrameLayout overlayLayout;
    /**
     * Places numbered labels for answered strokes in overlayLayout; null when the layout has no
     * such frame.
     */
    public StrokeLabeler strokeOverlay;
    public View touchBlocker;
    public StrokeHint currentHint;
    /**
     * Index within animationSteps of the next frame to dispatch, and the task currently posted to
     * play them; cancelPendingAnimation resets both.
     */
    public int animationIndex;
    public StepTask pendingAnimation;
    /**
     * Incremented by resetDrawingState. animateStroke copies it into animationGeneration, so the
     * two differ once the drawing was reset after a replay started.
     */
    public int generation;
    public int animationGeneration;
    /**
     * Starts empty, so loops over it do nothing before bindViews11 fills it.
     */
    public Button[] answerButtons = new Button[0];
    /**
     * Main-looper handler for every delayed step in this screen; onDestroy removes all of its
     * callbacks and messages.
     */
    public final Handler handler2 = new Handler(Looper.getMainLooper());
    /**
     * One DrawnStroke per answered stroke, in answer order, each with its wrong flag. It is used
     * to redraw the correct and wrong layers and to number labels.
     */
    public ArrayList drawnStrokes = new ArrayList<>();
    public ArrayList animationSteps = new ArrayList<>();
    /**
     * Correct and wrong counts keyed by getBuildStrokeKey, that is by word id, position and
     * character. Errors therefore add up over all strokes of one character, and the failure
     * threshold in onStrokeAnswered applies to that sum.
     */
    public LinkedHashMap strokeCounts = new LinkedHashMap<>();
    public StrokeCountState state = StrokeCountState.INITIALIZING;
    /**
     * Step size passed to every AnimationSpeed built by getAnimationSpeed; slowStepSize is used by
     * animateStrokeList when stroke animation is off.
     */
    public final double strokeStepSize;
    public final double slowStepSize;
    /**
     * Opacity of the guide layer while it shows the character's strokes.
     */
    public final float overlayAlpha;
    /**
     * Holders of the brush sizes for correct strokes, the judged hint stroke, wrong strokes and
     * the guide layer. Each getValue() result is read as a Number and passed to
     * BrushSettings.setSize.
     */
    public final LogTag primaryBrushSize;
    public final LogTag defaultBrushSize;
    public final LogTag secondaryBrushSize;
    public final LogTag hintBrushSize;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The four size holders are built from StrokeCountAction with selectors 0, 2, 3 and 4 on this
     * instance; selector 1 is used separately as the callback after a wrong answer in
     * onStrokeAnswered.
     */
    public StrokeCountGameView() {
        strokeStepSize = 0.01;
        slowStepSize = 0.0045;
        overlayAlpha = 0.28f;
        StrokeCountAction arg = new StrokeCountAction(0, this);
        primaryBrushSize = new LogTag(arg);
        StrokeCountAction arg1 = new StrokeCountAction(2, this);
        defaultBrushSize = new LogTag(arg1);
        StrokeCountAction arg2 = new StrokeCountAction(3, this);
        secondaryBrushSize = new LogTag(arg2);
        StrokeCountAction arg3 = new StrokeCountAction(4, this);
        hintBrushSize = new LogTag(arg3);
    }

    /**
     * Turns a stroke into a touch gesture. It emits one frame with action 0
     * (MotionEvent.ACTION_DOWN) at the start, action 2 (ACTION_MOVE) frames for the kept points
     * and the end, and a final action 1 (ACTION_UP) at the end. A null start yields an empty list.
     */
    public static ArrayList buildAnimationSteps(ProgressRange progressRange, int extraRepeats, int skipStep) {
        ArrayList listOfAnimations = new ArrayList<>();
        Point2 start = progressRange.start;
        if (start == null) {
            return listOfAnimations;
        }

        // A stride below 1 is treated as 1, so the modulo below never divides by zero; with stride
        // 3 only points 0, 3, 6 and so on are kept.
        int skipStepValue = Math.max(1, skipStep);
        // Example: start S, points p0 to p4, end E, extraRepeats 1 and skipStep 2 give (S,0),
        // (p0,2), (p2,2), (p4,2), (E,2), (E,1).
        listOfAnimations.add(new PlaybackFrame(copyPoint(start), 0));
        ArrayList pointRanges = progressRange.points;

        int index = 0;
        for (Object p : pointRanges) {
            Point2 point = (Point2) p;
            if (skipStepValue <= 1 || index % skipStepValue == 0) {
                // Each kept point is emitted max(1, extraRepeats) times, so a repeat count of 3
                // triples the move frames for that point.
                for (int i = Math.max(1, extraRepeats); i > 0; i--) {
                    listOfAnimations.add(new PlaybackFrame(copyPoint(point), 2));
                }
            }
            index++;
        }

        Point2 endPoint = copyPoint(progressRange.end);
        if (endPoint != null) {
            for (int i = Math.max(1, extraRepeats); i > 0; i--) {
                listOfAnimations.add(new PlaybackFrame(endPoint, 2));
            }
        }

        // Added even when end is null; the frame then holds a null point, which drawStroke skips,
        // so no up event is sent in that case.
        listOfAnimations.add(new PlaybackFrame(copyPoint(progressRange.end), 1));
        return listOfAnimations;
    }

    /**
     * Bit 2 in mask drops the snapshot version, and a null version makes resumeState skip its
     * configVersion check; the retry count starts at 0.
     */
    public static void resumeStateDefault(StrokeCountGameView view, Integer snapshotVersion, int mask) {
        view.resumeState(0, (mask & 2) != 0 ? null : snapshotVersion);
    }

    public static Point2 copyPoint(Point2 point) {
        if (point != null) {
            return new Point2(point.x, point.y);
        }
        return null;
    }

    /**
     * Deep copy: start, end and every non-null interior point get new Point2 objects, so hints and
     * drawn records hold no points of the loaded stroke set. Null interior points are dropped.
     */
    public static ProgressRange copyStroke(ProgressRange range) {
        Point2 start = copyPoint(range.start);
        Point2 end = copyPoint(range.end);
        ArrayList points = range.points;

        ArrayList newPoints = new ArrayList<>();
        for (Object point : points) {
            Point2 newPoint = copyPoint((Point2) point);
            if (newPoint != null) {
                newPoints.add(newPoint);
            }
        }

        return new ProgressRange(start, end, new ArrayList<>(newPoints));
    }

    /**
     * Sends one synthetic touch to a drawing layer. Nothing happens without a view, and a null
     * point is sent as (0, 0).
     */
    public static void dispatchPointTouch(int whichAction, Point2 point, DrawingView paintView) {
        if (paintView == null) {
            return;
        }

        if (point == null) {
            point = new Point2(0, 0);
        }
        // A view that has no size yet counts as 1 pixel wide, which squeezes every point into a
        // fraction of a pixel.
        int viewWidth = Math.max(paintView.getWidth(), 1);

        // Points are stored on a 1000-unit square, both axes scaled by the view width
        float screenX = (point.x * viewWidth) / 1000.0f;
        float screenY = (point.y * viewWidth) / 1000.0f;

        // Example: point (500, 250) on an 800-pixel-wide view becomes (400, 200). Down time and
        // event time are both now, and the meta state is 0.
        MotionEvent motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                whichAction,
                screenX,
                screenY,
                0
        );

        motionEvent.getClass();

        // Recycling in finally returns the obtained event to the pool even when dispatch throws.
        try {
            paintView.dispatchTouchEvent(motionEvent);
        } finally {
            motionEvent.recycle();
        }
    }

    /**
     * Draws a stroke at once by sending every frame of buildAnimationSteps synchronously, with no
     * repeats and no skipped points; frames with a null point are skipped.
     */
    public void drawStroke(ProgressRange pr, DrawingView paintView) {
        ArrayList steps = buildAnimationSteps(pr, 1, 1);

        for (Object s : steps) {
            PlaybackFrame step = (PlaybackFrame) s;
            if (step.point != null) {
                dispatchPointTouch(step.action, step.point, paintView);
            }
        }
    }

    /**
     * Returns the string resource name that onStrokeAnswered resolves with getIdentifier and that
     * buildRecordString stores. Correct hints map to the correct-stroke key; otherwise the
     * mistake's ordinal picks the key, so the mapping follows the declaration order of
     * StrokeMistake. An ordinal above 3 goes to throwUnexpectedState.
     */
    public static String strokeOrderMessageKey(StrokeHint hint) {
        if (hint.correct) {
            return "strokeOrderThisStrokeIsCorrect";
        }

        switch (hint.mistake.ordinal()) {
            case 0:
                return "strokeOrderCorrect";
            case 1:
                return "strokeOrderWrongOrder";
            case 2:
                return "strokeOrderWrongDirection";
            case 3:
                return "strokeOrderIncomplete";
        }

        CrashReportTransformer.throwUnexpectedState();
        return null;
    }

    @Override
    public final void onWrongAnswer(View button, int correctButtonIdx, int answerIndex, String record) {
        super.onWrongAnswer(button, correctButtonIdx, answerIndex, record);
        Button correctButton;

        if (button instanceof Button) {
            correctButton = (Button) button;
        } else {
            correctButton = null;
        }

        // The pressed button is disabled and painted with wrongBackground, falling back to the
        // default resource used throughout this screen.
        if (correctButton != null) {
            correctButton.setClickable(false);
            setButtonBackground(correctButton, wrongBackground, 2131230805);
            correctButton.setTextColor(highlightTextColor);
        }

        // Undoes one count for the wrong answer.
        answerCounter--;

        Lazy pool = SoundPlayer.lazyPool;
        SoundPlayer.getInstance().playSound(this, 1);
        // Logging and the load coroutine run only when appVersion differs from 13 and the app is
        // online. The coroutine receives the current word's id, or correctButtonIdx when there is
        // no current word; onStrokeAnswered passes wordId there.
        if (DictionaryApplication.appVersion != 13 && !isOfflineMode()) {
            int hzIndex = correctButtonIdx;
            WordEntry2 word = currentWord;
            if (word != null) {
                hzIndex = word.id;
            }
            if (word == null) {
                tag.getClass();
            }

            LogTag scheduler = AnalyticsLogger.scheduler;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            String gameTag = tag;
            int level = gameLevel;
            logger.getClass();
            AnalyticsLogger.logGameAnswer(this, gameTag, level, false);
            StrokeCountLoadCoroutine coroutine = new StrokeCountLoadCoroutine(this, hzIndex, null);
            CoreUtils.launch(scope, null, null, coroutine, 3);
        }
    }

    /**
     * Chooses what the player is shown for the current stroke: the real stroke or a wrong variant.
     * It then moves to WAITING_FOR_ANSWER and either starts playback or locks the buttons.
     */
    public final void prepareHint() {
        // Get the current list of strokes
        List strokes = getStrokes();

        // Guard: if there are no strokes, log and return
        if (strokes.isEmpty()) {
            tag.getClass();
            return;
        }

        // Guard: if current stroke index is out of bounds, log and return
        int size = strokes.size();
        int index = strokeIndex;
        // Without a valid stroke, the current hint and the state are left unchanged.
        if (index < 0 || index >= size) {
            tag.getClass();
            return;
        }

        // Grab the currently active stroke we want to show a hint for
        ProgressRange current = (ProgressRange) strokes.get(index);
        int currentIndex = strokeIndex;

        // Collect the wrong hints that may be shown instead of the real stroke
        ArrayList results = new ArrayList<>();

        // One of the next two strokes may be shown as a wrong-order hint
        Iterable iterable = getStrokes();
        ArrayList nextCandidates = new ArrayList<>();
        int listIndex = 0;

        for (Object stroke : iterable) {
            int i3 = listIndex + 1;
            if (listIndex < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }

            ProgressRange next = null;
            // Example: with five strokes and strokeIndex 3, only stroke 4 qualifies. On the last
            // stroke the list is empty and no wrong-order hint is built.
            if (listIndex == currentIndex + 1 || listIndex == currentIndex + 2) {
                next = (ProgressRange) stroke;
            }

            if (next != null) {
                nextCandidates.add(next);
            }
            listIndex = i3;
        }

        AbstractRandom random = AbstractRandom.RANDOM_IMPL;

        Object wrongOrderSource;
        if (nextCandidates.isEmpty()) {
            wrongOrderSource = null;
        } else {
            int size1 = nextCandidates.size();
            // One candidate is taken at a random index below the list size.
            wrongOrderSource = nextCandidates.get(AbstractRandom.RANDOM_IMPL.nextInt(size1));
        }

        ProgressRange wrongOrderSourceRange = (ProgressRange) wrongOrderSource;
        ProgressRange wrongOrderRange;
        if (wrongOrderSourceRange == null) {
            wrongOrderRange = null;
        } else {
            wrongOrderRange = copyStroke(wrongOrderSourceRange);
        }
        if (wrongOrderRange != null) {
            // Add the wrong-order hint
            results.add(new StrokeHint(current, wrongOrderRange, false, StrokeMistake.WRONG_ORDER));
        }

        // The current stroke drawn backwards is the wrong-direction hint
        ArrayList list2 = new ArrayList<>();
        Point2 point = copyPoint(current.start);
        if (point != null) {
            list2.add(point);
        }

        ArrayList points = current.points;
        ArrayList combinedPoints = new ArrayList<>();

        for (Object p : points) {
            Point2 pCopy = copyPoint((Point2) p);
            if (pCopy != null) {
                combinedPoints.add(pCopy);
            }
        }
        list2.addAll(combinedPoints);
        Point2 point3 = copyPoint(current.end);
        if (point3 != null) {
            list2.add(point3);
        }

        List list3;
        // Example: start A, points B and C, end D give [A, B, C, D], reversed to [D, C, B, A]. The
        // new start is D, the new end is A and the interior is C, B.
        if (list2.size() <= 1) {
            list3 = ListUtils.toList(list2);
        } else {
            list3 = ListUtils.toMutableList(list2);
            Collections.reverse(list3);
        }

        ArrayList reversedPoints = new ArrayList<>(list3);
        ProgressRange wrongDirectionRange = null;
        // A reversed stroke needs at least two points; with exactly two the interior is empty, and
        // with fewer no wrong-direction hint exists.
        if (reversedPoints.size() >= 2) {
            ArrayList combinedX;
            if (reversedPoints.size() > 2) {
                Iterable points2 = ListUtils.withoutLast(ListUtils.drop(reversedPoints, 1));

                ArrayList pointsCopy = new ArrayList<>(CollectionUtils.sizeOrDefault(points2, 10));

                for (Object p : points2) {
                    Point2 middlePoint = (Point2) p;
                    pointsCopy.add(new Point2(middlePoint.x, middlePoint.y));
                }
                combinedX = new ArrayList<>(pointsCopy);
            } else {
                combinedX = new ArrayList<>();
            }

            wrongDirectionRange = new ProgressRange(
                copyPoint((Point2) ListUtils.first(reversedPoints)),
                copyPoint((Point2) ListUtils.last(reversedPoints)),
                combinedX
            );
        }

        if (wrongDirectionRange != null) {
            // Add the wrong-direction hint
            results.add(new StrokeHint(current, wrongDirectionRange, false, StrokeMistake.WRONG_DIRECTION));
        }

        // Add the correct hint
        StrokeHint hint = new StrokeHint(current, copyStroke(current), true, StrokeMistake.NONE);

        // Resolve which of those to show
        if (!results.isEmpty()) {
            // When at least one wrong hint exists, a draw over 0..1 decides: any result other than
            // 1 replaces the correct hint by a random wrong one. Without wrong hints the correct
            // hint is kept.
            IntRange range = new IntRange(0, 1);
            AbstractRandom random1 = AbstractRandom.RANDOM_IMPL;
            if (MiscUtils2.randomInRange(range) != 1) {
                hint = (StrokeHint) ListUtils.random(results);
            }
        }

        // Save the chosen hint and move to the waiting-for-answer state
        currentHint = hint;
        state = StrokeCountState.WAITING_FOR_ANSWER;

        // Restore normal prompt text
        resetMessageText();

        // If it makes sense to play the hint animation, start it
        // If not, lock the answer buttons and clear the stroke view
        if (canAdvance()) {
            startHintPlayback();
            return;
        }
        setButtonsEnabled(false, true);
        clearDrawingView();
    }

    /**
     * Paints every stroke of the character instantly on the guide layer at guide brush size, then
     * fades the guide toward its overlay opacity.
     */
    public final void drawAllStrokes() {
        clearStrokeCanvas();
        List strokes = getStrokes();

        if (strokes.isEmpty()) {
            return;
        }

        // When stroke animation is enabled and the guide animation has not run yet, the guide is
        // left cleared; startHintPlayback then draws it stroke by stroke.
        if (!hintShown) {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if (AppDataAccess.isStrokesAnimationEnabled(this)) {
                return;
            }
        }

        BrushSettings brush = guideBrush;
        if (brush != null) {
            brush.setSize(((Number) hintBrushSize.getValue()).intValue());
        }
        for (Object s : strokes) {
            ProgressRange stroke = (ProgressRange) s;
            drawStroke(stroke, guideView);
        }

        setOverlayVisible(true);
    }

    /**
     * Rebuilds the label list. Each answered stroke gets its 1-based answer number, for example
     * the third DrawnStroke becomes label 3, together with its stroke and wrong flag.
     * allowDuplicateLine is stored as animateLatestLabel: showStroke passes true when it adds a
     * stroke without animation, and full redraws pass false.
     */
    public final void pushDrawnStrokes(boolean allowDuplicateLine) {
        StrokeLabeler labeler = strokeOverlay;
        if (labeler == null) {
            return;
        }

        ArrayList drawn = drawnStrokes;
        ArrayList newStrokes = new ArrayList<>(CollectionUtils.sizeOrDefault(drawn, 10));

        int index = 0;
        for (Object u : drawn) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }

            DrawnStroke previousDrawnStroke = (DrawnStroke) u;
            newStrokes.add(new StrokeLabel(nextIndex, previousDrawnStroke.stroke, previousDrawnStroke.wrong));
            index = nextIndex;
        }

        labeler.labels = newStrokes;
        labeler.animateLatestLabel = allowDuplicateLine;
        labeler.layoutLabels();
    }

    /**
     * Once views are ready and the game is not over, StrokeCountRunnable 6 is posted to run on a
     * later main-loop turn; onGameReady posts the same runnable.
     */
    @Override
    public final void onContentLoaded() {
        super.onContentLoaded();
        if (viewsReady && !gameOver) {
            StrokeCountRunnable arg = new StrokeCountRunnable(6, this);
            handler2.post(arg);
        }
    }

    /**
     * Plays the current hint's shown stroke on strokeView at the user's speed. It is skipped
     * during the guide animation. When the layers have no size yet it posts a RetryTask with count
     * after 100 ms, and it gives up once count is 8 or more.
     */
    public final void playStrokeDemo(int count) {
        if (strokeAnimating) {
            return;
        }

        if (!areDrawingViewsReady()) {
            if (count >= 8) {
                tag.getClass();
                return;
            }

            RetryTask arg = new RetryTask(this, count, 1);
            handler2.postDelayed(arg, 100L);
            return;
        }

        clearDrawingView();
        cancelPendingAnimation();
        StrokeHint hint = currentHint;
        if (hint != null) {
            BrushSettings brush = strokeBrushSettings;
            if (brush != null) {
                brush.setSize(((Number) defaultBrushSize.getValue()).intValue());
            }
            animateStroke(hint.shownStroke, strokeView, getAnimationSpeed(), null);
        }
    }

    /**
     * Rebuilds every layer from drawnStrokes and resumes the step the state machine was in. A
     * non-null snapshotVersion that no longer equals configVersion means a newer configuration
     * change came later, so this call does nothing.
     */
    public final void resumeState(int count, Integer snapshotVersion) {
        if (snapshotVersion != null && snapshotVersion.intValue() != configVersion) {
            return;
        }

        // Layers must have a size because dispatchPointTouch scales points by width; otherwise the
        // redraw is retried below.
        if (areDrawingViewsReady()) {
            cancelPendingAnimation();
            strokeAnimating = false;

            DrawingView stroke2 = guideView;
            if (stroke2 != null) {
                stroke2.reset();
            }

            DrawingView primaryStrokePaint = correctStrokesView;
            if (primaryStrokePaint != null) {
                primaryStrokePaint.reset();
            }

            DrawingView activeHintPaint = wrongStrokesView;
            if (activeHintPaint != null) {
                activeHintPaint.reset();
            }

            DrawingView strokeView1 = strokeView;
            if (strokeView1 != null) {
                strokeView1.reset();
            }

            clearDrawingView();
            clearStrokeCanvas();

            DrawingView primaryStrokeClear = correctStrokesView;
            if (primaryStrokeClear != null) {
                primaryStrokeClear.clear();
            }

            DrawingView activeHintClear = wrongStrokesView;
            if (activeHintClear != null) {
                activeHintClear.clear();
            }

            StrokeLabeler labeler = strokeOverlay;
            if (labeler != null) {
                labeler.removeViews(false);
            }

            View primaryStrokeView = correctStrokesView;
            if (primaryStrokeView != null) {
                primaryStrokeView.setAlpha(0.0f);
            }

            View activeHintView = wrongStrokesView;
            if (activeHintView != null) {
                activeHintView.setAlpha(0.0f);
            }

            View overlay = overlayLayout;
            if (overlay != null) {
                overlay.setAlpha(0.0f);
            }

            // Replays answered strokes on their layers: wrong ones with the wrong-stroke brush,
            // the others with the correct-stroke brush, the same split as showStroke.
            for (Object s : drawnStrokes) {
                DrawnStroke stroke = (DrawnStroke) s;
                DrawingView target;
                if (stroke.wrong) {
                    target = wrongStrokesView;
                } else {
                    target = correctStrokesView;
                }

                if (target != null) {
                    BrushSettings brushSettings = target.getBrushSettings();
                    if (brushSettings != null) {
                        brushSettings.setSize(stroke.wrong
                                ? ((Number) secondaryBrushSize.getValue()).intValue()
                                : ((Number) primaryBrushSize.getValue()).intValue());
                    }
                }

                drawStroke(stroke.stroke, target);
            }

            // The answer layers stay transparent while nothing has been answered yet.
            if (!drawnStrokes.isEmpty()) {
                View primaryStroke = correctStrokesView;
                if (primaryStroke != null) {
                    primaryStroke.setAlpha(1.0f);
                }

                View activeHint = wrongStrokesView;
                if (activeHint != null) {
                    activeHint.setAlpha(1.0f);
                }

                View strokeOverlay1 = overlayLayout;
                if (strokeOverlay1 != null) {
                    strokeOverlay1.setAlpha(1.0f);
                }

                pushDrawnStrokes(false);
            }

            drawAllStrokes();
            // Ordinal 0 restarts the word through finishSession. Ordinal 1 keeps a chosen hint,
            // replaying it when canAdvance allows, or prepares a new one. Ordinals 2 to 4 lock the
            // buttons and rerun onAnswerStateChanged, which handles exactly those three. Ordinal 5
            // moves to the next word, 6 shows the revealed answer again, and 7 only locks the
            // buttons.
            switch (state.ordinal()) {
                case 0:
                    finishSession(null, null);
                    return;
                case 1:
                    resetButtons();
                    if (currentHint != null) {
                        if (canAdvance()) {
                            setButtonsEnabled(false, true);
                            startHintPlayback();
                            return;
                        }
                        setButtonsEnabled(false, true);
                        return;
                    }
                    prepareHint();
                    return;
                case 2:
                case 3:
                case 4:
                    setButtonsEnabled(false, true);
                    onAnswerStateChanged(null);
                    return;
                case 5:
                    setButtonsEnabled(false, true);
                    gameAnswer = false;
                    nextWord(null);
                    return;
                case 6:
                    failureHandled = true;
                    revealAnswer();
                    refreshButtons();
                    showNextButton();
                    return;
                case 7:
                    setButtonsEnabled(false, true);
                    return;
                default:
                    CrashReportTransformer.throwUnexpectedState();
                    return;
            }
        }

        // DelayedAction is posted after 100 ms with count and snapshotVersion; once count is 8 or
        // more nothing is posted and the redraw is abandoned.
        if (count < 8) {
            DelayedAction arg = new DelayedAction(count, 3, this, snapshotVersion);
            handler2.postDelayed(arg, 100L);
        }
    }

    /**
     * Restores full opacity and the default text colour on each answer button, then sets the
     * backgrounds.
     */
    public final void resetButtons() {
        for (Object button : answerButtons) {
            Button answerButton = (Button) button;
            answerButton.setAlpha(1.0f);
            answerButton.setTextColor(defaultTextColor);
        }

        int count = 0;
        if (buttonBackgrounds != null) {
            count = buttonBackgrounds.size();
        }

        int index = 0;
        // With fewer than two saved backgrounds, each button gets the default resource directly.
        // Otherwise button i animates from the default to entry i, and a missing entry falls back
        // to the default.
        if (count <= 1) {
            for (Button b : answerButtons) {
                b.setBackgroundResource(2131230805);
            }
        } else {
            for (Object b : answerButtons) {
                Button iconButton = (Button) b;
                int icon = 2131230805;
                if (buttonBackgrounds != null) {
                    Integer optionalIcon = (Integer) ListUtils.getOrNull(index, buttonBackgrounds);
                    if (optionalIcon != null) {
                        icon = optionalIcon;
                    }
                }
                animateButtonBackground(iconButton, 2131230805, icon);
                index++;
            }
        }

        refreshAnswerButtons();
    }

    /**
     * Returns to INITIALIZING and drops the replay, the typed characters, this word's error counts
     * and all layer contents before the superclass resets the round.
     */
    @Override
    public final void resetRound() {
        state = StrokeCountState.INITIALIZING;

        cancelPendingAnimation();

        StringBuilder sb = typedCharacters;
        sb.getClass();
        sb.setLength(0);

        removeCurrentStrokeCounts();
        resetDrawingState();
        super.resetRound();
    }

    /**
     * Disabled buttons are dimmed to 0.5 only when dimWhenDisabled is set. onStrokeAnswered passes
     * false after a correct answer, so the buttons stay opaque while locked.
     */
    public final void setButtonsEnabled(boolean areEnabled, boolean dimWhenDisabled) {
        inputLocked = !areEnabled;
        float alphaValue;
        if (!areEnabled && dimWhenDisabled) {
            alphaValue = 0.5f;
        } else {
            alphaValue = 1.0f;
        }

        for (Object b : answerButtons) {
            View answerButton = (View) b;
            answerButton.setClickable(areEnabled);
            answerButton.setAlpha(alphaValue);
        }
    }

    /**
     * gameLevel is set to 1 before the superclass call runs. The saved word position is then read
     * back; finishSession writes the same key in gameMode 1.
     */
    @Override
    public final void initThemeColors() {
        gameLevel = 1;
        super.initThemeColors();
        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        LogTag cachedKey = AppSettings2.keyCache;
        AppUtils4.getSettings().getClass();

        // The key is scoped by AppSettings2 and read from the MODULE_PREFERENCES store. Any
        // exception is printed and leaves position 0.
        String key = AppSettings2.scopedKey(this, "KEY_STROKE_COUNT_POSITION");
        key.getClass();

        int position = 0;
        try {
            position = new Preferences(this, "MODULE_PREFERENCES").getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        wordPosition = position;
    }

    /**
     * Starts a stepped replay: the frames go into animationSteps, and a StepTask with the speed is
     * posted. An empty frame list, as for a stroke with no start, calls onFinished at once without
     * posting anything.
     */
    public final void animateStroke(ProgressRange pr, DrawingView paintView, AnimationSpeed speed, ActionTask onFinished) {
        ArrayList steps = new ArrayList<>(buildAnimationSteps(pr, speed.repeats, speed.stride));
        animationSteps = steps;

        animationIndex = 0;
        if (steps.isEmpty()) {
            if (onFinished != null) {
                onFinished.invoke();
            }
            return;
        }

        // Snapshot of generation taken at start; resetDrawingState increments generation, so a
        // later comparison shows whether the drawing was reset since.
        animationGeneration = generation;
        animationView = paintView;
        animationCallback = onFinished;

        StepTask animation = new StepTask(11, this, speed);
        pendingAnimation = animation;
        handler2.post(animation);
    }

    /**
     * Shows the hint for the current stroke. The full guide animation of all strokes runs only for
     * the first stroke, with stroke animation enabled, and once per character through hintShown.
     * In every other case the answer buttons are enabled and playStrokeDemo shows the hint stroke.
     */
    public final void startHintPlayback() {
        if (currentHint == null) {
            return;
        }

        // Layers without size post StrokeCountRunnable 5 after 100 ms instead of drawing now.
        if (!areDrawingViewsReady()) {
            Runnable action = new StrokeCountRunnable(5, this);
            handler2.postDelayed(action, 100L);
            return;
        }

        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        if (!AppDataAccess.isStrokesAnimationEnabled(this) || strokeIndex != 0 || hintShown) {
            AppContainer.getInstance().getClass();
            if (!AppDataAccess.isStrokesAnimationEnabled(this)) {
                // With animation off, the guide is cleared and stays hidden.
                clearStrokeCanvas();
            }

            setButtonsEnabled(true, true);
            playStrokeDemo(0);
            return;
        }

        List strokes = getStrokes();
        if (strokeAnimating || strokes.isEmpty()) {
            setButtonsEnabled(true, true);
            playStrokeDemo(0);
            return;
        }

        if (!areDrawingViewsReady()) {
            Runnable action = new StrokeCountRunnable(5, this);
            handler2.postDelayed(action, 100L);
            return;
        }

        cancelPendingAnimation();
        // Buttons stay locked and dimmed until animateStrokeList reaches the end of the list.
        setButtonsEnabled(false, true);
        clearDrawingView();
        clearStrokeCanvas();

        // Set before the animation starts, so a later call for this character takes the demo
        // branch above.
        hintShown = true;
        strokeAnimating = true;

        View overlay = guideView;
        if (overlay != null) {
            overlay.setAlpha(overlayAlpha);
        }

        animateStrokeList(0, strokes);
    }

    /**
     * Removes the posted StepTask and clears the replay fields. The completion callback is dropped
     * without being run, so work chained on it, such as the next stroke of animateStrokeList, does
     * not happen.
     */
    public final void cancelPendingAnimation() {
        StepTask pending = pendingAnimation;
        if (pending != null) {
            handler2.removeCallbacks(pending);
        }

        pendingAnimation = null;
        animationSteps.clear();

        animationIndex = 0;
        animationView = null;
        animationCallback = null;
    }

    /**
     * Without animation, or when the view isn't visible, the text is set at once and the view is
     * shown.
     */
    public final void showMessage(String message, boolean animate) {
        TextView messageView = this.messageView;
        if (messageView == null) {
            return;
        }

        int mV = ++messageVersion;
        messageView.setAlpha(1.0f);
        // Otherwise a changed text hides the view, and ViewUpdateTask sets it after 350 ms,
        // carrying the version taken here; each later call raises messageVersion. The same text
        // leaves the view as it is.
        if (!animate || messageView.getVisibility() != 0) {
            messageView.setText(message);
            messageView.setVisibility(0);
            return;
        }

        CharSequence text = messageView.getText();
        String currentMessage = text != null ? text.toString() : null;
        if (!AppUtils5.areEqual(currentMessage, message)) {
            messageView.setVisibility(4);

            ViewUpdateTask updateTask = new ViewUpdateTask(mV, this, messageView, message, 2);
            handler2.postDelayed(updateTask, 350L);
        }
    }

    /**
     * Puts the prompt back only when no word message is showing and the view is visible and not
     * fully transparent.
     */
    public final void resetMessageText() {
        TextView messageView = this.messageView;
        if (messageView == null) {
            return;
        }

        if (!hasMessage && messageView.getVisibility() == 0 && !(messageView.getAlpha() <= 0.0f)) {
            messageView.setText(getString(2131711044));
        }
    }

    /**
     * The guide's target alpha is overlayAlpha when stroke animation is on and the character has
     * strokes, otherwise 0. With fadeIn the change is animated from the current alpha with a
     * duration argument of 250; without it the alpha is set directly.
     */
    public final void setOverlayVisible(boolean fadeIn) {
        View stroke = guideView;
        if (stroke == null) {
            return;
        }

        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        float alpha;
        if (AppDataAccess.isStrokesAnimationEnabled(this)) {
            List strokes = getStrokes();
            if (!strokes.isEmpty()) {
                alpha = overlayAlpha;
                if (!fadeIn) {
                    stroke.setAlpha(alpha);
                    return;
                }
                AnimationsProvider.animateAlpha(stroke, stroke.getAlpha(), alpha, alpha, 250, 0, 1);
                return;
            }
        }

        alpha = 0.0f;

        if (!fadeIn) {
            stroke.setAlpha(alpha);
        } else {
            AnimationsProvider.animateAlpha(stroke, stroke.getAlpha(), alpha, alpha, 250, 0, 1);
        }
    }

    /**
     * Caches strokeView's BrushSettings after the superclass call, then gives it the shared colour
     * and width and the hint-stroke size; with no strokeView the cache becomes null.
     */
    @Override
    public final void applyBrushSettings() {
        super.applyBrushSettings();

        if (strokeView != null) {
            strokeBrushSettings = strokeView.getBrushSettings();
        } else {
            strokeBrushSettings = null;
        }

        if (strokeBrushSettings != null) {
            strokeBrushSettings.setColor(brushColor);
        }

        if (strokeBrushSettings != null) {
            strokeBrushSettings.setWidth(brushWidth);
        }

        if (strokeBrushSettings != null) {
            strokeBrushSettings.setSize(((Number) defaultBrushSize.getValue()).intValue());
        }
    }

    @Override
    public final boolean hasDrawingLayer() {
        return true;
    }

    @Override
    public final void onGameEnd() {
        super.onGameEnd();

        BaseGameActivity.setupViews(this, false, 5);
    }

    /**
     * Rebuilds a round saved by onSaveInstanceState. Without a saved bundle or a recognised state,
     * the game restarts instead.
     */
    @Override
    public final void restoreState(Bundle groupConfig) {
        ParcelableKeyset bundle = AppUtils2.restoreRoundState(groupConfig);
        String definition = null;
        StrokeCountState savedState = null;
        if (bundle != null) {
            savedState = bundle.getState();
        }

        if (bundle == null || savedState == null) {
            restartGame();
            return;
        }

        super.restoreState(groupConfig);
        boolean unlocked = true;
        // Computed before the word and state are restored; RestoreTask receives it at the end.
        boolean wordFinished = savedState == StrokeCountState.WORD_COMPLETED && !isGameFinished() && !isRoundOver();

        int restoredWordId = bundle.wordId;
        wordId = restoredWordId;
        wordPosition = bundle.position;
        currentWord = WordLookup.findWord(this, restoredWordId, dictionaryType);
        // dictionaryType is used for the lookup first, then replaced with the level of the list
        // entry at the saved position.
        dictionaryType = ((WordListItem) words.get(wordPosition)).level;
        loadStrokes();
        // Example: a saved index of 7 with five strokes becomes 4; with no strokes it becomes 0.
        strokeIndex = MiscUtils2.clamp(bundle.strokeIndex, 0, Math.max(0, getStrokes().size() - 1));

        SavedHint outgoingHint = bundle.hint;
        StrokeHint updatedHint;
        if (outgoingHint != null) {
            ProgressRange correctedStroke = outgoingHint.target.toProgressRange();
            ProgressRange correctAnswer = outgoingHint.shownStroke.toProgressRange();
            boolean isCorrect = outgoingHint.correct;
            // The mistake is matched by enum name, and a name with no match falls back to NONE.
            Iterator it = StrokeMistake.ALL.iterator();
            Object answer;
            do {
                if (!it.hasNext()) {
                    answer = null;
                    break;
                }
                answer = it.next();
            } while (!AppUtils5.areEqual(((StrokeMistake) answer).name(), outgoingHint.mistake));

            StrokeMistake finalAnswer = (StrokeMistake) answer;
            if (finalAnswer == null) {
                finalAnswer = StrokeMistake.NONE;
            }

            updatedHint = new StrokeHint(
                correctedStroke,
                correctAnswer,
                isCorrect,
                finalAnswer
            );
        } else {
            updatedHint = null;
        }

        currentHint = updatedHint;

        ArrayList savedStrokes = bundle.drawnStrokes;
        ArrayList restoredStrokes = new ArrayList<>(CollectionUtils.sizeOrDefault(savedStrokes, 10));
        for (Object d : savedStrokes) {
            SavedDrawnStroke drawn = (SavedDrawnStroke) d;
            restoredStrokes.add(new DrawnStroke(drawn.stroke.toProgressRange(), drawn.wrong));
        }
        drawnStrokes = new ArrayList<>(restoredStrokes);

        LinkedHashMap strokes = new LinkedHashMap<>();
        for (Object c : bundle.strokeCounts) {
            SavedStrokeCount count = (SavedStrokeCount) c;
            strokes.put(count.key, new StrokeStats(count.correct, count.wrong));
        }
        strokeCounts = strokes;

        state = savedState;
        hintShown = bundle.hintShown;
        hasMessage = bundle.hasMessage;
        failureHandled = savedState == StrokeCountState.HANZI_FAILED;
        // Only WAITING_FOR_ANSWER restores with input open; every other state restores with input
        // locked.
        inputLocked = savedState == StrokeCountState.WAITING_FOR_ANSWER ? false : unlocked;

        setGameName("StrokeCount");
        updateProgress();
        restoreViews();

        String currentCharacter = getCurrentCharacter();
        if (currentCharacter != null) {
            WordEntry2 word = currentWord;
            if (word != null) {
                TextView hanziText = hanziView;
                hanziText.getClass();
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                renderCharacterSpans(currentCharacter, word, hanziText, AppDataAccess.isStrokesAnimationEnabled(this));
                View hanziContainer = hanziView;
                if (hanziContainer != null) {
                    hanziContainer.setVisibility(0);
                }
            }
        }
        // The word message comes back only when the word has a translation; with hasMessage false
        // the prompt is shown instead.
        if (hasMessage) {
            WordEntry2 word = currentWord;
            if (word != null) {
                definition = word.translation;
            }
            if (word != null && definition != null) {
                showMessage(Strings.concat("[", pinyinOf(word), "] ", definition), false);
            }
        } else {
            hasMessage = false;
            String promptString = getString(2131711044);
            promptString.getClass();
            showMessage(promptString, false);
        }

        // The remaining resumption runs in RestoreTask on a later main-loop turn, after the views
        // set above are in place.
        if (!gameOver) {
            RestoreTask arg = new RestoreTask(wordFinished, this);
            handler2.post(arg);
        }
    }

    /**
     * The round settings are set before the superclass call. timed is set after it, so it ends up
     * true whatever the superclass assigns.
     */
    @Override
    public final void configureGame() {
        questionsPerRound = 9;
        secondsPerRound = 30;
        timePlayedKey = "TIME_PLAYED_STROKE_COUNT";
        gameTypeId = 3;
        super.configureGame();
        timed = true;
    }

    /**
     * Shows the tutorial dialog only when the TUTORIAL_CONTADOR_TRAZOS flag is set; its HTML is
     * built from this game's time-played, correct and wrong counter keys.
     */
    @Override
    public final void onTutorialRequested() {
        prepareTutorial();

        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        if (AppDataAccess.isFlagSet(this, "TUTORIAL_CONTADOR_TRAZOS")) {
            AppContainer.getInstance().getClass();

            showTutorialDialog(
                0,
                "",
                2131231579,
                "",
                AppDataAccess.buildCombinedHtml(this, "TIME_PLAYED_STROKE_COUNT", "CONTADOR_ACIERTOS_STROKE_COUNT",
                        "CONTADOR_FALLOS_STROKE_COUNT"),
                500
            );
        }
    }

    @Override
    public final void loadContent() {
        ViewActionCoroutine coroutine = new ViewActionCoroutine(this, null, 28);
        CoreUtils.launch(scope, null, null, coroutine, 3);
    }

    /**
     * Locks the buttons and posts StrokeCountRunnable 8 after 750 ms.
     */
    @Override
    public final void onWordFinished() {
        setButtonsEnabled(false, true);
        StrokeCountRunnable arg = new StrokeCountRunnable(8, this);
        handler2.postDelayed(arg, 750L);
    }

    /**
     * Example: one stroke gives "1 " plus the singular label, and five strokes give "5 " plus the
     * plural label. Zero strokes also take the plural form.
     */
    @Override
    public final String buildHintText(WordListItem buttonData, StrokeSet strokeList) {
        // Get the number of strokes from the stroke list
        strokeList.getClass();
        int strokeCount = strokeList.strokes.size();

        // If there is only one stroke, use the singular stroke label
        if (strokeCount == 1) {
            return Strings.concat("1 ", getString(2131711069));
        }

        // Otherwise, build the plural string using the strokes label resource
        StringBuilder sb = new StringBuilder();
        sb.append(strokeCount).append(" ");
        sb.append(getString(2131711068));

        return sb.toString();
    }

    /**
     * Animates the stroke at startIndex on the guide layer and hands NextStrokeCallback the list
     * and the index. Once startIndex reaches the list size the sequence is over: the guide alpha
     * is set without fading, the buttons are enabled and the hint stroke is demonstrated.
     */
    public final void animateStrokeList(final int startIndex, final List strokes) {
        if (startIndex >= strokes.size()) {
            strokeAnimating = false;
            setOverlayVisible(false);
            setButtonsEnabled(true, true);
            playStrokeDemo(0);
            return;
        }

        ProgressRange currentStroke = (ProgressRange) strokes.get(startIndex);

        DrawingView overlayView = guideView;
        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        boolean strokesAnimationEnabled = AppDataAccess.isStrokesAnimationEnabled(this);
        // With stroke animation off, the fixed AnimationSpeed(slowStepSize, 1, 4) replaces the
        // user's speed.
        AnimationSpeed animationSpeed = strokesAnimationEnabled ? getAnimationSpeed() : new AnimationSpeed(slowStepSize, 1, 4);

        animateStroke(currentStroke, overlayView, animationSpeed, new NextStrokeCallback(this, strokes, startIndex));
    }

    /**
     * Loads the next word and starts its first stroke. query or mode select a specific word, and
     * nextRandomWord selects a random one. It returns early when the superclass ends the game, the
     * list stays empty after reloading, selection fails or the word cannot be looked up.
     */
    @Override
    public final void finishSession(String query, Integer mode) {
        ArrayList list = words;

        super.finishSession(query, mode);

        if (gameOver) {
            return;
        }

        try {
            state = StrokeCountState.INITIALIZING;
            setGameName("StrokeCount");

            if (list.isEmpty()) {
                reloadCharacters();
                if (list.isEmpty()) {
                    tag.getClass();
                    return;
                }
            }

            cancelPendingAnimation();
            resetDrawingState();

            int previousWordId = wordId;
            // A previous id of -1 forces the new-word branch below on the first load or after a
            // completed word, even when the same id comes up again.
            if (firstLoad || isWordCompleted) {
                previousWordId = -1;
            }

            isWordCompleted = false;

            // searched is true for any explicit or random selection; such selections report
            // success or failure through confirmWordFound.
            boolean searched = nextRandomWord || mode != null || (query != null && query.length() != 0);

            if (mode == null && (query == null || query.length() == 0)) {
                if (nextRandomWord) {
                    logGameEvent(1, "StrokeCount");
                    nextRandomWord = false;
                    wordPosition = positionOf(wordId);
                }
            } else {
                logGameEvent(1, "StrokeCount");
                if (selectWord(query, mode, gameLevel)) {
                    wordPosition = positionOf(wordId);
                } else {
                    nextRandomWord = false;
                    wordPosition = positionOf(wordId);
                }
            }

            // An explicit selection stops here when canSelectWord refuses it.
            if (searched && !canSelectWord()) {
                return;
            }

            WordListItem soundItem = (WordListItem) ListUtils.getOrNull(wordPosition, list);
            if (soundItem == null || (searched && soundItem.id != wordId)) {
                if (searched) {
                    BaseGameActivity.confirmWordFound(this, false, null, null, 6);
                }
                tag.getClass();
                return;
            }

            wordId = soundItem.id;
            WordEntry2 loadedWord = WordLookup.findWord(this, soundItem.id, dictionaryType);
            if (searched ? !BaseGameActivity.confirmWordFound(this, loadedWord != null, null, null, 6) : loadedWord == null) {
                return;
            }

            // Error counts for a word are kept while it is retried and dropped only when another
            // word comes.
            if (wordId != previousWordId) {
                removeCurrentStrokeCounts();
            }

            // In gameMode 1 the position is saved under the same key that initThemeColors reads; a
            // write failure is only printed.
            if (gameMode == 1) {
                Object lock = AppDataAccess.lock;
                AppDataAccess dataAccess = AppContainer.getInstance();
                int positionToSave = wordPosition;
                dataAccess.getClass();
                LogTag cachedKey = AppSettings2.keyCache;
                AppUtils4.getSettings().getClass();
                String key = AppSettings2.scopedKey(this, "KEY_STROKE_COUNT_POSITION");
                key.getClass();
                try {
                    new Preferences(this, "MODULE_PREFERENCES").putInt(positionToSave, key);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            dictionaryType = ((WordListItem) list.get(wordPosition)).level;
            // QuestionActivity follows the word's characters under its own names for the place and the word.
            wordIndex = wordPosition;
            chineseCharacterState = loadedWord;
            loadStrokes();

            strokeIndex = 0;
            View scoreView = scoreLabel;
            if (scoreView != null && scoreView.getVisibility() == 0) {
                View scoreView1 = scoreLabel;
                if (scoreView1 != null) {
                    scoreView1.setVisibility(4);
                }
            }

            View bonusView = bonusLabel;
            if (bonusView != null && bonusView.getVisibility() == 0) {
                View bonusView1 = bonusLabel;
                if (bonusView1 != null) {
                    bonusView1.setVisibility(4);
                }
            }

            updateCounters();

            // For the same word, the prompt and the character are shown again at once. For a new
            // word, the message and the character are hidden, StrokeCountRunnable 1 is posted
            // after 500 ms, and the per-word counters restart.
            if (wordId == previousWordId) {
                WordEntry2 word = currentWord;
                if ((word != null ? word.translation : null) != null) {
                    String character = getCurrentCharacter();
                    WordEntry2 word1 = currentWord;
                    if (character != null && character.length() != 0 && word1 != null) {
                        hasMessage = false;
                        String prompt = getString(2131711044);
                        prompt.getClass();
                        showMessage(prompt, false);

                        TextView hanziText = hanziView;
                        hanziText.getClass();
                        Object lock = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        renderCharacterSpans(character, word1, hanziText, AppDataAccess.isStrokesAnimationEnabled(this));

                        View hanziContainer = hanziView;
                        if (hanziContainer != null) {
                            hanziContainer.setVisibility(0);
                        }
                    }
                }
            } else {
                TextView messageText = messageView;

                if (messageText != null) {
                    int version = ++messageVersion;
                    messageText.setAlpha(1.0f);
                    if (messageText.getVisibility() == 0) {
                        messageText.setVisibility(4);
                        // When the old message was visible, RetryTask with the new version runs
                        // after 350 ms; otherwise hasMessage is cleared now.
                        handler2.postDelayed(new RetryTask(version, this), 350L);
                    } else {
                        messageText.setVisibility(4);
                        hasMessage = false;
                    }
                }

                View hanziText = hanziView;
                if (hanziText != null) {
                    hanziText.setVisibility(4);
                }

                currentWord = loadedWord;
                handler2.postDelayed(new StrokeCountRunnable(1, this), 500L);

                updateProgress();
                answerCounter = 0;
                firstAttempt = true;

                LogTag trophyState = AchievementTrophy.sharedState;
                AchievementTrophy trophy = AdProvider.getInstance();
                TextView feedback = feedbackText;
                trophy.getClass();
                AchievementTrophy.hideAfterDelay(feedback);

                if (isTutorialActive("TUTORIAL_CONTADOR_TRAZOS")) {
                    handler2.postDelayed(new StrokeCountRunnable(2, this), 500L);
                }

                firstLoad = false;
            }

            // Ends with the buttons locked and the guide drawn. prepareHint then chooses the hint,
            // and startHintPlayback unlocks the buttons when canAdvance allows.
            resetMessageText();
            resetButtons();
            setButtonsEnabled(false, true);
            drawAllStrokes();
            prepareHint();
        } catch (Exception e) {
            e.printStackTrace();
            LogTag scheduler = AnalyticsLogger.scheduler;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            String gameTag = tag;
            logger.getClass();
            AnalyticsLogger.logAppErrorDescription(this, gameTag);
        }
    }

    /**
     * Makes all answer layers opaque and draws the stroke on the wrong or correct layer with that
     * layer's brush size.
     */
    public final void showStroke(ProgressRange pr, boolean isWrongStroke, boolean animate, ActionTask onAnimationFinished) {
        clearDrawingView();

        View correctView = correctStrokesView;
        if (correctView != null) {
            correctView.setAlpha(1.0f);
        }
        View wrongView = wrongStrokesView;
        if (wrongView != null) {
            wrongView.setAlpha(1.0f);
        }
        View overlay = overlayLayout;
        if (overlay != null) {
            overlay.setAlpha(1.0f);
        }

        DrawingView paintView;
        if (isWrongStroke) {
            paintView = wrongStrokesView;
        } else {
            paintView = correctStrokesView;
        }

        if (paintView != null) {
            BrushSettings brushSettings = paintView.getBrushSettings();
            if (brushSettings != null) {
                if (isWrongStroke) {
                    brushSettings.setSize(((Number) secondaryBrushSize.getValue()).intValue());
                } else {
                    brushSettings.setSize(((Number) primaryBrushSize.getValue()).intValue());
                }
            }
        }

        // With animate, the replay runs and MultiTask 24 wraps onAnimationFinished. Without it,
        // the stroke is drawn at once, labels are rebuilt with the latest one animated, and the
        // callback runs right away.
        if (animate) {
            MultiTask combinedAction = new MultiTask(24, this, onAnimationFinished);
            animateStroke(pr, paintView, getAnimationSpeed(), combinedAction);
            return;
        }

        drawStroke(pr, paintView);
        pushDrawnStrokes(true);

        if (onAnimationFinished != null) {
            onAnimationFinished.invoke();
        }
    }

    /**
     * Binds the toolbar Lottie views and loads each one's asset; the visibility button is dimmed
     * to 0.25 while stroke animation is off.
     */
    @Override
    public final void bindAnimations() {
        super.bindAnimations();

        audioButton = (LottieAnimationView) findViewById(2131296842);
        refreshButton = (LottieAnimationView) findViewById(2131296856);
        ttsButton = (LottieAnimationView) findViewById(2131296885);
        playStrokesButton = (LottieAnimationView) findViewById(2131296845);
        visibilityButton = (LottieAnimationView) findViewById(2131296908);
        strokeSpeedButton = (LottieAnimationView) findViewById(2131296893);

        AnimationHelper animationTask = AnimationHelper.INSTANCE;
        LottieAnimationView animationView;

        animationView = playStrokesButton;
        AnimationHelper.loadAnimation(animationScope, 0, animationView, "animations/buttons/btn_play_strokes.json");

        animationView = visibilityButton;
        AnimationHelper.loadAnimation(animationScope, 0, animationView, "animations/buttons/btn_visibility.json");

        animationView = strokeSpeedButton;
        AnimationHelper.loadAnimation(animationScope, 0, animationView, "animations/buttons/btn_stroke_speed.json");

        animationView = audioButton;
        AnimationHelper.loadAnimation(animationScope, 0, animationView, "animations/buttons/btn_headphones.json");

        animationView = refreshButton;
        AnimationHelper.loadAnimation(animationScope, 0, animationView, "animations/buttons/btn_refresh.json");

        View visibilityView = visibilityButton;
        if (visibilityView != null) {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            visibilityView.setAlpha(AppDataAccess.isStrokesAnimationEnabled(this) ? 1.0f : 0.25f);
        }
    }

    /**
     * Example: word 42, character X, first stroke and a correct answer give
     * stroke_order|42|X|1|1|strokeOrderThisStrokeIsCorrect. The stroke number is strokeIndex + 1,
     * and a missing character is recorded as empty.
     */
    public final String buildRecordString(StrokeHint hint, boolean isCorrect) {
        String currentCharacter = getCurrentCharacter();
        String character = currentCharacter == null ? "" : currentCharacter;

        // A correct answer always records the correct-stroke key, otherwise the hint's mistake
        String messageKey = isCorrect ? "strokeOrderThisStrokeIsCorrect" : strokeOrderMessageKey(hint);

        // Join everything into one pipe-delimited string
        return ListUtils.joinToString(ListUtils2.listOf(new String[]{
                "stroke_order",
                String.valueOf(wordId),
                character,
                String.valueOf(strokeIndex + 1),
                isCorrect ? "1" : "0",
                messageKey
            }),
            "|",
            null,
            null,
            null,
            62
        );
    }

    /**
     * True only while the game runs, the activity is visible and neither the reward view nor the
     * view looked up by id is showing. prepareHint and resumeState use it to decide whether to
     * play the hint now.
     */
    public final boolean canAdvance() {
        View rewardView = this.rewardView;
        boolean isRewardShown = rewardView != null && rewardView.getVisibility() == 0;

        View otherView = findViewById(2131297123);
        boolean isOtherViewShown = otherView != null && otherView.getVisibility() == 0;

        return !gameOver && activityVisible && !isRewardShown && !isOtherViewShown;
    }

    /**
     * Clears only the top hint layer; the guide and answer layers are untouched.
     */
    public final void clearDrawingView() {
        DrawingView drawingView = strokeView;
        if (drawingView != null) {
            drawingView.clear();
        }
        View activeView = strokeView;
        if (activeView != null) {
            activeView.invalidate();
        }
    }

    /**
     * Drops every count whose key starts with the current word id and a dash. Example: for word
     * 42, the key 42-3-X is removed, while 421-0-Y stays because the dash is part of the prefix.
     */
    public final void removeCurrentStrokeCounts() {
        String currentWordKey = wordId + "-";
        LinkedHashMap filteredMap = strokeCounts;
        AbstractMap newMap = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            if (!StringUtils.startsWith((String) entry.getKey(), currentWordKey, false)) {
                newMap.put(entry.getKey(), entry.getValue());
            }
        }

        strokeCounts = new LinkedHashMap<>(newMap);
    }

    /**
     * Clears all per-character progress: answered strokes, hint, replay, every layer and the
     * labels. It returns to stroke 0 with input open.
     */
    public final void resetDrawingState() {
        state = StrokeCountState.INITIALIZING;
        // Raised first, so anything comparing it with animationGeneration sees the reset.
        generation++;
        drawnStrokes.clear();

        currentHint = null;
        cancelPendingAnimation();
        clearDrawingView();
        clearStrokeCanvas();

        DrawingView primaryStrokeLayer = correctStrokesView;
        if (primaryStrokeLayer != null) {
            primaryStrokeLayer.clear();
        }
        View primaryStrokeView = correctStrokesView;
        if (primaryStrokeView != null) {
            primaryStrokeView.invalidate();
        }

        DrawingView hintLayer = wrongStrokesView;
        if (hintLayer != null) {
            hintLayer.clear();
        }
        View hintView = wrongStrokesView;
        if (hintView != null) {
            hintView.invalidate();
        }

        StrokeLabeler labeler = strokeOverlay;
        if (labeler != null) {
            labeler.removeViews(false);
        }

        View primaryStrokeView2 = correctStrokesView;
        if (primaryStrokeView2 != null) {
            primaryStrokeView2.setAlpha(0.0f);
        }
        View hintView2 = wrongStrokesView;
        if (hintView2 != null) {
            hintView2.setAlpha(0.0f);
        }
        View overlayView = overlayLayout;
        if (overlayView != null) {
            overlayView.setAlpha(0.0f);
        }

        strokeIndex = 0;
        inputLocked = false;
        failureHandled = false;
        strokeAnimating = false;
        hintShown = false;
    }

    /**
     * Empties the guide layer and hides it; setOverlayVisible or startHintPlayback make it visible
     * again.
     */
    public final void clearStrokeCanvas() {
        DrawingView guide = guideView;
        if (guide != null) {
            guide.clear();
        }

        View activeStrokeView = guideView;
        if (activeStrokeView != null) {
            activeStrokeView.invalidate();
        }

        activeStrokeView = guideView;
        if (activeStrokeView != null) {
            activeStrokeView.setAlpha(0.0f);
        }
    }

    /**
     * After the superclass call and the control update, StrokeCountRunnable 6 is posted under the
     * same condition as in onContentLoaded.
     */
    @Override
    public final void onGameReady() {
        super.onGameReady();
        updateControls(true);
        if (viewsReady && !gameOver) {
            StrokeCountRunnable arg = new StrokeCountRunnable(6, this);
            handler2.post(arg);
        }
    }

    /**
     * Binds this game's views before calling the superclass, then sets up the toolbar and hides
     * the controls this game doesn't use.
     */
    @Override
    public final void bindViews11() {
        dotsText = (TextView) findViewById(2131296934);
        feedbackText = (TextView) findViewById(2131297966);
        topLabel = (TextView) findViewById(2131297521);
        bottomLabel = (TextView) findViewById(2131297713);
        hanziView = (TextView) findViewById(2131297729);
        progressView = (CircleProgressView) findViewById(2131297932);
        scoreLabel = (TextView) findViewById(2131296829);
        bonusLabel = (TextView) findViewById(2131296841);

        answerButton1 = (Button) findViewById(2131296921);
        answerButton2 = (Button) findViewById(2131296922);
        answerButton3 = (Button) findViewById(2131296923);
        answerButton4 = (Button) findViewById(2131296924);

        // Only the first two answer buttons take part; filterNotNull drops any missing from the
        // layout, and buttons 3 and 4 are hidden below.
        answerButtons = (Button[]) ArrayUtils2.filterNotNull(new Button[]{answerButton1, answerButton2}).toArray(new Button[0]);

        strokeView = (DrawingView) findViewById(2131297099);
        // The layers under it: the character's guide, the strokes judged right and those judged wrong.
        guideView = (DrawingView) findViewById(2131297101);
        correctStrokesView = (DrawingView) findViewById(2131297100);
        wrongStrokesView = (DrawingView) findViewById(2131297102);

        FrameLayout activeOverlayLayout = (FrameLayout) findViewById(2131296346);
        overlayLayout = activeOverlayLayout;

        // The label overlay exists only when its frame is in the layout.
        strokeOverlay = activeOverlayLayout != null ? new StrokeLabeler(this, activeOverlayLayout) : null;
        touchBlocker = findViewById(2131297097);

        View topView = topLabel;
        if (topView != null) {
            topView.setVisibility(8);
        }

        View bottomView = bottomLabel;
        if (bottomView != null) {
            bottomView.setVisibility(8);
        }

        TextView topText = topLabel;
        if (topText != null) {
            topText.setTextColor(0);
        }

        TextView bottomText = bottomLabel;
        if (bottomText != null) {
            bottomText.setTextColor(0);
        }

        TextView[] regularTextViews = {
            messageView,
            answerButton1,
            answerButton2,
            answerButton3,
            answerButton4,
            feedbackText,
            resultView
        };
        Typeface regularTypeface = AppUtils.fontRegular;
        int index = 0;
        // Walks the seven views above; setTypefaceIfPresent is handed null entries as they are.
        while (index < 7) {
            MiscUtils2.setTypefaceIfPresent(regularTextViews[index], regularTypeface);
            index += 1;
        }

        ArrayList mediumTextViews = ListUtils2.arrayListOf(
            new TextView[]{
                scoreLabel,
                bonusLabel
            }
        );
        Typeface mediumTypeface = AppUtils.fontMedium;
        index = 0;
        while (index < mediumTextViews.size()) {
            TextView textView = (TextView) mediumTextViews.get(index);
            MiscUtils2.setTypefaceIfPresent(textView, mediumTypeface);
            index++;
        }

        super.bindViews11();
        setToolbar(getString(2131711038), 2131231598);
        setupToolbarButtons();
        setupFooter();
        refreshButtons();

        ImageView headerImage = this.headerImage;
        String labelText = getString(2131711038);
        labelText.getClass();

        setHeaderTitle(headerImage, labelText, AppUtils5.titleColor(this));
        View view = touchBlocker;
        if (view != null) {
            // The blocker view consumes touches through BlockingTouchListener.
            view.setOnTouchListener(new BlockingTouchListener());
        }

        View loc1 = answerButton3;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = answerButton4;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = dotsText;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = (LottieAnimationView) findViewById(2131296791);
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = sentenceSpeakerButton;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = wordSpeakerButton;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = (LottieAnimationView) findViewById(2131296915);
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = (LottieAnimationView) findViewById(2131296894);
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = (LottieAnimationView) findViewById(2131296864);
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = wordInfoButton;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = levelView;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = levelView2;
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = (LottieAnimationView) findViewById(2131296908);
        if (loc1 != null) {
            loc1.setVisibility(8);
        }

        loc1 = playStrokesButton;
        if (loc1 != null) {
            loc1.setVisibility(0);
        }

        loc1 = strokeSpeedButton;
        if (loc1 != null) {
            loc1.setVisibility(0);
            loc1.setEnabled(true);
            loc1.setClickable(true);
        }

        loc1 = visibilityButton;
        if (loc1 != null) {
            loc1.setVisibility(0);
        }

        loc1 = audioButton;
        if (loc1 != null) {
            loc1.setVisibility(0);
        }

        loc1 = refreshButton;
        if (loc1 != null) {
            loc1.setVisibility(0);
        }

        loc1 = visibilityButton;
        if (loc1 != null) {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            loc1.setAlpha(AppDataAccess.isStrokesAnimationEnabled(this) ? 1.0f : 0.25f);
        }

        resetMessageText();

        // The two answer buttons get their labels here, before resetButtons applies colours and
        // backgrounds.
        TextView firstButton = answerButton1;
        if (firstButton != null) {
            firstButton.setText(getString(2131711048));
        }

        TextView secondButton = answerButton2;
        if (secondButton != null) {
            secondButton.setText(getString(2131711043));
        }

        resetButtons();
    }

    /**
     * Accepts a saved round only when its state is recognised and the word list still has the
     * saved word id at the saved position. In gameMode 1 the list is reloaded first, so positions
     * refer to the current list.
     */
    @Override
    public final boolean canRestoreState(Bundle state) {
        ParcelableKeyset gameState = AppUtils2.restoreRoundState(state);
        if (gameState != null && gameState.getState() != null) {
            if (gameMode == 1) {
                reloadCharacters();
            }

            ArrayList list = words;
            WordListItem soundItem = (WordListItem) ListUtils.getOrNull(gameState.position, list);
            if (soundItem != null && soundItem.id == gameState.wordId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Advances the state machine after a stroke's feedback. Ordinal 2 moves to the next stroke:
     * the index goes up, the hint is cleared, the state returns to waiting, and
     * StrokeCountRunnable 7 runs after 150 ms. Ordinal 3 ends the character through
     * onCharacterTapped and marks the word completed when that finishes it. Ordinal 4 fails the
     * character. Other ordinals do nothing.
     */
    public final void onAnswerStateChanged(Button button) {
        switch (state.ordinal()) {
            case 2:
                strokeIndex++;
                currentHint = null;
                state = StrokeCountState.WAITING_FOR_ANSWER;
                Runnable arg = new StrokeCountRunnable(7, this);
                handler2.postDelayed(arg, 150L);
                return;
            case 3:
                // The lookup only feeds a log call; its result is not used further.
                if ((StrokeStats) strokeCounts.get(getBuildStrokeKey()) != null) {
                    getCurrentCharacter();
                    tag.getClass();
                }

                state = StrokeCountState.WAITING_FOR_NEXT_HANZI;
                onCharacterTapped(button);

                if (isWordCompleted) {
                    state = StrokeCountState.WORD_COMPLETED;
                }
                return;
            case 4:
                state = StrokeCountState.HANZI_FAILED;
                int failedWordId = wordId;
                if (!failureHandled) {
                    // The failure is handled once. Typed characters and answer flags are cleared,
                    // the word is marked failed, hanzi colours follow the setting, and the answer
                    // is revealed with the next button.
                    failureHandled = true;

                    StringBuilder sb = typedCharacters;
                    sb.getClass();
                    sb.setLength(0);

                    gameAnswer = false;
                    isWordCompleted = false;

                    markWordFailed(failedWordId);

                    Object lock = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    colorHanzi = AppDataAccess.isHanziColorEnabled(this);

                    refreshHanziColors();

                    revealAnswer();
                    refreshButtons();
                    showNextButton();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Cancels the replay before the superclass handles the change. It then waits for the next
     * pre-draw of the correct layer, when sizes are known, to run UiUpdateTask with the new
     * version. resumeState drops any call whose snapshotVersion is older than configVersion.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        cancelPendingAnimation();
        strokeAnimating = false;

        super.onConfigurationChanged(configuration);

        int version = ++configVersion;
        View correctView = correctStrokesView;
        if (correctView == null) {
            return;
        }

        OneShotPreDrawListener.add(correctView, new UiUpdateTask(correctView, version, this, 1));
        correctView.requestLayout();
    }

    /**
     * The tutorial presenter, tag and layout are set before super.onCreate runs. Afterwards the
     * brushes get their sizes, the guide starts transparent, and all four drawing layers are made
     * non-clickable and non-focusable.
     */
    @Override
    public final void onCreate(Bundle state) {
        initWindow();
        drawingGame = true;
        screenMode = 1;

        AccountPurchasePresenter tutorialConfig = new StrokeCountTutorial(this);
        tutorialConfig.enabled = true;
        tutorialConfig.screenName = StrokeCountTutorial.class.getSimpleName();
        tutorialConfig.tutorialKey = "TUTORIAL_CONTADOR_TRAZOS";
        presenter = tutorialConfig;
        tag = "StrokeCountGameView";

        initLayout();
        setContentView(2131492920);
        super.onCreate(state);

        applyBrushSettings();

        BrushSettings brush = guideBrush;
        if (brush != null) {
            brush.setSize(((Number) hintBrushSize.getValue()).intValue());
        }

        BrushSettings primaryBrush = correctBrush;
        if (primaryBrush != null) {
            primaryBrush.setSize(((Number) primaryBrushSize.getValue()).intValue());
        }

        BrushSettings hintBrush = strokeBrushSettings;
        if (hintBrush != null) {
            hintBrush.setSize(((Number) defaultBrushSize.getValue()).intValue());
        }

        View guide = guideView;
        if (guide != null) {
            guide.setAlpha(0.0f);
        }

        List drawingLayers = ListUtils2.listOf(new DrawingView[]{
            guideView,
            correctStrokesView,
            wrongStrokesView,
            strokeView
        });
        // Only the synthetic events sent by dispatchPointTouch draw on these layers in this class.
        for (Object layer : drawingLayers) {
            View stroke = (DrawingView) layer;
            if (stroke != null) {
                stroke.setClickable(false);
            }

            if (stroke != null) {
                stroke.setFocusable(false);
            }
        }
    }

    /**
     * Raising configVersion and destroyCount2 makes any pending redraw or load result fail its
     * version check; all queued handler work is then removed.
     */
    @Override
    public final void onDestroy() {
        configVersion++;
        destroyCount2++;
        cancelPendingAnimation();
        handler2.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Remembers whether a replay was running; the replay itself is cancelled, so onResume restarts
     * it through a StrokeCountRunnable.
     */
    @Override
    public final void onPause() {
        // Read before cancelPendingAnimation, which nulls the field.
        boolean pending = pendingAnimation != null;
        cancelPendingAnimation();
        strokeAnimating = false;
        resumeAnimation = pending;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (resumeAnimation) {
            resumeAnimation = false;
            StrokeCountRunnable runnable = new StrokeCountRunnable(0, this);
            handler2.post(runnable);
        }
    }

    /**
     * Flattens the round into a ParcelableKeyset under strokeCountRoundState. It stores the ids,
     * the stroke index, the hint with its mistake as a name, the drawn strokes and counts as
     * lists, and the state as a name, so restoreState can match names back to enum values.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);

        int savedWordId = wordId;
        int savedPosition = wordPosition;
        int savedStrokeIndex = strokeIndex;
        StrokeHint hintToSave = currentHint;
        ArrayList strokes = drawnStrokes;
        LinkedHashMap counts = strokeCounts;
        StrokeCountState currentState = state;
        boolean savedHintShown = hintShown;
        boolean savedHasMessage = hasMessage;
        strokes.getClass();
        counts.getClass();
        currentState.getClass();

        SavedHint hint = hintToSave != null
                ? new SavedHint(CoreUtils.copyShape(hintToSave.target), CoreUtils.copyShape(hintToSave.shownStroke),
                        hintToSave.correct, hintToSave.mistake.name())
                : null;

        ArrayList savedStrokes = new ArrayList<>(CollectionUtils.sizeOrDefault(strokes, 10));
        for (Object p : strokes) {
            DrawnStroke stroke = (DrawnStroke) p;
            stroke.getClass();
            savedStrokes.add(new SavedDrawnStroke(CoreUtils.copyShape(stroke.stroke), stroke.wrong));
        }

        ArrayList savedCounts = new ArrayList<>(counts.size());
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            String key = (String) entry.getKey();
            StrokeStats value = (StrokeStats) entry.getValue();
            savedCounts.add(new SavedStrokeCount(value.correct, key, value.wrong));
        }

        String stateName = currentState.name();
        outState.putParcelable("strokeCountRoundState", new ParcelableKeyset(savedWordId, savedPosition, savedStrokeIndex,
                hint, savedStrokes, savedCounts, stateName, savedHintShown, savedHasMessage));
    }

    /**
     * Indices 0 and 1 go to the answer buttons, and 2 to 4 to the visibility, play and speed
     * buttons; all share ButtonTouchListener with this activity.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();

        View firstButton = answerButton1;
        if (firstButton != null) {
            firstButton.setOnTouchListener(new ButtonTouchListener(0, this));
        }
        View secondButton = answerButton2;
        if (secondButton != null) {
            secondButton.setOnTouchListener(new ButtonTouchListener(1, this));
        }
        View visibilityView = visibilityButton;
        if (visibilityView != null) {
            visibilityView.setOnTouchListener(new ButtonTouchListener(2, this));
        }
        View playView = playStrokesButton;
        if (playView != null) {
            playView.setOnTouchListener(new ButtonTouchListener(3, this));
        }
        View speedView = strokeSpeedButton;
        if (speedView != null) {
            speedView.setOnTouchListener(new ButtonTouchListener(4, this));
        }
    }

    /**
     * Records a completed word in the session and starts the result coroutine.
     */
    @Override
    public final void onWordCompleted(int idx, WordEntry2 newWord, View view) {
        currentWord = newWord;
        super.onWordCompleted(idx, newWord, view);

        GameSessionState drawnData = gameSession;
        if (drawnData != null) {
            // strokesCompleted and, on a first attempt, pendingFailures are lowered by one but
            // never below zero. The last id is removed only if it equals idx, and a trailing empty
            // answer is removed.
            int remainingQuestions = drawnData.strokesCompleted;
            if (remainingQuestions > 0) {
                remainingQuestions--;
                drawnData.strokesCompleted = remainingQuestions;
            }

            if (firstAttempt) {
                int countWrong = drawnData.pendingFailures;
                if (countWrong > 0) {
                    countWrong--;
                    drawnData.pendingFailures = countWrong;
                }
            }

            if (!drawnData.ids.isEmpty() && ((Number) ListUtils.last(drawnData.ids)).intValue() == idx) {
                ArrayList ids = drawnData.ids;
                ids.remove(ListUtils2.lastIndex(ids));
            }

            if (!drawnData.answers.isEmpty() && ((CharSequence) ListUtils.last(drawnData.answers)).length() == 0) {
                ArrayList answers = drawnData.answers;
                answers.remove(ListUtils2.lastIndex(answers));
            }
        }

        refreshStats();

        TextView pressedButton;
        if (view != null) {
            pressedButton = (Button) view;
        } else {
            pressedButton = null;
        }

        if (pressedButton != null) {
            setButtonBackground(pressedButton, correctBackground, 2131230805);
            pressedButton.setTextColor(highlightTextColor);
        }

        boolean enable = false;
        setButtonsEnabled(false, true);
        Lazy pool = SoundPlayer.lazyPool;
        SoundPlayer.getInstance().playSound(this, 0);

        View resultBox = resultView;
        if (resultBox != null) {
            resultBox.setVisibility(0);
        }

        WordEntry2 hanziData = currentWord;
        if (hanziData != null) {
            String description = hanziData.translation;

            if (description != null) {
                hasMessage = true;
                showMessage(Strings.concat("[", pinyinOf(hanziData), "] ", description), true);
            }
        }

        // A new Result3 raises destroyCount2, so isRequestValid rejects results of every earlier
        // request. Its third flag is true for a first attempt or gameMode 2, and its fourth only
        // in gameMode 1.
        Result3 result = new Result3(++destroyCount2, wordId, firstAttempt || gameMode == 2, gameMode == 1 ? true : enable);
        Context applicationContext = getApplicationContext();
        boolean offline = isOfflineMode();
        CoroutineScope coroutineScope = scope;

        // Offline, the coroutine runs with variant 0 and nothing is logged; online, the answer is
        // logged first and variant 1 is used.
        if (offline) {
            CoreUtils.launch(coroutineScope, null, null,
                    new StrokeCountCoroutine(this, result, applicationContext, null, 0), 3);
            return;
        }

        LogTag scheduler = AnalyticsLogger.scheduler;
        AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
        String gameType = tag;
        int level = gameLevel;
        logger.getClass();
        AnalyticsLogger.logGameAnswer(this, gameType, level, true);
        CoreUtils.launch(coroutineScope, null, null,
                new StrokeCountCoroutine(this, result, applicationContext, null, 1), 3);
    }

    /**
     * Maps the speed setting to an AnimationSpeed. 1.5 and 1.25 raise the last value to 4 and 3,
     * 0.75 and 0.5 raise the middle value to 2 and 3, and any other setting gives 1 and 1. The
     * comparison is exact, so only these four float values match.
     */
    public final AnimationSpeed getAnimationSpeed() {
        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        float speed = AppDataAccess.getStrokeAnimationSpeed(this);
        double strokeStepSize1 = strokeStepSize;
        if (speed == 1.5f) {
            return new AnimationSpeed(strokeStepSize1, 1, 4);
        } else if (speed == 1.25f) {
            return new AnimationSpeed(strokeStepSize1, 1, 3);
        } else if (speed == 0.75f) {
            return new AnimationSpeed(strokeStepSize1, 2, 1);
        } else if (speed == 0.5f) {
            return new AnimationSpeed(strokeStepSize1, 3, 1);
        } else {
            return new AnimationSpeed(strokeStepSize1, 1, 1);
        }
    }

    /**
     * The key is wordId-position-character, finished through Strings.finish with a dash and the
     * list entry's label. Example: word 42 at position 3 with character X gives a key starting
     * 42-3-X. A missing character or label counts as empty.
     */
    public final String getBuildStrokeKey() {
        String character = getCurrentCharacter();
        String emptyValue = "";
        if (character == null) {
            character = "";
        }

        ArrayList list = words;
        WordListItem soundItem = (WordListItem) ListUtils.getOrNull(wordPosition, list);

        String variant;
        if (soundItem != null) {
            variant = soundItem.label;
        } else {
            variant = null;
        }

        String suffix = variant != null ? variant : emptyValue;

        int currentWordId = wordId;
        int position = wordPosition;
        return Strings.finish(new StringBuilder().append(currentWordId).append("-").append(position).append("-").append(character), "-", suffix);
    }

    /**
     * Character of the list entry at wordPosition, or null when the position is outside the list.
     */
    public final String getCurrentCharacter() {
        ArrayList list = words;
        WordListItem soundItem = (WordListItem) ListUtils.getOrNull(wordPosition, list);
        if (soundItem != null) {
            return soundItem.hanzi;
        }
        return null;
    }

    /**
     * Flags a random next word and posts StrokeCountRunnable 3 after 150 ms.
     */
    @Override
    public final void reloadRound(boolean force) {
        state = StrokeCountState.INITIALIZING;
        nextRandomWord = true;

        cancelPendingAnimation();
        if (force || pendingAnimation == null) {
            StrokeCountRunnable action = new StrokeCountRunnable(3, this);
            handler2.postDelayed(action, 150L);
        }
    }

    /**
     * Returns a new list of the non-null strokes on each call, or an empty immutable list before a
     * stroke set is loaded. strokeIndex indexes into this filtered list.
     */
    public final List getStrokes() {
        StrokeSet strokeSet = this.strokeSet;
        if (strokeSet != null) {
            ArrayList a = strokeSet.strokes;

            ArrayList nonNullStrokes = new ArrayList<>();
            for (Object stroke : a) {
                ProgressRange pr = (ProgressRange) stroke;
                if (pr != null) {
                    nonNullStrokes.add(pr);
                }
            }
            return nonNullStrokes;
        }
        return Collections.emptyList();
    }

    @Override
    public final void requestRandomWord() {
        nextRandomWord = true;
    }

    /**
     * Resets all layers and advances wordPosition with wrap-around.
     */
    @Override
    public final void nextWord(ImageView view) {
        state = StrokeCountState.INITIALIZING;
        cancelPendingAnimation();

        DrawingView stroke2 = guideView;
        if (stroke2 != null) {
            stroke2.reset();
        }
        DrawingView primaryStrokePaint = correctStrokesView;
        if (primaryStrokePaint != null) {
            primaryStrokePaint.reset();
        }
        DrawingView activeHintPaint = wrongStrokesView;
        if (activeHintPaint != null) {
            activeHintPaint.reset();
        }
        DrawingView strokeView1 = strokeView;
        if (strokeView1 != null) {
            strokeView1.reset();
        }
        clearDrawingView();
        // Example: with 5 words, position 4 becomes 5 and is reset to 0. The word itself loads
        // after StrokeCountRunnable 4 runs 350 ms later.
        int newPosition = ++wordPosition;

        ArrayList list = words;
        if (newPosition > list.size() - 1) {
            wordPosition = 0;
        }

        String tagName = tag;
        list.size();
        tagName.getClass();

        StrokeCountRunnable action = new StrokeCountRunnable(4, this);
        handler2.postDelayed(action, 350L);
    }

    /**
     * A pending answer result is consumed once and the next word loads.
     */
    @Override
    public final void onDialogClosed() {
        roundPending = false;
        if (gameAnswer) {
            gameAnswer = false;
            nextWord(null);
        }
    }

    /**
     * A failed request ends loading only when isRequestValid still accepts it.
     */
    public final void onLoadFailed(Result3 task, Exception reason) {
        String gameTag = tag;
        reason.getMessage();
        gameTag.getClass();

        if (isRequestValid(task)) {
            onLoadFinished(false);
        }
    }

    /**
     * Handles the player's judgement of the shown stroke. saysCorrect is the button's claim, and
     * the answer is right when it matches whether the hint was the real stroke. Example: the
     * reversed stroke is shown (correct false) and the player says wrong, so answerCorrect is
     * true.
     */
    public final void onStrokeAnswered(final int buttonIndex, final Button answerButton, final boolean saysCorrect) {
        StrokeHint hint = currentHint;
        if (hint == null) {
            return;
        }

        boolean allCorrectPointsFound = hint.correct;
        ProgressRange target = hint.target;

        // Taps are ignored while input is locked, for example during the guide animation or while
        // earlier feedback plays.
        if (inputLocked) {
            return;
        }

        ArrayList list = words;
        int size = list.size();
        int position = wordPosition;
        if (position < 0 || position >= size) {
            return;
        }

        // Locked before any other work, so a second tap cannot count twice.
        inputLocked = true;
        cancelPendingAnimation();

        LogTag trophyState = AchievementTrophy.sharedState;
        AchievementTrophy trophy = AdProvider.getInstance();
        TextView feedback = feedbackText;
        trophy.getClass();
        AchievementTrophy.hideAfterDelay(feedback);

        boolean answerCorrect = saysCorrect == allCorrectPointsFound;

        // On the last stroke, check whether the typed characters already make up the word
        boolean wordAlreadyCompleted = false;
        // Checked only on the last stroke; the result only decides whether the success sound plays
        // here.
        if (strokeIndex >= getStrokes().size() - 1) {
            WordEntry2 wordEntry = currentWord;
            if (wordEntry != null) {
                int size1 = list.size();
                int position1 = wordPosition;
                if (position1 >= 0 && position1 < size1) {
                    String character = ((WordListItem) list.get(position1)).hanzi;
                    String currentWordText = typedCharacters.toString().concat(character);
                    String correctWord = wordEntry.simplified;
                    if (correctWord == null) {
                        correctWord = "";
                    }
                    String alternativeWord = wordEntry.traditional;
                    if (alternativeWord == null) {
                        alternativeWord = "";
                    }
                    // Complete when the typed text plus this character has the word's length, or
                    // is one shorter and sameText-matches StringUtils.shortened of the simplified
                    // or traditional form. It is also complete when it is two characters of a
                    // four-character word that together make up all of it. Example: typed A plus B
                    // against ABAB removes every character, leaving length 0.
                    wordAlreadyCompleted = currentWordText.length() == correctWord.length()
                            || currentWordText.length() + 1 == correctWord.length()
                            && (StringUtils.sameText(currentWordText, StringUtils.shortened(correctWord))
                            || alternativeWord.length() > 0 && StringUtils.sameText(currentWordText, StringUtils.shortened(alternativeWord)))
                            || currentWordText.length() == 2 && correctWord.length() == 4
                            && StringUtils.replace(StringUtils.replace(correctWord, String.valueOf(currentWordText.charAt(0)), "", false),
                            String.valueOf(currentWordText.charAt(1)), "", false).length() == 0;
                }
            }
        }

        boolean resetButtonsAfterIncorrectAttempt = !answerCorrect;
        setButtonsEnabled(false, resetButtonsAfterIncorrectAttempt);

        // Counts accumulate per character key, so wrong answers on earlier strokes of the same
        // character count too.
        String key = getBuildStrokeKey();
        StrokeStats stats = (StrokeStats) strokeCounts.get(key);
        if (stats == null) {
            stats = new StrokeStats(0, 0);
        }

        if (answerCorrect) {
            stats.correct++;
        } else {
            stats.wrong++;
        }

        strokeCounts.put(key, stats);

        int wrongCount = stats.wrong;

        // The number of wrong answers allowed grows with the stroke count
        int totalStrokes = getStrokes().size();
        // Example: a four-stroke character allows 2 wrong answers, so the third moves it to
        // RESOLVING_HANZI_FAILURE; a single-stroke character fails on its first wrong answer.
        int allowedWrong;
        switch (totalStrokes) {
            case 0:
            case 1:
                allowedWrong = 0;
                break;
            case 2:
            case 3:
                allowedWrong = 1;
                break;
            case 4:
                allowedWrong = 2;
                break;
            default:
                allowedWrong = 3;
        }

        // Failure takes precedence over completion; otherwise the last stroke resolves the
        // character and any other stroke moves on.
        state = wrongCount > allowedWrong ? StrokeCountState.RESOLVING_HANZI_FAILURE
                : strokeIndex >= getStrokes().size() - 1 ? StrokeCountState.RESOLVING_HANZI_COMPLETION
                : StrokeCountState.RESOLVING_NEXT_STROKE;

        if (answerCorrect) {
            recordAnswer(true, wordId, false, -1, buildRecordString(hint, answerCorrect));

            ArrayList buttonOrder = buttonBackgrounds;
            if (buttonOrder != null) {
                buttonOrder.set(buttonIndex, correctBackground);
            }

            animateButtonBackground(answerButton, correctBackground, 2131230805);
            answerButton.setTextColor(highlightTextColor);

            if (!wordAlreadyCompleted) {
                Lazy pool = SoundPlayer.lazyPool;
                SoundPlayer.getInstance().playSound(this, 0);
            }

            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();

            // Two 30 ms pulses at amplitude 150 with a 20 ms gap, not repeating (index -1).
            if (AppDataAccess.isButtonVibrationEnabled(this)) {
                Object vibratorService = getSystemService("vibrator");
                vibratorService.getClass();
                ((Vibrator) vibratorService).vibrate(VibrationEffect.createWaveform(
                    new long[]{0L, 30L, 20L, 30L},
                    new int[]{0, 150, 0, 150},
                    -1
                ));
            }
        } else {
            ArrayList buttonOrder2 = buttonBackgrounds;
            if (buttonOrder2 != null) {
                buttonOrder2.set(buttonIndex, wrongBackground);
            }

            String record = buildRecordString(hint, answerCorrect);
            onWrongAnswer(answerButton, wordId, -1, record);

            String messageKey = strokeOrderMessageKey(hint);

            Resources resources2 = getResources();
            resources2.getClass();

            String packageName2 = getPackageName();
            packageName2.getClass();

            String message2;
            try {
                // The message resource is found by name, and a missing name leaves an empty alert
                // text.
                message2 = resources2.getString(resources2.getIdentifier(messageKey, "string", packageName2));
                message2.getClass();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                message2 = "";
            }

            BaseDictionaryActivity.showAlert(this, null, message2, 1500L, false, false, null, false, 112);
        }

        // The real stroke is recorded, flagged wrong when the answer was wrong.
        drawnStrokes.add(new DrawnStroke(target, resetButtonsAfterIncorrectAttempt));

        // Correct on a real hint: the stroke is drawn at once and the state machine advances now.
        // Correct on a wrong hint: the real stroke is replayed on the correct layer and MultiTask
        // 23 continues afterwards. Wrong answer: the real stroke is replayed on the wrong layer
        // and StrokeCountAction 1 continues.
        if (answerCorrect) {
            boolean showingHint2 = !allCorrectPointsFound;
            if (!allCorrectPointsFound) {
                setButtonsEnabled(false, true);
                clearDrawingView();
            }

            showStroke(target, false, showingHint2, !allCorrectPointsFound ? new MultiTask(23, this, answerButton) : null);
            if (allCorrectPointsFound) {
                onAnswerStateChanged(answerButton);
            }
        } else {
            clearDrawingView();
            showStroke(target, true, true, new StrokeCountAction(1, this));
        }
    }

    /**
     * True only when all four layers exist and have a positive width and height, which holds once
     * layout has run; dispatchPointTouch needs the width to scale points.
     */
    public final boolean areDrawingViewsReady() {
        List layers = ListUtils2.listOf(new DrawingView[]{
            guideView,
            correctStrokesView,
            wrongStrokesView,
            strokeView
        });

        if (layers.isEmpty()) {
            return true;
        }

        for (Object layer : layers) {
            View strokeView1 = (DrawingView) layer;
            if (strokeView1 == null || strokeView1.getWidth() <= 0 || strokeView1.getHeight() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts a Result3 only when no newer request or destroy has raised destroyCount2, the word
     * has not changed, and the activity is neither finishing, destroyed nor being recreated.
     */
    public final boolean isRequestValid(Result3 task) {
        return task.version == destroyCount2 && wordId == task.wordId && !isFinishing() && !isDestroyed() && !isChangingConfigurations();
    }
}
