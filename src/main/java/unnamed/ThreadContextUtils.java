package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Installs a coroutine context's thread-local elements on the current thread and puts the old
 * values back, folding the context with CombinerFunction.
 */
public final class ThreadContextUtils {
    /** Returned by updateThreadContext when the context has no thread-local element. */
    public static final MasterKey NO_STATE = new MasterKey(2, "NO_THREAD_ELEMENTS");

    private ThreadContextUtils() {
    }

    private static Object fold(CoroutineContext context, Object initial, int kind) {
        CombinerFunction combiner = new CombinerFunction(kind);
        return context.fold(initial, (Function2<Object, CoroutineContext.Element, Object>) combiner);
    }

    /**
     * 0 when the context has no thread-local element, the element when it has one, else their
     * count.
     */
    public static Object threadContextElements(CoroutineContext context) {
        return fold(context, Integer.valueOf(0), 8);
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = threadContextElements(context);
        }
        if (countOrElement instanceof Integer) {
            int count = ((Integer) countOrElement).intValue();
            if (count == 0) {
                return NO_STATE;
            }
            return fold(context, new ThreadContextState(context, count), 10);
        }
        ThreadLocalContextElement element = (ThreadLocalContextElement) countOrElement;
        Object oldValue = element.threadLocal.get();
        element.threadLocal.set(element.value);
        return oldValue;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_STATE) {
            return;
        }
        if (oldState instanceof ThreadContextState) {
            ((ThreadContextState) oldState).restore();
            return;
        }
        ThreadLocalContextElement element = (ThreadLocalContextElement) fold(context, null, 9);
        element.threadLocal.set(oldState);
    }

    /**
     * For a coroutine started undispatched, its ThreadState keeps the old thread context to
     * restore on completion; null when the context has none.
     */
    public static ThreadState createThreadState(Continuation continuation, CoroutineContext context, Object oldValue) {
        ThreadState state = (ThreadState) context.get(ThreadState.KEY);
        if (state != null) {
            state.save(context, oldValue);
        }
        return state;
    }
}
