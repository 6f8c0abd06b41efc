package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action whose invoke returns its result value.
 */
public interface ActionTask extends Function0<Object> {
    Object invoke();

    /** The same run under the name some callers use. */
    default Object execute() {
        return invoke();
    }
}
