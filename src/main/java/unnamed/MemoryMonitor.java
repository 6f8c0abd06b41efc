/*
 * Takes a one-time snapshot of device memory through ActivityManager at construction, alongside
 * the process Runtime for heap figures; the snapshot is not refreshed. Loading the class first
 * obtains the AppLogger instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryMonitor {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        AppLogger.getInstance();
    }

    public MemoryMonitor(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.memoryInfo = memoryInfo;
        activityManager.getMemoryInfo(memoryInfo);
    }
}
