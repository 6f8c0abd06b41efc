/*
 * Pairs a name with the elapsed-realtime clock reading taken when the object is created.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedName {

    public final String name;

    public final long startTimeMs;

    public TimedName(AppMeasurementService service, String name) {
        this.name = name;
        LoaderController timer = service.getTimer();
        // This throws NullPointerException if the service returns no timer, before any time is
        // recorded.
        timer.getClass();
        // Elapsed realtime keeps counting through deep sleep and is unaffected by wall-clock
        // changes, so differences from this value measure real durations.
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

}
