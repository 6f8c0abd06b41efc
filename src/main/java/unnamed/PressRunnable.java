package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The two delayed steps of a press on ForwardingTouchListener's view. Kind 0 (after the tap
 * timeout) keeps the parent from intercepting the gesture; kind 1 (after the long-press timeout)
 * starts forwarding to the popup unless the view handles long clicks itself.
 */
public final class PressRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public PressRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = listener.view;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelRunnables();
        if (!view.isEnabled() || view.isLongClickable() || !listener.onForwardingStarted()) {
            return;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        view.onTouchEvent(cancel);
        cancel.recycle();
        listener.forwarding = true;
    }
}
