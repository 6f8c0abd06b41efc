/*
 * Continuation object used to resume LinkedCollector.emit: invokeSuspend stores the resumed value
 * in result and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final LinkedCollector owner;
    public Object result;
    public int label;

    public ResultContinuation(LinkedCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit, so emit can tell a resumed call
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
