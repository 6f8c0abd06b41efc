package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An action that collects a flow and may suspend: execute returns its result, or
 * COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface CollectingAction {
    Object execute(Object argument, Continuation continuation);
}
