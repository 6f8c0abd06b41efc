/*
 * Mutable Set that stores entries in two parallel arrays, hashes and values, where only the first
 * size slots are live. AppHelper.indexOfValue finds an element: a non-negative result is its slot,
 * and a negative one is the complement of the slot where it would go. add and removeAt grow,
 * shrink and shift both arrays together, and compare size with a snapshot to raise
 * ConcurrentModificationException. The bulk operations call add, remove, contains and removeAt one
 * element at a time.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.markers.KMutableSet;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

/**
 * Rule kept throughout: hashes[i] is the hash of values[i] for every i below size, and null is
 * stored with hash 0.
 */
public final class HashArraySet implements Collection, Set, KMutableSet {
    public int size;
    public int[] hashes = ArrayDefaults.EMPTY_HASHES;
    public Object[] values = ArrayDefaults.EMPTY_VALUES;

    public HashArraySet(int capacity) {
        if (capacity <= 0) return;
        hashes = new int[capacity];
        values = new Object[capacity];
    }

    @Override
    public final boolean add(Object element) {
        int index = -1;
        int hash;
        int s = size;
        int insertionPoint;
        if (element == null) {
            hash = 0;
            index = AppHelper.indexOfValue(this, null, 0);
        } else {
            hash = element.hashCode();
            index = AppHelper.indexOfValue(this, element, hash);
        }
        // A negative result encodes the insertion slot as its complement. For example, -3 gives
        // ~(-3) = 2, so the element goes into slot 2.
        if (index >= 0) {
            // Already exists
            return false;
        }
        insertionPoint = ~index;
        int[] oldHashes = hashes;
        if (s >= oldHashes.length) {
            // Expand
            int newSize;
            // Growth steps: a size below 4 grows to 4, a size from 4 to 7 grows to 8, and from 8
            // on the capacity grows by half. For example, 8 becomes 12 and 12 becomes 18.
            if (s >= 8) {
                newSize = (s >> 1) + s;
            } else {
                newSize = (s >= 4) ? 8 : 4;
            }
            Object[] oldValues = values;
            hashes = new int[newSize];
            values = new Object[newSize];
            if (s != size) {
                throw new ConcurrentModificationException();
            }
            if (hashes.length != 0) {
                // This branch runs only when s >= oldHashes.length, so copying the whole old
                // length copies exactly the live entries.
                ArrayUtils2.copyInts(0, 0, oldHashes.length, oldHashes, hashes);
                Object[] newValues = values;
                ArrayUtils2.copyObjects(0, 0, oldValues.length, oldValues, newValues);
            }
        }
        // Entries from insertionPoint up to s are moved one slot to the right, which frees
        // insertionPoint for the new element.
        if (insertionPoint < s) {
            int[] tmpHashes = hashes;
            ArrayUtils2.copyInts(insertionPoint + 1, insertionPoint, s, tmpHashes, tmpHashes);
            Object[] tmpValues = values;
            ArrayUtils2.copyObjects(insertionPoint + 1, insertionPoint, s, tmpValues, tmpValues);
        }
        if (s != size || insertionPoint >= hashes.length) {
            throw new ConcurrentModificationException();
        }
        hashes[insertionPoint] = hash;
        values[insertionPoint] = element;
        size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean changed = false;
        // Calling getClass throws NullPointerException on a null collection before anything is
        // changed.
        elements.getClass();
        int newSize = size + elements.size();
        int s = size;
        int[] oldHashes = hashes;
        // The arrays are pre-sized to size plus the incoming count, so the add calls below do not
        // regrow. Duplicates are still rejected by add, which can leave spare capacity.
        if (oldHashes.length < newSize) {
            Object[] oldValues = values;
            hashes = new int[newSize];
            values = new Object[newSize];
            if (s > 0) {
                ArrayUtils2.copyInts(0, 0, s, oldHashes, hashes);
                Object[] newValues = values;
                ArrayUtils2.copyObjects(0, 0, size, oldValues, newValues);
            }
        }
        if (size != s) {
            throw new ConcurrentModificationException();
        }
        Iterator<Object> iter = elements.iterator();
        while (iter.hasNext()) {
            changed |= add(iter.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        // clear goes back to the shared empty arrays instead of nulling each slot, so the capacity
        // is dropped as well.
        if (size != 0) {
            hashes = ArrayDefaults.EMPTY_HASHES;
            values = ArrayDefaults.EMPTY_VALUES;
            size = 0;
        }
        if (size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index = element == null ? AppHelper.indexOfValue(this, null, 0)
                : AppHelper.indexOfValue(this, element, element.hashCode());
        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator<Object> iter = elements.iterator();
        while (iter.hasNext()) {
            if (!contains(iter.next())) return false;
        }
        return true;
    }

    /**
     * index must be below size. The removed element is returned, and the remaining entries stay in
     * order.
     */
    public final Object removeAt(int index) {
        int oldSize = size;
        Object[] oldValues = values;
        Object removed = oldValues[index];
        // Removing the only element is handled by clear, which releases the arrays.
        if (oldSize <= 1) {
            // Array becomes empty after removal
            clear();
            return removed;
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = hashes;
            // Shrink if less than one third of the capacity is used
            if (oldHashes.length > 8 && oldSize < oldHashes.length / 3) {
                // Shrink
                int targetSize;
                // The shrink target is 1.5 times the old size, with a floor of 8. For example,
                // capacity 30 and size 9 gives 9 < 30/3 = 10, so the new capacity is 9 + 4 = 13.
                if (oldSize > 8) {
                    targetSize = oldSize + (oldSize >> 1);
                } else {
                    targetSize = 8;
                }
                hashes = new int[targetSize];
                values = new Object[targetSize];

                // Entries before index are copied as they are. Entries after it are copied one
                // slot to the left, which closes the gap.
                if (index > 0) {
                    ArrayUtils2.copyInts(0, 0, index, oldHashes, hashes);
                    ArrayUtils2.copyObjects(0, 0, index, oldValues, values);
                }
                if (index < newSize) {
                    int[] tmpHashes = hashes;
                    ArrayUtils2.copyInts(index, index + 1, oldSize, oldHashes, tmpHashes);
                    ArrayUtils2.copyObjects(index, index + 1, oldSize, oldValues, values);
                }
            } else {
                if (index < newSize) {
                    ArrayUtils2.copyInts(index, index + 1, oldSize, oldHashes, oldHashes);
                    Object[] tmpValues = values;
                    ArrayUtils2.copyObjects(index, index + 1, oldSize, tmpValues, tmpValues);
                }
                // After the in-place shift, the last live slot still refers to an element, so it
                // is nulled to drop that reference.
                values[newSize] = null;
            }
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }
            size = newSize;
        }
        return removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Set) {
            // Sets of different sizes can never be equal. For the same size, every element only
            // has to be in the other set, and a NullPointerException or ClassCastException from
            // the other set counts as not equal.
            if (size != ((Set) other).size()) {
                return false;
            } else {
                try {
                    for (int i = 0, s = size; i < s; ++i) {
                        Object value = values[i];
                        if (!((Set) other).contains(value)) {
                            return false;
                        }
                    }
                    return true;
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of the stored element hashes, with null adding 0, which matches the
        // Set contract.
        int[] hashArray = hashes;
        int result = 0;
        for (int i = 0, listSize = size; i < listSize; ++i) {
            result += hashArray[i];
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new HashArraySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        int index = element == null ? AppHelper.indexOfValue(this, null, 0)
                : AppHelper.indexOfValue(this, element, element.hashCode());
        if (index >= 0) {
            removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        Iterator<Object> iter = elements.iterator();
        while (iter.hasNext()) {
            changed |= remove(iter.next());
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        // retainAll walks from the end, so the left shift in removeAt never moves an unchecked
        // element into a slot that has already been visited.
        for (int i = size - 1; -1 < i; --i) {
            if (!elements.contains(values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray() {
        Object[] currentValues = values;
        int s = size;
        // The bounds are checked first, and the result is a new array of exactly size elements.
        ArraysKt.copyOfRangeToIndexCheck(s, currentValues.length);
        return Arrays.copyOfRange(currentValues, 0, s);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int s = size;
        // A new array of the same component type is made when the given one is too small. When it
        // is larger, the slot right after the last element is set to null, as Collection.toArray
        // requires.
        if (array.length < s) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), s);
        } else if (array.length > s) {
            array[s] = null;
        }
        Object[] tmpValues = values;
        ArrayUtils2.copyObjects(0, 0, size, tmpValues, array);
        return array;
    }

    @Override
    public final String toString() {
        int i = 0;
        if (isEmpty()) {
            return "{}";
        } else {
            int s = size;
            // The buffer starts at 14 characters per element as a size estimate.
            StringBuilder stringBuilder = new StringBuilder(s * 14);
            stringBuilder.append('{');

            while (i < s) {
                if (i > 0) {
                    stringBuilder.append(", ");
                }

                Object e = values[i];
                // The set itself as an element prints as "(this Set)", which avoids endless
                // recursion in toString.
                if (e != this) {
                    stringBuilder.append(e == null ? "null" : e.toString());
                } else {
                    stringBuilder.append("(this Set)");
                }
                ++i;
            }

            return stringBuilder.append('}').toString();
        }
    }
}
