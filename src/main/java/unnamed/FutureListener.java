package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs once a future is done. Kind 4 watches a flag load: a failure is logged, since nobody else
 * waits on that future.
 */
public final class FutureListener implements Runnable {
    public final int kind;
    public final Future future;

    public FutureListener(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            future.get();
        } catch (ExecutionException e) {
            Log.w("FlagStore", "Flag load failed", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.CancellationException e) {
            Log.w("FlagStore", "Flag load cancelled");
        }
    }
}
