/*
 * Keeps a map with Comparable keys as a sorted ArrayList of up to maxSize entries plus a TreeMap
 * for the rest. findIndex binary-searches the list, and putEntry, get, remove and containsKey use
 * its result first and fall back to overflowEntries. Overflow only receives keys that sort after
 * the whole full list, and removal refills the list from the smallest overflow key, so list keys
 * stay below all overflow keys. Empty placeholders are swapped for real collections on first
 * write. After immutable is set, every mutator first calls checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap implements SortedEntryMap {
    public static final int DEFAULT_INDEX = 0;
    public boolean immutable;
    public List arrayEntries;
    public volatile ViewCollection entrySetView;
    public final int maxSize;
    public Map descendingOverflow;
    public Map overflowEntries;

    /**
     * The shared empty collections avoid allocating until the first put.
     */
    public SmallSortedMap(int i) {
        this.maxSize = i;
        this.arrayEntries = Collections.EMPTY_LIST;
        this.overflowEntries = Collections.EMPTY_MAP;
        this.descendingOverflow = Collections.EMPTY_MAP;
    }

    /**
     * Returns the entry's index, or -(insertionPoint + 1) when absent. With keys 2, 5, 9, looking
     * up 10 passes the last key and returns -4 at once; looking up 7 searches mid 1 (5, go right),
     * then mid 2 (9, go left), ending at insertion point 2 and returning -3.
     */
    public final int findIndex(Comparable comparable) {
        int size = this.arrayEntries.size();
        int i = size - 1;
        // Comparing with the last key first makes appending in ascending order skip the binary
        // search.
        if (i >= 0) {
            int compareTo = comparable.compareTo(((ComparableMapEntry) this.arrayEntries.get(i)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compareTo2 = comparable.compareTo(((ComparableMapEntry) this.arrayEntries.get(i3)).key);
            if (compareTo2 < 0) {
                i = i3 - 1;
            } else {
                if (compareTo2 <= 0) {
                    return i3;
                }
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        // Only reached once immutable is set; every mutator calls this first.
        CrashReportTransformer.throwUnsupported();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        // The isEmpty checks keep the shared empty placeholders from being cleared.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Keys are cast to Comparable, so a non-Comparable key raises ClassCastException.
        Comparable comparable = (Comparable) obj;
        return findIndex(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.arrayEntries.get(i);
    }

    public final Iterable getOverflowEntries() {
        if (this.overflowEntries.isEmpty()) {
            return Collections.emptySet();
        }
        return this.overflowEntries.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new ViewCollection(1, this);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        // When both maps split their entries the same way, list entries are compared pairwise in
        // order and only the overflow maps are compared whole; otherwise it falls back to set
        // equality.
        int size2 = this.arrayEntries.size();
        if (size2 != smallSortedMap.arrayEntries.size()) {
            return ((AbstractSet) entrySet()).equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        if (size2 != size) {
            return this.overflowEntries.equals(smallSortedMap.overflowEntries);
        }
        return true;
    }

    /**
     * Replaces the immutable empty placeholder with a TreeMap and its descending view before any
     * write reaches overflow.
     */
    public final SortedMap getOverflowMap() {
        checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((ComparableMapEntry) this.arrayEntries.get(findIndex)).setValue(obj);
        }
        checkMutable();
        boolean isEmpty = this.arrayEntries.isEmpty();
        int i = this.maxSize;
        // The placeholder list cannot be added to, so an ArrayList sized to maxSize replaces it.
        if (isEmpty && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList(i);
        }
        // Insertion point decoded from findIndex. With maxSize 3 and keys 2, 5, 9, putting 7 gives
        // point 2: 9 moves to overflow and the list becomes 2, 5, 7. Putting 12 gives point 3 and
        // goes straight to overflow.
        int i2 = -(findIndex + 1);
        if (i2 >= i) {
            return getOverflowMap().put(comparable, obj);
        }
        if (this.arrayEntries.size() == i) {
            ComparableMapEntry lastEntry = (ComparableMapEntry) this.arrayEntries.remove(i - 1);
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        // Returns null for a new key, as Map.put does when no previous value existed.
        this.arrayEntries.add(i2, new ComparableMapEntry(this, comparable, obj));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return ((ComparableMapEntry) this.arrayEntries.get(findIndex)).value;
        }
        return this.overflowEntries.get(comparable);
    }

    /**
     * After removal, the smallest overflow entry is moved to the end of the list, keeping the list
     * full while overflow has entries and its keys below all overflow keys.
     */
    public final Object removeArrayEntryAt(int i) {
        checkMutable();
        Object obj = ((ComparableMapEntry) this.arrayEntries.remove(i)).value;
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.arrayEntries.add(new ComparableMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap
    public final int hashCode() {
        int size = this.arrayEntries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((ComparableMapEntry) this.arrayEntries.get(i2)).hashCode();
        }
        // Summing entry hashes plus the overflow map's hash matches AbstractMap's rule, which sums
        // every entry's hash.
        return this.overflowEntries.size() > 0 ? i + this.overflowEntries.hashCode() : i;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int findIndex = findIndex(comparable);
        if (findIndex >= 0) {
            return removeArrayEntryAt(findIndex);
        }
        // Without overflow entries, the lookup in the empty placeholder is skipped.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.overflowEntries.size() + this.arrayEntries.size();
    }
}
