package unnamed;

/** What a progress reset does after the tables are reset: nothing, or commit a pending account switch. */
public enum ResetCompletionPolicy {
    NONE,
    COMMIT_PENDING_ACCOUNT_SWITCH
}
