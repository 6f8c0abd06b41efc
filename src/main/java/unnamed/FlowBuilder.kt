package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow whose way of collecting is picked by [mode]:
 * 0 and 1 forward a wrapped collector to [source], 2 runs [source] as a block
 * on a safe collector, any other mode combines the flows held in [source].
 */
class FlowBuilder(val mode: Int, val source: Any?) : mw0 {

    @Suppress("UNCHECKED_CAST")
    override suspend fun b(collector: nw0) {
        when (mode) {
            // Modes 0 and 1 differ only in the source type and flag given to bb0.
            0 -> (source as cn).b(bb0(collector, 0))
            1 -> (source as mw0).b(bb0(collector, 1))
            2 -> {
                val safeCollector = ko2(collector, coroutineContext)
                try {
                    (source as suspend (ko2) -> Unit)(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    safeCollector.p()
                }
            }
            else -> {
                val flows = source as Array<mw0>
                val combiner = ly(flows, da1(3, flows), uj3(3, null), collector, null)
                // Returns the lambda's result directly unless it signals suspension; then waits
                // for the combining coroutine to resume it.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = ow0(continuation, continuation.context)
                    lf1.u(coroutine, true, coroutine, combiner)
                }
            }
        }
    }
}
