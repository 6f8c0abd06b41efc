/*
 * Forwards one recorded activity lifecycle callback to the recorder's listener as a deferred task.
 * The constructor captures the tracker, the activity and a kind code, and passes the tracker's
 * recorder to the base class. Later, execute turns the activity into a ScionActivityInfo and calls
 * the listener method chosen by kind, along with the timestamp held by the base.
 */
package unnamed;

import android.app.Activity;

public final class ActivityEventTask extends ActivityEventBase {
    public final Activity activity;
    public final ActivityTracker owner;

    /**
     * Selects the callback: 0 started, 1 resumed, 2 paused, 3 stopped; any other value means
     * destroyed.
     */
    public final int kind;

    public ActivityEventTask(ActivityTracker activityTracker,
                             Activity activity, int i) {
        super((EventRecorder) activityTracker.recorder, true);
        this.kind = i;
        this.activity = activity;
        this.owner = activityTracker;
    }

    @Override
    public final void execute() {
        // The listener is read from the recorder each time the task runs, not when it was built,
        // so it must be set by then.
        ScionLifecycleListener listener;
        switch (this.kind) {
            case 0: {
                listener = ((EventRecorder) this.owner.recorder).listener;
                Checks.checkNotNull(listener);
                listener.onActivityStartedByScionActivityInfo(ActivityInfoFactory.create(this.activity), this.timestamp);
                return;
            }
            case 1: {
                listener = ((EventRecorder) this.owner.recorder).listener;
                Checks.checkNotNull(listener);
                listener.onActivityResumedByScionActivityInfo(
                        ActivityInfoFactory.create(this.activity), this.timestamp);
                return;
            }
            case 2: {
                listener = ((EventRecorder) this.owner.recorder).listener;
                Checks.checkNotNull(listener);
                listener.onActivityPausedByScionActivityInfo(ActivityInfoFactory.create(this.activity), this.timestamp);
                return;
            }
            case 3: {
                listener = ((EventRecorder) this.owner.recorder).listener;
                Checks.checkNotNull(listener);
                listener.onActivityStoppedByScionActivityInfo(ActivityInfoFactory.create(this.activity), this.timestamp);
                return;
            }
            // Every unmatched kind, for example 4, lands here and reports destruction.
            default:
                listener = ((EventRecorder) this.owner.recorder).listener;
                Checks.checkNotNull(listener);
                ScionActivityInfo scionActivityInfo = ActivityInfoFactory.create(this.activity);
                long j = this.timestamp;
                listener.onActivityDestroyedByScionActivityInfo(scionActivityInfo, j);
        }
    }
}
