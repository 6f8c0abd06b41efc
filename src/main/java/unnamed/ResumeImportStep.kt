package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Returns the handle of a progress import: the running one if the runner still owns it, the
 * finished one if the runner keeps its outcome, else a new run under the operation id of the
 * persisted marker or of the handoff. With neither, the handle is a rejected, finished one.
 */
class ResumeImportStep(
    private val application: DictionaryApplication,
    private val request: ImportPayload,
) : suspend (CoroutineScope) -> MaintenanceHandle {
    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        val runner = application.getOpRunner()
        val slot = runner.pendingOp
        if (slot != null && slot.repairToken == request) {
            return slot.state
        }
        val handoff = application.activeHandoff
        if (handoff != null && handoff.operation == request) {
            val finished = synchronized(runner.lock) { runner.resultsBySession[handoff.operationId] }
            if (finished != null) {
                return finished.handle
            }
        }
        val marker = application.getStateStore().load()
        val operationId = if (marker != null && marker.operation == request) marker.operationId else handoff?.takeIf { it.operation == request }?.operationId
        if (operationId == null) {
            return DictionaryApplication.newSessionHandle()
        }
        return withContext(runner.ioDispatcher) { runner.newSessionHandle(operationId, request, true) }
    }
}
