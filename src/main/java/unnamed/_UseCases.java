package unnamed;

/**
 * The flag values of one store, read through its CacheLoader.
 */
public final class _UseCases {
    public final CacheLoader loader;

    public _UseCases(CacheLoader loader) {
        this.loader = loader;
    }
}
