package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Runs the application's account-dependent refresh steps one after another. currentJob is the
 * last step launched; it is read and replaced under lock.
 */
class SerialWorker(@JvmField val application: DictionaryApplication) {
    @JvmField
    val lock = Any()

    @JvmField
    var currentJob: Job? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Suspends until the last step launched so far has finished. */
    suspend fun drain() {
        val last = synchronized(lock) { currentJob }
        last?.join()
    }
}
