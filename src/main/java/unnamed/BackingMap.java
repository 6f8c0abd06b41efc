package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * The storage of a map in insertion order: the slots below size hold keys and values, links[i] is
 * negative once slot i has been removed, and length counts the live entries. modCount lets
 * iterators notice changes.
 */
public final class BackingMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] links;
    public int size;
    public int length;
    public int modCount;
    public boolean readOnly;

    public BackingMap(int capacity) {
        this.keysArray = new Object[capacity];
        this.valuesArray = new Object[capacity];
        this.links = new int[capacity];
    }

    public final void checkIsMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final int indexOfKey(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (this.links[i] >= 0 && Objects.equals(this.keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean isEmpty() {
        return this.length == 0;
    }

    public final void clear() {
        checkIsMutable();
        for (int i = 0; i < this.size; i++) {
            this.keysArray[i] = null;
            this.valuesArray[i] = null;
            this.links[i] = 0;
        }
        this.size = 0;
        this.length = 0;
        this.modCount++;
    }

    public final void removeEntryAt(int index) {
        this.keysArray[index] = null;
        this.valuesArray[index] = null;
        this.links[index] = -1;
        this.length--;
        this.modCount++;
    }

    /**
     * True when every element is an entry whose key is here with an equal value.
     */
    public final boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOfKey(entry.getKey());
            if (index < 0 || !Objects.equals(this.valuesArray[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
