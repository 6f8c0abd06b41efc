/*
 * Holds one shared log tag, built once through LogTags.create.
 */
package unnamed;

public abstract class BroadcastConstraintTrackerTags {
    public static final String TAG = LogTags.create("BrdcstRcvrCnstrntTrckr");
}
