/*
 * Draw listener that acts only on the first draw it sees. The shared BooleanRef is set at once, so
 * later draws do nothing. That first draw posts a MultiTaskRunnable to the root view's next
 * animation frame, carrying the observer, this listener and the splash view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyrodor.baselibrary.mvp.view.splashscreen.SplashScreenView;
import kotlin.jvm.internal.Ref;

public final class SplashDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Ref.BooleanRef presenter;
    public final View rootView;
    public final ViewTreeObserver observer;
    public final SplashScreenView splashView;

    public SplashDrawListener(Ref.BooleanRef presenter, View rootView, ViewTreeObserver observer, SplashScreenView splashView) {
        this.presenter = presenter;
        this.rootView = rootView;
        this.observer = observer;
        this.splashView = splashView;
    }

    @Override
    public void onDraw() {
        if (!this.presenter.element) {
            this.presenter.element = true;
            this.rootView.postOnAnimation(
                    new MultiTaskRunnable(this.observer, this, this.splashView, 11));
        }
    }
}
