package unnamed;

/** Stand-in for Play services' remote call: runs on the connected client and completes the given result. */
public interface RemoteAction {
    void accept(Object client, Object result);
}
