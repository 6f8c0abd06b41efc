package unnamed;

/** Stand-in for the call of a listener method: the remote call to run and what it acts on. */
public final class CallHolder {
    public final Object action;
    public final Object target;

    public CallHolder(Object action, Object target) {
        this.action = action;
        this.target = target;
    }
}
