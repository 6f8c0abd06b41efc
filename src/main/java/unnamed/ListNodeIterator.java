/*
 * Walks the entries of a LinkedEntryMap from its head and stays usable when entries are removed
 * during the walk.
 */
package unnamed;

import java.util.Iterator;

public final class ListNodeIterator extends NodeListener implements Iterator {
    public LinkedEntry current;
    public final LinkedEntryMap head;
    public boolean atStart;

    public ListNodeIterator(LinkedEntryMap linkedEntryMap) {
        this.head = linkedEntryMap;
        this.atStart = true;
    }

    /**
     * When the current entry is removed, steps back to its predecessor, or to the start state when
     * it had none, so the next call returns the following entry or the new head.
     */
    @Override
    public final void onNodeRemoved(LinkedEntry linkedNode) {
        if (linkedNode == this.current) {
            LinkedEntry linkedNode2 = this.current.prev;
            this.current = linkedNode2;
            this.atStart = linkedNode2 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.atStart ? this.head.head != null : this.current != null && this.current.next != null;
    }

    /**
     * Returns the entry itself; from the start state it returns the map's head.
     */
    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.head;
            return this.current;
        }
        LinkedEntry linkedNode = this.current;
        this.current = linkedNode != null ? linkedNode.next : null;
        return this.current;
    }
}
