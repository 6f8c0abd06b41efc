/*
 * Iterates a HashArraySet by slot index. next hands out values[index] and moves on, and remove
 * deletes the slot just read; canRemove allows one remove per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a HashArraySet's values in slot order; remove deletes the value last returned.
 */
public final class HashArraySetIterator implements Iterator {
    public final HashArraySet set;
    public int index;
    public boolean canRemove;

    public HashArraySetIterator(HashArraySet set) {
        this.set = set;
    }

    @Override
    public final boolean hasNext() {
        // Reads set.size afresh on each call, so a removal shortens the walk at once.
        return index < set.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("next() must be called before remove()");
        }
        canRemove = false;
        // The index steps back to the removed value's slot, so the next call to next reads that
        // slot again.
        set.removeAt(--index);
    }
}
