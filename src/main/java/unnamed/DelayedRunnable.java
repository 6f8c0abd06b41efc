package unnamed;

/**
 * Writing starts over once the step before it has played out: kind 0 after a reset, 1 and 2 after
 * moving to the next or the previous entry. The canvases are cleared and the current entry loaded.
 */
public final class DelayedRunnable implements Runnable {
    public final StrokeWritingBaseActivity activity;
    public final int kind;

    public DelayedRunnable(StrokeWritingBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.clearCanvases();
        activity.loadCurrentEntry();
    }
}
