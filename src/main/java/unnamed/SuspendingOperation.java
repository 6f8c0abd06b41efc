package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An operation that may suspend: run returns its result, or COROUTINE_SUSPENDED and resumes
 * continuation later.
 */
public interface SuspendingOperation {
    Object run(Object argument, Continuation continuation);
}
