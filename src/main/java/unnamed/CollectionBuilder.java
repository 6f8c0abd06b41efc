package unnamed;

/** Growth of the arrays behind collection builders. */
public final class CollectionBuilder {
    private CollectionBuilder() {
    }

    /**
     * At least minCapacity, and about one and a half times oldCapacity, so that adding one element
     * at a time copies the array a logarithmic number of times.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
