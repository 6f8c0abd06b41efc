package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The work AppUtils5.submitTask hands to its executor: unless the future was cancelled meanwhile,
 * it runs the callback and completes the completer with its result, or fails the future with what
 * the callback throws.
 */
public final class CompleterTask implements Runnable {
    private final String name;
    private final Function0 callback;
    private final CompleterFuture completer;

    public CompleterTask(String name, Function0 callback, CompleterFuture completer) {
        this.name = name;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public void run() {
        FutureWrapper future = completer.completer;
        if (future == null || future.isCancelled()) {
            return;
        }
        try {
            completer.complete(callback.invoke());
        } catch (Throwable t) {
            future.setException(t);
        }
    }

    @Override
    public String toString() {
        return "CompleterTask(" + name + ")";
    }
}
