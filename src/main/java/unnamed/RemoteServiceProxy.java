/*
 * A Binder proxy that wraps an IBinder and forwards prepared request parcels to it synchronously,
 * surfacing remote exceptions to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy implements RemoteInterface, IInterface {

    public final IBinder remote;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flag 0 makes the call block until the remote side replies. readException rethrows any
     * exception written into the reply. Both parcels are recycled in every case, so the caller
     * must not reuse the one it passed in. RemoteException escapes unchecked.
     */
    public final void transact(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
