package unnamed;

/**
 * A single shared instance that is its own key, so lookups and removals by this key match exactly
 * this element.
 */
public final class ContextElement implements ExceptionHandlerInterface, ContextKey {
    public static final ContextElement instance;

    static {
        instance = new ContextElement();
    }

    @Override
    public final ExceptionHandlerInterface get(final ContextKey key) {
        return AdProvider.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextHolder minusKey(final ContextKey key) {
        return AdProvider.minusKey(this, key);
    }

    @Override
    public final Object fold(final Object initial, final SuspendFunction2 operation) {
        // Applies the operation once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextHolder plus(final CoroutineContextHolder context) {
        return AdProvider.plus(this, context);
    }
}
