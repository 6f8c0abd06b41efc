package unnamed;

/** Stand-in for the transport's reasons for dropping events. */
public enum EventDropReason {
    MAX_RETRIES_REACHED
}
