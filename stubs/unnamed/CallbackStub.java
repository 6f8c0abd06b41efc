package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' status callback binder: the service answers a call with a status
 * (call 1: code, then message), and the task completes with null on success or fails with the
 * status message otherwise.
 */
public final class CallbackStub extends BinderStub {
    public final int kind;
    public final CallbackResult completion;

    public CallbackStub(int kind, CallbackResult completion) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != kind) {
            return false;
        }
        Status status = new Status(data.readInt(), data.readString(), null, null);
        if (status.isSuccess()) {
            completion.onSuccess(null);
        } else {
            completion.reportError(new StatusException(status));
        }
        return true;
    }
}
