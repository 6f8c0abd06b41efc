/*
 * Wraps a remote IBinder and its interface descriptor so subclasses can build and send binder
 * calls. A token helper obtains a Parcel and writes the descriptor as its interface token, then a
 * transact helper sends that parcel with a call code. Every transact helper recycles the request
 * parcel it is given, so callers must not touch it afterwards. Two-way helpers read any remote
 * exception from the reply, and the ones that return the reply hand it to the caller to read and
 * recycle. One-way helpers pass flag 1 (FLAG_ONEWAY) and no reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    /**
     * Read only by the switch in obtainTokenParcel.
     */
    public final int type;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str, int type) {
        this.type = type;
        this.remote = iBinder;
        this.descriptor = str;
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Synchronous call whose reply is discarded. readException rethrows any exception the remote
     * side wrote, and the finally block recycles both parcels whether or not the call failed.
     */
    public void transactAndReadException(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // RemoteException is checked, so sneakyThrow lets it escape a method with no throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends code 1 one-way. The binder returns without waiting for the remote side, so there is no
     * reply to read.
     */
    public void transactOneway(Parcel parcel) {
        try {
            try {
                this.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public Parcel obtainAndWriteToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * On success the reply is returned unrecycled for the caller. On a RuntimeException, such as
     * the one readException raises for a remote error, the reply is recycled before rethrowing. A
     * RemoteException from transact propagates through the declared throws.
     */
    public Parcel transactAndReadExceptionReturnParcel(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    /**
     * Sends code 2 one-way and declares RemoteException instead of rethrowing it unchecked.
     */
    public void transactOnewayCodeTwo(Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    /**
     * Handles the reply the same way as transactForReply, but any checked exception is rethrown
     * through sneakyThrow.
     */
    public Parcel transactForReplyUnchecked(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Parcel obtainTokenParcel() {
        switch (this.type) {
            case 2: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
            default: {
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            }
        }
    }

    public void transactAndCheck(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged at runtime. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
