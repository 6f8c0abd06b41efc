package unnamed;

/** Stand-in values for fields that hold nothing, so that they can still be compared, hashed and printed. */
public final class Placeholders {
    /** Equal only to itself; prints as "null" and hashes to 0, like the null it stands for. */
    public static final Object NULL_VALUE = new Object() {
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "null";
        }
    };

    private Placeholders() {
    }
}
