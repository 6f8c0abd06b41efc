package unnamed

import kotlinx.coroutines.Job

/**
 * Completion handlers chosen by kind. Kind 10 forgets a finished SerialWorker step, unless a newer
 * step has replaced it as currentJob meanwhile.
 */
class WorkCompletionHandler(
    private val kind: Int,
    private val worker: SerialWorker,
    private val job: Job,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind != 10) {
            return
        }
        synchronized(worker.lock) {
            if (worker.currentJob === job) {
                worker.currentJob = null
            }
        }
    }
}
