/*
 * Wraps a continuation so that resuming it goes through a dispatcher. resumeWith turns a failed
 * result into CompletedExceptionally, stores it in result and dispatches this object as a task
 * when the dispatcher asks for a dispatch. Otherwise it resumes the wrapped continuation directly
 * on the calling thread. takeState later hands the stored state to the task and empties the slot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * Resumes continuation through dispatcher: the result waits in result until the dispatched task
 * runs. countOrElement caches the context's thread-local elements for ThreadContextUtils.
 */
public final class DispatchedContinuation extends ContinuationTask implements Continuation {
    public final CoroutineDispatcher2 dispatcher;
    public final ContinuationImpl continuation;
    public Object result = DispatchedKt.UNDEFINED;
    public final Object countOrElement;

    public DispatchedContinuation(CoroutineDispatcher2 dispatcher, ContinuationImpl continuation) {
        // The object starts with resume mode -1; resumeWith sets it to 0 before each dispatch.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        // Worked out once, from the wrapped continuation's context, when the object is built.
        this.countOrElement = ThreadContextUtils.threadContextElements(continuation.getContext());
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final Continuation getContinuation() {
        return this;
    }

    @Override
    public final Object takeState() {
        Object state = this.result;
        // Resetting to UNDEFINED means each stored state is handed over once; a second take gets
        // UNDEFINED.
        this.result = DispatchedKt.UNDEFINED;
        return state;
    }

    @Override
    public final void resumeWith(Object result) {
        CoroutineContext context = this.continuation.getContext();
        Throwable exception = ResultChecks.exceptionOrNull(result);
        Object state = exception == null ? result : new CompletedExceptionally(exception, false);
        if (DispatchedKt.isDispatchNeeded(this.dispatcher, context)) {
            // Stored before dispatching, so the task finds the state when it runs.
            this.result = state;
            this.resumeMode = 0;
            DispatchedKt.dispatchSafely(this.dispatcher, context, this);
            return;
        }
        // The direct path passes on the original result, not the wrapped failure.
        this.continuation.resumeWith(result);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + this.continuation + ']';
    }
}
