package unnamed;

/** Stand-in for Play services' flag constants: the default of an int flag (0). */
public final class FlagConstants {
    public static final int DEFAULT_INT = 0;

    private FlagConstants() {
    }
}
