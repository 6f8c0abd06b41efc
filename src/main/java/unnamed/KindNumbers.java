package unnamed;

/** Numbers of the kind enum of ConfigMessage. */
public final class KindNumbers {
    /** kind is the enum value as it is passed around, its ordinal plus one; its number is its ordinal. */
    public static int toNumber(int kind) {
        return kind - 1;
    }
}
