package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Marks a coroutine started undispatched in its caller's thread: the thread context to put back
 * is kept here, to be restored when the coroutine completes rather than by the resumer.
 */
public final class ThreadState extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    public CoroutineContext savedContext;
    public Object savedOldValue;

    public ThreadState() {
        super(KEY);
    }

    public final void save(CoroutineContext context, Object oldValue) {
        this.savedContext = context;
        this.savedOldValue = oldValue;
    }

    /**
     * True when nothing was saved here, so the resumer restores the thread context itself.
     */
    public final boolean isSafeToRestore() {
        boolean nothingSaved = this.savedContext == null;
        this.savedContext = null;
        this.savedOldValue = null;
        return nothingSaved;
    }
}
