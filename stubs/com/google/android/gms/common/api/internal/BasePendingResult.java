package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import unnamed.PendingResultState;
import unnamed.StatusResult;

/**
 * Stand-in for Play services' BasePendingResult: a call's result, set once; status listeners (added with a) hear
 * its status when it is set, or at once when it already is.
 */
public abstract class BasePendingResult {
    public static final PendingResultState j = new PendingResultState();

    /** The API client the call runs on (PendingResultDispatcher). */
    public final Object client;
    public boolean ignoreLooperCheck;
    private final List<StatusListener> listeners = new ArrayList<>();
    private StatusResult result;

    public BasePendingResult(Object client) {
        this.client = client;
    }

    public abstract StatusResult createFailedResult(Status status);

    private synchronized boolean isReady() {
        return result != null;
    }

    public final void setResult(StatusResult result) {
        if (!trySet(result)) {
            throw new IllegalStateException("Results have already been set");
        }
    }

    // Sets the result unless one is set, then tells the listeners.
    private boolean trySet(StatusResult result) {
        List<StatusListener> toCall;
        synchronized (this) {
            if (this.result != null) {
                return false;
            }
            this.result = result;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toCall) {
            listener.onComplete(result.getStatus());
        }
        return true;
    }

    /** Adds a listener for the result's status. */
    public final void a(StatusListener listener) {
        Status status = null;
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
            } else {
                status = result.getStatus();
            }
        }
        if (status != null) {
            listener.onComplete(status);
        }
    }

    /** Fails the call with status unless its result is already set. */
    public final void c(Status status) {
        if (!isReady()) {
            trySet(createFailedResult(status));
        }
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
