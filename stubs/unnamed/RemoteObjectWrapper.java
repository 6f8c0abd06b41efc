package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' object wrapper stub: the local side of a RemoteHandle. */
public abstract class RemoteObjectWrapper extends Binder implements RemoteHandle {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local wrapper behind binder, or a proxy to the remote one. */
    public static RemoteHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteHandle ? (RemoteHandle) local : new BinderConnection(binder, DESCRIPTOR, 0);
    }
}
