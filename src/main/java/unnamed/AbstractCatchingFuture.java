package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * A future of another future's value, or, when that one fails with an exception of the given type, of a fallback
 * applied to the exception. A subclass applies the fallback (transform) and completes this future with its result
 * (setFuture).
 */
public abstract class AbstractCatchingFuture extends AbstractFuture implements Runnable {
    public ListenableFuture inputFuture;
    public Class exceptionType;
    public Object fallback;

    public AbstractCatchingFuture(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object transform(Object fallback, Throwable cause) throws Exception;

    public abstract void setFuture(Object result);

    // Completes this future with the fallback's future.
    public final void setResult(ListenableFuture result) {
        super.setFuture(result);
    }

    @Override
    public final void run() {
        ListenableFuture input = this.inputFuture;
        Class type = this.exceptionType;
        Object fallback = this.fallback;
        if (input == null || type == null || fallback == null || isCancelled()) {
            return;
        }
        this.inputFuture = null;
        Throwable cause = null;
        Object value = null;
        try {
            value = Futures.getDone(input);
        } catch (ExecutionException e) {
            cause = e.getCause();
        } catch (Throwable t) {
            cause = t;
        }
        if (cause == null || !type.isInstance(cause)) {
            if (cause == null) {
                set(value);
            } else {
                setFuture(input);
            }
            return;
        }
        Object result;
        try {
            result = transform(fallback, cause);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        setFuture(result);
    }
}
