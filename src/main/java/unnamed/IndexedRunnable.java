package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Dispatches to one of three ActionTarget methods, chosen by a fixed index.
 */
public final class IndexedRunnable implements Runnable {

    public final int action;
    public final ActionTarget target;

    public final View view;
    public final StrokeLabeler labeler;

    public IndexedRunnable(ActionTarget delegate, int index) {
        this.action = index;
        this.target = delegate;
        this.view = null;
        this.labeler = null;
    }

    /** Kind 13: a stroke label of labeler has faded out and leaves its container. */
    public IndexedRunnable(int kind, View view, StrokeLabeler labeler) {
        this.action = kind;
        this.target = null;
        this.view = view;
        this.labeler = labeler;
    }

    @Override
    public final void run() {
        if (labeler != null) {
            ((FrameLayout) labeler.labelsContainer).removeView(view);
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
