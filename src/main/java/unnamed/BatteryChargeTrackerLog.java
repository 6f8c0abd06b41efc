/*
 * Holds the log tag string that LogTags.create builds from a short tracker label.
 */
package unnamed;

public abstract class BatteryChargeTrackerLog {
    public static final String TAG = LogTags.create("BatteryChrgTracker");
}
