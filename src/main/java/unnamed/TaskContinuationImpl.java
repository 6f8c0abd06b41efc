package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A suspended step of a coroutine that keeps the continuation its dispatcher wraps it in, so
 * intercepting it again gives the same object.
 */
public abstract class TaskContinuationImpl extends ContinuationImpl {
    public Continuation<Object> interceptedContinuation;

    protected TaskContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
