package unnamed;

/**
 * Starts the writing again once the canvases were cleared (kind 1): on the next entry when asked
 * (after the last one, the first again, and the position is kept), else on the same entry.
 */
public final class ReplayRunnable implements Runnable {
    public final StrokeWritingBaseActivity activity;
    public final boolean goToNextEntry;
    public final int kind;

    public ReplayRunnable(StrokeWritingBaseActivity activity, boolean goToNextEntry, int kind) {
        this.activity = activity;
        this.goToNextEntry = goToNextEntry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StrokeWritingBaseActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (goToNextEntry) {
            activity.strokeIndex = 0;
            activity.entryIndex = activity.entryIndex + 1 > activity.writingEntries.size() - 1 ? 0 : activity.entryIndex + 1;
            AppDataAccess.saveStrokeWritingPosition(activity, activity.entryIndex);
        }
        activity.loadCurrentEntry();
    }
}
