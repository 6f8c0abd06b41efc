/*
 * A key that combines a cg2 value with a boolean flag, for use in equality checks and hashing.
 */
package unnamed;

public final class PairKey {
    public final cg2 key;
    public final boolean enabled;

    public PairKey(cg2 key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            PairKey other = (PairKey) obj;
            return other.key.equals(this.key) && other.enabled == this.enabled;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the key's hash with 1000003 before folding in the flag. A null key throws
        // NullPointerException here.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
