package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The application's lifecycle steps, chosen by kind.
 * 0, at start: derives the maintenance state from what is persisted (it starts RUNNING), then
 * resumes an interrupted legacy recovery or submits an ownerless legacy sentinel.
 * 1, on each return to the foreground: runs a persisted progress import again whose payload is
 * still stored.
 * 2, when the app goes to the background: schedules the delayed background progress sync.
 */
class LifecycleStep(
    private val application: DictionaryApplication,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                application.syncState.value = application.resolveState()
                // A failed recovery leaves the state that needs an explicit local reset.
                runCatching { application.recoverLegacyProgress() }
            }
            1 -> if (application.syncState.value == MaintenanceState.NEEDS_IMPORT_PAYLOAD) {
                runCatching { application.resumeActiveImport() }
            }
            2 -> application.scheduleProgressSync()
        }
    }
}
