package unnamed;

/**
 * Why PRO access was taken away at start-up. NONE means nothing was taken away; every other
 * reason is told to the user once (requiresNotice). The last three are the cases where the
 * purchase could not be verified. AppUtils3.showStateMessage picks its message by ordinal, so the
 * order must stay.
 */
public enum DowngradeReason {
    NONE(false),
    CONFIRMED_FREE(true),
    LOCAL_EXPIRED_OFFLINE(true),
    REMOTE_VALIDATION_UNAVAILABLE(true),
    CANNOT_VERIFY_NOW(true);

    public final boolean requiresNotice;

    DowngradeReason(boolean requiresNotice) {
        this.requiresNotice = requiresNotice;
    }
}
