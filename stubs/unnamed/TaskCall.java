package unnamed;

/** Stand-in for a Play services task call: the remote call to run and how to run it. */
public final class TaskCall {
    public final Object call;
    public final RequestOption[] features;
    public final boolean autoResolve;
    public final boolean retryable;

    public TaskCall(Object call, RequestOption[] features, boolean autoResolve, boolean retryable) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
        this.retryable = retryable;
    }
}
