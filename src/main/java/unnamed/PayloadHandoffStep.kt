package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Hands a fresh server payload to the progress import persisted in marker: the payload is stored,
 * the marker is replaced under a new operation id with the new payload, the old payload file is
 * dropped and the import runs again. When the marker changed meanwhile the new payload is
 * discarded and the handle is a rejected, finished one.
 */
class PayloadHandoffStep(
    private val request: ImportPayload,
    private val application: DictionaryApplication,
    private val payload: String,
    private val remoteDate: String,
    private val dataVersion: Int,
    private val operationId: Ref.ObjectRef<String>,
    private val completed: Ref.BooleanRef,
    private val marker: CacheEntry,
) : suspend (CoroutineScope) -> MaintenanceHandle {
    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        val store = application.getDatabase()
        val runner = application.getOpRunner()
        val input = store.store(payload, DictionaryApplication.appId, request.vocabularyVersions, remoteDate, dataVersion)
        val newOperationId = runner.id.get() as String
        operationId.element = newOperationId
        val replaced = application.getStateStore().replaceProgressImport(
            request.recoveryId, marker.operationId, newOperationId, input,
        )
        if (replaced == null) {
            store.discard(input.payloadId)
            completed.element = true
            return DictionaryApplication.newSessionHandle()
        }
        store.release(input.payloadId)
        store.discard(request.remoteInput.payloadId)
        val handle = withContext(runner.ioDispatcher) {
            runner.newSessionHandle(newOperationId, replaced.operation, true)
        }
        completed.element = true
        return handle
    }
}
