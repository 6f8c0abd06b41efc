package unnamed;

import android.util.Log;

/** Logging of the app's release paths. */
public final class Log2 {
    private static final String TAG = "Log2";

    private Log2() {
    }

    /** Notes that an object was handed in for release. */
    public static void log() {
        Log.v(TAG, "released");
    }
}
