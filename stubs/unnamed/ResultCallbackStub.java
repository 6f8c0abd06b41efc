package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' callback binder of the flag-configuration service: the service answers
 * with a status code and message; code 0 completes the call's result, any other fails it.
 */
public final class ResultCallbackStub extends BinderStub {
    public final CallbackResult result;

    public ResultCallbackStub(CallbackResult result) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.result = result;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        int statusCode = data.readInt();
        String message = data.readString();
        if (statusCode == 0) {
            result.onSuccess(null);
        } else {
            result.reportError(new StatusException(new Status(statusCode, message, null, null)));
        }
        return true;
    }
}
