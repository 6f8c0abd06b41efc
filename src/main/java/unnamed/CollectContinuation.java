package unnamed;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public Callback flow;
    public Object input;
    public int label;
    public final CollectingAction owner;

    public CollectContinuation(CollectingAction collectingAction, Continuation2 continuation) {
        super(continuation);
        this.owner = collectingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label marks a resumed call, so execute continues from saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
