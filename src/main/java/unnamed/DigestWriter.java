package unnamed;

import java.security.MessageDigest;

/**
 * Adds an option's value to a cache key's digest.
 */
public interface DigestWriter {
    void onDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
