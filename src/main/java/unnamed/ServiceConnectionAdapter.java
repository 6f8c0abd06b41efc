/*
 * Forwards both service connection callbacks, unchanged, to the listener given at construction,
 * and keeps no state of its own.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection, ServiceCallbacks {
    /**
     * Never reassigned, so one adapter always reports to the same listener.
     */
    public final ServiceListener delegate;

    public ServiceConnectionAdapter(ServiceListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.delegate.onServiceConnected(name, binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.delegate.onServiceDisconnected(name);
    }
}
