package unnamed;

public abstract class BatteryNotLowTrackerLog {
   public static final String TAG = LogTagFormatter.prefixed("BatteryNotLowTracker");
}
