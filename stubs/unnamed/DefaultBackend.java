package unnamed;

/** Stand-in for a transport backend that prepares events before they are stored for it. */
public interface DefaultBackend extends TransportBackend {
    Event decorate(Event event);
}
