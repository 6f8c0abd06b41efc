package unnamed;

/**
 * Told when the last holder of an in-memory resource lets it go, so it can move to the memory cache.
 */
public interface HeldResourceListener {
    void onResourceReleased(Object key, CachedResource resource);
}
