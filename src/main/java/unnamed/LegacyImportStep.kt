package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Starts a progress import of the server payload (Base64 of the gzip JSON, its remote date and
 * data version) for the logged account. A legacy import sentinel's timestamp travels with the
 * import, so the import also settles that sentinel. The operation id is published through
 * operationId as soon as it exists and completed is set once the handle is returned, so that a
 * caller interrupted in between can abandon the operation.
 */
class LegacyImportStep(
    private val userId: String,
    private val sentinel: PendingImportRecord?,
    private val application: DictionaryApplication,
    private val payload: String,
    private val remoteDate: String,
    private val dataVersion: Int,
    private val operationId: Ref.ObjectRef<String>,
    private val completed: Ref.BooleanRef,
) : suspend (CoroutineScope) -> MaintenanceHandle {
    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        val store = application.getDatabase()
        val versions = VocabularySettings.selectedVersions()
        val input = store.store(payload, DictionaryApplication.appId, versions, remoteDate, dataVersion)
        try {
            val request = ImportPayload(
                UUID.randomUUID().toString(), userId, DictionaryApplication.appVersion, versions,
                sentinel?.timestamp, input,
            )
            val handle = application.getOpRunner().awaitMaintenance(request, false)
            operationId.element = handle.id
            completed.element = true
            return handle
        } finally {
            // Once the marker records the payload, the file no longer needs to stay pending.
            store.release(input.payloadId)
        }
    }
}
