package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** Stand-in for Play services' connection tracker: unbinds a service connection. */
public final class ConnectionTracker {
    public final void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Already unbound.
        }
    }
}
