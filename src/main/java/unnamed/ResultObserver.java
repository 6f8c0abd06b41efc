/*
 * Routes a ResultFuture's outcome to a ResultHandler once run: a value of the expected type goes
 * to onSuccess, while failure, cancellation, interruption or a wrong type goes to onFailure.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Hands a finished future's outcome to its handler: the value, checked against the expected type,
 * or the failure.
 */
public final class ResultObserver implements Runnable {
    public final ResultFuture future;
    public final Class type;
    public final ResultHandler handler;

    public ResultObserver(ResultFuture future, Class type, ResultHandler handler) {
        this.future = future;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // The wrapper is unwrapped so the handler gets the call's own exception.
            handler.onFailure(e.getCause());
            return;
        } catch (CancellationException e) {
            handler.onFailure(e);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            handler.onFailure(e);
            return;
        }
        try {
            // cast passes null through, but a non-null value of another class throws and is
            // reported as a failure.
            handler.onSuccess(type.cast(value));
        } catch (ClassCastException e) {
            handler.onFailure(e);
        }
    }
}
