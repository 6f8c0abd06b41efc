package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for Play services' supervisor of bound service connections: the records by key, and the
 * handler that unbinds idle ones (message 0) and times out pending binds (message 1).
 */
public final class ConnectionSupervisor {
    public final Context appContext;
    public final HashMap<ConnectionKey, ConnectionRecord> connections = new HashMap<>();
    public final Handler handler;
    public final ConnectionTracker tracker = new ConnectionTracker();

    public ConnectionSupervisor(Context context, Looper looper) {
        this.appContext = context.getApplicationContext();
        this.handler = new Handler(looper, new SupervisorHandlerCallback(1, this));
    }
}
