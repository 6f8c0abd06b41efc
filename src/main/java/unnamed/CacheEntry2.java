package unnamed;

/**
 * The profile data of one dex file that a FileLoader reads.
 */
public final class CacheEntry2 {
    public final String key;
    public final long checksum;

    public CacheEntry2(String key, long checksum) {
        this.key = key;
        this.checksum = checksum;
    }
}
