package unnamed;

/**
 * A listener that a ListenerCallback hands on; its events are declared by the types that
 * implement it.
 */
public interface Listener {
}
