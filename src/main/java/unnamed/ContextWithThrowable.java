package unnamed;

/**
 * Every context operation is forwarded to the wrapped context. The throwable is carried alongside
 * it, and none of these methods reads it.
 */
public final class ContextWithThrowable implements CoroutineContextHolder {
    public final CoroutineContextHolder context;

    public final Throwable throwable;

    public ContextWithThrowable(CoroutineContextHolder context, Throwable throwable) {
        super();
        this.context = context;
        this.throwable = throwable;
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object arg, SuspendFunction2 function2) {
        return this.context.fold(arg, function2);
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder holder) {
        return this.context.plus(holder);
    }

    @Override
    public final ExceptionHandlerInterface get(ContextKey key) {
        return this.context.get(key);
    }
}
