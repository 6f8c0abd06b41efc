/*
 * Continuation state for CollectingAction.execute, which is re-entered with this object each time
 * its suspended call resumes, with label marking the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public Callback flow;
    public Object input;
    public int label;
    public final CollectingAction owner;

    public CollectContinuation(CollectingAction collectingAction, ContinuationImpl continuation) {
        super(continuation);
        this.owner = collectingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this call as a resumption, so execute does not treat it as a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
