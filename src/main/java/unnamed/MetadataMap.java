/*
 * Stores metadata as typed key/value pairs in one flat array. Pair i has its key at keyValues[2i]
 * and its value at keyValues[2i+1], and size counts pairs. put2 replaces a pair or appends one,
 * and indexOf finds the first pair whose key equals the given one. readValue, getAdapter, getValue
 * and toString all read through those same positions.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends LogMetadata {
    public int size;
    public Object[] keyValues;

    @Override
    public final Object readValue(TypedKey key) {
        int moveToDestination = this.indexOf(key);
        // The stored value is cast to the key's type, so a value of another type throws
        // ClassCastException; a missing key gives null.
        return moveToDestination != -1 ? key.type.cast(this.keyValues[moveToDestination + moveToDestination + 1]) : null;
    }

    /**
     * keyValues must be non-empty, because growth doubles its length and a length of 0 stays 0.
     * Example: an array of length 4 holds 2 pairs. A third put needs 6 slots, and since 6 > 4 the
     * array grows to 8.
     */
    public final void put2(TypedKey key, Object value) {
        // keys that allow several entries are always appended
        if (!key.nullable) {
            int mode2 = this.indexOf(key);
            if (mode2 != -1) {
                this.keyValues[mode2 + mode2 + 1] = value;
                return;
            }
        }
        int newSize = this.size + 1;
        Object[] keyValues = this.keyValues;
        int length = keyValues.length;
        if (newSize + newSize > length) {
            keyValues = Arrays.copyOf(keyValues, length + length);
            this.keyValues = keyValues;
        }
        int index = this.size;
        int keyIndex = index + index;
        keyValues[keyIndex] = key;
        keyValues[keyIndex + 1] = value;
        this.size = index + 1;
    }

    public final int indexOf(TypedKey key) {
        for (int counter = 0; counter < this.size; ++counter) {
            if (this.keyValues[counter + counter].equals(key)) {
                return counter;
            }
        }

        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Metadata{");
        for (int i = 0; i < this.size; ++i) {
            stringBuilder.append(" '").append(this.getAdapter(i)).append("': ").append(this.getValue(i));
        }

        stringBuilder.append(" }");
        return stringBuilder.toString();
    }

    @Override
    public final int getTypeCount() {
        return this.size;
    }

    @Override
    public final TypedKey getAdapter(int index) {
        if (index >= this.size) {
            throw new IndexOutOfBoundsException();
        }

        return (TypedKey) this.keyValues[index + index];
    }

    @Override
    public final Object getValue(int index) {
        if (index >= this.size) {
            throw new IndexOutOfBoundsException();
        }

        return this.keyValues[index + index + 1];
    }
}
