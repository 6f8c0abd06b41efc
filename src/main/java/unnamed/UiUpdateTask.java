/*
 * Runnable that performs one of four UI updates, chosen by kind and applied to target using value.
 * Kind 0 notifies a copied list of EmojiCompat InitCallbacks, and kind 1 advances a stroke-count
 * game round. Kind 2 resets and redraws a stroke-writing studio, and any other kind passes value
 * to a StateNotifier. Kinds 1 and 2 first compare value with a counter on the view, so a task
 * posted before a later change does nothing when it finally runs.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

import androidx.emoji2.text.EmojiCompat.InitCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Collections;

public final class UiUpdateTask implements Runnable {
    /**
     * Selects the branch in run; target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: the load state for 0, the expected configVersion for 1, the
     * expected configChangeCount for 2 and the notified value otherwise.
     */
    public final int value;
    public final Object target;

    /**
     * kind comes from the caller, so it must be 1 or 2 with a target of the matching view type.
     */
    public UiUpdateTask(View view, int value, StrokeWritingBaseActivity strokeWritingBaseActivity, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = strokeWritingBaseActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList callbacks = (ArrayList) this.target;
                int state = this.value;
                int size = callbacks.size();
                if (state != 1) {
                    // Only a successful load notifies the callbacks.
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull((InitCallback) callbacks.get(index));
                    }
                    return;
                }
                // Callbacks are notified in list order; a null entry throws NullPointerException
                // here, as it does in the other branch.
                for (int index = 0; index < size; index++) {
                    ((InitCallback) callbacks.get(index)).onInitialized();
                }
                return;
            case 1:
                int version = this.value;
                StrokeCountGameView strokeCountGameView = (StrokeCountGameView) this.target;
                // A mismatch means configVersion changed after posting, for example posted with 3
                // but now 4, so the stale round update is dropped.
                if (version == strokeCountGameView.configVersion) {
                    StrokeCountGameView.updateRound(strokeCountGameView, version, 1);
                    return;
                }
                return;
            case 2:
                int changeCount = this.value;
                StrokeWritingDataStudioView strokeWritingDataStudioView = (StrokeWritingDataStudioView) this.target;
                // The same staleness check, made against configChangeCount.
                if (changeCount == strokeWritingDataStudioView.configChangeCount) {
                    // All three views are cleared before any is redrawn, and null views are
                    // skipped. Brush settings are applied only after the redraws and before any
                    // strokes are drawn.
                    DrawingView drawingView = strokeWritingDataStudioView.referenceDrawingView;
                    if (drawingView != null) {
                        drawingView.clear();
                    }
                    DrawingView inputView = strokeWritingDataStudioView.drawingView;
                    if (inputView != null) {
                        inputView.clear();
                    }
                    DrawingView comparisonView = strokeWritingDataStudioView.userDrawingView;
                    if (comparisonView != null) {
                        comparisonView.clear();
                    }
                    DrawingView strokesView = strokeWritingDataStudioView.referenceDrawingView;
                    if (strokesView != null) {
                        strokesView.redraw();
                    }
                    DrawingView inputRedrawView = strokeWritingDataStudioView.drawingView;
                    if (inputRedrawView != null) {
                        inputRedrawView.redraw();
                    }
                    DrawingView comparisonRedrawView = strokeWritingDataStudioView.userDrawingView;
                    if (comparisonRedrawView != null) {
                        comparisonRedrawView.redraw();
                    }
                    strokeWritingDataStudioView.applyBrushSettings();
                    StrokeSet strokeSet = strokeWritingDataStudioView.referenceStrokes;
                    ArrayList comparisonStrokes = null;
                    Iterable strokes;
                    // Null strokes are dropped, e.g. [a, null, b] draws [a, b]. A missing set
                    // draws Collections.emptyList(), so drawStrokes never receives null.
                    if (strokeSet != null) {
                        ArrayList allStrokes = strokeSet.strokes;
                        ArrayList presentStrokes = new ArrayList();
                        strokes = presentStrokes;
                        int strokeCount = allStrokes.size();
                        int index = 0;
                        while (index < strokeCount) {
                            Object item = allStrokes.get(index);
                            index++;
                            ProgressRange stroke = (ProgressRange) item;
                            if (stroke != null) {
                                presentStrokes.add(stroke);
                            }
                        }
                    } else {
                        strokes = null;
                    }
                    Iterable empty = Collections.emptyList();
                    strokeWritingDataStudioView.drawStrokes(strokes == null ? empty : strokes, strokeWritingDataStudioView.referenceDrawingView);
                    // userStrokes is filtered the same way and drawn onto userDrawingView.
                    StrokeSet comparisonStrokeSet = strokeWritingDataStudioView.userStrokes;
                    if (comparisonStrokeSet != null) {
                        ArrayList allStrokes = comparisonStrokeSet.strokes;
                        comparisonStrokes = new ArrayList();
                        int strokeCount = allStrokes.size();
                        int index = 0;
                        while (index < strokeCount) {
                            Object item = allStrokes.get(index);
                            index++;
                            ProgressRange stroke = (ProgressRange) item;
                            if (stroke != null) {
                                comparisonStrokes.add(stroke);
                            }
                        }
                    }
                    strokeWritingDataStudioView.drawStrokes(comparisonStrokes != null ? comparisonStrokes : empty, strokeWritingDataStudioView.userDrawingView);
                    return;
                }
                return;
            default:
                ((StateNotifier) this.target).notifyState(this.value);
                return;
        }
    }

    /**
     * The callbacks are copied, so later changes to the caller's list do not affect the run;
     * requireNotNull receives the message and the list.
     */
    public UiUpdateTask(List<InitCallback> callbacks, int state, Throwable error) {
        this.kind = 0;
        CommonUtils.requireNotNull("initCallbacks cannot be null", callbacks);
        this.target = new ArrayList(callbacks);
        this.value = state;
    }

    /**
     * Kind 3: run passes value to stateNotifier.notifyState.
     */
    public UiUpdateTask(StateNotifier stateNotifier, int value) {
        this.kind = 3;
        this.value = value;
        this.target = stateNotifier;
    }
}
