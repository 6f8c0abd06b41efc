package unnamed;

/** Stand-in for the transport's dropped-events record: how many events were dropped and why. */
public final class ClientEvent {
    public final long eventsDroppedCount;
    public final EventDropReason reason;

    public ClientEvent(long eventsDroppedCount, EventDropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
