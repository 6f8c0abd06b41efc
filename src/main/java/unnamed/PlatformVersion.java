package unnamed;

import android.os.Build;

/** The API level of the platform the app runs on, read once. */
public final class PlatformVersion {
    public static final int level = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
