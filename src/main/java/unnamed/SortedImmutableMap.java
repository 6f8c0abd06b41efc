/*
 * Keeps an immutable multimap with string keys in one flat array plus an offset table, and exposes
 * it through EntryTable views: index -1 for the whole entry set and a key index for each key's
 * values. The no-argument constructor builds the empty layout. The two-map constructor walks both
 * key lists in sorted order, like a merge sort, copying or merging value runs, then closes gaps
 * and trims the arrays through shouldCompact. hashCode and toString are computed once and cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map with sorted string keys. The first offsets[0] slots of keyValues hold the
 * key entries; the values of key i follow in keyValues[offsets[i]] up to offsets[i + 1].
 */
public final class SortedImmutableMap extends AbstractMap {
    public final Object[] keyValues;
    public final int[] offsets;
    public final EntryTable entries;
    /**
     * Filled on the first hashCode call and reused afterwards, since this class does not change
     * its arrays after construction.
     */
    public Integer cachedHashCode;
    public String cachedString;
    public static final SortComparator EMPTY = new SortComparator(22);

    public SortedImmutableMap() {
        this.entries = new EntryTable(this, -1);
        this.cachedHashCode = null;
        this.cachedString = null;
        // Any element here would throw, so the result is always a keyValues array of length 0 and
        // offsets {0}.
        List entryList = Collections.EMPTY_LIST;
        Iterator iterator = entryList.iterator();
        if (iterator.hasNext()) {
            throw IterationErrors.unexpectedElement(iterator);
        }
        int size = entryList.size();
        Object[] keyValues = new Object[size];
        Iterator copyIterator = entryList.iterator();
        if (copyIterator.hasNext()) {
            throw IterationErrors.unexpectedElement(copyIterator);
        }

        int[] offsets = new int[1];
        // shouldCompact(0, 0) is false because the length does not exceed 16, so no copy is made.
        if (shouldCompact(keyValues.length, offsets[0])) {
            keyValues = Arrays.copyOf(keyValues, offsets[0]);
        }

        this.keyValues = keyValues;
        this.offsets = offsets;
    }

    /** Merges two maps; a key present in both gets the sorted union of both value lists. */
    public SortedImmutableMap(SortedImmutableMap first, SortedImmutableMap second) {
        this.entries = new EntryTable(this, -1);
        this.cachedHashCode = null;
        this.cachedString = null;
        int firstSize = first.size();
        // Reserves one key slot per key in both maps, as if no keys were shared; values are
        // written from this index on.
        int valueIndex = second.size() + firstSize;
        // Each offsets[size] is the end of that map's used slots, keys plus values, so their sum
        // bounds the merged array. Example: {a:[1,2]} uses 3 slots and {a:[2,3], b:[4]} uses 5,
        // giving 8 slots with values starting at 3.
        int valueCapacity = first.offsets[first.size()] + second.offsets[second.size()];
        int bundles = valueIndex + 1;
        Object[] mergedValues = new Object[valueCapacity];
        int[] mergedOffsets = new int[bundles];
        mergedOffsets[0] = valueIndex;
        Map.Entry firstEntry = first.entryAt(0);
        Map.Entry secondEntry = second.entryAt(0);
        int secondIndex = 0;
        int firstIndex = 0;
        int keyIndex = 0;
        mergeKeys:
        while (firstEntry != null || secondEntry != null) {
            int nextKeyIndex = keyIndex + 1;
            if (firstEntry != null) {
                if (secondEntry != null) {
                    // Both key lists must already be ascending in String order for the merged
                    // result to stay sorted.
                    int compareTo = ((String) firstEntry.getKey()).compareTo((String) secondEntry.getKey());
                    if (compareTo == 0) {
                        secondIndex++;
                        firstIndex++;
                        String key = (String) firstEntry.getKey();
                        mergedValues[keyIndex] = new AbstractMap.SimpleImmutableEntry<>(key, new EntryTable(this, keyIndex));
                        EntryTable firstValues = (EntryTable) firstEntry.getValue();
                        EntryTable secondValues = (EntryTable) secondEntry.getValue();
                        int firstPos = 0;
                        int secondPos = 0;
                        // Merge both sorted value lists, keeping one copy of values equal in both
                        while (true) {
                            int firstEnd = firstValues.end();
                            SortedImmutableMap firstMap = firstValues.map;
                            // Both value runs are used up: record this key's end offset, advance
                            // both maps and skip the outer increment, since keyIndex is set here.
                            if (firstPos >= firstEnd - firstValues.start() && secondPos >= secondValues.end() - secondValues.start()) {
                                mergedOffsets[nextKeyIndex] = valueIndex;
                                firstEntry = first.entryAt(firstIndex);
                                secondEntry = second.entryAt(secondIndex);
                                keyIndex = nextKeyIndex;
                                continue mergeKeys;
                            }
                            int order;
                            // An exhausted first run forces the second side and vice versa;
                            // otherwise the default value comparator decides.
                            if (firstPos == firstValues.end() - firstValues.start()) {
                                order = 1;
                            } else if (secondPos == secondValues.end() - secondValues.start()) {
                                order = -1;
                            } else {
                                Object firstValue = firstMap.keyValues[firstValues.start() + firstPos];
                                Object secondValue = secondValues.map.keyValues[secondValues.start() + secondPos];
                                order = ValueComparators.DEFAULT.compare(firstValue, secondValue);
                            }
                            Object value;
                            if (order < 0) {
                                value = firstMap.keyValues[firstValues.start() + firstPos];
                                firstPos++;
                            } else {
                                value = secondValues.map.keyValues[secondValues.start() + secondPos];
                                secondPos++;
                                // Equal values are stored once, from the second map, and both
                                // positions advance. In the example, key a merges to 1, 2, 3 in
                                // slots 3 to 5, and b's 4 lands in slot 6.
                                if (order == 0) {
                                    firstPos++;
                                }
                            }
                            mergedValues[valueIndex] = value;
                            valueIndex++;
                        }
                    }
                    // Reached only with unequal keys; a positive result means the second key is
                    // smaller and is appended first.
                    if (compareTo >= 0) {
                        secondIndex++;
                        valueIndex = appendEntry(secondEntry, keyIndex, valueIndex, mergedValues, mergedOffsets);
                        secondEntry = second.entryAt(secondIndex);
                    } else {
                        firstIndex++;
                        valueIndex = appendEntry(firstEntry, keyIndex, valueIndex, mergedValues, mergedOffsets);
                        firstEntry = first.entryAt(firstIndex);
                    }
                } else {
                    firstIndex++;
                    valueIndex = appendEntry(firstEntry, keyIndex, valueIndex, mergedValues, mergedOffsets);
                    firstEntry = first.entryAt(firstIndex);
                }
            } else {
                secondIndex++;
                valueIndex = appendEntry(secondEntry, keyIndex, valueIndex, mergedValues, mergedOffsets);
                secondEntry = second.entryAt(secondIndex);
            }
            keyIndex = nextKeyIndex;
        }

        // Shared keys leave unused key slots; move the values down to close the gap
        int reservedKeys = mergedOffsets[0];
        // diff counts the shared keys, each leaving one reserved slot unused. In the example
        // keyIndex ends at 2 with 3 slots reserved, so diff is 1 and offsets [3,6,7] become
        // [2,5,6].
        int diff = reservedKeys - keyIndex;
        if (diff != 0) {
            // The inclusive bound also shifts the end offset of the last key.
            for (int i = 0; i <= keyIndex; ++i) {
                mergedOffsets[i] -= diff;
            }

            int minSize = mergedOffsets[keyIndex];
            int valueCount = minSize - keyIndex;
            Object[] compacted;
            // A new, smaller array is made only when the capacity is over 16 and largely slack,
            // and the key entries are copied into it first. The example's 8 slots stay as they
            // are.
            if (shouldCompact(valueCapacity, minSize)) {
                compacted = new Object[minSize];
                System.arraycopy(mergedValues, 0, compacted, 0, keyIndex);
            } else {
                compacted = mergedValues;
            }

            // Slides the values down behind the real keys; System.arraycopy handles the overlap
            // when source and target are the same array. The example's 1, 2, 3, 4 move from slots
            // 3 to 6 into slots 2 to 5.
            System.arraycopy(mergedValues, reservedKeys, compacted, keyIndex, valueCount);
            mergedValues = compacted;
        }

        this.keyValues = mergedValues;
        int length = mergedOffsets[0] + 1;
        // Only the key count plus one offsets carry meaning, so the table is trimmed to that
        // length when it is large and over-allocated.
        this.offsets = shouldCompact(bundles, length) ? Arrays.copyOf(mergedOffsets, length) : mergedOffsets;
    }

    public static boolean shouldCompact(int length, int n) {
        // True when length is over 16 and n is below nine tenths of it: length 20 compacts for n
        // 17 (180 > 170) but not for n 18 (180 = 180).
        return length > 16 && length * 9 > n * 10;
    }

    /** Stores the key entry and copies its values; returns the next free value index. */
    public final int appendEntry(Map.Entry entry, int keyIndex, int valueIndex, Object[] values, int[] keyOffsets) {
        // The entry's value is an EntryTable whose start and end bound its run within its own
        // map's keyValues.
        EntryTable entryValues = (EntryTable) entry.getValue();
        int count = entryValues.end() - entryValues.start();
        System.arraycopy(entryValues.map.keyValues, entryValues.start(), values, valueIndex, count);
        String key = (String) entry.getKey();
        // The new entry gets a view on this map at keyIndex, so its values are read from the
        // merged array, not from the source map.
        values[keyIndex] = new AbstractMap.SimpleImmutableEntry<>(key, new EntryTable(this, keyIndex));
        int end = valueIndex + count;
        // Only the end is stored, because a key's start is the previous key's end, so valueIndex
        // must continue from that end.
        keyOffsets[keyIndex + 1] = end;
        return end;
    }

    public final Map.Entry entryAt(int index) {
        // An index at or past the key count returns null, which the merge loop treats as the end
        // of that map.
        if (index < offsets[0]) {
            return (Map.Entry) keyValues[index];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return entries;
    }

    @Override
    public final int hashCode() {
        Integer hash = this.cachedHashCode;
        if (hash == null) {
            // AbstractMap's hash is the sum of the entry hashes, found by iterating entrySet, so
            // caching it avoids repeating that walk.
            hash = super.hashCode();
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        String text = this.cachedString;
        if (text == null) {
            text = super.toString();
            this.cachedString = text;
        }
        return text;
    }
}
