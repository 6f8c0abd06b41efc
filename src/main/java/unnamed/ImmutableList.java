package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A list that cannot change after it is built; the mutators of AbstractList refuse. A list that keeps its elements in
 * a range of an array names that array and range (internalArray and its start and end); views such as sub-lists read
 * them as backingArray, backingStart and backingEnd.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess {
    public static final ListBuilder BUILDER = new ListBuilder();
    public static final ImmutableListIterator EMPTY_ITERATOR = new ListItr(RegularImmutableList.EMPTY, 0);

    // Takes the first length elements of the array without copying it; the caller must not change them later.
    public static ImmutableList fromArray(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, elements);
    }

    public static ImmutableList o(int length, Object[] elements) {
        return fromArray(length, elements);
    }

    // No array by default: the elements are read through get.
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return size();
    }

    public Object[] backingArray() {
        return internalArray();
    }

    public int backingStart() {
        return internalArrayStart();
    }

    public int backingEnd() {
        return internalArrayEnd();
    }

    // Copies the elements to the start of dst and returns how many were written.
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    // True for a view over part of a larger list, which keeps that list alive.
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListIterator listIterator(int index) {
        return new ListItr(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
