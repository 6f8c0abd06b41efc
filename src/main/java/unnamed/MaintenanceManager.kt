/*
 * Runs a database maintenance operation as a coroutine and tracks which session owns it, so only
 * the owning run can report a terminal result. newSessionHandle registers the owner in pendingOp
 * and then starts a lazy job that calls runMaintenance. That job either skips the work, or saves a
 * recovery marker, does the work and clears the marker, and then ends in finishMaintenance.
 * finishMaintenance releases ownership under the mutex, caches the result by session and token,
 * and then notifies the application. On cancellation, isReady drops ownership and records the
 * token as failed.
 */
package unnamed

import android.content.Context
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap

class MaintenanceManager(
    ctx: Context,
    val operationDao: DatabaseRecoveryStore,
    val application: DictionaryApplication,
    val sessionState: MaintenanceWorker,
) {
    val id = Provider3(0x19)
    /**
     * Keeps the application context rather than ctx itself; a null applicationContext makes
     * construction throw IllegalArgumentException.
     */
    val context: Context = requireNotNull(ctx.applicationContext) { "Database maintenance requires an application context" }
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * SupervisorJob keeps one failed maintenance job from cancelling the scope or other jobs
     * started in it.
     */
    val observerScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Serialises the terminal and cancellation paths that clear pendingOp; the two maps below are
     * guarded by lock instead.
     */
    val mut = Mutex()
    val lock = Any()
    /**
     * Terminal results of finished runs keyed by session id, with sessionByToken mapping back from
     * the token; both are emptied whenever a new session handle is made.
     */
    val resultsBySession = LinkedHashMap<String, CacheValue>()
    val sessionByToken = LinkedHashMap<DatabaseMaintenanceOperation, String>()

    // Operation that currently owns the maintenance run
    var pendingOp: CacheSlot? = null
    /**
     * Token of the run that last failed or was cancelled; any other terminal result, or a newly
     * registered session, resets it to null.
     */
    var lastFailedKey: DatabaseMaintenanceOperation? = null

    companion object {
        @Volatile var instance: MaintenanceManager? = null
        val INSTANCE_LOCK: Any = Any()
    }

    suspend fun runMaintenance(sessionId: String, repairToken: DatabaseMaintenanceOperation, autoInit: Boolean): ProgressState {
        val maintenanceRequired = AppDataAccess.isMaintenanceRequired(context)
        // The in-progress flag is raised only when work is needed, and it is lowered only after
        // the marker is cleared, so a failed run leaves it set.
        if (maintenanceRequired) {
            application.maintenanceInProgress = true
        }
        if (!maintenanceRequired) {
            val result = MaintenanceSkipped
            // NonCancellable lets ownership be released even if the caller's job has been
            // cancelled.
            val owned = withContext(NonCancellable) {
                finishMaintenance(sessionId, repairToken, MaintenanceSkipped)
            }
            return if (owned) result else MaintenanceFailed(IllegalStateException("Database maintenance terminal ownership was lost"))
        }
        // Set once the recovery store confirmed this run as the owner
        var recovered = false
        val result: ProgressState = try {
            try {
                // Only a run without autoInit saves a recovery marker pairing the session id and
                // token before the work starts.
                if (!autoInit) {
                    operationDao.save(CacheEntry(sessionId, repairToken))
                }
                sessionState.perform(context, sessionId, repairToken)
                // A false result here turns a completed run into a failure, and the in-progress
                // flag stays raised.
                if (!operationDao.clearOperation(sessionId)) {
                    MaintenanceFailed(IllegalStateException("Database maintenance recovery ownership was lost"))
                } else {
                    recovered = true
                    ResetProgressState
                }
            } catch (e: CancellationException) {
                // Cancellation drops ownership without caching a result, and rethrowing makes the
                // job end cancelled instead of returning a ProgressState.
                withContext(NonCancellable) {
                    isReady(sessionId, repairToken)
                }
                throw e
            } catch (e: Exception) {
                MaintenanceFailed(e)
            }
        } finally {
            withContext(NonCancellable) {
                if (recovered) {
                    application.maintenanceInProgress = false
                }
            }
        }
        // Even a successful result becomes a failure if this session no longer owns the run.
        val owned = withContext(NonCancellable) {
            finishMaintenance(sessionId, repairToken, result)
        }
        return if (!owned) MaintenanceFailed(IllegalStateException("Database maintenance terminal ownership was lost")) else result
    }

    suspend fun finishMaintenance(sessionId: String, repairToken: DatabaseMaintenanceOperation, config: ProgressState): Boolean {
        mut.withLock {
            // Example: pendingOp holds session "a" with token T, so a call for "a" and T releases
            // it; a second call finds pendingOp null and returns false without clearing the marker
            // or notifying the application.
            if (!releaseOwnership(sessionId, repairToken, config)) {
                return false
            }
            withContext(NonCancellable) {
                // A failed operation keeps its marker, so the next start can retry or recover it.
                if (config !is MaintenanceFailed) {
                    operationDao.clearOperation(sessionId)
                }
            }
        }
        // The application settles what the operation leaves: an import's handoff, payload and state.
        withContext(NonCancellable) { application.onMaintenanceFinished(sessionId, repairToken, config) }
        return true
    }

    fun releaseOwnership(sessionId: String, repairToken: DatabaseMaintenanceOperation, config: ProgressState): Boolean {
        val slot = pendingOp
        // The session id and the token must both match the registered owner.
        if (slot != null && slot.state.id == sessionId && slot.repairToken == repairToken) {
            pendingOp = null
            lastFailedKey = if (config is MaintenanceFailed) repairToken else null
            // MaintenanceSkipped clears ownership but is never cached per session or token.
            if (config != MaintenanceSkipped) {
                // Both writes happen under one lock so the two maps stay consistent with each
                // other.
                synchronized(lock) {
                    resultsBySession[sessionId] = CacheValue(repairToken, slot.state, config)
                    sessionByToken[repairToken] = sessionId
                }
            }
            return true
        }
        return false
    }

    suspend fun isReady(sessionId: String, repairToken: DatabaseMaintenanceOperation) {
        mut.withLock {
            val p = pendingOp
            // Unlike releaseOwnership, only the session id is compared here, and the given token
            // is recorded as failed.
            if (p?.state?.id == sessionId) {
                pendingOp = null
                lastFailedKey = repairToken
            }
        }
    }

    fun newSessionHandle(sessionId: String, repairToken: DatabaseMaintenanceOperation, autoInit: Boolean): MaintenanceHandle {
        // A lazy start keeps runMaintenance from running before pendingOp is set below; otherwise
        // finishMaintenance could find no owner and report that ownership was lost.
        val operationScope = observerScope.async(start = CoroutineStart.LAZY) {
            runMaintenance(sessionId, repairToken, autoInit)
        }
        val state = MaintenanceHandle(sessionId, operationScope, true)
        synchronized(lock) {
            resultsBySession.clear()
            sessionByToken.clear()
        }
        lastFailedKey = null
        pendingOp = CacheSlot(repairToken, state)
        val appHost = application
        // For an import, the handoff is published as activeHandoff and through pendingImport
        // before the job starts.
        if (repairToken is ImportPayload) {
            val handoff = ActiveProgressImport(sessionId, repairToken)
            appHost.activeHandoff = handoff
            appHost.pendingImport.value = handoff
        }
        operationScope.start()
        return state
    }

    suspend fun awaitMaintenance(repairToken: DatabaseMaintenanceOperation, autoInit: Boolean): MaintenanceHandle = withContext(ioDispatcher) {
        // The session id comes from id.get(); the cast throws ClassCastException if that is not a
        // String.
        newSessionHandle(id.get() as String, repairToken, autoInit)
    }

    fun asFlow(result: ProgressState): MaintenanceHandle {
        val sessionId = id.get() as String
        // The handle is already complete and marked not accepted; no maintenance runs and
        // ownership state is left untouched.
        val completed = CompletableDeferred(result)
        return MaintenanceHandle(sessionId, completed, accepted = false)
    }
}
