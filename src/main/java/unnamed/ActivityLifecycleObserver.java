/*
 * Runs one of three lifecycle reactions, chosen by kind, each fixed to one event and one target
 * type. Kind 0 cancels queued input on the activity's window when the activity stops. Kind 1, on
 * destroy, clears a reference on the activity and detaches its executor from the decor view. Any
 * other kind keeps a flag on ep2 that is true between start and stop.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements tr1 {

    /**
     * Selects the branch in i(); it never changes after construction, so each instance reacts to
     * one event type only.
     */
    public final int kind;

    /**
     * Its expected type depends on kind: lz for 0 and 1, ep2 for anything else; a mismatch fails
     * with ClassCastException at the first event.
     */
    public final Object target;

    public ActivityLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void i(yr1 owner, mr1 event) {
        switch (kind) {
            case 0: {
                Activity activity = (lz) target;
                if (event == mr1.ON_STOP) {
                    Window window = activity.getWindow();

                    if (window != null) {
                        // peekDecorView returns null when no decor has been built yet, so stopping
                        // never forces the window to create one.
                        View peekDecorView = window.peekDecorView();

                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            case 1: {
                lz activity = (lz) target;
                if (event == mr1.ON_DESTROY) {
                    activity.m.m = null;

                    // Skipped during a configuration change, so a() runs only when the activity is
                    // finishing for good, not on rotation.
                    if (!activity.isChangingConfigurations()) {
                        activity.y().a();
                    }

                    hz executor = activity.q;
                    Activity owningActivity = executor.o;
                    // The executor is removed both as a posted runnable and as a draw listener, so
                    // neither path can reach the destroyed activity afterwards.
                    owningActivity.getWindow().getDecorView().removeCallbacks(executor);
                    owningActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                return;
            }
            default: {
                ep2 registry = (ep2) target;
                // Events other than start and stop leave h as it was.
                if (event == mr1.ON_START) {
                    registry.h = true;

                } else if (event == mr1.ON_STOP) {
                    registry.h = false;
                }
            }
        }
    }
}
