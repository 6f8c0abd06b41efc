/*
 * Wraps an Iterator of strings and yields each one as a new CallNode on every next call, while
 * hasNext simply forwards.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator {

    public final Iterator iterator;

    public MappingIterator(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return new CallNode((String) this.iterator.next());
    }
}
