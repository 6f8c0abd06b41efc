package unnamed;

import java.io.Serializable;

/**
 * The empty context: plus returns the other context, minusKey returns itself, get finds nothing,
 * and fold returns the initial value untouched. A null key or holder throws.
 */
public final class EmptyCoroutineContext implements CoroutineContextHolder, Serializable {
    public static final EmptyCoroutineContext INSTANCE;

    static {
        EmptyCoroutineContext coroutineContext = new EmptyCoroutineContext();
        INSTANCE = coroutineContext;
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object operation, SuspendFunction2 operator) {
        return operation;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder holder) {
        holder.getClass();
        return holder;
    }

    @Override
    public final ExceptionHandlerInterface get(ContextKey key) {
        key.getClass();
        return null;
    }
}
