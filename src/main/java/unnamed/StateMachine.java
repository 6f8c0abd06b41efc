package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Advances a suspending state machine: advance returns its result, or COROUTINE_SUSPENDED and resumes continuation later.
 */
public interface StateMachine {
    Object advance(boolean restart, Object input, Continuation continuation);
}
