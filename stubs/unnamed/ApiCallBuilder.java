package unnamed;

/** Stand-in for the builder of a Play services task call. */
public final class ApiCallBuilder {
    public Object call;
    public RequestOption[] features;
    public boolean autoResolve = true;
    public boolean retryable = true;

    public final TaskCall build() {
        if (call == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new TaskCall(call, features, autoResolve, retryable);
    }
}
