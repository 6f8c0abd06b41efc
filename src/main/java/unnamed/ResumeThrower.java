package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResumeThrower implements Continuation3 {
    public final Ref.ObjectRef target;
    public final int kind;

    public ResumeThrower(Ref.ObjectRef ref, int i) {
        this.kind = i;
        this.target = ref;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Ref.ObjectRef ref = this.target;
        // Both kinds store obj in the target before throwing, so whoever catches
        // FlowAbortException can read it; this method never returns normally.
        switch (i) {
            case 0:
                ref.element = obj;
                throw new FlowAbortException(this);
            default:
                ref.element = obj;
                throw new FlowAbortException(this);
        }
    }
}
