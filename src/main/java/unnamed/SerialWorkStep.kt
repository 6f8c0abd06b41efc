package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One step of the SerialWorker. It first waits for the previous step, so steps run in launch
 * order. Kind 11, launched after the account changed, recomputes the maintenance state from what
 * is persisted, because ownership of imports and legacy sentinels depends on the current account.
 */
class SerialWorkStep(
    private val previous: Job?,
    private val worker: SerialWorker,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.join()
        val application = worker.application
        if (kind == 11) {
            application.syncState.value = application.resolveState()
        }
    }
}
