package unnamed;

import android.view.WindowInsetsController;

/**
 * WindowInsetsController exists only from API 30, so callers must check the platform level first.
 */
public abstract class SystemBarsController {
    /**
     * Make system bars visible when they have been hidden and user
     * make a swipe gesture from edge to make it visible. After some time it
     * hides again automatically.
     */
    public static void setTransientBarsBySwipe(WindowInsetsController slf) {
        slf.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Clear the system bar appearance.
     *
     * @param appearance appearance flags to clear
     */
    public static void clearAppearance(WindowInsetsController slf, int appearance) {
        // A value of 0 with the flags as mask clears only those bits and leaves the other
        // appearance bits as they are.
        slf.setSystemBarsAppearance(0, appearance);
    }

    /**
     * Configures the appearance of navigation bar items to be light
     * i.e. dark icons.
     */
    public static void setLightNavigationBars(WindowInsetsController slf, int appearance) {
        // The mask limits the change to the light-navigation bit. Passing that flag sets it, 0
        // clears it, and other bits in appearance are ignored.
        slf.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Configures the appearance of status bar items to be light
     * i.e. dark icons.
     */
    public static void setLightStatusBars(WindowInsetsController slf, int appearance) {
        // The same applies to the light-status bit.
        slf.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
