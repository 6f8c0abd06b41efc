/*
 * Runs a deferred progress sync for a BaseGameActivity, but only while the token still identifies
 * the activity's current request; a stale token makes it a no-op that just returns UnitValue.
 */
package unnamed;

public final class DeferredCheckpoint implements ActionTask {
    public final BaseGameActivity activity;
    public final long token;

    public DeferredCheckpoint(BaseGameActivity activity, long token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        int i = BaseGameActivity.MAX_VALUE_FLAG;
        BaseGameActivity activity = this.activity;
        long j = this.token;
        if (activity.isCurrentRequest(j)) {
            try {
                LogTag logTag = AchievementTrophy.lazyInstance;
                AdProvider.getInstance().syncProgress(activity, activity.progressState);
            } finally {
                // Runs in finally, so the pending task is cleared even when the sync throws.
                activity.clearPendingTask(j);
            }
        }
        return UnitValue.INSTANCE;
    }
}
