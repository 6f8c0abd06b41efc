package unnamed;

/** Stand-in for Play services' shared empty array. */
public final class ArrayConstants {
    public static final Object[] OBJECTS = new Object[0];

    private ArrayConstants() {
    }
}
