/*
 * A coroutine context element that links to the element of an enclosing update through parent,
 * forming a chain. Each link records the DataTransform it belongs to. updateData walks up that
 * chain looking for the given transform. A match means a nested update on the same instance, and
 * only a warning is logged. The remaining CoroutineContext methods use the standard defaults,
 * except fold, which applies the operation to this single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreContextElement implements CoroutineContext.Element {
    public final DataStoreContextElement parent;
    public final DataTransform data;

    public DataStoreContextElement(DataStoreContextElement dataStoreContextElement, DataTransform dataTransform) {
        this.parent = dataStoreContextElement;
        this.data = dataTransform;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    /**
     * Each link whose data is a different instance passes the call to its parent, so the walk ends
     * quietly at the root when no match is found. Identity, not equals, decides a match.
     */
    public final void updateData(DataTransform dataTransform) {
        if (this.data != dataTransform) {
            DataStoreContextElement dataStoreContextElement = this.parent;
            if (dataStoreContextElement != null) {
                dataStoreContextElement.updateData(dataTransform);
                return;
            }
            return;
        }
        Logger2.warn("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Lookups through get and minusKey find this element by this key.
        return AppNavigator.providerY;
    }

    @Override
    public final Object fold(Object obj, Function2 suspendFunction2) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContextHolder) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContextHolder);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
}
