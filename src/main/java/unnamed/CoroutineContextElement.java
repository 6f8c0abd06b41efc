package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element stored under the shared KEY. Lookup, removal and combining go to the AdProvider
 * helpers, and fold passes the accumulator and this element to the operation.
 */
public final class CoroutineContextElement implements CoroutineContext.Element {

    public static final Dispatcher KEY = new Dispatcher(0);
    public final SuspendFunction scope;

    public CoroutineContextElement(SuspendFunction property) {
        property.getClass();
        scope = property;
    }

    @Override
    public final Object fold(Object eventType, SuspendFunction2 extra) {
        return extra.invoke(eventType, this);
    }

    @Override
    public final CoroutineContext.Element get(Key propertyName) {
        return CoroutineContext.Element.DefaultImpls.get(this, propertyName);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(Key eventName) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, eventName);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
