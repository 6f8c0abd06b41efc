package unnamed;

/** Why a refresh is not run: a recent failure holds it back, or the last entitlement read is still fresh. */
public enum CacheDecision {
    FAILURE_BACKOFF,
    SUCCESS_FRESHNESS
}
