/*
 * Compares two objects by their own compareTo, as a shared serializable comparator.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseComparator implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Calling getClass on each argument throws NullPointerException for a null before
        // compareTo runs; an argument that is not Comparable fails earlier, at the casts.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super(0);
    }
}
