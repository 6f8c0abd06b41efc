/*
 * Mutable list view that shows another list in reverse order and passes every read and write
 * through to it. Element positions map to size - 1 - index, while positions between elements
 * (insert points, iterator starts, sublist bounds) map to size - index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List inner;

    public ReversedList(List inner) {
        inner.getClass();
        this.inner = inner;
    }

    /**
     * Maps a position between elements, where index may equal size: with size 5, index 0 becomes 5
     * and index 5 becomes 0.
     */
    public final int toReversedIndex(int index) {
        int size = inner.size();
        SyncSupport.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final void add(int index, Object obj) {
        // Inserting at index 0 of a 3-element view inserts at inner index 3, the inner end, which
        // is the front of this view.
        inner.add(toReversedIndex(index), obj);
    }

    @Override
    public final void clear() {
        inner.clear();
    }

    @Override
    public final Object get(int index) {
        List list = inner;
        int size = list.size();
        AdProvider.checkElementIndex(index, size);
        // With size 5, index 0 reads inner index 4.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int reversedIndex = toReversedIndex(index);
        ListIterator reversedIterator = inner.listIterator(reversedIndex);
        // Iteration walks the inner list backward through ReversedListIterator, starting from the
        // mapped position.
        return new ReversedListIterator(this, reversedIterator);
    }

    @Override
    public final Object remove(int index) {
        List list = inner;
        int size = list.size();
        AdProvider.checkElementIndex(index, size);
        return list.remove((size - 1) - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sublist removes the same elements from the inner list.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object obj) {
        List list = inner;
        int size = list.size();
        AdProvider.checkElementIndex(index, size);
        return list.set((size - 1) - index, obj);
    }

    @Override
    public final int size() {
        return inner.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = inner;
        AdProvider.checkPositionIndexes(fromIndex, toIndex, list.size());
        // The bounds swap: with size 5, fromIndex 1 and toIndex 3 take inner positions 2 to 4,
        // which are then reversed.
        return ListUtils.reverse(list.subList(toReversedIndex(toIndex), toReversedIndex(fromIndex)));
    }
}
