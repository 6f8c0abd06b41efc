/*
 * Source of one setting, read as a boolean, a double or a duration, or produced by a suspending
 * evaluate call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource {

    Boolean getBoolean();

    Double getDouble();

    Object evaluate(Continuation continuation);

    Duration getDefault();
}
