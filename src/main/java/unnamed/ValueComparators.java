package unnamed;

import java.util.Comparator;

/** The orders in which sorted maps keep their values. */
public final class ValueComparators {
    /** The values' natural order; map values are strings or other Comparable values. */
    public static final Comparator<Object> DEFAULT = (first, second) -> ((Comparable) first).compareTo(second);

    private ValueComparators() {
    }
}
