/*
 * Runs one deferred screen-tracking step, chosen by kind. Kind 0 updates the current screen key
 * and record in a measurement state. Kind 1 forwards its values to a property recorder. Kind 2
 * strips the screen name and class from a bundle, builds screen_view event parameters and passes
 * them with two session records to the tracker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenEventRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final long timestamp;
    public final Object target;

    /**
     * Used for kinds 0 and 1: str becomes primary and str2 becomes secondary.
     */
    public ScreenEventRunnable(Object obj, String str, String str2, Object obj2, long j, int i) {
        this.kind = i;
        this.primary = str;
        this.secondary = str2;
        this.extra = obj2;
        this.timestamp = j;
        this.target = obj;
    }

    /**
     * Kind 2 only; a null tracker fails here, not later on the thread that runs the task.
     */
    public ScreenEventRunnable(ScreenTracker screenTracker, Bundle bundle, SessionRecord previous, SessionRecord current, long j) {
        this.kind = 2;
        Objects.requireNonNull(screenTracker);
        this.target = screenTracker;
        this.primary = bundle;
        this.secondary = previous;
        this.extra = current;
        this.timestamp = j;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Updates the current screen of the measurement state
                String str = (String) this.secondary;
                MeasurementState state = ((TaskOwner) obj).state;
                String str2 = (String) this.primary;
                // With no screen name, state is reset only when there is no current key or the key
                // matches. A different existing key leaves the state as it was.
                if (str2 == null) {
                    state.scheduler().checkOnWorkerThread();
                    String str3 = state.currentScreenKey;
                    if (str3 == null || str3.equals(str)) {
                        state.currentScreenKey = str;
                        state.currentScreen = null;
                        return;
                    }
                    return;
                }
                long j = this.timestamp;
                Object obj2 = this.extra;
                // The record is built before the thread check, from the timestamp, extra as a
                // string and the screen name.
                SessionRecord sessionRecord = new SessionRecord(j, (String) obj2, str2);
                state.scheduler().checkOnWorkerThread();
                String str4 = state.currentScreenKey;
                if (str4 != null) {
                    str4.equals(str);
                }
                // Unlike the null-name branch, the key and record are replaced whatever the
                // previous key was.
                state.currentScreenKey = str;
                state.currentScreen = sessionRecord;
                return;
            case 1:
                ((PropertyRecorder) obj).record(this.timestamp, this.extra, (String) this.primary, (String) this.secondary);
                return;
            default:
                // Logs a screen_view event without the screen name and class parameters
                Bundle bundle = (Bundle) this.primary;
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker tracker = (ScreenTracker) obj;
                EventParamsHelper helper = ((AppComponent) tracker.component).eventParams;
                // The helper must be initialized before it builds parameters.
                AppComponent.ensureInitialized(helper);
                Bundle params = helper.buildEventParams("screen_view", bundle, null, false);
                tracker.updateScreen((SessionRecord) this.secondary, (SessionRecord) this.extra, this.timestamp, true, params);
                return;
        }
    }
}
