package unnamed;

import android.util.Log;

/**
 * Stand-in for Play Billing's logger: warnings go to the device log under the caller's tag.
 */
public final class BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
