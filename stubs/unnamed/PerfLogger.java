package unnamed;

import android.util.Log;

/** Stand-in for Performance Monitoring's logger: debug lines go to the device log. */
public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public final void debug(String message) {
        Log.d("FirebasePerformance", message);
    }

    /** debug under the name the logcat setting check uses. */
    public final void log(String message) {
        debug(message);
    }
}
