package unnamed;

/**
 * Completes a JobFuture from the code that does the work: once, with a value or a failure. The
 * tag names the work in the future's description.
 */
public final class DeferredCompleter {
    public Object tag;
    public JobFuture future;
    public CancellationFuture cancellationFuture;

    public boolean complete(Object value) {
        return future.delegate.set(value);
    }

    public boolean completeExceptionally(Throwable t) {
        return future.delegate.setException(t);
    }
}
