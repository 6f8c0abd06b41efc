package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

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

    /** Whether Play services can be used here; the stand-in's availability check answers. */
    public static boolean isAvailable(Context context) {
        return PlayServicesAvailability.instance.checkAvailability(context, PlayServicesVersion.VERSION_CODE) == 0;
    }

    /** A future of the callable, run on the executor. */
    public static ListenableFuture wrapCallable(Context context, Callable callable, Executor executor) {
        ListenableFutureTask task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }
}
