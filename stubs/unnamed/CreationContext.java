package unnamed;

import android.content.Context;

/** Stand-in for what a transport backend is made with: the app context, the two clocks and its name. */
public final class CreationContext {
    public final Context applicationContext;
    public final TransportClock wallClock;
    public final TransportClock monotonicClock;
    public final String backendName;

    public CreationContext(Context applicationContext, TransportClock wallClock, TransportClock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
