package unnamed;

import java.util.Map;

/**
 * The result of one release check: which check, its state, a message, how long it ran and the
 * values it looked at.
 */
public final class CheckEntry {
    public final String checkId;
    public final String title;
    public final String category;
    public final CheckStatus state;
    /** The same state, under the name the report counts by. */
    public final CheckStatus result;
    public final String message;
    public final long durationMs;
    public final Map<String, ?> evidence;

    public CheckEntry(String checkId, String title, String category, CheckStatus state, String message, long durationMs,
                      Map<String, ?> evidence) {
        this.checkId = checkId;
        this.title = title;
        this.category = category;
        this.state = state;
        this.result = state;
        this.message = message;
        this.durationMs = durationMs;
        this.evidence = evidence;
    }
}
