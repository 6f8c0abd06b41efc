package unnamed;

/**
 * Switch for Duration's extra consistency checks on its raw value; 0 leaves them off, as in a
 * release build.
 */
public final class DurationFlags {
    public static int value;

    private DurationFlags() {
    }
}
