package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * A collection holding exactly one element.
 */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // Null is rejected here, so every method below may call methods on element without a
        // check.
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override
    public final ImmutableList createAsList() {
        ListBuilder listConstant = ImmutableList.BUILDER;
        Object[] elements = {this.element};
        return ImmutableList.o(1, elements);
    }

    @Override
    public final boolean contains(Object other) {
        // Equality is decided by the element's own equals, with the element as the receiver.
        return this.element.equals(other);
    }

    @Override
    public final int d(Object[] target) {
        // The caller must supply an array with room for at least one slot; the return value is the
        // count written.
        target[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // Equal to the element's own hash, as a one-element set's hash must be.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator n_3() {
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.element.toString());
        // A single element "x" prints as "[x]".
        return "[" + valueOf + "]";
    }
}
