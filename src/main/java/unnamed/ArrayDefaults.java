package unnamed;

/**
 * Shared empty arrays and the sorted-hash search of the array-backed sets (HashArraySet), so that
 * empty sets allocate nothing.
 */
public final class ArrayDefaults {
    public static final int[] EMPTY_HASHES = new int[0];
    public static final Object[] EMPTY_VALUES = new Object[0];

    private ArrayDefaults() {
    }

    /**
     * Binary search for hash among the first size entries of the sorted hashes. Returns its index,
     * or the bitwise complement of the insertion point when absent. A size past the array's length
     * throws ArrayIndexOutOfBoundsException, which callers report as a concurrent modification.
     */
    public static int binarySearchInts(int size, int hash, int[] hashes) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = hashes[mid];
            if (value < hash) {
                low = mid + 1;
            } else if (value > hash) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
