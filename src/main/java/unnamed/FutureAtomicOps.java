package unnamed;

/**
 * The atomic updates of a future's state: its value, its list of waiting threads and its list of listeners. Each
 * compareAndSet writes only when the field still holds the expected object.
 */
public abstract class FutureAtomicOps {

    public abstract boolean compareAndSetValue(FutureCell future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureCell future, WaiterNode expected, WaiterNode update);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureCell future, ListenerNode expected, ListenerNode update);
}
