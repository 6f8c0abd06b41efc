package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the coroutine waiting for a worker's future is cancelled: the worker is told to stop and its future is
 * cancelled.
 */
public final class CancelHandler implements Function1 {
    public final ListenableWorker worker;
    public final ListenableFuture future;

    public CancelHandler(ListenableWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final Object invoke(Object cause) {
        if (worker != null) {
            worker.stop();
        }
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
