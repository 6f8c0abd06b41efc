/*
 * Five outcomes a check can report, from PASS to NOT_APPLICABLE.
 */
package unnamed;

public enum CheckStatus {
    PASS,
    FAIL,
    WARNING,
    BLOCKED,
    NOT_APPLICABLE
}
