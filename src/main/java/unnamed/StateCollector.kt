package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class StateCollector(
    context: CoroutineScope,
    val channel: StateChannel,
    val handler: ByteToHex,
) {
    val context: CoroutineScope = context
    val lock = Any()
    var current: Job? = null

    /**
     * Waits for the current task, then keeps waiting for as long as it has
     * been replaced by another one.
     */
    suspend fun drainPending() {
        var task = synchronized(lock) { current } ?: return
        task.join()
        while (true) {
            val latest: Job? = synchronized(lock) { current }
            // Stop when no task is set or the current one is the task just joined; otherwise join
            // its replacement.
            if (latest == null || latest === task) break
            task = synchronized(lock) { current } ?: break
            task.join()
        }
    }
}
