/*
 * Runs submitted tasks one after another by handing a single shared worker runnable to a delegate
 * executor. execute adds each task to a queue and, unless the state says a worker is already
 * pending, submits the worker. The queue's lock guards the queue, runState and runCount. runCount
 * is read before submission and checked again afterwards to see whether it changed in the
 * meantime.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue;
    public int runState;
    public long runCount;
    public final QueueWorker workerRunnable;

    public SequentialExecutor(Executor delegate) {
        this.queue = new ArrayDeque<>();
        this.runState = 1;
        this.runCount = 0L;
        this.workerRunnable = new QueueWorker(this);
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        Checks.checkNotNull(task);
        long oldRunCount;
        Runnable submittedTask;
        synchronized (this.queue) {
            // In states 3 and 4 the task is only queued, without a new submission to the delegate.
            if (this.runState == 4 || this.runState == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.runCount;
            submittedTask = new PriorityRunnable(task, 3);
            this.queue.add(submittedTask);
            this.runState = 2;
        }

        try {
            this.delegate.execute(this.workerRunnable);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                // The task is withdrawn only while the state is 1 or 2. A rejected and withdrawn
                // task rethrows, a rejected task that was already taken returns quietly, and any
                // other error always rethrows.
                boolean removed = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(submittedTask);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }

                return;
            }
        }

        if (this.runState == 2) {
            synchronized (this.queue) {
                // Moves to state 3 only if no run was counted since the submission and the state
                // is still 2.
                if (this.runCount == oldRunCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
