/*
 * Binder proxy that sends a typed list to a remote callback: deliverItems writes it into a parcel
 * from the base proxy and sends it as a one-way transaction, so the call returns without waiting
 * for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ItemsCallbackProxy extends BinderProxy implements ItemsCallback {
    @Override
    public final void deliverItems(final List list) throws RemoteException {
        final Parcel obtainTokenParcel = ((BinderProxy) this).obtainTokenParcel();
        obtainTokenParcel.writeTypedList(list);
        ((BinderProxy) this).transactOneway(obtainTokenParcel);
    }

    public ItemsCallbackProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
