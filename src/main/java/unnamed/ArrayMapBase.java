package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A small map kept in arrays sorted by key hash, found by binary search: less memory than a hash
 * map for the few entries it holds. Only the first size slots are in use.
 */
public class ArrayMapBase {
    public int size;
    public int[] hashes = ArrayDefaults.EMPTY_HASHES;
    public Object[] keys = ArrayDefaults.EMPTY_VALUES;
    public Object[] values = ArrayDefaults.EMPTY_VALUES;

    public ArrayMapBase() {
    }

    public ArrayMapBase(int capacity) {
        if (capacity > 0) {
            hashes = new int[capacity];
            keys = new Object[capacity];
            values = new Object[capacity];
        }
    }

    /** The key's slot, or the complement of where it would go. Entries of one hash sit together. */
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int n = size;
        int index;
        try {
            index = ArrayDefaults.binarySearchInts(n, hash, hashes);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        int end = index;
        for (; end < n && hashes[end] == hash; end++) {
            if (equal(key, keys[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (equal(key, keys[i])) {
                return i;
            }
        }
        return ~end;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (equal(value, values[i])) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object getKeyAt(int index) {
        return keyAt(index);
    }

    public Object getValueAt(int index) {
        return valueAt(index);
    }

    public Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public void ensureCapacity(int capacity) {
        if (hashes.length < capacity) {
            hashes = Arrays.copyOf(hashes, capacity);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** Returns the value the key had, or null. */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        int n = size;
        if (n >= hashes.length) {
            ensureCapacity(n < 4 ? 4 : n + (n >> 1));
        }
        System.arraycopy(hashes, index, hashes, index + 1, n - index);
        System.arraycopy(keys, index, keys, index + 1, n - index);
        System.arraycopy(values, index, values, index + 1, n - index);
        hashes[index] = key == null ? 0 : key.hashCode();
        keys[index] = key;
        values[index] = value;
        size = n + 1;
        return null;
    }

    /** Returns the value the key had, or null when it had none. */
    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        int n = size - 1;
        System.arraycopy(hashes, index + 1, hashes, index, n - index);
        System.arraycopy(keys, index + 1, keys, index, n - index);
        System.arraycopy(values, index + 1, values, index, n - index);
        keys[n] = null;
        values[n] = null;
        size = n;
        return old;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ArrayMapBase) {
            ArrayMapBase map = (ArrayMapBase) other;
            if (map.size != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                int index = map.indexOfKey(keys[i]);
                if (index < 0 || !equal(values[i], map.values[index])) {
                    return false;
                }
            }
            return true;
        }
        if (other instanceof Map) {
            Map map = (Map) other;
            if (map.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!map.containsKey(keys[i]) || !equal(values[i], map.get(keys[i]))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            hash += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return hash;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder(size * 28).append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object key = keys[i];
            Object value = values[i];
            builder.append(key == this ? "(this Map)" : key).append('=').append(value == this ? "(this Map)" : value);
        }
        return builder.append('}').toString();
    }
}
