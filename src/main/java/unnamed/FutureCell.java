package unnamed;

/**
 * The state of a future that the atomic helpers update: its value, the threads waiting for it and
 * the listeners to run when it completes. The fields are volatile so field updaters can swap them.
 */
public class FutureCell {
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;
}
