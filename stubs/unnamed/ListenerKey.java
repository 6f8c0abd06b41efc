package unnamed;

/** Stand-in for Play services' listener key: identifies one registered listener by the listener and its type. */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerKey)) {
            return false;
        }
        ListenerKey other = (ListenerKey) o;
        return listener == other.listener && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
