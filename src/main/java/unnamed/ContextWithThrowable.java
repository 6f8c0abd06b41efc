/*
 * Pairs a coroutine context with a Throwable. get, fold, plus and minusKey all pass straight to
 * the wrapped context, so lookups and combinations behave exactly as they do on it. plus and
 * minusKey return the wrapped context's result, not a new wrapper, so the throwable only rides
 * along as a public field of this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithThrowable implements CoroutineContext {
    public final CoroutineContext context;

    public final Throwable throwable;

    public ContextWithThrowable(CoroutineContext context, Throwable throwable) {
        super();
        this.context = context;
        this.throwable = throwable;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object arg, Function2 function2) {
        return this.context.fold(arg, function2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext holder) {
        return this.context.plus(holder);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }
}
