package unnamed;

import kotlin.Function;

/**
 * A deferred action whose invoke returns its result value.
 */
public interface ActionTask extends Function {
    Object invoke();

    /** The same run under the name some callers use. */
    default Object execute() {
        return invoke();
    }
}
