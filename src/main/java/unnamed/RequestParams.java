package unnamed;

public final class RequestParams {
    /**
     * Always null at construction. Volatile makes a later write visible across threads.
     */
    public volatile String lazyValue;
    public final RequestSource source;
    public final boolean enabled;
    public final RequestPolicy policy;

    public RequestParams(RequestSource source, boolean enabled, RequestPolicy policy) {
        this.lazyValue = null;
        this.source = source;
        this.enabled = enabled;
        this.policy = policy;
    }
}
