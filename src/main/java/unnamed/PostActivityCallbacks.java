/*
 * Per-activity callbacks that ActivityCallbacks registers before creation. After each resume this
 * calls the tracker's onStart. After each start it increments unusedCount. When that start makes
 * the count 1 while pauseDelayed is set, it dispatches ON_START and clears pauseDelayed.
 */
package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;

public final class PostActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ActivityLifecycleTracker tracker;

    public PostActivityCallbacks(final ActivityLifecycleTracker lifecycleTracker) {
        super();
        this.tracker = lifecycleTracker;
    }

    @Override
    public void onActivityPostResumed(final Activity activity) {
        activity.getClass();
        tracker.onStart();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        activity.getClass();
        final ActivityLifecycleTracker activityLifecycleTracker = tracker;
        ++activityLifecycleTracker.unusedCount;
        // The flag is set only after ActivityCallbacks dispatched ON_STOP, so ON_START follows
        // only an earlier ON_STOP.
        if (tracker.unusedCount == 1 && tracker.pauseDelayed) {
            tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            tracker.pauseDelayed = false;
        }
    }
}
