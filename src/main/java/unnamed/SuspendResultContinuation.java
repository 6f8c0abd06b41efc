/*
 * Kotlin continuation for SuspendOperation: on resume it stores the result and re-enters
 * owner.invoke with itself, so the state machine continues from the saved label and fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    // Values kept across suspension points
    public Object savedState;
    public Serializable savedValue;
    public int savedIndex;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public SuspendResultContinuation(SuspendOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null because every value needed to continue is carried in
        // this continuation.
        return owner.invoke(null, null, this);
    }
}
