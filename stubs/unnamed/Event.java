package unnamed;

/** Stand-in for the transport's event as it is scheduled: the transport it came from and its encoded bytes. */
public final class Event {
    public final String transportName;
    public final byte[] payload;

    public Event(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
