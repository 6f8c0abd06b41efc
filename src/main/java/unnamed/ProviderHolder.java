package unnamed;

public final class ProviderHolder {
    public final ConnectionSession provider;
    public final SizedCache cache;

    public ProviderHolder(ConnectionSession serverProvider) {
        this.provider = serverProvider;
        // Each holder gets its own cache, created with size 5.
        this.cache = new SizedCache(5);
    }
}
