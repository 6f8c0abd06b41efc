package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for one bound service connection: its clients, whether it is bound, and its state
 * (1 connected, 2 disconnected, 3 connecting).
 */
public final class ConnectionRecord implements ServiceConnection {
    public final ConnectionSupervisor supervisor;
    public final ConnectionKey key;
    public final Map<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;

    public ConnectionRecord(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            state = 1;
            for (ServiceConnection client : clients.values()) {
                client.onServiceConnected(name, service);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            componentName = name;
            state = 2;
            for (ServiceConnection client : clients.values()) {
                client.onServiceDisconnected(name);
            }
        }
    }
}
