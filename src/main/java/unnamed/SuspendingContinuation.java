/*
 * Continuation for ReleaseDiagnostics.load: on resume it stores the result, sets the top bit of
 * stateBits with Integer.MIN_VALUE, and calls load again with null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public final ReleaseDiagnostics owner;
    public int stateBits;
    public List throughput;
    public ThreeArgDispatcher flow;
    public String key;

    public SuspendingContinuation(ReleaseDiagnostics releaseDiagnostics, ContinuationImpl completion) {
        super(completion);
        this.owner = releaseDiagnostics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
