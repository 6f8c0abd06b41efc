/*
 * Coroutine context element that carries one SuspendFunction under the static KEY so it can be
 * looked up in a context. get, minusKey and plus use the library's default single-element
 * behaviour, and fold is written out directly.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements CoroutineContext.Element {

    /**
     * One key instance shared by every element of this class, so adding a second one to a context
     * replaces the first.
     */
    public static final Dispatcher KEY = new Dispatcher(0);
    public final SuspendFunction scope;

    public CoroutineContextElement(SuspendFunction property) {
        // getClass() throws NullPointerException on null, so scope is never null.
        property.getClass();
        scope = property;
    }

    @Override
    public final Object fold(Object eventType, Function2 extra) {
        // With a single element, fold applies the operation once, with the accumulator first and
        // this element second.
        return extra.invoke(eventType, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key propertyName) {
        return CoroutineContext.Element.DefaultImpls.get(this, propertyName);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key eventName) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, eventName);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
