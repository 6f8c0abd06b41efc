package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Lays a window out edge to edge: the content draws behind transparent system bars, whose icons
 * are light or dark to suit each bar. The subclasses add what later API levels allow; this base
 * leaves the display cutout alone.
 */
public class StatusBarStyler {
    public void setUp(WindowStyle statusBarStyle, WindowStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        applyBarColors(window);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }

    public void applyBarColors(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** How the window treats a display cutout. */
    public void applyToWindow(Window window) {
    }
}
