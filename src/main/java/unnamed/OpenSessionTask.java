/*
 * Holds a session's id, start time and metadata until a provider is delivered, then asks the
 * registry it supplies to defer opening the native session with them.
 */
package unnamed;

/**
 * Opens a native crash-report session once the native component is available.
 */
public final class OpenSessionTask implements PendingCallback {
    public final String sessionId;
    public final long startedAt;
    public final SessionMetadata metadata;

    public OpenSessionTask(String sessionId, long startedAt, SessionMetadata metadata) {
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.metadata = metadata;
    }

    /**
     * provider.get() is cast to DeferredSessionRegistry, so a provider of any other type fails
     * here with ClassCastException.
     */
    @Override
    public void onProvided(ValueProvider provider) {
        ((DeferredSessionRegistry) provider.get()).deferNativeOpenSession(sessionId, startedAt, metadata);
    }
}
