package unnamed;

/**
 * A unit of work handed to a queue or a dispatcher. Coroutine tasks carry their submission time and
 * whether they block; named tasks run through a WorkQueue, which sets queue and nextRunNanos.
 */
public abstract class QueuedTask implements Runnable {
    public long submissionTime;
    public boolean blocking;
    public final String name;
    public WorkQueue queue;
    public long nextRunNanos = -1L;

    public QueuedTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
        this.name = getClass().getSimpleName();
    }

    public QueuedTask(String name) {
        this.name = name;
    }

    /**
     * Runs the task once; -1 means it is not to run again.
     */
    public long runOnce() {
        run();
        return -1L;
    }

    public final void execute() {
        run();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
