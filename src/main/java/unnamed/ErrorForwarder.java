/*
 * Job-completion handler that hands the cancellation cause unchanged to its ErrorSink delegate,
 * and reports false from runsOnCancelling.
 */
package unnamed;

public final class ErrorForwarder extends AbstractJobCoroutine {

    public final ErrorSink delegate;

    public ErrorForwarder(final ErrorSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }

    @Override
    public final void onCancelled(final Throwable cause) {
        delegate.invoke(cause);
    }

}
