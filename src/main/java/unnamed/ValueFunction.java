package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value written as apply; Kotlin callers (a sequence's next-value step) call it
 * as invoke.
 */
public interface ValueFunction extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
