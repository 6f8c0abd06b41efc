package unnamed;

/**
 * What the stale-export recovery of a sync decision found: whether it reset the state to IDLE, and
 * whether progress was left waiting to be uploaded since that export began.
 */
public final class RecoveryResult {
    public final boolean cleared;
    public final boolean pendingProgress;

    public RecoveryResult(boolean cleared, boolean pendingProgress) {
        this.cleared = cleared;
        this.pendingProgress = pendingProgress;
    }
}
