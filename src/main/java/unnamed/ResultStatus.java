/*
 * Outcome states, each carrying a fixed numeric code.
 */
package unnamed;

public enum ResultStatus {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int code;

    ResultStatus(int code) {
        this.code = code;
    }
}
