package unnamed;

/** Stand-in for Play services' default flag store holder. */
public final class FlagStores {
    public static final FlagStores defaults = new FlagStores(new FlagStore());
    public final Object store;

    public FlagStores(FlagStore store) {
        this.store = store;
    }
}
