package unnamed;

/** Stand-in for the transport's event: the payload to send and its priority. */
public final class EncodedPayload {
    public final Object payload;
    public final Priority priority;

    public EncodedPayload(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
