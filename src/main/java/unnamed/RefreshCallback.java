package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Kind 1 runs after a loader's refresh: once the new snapshot is stored, the loader's cached one
 * is dropped so that the next get reads it.
 */
public final class RefreshCallback implements Runnable {
    public final int kind;
    public final CacheLoader loader;
    public final Future future;

    public RefreshCallback(int kind, CacheLoader loader, Future future) {
        this.kind = kind;
        this.loader = loader;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            if (this.future.get() != null) {
                this.loader.cached = null;
            }
        } catch (ExecutionException e) {
            Log.w("FlagStore", "Failed to refresh flags for " + this.loader.name, e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
