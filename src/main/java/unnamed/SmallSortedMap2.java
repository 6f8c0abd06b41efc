/*
 * Keeps a map ordered by Comparable keys, holding up to 16 entries in a sorted ArrayList searched
 * by binary search and the rest in a TreeMap overflow. When the list is full, putEntry pushes its
 * largest entry into overflow, and removeAt pulls the smallest overflow entry back into the list,
 * so list keys stay below overflow keys. Both containers start as shared empty collections from
 * create() and are replaced by real ones on the first write. Every write method here calls
 * checkMutable first, so setting immutable makes each write throw.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap2 extends AbstractMap implements SortedEntryMap {

    public static final int ZERO_INDEX = 0;

    public boolean immutable;
    public List entries;
    public Map overflow;
    public Map descendingOverflow;

    public volatile ViewCollection entrySetView;

    public static SmallSortedMap2 create() {
        SmallSortedMap2 map = new SmallSortedMap2();
        map.entries = Collections.emptyList();
        // Both fields refer to the same empty map until getSortedOverflow replaces them with a
        // TreeMap and its descending view.
        map.descendingOverflow = map.overflow = Collections.emptyMap();
        return map;
    }

    // Binary search over the sorted entries; returns -(insertionPoint + 1) when the key is absent.
    public final int indexOfKey(Comparable key) {
        int i = 0;
        int i2 = entries.size() - 1;
        if (i2 >= 0) {
            // Checks the last entry first, so appending a larger key needs one comparison: with 3
            // entries and a larger key, it returns -(2+2) = -4, meaning insertion point 3.
            int compareTo = key.compareTo(((ComparableMapEntry) entries.get(i2)).key);
            if (compareTo > 0) {
                return -(i2 + 2);
            }
            if (compareTo == 0) {
                return i2;
            }
        }
        while (i <= i2) {
            int i3 = (i + i2) / 2;
            int compareTo2 = key.compareTo(((ComparableMapEntry) entries.get(i3)).key);
            if (compareTo2 < 0) {
                i2 = i3 - 1;
            } else if (compareTo2 <= 0) {
                return i3;
            } else {
                i = i3 + 1;
            }
        }
        // Encodes the insertion point i as -(i + 1) so that point 0 stays distinct from a hit at
        // index 0; putEntry decodes it with -(result + 1).
        return -(i + 1);
    }

    // Keeps at most 16 entries in the sorted list; the rest go to the overflow map.
    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return ((ComparableMapEntry) entries.get(indexOfKey)).setValue(obj);
        }
        checkMutable();
        // The empty list from create() cannot be added to, so it is replaced by an ArrayList of
        // capacity 16 before the first insert.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(16);
        }
        int i = -(indexOfKey + 1);
        // A key whose insertion point is past the 16 list slots goes straight into overflow,
        // because every list key is smaller.
        if (i >= 16) {
            return getSortedOverflow().put(comparable, obj);
        }
        // When the list is full, its largest entry moves to overflow before the insert; inserting
        // at index 4 into 16 entries evicts index 15, so the list stays at 16.
        if (entries.size() == 16) {
            ComparableMapEntry mapEntry = (ComparableMapEntry) entries.remove(15);
            getSortedOverflow().put(mapEntry.key, mapEntry.value);
        }
        entries.add(i, new ComparableMapEntry(this, comparable, obj));
        return null;
    }

    public final void checkMutable() {
        if (immutable) {
            CrashReportTransformer.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Keys must be Comparable; any other key fails the cast with a ClassCastException.
        return indexOfKey(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Map.Entry getEntry(int i) {
        return (Map.Entry) entries.get(i);
    }

    public final Set getOverflowEntrySet() {
        return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            // The entry set view is built once, on first use, and cached in the volatile field.
            entrySetView = new ViewCollection(2, this);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap2)) {
            return super.equals(obj);
        }
        SmallSortedMap2 other = (SmallSortedMap2) obj;
        int size2 = size();
        if (size2 != other.size()) {
            return false;
        }
        int size3 = entries.size();
        // When both maps hold the same total but split it differently between list and overflow,
        // the element-by-element comparison below cannot line up, so the whole entry sets are
        // compared instead.
        if (size3 != other.entries.size()) {
            return entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < size3; i++) {
            if (!getEntry(i).equals(other.getEntry(i))) {
                return false;
            }
        }
        // Once the list entries match, a non-empty overflow is all that is left to compare; when
        // everything is in the list, the maps are already equal.
        if (size2 != size3) {
            return overflow.equals(other.overflow);
        }
        return true;
    }

    public final SortedMap getSortedOverflow() {
        checkMutable();
        // Replaces the shared empty map with a TreeMap on first use and keeps descendingOverflow
        // as that tree's reverse view.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            overflow = map;
            descendingOverflow = map.descendingMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        return indexOfKey >= 0 ? ((ComparableMapEntry) entries.get(indexOfKey)).value : overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int size = entries.size();
        for (int i2 = 0; i2 < size; i2++) {
            i += ((ComparableMapEntry) entries.get(i2)).hashCode();
        }
        // Sums the list entry hashes and adds the overflow map's hash only when it has entries.
        return overflow.size() > 0 ? i + overflow.hashCode() : i;
    }

    // Removes the entry at the index and refills the list with the smallest overflow entry.
    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((ComparableMapEntry) entries.remove(i)).value;
        if (!overflow.isEmpty()) {
            // The TreeMap iterator starts at the smallest overflow key, which exceeds every list
            // key, so appending it at the end keeps the list sorted and refills it to 16 entries.
            Iterator it = getSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            entries.add(new ComparableMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        if (indexOfKey >= 0) {
            return removeAt(indexOfKey);
        }
        // An empty overflow means the key is absent, so null is returned without touching the map.
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return overflow.size() + entries.size();
    }
}
