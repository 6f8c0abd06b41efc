/*
 * Client-side Binder proxy: transact sends a request parcel under the given code as a synchronous
 * call, rethrows any exception the remote side wrote, and hands back the reply parcel, which the
 * caller must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy5 implements RemoteService, IInterface {
	public final IBinder remote;

	public RemoteServiceProxy5(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override // android.os.IInterface
	public final IBinder asBinder() {
		return this.remote;
	}

	public final Parcel transact(Parcel parcel, int i) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			try {
				this.remote.transact(i, parcel, obtain, 0);
				obtain.readException();
				return obtain;
			} catch (RuntimeException e) {
				obtain.recycle();
				throw e;
			}
		} finally {
			parcel.recycle();
		}
	}
}
