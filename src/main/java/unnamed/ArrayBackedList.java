/*
 * Reads only the first size slots of the array. get checks the index against size, not the array
 * length, and throws on a null slot. copyIntoArray copies exactly size elements and returns that
 * count.
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable list backed by the first {@code size} slots of an array.
 */
public final class ArrayBackedList extends BaseImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int size;

    public ArrayBackedList(int i, Object[] objArr) {
        super(1);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final int getEnd() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        AdProvider.checkIndex(i, this.size);
        Object e = this.elements[i];
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] getInternalArray() {
        // Hands out the backing array itself, so callers also see any slots past size.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
