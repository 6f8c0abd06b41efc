package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Hands the end of a coroutine's Deferred on to the DeferredCompleter of its future: the value,
 * a cancellation, or the failure. Kind 0 is the only one, toListenableFuture's.
 */
public final class CompletionListener implements Function1<Throwable, Unit> {
    public final int kind;
    public final DeferredCompleter completer;
    public final Deferred job;

    public CompletionListener(int kind, DeferredCompleter completer, Deferred job) {
        this.kind = kind;
        this.completer = completer;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.complete(job.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.future.cancel(false);
        } else {
            completer.completeExceptionally(cause);
        }
        return Unit.INSTANCE;
    }
}
