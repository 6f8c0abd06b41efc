package unnamed;

import android.view.View;
import android.view.Window;

/**
 * API 29: the system adds no contrast scrim behind the status bar; behind the navigation bar only
 * for a style that names no night mode.
 */
public class StatusBarStylerApi29 extends StatusBarStylerApi28 {
    @Override
    public void setUp(WindowStyle statusBarStyle, WindowStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
    }
}
