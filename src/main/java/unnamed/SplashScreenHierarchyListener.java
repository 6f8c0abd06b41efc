/*
 * Watches for the platform splash screen view being added as a child. When that view appears, the
 * listener hands it to SplashScreenCompat.onSystemSplashAdded and then removes itself from the
 * window's decor view, so it fires only once. Other added children and all removals are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenView splashScreenView;

    public SplashScreenHierarchyListener(SplashScreenCompat helper, SplashScreenView splashScreenView) {
        this.splashScreenView = splashScreenView;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof android.window.SplashScreenView) {
            SplashScreenCompat.onSystemSplashAdded((android.window.SplashScreenView) child);
            View decorView = this.splashScreenView.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
    }
}
