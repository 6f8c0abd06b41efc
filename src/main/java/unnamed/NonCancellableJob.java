package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Shared job that is always active and can never be cancelled or completed. cancel does nothing,
 * completion handlers are never registered, and each registration returns a no-op handle.
 */
public final class NonCancellableJob extends ContextElementBase implements CoroutineJob {
    public static final NonCancellableJob INSTANCE;

    @Override
    public final Disposable invokeOnCompletion(final CompletionHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Disposable invokeOnCompletionHandler(final boolean b, final boolean b2, final InternalCompletionHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(final CancellationException ex) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(final ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    /**
     * There is no cancellation cause to report, because this job never leaves the active state.
     */
    @Override
    public final CancellationException getCancellationError() {
        throw new IllegalStateException("This job is always active");
    }

    public NonCancellableJob(final ContextKey key) {
        super(key);
    }

    static {
        INSTANCE = new NonCancellableJob(ContextKeys.JOB);
    }
}
