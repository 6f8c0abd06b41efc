package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics' task that logs one event with its parameters.
 */
public final class EventRunnable implements Runnable {
    public final AnalyticsDispatcher dispatcher;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public EventRunnable(AnalyticsDispatcher dispatcher, String origin, String name, Bundle params, boolean fromApp) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        // Only name and params reach the dispatcher, and origin and fromApp go unused, unlike
        // Analytics, which logs the event under its origin.
        dispatcher.record(name, params == null ? new Bundle() : params);
    }
}
