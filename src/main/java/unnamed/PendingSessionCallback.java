package unnamed;

/** Told when the key of a pending purchase session is known, so it can be synced. */
public interface PendingSessionCallback {
    void onPendingKeyReady(String token);
}
