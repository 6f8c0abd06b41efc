package unnamed;

/** Stand-in for Play services' listener holder: the listener's key, cleared once it is unregistered. */
public final class ListenerHolder {
    public volatile ListenerKey key;

    public ListenerHolder(ListenerKey key) {
        this.key = key;
    }
}
