package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the outcome of a background call. Kind 0 belongs to a CacheLoader: the flag search it
 * started in the background (DispatchRunnable's default case); a failure is logged, and the loader
 * keeps using the snapshot it has.
 */
public final class ResultHandler implements FutureCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A result handed over directly: a Throwable is a failure, anything else a success. */
    public final void onResult(Object result) {
        if (result instanceof Throwable) {
            onFailure((Throwable) result);
        } else {
            onSuccess(result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("FlagStore", "Flag search done for " + name() + ": " + result);
    }

    @Override
    public final void onFailure(Throwable t) {
        Log.w("FlagStore", "Flag search failed for " + name(), t);
    }

    private String name() {
        return this.target instanceof CacheLoader ? ((CacheLoader) this.target).name : String.valueOf(this.target);
    }
}
