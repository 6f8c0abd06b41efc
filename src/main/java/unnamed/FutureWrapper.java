/*
 * Presents a CompleterFuture's outcome through the ListenableFuture interface by forwarding every
 * call, reads and listener registration alike, to a single BackingFuture built from the completer.
 * Completion, failure and cancellation all land in that one object, so whatever one caller sets is
 * what every reader and listener sees.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a CompleterFuture: it reads the state in sync, which only the completer (or a failure
 * reported here) sets.
 */
public final class FutureWrapper implements ListenableFuture {
    /**
     * The single holder of the outcome; it is built once per wrapper and never replaced.
     */
    public final BackingFuture sync;

    public FutureWrapper(CompleterFuture completer) {
        this.sync = new BackingFuture(completer);
    }

    /**
     * Forwards the failure to sync and returns its answer, which tells the caller whether this
     * call was the one that settled the outcome.
     */
    public final boolean setException(Throwable throwable) {
        return sync.setException(throwable);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return sync.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return sync.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return sync.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return sync.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return sync.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        sync.addListener(listener, executor);
    }
}
