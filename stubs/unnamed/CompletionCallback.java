package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for Play services' completion hook: a finished call leaves its connection's pending results. */
public final class CompletionCallback implements BasePendingResult.StatusListener {
    public final ResultTracker tracker;
    public final BasePendingResult pendingResult;

    public CompletionCallback(ResultTracker tracker, BasePendingResult pendingResult) {
        this.tracker = tracker;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onComplete(Status status) {
        tracker.pendingResults.remove(pendingResult);
    }
}
