package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

/**
 * The splash screen handoff on Android 12 and later: when the platform adds its splash view, whether the app's
 * window lays out inside the system bars is read from it, so the app's first frame keeps the same insets.
 */
public final class SplashScreenCompat {
    public static boolean decorFitsSystemWindows;

    private SplashScreenCompat() {
    }

    // The window fits the system bars when the splash view consumes insets or keeps a local inset area.
    public static void onSystemSplashAdded(android.window.SplashScreenView splashView) {
        WindowInsets insets = new WindowInsets.Builder().build();
        Rect localInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        decorFitsSystemWindows = !(insets == splashView.getRootView().computeSystemWindowInsets(insets, localInsets) && localInsets.isEmpty());
    }
}
