package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step that a ContinuationState resumes, with the state as its continuation.
 */
public interface ContinuationOwner {
    Object resume(boolean flag, Continuation continuation);
}
