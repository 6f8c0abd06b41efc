package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Core's review failure: the status carries the review error code. */
public final class ReviewApiException extends Exception {
    public final Status status;

    public ReviewApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }

    public int getErrorCode() {
        return status.statusCode;
    }
}
