package unnamed;

/**
 * Where a state collector publishes the states it collects. The collector itself only keeps it.
 */
public interface StateChannel {
}
