/*
 * Adapts a GoogleSignInPendingResult to the ResultCallback5 callbacks, so each outcome of a client
 * call ends up in that holder. execute runs the holder's call against the connection's client and
 * turns remote failures into a failed Status. onStatus and onError report failures directly.
 * onComplete records the holder in the tracker's pendingResults map and attaches a
 * CompletionCallback.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallRunner extends ResultCallback5 {
    public final GoogleSignInPendingResult resultHolder;

    public ApiCallRunner(GoogleSignInPendingResult googleSignInPendingResult) {
        super(1);
        this.resultHolder = googleSignInPendingResult;
    }

    @Override
    public final void onStatus(Status status) {
        // An IllegalStateException from setFailedResult is only logged as a warning, so this
        // callback never throws it to its caller.
        try {
            this.resultHolder.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onError(Exception runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        int length = simpleName.length();
        // Capacity is the message length plus the class-name length plus 2 for ": ".
        // String.valueOf turns a null message into "null", so an IOException with message "x"
        // gives the text "IOException: x" under status code 10.
        StringBuilder sb = new StringBuilder(String.valueOf(localizedMessage).length() + length + 2);
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        String sb2 = sb.toString();
        Status status = new Status(10, sb2, null, null);
        try {
            this.resultHolder.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onComplete(ResultTracker loadedResource, boolean z) {
        // The flag is stored for this holder before the CompletionCallback is attached.
        Boolean valueOf = Boolean.valueOf(z);
        ((Map) loadedResource.pendingResults).put(this.resultHolder, valueOf);
        this.resultHolder.a(new CompletionCallback(loadedResource, this.resultHolder));
    }

    @Override
    public final void execute(ClientConnection clientRequest) throws DeadObjectException {
        try {
            GoogleSignInPendingResult googleSignInPendingResult = this.resultHolder;
            GmsApiClient remoteClient = clientRequest.client;
            // The DeadObjectException catch must come before RemoteException because it is a
            // subclass. It reports status 8 and rethrows so the caller sees the dead connection,
            // while other RemoteExceptions are only reported.
            try {
                googleSignInPendingResult.execute(remoteClient);
            } catch (DeadObjectException e) {
                googleSignInPendingResult.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                googleSignInPendingResult.setFailedResult(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            // Any RuntimeException from the call, including one raised by setFailedResult in the
            // catches above, is reported through onError as status 10.
            onError(e3);
        }
    }
}
