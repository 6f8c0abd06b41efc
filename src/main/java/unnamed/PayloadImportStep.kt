package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Starts the persisted progress import again under the operation id of its marker. The marker is
 * already stored, so the runner does not write a new one.
 */
class PayloadImportStep(
    private val application: DictionaryApplication,
    private val request: ImportPayload,
    private val marker: CacheEntry,
) : suspend (CoroutineScope) -> MaintenanceHandle {
    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        val runner = application.getOpRunner()
        return withContext(runner.ioDispatcher) { runner.newSessionHandle(marker.operationId, request, true) }
    }
}
