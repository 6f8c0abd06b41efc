package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

/**
 * Dispatches to one of three ActionTarget methods, chosen by a fixed index.
 */
public final class IndexedRunnable implements Runnable {

    public final int action;
    public final ActionTarget target;

    public final View view;
    public final StrokeLabeler labeler;
    public final StrokeWritingBaseActivity activity;
    public int token;

    public IndexedRunnable(ActionTarget delegate, int index) {
        this.action = index;
        this.target = delegate;
        this.view = null;
        this.labeler = null;
        this.activity = null;
    }

    /**
     * Kind 5: 100 ms after a stroke that did not match, the pad drops it: the canvas is cleared and
     * the strokes already accepted are drawn again. token is the screen's destroyCount when posted.
     */
    public IndexedRunnable(int token, StrokeWritingBaseActivity activity, int kind) {
        this.action = kind;
        this.target = null;
        this.view = null;
        this.labeler = null;
        this.activity = activity;
        this.token = token;
    }

    /** Kind 13: a stroke label of labeler has faded out and leaves its container. */
    public IndexedRunnable(int kind, View view, StrokeLabeler labeler) {
        this.action = kind;
        this.target = null;
        this.view = view;
        this.labeler = labeler;
        this.activity = null;
    }

    /** Kind 29: a study card's press: it springs back to full size after shrinking. */
    public FlashcardSelection holder;

    public IndexedRunnable(int kind, FlashcardSelection holder) {
        this.action = kind;
        this.target = null;
        this.view = null;
        this.labeler = null;
        this.activity = null;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (holder != null) {
            View card = holder.card;
            if (card != null) {
                card.animate().scaleX(1.0f).scaleY(1.0f).setDuration(175L).start();
            }
            return;
        }
        if (labeler != null) {
            ((FrameLayout) labeler.labelsContainer).removeView(view);
            return;
        }
        if (activity != null) {
            DrawingView pad = activity.referenceDrawingView;
            if (activity.destroyCount != token || pad == null) {
                return;
            }
            pad.clear();
            StrokeSet reference = activity.referenceStrokes;
            if (reference != null) {
                activity.drawStrokes(reference.strokes.subList(0, Math.min(activity.strokeIndex, reference.strokes.size())), pad);
            }
            return;
        }
        // 0 runs the primary action, 1 the secondary, and any other value the default.
        int i = this.action;
        ActionTarget td = this.target;
        if (i == 0) {
            td.performPrimaryAction();
            return;
        }
        if (i == 1) {
            td.performSecondaryAction();
        } else {
            td.performDefaultAction();
        }
    }
}
