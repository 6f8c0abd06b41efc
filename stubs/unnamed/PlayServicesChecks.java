package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play services' task helpers. */
public final class PlayServicesChecks {
    private PlayServicesChecks() {
    }

    /** A task completed with what the callable returns, run on the executor, or with what it throws. */
    public static Flow call(Executor executor, Callable callable) {
        Flow task = new Flow();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
            }
        });
        return task;
    }
}
