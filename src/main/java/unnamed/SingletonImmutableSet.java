package unnamed;

import java.util.Iterator;

/**
 * An immutable set of exactly one element.
 */
public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public final Iterator n_3() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int d(Object[] dst) {
        dst[0] = element;
        return 1;
    }

    @Override
    public final ImmutableList createAsList() {
        return ImmutableList.fromArray(1, new Object[]{element});
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + element + "]";
    }
}
