package unnamed;

/**
 * One thread parked on a future, linked to the next waiter. A null thread marks a removed waiter.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
