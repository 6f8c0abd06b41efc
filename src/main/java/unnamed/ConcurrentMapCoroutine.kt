/*
 * Combines several flows by latest value: run launches one coroutine per source that tags each
 * emission with its source index and sends it into a shared channel, then drains that channel on
 * the calling coroutine, keeping the newest value per source. Once every source has emitted at
 * least once, each drained batch hands a copy of those values to collector together with
 * finalizer. A shared counter lets the last source to finish close the channel, which ends the
 * loop.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ConcurrentMapCoroutine(
    val sources: Array<out Evaluator>,
    val merger: MultiActionTask,
    val collector: ResultTransformer,
    val finalizer: FlowCollector<Any?>,
) {
    /**
     * Collects all sources concurrently and passes the latest value of each
     * to [collector] once every source has produced at least one value.
     */
    suspend fun run(scope: CoroutineScope) {
        val count = sources.size
        if (count == 0) return

        val results = arrayOfNulls<Any?>(count)
        // The marker tells "no value yet" apart from a genuine null emission, so
        // remainingUninitialized only drops on each source's first value.
        Arrays.fill(results, SentinelValues.uninitializedMarker)

        val channel = SharedHelpers.createChannel(count)
        val counter = AtomicInteger(count)

        for (index in 0 until count) {
            scope.launch {
                try {
                    sources[index].collect(object : FlowCollector<Any?> {
                        override suspend fun emit(value: Any?) {
                            channel.send(IndexedValue(index, value))
                        }
                    })
                } finally {
                    // Runs even when collection fails or is cancelled, so only the last source to
                    // stop closes the channel, after which receiveCatching yields nothing and the
                    // loop ends.
                    if (counter.decrementAndGet() == 0) channel.close()
                }
            }
        }

        val activeEpochArray = ByteArray(count)
        var currentEpoch: Byte = 0
        var remainingUninitialized = count

        while (true) {
            currentEpoch++
            var received: Any? = channel.receiveCatching().getOrNull()
            if (received is ChannelFailure) received = null
            var element = received as IndexedValue? ?: break
            while (true) {
                val index = element.index
                val oldValue = results[index]
                results[index] = element.value

                if (oldValue === SentinelValues.uninitializedMarker) {
                    remainingUninitialized--
                }

                // A batch keeps polling queued values without suspending until a source repeats:
                // with (0,a), (1,b), (0,c) queued, c replaces a, the batch stops, and collector is
                // called once instead of three times.
                if (activeEpochArray[index] == currentEpoch) break
                activeEpochArray[index] = currentEpoch

                // Fast poll without awaiting
                var polled: Any? = channel.tryReceive().getOrNull()
                if (polled is ChannelFailure) polled = null
                element = polled as IndexedValue? ?: break
            }

            if (remainingUninitialized == 0) {
                val zipped = arrayOfNulls<ItemHolder>((merger.target as Array<*>).size)
                System.arraycopy(results, 0, zipped, 0, results.size)
                collector.transform(finalizer, zipped)
            }
        }
    }
}
