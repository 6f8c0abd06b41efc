package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The thread-local values saved while a context's elements are installed: values[i] is what
 * elements[i]'s thread local held before.
 */
public final class ThreadContextState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadLocalContextElement[] elements;
    public int index;

    public ThreadContextState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadLocalContextElement[count];
    }

    public final void restore() {
        for (int i = this.index - 1; i >= 0; i--) {
            this.elements[i].threadLocal.set(this.values[i]);
        }
    }
}
