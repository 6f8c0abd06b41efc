package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that cannot change after it is built; the mutators of AbstractCollection refuse. n_3 gives its
 * iterator; a collection that keeps its elements in an array names it (internalArray, from l() to k()), and d copies
 * the elements out.
 */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract Iterator n_3();

    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return n_3();
    }

    public Object[] internalArray() {
        return null;
    }

    public int l() {
        return 0;
    }

    public int k() {
        return size();
    }

    // Copies the elements to the start of dst and returns how many were written.
    public int d(Object[] dst) {
        int count = 0;
        for (Object element : this) {
            dst[count++] = element;
        }
        return count;
    }

    public ImmutableList asList() {
        Object[] elements = toArray();
        return ImmutableList.fromArray(elements.length, elements);
    }
}
