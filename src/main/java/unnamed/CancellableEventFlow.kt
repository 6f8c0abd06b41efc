package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that checks for cancellation before each value by itself; AppUtils.cancellable leaves it as it is. */
interface CancellableEventFlow : Flow<Any?>

/** Makes [flow] cancellable: each value is emitted only while the collecting coroutine is active. */
class CancellableEventFlowWrapper(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value ->
            currentCoroutineContext().ensureActive()
            collector.emit(value)
        }
    }
}
