/*
 * Holds two shared MasterKey marker instances labelled NULL and UNINITIALIZED.
 */
package unnamed;

public abstract class SentinelValues {
    public static final MasterKey nullMarker = new MasterKey(2, "NULL");
    public static final MasterKey uninitializedMarker = new MasterKey(2, "UNINITIALIZED");
}
