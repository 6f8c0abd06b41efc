/*
 * Binder client proxy with two calls that share one request layout: callback interface, query
 * string, position int and tokens interface, written in that order. lookupWord sends transaction
 * code 2 and lookupCharacter code 3. Each reads back one strong binder, wraps it through
 * RemoteObjectWrapper.asInterface and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class WordLookupProxy extends BinderProxy {
    public final RemoteHandle lookupWord(RemoteObjectWrapper callback, String query, int position, RemoteObjectWrapper tokens) throws RemoteException {
        Parcel data = this.obtainTokenParcel();
        ParcelHelper.writeStrongInterface(data, callback);
        data.writeString(query);
        data.writeInt(position);
        ParcelHelper.writeStrongInterface(data, tokens);
        // The write order above must match the order the remote side reads, or the call's
        // arguments are misparsed.
        Parcel reply = this.transactForReply(data, 2);
        RemoteHandle result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteHandle lookupCharacter(RemoteObjectWrapper callback, String query, int position, RemoteObjectWrapper tokens) throws RemoteException {
        Parcel data = this.obtainTokenParcel();
        ParcelHelper.writeStrongInterface(data, callback);
        data.writeString(query);
        data.writeInt(position);
        ParcelHelper.writeStrongInterface(data, tokens);
        Parcel reply = this.transactForReply(data, 3);
        RemoteHandle result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public WordLookupProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
