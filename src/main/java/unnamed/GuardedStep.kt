package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a maintenance submission step and settles its handle.
 *
 * With an application and a step, the step's handle (or the fallback's, when the stored payload
 * cannot be recovered) is passed to handleMaintenance, which keeps or drops the payload and
 * rebuilds the handoff for a rejected handle.
 *
 * With a runner and a legacy recovery request, the unreadable marker is replaced by that recovery
 * under a new operation id, which then runs; when the marker is no longer unreadable the handle is
 * a rejected, finished one.
 */
class GuardedStep private constructor(
    private val application: DictionaryApplication?,
    private val step: (suspend CoroutineScope.() -> MaintenanceHandle)?,
    private val fallback: StepFallback?,
    private val request: ImportPayload?,
    private val runner: MaintenanceManager?,
    private val recovery: ResolveUnknownLegacyImport?,
) : suspend (CoroutineScope) -> MaintenanceHandle {

    constructor(
        application: DictionaryApplication,
        step: suspend CoroutineScope.() -> MaintenanceHandle,
        fallback: StepFallback,
        request: ImportPayload,
    ) : this(application, step, fallback, request, null, null)

    constructor(runner: MaintenanceManager, recovery: ResolveUnknownLegacyImport) :
        this(null, null, null, null, runner, recovery)

    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle {
        if (runner != null && recovery != null) {
            val operationId = runner.id.get() as String
            val replaced = runner.operationDao.replaceUnreadableImport(operationId, recovery)
                ?: return runner.asFlow(MaintenanceSkipped)
            return runner.newSessionHandle(replaced.operationId, recovery, true)
        }
        val handle = try {
            step!!.invoke(scope)
        } catch (e: ProgressRecoveryException) {
            fallback!!.invoke()
        }
        application!!.handleMaintenance(handle, request!!)
        return handle
    }
}
