/*
 * Wraps a Guava SettableFuture for a DeferredCompleter. Every read and every listener is passed
 * straight to the delegate, and cancel also marks the completer's cancellationFuture cancelled.
 * Nothing in this class ever sets the delegate's value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a DeferredCompleter: it completes through the completer, and
 * cancelling it tells the completer's cancellation future.
 */
public final class JobFuture implements ListenableFuture {
    public final DeferredCompleter completer;
    public final SettableFuture delegate = SettableFuture.create();

    public JobFuture(DeferredCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Guava's cancel returns false when the delegate is already done or cancelled. In that
        // case nothing is passed on, so a second cancel leaves cancellationFuture alone.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        // A completer without a cancellationFuture still gets its own future cancelled; only the
        // extra step is skipped.
        if (cancelled && completer.cancellationFuture != null) {
            completer.cancellationFuture.setCancelled();
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        // Shows the completer's tag. For example, tag sync prints JobFuture[sync].
        return "JobFuture[" + completer.tag + "]";
    }
}
