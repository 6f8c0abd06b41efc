package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task that may suspend: run returns its result, or COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface SuspendingTask {
    Object run(Continuation continuation);
}
