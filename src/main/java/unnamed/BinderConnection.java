package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxy implements RemoteHandle {

    /**
     * Adds no behavior of its own; binder handling lives in BinderProxy.
     */
    public BinderConnection(IBinder binder, String plugin, int cot) {
        super(binder, plugin, cot);
    }
}
