package unnamed;

import java.util.Iterator;

/**
 * Walks an iterable. Kind 0 hands out its elements as they are; kind 1 wraps each one in an
 * IndexedValue with its position, counting from 0.
 */
public final class IndexedIterator implements Iterator {
    public final int kind;
    public final Iterator source;
    public int index;

    public IndexedIterator(int kind, Iterable items) {
        this.kind = kind;
        this.source = items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        Object element = this.source.next();
        if (this.kind == 1) {
            return new IndexedValue(this.index++, element);
        }
        return element;
    }
}
