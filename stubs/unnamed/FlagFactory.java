package unnamed;

/** Stand-in for Analytics' flag definitions: makes each flag on the default flag store. */
public final class FlagFactory {
    public static final FlagFactory INSTANCE = new FlagFactory();

    public final BooleanFlag defineBoolean(String name, boolean defaultValue) {
        return new BooleanFlag(name, (FlagStore) FlagStores.defaults.store, defaultValue);
    }
}
