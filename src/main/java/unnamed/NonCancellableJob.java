/*
 * A Job that is always active and ignores cancellation: cancel does nothing, it never completes,
 * it reports no parent or children, and registration calls return the no-op handle. The single
 * instance uses Job.Key, so adding it to a coroutine context replaces any existing Job there. Join
 * and cancellation-exception queries throw instead of waiting or answering.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    public static final NonCancellableJob INSTANCE;

    @Override
    public final DisposableHandle invokeOnCompletion(final Function1 handler) {
        // Handlers are never stored or run, since completion never happens; disposing the returned
        // handle has no effect.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(final boolean b, final boolean b2, final Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Requests are ignored, so isActive stays true and isCancelled stays false.
     */
    @Override
    public final void cancel(final CancellationException ex) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final Sequence getChildren() {
        return SequencesKt.emptySequence();
    }

    /**
     * Joining would wait forever, since this job never completes.
     */
    @Override
    public final Object join(final Continuation completion) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false because the job is already active and there is nothing to start.
        return false;
    }

    @Override
    public final ChildHandle attachChild(final ChildJob child) {
        // Children are not recorded, which is why getChildren always returns an empty sequence.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final CancellationException getCancellationException() {
        // There is no cancellation cause to report, because this job is never cancelled.
        throw new IllegalStateException("This job is always active");
    }

    public NonCancellableJob(final CoroutineContext.Key key) {
        super(key);
    }

    static {
        INSTANCE = new NonCancellableJob(Job.Key);
    }
}
