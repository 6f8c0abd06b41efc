package unnamed;

import java.util.Objects;

/** Stand-in for Firebase sessions' stored state: the session details, when the app went to the background, and the process data. */
public final class SessionData {
    public final Object details;
    public final Object backgroundTime;
    public final Object processDataMap;

    public SessionData(Object details, Object backgroundTime, Object processDataMap) {
        this.details = details;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    /** A copy with the given values, except those whose bit (1 details, 2 time, 4 process data) is set in mask: those are kept. */
    public static SessionData copyWith(SessionData data, Object details, Object backgroundTime, Object processDataMap, int mask) {
        return new SessionData((mask & 1) != 0 ? data.details : details,
                (mask & 2) != 0 ? data.backgroundTime : backgroundTime,
                (mask & 4) != 0 ? data.processDataMap : processDataMap);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionData)) {
            return false;
        }
        SessionData other = (SessionData) o;
        return Objects.equals(details, other.details) && Objects.equals(backgroundTime, other.backgroundTime)
                && Objects.equals(processDataMap, other.processDataMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details, backgroundTime, processDataMap);
    }

    @Override
    public String toString() {
        return "SessionData(sessionDetails=" + details + ", backgroundTime=" + backgroundTime + ", processDataMap=" + processDataMap + ")";
    }
}
