package unnamed;

import android.util.Log;

/** Logging of the app's release paths. */
public final class Log2 {
    private static final String TAG = "Log2";

    private Log2() {
    }

    /** A protocol fault of the HTTP/2 reader: it ends the read with an IOException (unchecked here, as its callers declare none). */
    public static void error(String message) {
        Log2.<RuntimeException>throwUnchecked(new java.io.IOException(message));
    }

    private static <T extends Throwable> void throwUnchecked(Throwable error) throws T {
        throw (T) error;
    }

    /** Notes that an object was handed in for release. */
    public static void log() {
        Log.v(TAG, "released");
    }

    /** A failure that is survived: logged with its trace, and the caller goes on with a safe value. */
    public static void log(Throwable error) {
        Log.w(TAG, error);
    }

    /** log(Throwable) under the name the lifecycle observer dispatch uses for a handler it may not call. */
    public static void report(Throwable error) {
        log(error);
    }

    /** Notes that a pending callback was taken out before it ran. */
    public static void report() {
        Log.v(TAG, "callback removed");
    }

    /** log() under the name the pooling container release uses. */
    public static void notifyRelease() {
        log();
    }
}
