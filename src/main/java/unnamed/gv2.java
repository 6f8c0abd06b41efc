package unnamed;

import java.util.Objects;

/**
 * A collection holding exactly one element.
 */
public final class gv2 extends ImmutableSet {
    public final transient Object element;

    public gv2(Object element) {
        // Null is rejected here, so every method below may call methods on element without a
        // check.
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override
    public final zc1 createAsList() {
        wc1 listConstant = zc1.m;
        Object[] elements = {this.element};
        n51.c(1, elements);
        return zc1.o(1, elements);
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
    public final kb3 n_3() {
        return new bg1(this.element);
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
