/*
 * Singleton dispatcher that hands every task to the kotlinx coroutines IO dispatcher, adding only
 * a parallelism check and a fixed name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContextHolder, Runnable runnable) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(coroutineContextHolder, runnable);
    }

    @Override // unnamed.CoroutineDispatcher2
    public final void dispatchYield(CoroutineContext coroutineContextHolder, Runnable runnable) {
        // The same shared IO pool as dispatch, queued as a yield behind the tasks already waiting.
        kotlinx.coroutines.Dispatchers.getIO().dispatchYield(coroutineContextHolder, runnable);
    }

    @Override // unnamed.CoroutineDispatcher2
    public final CoroutineDispatcher2 limitedParallelism(int i) {
        if (i < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + i);
        }
        // A limit at or above the scheduler's maximum pool size cannot narrow anything, so the
        // dispatcher returns itself; smaller positive limits go to the base implementation, and
        // zero or negative limits were rejected above.
        return i >= SchedulerLimits.maxPoolSize ? this : super.limitedParallelism(i);
    }

    @Override // unnamed.CoroutineDispatcher2
    public final String toString() {
        return "Dispatchers.IO";
    }
}
