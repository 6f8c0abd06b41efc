package unnamed;

public final class SuspendingCoroutine
extends Continuation2 {
    public Object data;
    public CoroutineContextHolder source;
    public Object arg;
    public Object input;
    public int label;

    public SuspendingCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The high bit of label marks a resumed call; the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return Tasks.execute(null, null, null, null, this);
    }
}
