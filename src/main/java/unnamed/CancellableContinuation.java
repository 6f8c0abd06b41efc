package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A continuation that can be cancelled while suspended: the coroutines library's own, built from
 * the resume mode and the intercepted continuation, with a one-argument resume.
 */
public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /**
     * Resumes with a successful value.
     */
    public final void resume(Object value) {
        resumeWith(value);
    }
}
