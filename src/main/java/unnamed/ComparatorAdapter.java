package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument function that returns the order as an Integer, so that a
 * CombinerFunction can sort a list. Kind 0 is the function's own order.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Function2 function;

    public ComparatorAdapter(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object left, Object right) {
        return ((Integer) function.invoke(left, right)).intValue();
    }
}
