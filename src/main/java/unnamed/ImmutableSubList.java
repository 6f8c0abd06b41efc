/*
 * Read-only view over a contiguous range of another ImmutableList. Index checks use the view's own
 * length, and indices are shifted by offset before they reach the delegate. Backing-array bounds
 * are the delegate's start plus offset.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final Object get(int index) {
        // With offset 5 and length 10, get(3) reads delegate index 8, and get(10) throws before
        // the delegate is touched.
        Objects.checkIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int backingEnd() {
        // Adding length to the start gives an exclusive end; a delegate starting at 2 with offset
        // 5 and length 10 spans backing indices 7 to 17.
        return this.delegate.backingStart() + this.offset + this.length;
    }

    @Override
    public final int backingStart() {
        return this.delegate.backingStart() + this.offset;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, this.length);
        // Sub-lists are cut from the delegate directly, so views never wrap other views;
        // subList(2, 4) on offset 5 becomes delegate.subList(7, 9).
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
