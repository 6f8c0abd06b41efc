/*
 * Wraps a task so that running it first applies a per-kind policy: a thread priority change, error
 * logging, or none.
 */
package unnamed;

import android.util.Log;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int kind;

    public final Runnable task;

    public PriorityRunnable(Runnable task, int i) {
        this.kind = i;
        this.task = task;
    }

    /**
     * The executor argument is not stored; this form always uses kind 1.
     */
    public PriorityRunnable(ExecutorWrapper executor, Runnable task) {
        this.kind = 1;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Process.setThreadPriority(10);
                this.task.run();
                return;
            // Same as kind 0, except that a failure to set the priority is swallowed so the task
            // still runs.
            case 1:
                try {
                    Process.setThreadPriority(10);
                } catch (Throwable th) {
                    // ignored
                }
                this.task.run();
                return;
            // Only Exception subclasses are logged and suppressed; Errors still propagate.
            case 2:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                    return;
                }
            default:
                this.task.run();
        }
    }

    @Override
    public String toString() {
        // Only kind 3 delegates to the wrapped task's description.
        switch (this.kind) {
            case 3:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
