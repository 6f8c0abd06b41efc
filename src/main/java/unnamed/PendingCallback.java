package unnamed;

/**
 * Waits for a deferred provider to be given.
 */
public interface PendingCallback {
    void onProvided(ValueProvider provider);
}
