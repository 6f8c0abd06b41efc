package unnamed;

import java.util.Objects;

/** Stand-in for Firebase sessions' data collection status: the Performance and Crashlytics states and the sampling rate. */
public final class DataCollectionStatus {
    public final Object performance;
    public final Object crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(Object performance, Object crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus other = (DataCollectionStatus) o;
        return Objects.equals(performance, other.performance) && Objects.equals(crashlytics, other.crashlytics)
                && Double.compare(sessionSamplingRate, other.sessionSamplingRate) == 0;
    }

    /**
     * Objects.hash starts from 1, so its values differ from the Kotlin data class hash that
     * Firebase sessions uses, which starts from the first field's hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(performance, crashlytics, sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics
                + ", sessionSamplingRate=" + sessionSamplingRate + ")";
    }
}
