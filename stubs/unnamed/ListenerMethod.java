package unnamed;

/** Stand-in for Play services' register/unregister listener method: its call, holder and needed features. */
public final class ListenerMethod {
    public final Object call;
    public final Object holder;
    public final RequestOption[] features;
    public final boolean autoResolve;

    public ListenerMethod(Object call, Object holder, RequestOption[] features, boolean autoResolve) {
        this.call = call;
        this.holder = holder;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
