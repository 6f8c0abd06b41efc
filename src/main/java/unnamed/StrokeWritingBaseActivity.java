package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Rect;
import androidx.appcompat.app.AlertDialog;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.math.MathUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class StrokeWritingBaseActivity extends BaseDictionaryActivity {

  /**
   * Tick used for speed 1.0 and for any speed updateFrameDelay does not list; frameDelayMs starts
   * at this value.
   */
  protected static final long REPLAY_FRAME_DELAY_MS = 6L;

  /**
   * Delay before postReset's DelayedRunnable (kind 0) runs.
   */
  private static final long REPLAY_SAME_ENTRY_DELAY_MS = 250L;
  /**
   * Delay between moving entryIndex in showPreviousEntry or showNextEntry and running that move's
   * DelayedRunnable, so the button animation starts first.
   */
  private static final long REPLAY_NEXT_STROKE_DELAY_MS = 350L;

  /**
   * Set by startStrokeCheck. While false, finished strokes are only appended to userStrokes and
   * are not graded.
   */
  public boolean isRecording;
  /**
   * Index into referenceStrokes.strokes of the stroke the next drawn stroke is graded against. A
   * match advances it, and clearCanvases, onCharacterCompleted, startStrokeCheck and entry
   * navigation reset it to 0.
   */
  public int strokeIndex;
  /**
   * True only while drawStroke feeds synthetic touches into referenceDrawingView, so
   * handleStrokeTouch passes those events to the superclass without recording or grading them.
   */
  public boolean isDrawingSuppressed;

  /**
   * Cycled by onWriteStyleClick as 0, 2, 1, then back to 0, and persisted under
   * KEY_STROKE_WRITING_STYLE. Style 0 halves the brush width.
   */
  public int writingStyle;

  public Button leftButton, rightButton;
  public ImageView backImage, hintImage, soundImage;
  public LottieAnimationView replayButton, reloadButton, showButton, speedButton, widthButton, writeButton,
      gridButton;

  public TextView titleTextView, feedbackTextView;

  /**
   * Bound to the main looper, so every delayed runnable here touches views on the UI thread.
   * onDestroy removes everything still queued.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Position in writingEntries. Navigation wraps it at both ends and saves it; initData restores
   * it, and loadReferenceStrokes resets it to 0 when it is out of range.
   */
  public int entryIndex;
  /**
   * Canvas size captured at ACTION_DOWN, so every point of one stroke is normalized against the
   * same size.
   */
  public int strokeStartHint;

  public final ArrayList<WordListItem> writingEntries = new ArrayList<>();
  public ImageView referenceImage, nextButtonImage, prevButtonImage;
  public TextView entryTextView;
  public DrawingView referenceDrawingView, userDrawingView;
  public View gridView;
  public ConstraintLayout feedbackLayout2;
  public boolean isPlaying;
  /**
   * Brush width read from settings, halved when writingStyle is 0.
   */
  public float strokeWidth = 0.5f;
  /**
   * Tick of both playback timers, set from the stroke speed setting by updateFrameDelay.
   */
  public long frameDelayMs = REPLAY_FRAME_DELAY_MS;
  public StrokeSet referenceStrokes = new StrokeSet();
  public StrokeSet userStrokes = new StrokeSet();
  /**
   * Adaptive state: current and base difficulty plus session statistics. After each graded stroke
   * with adaptive difficulty on, a new snapshot replaces it. getWritingState creates one when it
   * is null.
   */
  public WritingStateSnapshot writingState;
  /**
   * The stroke being drawn. ACTION_DOWN replaces it, and it is graded or collected at ACTION_UP.
   */
  public ProgressRange currentStroke;
  /**
   * Frames for whole-character playback, rebuilt by playStrokes on each call.
   */
  public final ArrayList<PlaybackFrame> playbackFrames = new ArrayList<>();
  /**
   * Frames for replaying the single stroke at strokeIndex, rebuilt by replayCurrentStroke.
   */
  public final ArrayList<PlaybackFrame> replayFrames = new ArrayList<>();
  /**
   * Both are reset to 0 when playStrokes builds a new frame list.
   */
  public int playbackPosition, playbackCount;
  public int replayPosition;
  public boolean isReplaying;
  /**
   * When non-null, stopPlayback sends an ACTION_UP at this point to drawingView, so an animated
   * stroke cut off mid-way is closed.
   */
  public Point2 pendingPlayPoint;
  /**
   * Same as pendingPlayPoint, but for the replay on userDrawingView.
   */
  public Point2 pendingReplayPoint;
  /**
   * Level-change text waiting to be shown. pendingMessageIsError marks it as a move to an easier
   * level. showLevelMessage and showHint clear both fields.
   */
  public String pendingMessage;
  public boolean pendingMessageIsError;
  public CountDownTimer playTimer, replayTimer;
  /**
   * Incremented by onDestroy and handed as a token to the IndexedRunnable posted after a failed
   * stroke.
   */
  public int destroyCount;

  /**
   * Taken from the three drawing views in applyBrushSettings; a field stays null when its view is
   * absent.
   */
  public BrushSettings referenceBrushSettings, userBrushSettings, drawingBrushSettings;

  public DrawingView drawingView;

  /**
   * Selects how dispatchTouch picks its scale; see dispatchTouch.
   */
  public boolean canUserScale = true;
  /**
   * Set by updateScreenSize. It is a scale in dispatchTouch and a fallback size in getCanvasSize.
   */
  public int screenWidth;

  /**
   * Gates the dimming animation in onNoStrokeData.
   */
  public boolean isFeedbackAnimationEnabled = true;

  // Stroke points are stored in a 0..1000 space and scaled to the canvas size.
  public static final void dispatchScaledTouch(int canvasSize, DrawingView canvas, int action, Point2 point) {
    // A stroke may lack a start or end point; such a point produces no event at all.
    if (point == null) {
      return;
    }
    // Maps a point from the 0..1000 space to pixels, for example (500, 250) on an 800-pixel canvas
    // becomes (400, 200). The same scale is used for y, so the canvas is treated as square.
    float scale = canvasSize;
    MotionEvent event = MotionEvent.obtain(
        SystemClock.uptimeMillis(),
        SystemClock.uptimeMillis(),
        action,
        point.x * scale / 1000f,
        point.y * scale / 1000f,
        0
    );
    // The event comes from MotionEvent's pool and must be recycled even if dispatch throws.
    try {
      canvas.dispatchTouchEvent(event);
    } finally {
      event.recycle();
    }
  }

  public static final boolean handleStrokeTouch(StrokeWritingBaseActivity activity, MotionEvent event) {
    // When input is blocked (the base isInputBlocked returns false, a subclass may override it),
    // real touches are consumed and nothing is recorded.
    if (!activity.isDrawingSuppressed && activity.isInputBlocked()) {
      return true;
    }

    // Synthetic events sent while isDrawingSuppressed is set skip the switch and go straight to
    // superOnTouchEvent.
    if (event != null && !activity.isDrawingSuppressed) {
      int x = (int) event.getX();
      int y = (int) event.getY();

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: {
          // A new stroke starts, and the current canvas size is pinned in strokeStartHint so that
          // getStrokeCanvasSize normalizes all of this stroke's points alike.
          activity.currentStroke = new ProgressRange();
          activity.strokeStartHint = activity.getCanvasSize();
          ProgressRange stroke = activity.currentStroke;
          if (stroke != null) {
            stroke.start = ProgressRange.normalize(x, y, activity.getStrokeCanvasSize());
          }
          break;
        }

        // Only MOVE points go into points; the DOWN and UP points are kept apart as start and end.
        case MotionEvent.ACTION_MOVE: {
          ProgressRange stroke = activity.currentStroke;
          if (stroke != null) {
            stroke.points.add(ProgressRange.normalize(x, y, activity.getStrokeCanvasSize()));
          }
          break;
        }

        case MotionEvent.ACTION_UP: {
          ProgressRange stroke = activity.currentStroke;
          if (stroke != null) {
            stroke.end = ProgressRange.normalize(x, y, activity.getStrokeCanvasSize());
          }
          // Outside a stroke check, the finished stroke is only collected, with no feedback.
          if (!activity.isRecording) {
            StrokeSet userStrokes = activity.userStrokes;
            if (userStrokes != null) {
              userStrokes.strokes.add(activity.currentStroke);
            }
            break;
          }
          ArrayList<WordListItem> entries = activity.writingEntries;
          ProgressRange userStroke = activity.currentStroke;
          // An UP with no preceding DOWN leaves currentStroke null, which counts as a mismatch.
          if (userStroke == null) {
            activity.showStrokeMismatch();
            break;
          }
          Collection<Point2> userStrokePoints = userStroke.points;
          StrokeSet ref = activity.referenceStrokes;
          ArrayList<ProgressRange> referenceStrokeList = ref != null ? ref.strokes : null;
          // A tap with no MOVE points, or an entry without reference strokes, cannot be graded and
          // counts as a mismatch.
          if (userStrokePoints.isEmpty() || referenceStrokeList == null || referenceStrokeList.isEmpty()) {
            activity.showStrokeMismatch();
            break;
          }
          int referenceStrokeCount = referenceStrokeList.size();
          int checkedIndex = activity.strokeIndex;
          // A strokeIndex outside the reference list, for example one past the last stroke, fails
          // instead of throwing.
          if (checkedIndex < 0 || checkedIndex >= referenceStrokeCount) {
            activity.showStrokeMismatch();
            break;
          }
          TextView feedbackTextView = activity.feedbackTextView;
          if (feedbackTextView != null) {
            feedbackTextView.setText("STROKE " + (checkedIndex + 1));
          }
          ProgressRange referenceStroke = referenceStrokeList.get(activity.strokeIndex);
          if (referenceStroke == null) {
            activity.showStrokeMismatch();
            break;
          }

          // Each Difficulty ordinal from 0 to 4 has a fixed set of limits. Going up the ordinals,
          // most numbers shrink and the last float grows from 0.56 to 0.75. Later code reads the
          // holder's fields by name.
          Difficulty difficulty = activity.getWritingState().difficulty;
          ShapeType referenceShapeType = AppUtils3.classifyStroke(referenceStroke).shapeType;
          DifficultyLevelHolder levelLimits;
          switch (difficulty.ordinal()) {
            case 0:
              levelLimits = new DifficultyLevelHolder(150.0f, 170.0f, 155.0f, 210.0f, 36.0f, 0.48f, 1.85f, 125.0f, 0.6f, 3, 0.56f);
              break;
            case 1:
              levelLimits = new DifficultyLevelHolder(130.0f, 150.0f, 140.0f, 190.0f, 30.0f, 0.58f, 1.65f, 105.0f, 0.45f, 2, 0.62f);
              break;
            case 2:
              levelLimits = new DifficultyLevelHolder(110.0f, 130.0f, 120.0f, 165.0f, 24.0f, 0.66f, 1.48f, 88.0f, 0.34f, 2, 0.69f);
              break;
            case 3:
              levelLimits = new DifficultyLevelHolder(112.0f, 130.0f, 116.0f, 162.0f, 24.0f, 0.66f, 1.48f, 90.0f, 0.34f, 1, 0.71f);
              break;
            case 4:
              levelLimits = new DifficultyLevelHolder(104.0f, 122.0f, 108.0f, 152.0f, 21.0f, 0.72f, 1.38f, 78.0f, 0.29f, 1, 0.75f);
              break;
            default:
              CrashReportTransformer.throwNoWhenBranchMatched();
              return false;
          }

          // Captured before the shape adjustment, so that the adjusted values below are offsets
          // from the level's own tolerances.
          float endTolerance1 = levelLimits.endTolerance;
          float startTolerance1 = levelLimits.startTolerance;
          float shapeTolerance1 = levelLimits.shapeTolerance;
          float directionTolerance1 = levelLimits.directionTolerance;
          // The reference shape ordinal adjusts the level limits. Ordinals 0 and 1 widen start and
          // end by 10 and 12, tighten direction by 2 and widen shape by 10. Ordinal 2 widens
          // direction by 4 and shape by 6. Ordinal 3 widens nearly every limit, allows at least 2
          // reversals and lowers the minimum score by 0.08. Ordinal 4 keeps the level limits.
          switch (referenceShapeType.ordinal()) {
            case 0:
            case 1:
              levelLimits = DifficultyLevelHolder.copy(levelLimits, startTolerance1 + 10.0f, endTolerance1 + 12.0f,
                  0.0f, 0.0f, directionTolerance1 - 2.0f, 0.0f, 0.0f, shapeTolerance1 + 10.0f, 0.0f, 0, 0.0f, 1900);
              break;
            case 2:
              levelLimits = DifficultyLevelHolder.copy(levelLimits, 0.0f, 0.0f, 0.0f, 0.0f,
                  directionTolerance1 + 4.0f, 0.0f, 0.0f, shapeTolerance1 + 6.0f, 0.0f, 0, 0.0f, 1903);
              break;
            case 3:
              levelLimits = DifficultyLevelHolder.copy(levelLimits, startTolerance1 + 14.0f, endTolerance1 + 14.0f,
                  levelLimits.positionTolerance + 12.0f, levelLimits.maxPositionDistance + 16.0f,
                  directionTolerance1 + 6.0f, 0.0f, levelLimits.maxLengthRatio + 0.22f, shapeTolerance1 + 34.0f,
                  levelLimits.boxTolerance + 0.2f, Math.max(2, levelLimits.maxReversals),
                  levelLimits.minScore - 0.08f, 32);
              break;
            case 4:
              break;
            default:
              CrashReportTransformer.throwNoWhenBranchMatched();
              return false;
          }

          float maxPosTolerance = levelLimits.maxPositionDistance;
          AppContainer.getInstance();
          // Strict mode tightens start and end by 6 and caps position tolerance at 120 and maximum
          // position distance at 145. Otherwise those two are raised to at least 250 and 320, so a
          // level value of 210 becomes 320.
          boolean strictMode = AppDataAccess.isStrictMode(activity);
          float positionTolerance1 = levelLimits.positionTolerance;
          DifficultyLevelHolder baseLimits;
          if (strictMode) {
            baseLimits = DifficultyLevelHolder.copy(levelLimits, levelLimits.startTolerance - 6.0f,
                levelLimits.endTolerance - 6.0f, Math.min(positionTolerance1, 120.0f),
                Math.min(maxPosTolerance, 145.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 2032);
          } else {
            baseLimits = DifficultyLevelHolder.copy(levelLimits, 0.0f, 0.0f, Math.max(positionTolerance1, 250.0f),
                Math.max(maxPosTolerance, 320.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 2035);
          }

          ProgressRange drawnStroke = activity.currentStroke;
          if (drawnStroke == null) {
            activity.showStrokeMismatch();
            break;
          }

          // The reference stroke is classified again here for its full metrics: length, shape,
          // bounds, point list and angle. The user stroke gets the same treatment, including its
          // reversal count.
          StrokeMetrics referenceMetrics = AppUtils3.classifyStroke(referenceStroke);
          float referenceLength = referenceMetrics.length;
          ShapeType shapeType = referenceMetrics.shapeType;
          BoundingBox referenceBounds = referenceMetrics.bounds;
          int referenceHeight = referenceBounds.height;
          int referenceWidth = referenceBounds.width;
          StrokeMetrics userMetrics = AppUtils3.classifyStroke(drawnStroke);
          float userLength = userMetrics.length;
          int userReversals = userMetrics.reversals;
          BoundingBox userBounds = userMetrics.bounds;
          List<Point2> referencePoints = referenceMetrics.points;
          List<Point2> userPoints = userMetrics.points;
          // Boxes of the classified point lists serve only to align the user stroke onto the
          // reference. Position and size comparisons use the metrics' own bounds.
          BoundingBox referenceNormalizedBbox = AppUtils3.getBoundingBox(referencePoints);
          BoundingBox userNormalizedBbox = AppUtils3.getBoundingBox(userPoints);

          // Per-axis scale from user to reference size. It is 1 when either box has zero extent on
          // that axis, as for a perfectly vertical stroke's width. Clamping keeps it in 0.7..1.45,
          // so a reference 200 wide against a user stroke 100 wide scales by 1.45, not 2.
          float scaleSimilarityX = (userNormalizedBbox.width > 0 && referenceNormalizedBbox.width > 0)
              ? ((float) referenceNormalizedBbox.width / userNormalizedBbox.width)
              : 1.0f;
          float scaleSimilarityY = (userNormalizedBbox.height > 0 && referenceNormalizedBbox.height > 0)
              ? ((float) referenceNormalizedBbox.height / userNormalizedBbox.height)
              : 1.0f;
          scaleSimilarityX = MathUtils.clamp(scaleSimilarityX, 0.7f, 1.45f);
          scaleSimilarityY = MathUtils.clamp(scaleSimilarityY, 0.7f, 1.45f);

          // Each user point is scaled about the user box centre and moved onto the reference box
          // centre. With user centre (300, 300), x-scale 1.2 and reference centre (500, 500), the
          // point (350, 300) becomes (560, 500). Where the user drew on the pad does not affect
          // this alignment.
          ArrayList<Point2> alignedUserPoints =
              new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userPoints, 10));
          for (Point2 realPoint : userPoints) {
            float scaledX1 = (realPoint.x - userNormalizedBbox.centerX) * scaleSimilarityX;
            float scaledY1 = (realPoint.y - userNormalizedBbox.centerY) * scaleSimilarityY;
            int alignedX = (int) (referenceNormalizedBbox.centerX + scaledX1);
            int alignedY = (int) (referenceNormalizedBbox.centerY + scaledY1);
            alignedUserPoints.add(new Point2(alignedX, alignedY));
          }

          // Start and end are taken from the aligned points, so their distances measure shape and
          // proportion, not placement. Placement is measured separately by positionDistance.
          Point2 referenceStartPoint = (Point2) ListUtils.first(referencePoints);
          Point2 userStartPoint = (Point2) ListUtils.first(alignedUserPoints);
          Point2 referenceEndPoint = (Point2) ListUtils.last(referencePoints);
          Point2 userEndPoint = (Point2) ListUtils.last(alignedUserPoints);

          // Strict mode caps the maximum distance at 145 and non-strict raises it to at least 320,
          // so tightPosition is true exactly in strict mode. It picks small (+8) or large (+40)
          // widening of the hard position limit.
          float baseMaxPosDistance = baseLimits.maxPositionDistance;
          boolean tightPosition = baseMaxPosDistance <= 160.0f;
          // A general allowance on top of the level: start and end +14, position +45, minimum
          // length ratio lowered by 0.12 but not below 0.35, maximum length ratio +0.2, shape +10,
          // box +0.1, minimum score −0.05.
          DifficultyLevelHolder limits = DifficultyLevelHolder.copy(baseLimits,
              baseLimits.startTolerance + 14.0f,
              baseLimits.endTolerance + 14.0f,
              baseLimits.positionTolerance + 45.0f,
              baseMaxPosDistance + (tightPosition ? 8.0f : 40.0f),
              0.0f,
              Math.max(0.35f, baseLimits.minLengthRatio - 0.12f),
              baseLimits.maxLengthRatio + 0.2f,
              baseLimits.shapeTolerance + 10.0f,
              baseLimits.boxTolerance + 0.1f,
              0,
              baseLimits.minScore - 0.05f,
              528);
          // Short or small reference strokes get progressively more tolerance.
          if (referenceLength < 170.0f || referenceWidth < 110 && referenceHeight < 110) {
            limits = DifficultyLevelHolder.copy(limits,
                limits.startTolerance + 18.0f,
                limits.endTolerance + 18.0f,
                limits.positionTolerance + 55.0f,
                tightPosition ? limits.maxPositionDistance + 10.0f : limits.maxPositionDistance + 45.0f,
                0.0f,
                Math.max(0.3f, limits.minLengthRatio - 0.18f),
                limits.maxLengthRatio + 0.28f,
                limits.shapeTolerance + 18.0f,
                limits.boxTolerance + 0.18f,
                0,
                limits.minScore - 0.04f,
                528);
            if (referenceLength < 110.0f || referenceWidth < 75 && referenceHeight < 75) {
              limits = DifficultyLevelHolder.copy(limits,
                  limits.startTolerance + 24.0f,
                  limits.endTolerance + 24.0f,
                  limits.positionTolerance + 70.0f,
                  tightPosition ? limits.maxPositionDistance + 20.0f : limits.maxPositionDistance + 55.0f,
                  0.0f,
                  Math.max(0.22f, limits.minLengthRatio - 0.1f),
                  limits.maxLengthRatio + 0.24f,
                  limits.shapeTolerance + 22.0f,
                  limits.boxTolerance + 0.22f,
                  0,
                  limits.minScore - 0.05f,
                  528);
            }
          }

          // Final limits are copied to locals for the distance tests and the score.
          float positionTolerance = limits.positionTolerance;
          float shapeTolerance = limits.shapeTolerance;
          float maxPosDistance = limits.maxPositionDistance;
          float endTolerance = limits.endTolerance;
          float startTolerance = limits.startTolerance;
          float directionTolerance = limits.directionTolerance;
          float minLenRatio = limits.minLengthRatio;
          float maxLenRatio = limits.maxLengthRatio;

          // Straight-line distances in the 0..1000 space. A start off by (30, 40) is 50 away.
          float startDistance = (float) Math.hypot(
              (float) (referenceStartPoint.x - userStartPoint.x),
              (float) (referenceStartPoint.y - userStartPoint.y));
          float endDistance = (float) Math.hypot(
              (float) (referenceEndPoint.x - userEndPoint.x),
              (float) (referenceEndPoint.y - userEndPoint.y));
          float positionDistance = (float) Math.hypot(
              referenceBounds.centerX - userBounds.centerX,
              referenceBounds.centerY - userBounds.centerY);
          // Folds the angle difference into 0..180, so 350 against 10 gives 340, then 20.
          float angleDiff = Math.abs(referenceMetrics.angle - userMetrics.angle) % 360.0f;
          if (angleDiff > 180.0f) {
            angleDiff = 360.0f - angleDiff;
          }
          // User length over reference length, for example 150/200 = 0.75. A reference length of
          // zero or less counts as a perfect 1.
          float lengthRatio = referenceLength <= 0.0f ? 1.0f : userLength / referenceLength;
          float boxRatioDiff = Math.max(
              AppUtils5.relativeDifference(referenceWidth, userBounds.width),
              AppUtils5.relativeDifference(referenceHeight, userBounds.height));

          // Mean distance between points at equal indexes, after shifting the aligned user points
          // so their first point sits on the reference's first point. Only the first min(n, m)
          // points are compared. For reference (0,0),(10,0) and user (5,5),(15,8), the shift is
          // (−5,−5), giving (0,0),(10,3) and a mean of 1.5. Empty lists give Float.MAX_VALUE.
          float shapeDistance;
          if (!referencePoints.isEmpty() && !alignedUserPoints.isEmpty()) {
            int pointCount = Math.min(referencePoints.size(), alignedUserPoints.size());
            int dxBase = ((Point2) ListUtils.first(referencePoints)).x - ((Point2) ListUtils.first(alignedUserPoints)).x;
            int dyBase = ((Point2) ListUtils.first(referencePoints)).y - ((Point2) ListUtils.first(alignedUserPoints)).y;
            float totalDistance = 0.0f;
            for (int idx = 0; idx < pointCount; idx++) {
              int shiftedX = alignedUserPoints.get(idx).x + dxBase;
              int shiftedY = alignedUserPoints.get(idx).y + dyBase;
              Point2 referencePoint = referencePoints.get(idx);
              totalDistance += (float) Math.hypot((float) (referencePoint.x - shiftedX),
                  (float) (referencePoint.y - shiftedY));
            }
            shapeDistance = totalDistance / pointCount;
          } else {
            shapeDistance = Float.MAX_VALUE;
          }

          // CURVED references allow at least 2 reversals (more if the limits allow). Every other
          // shape allows exactly 1.
          int allowedReversals = shapeType == ShapeType.CURVED ? Math.max(limits.maxReversals, 2) : 1;
          boolean tooManyReversals = userReversals > allowedReversals;
          // −1 below the minimum ratio, 0 at it, 1 above. The soft length score and the failure
          // cause both branch on it.
          int lengthCompare = lengthRatio < minLenRatio ? -1 : lengthRatio == minLenRatio ? 0 : 1;
          // Hard length bounds, outside which the stroke fails whatever its score. With minimum
          // 0.5 and maximum 1.8 they are 0.28 and 2.25.
          float hardLenMin = Math.max(0.2f, minLenRatio - 0.22f);
          float hardLenMax = maxLenRatio + 0.45f;
          boolean wrongLength = lengthRatio < hardLenMin || lengthRatio > hardLenMax;
          boolean tooFarPosition = positionDistance > maxPosDistance;
          // Hard direction gate: with a tolerance of 30, a curved stroke fails above 90 degrees
          // and any other above 63.
          boolean diffDirection = shapeType == ShapeType.CURVED
              ? angleDiff > 3.0f * directionTolerance
              : angleDiff > 2.1f * directionTolerance;
          // For CURVED references the shape and box tolerances grow by 1.35 and 1.8, in the score
          // only. The WRONG_SHAPE cause below still compares against the unscaled shapeTolerance.
          float finalShapeTolerance = shapeType == ShapeType.CURVED ? 1.35f * shapeTolerance : shapeTolerance;
          float boxTolerance = limits.boxTolerance;
          if (shapeType == ShapeType.CURVED) {
            boxTolerance *= 1.8f;
          }

          // Each similarity is one minus the clamped ratio of measured error to its tolerance, so
          // zero error gives 1 and an error at or beyond the tolerance gives the clamped floor.
          float startSimilarity = 1.0f - AppUtils5.clampToUnit(startDistance / startTolerance);
          float endSimilarity = 1.0f - AppUtils5.clampToUnit(endDistance / endTolerance);
          float positionSimilarity = 1.0f - AppUtils5.clampToUnit(positionDistance / positionTolerance);
          float angleSimilarity = 1.0f - AppUtils5.clampToUnit(angleDiff / directionTolerance);
          float shapeSimilarity = 1.0f - AppUtils5.clampToUnit(shapeDistance / finalShapeTolerance);
          float reversalSimilarity = tooManyReversals ? 0.0f : 1.0f;
          float lengthSimilarity;
          // Lengths inside [min, max] score 1. Below the minimum, the shortfall is taken relative
          // to the minimum: ratio 0.4 against minimum 0.5 gives 1 − 0.2 = 0.8.
          if (lengthCompare < 0) {
            lengthSimilarity = 1.0f - AppUtils5.clampToUnit((minLenRatio - lengthRatio) / minLenRatio);
          } else if (!(lengthRatio > maxLenRatio)) {
            lengthSimilarity = 1.0f;
          } else {
            lengthSimilarity = 1.0f - AppUtils5.clampToUnit((lengthRatio - maxLenRatio) / maxLenRatio);
          }
          float boxSimilarity = 1.0f - AppUtils5.clampToUnit(boxRatioDiff / boxTolerance);
          // For non-curved strokes, shape similarity multiplies 0.36 + 0.13·box + 0.05·reversal +
          // 0.02·position, and 0.08·length + 0.12 each for angle, end and start is added, up to
          // 1.0 in total. For CURVED strokes the shape term is 0.4·shape, so box, reversals and
          // position carry no weight and the total tops out at 0.84.
          float totalSimilarity = shapeSimilarity * (shapeType == ShapeType.CURVED ? 0.4f
              : boxSimilarity * (shapeType == ShapeType.CURVED ? 0.09f : 0.13f)
              + (reversalSimilarity * 0.05f + (positionSimilarity * 0.02f + 0.36f)))
              + (lengthSimilarity * 0.08f + (angleSimilarity * 0.12f
              + (endSimilarity * 0.12f + startSimilarity * 0.12f)));

          // Passing needs both the score and every hard gate. Start and end may be up to twice
          // their tolerance, and the other gates are the hard position, direction, length and
          // reversal tests computed above.
          boolean success = totalSimilarity >= limits.minScore
              && startDistance <= startTolerance * 2f
              && endDistance <= endTolerance * 2f
              && !tooFarPosition
              && !diffDirection
              && !wrongLength
              && !tooManyReversals;

          // On failure, the first cause in this order is reported. WRONG_LENGTH covers a soft
          // length miss once start, end and shape are within tolerance. UNKNOWN remains when
          // nothing listed explains it, for example a low score alone or a curved stroke failing
          // only the hard direction gate.
          StrokeResult result;
          if (success) {
            result = null;
          } else if (tooManyReversals) {
            result = StrokeResult.TOO_MANY_REVERSALS;
          } else if (startDistance > startTolerance) {
            result = StrokeResult.START_POINT_TOO_FAR;
          } else if (endDistance > endTolerance) {
            result = StrokeResult.END_POINT_TOO_FAR;
          } else if (shapeDistance > shapeTolerance) {
            result = StrokeResult.WRONG_SHAPE;
          } else if (lengthCompare >= 0 && !(lengthRatio > maxLenRatio)) {
            if (positionDistance > positionTolerance) {
              result = StrokeResult.WRONG_POSITION;
            } else if (shapeType != ShapeType.CURVED && angleDiff > directionTolerance) {
              result = StrokeResult.WRONG_DIRECTION;
            } else {
              result = StrokeResult.UNKNOWN;
            }
          } else {
            result = StrokeResult.WRONG_LENGTH;
          }

          new StringBuilder("start=").append(startDistance)
              .append(" end=").append(endDistance)
              .append(" angle=").append(angleDiff)
              .append(" len=").append(lengthRatio)
              .append(" hardLenMin=").append(hardLenMin)
              .append(" hardLenMax=").append(hardLenMax)
              .append(" shape=").append(shapeDistance)
              .append(" pos=").append(positionDistance)
              .append(" hardPosMax=").append(maxPosDistance)
              .append(" bbox=").append(boxRatioDiff)
              .append(" reversals=").append(userReversals)
              .append(" total=").append(totalSimilarity);
          ListUtils.getOrNull(activity.entryIndex, entries);
          activity.getWritingState().difficulty.toString();
          shapeType.toString();
          Objects.toString(result);

          AppContainer.getInstance();
          // Builds a fresh stats object instead of changing state.stats, so the previous
          // WritingStateSnapshot keeps its own numbers.
          if (AppDataAccess.isAdaptiveDifficultyEnabled(activity)) {
            WritingStateSnapshot state = activity.getWritingState();
            Difficulty currentDifficulty = state.difficulty;
            StrokeSessionStats previousStats = state.stats;
            int successCount = previousStats.correct;
            int failureCount = previousStats.wrong;
            int successStreak = previousStats.streakCorrect;
            int failureStreak = previousStats.streakWrong;
            float averageScore = previousStats.averageScore;
            int attemptCount = previousStats.samplesCount;
            int attemptsSinceChange = previousStats.samplesSinceDifficultyChange;
            StrokeSessionStats sessionStats = new StrokeSessionStats(successCount, failureCount, successStreak,
                failureStreak, averageScore, attemptCount, attemptsSinceChange);
            if (success) {
              successCount++;
              sessionStats.correct = successCount;
              successStreak++;
              sessionStats.streakCorrect = successStreak;
              failureStreak = 0;
              sessionStats.streakWrong = 0;
            } else {
              failureCount++;
              sessionStats.wrong = failureCount;
              failureStreak = failureStreak + 1;
              sessionStats.streakWrong = failureStreak;
              sessionStats.streakCorrect = 0;
              successStreak = 0;
            }
            // Running mean over all attempts: an average of 0.8 over 4 attempts plus a new 0.9
            // gives (3.2 + 0.9) / 5 = 0.82. From here on totalSimilarity holds that average, and
            // the promotion tests use it instead of this stroke's score.
            int newAttemptCount = attemptCount + 1;
            sessionStats.samplesCount = newAttemptCount;
            int newAttemptsSinceChange = sessionStats.samplesSinceDifficultyChange = attemptsSinceChange + 1;
            if (newAttemptCount > 1) {
              totalSimilarity = (averageScore * attemptCount + totalSimilarity) / newAttemptCount;
            }
            sessionStats.averageScore = totalSimilarity;

            Difficulty nextDifficulty;
            // A level can only change after 4 attempts since the last change. Promotion needs a
            // streak of 6 correct, or at least 12 attempts with success rate ≥ 0.94 and average ≥
            // 0.9 (14 of 15 is 0.933 and does not promote). Demotion needs 2 misses in a row, or
            // at least 4 attempts with rate ≤ 0.55 and average ≤ 0.68. If both or neither hold,
            // the level stays. Rates use whole-session counts.
            if (newAttemptsSinceChange >= 4) {
              boolean promote;
              if (successStreak < 6) {
                if (successCount + failureCount >= 12) {
                  int attempts = successCount + failureCount;
                  promote = (attempts <= 0 ? 0.0f : (float) successCount / attempts) >= 0.94f
                      && totalSimilarity >= 0.9f;
                } else {
                  promote = false;
                }
              } else {
                promote = true;
              }
              boolean demote;
              if (failureStreak < 2) {
                if (successCount + failureCount >= 4) {
                  int attempts = failureCount + successCount;
                  demote = (attempts <= 0 ? 0.0f : (float) successCount / attempts) <= 0.55f
                      && totalSimilarity <= 0.68f;
                } else {
                  demote = false;
                }
              } else {
                demote = true;
              }
              if (promote && !demote) {
                // Promotion stops at ordinal 3 and demotion at 0, so adaptive play does not reach
                // ordinal 4.
                nextDifficulty = Difficulty.values()[Math.min(currentDifficulty.ordinal() + 1, 3)];
              } else if (demote && !promote) {
                nextDifficulty = Difficulty.values()[Math.max(currentDifficulty.ordinal() - 1, 0)];
              } else {
                nextDifficulty = currentDifficulty;
              }
            } else {
              nextDifficulty = currentDifficulty;
            }
            boolean difficultyChanged = nextDifficulty != currentDifficulty;
            // The new level starts with fresh streaks and a new count of 4 attempts before it can
            // move again.
            if (difficultyChanged) {
              sessionStats.samplesSinceDifficultyChange = 0;
              sessionStats.streakCorrect = 0;
              sessionStats.streakWrong = 0;
            }
            Difficulty baseDifficulty = state.baseDifficulty;
            // The label compares the new level with the base level, not the previous one. Base
            // ordinal 1 and new ordinal 3 give +2, which is MUCH_HARDER.
            int levelDelta = nextDifficulty.ordinal() - baseDifficulty.ordinal();
            DifficultyChange change;
            if (levelDelta <= -2) {
              change = DifficultyChange.MUCH_EASIER;
            } else if (levelDelta == -1) {
              change = DifficultyChange.EASIER;
            } else if (levelDelta == 0) {
              change = DifficultyChange.NEUTRAL;
            } else {
              change = levelDelta == 1 ? DifficultyChange.HARDER : DifficultyChange.MUCH_HARDER;
            }
            String levelMessage;
            // A message exists only when the level moved. Its template depends on whether the move
            // was up or down, and the label text depends on the new ordinal.
            if (difficultyChanged) {
              String levelLabel;
              switch (nextDifficulty.ordinal()) {
                case 0:
                  levelLabel = activity.getString(2131711489);
                  break;
                case 1:
                  levelLabel = activity.getString(2131711486);
                  break;
                case 2:
                  levelLabel = activity.getString(2131711488);
                  break;
                case 3:
                  levelLabel = activity.getString(2131711487);
                  break;
                case 4:
                  levelLabel = activity.getString(2131711490);
                  break;
                default:
                  CrashReportTransformer.throwNoWhenBranchMatched();
                  return false;
              }
              levelMessage = activity.getString(
                  nextDifficulty.ordinal() > currentDifficulty.ordinal() ? 2131711066 : 2131711065, levelLabel);
            } else {
              levelMessage = null;
            }
            WritingStateSnapshot newState = new WritingStateSnapshot(baseDifficulty, nextDifficulty, change, sessionStats,
                levelMessage, difficultyChanged);
            // state is the same object as writingState, so this comparison is true exactly when
            // the level changed. The message is then held until the feedback below shows it, and
            // an easier level marks it as an error.
            WritingStateSnapshot previousState = activity.writingState;
            Difficulty previousDifficulty = previousState != null ? previousState.difficulty : null;
            activity.writingState = newState;
            if (previousDifficulty != nextDifficulty) {
              ListUtils.getOrNull(activity.entryIndex, entries);
              Objects.toString(previousDifficulty);
              nextDifficulty.toString();
              change.toString();
              ListUtils.getOrNull(activity.entryIndex, entries);
              activity.notifyLevelChanged();
              nextDifficulty.toString();
              activity.pendingMessage = levelMessage;
              activity.pendingMessageIsError =
                  change == DifficultyChange.EASIER || change == DifficultyChange.MUCH_EASIER;
            }
          }

          // strokeIndex is read before any change, so the last-stroke test uses the stroke just
          // graded.
          int completedIndex = activity.strokeIndex;
          if (success) {
            StrokeSet referenceSet = activity.referenceStrokes;
            int strokeCount = referenceSet != null ? referenceSet.strokes.size() : 0;
            if (strokeCount <= 0) {
              activity.showStrokeMismatch();
            } else {
              boolean isLastStroke = completedIndex >= strokeCount - 1;
              activity.showStrokeMatch(isLastStroke);
              // After the final stroke, onCharacterCompleted takes over (the base version resets
              // strokeIndex to 0). Otherwise the next reference stroke becomes the target.
              if (isLastStroke) {
                activity.onCharacterCompleted(null);
              } else {
                activity.strokeIndex++;
              }
            }
            // A promotion earned on this passing stroke is announced now, and the pending fields
            // are cleared.
            String message = activity.pendingMessage;
            if (message != null) {
              activity.showLevelMessage(message);
              activity.pendingMessage = null;
              activity.pendingMessageIsError = false;
            }
          } else {
            activity.showStrokeMismatch();
            // The token is destroyCount at posting time. onDestroy also removes the callback from
            // the handler.
            int token = activity.destroyCount;
            activity.handler.postDelayed(new IndexedRunnable(token, activity, 5), 100L);
            String message;
            // A demotion message replaces the hint. A non-error message stays pending, and
            // showHint appends it below the hint text.
            if (activity.pendingMessageIsError && (message = activity.pendingMessage) != null
                && !StringUtils.isBlank(message)) {
              ListUtils.getOrNull(activity.entryIndex, entries);
              activity.showLevelMessage(activity.pendingMessage);
            } else if (result == null) {
              activity.showHint(2131711049);
            } else {
              switch (result) {
                case START_POINT_TOO_FAR:
                  activity.showHint(2131711052);
                  break;
                case END_POINT_TOO_FAR:
                  activity.showHint(2131711035);
                  break;
                case WRONG_SHAPE:
                  activity.showHint(2131711034);
                  break;
                case WRONG_LENGTH:
                  // Length hints differ by whether the user stroke came out shorter or longer than
                  // the reference.
                  activity.showHint(userLength < referenceLength ? 2131711050 : 2131711037);
                  break;
                case WRONG_DIRECTION:
                  // A VERTICAL reference gets its own direction hint; every other shape shares
                  // one.
                  if (shapeType == ShapeType.VERTICAL) {
                    activity.showHint(2131711036);
                    break;
                  }
                  activity.showHint(2131711053);
                  break;
                case TOO_MANY_REVERSALS:
                case WRONG_POSITION:
                case UNKNOWN:
                  activity.showHint(2131711049);
                  break;
                default:
                  CrashReportTransformer.throwNoWhenBranchMatched();
                  return false;
              }
            }
          }
          break;
        }
      }
    }

    // Every path that ends with break reaches here, and its result is what the pad's touch
    // listener returns.
    return activity.superOnTouchEvent(event);
  }

  public static void startStrokeCheck(StrokeWritingBaseActivity activity) {
    // Grading restarts from the first reference stroke.
    activity.isRecording = true;
    activity.strokeIndex = 0;
  }

  /**
   * Cycles the brush style, applies it to all three brushes, saves it and recomputes the width
   * from the stored setting. Rereading the setting keeps repeated clicks from halving the width
   * again and again.
   */
  public final void onWriteStyleClick() {
    if (isInteractionAllowed()) {
      AnimationHelper.animate(writeButton, accentColor, errorColor, 0.0f, 56);
      AppContainer.getInstance();
      if (AppDataAccess.isVibrationEnabled(this)) {
        // Two 30 ms pulses at amplitude 150 with a 20 ms gap. A repeat index of −1 plays the
        // pattern once. The same pattern is used by every tool button.
        Object systemService = getSystemService("vibrator");
        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
            new int[]{0, 150, 0, 150}, -1));
      }
      if (writingStyle != 1) {
        if (writingStyle != 2) {
          writingStyle = 2;
          String string = getString(2131690261);
          AppContainer.getInstance();
          if (AppDataAccess.areMessagesEnabled(this)) {
            BaseDictionaryActivity.showAlert(this, null, string, 1500L, false, false, null, false, 32);
          }
        } else {
          writingStyle = 1;
          String string = getString(2131690263);
          AppContainer.getInstance();
          if (AppDataAccess.areMessagesEnabled(this)) {
            BaseDictionaryActivity.showAlert(this, null, string, 1500L, false, false, null, false, 32);
          }
        }
      } else {
        writingStyle = 0;
        String string = getString(2131690262);
        AppContainer.getInstance();
        if (AppDataAccess.areMessagesEnabled(this)) {
          BaseDictionaryActivity.showAlert(this, null, string, 1500L, false, false, null, false, 32);
        }
      }
      if (referenceBrushSettings != null) {
        referenceBrushSettings.setStyle(writingStyle);
      }
      if (drawingBrushSettings != null) {
        drawingBrushSettings.setStyle(writingStyle);
      }
      if (userBrushSettings != null) {
        userBrushSettings.setStyle(writingStyle);
      }
      AppContainer.getInstance();
      int style = writingStyle;
      AppContainer.getInstance();
      try {
        // Preference failures are printed and ignored; the in-memory style still applies.
        new ModulePreferences(this, "MODULE_PREFERENCES").putInt(style, "KEY_STROKE_WRITING_STYLE");
      } catch (Exception e) {
        e.printStackTrace();
      }
      AppContainer.getInstance();
      float width = strokeWidth = AppDataAccess.getStrokeWidth(this);
      if (writingStyle == 0) {
        strokeWidth = width * 0.5f;
      }
      if (drawingBrushSettings != null) {
        drawingBrushSettings.setWidth(strokeWidth);
      }
      if (userBrushSettings != null) {
        userBrushSettings.setWidth(strokeWidth);
      }
      if (referenceBrushSettings != null) {
        referenceBrushSettings.setWidth(strokeWidth);
      }
    }
  }

  public void onOptionSelected(int option) {}

  /**
   * Flips the grid setting and fades soundImage to match: out when the grid was on, in to half
   * alpha when it was off.
   */
  public final void onGridClick() {
    if (!isInteractionAllowed()) {
      return;
    }
    AnimationHelper.animate(gridButton, accentColor, errorColor, 0.0f, 56);
    AppContainer.getInstance();
    if (AppDataAccess.isVibrationEnabled(this)) {
      Object systemService = getSystemService("vibrator");
      ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
          new int[]{0, 150, 0, 150}, -1));
    }
    AppContainer.getInstance();
    boolean gridEnabled = AppDataAccess.isGridEnabled(this);
    // Both branches toggle the setting; the early return only keeps the second fade from also
    // running.
    if (gridEnabled) {
      AnimationsProvider.animateAlpha(soundImage, 0.5f, 0.0f, 0.0f, 350, 0, 2);
      AppContainer.getInstance();
      AppDataAccess.toggleGrid(this);
      return;
    }
    AnimationsProvider.animateAlpha(soundImage, 0.0f, 0.5f, 0.5f, 350, 0, 2);
    AppContainer.getInstance();
    AppDataAccess.toggleGrid(this);
  }

  public final void onPlayStrokesClick() {
    if (!isInteractionAllowed()) {
      return;
    }
    AnimationHelper.animate(replayButton, accentColor, errorColor, 0.0f, 56);
    AppContainer.getInstance();
    if (AppDataAccess.isVibrationEnabled(this)) {
      Object systemService = getSystemService("vibrator");
      ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
          new int[]{0, 150, 0, 150}, -1));
    }
    // The play button restarts writing with goToNextEntry set; see restartWriting.
    restartWriting(true);
  }

  public final void onSpeedClick() {
    if (!isInteractionAllowed()) {
      return;
    }
    AnimationHelper.animate(speedButton, accentColor, errorColor, 0.0f, 56);
    AppContainer.getInstance();
    if (AppDataAccess.isVibrationEnabled(this)) {
      Object systemService = getSystemService("vibrator");
      ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
          new int[]{0, 150, 0, 150}, -1));
    }
    openSpeedSettings();
  }

  /**
   * Builds one frame list for the whole character: for each stroke a start frame of kind 0, one
   * frame per sampled point of kind 2 and an end frame of kind 1, the same action values
   * drawStroke sends as DOWN, MOVE and UP.
   */
  public final void playStrokes(StrokeSet target) {
    if (target != null) {
      ArrayList<ProgressRange> strokes = target.strokes;
      updateFrameDelay();
      resetDrawingAlpha();
      playbackFrames.clear();
      AppContainer.getInstance();
      float speedMultiplier = AppDataAccess.getStrokeSpeed(this);
      // Speed 1.25 keeps every 3rd point and 1.5 every 4th. The sample counter is not reset
      // between strokes, so sampling runs on across them. 0.75 doubles each point and 0.5 triples
      // it, which combines with the longer frame delay from updateFrameDelay.
      int speedSampleStride = speedMultiplier == 1.25f ? 3 : speedMultiplier == 1.5f ? 4 : 1;
      int strokeCount = strokes.size();
      int sampledPointIndex = 0;
      for (int i = 0; i < strokeCount; i++) {
        ProgressRange stroke = strokes.get(i);
        playbackFrames.add(new PlaybackFrame(stroke != null ? stroke.start : null, 0));
        IntRange range = stroke != null ? new IntRange(0, stroke.points.size() - 1, 1) : null;
        int first = range.first;
        int last = range.last;
        if (first <= last) {
          for (int index = first; ; index++) {
            if (speedMultiplier == 1.5f || speedMultiplier == 1.25f) {
              if (sampledPointIndex % speedSampleStride == 0) {
                playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
              }
              ++sampledPointIndex;
            } else if (speedMultiplier == 0.75f) {
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
            } else if (speedMultiplier == 0.5f) {
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
            } else {
              playbackFrames.add(new PlaybackFrame(stroke.points.get(index), 2));
            }
            if (index == last) {
              break;
            }
          }
        }
        playbackFrames.add(new PlaybackFrame(stroke.end, 1));
      }
      // Each call starts the animation from the first frame; any previous play timer is cancelled,
      // so only one runs.
      playbackPosition = 0;
      playbackCount = 0;
      pendingPlayPoint = null;
      if (!isPlaying) {
        isPlaying = true;
      }
      if (playTimer != null) {
        playTimer.cancel();
      }
      // The timer runs for 10 ticks per frame at a tick of frameDelayMs: 200 frames at 6 ms give a
      // 12 s window. Kind 1 separates it from the replay timer's kind 2.
      playTimer = new StrokePlaybackTimer(this,
          frameDelayMs
              * 10L
              * playbackFrames.size(),
          frameDelayMs,
          1).start();
      return;
    }
    // With no stroke data, the pad dims instead of playing.
    onNoStrokeData();
  }

  public void postReset(boolean goToNextEntry) {
    // Schedules DelayedRunnable kind 0 after REPLAY_SAME_ENTRY_DELAY_MS.
    handler.postDelayed(new DelayedRunnable(this, 0), REPLAY_SAME_ENTRY_DELAY_MS);
  }

  /**
   * Same frame layout as playStrokes, but for the single reference stroke at strokeIndex, with no
   * speed sampling.
   */
  public final void replayCurrentStroke() {
    if (referenceStrokes == null) {
      return;
    }
    updateFrameDelay();
    replayFrames.clear();
    StrokeSet referenceSet = referenceStrokes;
    if (referenceSet != null && !referenceSet.strokes.isEmpty()) {
      ProgressRange referenceStroke = referenceSet.strokes.get(strokeIndex);
      replayFrames.add(new PlaybackFrame(referenceStroke != null ? referenceStroke.start : null, 0));
      IntRange range = referenceStroke != null ? new IntRange(0, referenceStroke.points.size() - 1, 1) : null;
      int first = range.first;
      int last = range.last;
      if (first <= last) {
        for (int index = first; ; index++) {
          Point2 point2 = referenceStroke.points.get(index);
          replayFrames.add(new PlaybackFrame(point2, 2));
          if (index == last) {
            break;
          }
        }
      }
      replayFrames.add(new PlaybackFrame(referenceStroke.end, 1));
    }
    replayPosition = 0;
    pendingReplayPoint = null;
    // The frames are rebuilt on every call, but a new timer starts only when no replay is marked
    // as running.
    if (!isReplaying) {
      isReplaying = true;
      if (replayTimer != null) {
        replayTimer.cancel();
      }
      replayTimer = new StrokePlaybackTimer(this
          , frameDelayMs * 10L * replayFrames.size()
          , frameDelayMs
          , 2).start();
    }
  }

  /** showPreviousEntry under the name the pad's navigation listener calls. */
  public void goToPreviousEntry(ImageView button) {
    showPreviousEntry(button);
  }

  /** Before the hint shows, any playback or replay in progress stops. */
  public void prepareForHint() {
    stopPlayback();
  }

  /** The writing of the entry starts again (restartWriting); goToNextEntry moves on first. */
  public void resetStrokeState(boolean goToNextEntry) {
    restartWriting(goToNextEntry);
  }

  /**
   * Steps back one entry, wrapping from the first to the last, saves the position, and leaves the
   * reload to DelayedRunnable kind 2 after the animation delay.
   */
  public void showPreviousEntry(ImageView button) {
    AnimationsProvider.getInstance();
    AnimationUtil.setColorFilterWithDelay(button, accentColor, errorColor);
    AnimationsProvider.getInstance();
    AnimationUtil.slideIn(this, button);
    isPlaying = false;
    stopReplay();
    int index = --entryIndex;
    strokeIndex = 0;
    if (index < 0) {
      entryIndex = writingEntries.size() - 1;
    }
    writingEntries.size();
    handler.postDelayed(new DelayedRunnable(this, 2), REPLAY_NEXT_STROKE_DELAY_MS);
    AppContainer.getInstance();
    AppDataAccess.saveStrokeWritingPosition(this, entryIndex);
  }

  /** The pad's saved position, speed and starting level, read before its views are found. */
  public void initData() {
    AppContainer.getInstance();
    AppContainer.getInstance();
    String positionKey = AppSettings2.getInstance().getVersionedKey(this, "KEY_STROKE_WRITING_POSITION");
    int position = 0;
    try {
      position = new ModulePreferences(this, "MODULE_PREFERENCES").getInt(positionKey, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    entryIndex = position;
    getColor(2131099741);
    updateFrameDelay();
    Difficulty startDifficulty = getInitialDifficulty();
    StrokeSessionStats sessionStats = new StrokeSessionStats(0, 0, 0, 0, 0.0f, 0, 0);
    // Base and current difficulty start equal, so the first level change is measured from the
    // starting level.
    writingState = new WritingStateSnapshot(startDifficulty, startDifficulty, DifficultyChange.NEUTRAL, sessionStats, null, false);
  }

  /**
   * Speeds map to ticks: 1.5 → 3 ms, 1.25 → 4, 0.75 → 8, 0.5 → 10, and any other value → 6. Exact
   * float comparison matches the literal speeds offered by openSpeedSettings.
   */
  public final void updateFrameDelay() {
    AppContainer.getInstance();
    float speed = AppDataAccess.getStrokeSpeed(this);
    frameDelayMs = speed == 1.5f ? 3L
        : speed == 1.25f ? 4L
            : speed == 0.75f ? 8L
                : speed == 0.5f ? 10L : 6L;
  }

  /**
   * Draws one stroke on a canvas by sending DOWN, MOVE and UP touch events, scaled to the canvas's
   * width, or its height when the width is still 0. A canvas not yet laid out is skipped.
   */
  public void drawStroke(ProgressRange stroke, DrawingView canvas) {
    if (canvas == null) {
      return;
    }
    int canvasSize;
    int currentSize = canvas.getWidth();
    if (currentSize > 0) {
      canvasSize = currentSize;
    } else {
      currentSize = canvas.getHeight();
      if (currentSize > 0) {
        canvasSize = currentSize;
      } else {
        return;
      }
    }
    // Only referenceDrawingView has the grading touch listener, so only its synthetic events need
    // suppressing. The finally block clears the flag even if a dispatch throws.
    boolean wasSuppressed = canvas == referenceDrawingView;
    if (wasSuppressed) {
      isDrawingSuppressed = true;
    }
    try {
      dispatchScaledTouch(canvasSize, canvas, 0, stroke.start);
      ArrayList<Point2> points = stroke.points;
      int size = points.size();
      for (int i = 0; i < size; i++) {
        dispatchScaledTouch(canvasSize, canvas, 2, points.get(i));
      }
      dispatchScaledTouch(canvasSize, canvas, 1, stroke.end);
    } finally {
      if (wasSuppressed) {
        isDrawingSuppressed = false;
      }
    }
  }

  public final void drawStrokes(Iterable<ProgressRange> strokes, DrawingView canvas) {
    for (ProgressRange stroke : strokes) {
      drawStroke(stroke, canvas);
    }
  }

  /**
   * API 30 and later read the current window bounds; older versions read the default display's
   * metrics. Only the width is kept.
   */
  public final void updateScreenSize() {
    Size size;
    if (Build.VERSION.SDK_INT >= 30) {
      Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
      size = new Size(bounds.width(), bounds.height());
    } else {
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      size = new Size(metrics.widthPixels, metrics.heightPixels);
    }
    screenWidth = size.getWidth();
    size.getHeight();
  }

  /**
   * Reads width and style from settings, then pushes style, width and colours into every brush
   * that exists. Style 0 halves the width. The user and reference colours depend on
   * DictionaryApplication.appVersion, and the user colour also on the alternate-colour setting.
   */
  public void applyBrushSettings() {
    AppContainer.getInstance();
    strokeWidth = AppDataAccess.getStrokeWidth(this);
    AppContainer.getInstance();
    AppContainer.getInstance();
    writingStyle = AppUtils3.hasKey(this, "KEY_STROKE_WRITING_STYLE")
        ? AppUtils3.getIntPreference(this, "KEY_STROKE_WRITING_STYLE") : 0;
    drawingBrushSettings = drawingView != null ? drawingView.getBrushSettings() : null;
    userBrushSettings = userDrawingView != null ? userDrawingView.getBrushSettings() : null;
    referenceBrushSettings = referenceDrawingView != null ? referenceDrawingView.getBrushSettings() : null;
    if (drawingBrushSettings != null) {
      drawingBrushSettings.setStyle(writingStyle);
    }
    if (userBrushSettings != null) {
      userBrushSettings.setStyle(writingStyle);
    }
    if (referenceBrushSettings != null) {
      referenceBrushSettings.setStyle(writingStyle);
    }
    if (writingStyle == 0) {
      strokeWidth *= 0.5f;
    }
    if (drawingBrushSettings != null) {
      drawingBrushSettings.setWidth(strokeWidth);
    }
    if (userBrushSettings != null) {
      userBrushSettings.setWidth(strokeWidth);
    }
    if (referenceBrushSettings != null) {
      referenceBrushSettings.setWidth(strokeWidth);
    }
    if (userBrushSettings != null) {
      int drawingStrokeColor;
      switch (DictionaryApplication.appVersion) {
        case 1:
        case 21:
          AppContainer.getInstance();
          drawingStrokeColor = AppDataAccess.isAlternateColorEnabled(this) ? getColor(2131099676) : getColor(2131099816);
          break;
        default:
          AppContainer.getInstance();
          drawingStrokeColor = AppDataAccess.isAlternateColorEnabled(this) ? getColor(2131099677) : getColor(2131099824);
          break;
      }
      userBrushSettings.setColor(drawingStrokeColor);
    }
    if (referenceBrushSettings != null) {
      int referenceStrokeColor;
      switch (DictionaryApplication.appVersion) {
        case 1:
          referenceStrokeColor = getColor(2131099754);
          break;
        case 4:
          referenceStrokeColor = getColor(2131099759);
          break;
        case 5:
          referenceStrokeColor = getColor(2131099760);
          break;
        case 13:
          referenceStrokeColor = getColor(2131099764);
          break;
        default:
          referenceStrokeColor = getColor(2131099754);
      }
      referenceBrushSettings.setColor(referenceStrokeColor);
    }
    if (gridView != null) {
      gridView.setBackgroundColor(getGridBackgroundColor());
    }
  }

  /**
   * Loads the current entry's strokes, shows its text (empty when the index is invalid), clears
   * both play flags and refreshes the status line.
   */
  public void loadCurrentEntry() {
    loadReferenceStrokes();
    if (entryTextView != null) {
      entryTextView.setText(!writingEntries.isEmpty()
          && entryIndex >= 0
          && entryIndex < writingEntries.size()
          ? writingEntries.get(entryIndex).text
          : "");
    }
    isPlaying = false;
    isReplaying = false;
    updateEntryStatus();
  }

  /** A control of the pad reacts to a tap unless another tap was just taken (canTriggerClick). */
  public boolean isInteractionAllowed() {
    return canTriggerClick();
  }

  public boolean isInputBlocked() {
    return false;
  }

  /**
   * The pending fields are cleared even when messages are turned off, so the same level message is
   * not offered again later.
   */
  public final void showLevelMessage(String message) {
    pendingMessage = null;
    pendingMessageIsError = false;
    AppContainer.getInstance();
    if (!AppDataAccess.areMessagesEnabled(this)) {
      return;
    }
    BaseDictionaryActivity.showAlert(this, getString(2131711067), message, 1500L, false, true, null, false, 96);
  }

  /**
   * A pending level message is appended below the hint unless it is blank or the same text.
   * Showing the hint clears it either way.
   */
  public void showHint(int messageId) {
    String string = getString(messageId);
    String pending = this.pendingMessage;
    String message = pending != null && !StringUtils.isBlank(pending) && !pending.equals(string)
        ? Strings.concat(string, "\n\n", pending) : string;
    this.pendingMessage = null;
    pendingMessageIsError = false;
    AppContainer.getInstance();
    if (!AppDataAccess.areMessagesEnabled(this)) {
      return;
    }
    BaseDictionaryActivity.showDialogWithOptions(this, getString(2131711794), message, null, null, null, null, null, false,
        3000L, false, false, false, false, false, null, false, null, 523516);
  }

  public void showStrokeMismatch() {
    if (feedbackTextView != null) {
      feedbackTextView.setText("Bad! Stroke " + (strokeIndex + 1) + " doesn't match!");
    }
    View feedbackLayout = feedbackLayout2;
    if (feedbackLayout != null) {
      feedbackLayout.setBackgroundColor(getColor(2131099736));
    }
  }

  /**
   * strokeIndex still points at the graded stroke here, because handleStrokeTouch advances it only
   * after this call.
   */
  public void showStrokeMatch(boolean finalStroke) {
    if (feedbackTextView != null) {
      feedbackTextView.setText("Good! Stroke " + (strokeIndex + 1) + " matches!");
    }
    View feedbackLayout = feedbackLayout2;
    if (feedbackLayout != null) {
      feedbackLayout.setBackgroundColor(getColor(2131099734));
    }
  }

  /**
   * Views are looked up only when still unset, so a subclass may assign its own first.
   */
  public void initAnimations() {
    if (writeButton == null) {
      writeButton = findViewById(2131296915);
    }
    if (replayButton == null) {
      replayButton = findViewById(2131296845);
    }
    if (reloadButton == null) {
      reloadButton = findViewById(2131296864);
    }
    if (showButton == null) {
      showButton = findViewById(2131296908);
    }
    if (gridButton == null) {
      gridButton = findViewById(2131296791);
    }
    if (speedButton == null) {
      speedButton = findViewById(2131296893);
    }
    if (widthButton == null) {
      widthButton = findViewById(2131296894);
    }

    AnimationHelper.loadAnimation(errorColor, 0, writeButton, "animations/buttons/btn_write_style.json");
    AnimationHelper.loadAnimation(errorColor, 0, replayButton, "animations/buttons/btn_play_strokes.json");
    AnimationHelper.loadAnimation(errorColor, 0, reloadButton, "animations/buttons/btn_restart.json");
    AnimationHelper.loadAnimation(errorColor, 0, showButton, "animations/buttons/btn_visibility.json");
    AnimationHelper.loadAnimation(errorColor, 0, gridButton, "animations/buttons/btn_grid.json");
    AnimationHelper.loadAnimation(errorColor, 0, speedButton, "animations/buttons/btn_stroke_speed.json");
    AnimationHelper.loadAnimation(errorColor, 0, widthButton, "animations/buttons/btn_stroke_width.json");
  }

  /**
   * Clears both play flags and posts ReplayRunnable kind 1 with the flag after 150 ms, so the
   * canvases settle before the restart.
   */
  public void restartWriting(boolean goToNextEntry) {
    isPlaying = false;
    isReplaying = false;
    handler.postDelayed(new ReplayRunnable(this, goToNextEntry, 1), 150L);
  }

  /**
   * Empties all three canvases, drops the collected user strokes and returns grading to the first
   * stroke.
   */
  public final void clearCanvases() {
    if (drawingView != null) {
      drawingView.clear();
    }
    if (referenceDrawingView != null) {
      referenceDrawingView.clear();
    }
    if (userDrawingView != null) {
      userDrawingView.clear();
    }
    userStrokes = new StrokeSet();
    strokeIndex = 0;
  }

  public final void refreshSettings() {
    updateFrameDelay();
  }

  public void onCharacterCompleted(Button button) {
    strokeIndex = 0;
  }

  /**
   * The scale comes from drawingView even when another canvas receives the event. With
   * canUserScale set, the smaller of screen width and drawingView width is used: a 1080 screen and
   * a 900-pixel view give 900.
   */
  public final void dispatchTouch(int action, Point2 point, DrawingView canvas) {
    if (canvas == null) {
      return;
    }
    MotionEvent event;
    if (canUserScale) {
      if (screenWidth > drawingView.getWidth()) {
        event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            action,
            ((float) point.x) * (float) drawingView.getWidth() / 1000f,
            ((float) point.y) * (float) drawingView.getWidth() / 1000f,
            0
        );
      } else {
        event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            action,
            ((float) point.x) * (float) screenWidth / 1000f,
            ((float) point.y) * (float) screenWidth / 1000f,
            0
        );
      }
    } else {
      event = MotionEvent.obtain(
          SystemClock.uptimeMillis(),
          SystemClock.uptimeMillis(),
          action,
          ((float) point.x) * (float) drawingView.getWidth() / 1000f,
          ((float) point.y) * (float) drawingView.getWidth() / 1000f,
          0
      );
    }
    try {
      canvas.dispatchTouchEvent(event);
    } finally {
      event.recycle();
    }
  }

  @Override
  public void initViews() {
    // initData must run first so entryIndex, the frame delay and writingState are set before the
    // superclass and the views use them.
    initData();
    super.initViews();
    titleTextView = findViewById(2131297598);

    drawingView = findViewById(2131297100);

    leftButton = findViewById(2131296887);
    rightButton = findViewById(2131296867);

    backImage = findViewById(2131296832);
    referenceImage = findViewById(2131296848);
    hintImage = findViewById(2131296883);
    soundImage = findViewById(2131297304);

    referenceDrawingView = findViewById(2131297098);

    userDrawingView = findViewById(2131297102);

    gridView = findViewById(2131298215);

    prevButtonImage = findViewById(2131296833);
    nextButtonImage = findViewById(2131296849);

    entryTextView = findViewById(2131297521);
    feedbackLayout2 = findViewById(2131297096);

    feedbackTextView = findViewById(2131297713);

    if (backImage != null) {
      backImage.setColorFilter(errorColor);
    }

    if (referenceImage != null) {
      referenceImage.setColorFilter(errorColor);
    }

    if (hintImage != null) {
      hintImage.setColorFilter(errorColor);
    }

    if (hintImage != null) {
      hintImage.setVisibility(View.GONE);
    }

    if (soundImage != null) {
      AppContainer.getInstance();
      if (AppDataAccess.isGridEnabled(this)) {
        AnimationsProvider.animateAlpha(soundImage, 0.5f, 0.5f, 0.5f, 0, 0, -1);
        return;
      }
      AnimationsProvider.animateAlpha(soundImage, 0f, 0f, 0f, 0, 0, -1);
    }
  }

  public final int getGridBackgroundColor() {
    return isDarkTheme() ? getColor(2131099744) : getColor(2131099741);
  }

  public Difficulty getInitialDifficulty() {
    return Difficulty.MEDIUM;
  }

  /**
   * destroyCount changes before anything else, so the IndexedRunnable tokens issued earlier no
   * longer match it. Timers are cancelled and all queued callbacks are dropped.
   */
  @Override
  public void onDestroy() {
    destroyCount++;
    stopPlayback();
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * The kind numbers here are the ones onToolTouch and the click listener dispatch on.
   */
  public void initListeners() {
    if (referenceDrawingView != null) {
      referenceDrawingView.setOnTouchListener(new ViewTouchListener(this, 0));
    }

    if (replayButton != null) {
      replayButton.setOnTouchListener(new ViewTouchListener(this, 2));
    }

    if (hintImage != null) {
      hintImage.setOnClickListener(new ViewClickListener(this, 3));
    }

    if (widthButton != null) {
      widthButton.setOnTouchListener(new ViewTouchListener(this, 3));
    }

    if (speedButton != null) {
      speedButton.setOnTouchListener(new ViewTouchListener(this, 4));
    }

    if (writeButton != null) {
      writeButton.setOnTouchListener(new ViewTouchListener(this, 5));
    }

    if (backImage != null) {
      backImage.setOnClickListener(new ViewClickListener(this, 4));
    }

    if (referenceImage != null) {
      referenceImage.setOnClickListener(new ViewClickListener(this, 0));
    }

    if (prevButtonImage != null) {
      prevButtonImage.setOnClickListener(new ViewClickListener(this, 1));
    }

    if (nextButtonImage != null) {
      nextButtonImage.setOnClickListener(new ViewClickListener(this, 2));
    }

    if (gridButton != null) {
      gridButton.setOnTouchListener(new ViewTouchListener(this, 1));
    }
  }

  /**
   * Prefers the size pinned at the last ACTION_DOWN, falling back to the live canvas size.
   */
  public final int getStrokeCanvasSize() {
    if (strokeStartHint > 0) {
      return strokeStartHint;
    }
    return getCanvasSize();
  }

  /**
   * Returns 0 for an unknown id, which cannot be told apart from a match at index 0.
   */
  public final int findEntryIndex(int soundId) {
    int size = writingEntries.size();
    for (int i = 0; i < size; i++) {
      if (writingEntries.get(i).id == soundId) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Fallback order: reference view width, drawing view width, screen width, then 1. The result is
   * at least 1.
   */
  public final int getCanvasSize() {
    if (referenceDrawingView != null && referenceDrawingView.getWidth() > 0) {
      return referenceDrawingView.getWidth();
    }
    if (drawingView != null && drawingView.getWidth() > 0) {
      return drawingView.getWidth();
    }
    if (screenWidth > 0) {
      return screenWidth;
    }
    return 1;
  }

  public final WritingStateSnapshot getWritingState() {
    if (writingState != null) {
      return writingState;
    } else {
      Difficulty startDifficulty = getInitialDifficulty();
      StrokeSessionStats sessionStats = new StrokeSessionStats(0, 0, 0, 0, 0.0f, 0, 0);
      writingState = new WritingStateSnapshot(startDifficulty, startDifficulty, DifficultyChange.NEUTRAL, sessionStats, null, false);
      return writingState;
    }
  }

  /**
   * A cached stroke set is trusted as already loaded into referenceStrokes. Otherwise a readable
   * asset is loaded before the strokes are counted. The label shows the entry's position as
   * 1-based "n of total".
   */
  public void updateEntryStatus() {
    if (writingEntries.isEmpty() || entryIndex < 0 || entryIndex >= writingEntries.size()) {
      if (entryTextView != null) {
        entryTextView.setText("NO DATA");
      }
      if (entryTextView != null) {
        entryTextView.setBackgroundColor(getColor(2131099736));
      }
    } else {
      String assetPath = writingEntries.get(entryIndex).hanzi;
      String word = writingEntries.get(entryIndex).text;
      if (!StringUtils.isBlank(assetPath)) {
        AppContainer.getInstance();
        if (AppDataAccess.isStrokeDataCached(this, assetPath)
            || AppNavigator.readStrokeAsset(this, assetPath) != null) {
          AppContainer.getInstance();
          if (!AppDataAccess.isStrokeDataCached(this, assetPath)) {
            referenceStrokes = AppNavigator.loadStrokeFromAssets(this, assetPath);
          }
          int strokeCount = referenceStrokes != null ? referenceStrokes.strokes.size() : 0;
          if (strokeCount > 0) {
            if (entryTextView != null) {
              entryTextView.setText(word + " - (" + (entryIndex + 1) + " of " + writingEntries.size() + ")\nDATA OK (" + strokeCount + " strokes)");
            }
            if (entryTextView != null) {
              entryTextView.setBackgroundColor(getColor(2131099786));
            }
          } else {
            if (entryTextView != null) {
              entryTextView.setText(word + " - (" + (entryIndex + 1) + " of " + writingEntries.size() + ")\nNO DATA");
            }
            if (entryTextView != null) {
              entryTextView.setBackgroundColor(getColor(2131099736));
            }
          }
        } else {
          if (entryTextView != null) {
            entryTextView.setText(word + " - (" + (entryIndex + 1) + " of " + writingEntries.size() + ")\nNO DATA");
          }
          if (entryTextView != null) {
            entryTextView.setBackgroundColor(getColor(2131099736));
          }
        }
      } else {
        if (entryTextView != null) {
          entryTextView.setText(word + " - (" + (entryIndex + 1) + " of " + writingEntries.size() + ")\nNO DATA");
        }
        if (entryTextView != null) {
          entryTextView.setBackgroundColor(getColor(2131099736));
        }
      }
    }
  }

  /**
   * An out-of-range index is reset to 0 rather than rejected.
   */
  public void loadReferenceStrokes() {
    if (writingEntries.isEmpty()) {
      referenceStrokes = null;
    } else {
      if (entryIndex < 0 || entryIndex >= writingEntries.size()) {
        entryIndex = 0;
      }
      String assetPath = writingEntries.get(entryIndex).hanzi;
      if (StringUtils.isBlank(assetPath)) {
        referenceStrokes = null;
      } else {
        referenceStrokes = AppNavigator.loadStrokeFromAssets(this, assetPath);
      }
    }
  }

  /**
   * Steps forward one entry, wrapping from the last to the first, and posts DelayedRunnable kind 1
   * after the animation delay.
   */
  public void showNextEntry(ImageView button) {
    AnimationsProvider.getInstance();
    AnimationUtil.setColorFilterWithDelay(button, accentColor, errorColor);
    AnimationsProvider.getInstance();
    AnimationUtil.slideIn(this, button);
    isPlaying = false;
    stopReplay();
    int index = ++entryIndex;
    strokeIndex = 0;
    if (index > writingEntries.size() - 1) {
      entryIndex = 0;
    }
    writingEntries.size();
    handler.postDelayed(new DelayedRunnable(this, 1), REPLAY_NEXT_STROKE_DELAY_MS);
    AppContainer.getInstance();
    AppDataAccess.saveStrokeWritingPosition(this, entryIndex);
  }

  /**
   * Dims drawingView to 0.6 alpha on a dark theme and 0.3 on a light one.
   */
  public void onNoStrokeData() {
    isPlaying = false;
    if (isFeedbackAnimationEnabled) {
      if (isDarkTheme()) {
        AnimationsProvider.animateAlpha(drawingView, 1f, 0.6f, 0.6f, 150, 0, 1);
        return;
      }
      AnimationsProvider.animateAlpha(drawingView, 1f, 0.3f, 0.3f, 150, 0, 1);
    }
  }

  public void resetDrawingAlpha() {
    AnimationsProvider.animateAlpha(drawingView, 1f, 1f, 1f, 0, 0, -1);
  }

  /**
   * Cancelling alone would leave a stroke open on the canvas, so a pending point is closed with an
   * ACTION_UP on its canvas.
   */
  public void stopPlayback() {
    isPlaying = false;
    isReplaying = false;
    if (playTimer != null) {
      playTimer.cancel();
    }
    if (pendingPlayPoint != null) {
      dispatchTouch(1, pendingPlayPoint, drawingView);
    }
    if (replayTimer != null) {
      replayTimer.cancel();
    }
    if (pendingReplayPoint != null) {
      dispatchTouch(1, pendingReplayPoint, userDrawingView);
    }
  }

  public void stopReplay() {
    isReplaying = false;
  }

  /** BDA's start loads the buttons' animations here; the pad's own buttons come with them. */
  @Override
  public void loadButtonAnimations() {
    super.loadButtonAnimations();
    initAnimations();
  }

  /** BDA's start binds the click listeners here; the pad's own controls come with them. */
  @Override
  public void bindClickListeners() {
    super.bindClickListeners();
    initListeners();
  }

  /** The app's dark theme setting, which the pad's colours follow. */
  public final boolean isDarkTheme() {
    return AppDataAccess.isDarkTheme(this);
  }

  /** The writing level changed (writingState holds the new one); a screen that shows the level redraws it here. */
  public void notifyLevelChanged() {
  }

  /**
   * The speed button: the stroke animation speed is picked from the five steps the settings offer,
   * and the pad plays at the new speed at once.
   */
  public void openSpeedSettings() {
    // When the stored speed matches none of the steps, the dialog preselects 1.0x at index 2.
    // Labels are the numbers with an "x" suffix, for example 0.75x.
    final float[] speeds = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f};
    String[] labels = new String[speeds.length];
    int checked = 2;
    float current = AppDataAccess.getStrokeAnimationSpeed(this);
    for (int i = 0; i < speeds.length; i++) {
      labels[i] = speeds[i] + "x";
      if (speeds[i] == current) {
        checked = i;
      }
    }
    new AlertDialog.Builder(this)
        .setTitle(getString(2131689847))
        .setSingleChoiceItems(labels, checked, (dialog, which) -> {
          AppDataAccess.setStrokeAnimationSpeed(this, speeds[which]);
          refreshSettings();
          dialog.dismiss();
        })
        .setNegativeButton(getString(2131690440), null)
        .show();
  }

  /** The playback of a whole character ran to its end (StrokePlaybackTimer). */
  public void onPlaybackFinished() {
    isPlaying = false;
  }

  /** Stops what still plays before the screen changes under it; screens add the steps they queued. */
  public void clearPending() {
    stopPlayback();
  }

  /** The current entry's status line; a screen adds its own labels after it. */
  public void updateEntryLabel() {
    updateEntryStatus();
  }

  /** A message shown for the given time (BDA's progress panel). */
  public final void showTimedMessage(long duration, String message, boolean onLogin) {
    showProgressPanel(duration, message, onLogin);
  }

  /** The toolbar's action text and icon. */
  public void setupToolbar(String text, int iconRes) {
    bindToolbarAction(text, iconRes);
  }

  public final void updateScreenWidth() {
    updateScreenSize();
  }

  /** The screen stays on while the user writes, as it does in the games. */
  public void initWindow() {
    getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * The overlay states that decide the system bar colours. darkMode: the loading overlay shows
   * (BDA's onConfigurationChangedState); oledMode: a panel shows (onNightModeChanged). Each change
   * reaches the screen through its own hook.
   */
  public boolean darkMode;
  public boolean oledMode;

  @Override
  public void onConfigurationChangedState(boolean visible) {
    darkMode = visible;
    onAccessibleColorsChanged(visible);
  }

  @Override
  public void onNightModeChanged(boolean visible) {
    oledMode = visible;
    onOLEDModeChanged(visible);
  }

  @Override
  public void onPanelReady() {
    onDarkModeChanged();
  }

  @Override
  public void dismissPanel() {
    onPureOLEDModeChanged();
  }

  public void onAccessibleColorsChanged(boolean visible) {
  }

  public void onOLEDModeChanged(boolean visible) {
  }

  public void onDarkModeChanged() {
  }

  public void onPureOLEDModeChanged() {
  }

  /** A back navigation is pending: the navigation bar takes the version colour. */
  public final boolean isAutoOLEDMode() {
    return isBackPending;
  }

  /** A hint card shows over the pad: the navigation bar turns neutral. */
  public final boolean isPureOLEDMode() {
    return isHintShowing;
  }

  /**
   * Whether a view is one of the pad and tool buttons initListeners gives a ViewTouchListener.
   */
  public final boolean isToolView(View view) {
    return view != null && (view == referenceDrawingView || view == gridButton || view == replayButton
        || view == widthButton || view == speedButton || view == writeButton);
  }

  /**
   * Their touches: 0 the drawing pad, then on ACTION_DOWN 1 the grid, 2 the replay, 4 the speed
   * and 5 the writing style buttons. The width button (3) has no action here.
   */
  public final boolean onToolTouch(int kind, MotionEvent event) {
    if (kind == 0) {
      return handleStrokeTouch(this, event);
    }
    // Tool buttons act only on ACTION_DOWN and consume it. Other actions, and any kind without a
    // case, return false.
    if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
      return false;
    }
    switch (kind) {
      case 1:
        onGridClick();
        return true;
      case 2:
        onPlayStrokesClick();
        return true;
      case 4:
        onSpeedClick();
        return true;
      case 5:
        onWriteStyleClick();
        return true;
      default:
        return false;
    }
  }

  /**
   * Exists so the static handleStrokeTouch can reach the Activity's own onTouchEvent.
   */
  private boolean superOnTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }
}
