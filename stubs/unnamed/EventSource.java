package unnamed;

/**
 * Stand-in for Play Billing's log-event source: which broadcast an event came from, if any.
 */
public enum EventSource {
    BROADCAST_ACTION_UNSPECIFIED
}
