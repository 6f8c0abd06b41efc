/*
 * Coroutine context element that serves as its own key, so a context holding the shared instance
 * can be searched with that same instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Single shared instance; because getKey returns this, a lookup by key matches only this very
     * object.
     */
    public static final ContextElement instance;

    static {
        instance = new ContextElement();
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        // Folding calls the operation once, with the initial value and this element, as a context
        // holding one element does.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
