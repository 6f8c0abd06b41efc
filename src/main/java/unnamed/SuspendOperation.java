package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An operation of two arguments that may suspend: invoke returns its result, or COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface SuspendOperation {
    Object invoke(Object first, Object second, Continuation continuation);
}
