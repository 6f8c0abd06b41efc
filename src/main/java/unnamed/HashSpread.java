package unnamed;

import java.util.Set;

/** The hash helpers of the immutable hash sets (ImmutableSet, HashedImmutableSet). */
public final class HashSpread {
    private HashSpread() {
    }

    /**
     * Spreads a hash code over all bits (multiply, rotate, multiply), so that the low bits used
     * to index a power-of-two table depend on the whole code.
     */
    public static int spread(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** The hash code every Set has: the sum of its elements' hash codes, null counting 0. */
    public static int setHashCode(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
