/*
 * Counts down the elements still allowed over a source iterator, so iteration ends at the count or
 * at the source's end, whichever comes first.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the first count elements of a LimitedIterable's source.
 */
public final class LimitedIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public LimitedIterator(LimitedIterable sequence) {
        this.left = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        // A count of 0 ends iteration before the source is asked.
        return this.left > 0 && this.iterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.left == 0) {
            throw new NoSuchElementException();
        }
        this.left--;
        return this.iterator.next();
    }
}
