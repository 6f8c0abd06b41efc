package unnamed;

public final class ResumeThrower implements Continuation3 {
    public final SessionRef target;
    public final int kind;

    public ResumeThrower(SessionRef ref, int i) {
        this.kind = i;
        this.target = ref;
    }

    @Override // unnamed.Continuation3
    public final Object applyTo(Object obj, CoroutineContinuation continuation) {
        int i = this.kind;
        SessionRef ref = this.target;
        // Both kinds store obj in the target before throwing, so whoever catches
        // FlowAbortException can read it; this method never returns normally.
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
