package unnamed;

/**
 * Shared marker instances labelled NULL and UNINITIALIZED.
 */
public abstract class SentinelValues {
    public static final zg4 nullMarker = new zg4(2, "NULL");
    public static final zg4 uninitializedMarker = new zg4(2, "UNINITIALIZED");
}
