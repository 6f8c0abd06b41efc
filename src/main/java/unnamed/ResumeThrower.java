/*
 * An emit handler that stores each value it receives in the shared ProgressState and then throws
 * FlowAbortException carrying itself, ending collection at the first value; both kind values
 * behave the same.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeThrower implements Continuation3 {
    public final ProgressState target;
    public final int kind;

    public ResumeThrower(ProgressState ref, int i) {
        this.kind = i;
        this.target = ref;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ProgressState ref = this.target;
        switch (i) {
            case 0:
                ref.value = obj;
                throw new FlowAbortException(this);
            default:
                ref.value = obj;
                throw new FlowAbortException(this);
        }
    }
}
