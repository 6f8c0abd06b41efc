package unnamed;

import java.util.Iterator;

/** Iterates over another list's iterator without letting an element be removed. */
public final class DelegatingIterator implements Iterator {
    public Iterator inner;

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        return this.inner.next();
    }
}
