package unnamed;

import android.content.Context;
import android.os.Build;

/** Stand-in for Play services' rule on test-key signatures: only engineering and userdebug builds accept them. */
public final class DebugCertificates {
    private DebugCertificates() {
    }

    public static boolean isAllowed(Context context) {
        return !"user".equals(Build.TYPE);
    }
}
