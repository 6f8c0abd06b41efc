package unnamed;

/**
 * The serialized flag values a snapshot carries, handed to the cache with the snapshot's name.
 */
public final class FlagPayload {
    public final byte[] bytes;

    public FlagPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
