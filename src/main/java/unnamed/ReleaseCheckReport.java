/*
 * Holds the outcome of a release check run and derives an overall traffic-light status from its
 * entries when it is constructed. The constructor counts entries per CheckStatus into an ordered
 * map, picks RED, AMBER or GREEN from those counts, and stores both in a ReportStatus. Equality,
 * hashing and text use the seven constructor fields. status is left out of them because it follows
 * entirely from results.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReleaseCheckReport {
    public final String appBuild;
    public final int appId;
    public final String appVersion;
    public final String finishedAt;
    public final List<CheckEntry> results;
    public final String runId;
    public final ReportStatus status;
    public final String startedAt;

    public ReleaseCheckReport(String runId, int appId, String appVersion, String appBuild, String startedAt, String finishedAt, List<CheckEntry> results) {
        // getClass throws NullPointerException here, so a null appBuild, startedAt or results
        // fails at construction rather than later.
        appBuild.getClass();
        startedAt.getClass();
        results.getClass();
        this.runId = runId;
        this.appId = appId;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.results = results;
        
        // Initialize status
        CheckStatus[] values = CheckStatus.values();
        // The map is sized from the enum count but never below 16.
        int capacity = MapUtils.mapCapacity(values.length);
        Map<CheckStatus, Integer> counts = new LinkedHashMap<>(
                capacity < 16 ? 16 : capacity
        );
        
        // Every CheckStatus value gets an entry, zero when absent, so the getOrThrow lookups below
        // always find their key. The map keeps enum order.
        for (CheckStatus result : values) {
            int count = 0;
            for (CheckEntry entry : results) {
                if (entry.result == result) {
                    // count only grows by one, so a negative value after the increment means the
                    // int wrapped around; that case throws instead of storing a wrong total.
                    if (++count < 0) {
                        ListUtils2.throwOverflow();
                        throw null;
                    }
                }
            }
            counts.put(result, count);
        }
        
        int blocked = ((Number) MapUtils.getOrThrow(counts, CheckStatus.BLOCKED)).intValue();
        int fail = ((Number) MapUtils.getOrThrow(counts, CheckStatus.FAIL)).intValue();
        // Any BLOCKED or FAIL entry makes the report RED; otherwise any WARNING makes it AMBER,
        // and if neither applies it is GREEN. For example, zero blocked, zero failed and two
        // warnings gives AMBER.
        String status = (blocked + fail > 0) ? "RED" :
                (((Number) MapUtils.getOrThrow(counts, CheckStatus.WARNING)).intValue() > 0 ? "AMBER" : "GREEN");
        this.status = new ReportStatus(status, counts);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReleaseCheckReport) {
                ReleaseCheckReport that = (ReleaseCheckReport) other;
                // runId, appVersion and finishedAt are compared with equals directly; the
                // remaining reference fields go through the null-tolerant helper.
                return this.runId.equals(that.runId)
                        && this.appId == that.appId
                        && this.appVersion.equals(that.appVersion)
                        && AppUtils5.equalsNullable(this.appBuild, that.appBuild)
                        && AppUtils5.equalsNullable(this.startedAt, that.startedAt)
                        && this.finishedAt.equals(that.finishedAt)
                        && AppUtils5.equalsNullable(this.results, that.results);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from runId and a fixed constant, then folds in each remaining field with factor
        // 31, covering the same seven fields that equals compares.
        int hash = (this.runId.hashCode() * 31 - 861391249) * 31;
        hash = StringHelper.combineIntHashes(this.appId, hash, 31);
        hash = ViewUtils2.combineHashString(hash, this.appVersion, 31);
        hash = ViewUtils2.combineHashString(hash, this.appBuild, 31);
        hash = ViewUtils2.combineHashString(hash, this.startedAt, 31);
        hash = ViewUtils2.combineHashString(hash, this.finishedAt, 31);
        return hash + this.results.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The platform part of the text is a fixed literal, not a field.
        builder.append("ReleaseCheckReport(").append("runId=")
               .append(this.runId).append(", ")
               .append("platform=android, ")
               .append("appId=").append(this.appId).append(", ")
               .append("appVersion=").append(this.appVersion).append(", ")
               .append("appBuild=").append(this.appBuild).append(", ")
               .append("startedAt=").append(this.startedAt).append(", ")
               .append("finishedAt=").append(this.finishedAt).append(", ")
               .append("results=").append(this.results).append(")");
        return builder.toString();
    }
}
