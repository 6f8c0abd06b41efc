package unnamed;

import java.util.Collections;
import java.util.Map;

/** What one release check found: its status, a message and the details behind it. */
public final class CheckResult {
    public final CheckStatus status;
    public final String message;
    public final Map details;

    public CheckResult(CheckStatus status, String message, Map details) {
        this.status = status;
        this.message = message;
        this.details = details;
    }

    /** A check that does not apply to this application, with the reason. */
    public CheckResult(String message) {
        this(CheckStatus.NOT_APPLICABLE, message, Collections.emptyMap());
    }
}
