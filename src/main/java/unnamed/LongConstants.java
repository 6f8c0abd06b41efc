/*
 * Holds a two-entry long array and, when the class loads, constructs a HashSlotMap with argument
 * 0.
 */
package unnamed;

public abstract class LongConstants {
    public static final long[] VALUES = {-9187201950435737345L, -1L};

    static {
        new HashSlotMap(0);
    }
}
