package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Passes each value on to [collector] and keeps in [error] what the collector throws, so that
 * AppUtils.catchFlowErrors can tell a downstream failure from one of the flow itself.
 */
class DownstreamErrorCollector(
    private val collector: FlowCollector<Any?>,
    private val error: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            error.element = e
            throw e
        }
    }
}
