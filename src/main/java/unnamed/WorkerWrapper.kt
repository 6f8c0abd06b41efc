package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs one piece of work in [workerContext] and then records how it ended in [workDatabase], in
 * one transaction.
 */
class WorkerWrapper(
    @JvmField val workerContext: CoroutineContext,
    @JvmField val workDatabase: RoomDatabase,
    private val work: suspend () -> Resolution,
    private val record: (Resolution) -> Boolean,
) {
    /** How a run ended: finished with a result, failed, or stopped and to be run again. */
    sealed class Resolution {
        class Finished(@JvmField val result: Any?) : Resolution()
        class Failed : Resolution()
        class ResetWorkerStatus(@JvmField val reason: Int) : Resolution()
    }

    /** Thrown when the work was stopped from outside, for [reason]. */
    class StoppedException(@JvmField val reason: Int) : CancellationException("Work stopped: $reason")

    suspend fun runWorker(): Any? = work()

    /** Records [outcome]; true when the work is done for good. */
    fun recordOutcome(outcome: Resolution): Boolean = record(outcome)
}
