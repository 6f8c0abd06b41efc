package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A Play services credential request's controller: the context it launches from, the executor the
 * caller's callback runs on, and that callback. get() hands out the executor.
 */
public class ExecutorProvider {
    public final Context context;
    public final Executor executor;
    public final TaskCallback callback;

    public ExecutorProvider(Context context, Executor executor, TaskCallback callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }

    public Object get() {
        return executor;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final TaskCallback getCallback() {
        return callback;
    }

    public final TaskCallback callback() {
        return callback;
    }
}
