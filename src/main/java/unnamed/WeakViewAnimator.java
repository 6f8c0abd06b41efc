/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's
 * ViewPropertyAnimator. The view is held only weakly, so this object does not keep it alive, and
 * each call does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class WeakViewAnimator {
    /**
     * Read again in every method, since the view can be collected between calls.
     */
    public final WeakReference<View> viewRef;

    public WeakViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void alpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener(ViewPropertyAnimatorListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            // A non-null listener is wrapped together with the view before it is set; null clears
            // the current listener.
            if (listener != null) {
                view.animate().setListener(new AnimatorListenerWrapper(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void translationY(float translation) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translation);
        }
    }
}
