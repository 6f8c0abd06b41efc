/*
 * A value object that pairs a user-agent string with a list of used dates; equality, hashing and
 * text are all built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // A null userAgent is rejected at construction, while usedDates is stored as given.
        if (userAgent == null) {
            CrashReportTransformer.throwNullPointer("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                HeartBeatResult result = (HeartBeatResult) o;
                return this.userAgent.equals(result.userAgent)
                        && this.usedDates.equals(result.usedDates);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes with multiply and XOR, so objects that are equal by equals
        // also hash alike.
        int hash = (this.userAgent.hashCode() ^ 1000003) * 1000003;
        return hash ^ this.usedDates.hashCode();
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
