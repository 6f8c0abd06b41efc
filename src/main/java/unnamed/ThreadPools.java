/*
 * Holds shared executors: a static cached pool, plus per-instance task executors sized from the
 * CPU count and a task queue.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    /**
     * Twice the processor count plus one, e.g. 4 processors give 9.
     */
    public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    /** A shared pool for short background work; its threads start only when work comes. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final TaskExecutor primaryExecutor;
    public final TaskExecutor secondaryExecutor;
    public final TaskQueue taskQueue;

    public ThreadPools() {
        // Both task executors are given this one wrapper.
        final ExecutorWrapper executorWrapper = new ExecutorWrapper(2);
        this.primaryExecutor = new TaskExecutor(POOL_SIZE, executorWrapper);
        this.secondaryExecutor = new TaskExecutor(2, executorWrapper);
        this.taskQueue = new TaskQueue();
    }
}
