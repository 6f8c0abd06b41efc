package unnamed;

/**
 * A callback that is given each listener in turn and hands it on (ForwardingCallback passes it to
 * a ViewActionDispatcher).
 */
public abstract class ListenerCallback {
    public abstract void dispatch(Listener listener);
}
