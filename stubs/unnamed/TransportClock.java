package unnamed;

/** Stand-in for the transport's clocks: the time in milliseconds, on the wall or since boot. */
public interface TransportClock {
    long getTime();
}
