package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the callback the sign-in service answers a sign-out (mode 0, call 102) or an access
 * revocation (mode 1, call 103) on: the status it sends (code, then message) becomes the result.
 */
public final class SignInCallback extends BinderStub {
    public final GoogleSignInPendingResult pendingResult;
    public final int mode;

    public SignInCallback(GoogleSignInPendingResult pendingResult, int mode) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.pendingResult = pendingResult;
        this.mode = mode;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != (mode == 0 ? 102 : 103)) {
            return false;
        }
        Status status = new Status(data.readInt(), data.readString(), null, null);
        pendingResult.setResult(status);
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
