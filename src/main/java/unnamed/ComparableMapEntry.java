/*
 * A mutable key-value entry owned by a SortedEntryMap. It orders entries by key and follows the
 * Map.Entry contract for equality and hashing, so it compares equal to entries from any Map
 * implementation with the same contents. Writes go through the owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {

    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public ComparableMapEntry(SortedEntryMap owner, Comparable comparable, Object initialValue) {
        this.owner = owner;
        this.key = comparable;
        this.value = initialValue;
    }

    public final int compareTo(Object other) {
        // Throws ClassCastException if other is not a ComparableMapEntry, and NullPointerException
        // if this key is null.
        return this.key.compareTo(((ComparableMapEntry) other).key);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        boolean z = other instanceof Map.Entry;
        if (z) {
            Map.Entry entry = (Map.Entry) other;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            // Keys and values are compared null-safely, so a match with any Map.Entry depends only
            // on its contents.
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object value = entry.getValue();
                Object ownValue = this.value;
                if (ownValue == null ? value == null : ownValue.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object currentValue = this.value;
        if (currentValue != null) {
            i = currentValue.hashCode();
        }
        // Key hash XOR value hash, as Map.Entry requires, with a null key or value contributing 0.
        return hashCode ^ i;
    }

    public final Object setValue(Object newValue) {
        SortedEntryMap owner = this.owner;
        // Mutation is gated by the owning map rather than by the entry itself.
        owner.checkMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int length = valueOf.length();
        int length2 = valueOf2.length();
        // Produces key=value, with the builder presized to both lengths plus one for the
        // separator.
        return StringHelper.appendThree(new StringBuilder(length + 1 + length2), valueOf, "=", valueOf2);
    }
}
