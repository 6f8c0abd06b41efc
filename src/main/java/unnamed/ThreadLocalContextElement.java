package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.internal.ThreadLocalKey;

/**
 * A context element that puts value into threadLocal while its coroutine runs (see
 * ThreadContextUtils); each thread local is its own key.
 */
public final class ThreadLocalContextElement extends AbstractCoroutineContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;

    public ThreadLocalContextElement(Object value, ThreadLocal threadLocal) {
        super(new ThreadLocalKey(threadLocal));
        this.value = value;
        this.threadLocal = threadLocal;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
