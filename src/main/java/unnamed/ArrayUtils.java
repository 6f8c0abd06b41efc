package unnamed;

/** Checks on the sizes that arrays are created with. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A negative capacity is refused, naming the argument. */
    public static int checkCapacity(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
