package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.CallableReference;
import kotlinx.coroutines.DelayKt;

/**
 * Kotlin runtime calls made from the hand-written state machines: suspending delays with an
 * explicit continuation, null-safe equality and the receiver marker of unbound references.
 */
public final class KotlinSupport {
    /** Marks a property reference that is not bound to a receiver. */
    public static final Object KOTLIN_CLASS = CallableReference.NO_RECEIVER;

    private KotlinSupport() {
    }

    /** Suspends for the given time; returns COROUTINE_SUSPENDED while the delay runs. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
