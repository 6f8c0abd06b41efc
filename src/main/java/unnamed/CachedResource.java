package unnamed;

/**
 * A loaded resource held in memory, and whether it may go back to the memory cache once released.
 */
public final class CachedResource {
    public final Object resource;
    public final boolean cacheable;

    public CachedResource(Object resource, boolean cacheable) {
        this.resource = resource;
        this.cacheable = cacheable;
    }
}
