/*
 * Adapts a send channel to an emit callback. Each emitted value is sent to the channel; the
 * suspension marker is passed through when send suspends, and Unit is returned otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

public final class FlowEmitter implements Continuation3 {
    public final SendChannel collector;

    public FlowEmitter(SendChannel collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object emittedValue, Continuation continuation) {
        Object collectResult = this.collector.send(emittedValue, continuation);
        return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : UnitValue.INSTANCE;
    }
}
