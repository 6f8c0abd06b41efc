package unnamed;

import android.util.Log;

/**
 * Logcat output of the animation cache: debug lines for each step taken and warnings for steps
 * that failed without stopping the load.
 */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    public static final String TAG = "LOTTIE";

    private DebugLog() {
    }

    /** Marks a cache step; the caller's state is in the lines around it. */
    public static void debug() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "network cache step", new Throwable());
        }
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
