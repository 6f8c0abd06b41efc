package unnamed;

import java.util.Map;

/**
 * The summary of a release check report: RED, AMBER or GREEN, the number of checks and how many
 * ended in each state.
 */
public final class ReportStatus {
    public final String overallState;
    public final Map<CheckStatus, Integer> counts;
    public final int total;

    public ReportStatus(String overallState, Map<CheckStatus, Integer> counts) {
        this.overallState = overallState;
        this.counts = counts;
        int sum = 0;
        for (Integer count : counts.values()) {
            sum += count;
        }
        this.total = sum;
    }
}
