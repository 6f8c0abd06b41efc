/*
 * Keeps Observer keys with ToggleNode values as a doubly linked list of LinkedEntry nodes in
 * insertion order, with head, tail and size tracking it. put appends at the tail only when no
 * equal key exists. Each call to iterator records the new EntryIterator in a WeakHashMap, and
 * equals, hashCode and toString all walk the entries through iterator, so each of them registers
 * one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.Observer;

public final class LinkedEntryMap implements Iterable {
    public LinkedEntry head;
    public LinkedEntry tail;
    /**
     * Iterators are weak keys, so an entry here lasts only while something else still references
     * that iterator.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        // Unequal sizes fail at once; otherwise entries are compared pairwise in list order, so
        // the same entries put in a different order compare unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator iterator2 = other.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext()) {
                // Reached once this side is exhausted; true only if the other side is exhausted
                // too.
                return !entryIterator.hasNext() && !((EntryIterator) iterator2).hasNext();
            }
            if (!((EntryIterator) iterator2).hasNext()) {
                return false;
            }
            Map.Entry mapEntry = (Map.Entry) entryIterator.next();
            EntryIterator entryIterator2 = (EntryIterator) iterator2;
            Object mapEntry2 = entryIterator2.next();
            // A pair of null entries counts as equal and the walk goes on.
            if (mapEntry == null && mapEntry2 == null) {
                continue;
            } else if (mapEntry == null) {
                return false;
            } else {
                if (!mapEntry.equals(mapEntry2)) {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (entryIterator.hasNext()) {
                // The result is the sum of the entry hashes, wrapping on overflow; entries hashing
                // to 3 and 5 give 8, and an empty map gives 0.
                i += ((Map.Entry) entryIterator.next()).hashCode();
            } else {
                return i;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        LinkedEntry head = this.head;
        LinkedEntry tail = this.tail;
        EntryIterator entryIterator = new EntryIterator();
        // The iterator is bounded by the head and tail taken at the moment it is created.
        entryIterator.cursor = head;
        entryIterator.end = tail;
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    /**
     * Scans from head with key.equals, so every stored key must be non-null; an existing key
     * returns its current value without replacing it, and a second put with the same key keeps the
     * first ToggleNode.
     */
    public final Object put(Observer key, ToggleNode toggleNode) {
        LinkedEntry node;
        for (node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                break;
            }
        }
        if (node != null) {
            return node.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(key, toggleNode);
        this.size++;
        LinkedEntry linkedEntry2 = this.tail;
        // A null tail means the list is empty, so the new node becomes both head and tail.
        if (linkedEntry2 == null) {
            this.head = linkedEntry;
            this.tail = linkedEntry;
            return null;
        }
        linkedEntry2.next = linkedEntry;
        linkedEntry.prev = linkedEntry2;
        this.tail = linkedEntry;
        return null;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " between them only, giving "[]" for an empty map and "[a,
        // b]" for two entries.
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (entryIterator.hasNext()) {
                sb.append(((Map.Entry) entryIterator.next()).toString());
                if (entryIterator.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
