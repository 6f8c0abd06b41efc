/*
 * Drives the process-wide lifecycle held in a shared ActivityLifecycleTracker from activity
 * callbacks. Before each activity is created it registers a PostActivityCallbacks on it. On older
 * platforms it gives the tracker's observer to the report fragment instead. Pauses and stops
 * decrement counters on the tracker. The pause that empties startCount posts delayedResumeTask
 * with a 700 ms delay. The stop that empties unusedCount after firstResume dispatches ON_STOP and
 * sets pauseDelayed.
 */
package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ActivityLifecycleTracker tracker;

    public ActivityCallbacks(final ActivityLifecycleTracker lifecycleTracker) {
        super();
        this.tracker = lifecycleTracker;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        // Below API 29 the pre-create callback is not delivered, so the process listener is set
        // here. getClass() throws NullPointerException if the tagged report fragment is absent.
        if (Build.VERSION.SDK_INT < 29) {
            final Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragment.getClass();
            ((ReportFragment) fragment).setProcessListener(tracker.observer);
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        activity.getClass();
        final ActivityLifecycleTracker activityLifecycleTracker = tracker;
        // The decrement runs before the test, so only the pause that takes startCount from 1 to 0
        // posts the task on the tracker's handler.
        if (--activityLifecycleTracker.startCount == 0) {
            final Handler handler = activityLifecycleTracker.handler;
            handler.getClass();
            final Runnable runnable = activityLifecycleTracker.delayedResumeTask;
            handler.postDelayed(runnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new PostActivityCallbacks(tracker));
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        activity.getClass();
        final ActivityLifecycleTracker activityLifecycleTracker = tracker;
        --activityLifecycleTracker.unusedCount;
        // Setting pauseDelayed lets PostActivityCallbacks dispatch ON_START when the next activity
        // starts.
        if (tracker.unusedCount == 0 && tracker.firstResume) {
            tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            tracker.pauseDelayed = true;
        }
    }
}
