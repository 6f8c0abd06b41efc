/*
 * Wraps a private ArrayList for a repeated field: reads go straight to it, and add, remove and set
 * each call ensureMutable first. EMPTY is frozen once at class load, so a list is filled through
 * the copy from mutableCopyWithCapacity.
 */
package unnamed;

import java.util.ArrayList;

/** The list of a repeated message or string field. EMPTY is the frozen empty list of a new message. */
public final class ProtoArrayList extends BaseList implements java.util.RandomAccess {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0));
    private final ArrayList elements;

    static {
        EMPTY.makeImmutable();
    }

    private ProtoArrayList(ArrayList elements) {
        this.elements = elements;
    }

    @Override
    public final ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // Capacity only presizes the copy and may not be below the size: with 3 elements, capacity
        // 2 throws, while capacity 10 yields a new list holding those 3.
        if (capacity < this.elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(this.elements);
        return new ProtoArrayList(copy);
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        this.elements.add(index, element);
        // Add and remove count as structural changes and bump modCount; set does not, since it
        // keeps the size.
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object removed = this.elements.remove(index);
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        return this.elements.set(index, element);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
