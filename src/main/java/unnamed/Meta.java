package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A step that may suspend: execute returns its result, or COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface Meta {
    Object execute(Continuation continuation);
}
