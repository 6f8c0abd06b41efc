/*
 * Runs commands on the delegate executor. When the delegate rejects one, the
 * RejectedExecutionException is recorded on the given future instead of being thrown to the
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionFallbackExecutor implements Executor {
    public final Executor delegate;
    public final AbstractFuture rejectionHandler;

    public RejectionFallbackExecutor(Executor delegate, AbstractFuture rejectionHandler) {
        this.delegate = delegate;
        this.rejectionHandler = rejectionHandler;
    }

    @Override
    public void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // The rejected command is dropped, and only the future learns of the rejection.
            this.rejectionHandler.setException(e);
        }
    }
}
