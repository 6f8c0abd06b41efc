package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps what a dispatcher threw while deciding on or performing a dispatch.
 */
public final class DispatchException extends Exception {
    public final Throwable cause;

    public DispatchException(Throwable cause, Object dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }
}
