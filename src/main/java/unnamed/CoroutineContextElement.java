package unnamed;

/**
 * Context element stored under the shared KEY. Lookup, removal and combining go to the AdProvider
 * helpers, and fold passes the accumulator and this element to the operation.
 */
public final class CoroutineContextElement implements ExceptionHandlerInterface {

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
    public final ExceptionHandlerInterface get(Key propertyName) {
        return AdProvider.get(this, propertyName);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContextHolder minusKey(Key eventName) {
        return AdProvider.minusKey(this, eventName);
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return AdProvider.plus(this, context);
    }
}
