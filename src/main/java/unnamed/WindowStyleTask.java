/*
 * When run, tells whether each bar's background counts as dark, using that bar's WindowStyle rule
 * on the activity's current resources. It then hands both styles, both answers, the window and the
 * decor view to StatusBarStyler.setUp.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;


/** Applies the bar styles to the activity's window, reading dark or light from its current resources. */
public final class WindowStyleTask implements Runnable {
    public final StatusBarStyler styler;
    public final WindowStyle statusBarStyle;
    public final WindowStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public WindowStyleTask(StatusBarStyler styler, WindowStyle statusBarStyle, WindowStyle navigationBarStyle,
            Activity activity, View decorView) {
        this.styler = styler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // The resources are read when the task runs, not when it is built, so the answers follow
        // the activity's configuration at that moment.
        Resources resources = activity.getResources();
        styler.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView, statusBarStyle.isDark(resources),
                navigationBarStyle.isDark(resources));
    }
}
