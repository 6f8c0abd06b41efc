package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends BinderProxy implements EnabledStateService {
    public ServiceProxy(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }

    /**
     * Sends transaction 7 with the token parcel and reads one int from the reply; any nonzero
     * value means enabled. The reply is recycled before returning.
     */
    public final boolean isEnabled() throws RemoteException {
        final Parcel dataRequest = obtainTokenParcel();
        final Parcel response = transactForReply(dataRequest, 7);
        boolean ok = (response.readInt() != 0);
        response.recycle();
        return ok;
    }

    /** A request parcel that starts with this interface's token. */
    public final Parcel newInterfaceParcel() {
        return obtainAndWriteInterfaceToken();
    }

    /** Sends the call and only checks the reply for an exception; both parcels are recycled. */
    public final void transactVoidReply(Parcel parcel, int code) {
        transactAndReadException(parcel, code);
    }
}
