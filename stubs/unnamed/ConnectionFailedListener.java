package unnamed;

/** Stand-in for Play services' listener of failed connections. */
public interface ConnectionFailedListener {
    void onConnectionFailed(NavigationCallback result);
}
