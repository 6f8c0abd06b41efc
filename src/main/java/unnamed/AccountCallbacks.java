package unnamed;

/** Told when the signed-in account's owner token is known, so its purchases can be synced. */
public interface AccountCallbacks {
    void onOwnerTokenReady(String ownerToken);
}
