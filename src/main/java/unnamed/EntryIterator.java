/*
 * Iterates linked entries from cursor through end. As a removal listener, it moves cursor and end
 * off a removed node so the walk skips that node.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks LinkedEntryMap's entries from cursor up to and including end, staying valid when entries
 * are removed meanwhile.
 */
public final class EntryIterator extends NodeListener implements Iterator {
    public LinkedEntry cursor;
    public LinkedEntry end;

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        LinkedEntry result = this.cursor;
        // Stops after end; a null end also makes the current entry the last one returned.
        this.cursor = (result == this.end || this.end == null) ? null : result.next;
        return result;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry entry) {
        if (this.end == entry && entry == this.cursor) {
            this.cursor = null;
            this.end = null;
        }
        if (this.end == entry) {
            // When end is removed, its predecessor becomes the last entry returned.
            this.end = entry.prev;
        }
        if (this.cursor == entry) {
            this.cursor = (entry == this.end || this.end == null) ? null : entry.next;
        }
    }
}
