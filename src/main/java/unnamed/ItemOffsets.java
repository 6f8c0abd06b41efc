/*
 * Immutable left, top, right and bottom offsets compared by value. equals checks all four fields
 * and hashCode is built from the same four, so equal offsets hash alike.
 */
package unnamed;

public final class ItemOffsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ItemOffsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemOffsets)) return false;
        ItemOffsets that = (ItemOffsets)o;
        if (left != that.left) return false;
        if (top != that.top) return false;
        if (right != that.right) return false;
        return bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(left);
        // Each step folds the next field into the running result with multiplier 31; left seeds it
        // and bottom is added last.
        result = StringHelper.combineIntHashes(top, result * 31, 31);
        result = StringHelper.combineIntHashes(right, result, 31);
        return Integer.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        // For (1, 2, 3, 4) this gives ItemOffsets(left=1, top=2, right=3, bottom=4).
        return "ItemOffsets(left="
                + left + ", top="
                + top + ", right="
                + right + ", bottom="
                + bottom + ")";
    }
}
