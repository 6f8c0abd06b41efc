package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Turns one batch of the latest values of combined flows into emissions to [collector]. */
interface ResultTransformer {
    suspend fun transform(collector: FlowCollector<Any?>, values: Array<ItemHolder?>)
}
