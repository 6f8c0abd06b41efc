package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' serial worker: tasks run one at a time, in order, on its own thread. */
public final class WorkerQueue {
    private final ExecutorService executor;

    public WorkerQueue(String name) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The task completes once the runnable has run, or fails with what it threw. */
    public Flow submit(Runnable runnable) {
        return submit(() -> {
            runnable.run();
            return null;
        });
    }

    /** The task completes with the callable's value, or fails with what it threw. */
    public Flow submit(Callable<?> callable) {
        Flow task = new Flow();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }
}
