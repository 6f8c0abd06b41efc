package unnamed;

/**
 * Stand-in for Firebase Analytics' record of one logged event: its name, parameters, origin and
 * the times it was logged and ended.
 */
public final class AnalyticsEvent {
    public final String name;
    public final ParamBundle params;
    public final String origin;
    public final long startTime;
    public final long endTime;

    public AnalyticsEvent(String name, ParamBundle params, String origin, long startTime, long endTime) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
