/*
 * The single empty coroutine context, shared through INSTANCE. It holds no elements. get returns
 * null for any key, minusKey returns itself, and fold returns the initial value without calling
 * the operator. plus returns the other context unchanged, so adding anything to it yields just the
 * added context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE;

    static {
        EmptyCoroutineContext coroutineContext = new EmptyCoroutineContext();
        INSTANCE = coroutineContext;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // A null key, or a null context in plus, throws NullPointerException at getClass before
        // anything is returned.
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object operation, Function2 operator) {
        return operation;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext holder) {
        holder.getClass();
        return holder;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        return null;
    }
}
