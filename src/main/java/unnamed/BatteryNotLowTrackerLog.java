/*
 * Holds the WorkManager-prefixed log tag shared by battery-not-low tracking code.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowTrackerLog {
   public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");
}
