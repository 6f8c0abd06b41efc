/*
 * Holds a fixed copy of an analytics event's name, origin, parameters and time span, and converts
 * to and from AnalyticsEvent. fromEvent turns the event's ParamBundle into a Bundle, and toEvent
 * wraps a copy of that Bundle in a new ParamBundle.
 */
package unnamed;

import android.os.Bundle;

public final class EventSnapshot {

    public final String name;
    public final String origin;
    public final Bundle params;
    public final long startTime;
    public final long endTime;

    /**
     * The times come first here, in a different order from the fields, so callers must keep this
     * argument order.
     */
    public EventSnapshot(long startTime, long endTime, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static EventSnapshot fromEvent(AnalyticsEvent event) {
        String name = event.name;
        String origin = event.origin;
        Bundle bundle = event.params.toBundle();
        long startTime = event.startTime;
        long endTime = event.endTime;
        return new EventSnapshot(startTime, endTime, bundle, name, origin);
    }

    public final AnalyticsEvent toEvent() {
        Bundle bundle = this.params;
        // Copying keeps changes made through the returned event's parameters out of this
        // snapshot's Bundle.
        Bundle newBundle = new Bundle(bundle);
        ParamBundle paramBundle = new ParamBundle(newBundle);
        String name = this.name;
        long endTime = this.endTime;
        String origin = this.origin;
        long startTime = this.startTime;
        return new AnalyticsEvent(name, paramBundle, origin, startTime, endTime);
    }

    @Override
    public final String toString() {
        String bundle = this.params.toString();
        String origin = this.origin;
        int originLength = String.valueOf(origin).length();
        String name = this.name;
        int nameLength = String.valueOf(name).length();
        int bundleLength = bundle.length();
        // The capacity is an estimate: 13 covers "origin=" and ",name=", and 8 covers ",params=";
        // String.valueOf counts a null name or origin as the four characters of "null".
        StringBuilder sb = new StringBuilder(originLength + 13 + nameLength + 8 + bundleLength);

        sb.append("origin=").append(origin).append(",name=").append(name);
        return sb.append(",params=").append(bundle).toString();
    }
}
