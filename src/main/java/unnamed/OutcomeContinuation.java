package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended call with what a platform OutcomeReceiver call answers: the result, or the
 * error thrown at the suspension point. Only the first answer counts.
 */
public final class OutcomeContinuation implements OutcomeReceiver {
    private final Continuation continuation;
    private final AtomicBoolean answered = new AtomicBoolean();

    public OutcomeContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        if (answered.compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (answered.compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
