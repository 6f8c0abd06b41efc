package unnamed;

/** Stand-in for the transport's privacy context: the request context of an event. */
public final class EventWrapper extends EventBase {
    public final RequestContext value;

    public EventWrapper(RequestContext value) {
        this.value = value;
    }
}
