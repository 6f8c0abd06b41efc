package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value (Kotlin's Function1): the callbacks, mappers and checks the screens and
 * stores pass around.
 */
public interface ErrorSink extends Function1<Object, Object> {
    /** The same call for a caller that only hands a value on (a Consumer's name). */
    default void accept(Object value) {
        invoke(value);
    }
}
