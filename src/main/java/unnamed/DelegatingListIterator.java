/*
 * Forwards reading and navigation in both directions to the wrapped iterator. Every call that
 * would change the list throws instead. Because there is no constructor, inner must be assigned
 * before the first call.
 */
package unnamed;

import java.util.ListIterator;

/** Walks another list's list iterator in both directions without letting the list change. */
public final class DelegatingListIterator implements ListIterator {
    /**
     * Assigned by whoever creates this iterator; every read goes straight to it.
     */
    public ListIterator inner;

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        return this.inner.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.inner.hasPrevious();
    }

    @Override
    public final Object previous() {
        return this.inner.previous();
    }

    @Override
    public final int nextIndex() {
        return this.inner.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.inner.previousIndex();
    }

    @Override
    public final void remove() {
        // remove, set and add all refuse, so the underlying list never changes through this
        // iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
