/*
 * Continuation state for DataStoreOptions.execute, which is re-entered with this object when its
 * suspended call resumes, with result holding the resumed value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public DataStoreOptions flow;
    public Object result;
    public int label;
    public final DataStoreOptions owner;

    public SuspendContinuation4(DataStoreOptions dataStoreOptions, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataStoreOptions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
