package unnamed;

import android.content.Context;

/** Names this installation, as the purchase-request entries record it. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static String getIdentifier(Context context) {
        return ViewUtils.getInstallationId(context);
    }
}
