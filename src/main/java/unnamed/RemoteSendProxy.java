/*
 * Binder proxy with one operation: send passes the parcel from obtainTokenParcel to
 * transactOneway, using the binder, descriptor and code given to BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteSendProxy extends BinderProxy implements RemoteInterface {

    public RemoteSendProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final void send() throws RemoteException {
        transactOneway(obtainTokenParcel());
    }
}
