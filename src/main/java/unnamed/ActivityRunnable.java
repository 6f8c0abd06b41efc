package unnamed;

/**
 * A step a review screen runs a moment after it is laid out. Kind 12: once the results pager has
 * been shown, the header's progress bar, still up from the loading, is hidden.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final BaseReviewActivity activity;

    public ActivityRunnable(int kind, BaseReviewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.hideHeader();
        }
    }
}
