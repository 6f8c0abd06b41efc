package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Takes a value and a continuation and returns an untyped result.
 */
public interface Continuation3 {
    Object applyTo(Object param0, Continuation param1);
}
