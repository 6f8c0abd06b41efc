package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value (Kotlin's Function1): the callbacks, mappers and checks the screens and
 * stores pass around.
 */
public interface ErrorSink extends Function1 {
    /** The same call for a caller that only hands a value on (a Consumer's name). */
    default void accept(Object value) {
        invoke(value);
    }

    /** The same call for a sink of log lines (the sync decision's trace). */
    default void log(String message) {
        invoke(message);
    }
}
