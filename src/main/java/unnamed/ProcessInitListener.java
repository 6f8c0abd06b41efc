package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

/**
 * Given to each activity's report fragment below API 29, where no post-start and post-resume
 * callbacks exist: it moves ActivityLifecycleTracker's counts as PostActivityCallbacks does.
 */
public final class ProcessInitListener implements ReportFragment.ActivityInitializationListener {
    public final ActivityLifecycleTracker tracker;

    public ProcessInitListener(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    // Creation moves no count; only starts and resumes do.
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        tracker.unusedCount++;
        if (tracker.unusedCount == 1 && tracker.pauseDelayed) {
            tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            tracker.pauseDelayed = false;
        }
    }

    @Override
    public void onResume() {
        tracker.onStart();
    }
}
