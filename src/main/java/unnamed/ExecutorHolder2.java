package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The controller of a sign-in intent request; its callback also takes the request's failures
 * (getDispatcher).
 */
public class ExecutorHolder2 extends ExecutorProvider {
    public ExecutorHolder2(Context context, Executor executor, TaskCallback callback) {
        super(context, executor, callback);
    }

    public final TaskCallback getDispatcher() {
        return callback;
    }
}
