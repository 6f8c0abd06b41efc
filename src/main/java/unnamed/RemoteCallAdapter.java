package unnamed;

/**
 * The body of a flag-service call: kind 6 is a search with its request.
 */
public final class RemoteCallAdapter {
    public final int kind;
    public final Object request;

    public RemoteCallAdapter(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }
}
