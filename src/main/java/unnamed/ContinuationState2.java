package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final CollectingAction owner;

    public ContinuationState2(CollectingAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves the lower bits as they are, then re-enters execute
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
