package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' API exception: a call that failed with a status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
