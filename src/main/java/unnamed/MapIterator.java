/*
 * Walks a BackingMap's slots below map.size, skipping those whose links value is negative, and
 * fails fast once map.modCount differs from the count it holds.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a BackingMap's live slots: kind 0 gives entries, any other kind keys. remove takes out
 * the element last returned.
 */
public final class MapIterator implements Iterator {
    public final BackingMap map;
    public final int kind;
    /**
     * Always rests on a live slot or at the end, which is why hasNext needs only a comparison with
     * map.size.
     */
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public MapIterator(BackingMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        skipRemoved();
    }

    private void skipRemoved() {
        while (this.index < this.map.size && this.map.links[this.index] < 0) {
            this.index++;
        }
    }

    private void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (this.index >= this.map.size) {
            throw new NoSuchElementException();
        }
        // With links {0, -1, 2} and size 3, next returns slot 0 and moves index past slot 1 to 2,
        // then returns slot 2 and leaves index at 3.
        this.lastIndex = this.index++;
        skipRemoved();
        Object key = this.map.keysArray[this.lastIndex];
        if (this.kind == 0) {
            return new AbstractMap.SimpleImmutableEntry(key, this.map.valuesArray[this.lastIndex]);
        }
        return key;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        this.map.checkIsMutable();
        this.map.removeEntryAt(this.lastIndex);
        // Cleared so that a second remove without next throws; the count is then taken afresh so
        // this iterator's own removal does not fail the next check.
        this.lastIndex = -1;
        this.expectedModCount = this.map.modCount;
    }
}
