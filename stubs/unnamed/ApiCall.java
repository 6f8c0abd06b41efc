package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' feature-aware API call: a ResultCallback5 whose steps its subclasses
 * write under their own names (runTask, failWithStatus, ...), with the features it needs.
 */
public abstract class ApiCall extends ResultCallback5 {
    public ApiCall(int kind) {
        super(kind);
    }

    /** A builder of task calls. */
    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception e);

    public abstract void onResultAvailable(ResultTracker tracker, boolean flag);

    public abstract void runTask(ClientConnection connection) throws DeadObjectException;

    public abstract RequestOption[] getRequestedFeatures(ClientConnection connection);

    public abstract boolean shouldAutoResolve(ClientConnection connection);

    public abstract int getFeatureIndex(ClientConnection connection);

    @Override
    public final void execute(ClientConnection connection) throws DeadObjectException {
        runTask(connection);
    }

    @Override
    public final void onStatus(Status status) {
        failWithStatus(status);
    }

    @Override
    public final void onError(Exception e) {
        failWithException(e);
    }

    @Override
    public final void onComplete(ResultTracker tracker, boolean flag) {
        onResultAvailable(tracker, flag);
    }
}
