/*
 * Immutable list view over a backing array, of which only the first length slots count. The array
 * is kept as passed, never copied, and is exposed through internalArray with the range 0 to
 * length, so callers can read it directly.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableListBase {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        super(0);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the logical length, not elements.length, so slots past
        // length stay unreachable. A null slot makes requireNonNull throw NullPointerException.
        ContextSwitcher.checkIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] src = this.elements;
        int length = this.length;
        System.arraycopy(src, 0, dst, 0, length);
        return length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
