/*
 * Iterates a small sorted map's list entries in order, then its overflow map's entries through a
 * lazily created iterator. position counts next calls, so any value at or past the list size means
 * the overflow part. remove deletes list entries through the map itself and overflow entries
 * through the overflow iterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Walks a small sorted map's entries: those of its sorted list, then those of its overflow map.
 * kind names the map: 0 SmallSortedMap, 1 SmallSortedMap2, 2 either, told apart by its class.
 */
public final class EntrySetIterator implements Iterator {
    private final SortedEntryMap map;
    private final List listEntries;
    private final Map overflowEntries;
    private int position = -1;
    private boolean nextCalledBeforeRemove;
    private Iterator overflowIterator;

    public EntrySetIterator(SortedEntryMap map, int kind) {
        this.map = map;
        if (kind == 0 || (kind == 2 && map instanceof SmallSortedMap)) {
            this.listEntries = ((SmallSortedMap) map).arrayEntries;
            this.overflowEntries = ((SmallSortedMap) map).overflowEntries;
        } else if (kind == 1 || map instanceof SmallSortedMap2) {
            this.listEntries = ((SmallSortedMap2) map).entries;
            this.overflowEntries = ((SmallSortedMap2) map).overflow;
        } else {
            this.listEntries = Collections.emptyList();
            this.overflowEntries = Collections.emptyMap();
        }
    }

    private Iterator overflow() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        // Checks overflowEntries.isEmpty first, so an empty overflow map never needs an iterator.
        return this.position + 1 < this.listEntries.size() || (!this.overflowEntries.isEmpty() && overflow().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalledBeforeRemove = true;
        if (++this.position < this.listEntries.size()) {
            return this.listEntries.get(this.position);
        }
        return overflow().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        this.map.checkMutable();
        if (this.position < this.listEntries.size()) {
            // Decrementing position makes the following next read the same slot again. Example:
            // after the second next (position 1), remove deletes that key and sets position to 0,
            // so the next call reads index 1.
            this.map.remove(((ComparableMapEntry) this.listEntries.get(this.position--)).key);
        } else {
            overflow().remove();
        }
    }
}
