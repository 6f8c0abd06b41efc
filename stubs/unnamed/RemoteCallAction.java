package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;

/**
 * Stand-in for a Play services remote call that sends one string to the connected service under
 * call code kind and completes its task when the service has taken it.
 */
public final class RemoteCallAction implements RemoteAction {
    public final int kind;
    public final String argument;

    public RemoteCallAction(int kind, String argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void accept(Object client, Object result) {
        CallbackResult completion = (CallbackResult) result;
        try {
            BinderProxy service = (BinderProxy) ((ServiceClient) client).getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            parcel.writeString(argument);
            service.transactAndReadException(parcel, kind);
            completion.reportResult(null);
        } catch (DeadObjectException e) {
            completion.reportError(e);
        }
    }
}
