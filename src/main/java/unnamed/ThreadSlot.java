package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Stands in a RunnerState in place of the running thread while another thread interrupts it; it names the
 * interrupting thread, so that a thread dump shows who holds the task.
 */
public final class ThreadSlot extends AbstractOwnableSynchronizer implements Runnable {
    public final RunnerState task;

    public ThreadSlot(RunnerState task) {
        this.task = task;
    }

    public final void setThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
        // A marker in the task's state; it is never run.
    }

    @Override
    public final String toString() {
        return task.toString();
    }
}
