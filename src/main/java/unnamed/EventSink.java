package unnamed;

/**
 * Identifies the client of an API; compared by identity.
 */
public interface EventSink {
}
