/*
 * Runs two actions on the main thread at the first pre-draw pass of a view. onPreDraw takes the
 * view out of the atomic reference, unregisters itself from that view's tree observer and posts
 * both actions.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final DeferredAction preDrawAction;
    public final DeferredAction postDrawAction;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public PreDrawRunner(View view, DeferredAction runnable, DeferredAction runnable2) {
        this.viewRef = new AtomicReference<>(view);
        this.preDrawAction = runnable;
        this.postDrawAction = runnable2;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // getAndSet(null) lets only the first call through; any later call just returns true.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        android.view.ViewTreeObserver viewTreeObserver = andSet.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        Handler handler = this.mainHandler;
        handler.post(this.preDrawAction);
        // Queued at the front, so it runs before preDrawAction and other pending messages.
        handler.postAtFrontOfQueue(this.postDrawAction);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
