package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Cleans up after maintenance operations. With an operation id it abandons that operation: its
 * persisted marker is cleared if it still names it, its import handoff is released with the stored
 * payload, and the state is recomputed. Without one (at start) it deletes the stored import
 * payloads that no persisted marker references any more.
 */
class OperationCleanupStep(
    private val application: DictionaryApplication,
    private val operationId: String?,
) : suspend (CoroutineScope) -> Unit {
    constructor(application: DictionaryApplication) : this(application, null)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = application.getStateStore()
        if (operationId == null) {
            val marker = runCatching { store.load() }.getOrElse { return }
            val payload = (marker?.operation as? ImportPayload)?.remoteInput?.payloadId
            application.getDatabase().cleanupStaging(if (payload != null) setOf(payload) else emptySet())
            return
        }
        store.clearOperation(operationId)
        val handoff = application.activeHandoff
        if (handoff != null && handoff.operationId == operationId) {
            application.getDatabase().discard(handoff.operation.remoteInput.payloadId)
            application.releaseImportLock(operationId, handoff.operation)
        }
        application.syncState.value = application.resolveState()
    }
}
