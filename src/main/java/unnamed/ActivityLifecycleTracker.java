/*
 * A process-wide LifecycleOwner backed by a LifecycleRegistry counts start calls in startCount. On
 * the first start it dispatches ON_RESUME, but only while firstResume is still set. On a later
 * first start it instead cancels delayedResumeTask on the handler.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.os.Handler;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleTracker implements LifecycleOwner {
    public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
    public int unusedCount;
    public int startCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean pauseDelayed = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DispatchRunnable2 delayedResumeTask = new DispatchRunnable2(23, this);
    public final ProcessInitListener observer = new ProcessInitListener(this);

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }

    public final void onStart() {
        startCount++;
        if (startCount == 1) {
            // The initial resume is sent directly and firstResume is cleared, so every later
            // transition from zero to one start takes the handler path.
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
                return;
            }
            Handler handler2 = handler;
            // The handler must be assigned before a later first start; getClass throws if it is
            // still null.
            handler2.getClass();
            handler2.removeCallbacks(delayedResumeTask);
        }
    }
}
