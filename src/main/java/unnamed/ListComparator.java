package unnamed;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * The orders of the starred lists screen, built around a key selector. kind 11 and 19 sort by the
 * key ascending, 12 descending; 20 and 21 sort text keys ignoring case, ascending and descending.
 * Built with a selector alone it sorts ascending, with the extra byte descending (the word count
 * orders). kinds 13, 14, 16 and 18 hand the comparison to the comparator they wrap.
 * A missing key sorts first, as in Kotlin's compareValues.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;
    public final Object delegate;

    public ListComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ListComparator(Function1 selector) {
        this(11, selector);
    }

    public ListComparator(Function1 selector, byte descending) {
        this(12, selector);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 11:
            case 19:
                return compareValues(key(a), key(b));
            case 12:
                return compareValues(key(b), key(a));
            case 20:
                return compareValues(lower(key(a)), lower(key(b)));
            case 21:
                return compareValues(lower(key(b)), lower(key(a)));
            case 13:
            case 14:
            case 16:
            case 18:
                return ((Comparator<Object>) delegate).compare(a, b);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private Object key(Object item) {
        return ((Function1) delegate).invoke(item);
    }

    private static Object lower(Object key) {
        return key instanceof String ? ((String) key).toLowerCase(Locale.ROOT) : key;
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
