/*
 * Holds a work Scheduler, a Channel runner and an initially empty HashMap of pending runnables.
 * TAG comes from androidx.work Logger's prefixed-tag helper.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import java.util.HashMap;

public final class DelayedWorkTracker {


    public static final String TAG;
    public final Channel runner;
    public final Scheduler scheduler;
    public final HashMap pendingRunnables;


    public DelayedWorkTracker(Scheduler scheduler, Channel runner, TimeSource clock) {
        this.scheduler = scheduler;
        this.runner = runner;

        this.pendingRunnables = new HashMap();

    }


    static {
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }


}
