package unnamed;

/** Wraps one client configuration so it can be handed on as a single value. */
public final class ClientConfigHolder {
    public final Object config;

    public ClientConfigHolder(Object config) {
        this.config = config;
    }
}
