package unnamed;

/** Stand-in for Play services' listener registration: the methods that register and unregister one listener. */
public final class ListenerRegistration {
    public final ListenerMethod register;
    public final ListenerMethod unregister;

    public ListenerRegistration(ListenerMethod register, ListenerMethod unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
