package unnamed;

import android.util.Log;

/** Logging of the app's release paths. */
public final class Log2 {
    private static final String TAG = "Log2";

    private Log2() {
    }

    /** A protocol fault that is survived: logged, and the caller goes on with a safe value. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Notes that an object was handed in for release. */
    public static void log() {
        Log.v(TAG, "released");
    }
}
