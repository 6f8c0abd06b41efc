package unnamed;

import android.util.Log;

/**
 * The app's own log lines (dataset import, release list checks). They only report: the caller
 * goes on after each one.
 */
public final class Logger {
    private static final String TAG = "HskDictionary";

    private Logger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
