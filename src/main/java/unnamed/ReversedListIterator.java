package unnamed;

import java.util.ListIterator;

/**
 * Walks a ReversedList by walking the inner list's iterator backwards.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator delegate;

    public ReversedListIterator(ReversedList list, ListIterator delegate) {
        this.list = list;
        this.delegate = delegate;
    }

    /** An index of the inner list as an index of the reversed one. */
    private int reversedIndex(int index) {
        return this.list.inner.size() - 1 - index;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return reversedIndex(this.delegate.previousIndex());
    }

    @Override
    public final Object previous() {
        return this.delegate.next();
    }

    @Override
    public final int previousIndex() {
        return reversedIndex(this.delegate.nextIndex());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public final void set(Object element) {
        this.delegate.set(element);
    }

    @Override
    public final void add(Object element) {
        // The inner iterator ends up after the new element; stepping back keeps this iterator
        // after it too.
        this.delegate.add(element);
        this.delegate.previous();
    }
}
