package unnamed;

import android.content.Context;

/**
 * Connectivity for code that has no context at hand: it uses the application's.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when a validated network is active; false before the application has started. */
    public static boolean isConnected() {
        Context context = EntitlementManager.appContext;
        return context != null && ViewUtils.hasValidatedNetwork(context);
    }
}
