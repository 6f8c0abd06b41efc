/*
 * Continuation state for the suspending Tasks.execute. The fields keep its values across
 * suspension, and invokeSuspend stores the result, sets the sign bit of label to mark a resume,
 * and re-enters execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCoroutine
extends ContinuationImpl {
    public Object data;
    public CoroutineContext source;
    public Object arg;
    public Object input;
    public int label;

    public SuspendingCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return Tasks.execute(null, null, null, null, this);
    }
}
