package unnamed;

/**
 * Told about the signed-in account's syncs: when its owner token is known (so its purchases can
 * be synced), and when a sync runs or fails.
 */
public interface AccountCallbacks {
    void onOwnerTokenReady(String ownerToken);

    /** The same step under the name the sync task calls. */
    default void handleAccount(String ownerToken) {
        onOwnerTokenReady(ownerToken);
    }

    /** A sync of the account started (true) or ended (false). */
    void setLoading(boolean loading);

    /** A sync of the account failed; the message may be null. */
    void onError(String message);

    /** A sync's progress, in percent (CoroutineStep's weighted score). */
    void emit(double percent);
}
