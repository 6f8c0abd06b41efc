package unnamed;

import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;

/**
 * Runs after the stroke data studio announced a finished character: kind 1 moves on to the next
 * entry.
 */
public final class DelayedFinishRunnable implements Runnable {
    public final StrokeWritingDataStudioView view;
    public final int kind;

    public DelayedFinishRunnable(StrokeWritingDataStudioView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        view.restartWriting(kind == 1);
    }
}
