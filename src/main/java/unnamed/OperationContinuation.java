/*
 * Holds the state of a suspended SuspendingOperation.run call: three saved slots and a label. When
 * resumed, it stores the result, sets the label's sign bit, and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public OperationContinuation(SuspendingOperation operation, Continuation completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return operation.run(null, this);
    }
}
