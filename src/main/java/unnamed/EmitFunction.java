/*
 * Exposes FlowCollector.emit as a three-argument function object through the shared EMIT instance,
 * which passes BaseEntity the number 3, Continuation3.class, the name emit and its JVM descriptor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunction extends BaseEntity implements Function3 {
    public static final EmitFunction EMIT = new EmitFunction(3, Continuation3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * An argument of the wrong type fails with a ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the receiver and the third must be a Continuation.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
