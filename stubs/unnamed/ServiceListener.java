package unnamed;

/** Stand-in for Play services' service connection's listener. */
public interface ServiceListener {
    void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder);

    void onServiceDisconnected(android.content.ComponentName name);
}
