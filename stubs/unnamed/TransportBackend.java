package unnamed;

/** Stand-in for a transport backend: where a named backend's events would be sent. */
public interface TransportBackend {
}
