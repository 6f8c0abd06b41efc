package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of AppUtils5.firstMatching (kind 2): keeps in [result] the first value that
 * [predicate] accepts, then stops the flow with a FlowAbortException that this collector owns.
 */
class ValueCollector(
    @JvmField val kind: Int,
    private val predicate: suspend (Any?) -> Boolean,
    private val result: ProgressState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.value = value
            throw FlowAbortException(this)
        }
    }
}
