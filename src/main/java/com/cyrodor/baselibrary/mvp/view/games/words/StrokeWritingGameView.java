/*
 * Runs the stroke-writing game screen: it loads a word, shows stroke demonstrations and stroke
 * help, records each finished stroke in strokeHistory, and moves writingState through the writing
 * phases. Stroke progress is written into a Parcelable round state by onSaveInstanceState and read
 * back by shouldRestore and restoreState. The drawn layers are then rebuilt by a posted task or by
 * redrawWhenReady once the views have a size. Numbered stroke labels on the overlay come from
 * updateDrawing, which reads demonstrationIndex, focusIndex and strokeHelpPending. Two counters
 * drop stale async work: configChangeCount for redraws after a layout change, and requestId for
 * answer results checked by isRequestCurrent.
 */
package com.cyrodor.baselibrary.mvp.view.games.words;

import unnamed.AppUtils3;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.ActionClickListener;
import unnamed.ActionRunnable;
import unnamed.StrokeWritingTouchListener;
import unnamed.AnimatedTask;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppUtils5;
import unnamed.AppUtils;
import unnamed.AccountPurchasePresenter;
import unnamed.BaseDictionaryActivity;
import unnamed.BaseGameActivity;
import unnamed.BrushSettings;
import unnamed.Checks;
import unnamed.CoreUtils;
import unnamed.Course;
import unnamed.DelayedTask;
import unnamed.Difficulty;
import unnamed.IntRange;
import unnamed.LayoutListener;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.StudyHelpers;
import unnamed.MapUtils;
import unnamed.MiscUtils2;
import unnamed.NumberParsers;
import unnamed.Pair2;
import unnamed.Point2;
import unnamed.ProgressRange;
import unnamed.QuestionActivity;
import unnamed.RedrawTask;
import unnamed.RequestToken;
import unnamed.RestoreStrokeHelpTask;
import unnamed.ResultCoroutine;
import unnamed.RoundRestoreTask;
import unnamed.SavedWritingSnapshot;
import unnamed.StrokeSessionStats;
import unnamed.StrokePoint;
import unnamed.StrokeWritingStrokeDataState;
import unnamed.StoredStrokeEntry;
import unnamed.StringUtils;
import unnamed.StrokeEntry;
import unnamed.StrokeLabel;
import unnamed.StrokeLabeler;
import unnamed.StrokeWritingPresenter;
import unnamed.StrokeWritingRetryTask;
import unnamed.StrokeWritingRoundState;
import unnamed.AchievementTrophy;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.WordLookup;
import unnamed.ViewActionCoroutine;
import unnamed.WordEntry2;
import unnamed.WordListItem;
import unnamed.WritingState;
import unnamed.WritingStateSnapshot;
import unnamed.CollectionUtils;
import java.util.Collections;
import androidx.core.view.OneShotPreDrawListener;

/**
 * Activity for the "Writing strokes" game mode.
 */
public final class StrokeWritingGameView extends QuestionActivity {

	public static final int NONE;

	/**
	 * Incremented by each handleAnswer and by onDestroy. isRequestCurrent compares a
	 * RequestToken's id with it, so a result from an older request or from a destroyed instance is
	 * ignored.
	 */
	public int requestId;
	/**
	 * Generation counter bumped on every configuration change and on destroy. redrawWhenReady
	 * returns early when its non-null configVersion no longer equals it, so a redraw scheduled for
	 * an earlier layout never runs.
	 */
	public int configChangeCount;
	/**
	 * True when onCreate got a bundle holding the round state. It skips the resume-time help
	 * replay and the startup coroutine in ensureStartupChecks. shouldRestore and configureSession
	 * clear it.
	 */
	public boolean hasSavedState;

	/**
	 * Set to attemptId when a requested word loads, and cleared to null whenever attemptId
	 * advances.
	 */
	public Integer lastAttemptId;
	/**
	 * Word key last given to resetWordState or restored. loadNextWord resets stroke state only
	 * when buildWordKey differs from it.
	 */
	public String savedWordKey;
	/**
	 * Current writing phase. It is saved by enum name and chooses how redrawWhenReady restores
	 * interaction.
	 */
	public WritingState writingState = WritingState.INITIALIZING;
	/**
	 * Created in setupViewData only when the label layer exists, so every use checks it for null.
	 */
	public StrokeLabeler overlay;
	/**
	 * Stroke-help flag captured in onPause. onResume consumes it, or onSaveInstanceState merges it
	 * into the saved state.
	 */
	public boolean savedStrokeHelp;
	/**
	 * Last value passed to setNextEnabled, where true means disabled. It is reapplied after
	 * redraws and saved with the round.
	 */
	public boolean nextDisabled;
	/**
	 * Incremented on every move to a new word and on answer timeout.
	 */
	public int attemptId;
	/**
	 * Key of the word for which strokeHelpPending and demonstrationIndex are valid. When onResume2
	 * sees a different key, it zeroes that progress.
	 */
	public String lastStateKey;
	/**
	 * Number of leading strokes labelled by updateDrawing while the stroke module is on, with 0
	 * meaning none. selectDemoStroke sets it to index + 1, and restoreStrokeState sets it to the
	 * count of non-null strokes.
	 */
	public int demonstrationIndex;
	/**
	 * True while stroke help is active, so updateDrawing labels only the focused stroke. Any
	 * finished stroke clears it.
	 */
	public boolean strokeHelpPending;
	/**
	 * Demonstration flag captured in onPause. It is handled the same way as savedStrokeHelp.
	 */
	public boolean savedDemonstrating;
	/**
	 * True only during the onResume2 call inside restoreState. It makes onResume2 leave the
	 * restored next-button state and help progress untouched.
	 */
	public boolean restoringState;
	/**
	 * Independent copies of the finished strokes, in drawing order, each with its brush width and
	 * speed. They are redrawn after layout changes and saved across recreation.
	 */
	public ArrayList<StrokeEntry> strokeHistory = new ArrayList<>();

	static {
		NONE = 0;
	}

	// Default-argument entry point: bit 8 of the mask drops the config version.
	public static void redrawWhenReadyDefault(int mask, StrokeWritingGameView view, Integer configVersion, boolean demoWas, boolean helpWas) {
		// A null version makes redrawWhenReady skip its configChangeCount comparison, so the
		// redraw runs whatever configuration changes happen meanwhile. The retry counter always
		// starts at 0.
		view.redrawWhenReady(demoWas, helpWas, 0, (mask & 8) != 0 ? null : configVersion);
	}

	@Override
	public final void applyWindowInsets() {
		super.applyWindowInsets();
		boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		// Once the base insets are applied, the game views are laid out again for the current
		// orientation.
		BaseGameActivity.setupViews(this, isLandscape, 3);
	}

	@Override
	public final void initThemeColors() {
		super.initThemeColors();

		getColor(2131099740);

		// Stroke shape tolerance: accepted scale range of a drawn stroke.
		switch (AppContainer.getInstance().getWriteStrokesTolerance(this)) {
			// Each range is symmetric around 1.0, with half-width 0.3 for LOW, 0.2 for VERY_LOW,
			// 0.6 for HIGH, 0.7 for VERY_HIGH and 0.45 for any other value. The bounds are static
			// fields, so they stay in force for all CoreUtils users until this method runs again.
			case "KEY_TOLERANCE_LOW":
				CoreUtils.minScale = 0.7;
				CoreUtils.maxScale = 1.3;
				break;
			case "KEY_TOLERANCE_VERY_LOW":
				CoreUtils.minScale = 0.8;
				CoreUtils.maxScale = 1.2;
				break;
			case "KEY_TOLERANCE_HIGH":
				CoreUtils.minScale = 0.4;
				CoreUtils.maxScale = 1.6;
				break;
			case "KEY_TOLERANCE_VERY_HIGH":
				CoreUtils.minScale = 0.3;
				CoreUtils.maxScale = 1.7;
				break;
			default:
				CoreUtils.minScale = 0.55;
				CoreUtils.maxScale = 1.45;
				break;
		}
	}

	/**
	 * Uses the same tolerance keys as initThemeColors: a tighter scale range means a harder level,
	 * and any unknown key maps to MEDIUM.
	 */
	@Override
	public final Difficulty getDifficulty() {
		switch (AppContainer.getInstance().getWriteStrokesTolerance(this)) {
			case "KEY_TOLERANCE_LOW":
				return Difficulty.HARD;
			case "KEY_TOLERANCE_VERY_LOW":
				return Difficulty.VERY_HARD;
			case "KEY_TOLERANCE_HIGH":
				return Difficulty.EASY;
			case "KEY_TOLERANCE_VERY_HIGH":
				return Difficulty.VERY_EASY;
			default:
				break;
		}
		return Difficulty.MEDIUM;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Computed before super.onCreate runs, so the restore path and ensureStartupChecks already
		// see whether a saved round exists.
		hasSavedState = (savedInstanceState != null) && savedInstanceState.containsKey("strokeWritingRoundState");
		prepareLayout();

		// The presenter, its tutorial key and the log tag are all set before super.onCreate is
		// called.
		AccountPurchasePresenter p = new StrokeWritingPresenter(this);
		p.enabled = true;
		p.screenName = StrokeWritingPresenter.class.getSimpleName();
		p.tutorialKey = "TUTORIAL_TRAZOS";
		presenter = p;

		logTag = "StrokeWritingGameView";

		initLifecycle();
		setContentView(2131492921);
		reloadCharacters();

		super.onCreate(savedInstanceState);
		// The drawing layers are refreshed only after the base setup has run.
		refreshDrawingLayers();
	}

	@Override
	public final void onDestroy() {
		// Bumping both counters invalidates any pending redraw tied to a configuration version and
		// any answer request still in flight.
		configChangeCount++;
		requestId++;
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The flags are recorded before pending animations are cancelled, so onResume or
		// onSaveInstanceState can bring the demonstration or help back.
		savedDemonstrating = isDemonstrating;
		savedStrokeHelp = isStrokeHelpVisible;
		cancelPendingAnimations();
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Only a resume without a saved bundle replays the flags. They are cleared before posting
		// so a later resume does not replay them again, and the task runs after this resume
		// completes.
		if (!hasSavedState && (savedDemonstrating || savedStrokeHelp)) {
			boolean demoWas = savedDemonstrating;
			boolean helpWas = savedStrokeHelp;
			savedDemonstrating = false;
			savedStrokeHelp = false;
			handler.post(new RestoreStrokeHelpTask(this, demoWas, helpWas, 1));
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Flags recorded at onPause count too, so a demonstration or help that was paused earlier
		// is still saved.
		boolean demoWas = isDemonstrating || savedDemonstrating;
		boolean helpWas = isStrokeHelpVisible || savedStrokeHelp;

		// A demonstration outranks stroke help, and stroke help outranks the stored writingState.
		WritingState state = demoWas ? WritingState.DEMONSTRATING
				: (helpWas ? WritingState.SHOWING_STROKE_HELP : writingState);

		// Resample each drawn stroke to between 2 and 24 points before persisting it.
		ArrayList<StrokeEntry> resampled = new ArrayList<>(CollectionUtils.sizeOrDefault(strokeHistory, 10));
		for (StrokeEntry entry : strokeHistory) {
			List points = AppUtils3.getPoints(entry.stroke);
			// Sample counts are clamped to 2..24. For example, a 100-point stroke is saved as 24
			// samples, a 1-point stroke is padded to 2, and a 10-point stroke keeps 10.
			int sampleCount = points.size();
			if (sampleCount < 2) {
				sampleCount = 2;
			}
			if (sampleCount > 24) {
				sampleCount = 24;
			}
			List samples = AppUtils3.resamplePoints(sampleCount, points);
			// The first and last samples become the stroke's start and end, and the middle list
			// excludes both ends. An empty sample list yields null ends.
			Point2 first = (Point2) ListUtils.firstOrNull(samples);
			Point2 start = first != null ? new Point2(first.x, first.y) : null;
			Point2 last = (Point2) ListUtils.lastOrNull(samples);
			Point2 end = last != null ? new Point2(last.x, last.y) : null;
			Iterable middle = ListUtils.dropLast(ListUtils.drop(samples, 1));
			ArrayList<Point2> middlePoints = new ArrayList<>(CollectionUtils.sizeOrDefault(middle, 10));
			for (Object item : middle) {
				Point2 point = (Point2) item;
				middlePoints.add(new Point2(point.x, point.y));
			}
			ProgressRange stroke = new ProgressRange(start, end, new ArrayList<>(middlePoints));
			resampled.add(new StrokeEntry(stroke, entry.delay, entry.speed));
		}
		List<StrokeEntry> persistStrokes = new ArrayList<>(resampled);

		// A completed word saves focus on its last stroke, so 5 strokes give 4 and an empty set
		// gives 0 through max. Otherwise the live focusIndex is saved.
		int focus = (state == WritingState.WORD_COMPLETED && strokeSet != null)
				? Math.max(0, strokeSet.strokes.size() - 1)
				: focusIndex;

		// Second pass converts Point2 values into the StrokePoint types stored in the bundle. Null
		// middle points are dropped, while a null start or end stays null.
		ArrayList<StoredStrokeEntry> storedStrokes = new ArrayList<>(CollectionUtils.sizeOrDefault(persistStrokes, 10));
		for (StrokeEntry entry : persistStrokes) {
			ProgressRange stroke = entry.stroke;
			Point2 start = stroke.start;
			StrokePoint storedStart = start != null ? new StrokePoint(start.x, start.y) : null;
			Point2 end = stroke.end;
			StrokePoint storedEnd = end != null ? new StrokePoint(end.x, end.y) : null;
			ArrayList<StrokePoint> storedPoints = new ArrayList<>();
			for (Object item : stroke.points) {
				Point2 point = (Point2) item;
				StrokePoint storedPoint = point != null ? new StrokePoint(point.x, point.y) : null;
				if (storedPoint != null) {
					storedPoints.add(storedPoint);
				}
			}
			StrokeWritingStrokeDataState storedStroke = new StrokeWritingStrokeDataState(storedStart, storedEnd, storedPoints);
			storedStrokes.add(new StoredStrokeEntry(storedStroke, entry.delay, entry.speed));
		}

		// Snapshot enums are stored by name; shouldRestore rejects the round if they no longer
		// convert back. With no snapshot, null is saved.
		WritingStateSnapshot snapshot = writingSnapshot;
		SavedWritingSnapshot savedSnapshot;
		if (snapshot != null) {
			StrokeSessionStats metrics = snapshot.stats;
			savedSnapshot = new SavedWritingSnapshot(
					snapshot.baseDifficulty.name(),
					snapshot.difficulty.name(),
					snapshot.change.name(),
					metrics.correct,
					metrics.wrong,
					metrics.streakCorrect,
					metrics.streakWrong,
					metrics.averageScore,
					metrics.samplesCount,
					metrics.samplesSinceDifficultyChange,
					snapshot.message,
					snapshot.changed
			);
		} else {
			savedSnapshot = null;
		}

		// This key is the same one onCreate checks to set hasSavedState.
		outState.putParcelable(
				"strokeWritingRoundState",
				new StrokeWritingRoundState(
						contentId,
						wordIndex,
						focus,
						storedStrokes,
						savedSnapshot,
						pendingLabel,
						pendingFlag,
						state.name(),
						lastStateKey,
						strokeHelpPending,
						demonstrationIndex,
						nextDisabled,
						demoWas,
						helpWas
				)
		);
	}

	@Override
	public final boolean shouldRestore(Bundle savedInstanceState) {
		// Cleared first, so a rejected restore leaves ensureStartupChecks and onResume behaving as
		// on a fresh start.
		hasSavedState = false;
		StrokeWritingRoundState saved = StrokeWritingRoundState.fromBundle(savedInstanceState);
		if (saved != null && saved.getState() != null) {
			SavedWritingSnapshot snapshot = saved.writingState;
			// A snapshot whose names no longer convert back to a writing state rejects the whole
			// restore.
			if (snapshot != null && snapshot.toWritingState() == null) {
				return false;
			}
			// In this mode the character list is reloaded before the saved index is looked up.
			if (gameMode2 == 1) {
				reloadCharacters();
			}
			// Restores only when the item at the saved index still carries the saved id. If the
			// list order changed, the ids differ and the round starts fresh.
			WordListItem item = (WordListItem) ListUtils.getOrNull(saved.wordIndex, characters);
			if (item != null && item.id == saved.contentId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void restoreState(Bundle savedInstanceState) {
		StrokeWritingRoundState saved = StrokeWritingRoundState.fromBundle(savedInstanceState);
		WritingState state = saved != null ? saved.getState() : null;
		// Any missing or invalid saved state reloads the characters and returns without calling
		// super.restoreState.
		if (saved == null || state == null
				|| (saved.writingState != null && saved.writingState.toWritingState() == null)) {
			reloadCharacters2();
			return;
		}
		SavedWritingSnapshot snapshot = saved.writingState;

		super.restoreState(savedInstanceState);

		boolean wasWordCompleted = state == WritingState.WORD_COMPLETED;
		// Decided before any field is reassigned: the word must be completed with neither mode
		// active nor the retry button shown.
		boolean shouldCompleteAfterRestore = wasWordCompleted && !isModeActive() && !isRetryButtonShown();

		contentId = saved.contentId;
		wordIndex = saved.wordIndex;

		chineseCharacterState = WordLookup.findWord(this, contentId, levelId);
		levelId = ((WordListItem) characters.get(wordIndex)).level;
		// Matching savedWordKey to the current key stops a later loadNextWord from wiping the
		// restored strokes.
		savedWordKey = buildWordKey();

		// Load the word without resetting the restored stroke state.
		restoringState = true;
		onResume2();
		restoringState = false;

		int lastIndex = strokeSet != null ? strokeSet.strokes.size() - 1 : 0;
		// Clamps the saved focus into the current stroke range. For example, a saved 7 with 5
		// strokes becomes 4, and with no stroke set the focus is 0.
		focusIndex = MiscUtils2.clamp(saved.focusIndex, 0, Math.max(0, lastIndex));

		ArrayList storedEntries = saved.strokeEntries;
		ArrayList<StrokeEntry> restored = new ArrayList<>(CollectionUtils.sizeOrDefault(storedEntries, 10));
		// Reverses the conversion done in onSaveInstanceState, turning stored StrokePoints back
		// into Point2 ranges.
		for (Object item : storedEntries) {
			StoredStrokeEntry entry = (StoredStrokeEntry) item;
			StrokeWritingStrokeDataState stroke = entry.stroke;
			StrokePoint start = stroke.startPoint;
			Point2 startPoint = start != null ? new Point2(start.x, start.y) : null;
			StrokePoint end = stroke.endPoint;
			Point2 endPoint = end != null ? new Point2(end.x, end.y) : null;
			ArrayList storedPoints = stroke.points;
			ArrayList<Point2> points = new ArrayList<>(CollectionUtils.sizeOrDefault(storedPoints, 10));
			for (Object storedItem : storedPoints) {
				StrokePoint point = (StrokePoint) storedItem;
				points.add(new Point2(point.x, point.y));
			}
			ProgressRange range = new ProgressRange(startPoint, endPoint, new ArrayList<>(points));
			restored.add(new StrokeEntry(range, entry.delay, entry.speed));
		}
		strokeHistory = new ArrayList<>(restored);

		writingSnapshot = snapshot != null ? snapshot.toWritingState() : null;
		pendingLabel = saved.pendingLabel;
		pendingFlag = saved.pendingFlag;
		writingState = state;

		lastStateKey = saved.lastStateKey;
		strokeHelpPending = saved.strokeHelpPending;
		demonstrationIndex = saved.demonstrationIndex;
		// The argument means disabled, so the saved flag is reapplied as it is, including
		// lottieI's look when games help is on.
		setNextEnabled(saved.nextDisabled);

		updateWordLabels();
		updateCompletionButton(false);
		updateLikeButton();

		// A completed word keeps drawing input off; every other phase allows it.
		if (wasWordCompleted) {
			inputEnabled = false;
		} else {
			inputEnabled = true;
		}

		// The round task is posted so it runs after this restore finishes. It is skipped entirely
		// while the session summary is shown.
		if (!isGameSessionShown) {
			handler.post(new RoundRestoreTask(shouldCompleteAfterRestore, this, saved));
		}
	}

	@Override
	public final boolean ensureStartupChecks() {
		if (!super.ensureStartupChecks()) return false;

		// A restored round skips the startup coroutine launched below.
		if (hasSavedState) {
			return true;
		}
		CoreUtils.launch(scope, null, null, new ViewActionCoroutine(this, null, 29), 3);
		return true;
	}

	@Override
	public final void showMessage(int eventTypeValue) {
		// Resolves the string resource and shows it as a hint.
		String message = getString(eventTypeValue);
		BaseDictionaryActivity.showHint(6, this, message);
	}

	@Override
	public final void startStrokeHelp() {
		// Clears the answered flag, which handleAnswer later reads to decide whether to take back
		// a pending failure.
		answered = false;

		// Fades highlightView from its current colour to incompleteColor over 150 ms. The task
		// posted at 200 ms, after the fade ends, is given the starting colour.
		int betweenColor = getCurrentColor();
		int targetColor = incompleteColor;

		if (highlightView != null) {
			ObjectAnimator colorAnim = ObjectAnimator.ofInt(highlightView, "backgroundColor",
					betweenColor, targetColor);
			colorAnim.setDuration(150);
			colorAnim.setEvaluator(new ArgbEvaluator());
			colorAnim.setRepeatCount(0);
			colorAnim.start();
		}

		handler.postDelayed(new AnimatedTask(this, betweenColor, 2), 200);

		// With the stroke module on and a demonstration already started, labels are refreshed
		// without animation. Otherwise help mode labels only the focused stroke and animates the
		// new label.
		if (isStrokeModuleEnabled() && demonstrationIndex > 0) {
			updateDrawing(false);
		} else {
			strokeHelpPending = true;
			updateDrawing(true);
		}

		writingState = WritingState.SHOWING_STROKE_HELP;
		showStrokeHelp();

		// Each help request is counted in the session and recorded as a wrong answer for the
		// current content id.
		if (gameSession != null) gameSession.strokeHelpCount++;
		recordWrongAnswer(contentId, "", -1);

		if (AppContainer.getInstance().isButtonVibrationEnabled(this)) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

			// Two pulses of 100 ms, 100 ms apart
			long[] timings = {
					0,
					100,
					100,
					100
			};

			// Each amplitude applies to the timing at the same index, so the two arrays must stay
			// the same length for createWaveform.
			int[] amplitudes = {
					0,
					200,
					0,
					200
			};

			VibrationEffect effect = VibrationEffect.createWaveform(timings, amplitudes, -1);
			// -1 = no repeat
			if (vibrator.hasVibrator()) vibrator.vibrate(effect);
		}
	}

	@Override
	public final void onStrokeFinished(boolean correct) {
		// Copy the finished stroke so later changes to it don't alter the history.
		ProgressRange stroke = currentStroke;
		// Stays null when there is no current stroke, in which case nothing is added to
		// strokeHistory.
		ProgressRange completed = null;
		if (stroke != null) {
			Point2 start = stroke.start;
			Point2 startCopy = start != null ? new Point2(start.x, start.y) : null;
			Point2 end = stroke.end;
			Point2 endCopy = end != null ? new Point2(end.x, end.y) : null;
			ArrayList points = stroke.points;
			ArrayList<Point2> pointCopies = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
			for (Object item : points) {
				Point2 point = (Point2) item;
				// Unlike onSaveInstanceState, this copy keeps null points in place.
				pointCopies.add(point != null ? new Point2(point.x, point.y) : null);
			}
			completed = new ProgressRange(startCopy, endCopy, new ArrayList<>(pointCopies));
		}
		// Width and speed are stored with the stroke so redrawWhenReady can repaint it with the
		// same brush.
		if (completed != null)
			strokeHistory.add(new StrokeEntry(completed, strokeDelay, strokeSpeed));

		if (gameSession != null) gameSession.strokesCompleted++;

		// The argument means disabled, so a correct stroke disables lottieI and a wrong one
		// enables it.
		setNextEnabled(correct);

		if (correct) {
			writingState = WritingState.WAITING_FOR_NEXT_HANZI;
		} else {
			writingState = WritingState.WAITING_FOR_STROKE;
		}

		strokeHelpPending = false;

		// In demonstration mode, a wrong stroke posts a follow-up task. Outside that mode, the
		// overlay's stroke labels are removed after any stroke.
		if (isStrokeModuleEnabled() && demonstrationIndex > 0) {
			if (!correct) {
				handler.post(new DelayedTask(this, 7));
			}
		} else {
			if (overlay != null) {
				overlay.removeViews(true);
			}
		}
		if (correct) {
			flashCompletedColor();
		}
		if (overlayDrawingView != null) {
			// The overlay layer is cleared after each stroke, whatever the result.
			overlayDrawingView.clear();
		}

		if (AppContainer.getInstance().isButtonVibrationEnabled(this)) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

			// Two pulses of 30 ms, 20 ms apart
			long[] timings = {
					0,
					30,
					20,
					30
			};

			int[] amplitudes = {
					0,
					150,
					0,
					150
			};

			VibrationEffect effect = VibrationEffect.createWaveform(timings, amplitudes, -1);
			// -1 = no repeat
			vibrator.vibrate(effect);
		}
	}

	@Override
	public final void configureSession() {
		hasSavedState = false;
		// With contentId at -1, the next loaded word compares unequal to previousId in
		// loadNextWord, so its round views are reset.
		contentId = -1;
		delayMillis = 6;
		answerCount = 7;
		retryCount2 = 20;
		currentStep = "TIME_PLAYED_STROKE_WRITING";

		// Ensure wordIndex is valid before loading.
		if (wordIndex >= characters.size()) {
			// An index past the end, for example 12 in a 10-item list, restarts at the first item.
			wordIndex = 0;
		}
		isProGame = true;
		super.configureSession();
	}

	@Override
	public final void initialize() {
		// The tutorial step shows only while the flag is set, and it carries the combined counters
		// for time played, hits and misses.
		if (AppContainer.getInstance().isFlagSet(this, "TUTORIAL_TRAZOS")) {
			this.showTutorialStep(
					0,
					"",
					2131231579,
					"",
					AppContainer.getInstance().buildCombinedHtml(this,
							"TIME_PLAYED_STROKE_WRITING", "CONTADOR_ACIERTOS_STROKE_WRITING", "CONTADOR_FALLOS_STROKE_WRITING"),
					500
			);
		}
	}

	@Override
	public final void loadNextWord(String word, Integer requestedId) {
		// These locals keep the handler and the character list object as they were before the base
		// load runs.
		Handler handler = this.handler;
		ArrayList list = characters;
		super.loadNextWord(word, requestedId);
		// While the session summary is shown, no word is loaded.
		if (isGameSessionShown) {
			return;
		}
		try {
			AchievementTrophy.hideAfterDelay(roundStatusView);
			trackScreen("StrokeWriting");
			if (list.isEmpty()) {
				return;
			}
			// previousId is the word before this load, or -1 when a reload is forced or requested,
			// so any word then counts as new.
			int previousId = !forceReload && !reloadRequested ? contentId : -1;
			reloadRequested = false;
			// A load counts as requested when a random next word, an id or a non-empty word was
			// asked for.
			boolean requested = nextRandomWord || requestedId != null || (word != null && word.length() != 0);
			// A plain load keeps wordIndex unless a random next word is pending, in which case it
			// is looked up from contentId.
			if (requestedId == null && (word == null || word.length() == 0)) {
				if (nextRandomWord) {
					registerWordRequest(1, "StrokeWriting");
					nextRandomWord = false;
					wordIndex = findWordIndex(contentId);
				}
			} else {
				registerWordRequest(1, "StrokeWriting");
				// findNextAvailableWord may shrink the shared list to the single requested word
				// and return index 0.
				if (findRequestedWord(word, requestedId, filterSource)) {
					wordIndex = findNextAvailableWord(contentId);
				} else {
					nextRandomWord = false;
					wordIndex = findWordIndex(contentId);
				}
			}
			if (requested && !canLoadRequestedWord()) {
				return;
			}
			WordListItem item = (WordListItem) ListUtils.getOrNull(wordIndex, list);
			if (item != null) {
				int id = item.id;
				// A plain load always proceeds. A requested load proceeds only when the item at
				// wordIndex carries contentId; otherwise it falls through to the unavailable-word
				// report.
				if (!requested || id == contentId) {
					contentId = id;
					WordEntry2 entry = WordLookup.findWord(this, id, levelId);
					if (requested) {
						if (!BaseGameActivity.ensureWordAvailable(this, entry != null, null, null, 6)) {
							return;
						}
						lastAttemptId = attemptId;
					} else if (entry == null) {
						return;
					}
					String key = buildWordKey();
					// The stroke state is reset only when the word key changed since it was last
					// saved or reset.
					if (!Checks.areEqual(key, savedWordKey)) {
						resetWordState(key);
					}
					if (gameMode2 == 1) {
						AppContainer.getInstance().saveLastWordIndex(this, wordIndex);
					}
					levelId = ((WordListItem) list.get(wordIndex)).level;
					if (messageView != null && messageView.getVisibility() == View.VISIBLE) {
						messageView.setVisibility(View.INVISIBLE);
					}
					if (contentId != previousId) {
						// A different word: reset the round views.
						clearWordViews();
						// For a new word, the looked-up entry becomes the displayed character and
						// the title, hanzi and pinyin views stay hidden until the posted task
						// runs.
						chineseCharacterState = entry;
						reloadCharacters2();
						if (titleView != null) titleView.setVisibility(View.INVISIBLE);
						if (hanziView != null) hanziView.setVisibility(View.INVISIBLE);
						if (pinyinView != null) pinyinView.setVisibility(View.INVISIBLE);
						updateCompletionButton(false);
						handler.postDelayed(new DelayedTask(this, 1), 500L);
						updateLikeButton();
						resetRoundUi();
						attemptCount = 0;
						answered = true;
						if (shouldShowTutorial("TUTORIAL_TRAZOS")) {
							handler.postDelayed(new DelayedTask(this, 2), 500L);
						}
						// forceReload is cleared only on this new-word path.
						forceReload = false;
						return;
					}
					WordListItem current = (WordListItem) ListUtils.getOrNull(wordIndex, list);
					// For the same word, only the hanzi spans are rendered again.
					String text = current != null ? current.hanzi : null;
					if (text != null && text.length() != 0 && hanziView != null) {
						renderCharacterSpans(text, chineseCharacterState, hanziView,
								AppContainer.getInstance().isStrokesAnimationEnabled(this));
					}
					return;
				}
			}
			if (requested) {
				// An item that is missing or mismatched on a requested load is reported as
				// unavailable.
				BaseGameActivity.ensureWordAvailable(this, false, null, null, 6);
			}
		} catch (Exception e) {
			// Any exception during loading is printed and logged with the log tag instead of being
			// propagated.
			e.printStackTrace();
			StudyHelpers.getAnalyticsLogger().logError(this, logTag);
		}
	}

	/**
	 * Finds the index of the given word; if it is not in the current list but exists,
	 * rebuilds the list with only that word and returns 0.
	 */
	public final int findNextAvailableWord(int id) {
		int next = findWordIndex(id);
		ArrayList list = characters;
		WordListItem item = (WordListItem) ListUtils.getOrNull(next, list);

		if (item == null || item.id != id) {
			boolean found;
			// The shared list is rebuilt only when the word exists: it is cleared and refilled
			// with this id alone, so 50 items become 1 at index 0. If nothing is appended, the
			// original index is returned on the now-empty list.
			if (WordLookup.findWord(this, id, levelId) == null) {
				found = false;
			} else {
				list.clear();
				ArrayList ids = ListUtils2.arrayListOf(new Integer[]{id});
				boolean traditional = AppContainer.getInstance().isTraditionalHanziGamesOn(this);
				AppContainer.getInstance().appendCharacters(this, ids, list, traditional);
				found = !list.isEmpty();
			}
			if (found) {
				return 0;
			}
		}

		return next;
	}

	@Override
	public final void onRoundReady() {
		super.onRoundReady();
		// resetWordState sets lastStateKey to this word's key, so onResume2 sees no change and
		// only refreshes the labels before the demonstration starts.
		resetWordState(buildWordKey());

		refreshViews();
		onResume2();

		startDemonstration(false);
	}

	@Override
	public final void startDemonstration(boolean force) {
		// When animation is off and the caller did not force it, the demonstration is skipped and
		// restoreStrokeState moves straight to waiting for a stroke.
		if (!force && !AppContainer.getInstance().isStrokesAnimationEnabled(this)) {
			isDemonstrating = false;
			restoreStrokeState();
			return;
		}
		writingState = WritingState.DEMONSTRATING;
		super.startDemonstration(force);
	}

	@Override
	public final void resetSession() {
		// A running demonstration blocks the reset; only a message is shown.
		if (isDemonstrating) {
			String msg = getString(2131711995);
			// The alert appears only when custom snackbars are enabled; either way the reset is
			// refused.
			if (!AppContainer.getInstance().isSnackbarCustomEnabled(this)) return;
			BaseDictionaryActivity.showAlert(this, null, msg, 1500L, false, false, null, false, 32);
			return;
		}
		// Help progress and labels are cleared before the base reset, and the stroke history
		// afterwards.
		strokeHelpPending = false;
		demonstrationIndex = 0;
		if (overlay != null) overlay.removeViews(true);
		super.resetSession();
		resetStrokes(false);
	}

	@Override
	public final void advanceToNextWord(ImageView imageView) {
		attemptId++;
		lastAttemptId = null;
		writingState = WritingState.INITIALIZING;
		// resetWordState(null) clears savedWordKey and lastStateKey, so the next loadNextWord and
		// onResume2 both treat the following word as changed.
		resetWordState(null);
		super.advanceToNextWord(imageView);
		handler.postDelayed(new DelayedTask(this, 6), 150);
	}

	@Override
	public final void prepareDemonstration() {
		super.prepareDemonstration();
		// With the stroke module on, the demonstration starts from zero labelled strokes.
		writingState = WritingState.DEMONSTRATING;
		if (isStrokeModuleEnabled()) {
			demonstrationIndex = 0;

			if (overlay != null) overlay.removeViews(false);
		}
	}

	@Override
	public final void onRoundEnd() {
		// Without an available lifeline, the round end schedules nothing.
		if (!lifelineAvailable) return;
		handler.postDelayed(new DelayedTask(this, 3), 150);
	}

	@Override
	public final void resetDrawing() {
		// The collected hanzi buffer is emptied before the strokes and the base drawing are reset.
		completedWordHanzis.setLength(0);
		resetStrokes(false);
		super.resetDrawing();
	}

	@Override
	public final void resetStrokes(boolean keep) {
		// The stroke history and help progress are cleared while the current word key is kept.
		resetWordState(buildWordKey());
		super.resetStrokes(keep);
	}

	public final void setNextEnabled(boolean disabled) {
		// The flag is stored even when games help is off, so redrawWhenReady and
		// onSaveInstanceState can reapply it. When applied, true halves lottieI's alpha and blocks
		// its clicks.
		nextDisabled = disabled;
		if (gamesHelpEnabled) {
			if (lottieI != null) lottieI.setEnabled(!disabled);
			if (lottieI != null) lottieI.setClickable(!disabled);
			if (lottieI != null) lottieI.setAlpha(disabled ? 0.5f : 1f);
		}
	}

	public final void resetWordState(String wordKey) {
		// A null key makes the next word count as new in both loadNextWord and onResume2.
		savedWordKey = wordKey;
		lastStateKey = wordKey;

		strokeHistory.clear();
		focusIndex = 0;
		writingState = WritingState.INITIALIZING;

		strokeHelpPending = false;
		demonstrationIndex = 0;
		setNextEnabled(false);

		// Remove old labels but keep container alive
		if (overlay != null) overlay.removeViews(false);
	}

	public final void flashCompletedColor() {
		// Fades highlightView to completedColor over 150 ms, then hands the starting colour to a
		// task posted at 350 ms.
		int betweenColor = getCurrentColor();
		int targetColor = completedColor;

		if (highlightView != null) {
			ObjectAnimator colorAnim = ObjectAnimator.ofInt(
					highlightView,
					"backgroundColor",
					betweenColor,
					targetColor
			);
			colorAnim.setDuration(150);
			colorAnim.setEvaluator(new ArgbEvaluator());
			colorAnim.setRepeatCount(0);
			colorAnim.start();
		}
		handler.postDelayed(new AnimatedTask(this, betweenColor, 3), 350);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// The flags are read before pending animations are cancelled, so the redraw can resume a
		// demonstration or help.
		final boolean demoWas = isDemonstrating;
		final boolean helpWas = isStrokeHelpVisible;

		cancelPendingAnimations();
		layoutVersion++;
		prepareLayout();

		// cfg identifies this change. If another change arrives before the pre-draw task runs, the
		// counter moves on and redrawWhenReady ignores the older cfg.
		final int cfg = ++configChangeCount;

		final DrawingView triggerView = drawingView;
		// Without a drawing view, no redraw is scheduled.
		if (triggerView == null) return;

		// The pre-draw listener fires once on the next layout pass and then removes itself.
		// requestLayout makes sure such a pass happens.
		OneShotPreDrawListener.add(triggerView, new StrokeWritingRetryTask(
				triggerView, cfg, this, demoWas, helpWas
		));

		triggerView.requestLayout();
	}

	public final String buildWordKey() {
		// For example, content id 42 at index 3 gives "42:3:" followed by the hanzi. An
		// out-of-range index gives null.
		WordListItem item = (WordListItem) ListUtils.getOrNull(wordIndex, characters);

		return item != null
				? contentId + ":" + wordIndex + ":" + item.hanzi
				: null;
	}

	@Override
	public final boolean shouldRequestNext() {
		// A new word is requested only once the current one is completed.
		return writingState == WritingState.WORD_COMPLETED;
	}

	public final void updateWordLabels() {
		WordEntry2 character = chineseCharacterState;
		// Without a loaded character, the labels keep their current content and visibility.
		if (character == null) return;

		WordListItem item = (WordListItem) ListUtils.getOrNull(wordIndex, characters);

		if (item != null) {
			String active = item.hanzi;
			updateBadge();
			if (titleView != null)
				titleView.setText("[" + getWordSubtitle(character) + "] " + character.translation);
			if (hanziView != null) {
				boolean strokesAnim = AppContainer.getInstance().isStrokesAnimationEnabled(this);
				renderCharacterSpans(active, character, hanziView, strokesAnim);
			}

			if (titleView != null) titleView.setVisibility(View.VISIBLE);
			if (hanziView != null) hanziView.setVisibility(View.VISIBLE);
			if (pinyinView != null) pinyinView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final boolean isNotStrokeGame() {
		// Tells the base class that this screen is a stroke game.
		return false;
	}

	/**
	 * Redraws all drawing layers once they are measured, retrying up to 8 times
	 * while any of them still has no size.
	 */
	public final void redrawWhenReady(boolean demoWas, boolean helpWas, int retry, Integer configVersion) {
		// A non-null version from an earlier configuration change makes this call a no-op.
		if (configVersion != null && configVersion.intValue() != configChangeCount) {
			return;
		}

		List views = ListUtils2.asList(new DrawingView[]{guideDrawingView, overlayDrawingView, drawingView});
		// The layers are checked in the order guide, overlay, main, and a null layer counts as
		// unmeasured. While retry is below 8, a RedrawTask is posted 100 ms later with the same
		// versions; at retry 8 nothing is drawn.
		if (!views.isEmpty()) {
			for (Object item : views) {
				View view = (View) item;
				if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
					continue;
				}
				if (retry < 8) {
					handler.postDelayed(new RedrawTask(retry, this, configVersion, demoWas, helpWas), 100);
				}
				return;
			}
		}

		// Pending animations are cancelled and the layout version moves on before the three layers
		// are reset and cleared.
		layoutVersion++;
		cancelPendingAnimations();

		if (guideDrawingView != null) guideDrawingView.reset();
		if (overlayDrawingView != null) overlayDrawingView.reset();
		if (drawingView != null) drawingView.reset();
		if (guideDrawingView != null) guideDrawingView.clear();
		if (overlayDrawingView != null) overlayDrawingView.clear();
		if (drawingView != null) drawingView.clear();

		refreshDrawingLayers();

		// Draw the guide strokes (light) so the placement is visible.
		if (AppContainer.getInstance().isStrokesAnimationEnabled(this)) {
			Iterable guideStrokes = null;
			if (strokeSet != null) {
				ArrayList nonNullStrokes = new ArrayList<>();
				for (Object guideStroke : strokeSet.strokes) {
					if (guideStroke != null) {
						nonNullStrokes.add(guideStroke);
					}
				}
				guideStrokes = nonNullStrokes;
			}
			drawStrokes(guideStrokes == null ? Collections.emptyList() : guideStrokes, guideDrawingView);
			// Guide strokes are shown faintly: alpha 0.6 in night mode and 0.3 otherwise. With
			// animation off they are hidden through alpha 0.
			if (guideDrawingView != null) guideDrawingView.setAlpha(isNightMode() ? 0.6f : 0.3f);
		} else {
			if (guideDrawingView != null) guideDrawingView.setAlpha(0f);
		}

		// Redraw the strokes the user completed.
		for (StrokeEntry entry : strokeHistory) {
			// The entry's delay value becomes the brush width, so each saved stroke is repainted
			// at its original width and speed.
			if (drawingView != null) {
				BrushSettings brush = drawingView.getBrushSettings();
				if (brush != null)
					brush.setWidth(entry.delay);
			}
			if (drawingView != null) {
				BrushSettings brush = drawingView.getBrushSettings();
				if (brush != null)
					brush.setStrokeSpeed(entry.speed);
			}
			drawStroke(entry.stroke, drawingView);
		}
		refreshDrawingLayers();

		updateWordLabels();
		// Reapplies the stored next-button flag, since the base refresh above may have changed the
		// button.
		setNextEnabled(nextDisabled);

		updateDrawing(false);

		// Restore interaction state for the current writing phase.
		if (writingState == WritingState.WAITING_FOR_NEXT_HANZI) {
			// The checks run in order, so WAITING_FOR_NEXT_HANZI and WORD_COMPLETED win over the
			// demoWas and helpWas flags. A rotation during a demonstration on a completed word
			// therefore keeps input off.
			onNextWordShown(null);
		} else if (writingState == WritingState.WORD_COMPLETED) {
			inputEnabled = false;
		} else if (demoWas || writingState == WritingState.DEMONSTRATING) {
			inputEnabled = true;
			if (guideDrawingView != null) guideDrawingView.clear();
			startDemonstration(false);
		} else if (helpWas || writingState == WritingState.SHOWING_STROKE_HELP) {
			inputEnabled = true;
			writingState = WritingState.SHOWING_STROKE_HELP;
			showStrokeHelp();
		} else {
			inputEnabled = true;
			writingState = WritingState.WAITING_FOR_STROKE;
		}
	}

	public final void updateDrawing(boolean show) {
		// show is passed on as the overlay's animate-latest flag.
		StrokeLabeler overlay = this.overlay;
		if (overlay == null) return;

		WordListItem item = (WordListItem) ListUtils.getOrNull(wordIndex, characters);
		String key = item != null ? item.hanzi : null;

		List loadedStrokes = null;
		if (strokeSet != null) {
			ArrayList nonNullStrokes = new ArrayList<>();
			for (Object stroke : strokeSet.strokes) {
				if (stroke != null) {
					nonNullStrokes.add(stroke);
				}
			}
			loadedStrokes = nonNullStrokes;
		}

		List owner = Collections.emptyList();
		List safeStrokes = (loadedStrokes != null) ? loadedStrokes : owner;

		// With no word text or no non-null strokes, all labels are removed and nothing is laid
		// out.
		if (key == null || key.isEmpty() || safeStrokes.isEmpty()) {
			overlay.removeViews(false);
			return;
		}

		int count;
		// The count is clamped to the stroke total, so demonstrationIndex 7 with 5 strokes labels
		// 5. During a demonstration the newest label is highlighted; otherwise focusIndex clamped
		// into range is, so 9 with 5 strokes highlights index 4.
		if (isStrokeModuleEnabled() && (count = demonstrationIndex) > 0) {
			int total = safeStrokes.size();
			if (count > total) {
				count = total;
			}

			// Label the first `count` strokes, highlighting the current one.
			int highlighted;
			if (isDemonstrating) {
				highlighted = count - 1;
			} else {
				highlighted = focusIndex;
				IntRange indices = ListUtils2.indices(safeStrokes);
				int last = indices.last;
				if (indices.isEmpty()) {
					throw new IllegalArgumentException("Cannot coerce value to an empty range: " + indices + ".");
				}
				if (highlighted < 0) {
					highlighted = 0;
				} else if (highlighted > last) {
					highlighted = last;
				}
			}

			Iterable shownStrokes = ListUtils.takeFirst(safeStrokes, count);
			ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(shownStrokes, 10));
			owner = labels;
			// Labels are numbered from 1. For example, count 3 with highlight 1 gives labels 1, 2
			// and 3 with the second marked.
			int counter = 0;
			for (Object value : shownStrokes) {
				int number = counter + 1;
				if (counter < 0) {
					ListUtils2.throwIndexOverflow();
					throw null;
				}
				labels.add(new StrokeLabel(number, (ProgressRange) value, counter == highlighted));
				counter = number;
			}

		} else if (strokeHelpPending) {
			// Stroke help: number only the focused guide stroke.
			int total = safeStrokes.size();
			int index = focusIndex;
			// A focus outside the stroke range leaves the list empty, which clears the labels.
			if (index >= 0 && index < total) {
				owner = Collections.singletonList(new StrokeLabel(index + 1, (ProgressRange) safeStrokes.get(index), true));
			}
		}

		// When neither branch builds labels, owner is still the empty list, so layoutLabels shows
		// none.
		overlay.labels = owner;
		overlay.animateLatestLabel = show;
		overlay.layoutLabels();
	}

	public final void updateCompletionButton(boolean answered) {
		// The button starts hidden and stays hidden on hard levels.
		if (animationI != null) animationI.setVisibility(View.GONE);
		if (isHardLevel()) return;

		LottieAnimationView completeAnim = animationI;
		if (completeAnim != null) {

			// The button shows as complete when the caller says so or when this content id is
			// already stored in the StrokeWriting table.
			boolean complete = answered || AppContainer.getInstance().hasCharacterInTable(contentId, this, "StrokeWriting");

			completeAnim.setVisibility(View.VISIBLE);

			// Load animation based on completion state
			if (complete) {
				AnimationHelper.INSTANCE.loadAnimation(completedColor, 0, completeAnim,
						"animations/buttons/btn_completed.json");

				AnimationHelper.INSTANCE.animate(completeAnim, completedColor, completedColor, 0.0F, 56);
			} else {
				AnimationHelper.INSTANCE.loadAnimation(incompleteColor, 0, completeAnim,
						"animations/buttons/btn_not_completed.json");

				AnimationHelper.INSTANCE.animate(completeAnim, incompleteColor, incompleteColor, 0.0F, 56);
			}

			completeAnim.setEnabled(true);
			completeAnim.setClickable(true);

			// The touch listener is removed so that only the click listener handles the button.
			if (animationI != null) animationI.setOnTouchListener(null);
			if (animationI != null) animationI.setOnClickListener(new ActionClickListener(5, this));
		}
	}

	@Override
	public final void setupViewData() {
		contentLayout = (LinearLayout) findViewById(2131297042);
		boardView = findViewById(2131297160);
		guideDrawingView = (DrawingView) findViewById(2131297100);
		overlayDrawingView = (DrawingView) findViewById(2131297102);
		drawingView = (DrawingView) findViewById(2131297098);
		FrameLayout labelLayer = (FrameLayout) findViewById(2131298071);
		// No label layer means no overlay, which turns every label update into a no-op.
		overlay = labelLayer != null ? new StrokeLabeler(this, labelLayer) : null;
		if (drawingView != null) {
			drawingView.setUndoAndRedoEnable(true);
		}
		if (drawingView != null) {
			ViewTreeObserver viewTreeObserver = drawingView.getViewTreeObserver();
			if (viewTreeObserver != null) {
				// The drawing view gets a global layout listener so its later layout passes reach
				// this activity.
				viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(6, this));
			}
		}
		hintTextView = (TextView) findViewById(2131297521);
		answerTextView = (TextView) findViewById(2131297713);
		hanziView = (TextView) findViewById(2131297729);
		animationI = (LottieAnimationView) findViewById(2131296738);
		progressView = (CircleProgressView) findViewById(2131297932);
		roundStatusView = (TextView) findViewById(2131297966);
		messageView = (TextView) findViewById(2131296829);
		subMessageView = (TextView) findViewById(2131296841);
		if (hintTextView != null) hintTextView.setVisibility(View.GONE);
		if (answerTextView != null) answerTextView.setVisibility(View.GONE);
		if (clearButton != null) clearButton.setVisibility(View.GONE);
		// Colour 0 is fully transparent, so these hidden views also draw no text.
		if (hintTextView != null) hintTextView.setTextColor(0);
		if (answerTextView != null) answerTextView.setTextColor(0);

		TextView[] regularViews = {titleView, roundStatusView, pinyinView};
		Typeface regular = AppUtils.fontRegular;
		// The loop bound matches the three entries of regularViews; a null view is skipped by the
		// helper.
		for (int i = 0; i < 3; i++) {
			MiscUtils2.setTypefaceIfPresent(regularViews[i], regular);
		}
		ArrayList mediumViews = ListUtils2.arrayListOf(new TextView[]{messageView, subMessageView});
		Typeface medium = AppUtils.fontMedium;
		for (Object view : mediumViews) {
			MiscUtils2.setTypefaceIfPresent((TextView) view, medium);
		}

		// This screen's own views are looked up before the base setup runs, and the toolbar, menu
		// and bottom bar after it.
		super.setupViewData();
		setupToolbar(getString(2131711057), 2131231599);
		setupMenu();
		setupBottomBar();
		String title = getString(2131711057);
		setupInfoButton(infoButton, title, AppUtils5.buildStoragePermissionMessage(this));

		boolean animationsOn = AppContainer.getInstance().isStrokesAnimationEnabled(this);
		// The button's alpha mirrors the animation setting: 1.0 when on and 0.25 when off, the
		// same values the toggle applies.
		if (checkButton != null) checkButton.setAlpha(animationsOn ? 1.0F : 0.25F);

		if (AppContainer.getInstance().isQuickAccessEnabled(this)) {
			if (extraButton != null) {
				extraButton.setVisibility(View.VISIBLE);
				extraButton.setImageResource(2131231599);
				extraButton.setOnClickListener(new ActionClickListener(4, this));
			}
		}
	}

	@Override
	public final void onViewReady() {
		super.onViewReady();

		// Same order as onRoundReady, with the entry spoken at the end.
		resetWordState(buildWordKey());

		refreshViews();
		onResume2();

		startDemonstration(false);

		speakEntry(true);
	}

	@Override
	public final void onResume2() {
		// During restoreState this flag is true, so the saved next-button state, demonstration
		// index and help flag survive the base word load.
		if (!restoringState) {
			setNextEnabled(false);
		}
		super.onResume2();
		if (!restoringState) {
			WordListItem item = (WordListItem) ListUtils.getOrNull(wordIndex, characters);
			String text = item != null ? item.hanzi : null;
			String key = null;
			if (text != null && text.length() != 0) {
				// Built like buildWordKey, but null when the hanzi is empty.
				key = contentId + ":" + wordIndex + ":" + text;
			}
			// A different word resets the stroke help progress.
			if (!Checks.areEqual(key, lastStateKey)) {
				lastStateKey = key;
				strokeHelpPending = false;
				demonstrationIndex = 0;
			}
			updateDrawing(false);
		}
	}

	@Override
	public final void onWordChanged() {
		// The random-word request is recorded even before the views exist; the rest waits for
		// them.
		nextRandomWord = true;
		if (!initViews) return;

		isDemonstrating = false;
		onStrokeHelpHidden();
		focusIndex = 0;
		handler.postDelayed(new DelayedTask(this, 0), 350);
	}

	@Override
	public final void onNextWordShown(ImageView bk) {
		attemptId++;
		lastAttemptId = null;
		writingState = WritingState.INITIALIZING;
		// Clears the word keys so the following word is treated as new, then defers its setup by
		// 150 ms.
		resetWordState(null);
		super.onNextWordShown(bk);
		handler.postDelayed(new DelayedTask(this, 4), 150);
	}

	@Override
	public final void onAnswerTimeout(boolean canTimeout) {
		writingState = WritingState.INITIALIZING;
		resetWordState(null);
		nextRandomWord = true;
		isDemonstrating = false;
		onStrokeHelpHidden();
		focusIndex = 0;
		// The new attempt number goes to the delayed task.
		int attempt = ++attemptId;
		lastAttemptId = null;
		handler.postDelayed(new AnimatedTask(attempt, this, 0), 150);
	}

	@Override
	public final void restoreStrokeState() {
		super.restoreStrokeState();
		// A word waiting for the next hanzi or already completed keeps its state; any other phase
		// becomes waiting for a stroke.
		if (writingState != WritingState.WAITING_FOR_NEXT_HANZI && writingState != WritingState.WORD_COMPLETED)
			writingState = WritingState.WAITING_FOR_STROKE;
		if (isStrokeModuleEnabled()) {
			// Counts only non-null strokes, so once the demonstration is over every stroke gets a
			// label.
			int count = 0;
			if (strokeSet != null) {
				for (Object stroke : strokeSet.strokes) {
					if (stroke != null) {
						count++;
					}
				}
			}
			demonstrationIndex = count;
			updateDrawing(false);
		}
	}

	@Override
	public final void onStrokeHelpHidden() {
		super.onStrokeHelpHidden();
		// Only the help phase falls back to waiting for a stroke; other phases are left as they
		// are.
		if (writingState == WritingState.SHOWING_STROKE_HELP) {
			writingState = WritingState.WAITING_FOR_STROKE;
		}
	}

	@Override
	public final void onCharacterCompleted(Button b) {
		super.onCharacterCompleted(b);
		// Drawing input stays off once the character is completed.
		inputEnabled = false;
	}

	public final ArrayList buildTutorialSteps() {
		// Six pairs of action runnables, each pairing two action codes, in the order the tutorial
		// steps through them.
		ArrayList steps = new ArrayList<>();

		steps.add(new Pair2(
				new ActionRunnable(this, 8),
				new ActionRunnable(this, 11)
		));

		steps.add(new Pair2(
				new ActionRunnable(this, 0),
				new ActionRunnable(this, 1)
		));

		steps.add(new Pair2(
				new ActionRunnable(this, 2),
				new ActionRunnable(this, 3)
		));

		steps.add(new Pair2(
				new ActionRunnable(this, 4),
				new ActionRunnable(this, 5)
		));

		steps.add(new Pair2(
				new ActionRunnable(this, 6),
				new ActionRunnable(this, 7)
		));

		steps.add(new Pair2(
				new ActionRunnable(this, 9),
				new ActionRunnable(this, 10)
		));

		return steps;
	}

	@Override
	public final void bindViews() {
		// These buttons are bound before the base bindings run, which read them.
		audioButton = (LottieAnimationView) findViewById(2131296842);
		favoriteButton = (LottieAnimationView) findViewById(2131296856);
		settingsButton = (LottieAnimationView) findViewById(2131296885);
		lottieI = (LottieAnimationView) findViewById(2131296801);
		answerAnimation = (LottieAnimationView) findViewById(2131296826);
		super.bindViews();
		AnimationHelper.INSTANCE.loadAnimation(defaultTint, 0, answerAnimation, "animations/buttons/btn_more_options.json");

		// The first list holds the header buttons and the second the drawing controls, passed with
		// the header title and the tutorial steps.
		updateViewVisibility(ListUtils2.asList(new LottieAnimationView[]{
						settingsButton,
						animationI,
						audioButton,
						lottieI,
						favoriteButton}),
				ListUtils2.asList(new LottieAnimationView[]{
						canUseUndo,
						clearButton,
						skipButton,
						checkButton,
						(LottieAnimationView) findViewById(2131296915),
						canUseUndo2}),
				Collections.singletonList(headerTitleView), buildTutorialSteps());
	}

	@Override
	public final void bindClickListeners() {
		super.bindClickListeners();

		// The next-word button gets a touch handler only when games help is enabled.
		if (gamesHelpEnabled) {
			if (lottieI != null) lottieI.setOnTouchListener(new StrokeWritingTouchListener(this, 0));
		}
		if (titleView != null) titleView.setOnClickListener(new ActionClickListener(2, this));
		if (canUseUndo != null) canUseUndo.setOnTouchListener(new StrokeWritingTouchListener(this, 1));
		if (checkButton != null) checkButton.setOnTouchListener(new StrokeWritingTouchListener(this, 2));
		if (animationI != null) animationI.setOnTouchListener(null);
		if (animationI != null) animationI.setOnClickListener(new ActionClickListener(5, this));
		if (answerAnimation != null) answerAnimation.setOnTouchListener(
				new StrokeWritingTouchListener(this, 3));
	}

	@Override
	public final void handleAnswer(int success, WordEntry2 failureParam, View feedbackView) {
		// The phase is set to completed before the base handling, so anything the base class
		// triggers already sees a finished word.
		writingState = WritingState.WORD_COMPLETED;
		chineseCharacterState = failureParam;
		boolean wasPendingFailure = answered; // capture before super resets it
		super.handleAnswer(success, failureParam, feedbackView);
		// strokesCompleted is decremented once, and pendingFailures once more when answered was
		// true beforehand; neither goes below zero.
		if (gameSession != null) {
			if (gameSession.strokesCompleted > 0) gameSession.strokesCompleted--;
			if (wasPendingFailure && gameSession.pendingFailures > 0) gameSession.pendingFailures--;
		}
		String text = ((WordListItem) characters.get(wordIndex)).hanzi;
		renderCharacterSpans(text, failureParam, hanziView, true);
		flashCompletedColor();
		refreshRound();

		SoundPlayer.getInstance().playSound(this, 0);

		int mode = gameMode2;
		// ++requestId gives this request a fresh id. Its result is later rejected if another
		// answer or onDestroy bumps the counter, or if the content id changes.
		RequestToken token = new RequestToken(++requestId, contentId, answered, mode == 2, mode == 1);
		Context applicationContext = getApplicationContext();
		// Hard and non-hard levels launch the same coroutine type with a different final argument.
		if (isHardLevel()) {
			CoreUtils.launch(scope, null, null, new ResultCoroutine(this, token, applicationContext, null, 0), 3);
		} else {
			CoreUtils.launch(scope, null, null, new ResultCoroutine(this, token, applicationContext, null, 1), 3);
		}
		updateCompletionButton(true);
	}

	public final void onResultError(RequestToken token, Exception e) {
		e.getMessage();
		// A stale token's error is dropped; a current one ends the request as failed.
		if (isRequestCurrent(token)) {
			finishResultRequest(false);
		}
	}

	public final boolean isRequestCurrent(RequestToken token) {
		// The token is also rejected while the activity is finishing, destroyed or changing
		// configuration.
		return token.id == requestId && contentId == token.contentId && !isFinishing() && !isDestroyed()
				&& !isChangingConfigurations();
	}

	@Override
	public final void selectDemoStroke(int index) {
		if (!isStrokeModuleEnabled()) return;

		Collection strokes = null;
		if (strokeSet != null) {
			ArrayList nonNullStrokes = new ArrayList<>();
			for (Object stroke : strokeSet.strokes) {
				if (stroke != null) {
					nonNullStrokes.add(stroke);
				}
			}
			strokes = nonNullStrokes;
		}
		if (strokes == null) strokes = Collections.emptyList();
		// For example, index 2 with 5 strokes sets demonstrationIndex to 3 and animates labels 1
		// to 3. An index outside the range is ignored.
		if (index >= 0 && index < strokes.size()) {
			demonstrationIndex = index + 1;
			updateDrawing(true);
		}
	}

	public final boolean isStrokeModuleEnabled() {
		Course course = getCourseState;
		String moduleKey = course != null ? course.id : null;
		// The text after "_module_" in the course id must parse to exactly 1 and hasStrokeModule
		// must be set. A null course or an unparsable value gives false.
		Integer digitsOnly = moduleKey != null ? NumberParsers.parseInt(StringUtils.substringAfter(moduleKey, "_module_")) : null;
		return hasStrokeModule && digitsOnly != null && digitsOnly.intValue() == 1;
	}

	public final void onRestartClicked() {
		// Click gating, analytics and vibration run first. resetSession still refuses while a
		// demonstration runs.
		if (!canTriggerClick()) return;

		Map params = MapUtils.mapOf(new Pair2[]{
				new Pair2("game_id", logTag),
				new Pair2("action", "restart")});
		StudyHelpers.getAnalyticsLogger().logEvent(this, "game_action_button", params);
		AnimationHelper.INSTANCE.animate(answerAnimation, pressedTint, defaultTint, 0.0F, 56);
		if (AppContainer.getInstance().isButtonVibrationEnabled(this)) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
					new int[]{0, 150, 0, 150}, -1));
		}
		resetSession();
	}

	public final void onAnimationToggleClicked() {
		if (!canTriggerClick()) return;

		Map params = MapUtils.mapOf(new Pair2[]{
				new Pair2("game_id", logTag),
				new Pair2("action", "animation")});
		StudyHelpers.getAnalyticsLogger().logEvent(this, "game_action_button", params);
		if (AppContainer.getInstance().isButtonVibrationEnabled(this)) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
					new int[]{0, 150, 0, 150}, -1));
		}
		// The setting is toggled, then read back, so the branch below follows the stored value.
		AppContainer.getInstance().toggleStrokesAnimation(this);
		boolean enabled = AppContainer.getInstance().isStrokesAnimationEnabled(this);
		ArrayList list = characters;
		// When animation is now on, the spans are rendered animated and a demonstration starts.
		if (enabled) {
			String msg = getString(2131693336);
			if (AppContainer.getInstance().isSnackbarCustomEnabled(this)) {
				BaseDictionaryActivity.showAlert(this, null, msg, 1500L, false, false, null, false, 32);
			}
			if (checkButton != null) checkButton.setAlpha(1.0F);
			String text = ((WordListItem) list.get(wordIndex)).hanzi;
			renderCharacterSpans(text, chineseCharacterState, hanziView, true);
			startDemonstration(false);
			return;
		}
		String msg = getString(2131693335);
		if (AppContainer.getInstance().isSnackbarCustomEnabled(this)) {
			BaseDictionaryActivity.showAlert(this, null, msg, 1500L, false, false, null, false, 32);
		}
		if (checkButton != null) checkButton.setAlpha(0.25F);
		String text = ((WordListItem) list.get(wordIndex)).hanzi;
		renderCharacterSpans(text, chineseCharacterState, hanziView, false);
		// With animation now off, startDemonstration(false) goes straight to restoreStrokeState
		// and labels every stroke.
		startDemonstration(false);
		handler.postDelayed(new DelayedTask(this, 5), 500L);
	}
}
