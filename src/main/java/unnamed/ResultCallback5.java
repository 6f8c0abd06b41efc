/*
 * Base for a queued call that carries a status code. Subclasses run against a ClientConnection,
 * which may throw DeadObjectException, and report back through the status, error and completion
 * hooks.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback5 {
    public final int statusCode;

    public ResultCallback5(int i) {
        this.statusCode = i;
    }

    public abstract void execute(ClientConnection runner) throws DeadObjectException;

    public abstract void onStatus(Status status);

    public abstract void onError(Exception e);

    /**
     * The message joins the simple class name and the localized message, so a DeadObjectException
     * with no message gives DeadObjectException: null.
     */
    public static Status toStatus(RemoteException e) {
        return new Status(19, new StringBuilder(e.getClass().getSimpleName()).append(": ").append(e.getLocalizedMessage()).toString(), null, null);
    }

    public abstract void onComplete(ResultTracker result, boolean z);
}
