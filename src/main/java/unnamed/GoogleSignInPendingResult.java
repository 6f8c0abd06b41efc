/*
 * A pending sign-in result whose mode picks the remote call that execute makes. Both modes cast
 * the client to SignInApiClient, build a SignInCallback tagged with the same mode, and write the
 * interface token, that callback's binder and the client's GoogleSignInOptions into a Parcel
 * before transacting it, with code 102 for mode 0 and 103 for any other mode. setFailedResult
 * accepts only non-success statuses and sets the Status itself as the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class GoogleSignInPendingResult extends BasePendingResult {
    public final int mode;

    public GoogleSignInPendingResult(PendingResultDispatcher dispatcher, int mode) {
        super(dispatcher);
        this.mode = mode;
        // Also requires GoogleSignInApis.signInApi to be set when any instance is built.
        Checks.checkNotNull("GoogleApiClient must not be null", dispatcher);
        Checks.checkNotNull("Api must not be null", GoogleSignInApis.signInApi);
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        int i = this.mode;
        // Every mode returns the given Status itself as the failed result.
        return status;
    }

    public final void execute(GmsApiClient apiClient) throws RemoteException {
        switch (mode) {
            case 0: {
                SignInApiClient googleSignInClient = (SignInApiClient) apiClient;
                BinderProxy service = (SignInServiceProxy) googleSignInClient.getService();
                SignInCallback callback = new SignInCallback(this, 0);
                GoogleSignInOptions options = googleSignInClient.options;
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                // The parcel holds the interface token, then the callback binder, then the
                // options, in that order.
                parcel.writeStrongBinder(callback);
                ParcelHelper.writeParcelable(parcel, options);
                service.transactAndReadException(parcel, 102);
                return;
            }
            default: {
                SignInApiClient googleSignInClient2 = (SignInApiClient) apiClient;
                BinderProxy service2 = (SignInServiceProxy) googleSignInClient2.getService();
                SignInCallback callback2 = new SignInCallback(this, 1);
                GoogleSignInOptions options2 = googleSignInClient2.options;
                Parcel parcel2 = service2.obtainAndWriteInterfaceToken();
                parcel2.writeStrongBinder(callback2);
                ParcelHelper.writeParcelable(parcel2, options2);
                service2.transactAndReadException(parcel2, 103);
                return;
            }
        }
    }

    public final void setFailedResult(Status status) {
        // A success status throws from checkArgument before setResult is reached, so no result is
        // set.
        Checks.checkArgument("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
