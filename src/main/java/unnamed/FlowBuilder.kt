package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Flow whose way of collecting is picked by [mode]:
 * 0 and 1 forward the collector to the flow in [source], 2 runs [source] as a block
 * on a safe collector, any other mode combines the flows held in [source].
 */
class FlowBuilder(val mode: Int, val source: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0, 1 -> (source as Flow<Any?>).collect(collector)
            // The library's flow builder checks that the block emits from its own context.
            2 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> {
                val flows = source as Array<Flow<Any?>>
                // Each emission is the array of the latest value of every flow, once all emitted.
                combine(flows.asIterable()) { it }.collect(collector)
            }
        }
    }
}
