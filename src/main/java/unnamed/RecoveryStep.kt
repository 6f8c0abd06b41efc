package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Resumes a persisted legacy recovery: the marker of operationId is replaced by the given recovery
 * under a new operation id, which then runs. When the marker no longer names operationId, the
 * handle is a rejected, finished one.
 */
class RecoveryStep(
    private val runner: MaintenanceManager,
    private val operationId: String,
    private val recovery: ResolveUnknownLegacyImport,
) : suspend (CoroutineScope) -> MaintenanceHandle {
    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        val replacement = runner.id.get() as String
        val replaced = runner.operationDao.replaceLegacyImport(operationId, replacement, recovery)
            ?: return runner.asFlow(MaintenanceSkipped)
        return runner.newSessionHandle(replaced.operationId, recovery, true)
    }
}
