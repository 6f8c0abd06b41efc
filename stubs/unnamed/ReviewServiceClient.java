package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play Core's review service client. Reviews go through the Play Store app: without
 * it there is no connector, and requests fail with error -1 (PLAY_STORE_NOT_FOUND).
 */
public final class ReviewServiceClient {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connector;

    public ReviewServiceClient(Context context) {
        packageName = context.getPackageName();
        connector = isPlayStoreInstalled(context) ? new ServiceConnector("ReviewService") : null;
    }

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
