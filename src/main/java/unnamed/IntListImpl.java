/*
 * Stores a repeated int field's values in a growable int array, boxing them out and unboxing them
 * in, and only the first size slots count. Every mutator calls ensureMutable before touching the
 * array, and add and remove also bump modCount.
 */
package unnamed;

import java.util.Arrays;

/** An IntList over an int array; EMPTY is the frozen empty list of a new message. */
public final class IntListImpl extends BaseList implements IntList, java.util.RandomAccess {
    public static final IntListImpl EMPTY = new IntListImpl(new int[0], 0);
    private int[] array;
    public int size;

    static {
        // Frozen once at class load, so the one shared EMPTY instance can be handed to every new
        // message.
        EMPTY.makeImmutable();
    }

    private IntListImpl(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final IntListImpl mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element; any extra capacity is zero-filled spare slots
        // past size.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntListImpl(Arrays.copyOf(this.array, capacity), this.size);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        int previous = this.array[index];
        // Unboxing happens after the index check, so a null or non-Integer element throws here.
        this.array[index] = (Integer) element;
        return previous;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index == size is allowed and appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        if (this.size == this.array.length) {
            // Grows to one and a half times plus one: a full array of 4 becomes 7, and a
            // zero-length one becomes 1.
            this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
        }
        // Shifts the tail right by one to open the slot; for an append the count is zero.
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        this.array[index] = (Integer) element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int removed = this.array[index];
        // Slides the tail left over the removed slot; the old last slot keeps its value but lies
        // past size.
        System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
