/*
 * Immutable list that uses a prefix of an array as its storage. Reads, size and bulk copy use only
 * the first length slots. It exposes the array with start 0 and end length, so callers can work on
 * the backing array directly.
 */
package unnamed;

import java.util.Objects;

/**
 * Default immutable list
 */
public final class RegularImmutableList extends ImmutableList {

    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    // Only the first "length" elements of the array belong to this list.
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0..length-1 throw IndexOutOfBoundsException even when the array is
        // longer. A null slot fails with NullPointerException.
        Objects.checkIndex(index, length);
        return Objects.requireNonNull(elements[index]);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // dst must have at least length slots from index 0. The returned length tells the caller
        // how many elements were written.
        System.arraycopy(elements, 0, dst, 0, length);
        return length;
    }
}
