package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Posted once a view has drawn its first frame: the draw listener is removed (which cannot
 * happen inside the draw pass itself) and the screen's callback runs, unless the screen is
 * closing by then.
 */
public final class OnDrawRunnable implements Runnable {
    public final ViewTreeObserver observer;
    public final ViewTreeObserver.OnDrawListener listener;
    public final BaseDictionaryActivity activity;
    public final View view;
    public final ActionTask callback;

    public OnDrawRunnable(ViewTreeObserver observer, ViewTreeObserver.OnDrawListener listener,
            BaseDictionaryActivity activity, View view, ActionTask callback) {
        this.observer = observer;
        this.listener = listener;
        this.activity = activity;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ViewTreeObserver live = observer.isAlive() ? observer : view.getViewTreeObserver();
        live.removeOnDrawListener(listener);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        callback.invoke();
    }
}
