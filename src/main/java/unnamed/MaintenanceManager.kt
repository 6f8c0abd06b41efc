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
    val host: AppState,
    val sessionState: MaintenanceWorker,
    val app: AppHost,
    val ds: Scheduler,
) {
    val id = Provider3(0x19)
    val context: Context = requireNotNull(ctx.applicationContext) { "Database maintenance requires an application context" }
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val observerScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    val mut = Mutex()
    val lock = Any()
    val resultsBySession = LinkedHashMap<String, CacheValue>()
    val sessionByToken = LinkedHashMap<CacheKey, String>()

    // Operation that currently owns the maintenance run
    var pendingOp: CacheSlot? = null
    var lastFailedKey: CacheKey? = null

    companion object {
        @Volatile var instance: MaintenanceManager? = null
        val INSTANCE_LOCK: Any = Any()
    }

    suspend fun runMaintenance(sessionId: String, repairToken: CacheKey, autoInit: Boolean): ProgressState {
        PreferencesManager.getInstance()!!
        val maintenanceRequired = MaintenancePolicy.isMaintenanceRequired()
        if (maintenanceRequired) {
            (host.application as DictionaryApplication).maintenanceInProgress = true
        }
        if (!maintenanceRequired) {
            val result = MaintenanceNotNeeded
            // NonCancellable so the terminal record is still written when the caller is cancelled.
            val owned = withContext(NonCancellable) {
                finishMaintenance(sessionId, repairToken, MaintenanceNotNeeded)
            }
            return if (owned) result else ErrorResultFailure(IllegalStateException("Database maintenance terminal ownership was lost"))
        }
        // Set once the recovery store confirmed this run as the owner
        var recovered = false
        val result: ProgressState = try {
            try {
                // With autoInit no recovery record is inserted here, yet completeRecovery must
                // still return true.
                if (!autoInit) {
                    operationDao.insert(RecoveryRecord(sessionId, repairToken))
                }
                sessionState.perform(context, sessionId, repairToken)
                if (!operationDao.completeRecovery(sessionId)) {
                    ErrorResultFailure(IllegalStateException("Database maintenance recovery ownership was lost"))
                } else {
                    recovered = true
                    MaintenanceSucceeded
                }
            } catch (e: CancellationException) {
                withContext(NonCancellable) {
                    isReady(sessionId, repairToken)
                }
                throw e
            } catch (e: Exception) {
                ErrorResultFailure(e)
            }
        } finally {
            withContext(NonCancellable) {
                // The in-progress flag is cleared only after the store confirmed recovery;
                // failures and cancellation leave it set.
                if (recovered) {
                    (host.application as DictionaryApplication).maintenanceInProgress = false
                }
            }
        }
        val owned = withContext(NonCancellable) {
            finishMaintenance(sessionId, repairToken, result)
        }
        return if (!owned) ErrorResultFailure(IllegalStateException("Database maintenance terminal ownership was lost")) else result
    }

    suspend fun finishMaintenance(sessionId: String, repairToken: CacheKey, config: ProgressState): Boolean {
        // The ownership check and the store write share one lock, so a second finish for the same
        // slot returns false and writes nothing.
        mut.withLock {
            if (!releaseOwnership(sessionId, repairToken, config)) {
                return false
            }
            withContext(NonCancellable) {
                operationDao.complete(sessionId, repairToken, config)
            }
        }
        return true
    }

    /**
     * Caller must hold mut. Ownership is released only when both the session id and the repair
     * token match the pending slot, so a stale run cannot finish a newer one.
     */
    fun releaseOwnership(sessionId: String, repairToken: CacheKey, config: ProgressState): Boolean {
        val slot = pendingOp
        if (slot != null && slot.state.sessionId == sessionId && slot.repairToken == repairToken) {
            pendingOp = null
            lastFailedKey = if (config is ErrorResultFailure) repairToken else null
            // MaintenanceNotNeeded clears ownership but is never cached per session or token.
            if (config != MaintenanceNotNeeded) {
                synchronized(lock) {
                    resultsBySession[sessionId] = CacheValue(repairToken, slot.state, config)
                    sessionByToken[repairToken] = sessionId
                }
            }
            return true
        }
        return false
    }

    suspend fun isReady(sessionId: String, repairToken: CacheKey) {
        mut.withLock {
            val p = pendingOp
            // Matches on session id alone; the token is not compared here.
            if (p?.state?.sessionId == sessionId) {
                pendingOp = null
                lastFailedKey = repairToken
            }
        }
    }

    fun newSessionHandle(sessionId: String, repairToken: CacheKey, autoInit: Boolean): ResultFlow {
        // Started lazily so that pendingOp is set before runMaintenance can reach
        // finishMaintenance; an eager start could find no slot and report ownership as lost.
        val operationScope = observerScope.async(start = CoroutineStart.LAZY) {
            runMaintenance(sessionId, repairToken, autoInit)
        }
        val state = ResultFlow(sessionId, operationScope, true)
        synchronized(lock) {
            // Starting a new session discards every cached result from earlier sessions.
            resultsBySession.clear()
            sessionByToken.clear()
        }
        lastFailedKey = null
        pendingOp = CacheSlot(repairToken, state)
        val appHost = app.application as DictionaryApplication
        if (repairToken is ConfigSnapshot) {
            appHost.pendingImport = ImportOptions(sessionId, repairToken)
        }
        operationScope.start()
        return state
    }

    suspend fun awaitMaintenance(repairToken: CacheKey, autoInit: Boolean): ResultFlow = withContext(ioDispatcher) {
        newSessionHandle(id.get() as String, repairToken, autoInit)
    }

    fun asFlow(result: ProgressState): ResultFlow {
        val sessionId = id.get() as String
        // Wraps an already known result; nothing runs and no binding is attached.
        val completed = CompletableDeferred(result)
        return ResultFlow(sessionId, completed, attachBinding = false)
    }
}
