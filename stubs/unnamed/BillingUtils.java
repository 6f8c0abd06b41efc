package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Play Billing's helpers that read a billing activity's result.
 */
public final class BillingUtils {
    private BillingUtils() {
    }

    /** The result an activity of the billing flow sent back in its intent's extras. */
    public static ResponseInfo getBillingResult(Intent data, String tag) {
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            logWarn(tag, "Unexpected null intent or bundle received.");
            return BillingResults.DEFAULT;
        }
        return BillingResults.result(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void logWarn(String tag, String message) {
        BillingLog.warn(tag, message);
    }
}
