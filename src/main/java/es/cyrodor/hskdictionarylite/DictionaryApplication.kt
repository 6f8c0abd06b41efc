package es.cyrodor.hskdictionarylite

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import org.json.JSONObject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountAction
import unnamed.AccountChangedTask
import unnamed.AccountStore
import unnamed.ActiveHandoff
import unnamed.AppData
import unnamed.AppDataAccess
import unnamed.AppInitTask
import unnamed.BackgroundTask
import unnamed.CompletionPolicy
import unnamed.CredentialStorageMode
import unnamed.DatabaseContext
import unnamed.DatabaseInitRequest
import unnamed.DefaultVocabulary
import unnamed.EntitlementManager
import unnamed.Errors
import unnamed.GameIds
import unnamed.GameProgressResetTask
import unnamed.GuardedStep
import unnamed.JsonFields
import unnamed.JsonParsing
import unnamed.LegacyImportSentinel
import unnamed.LegacyImportSentinelStore
import unnamed.LegacyImportStep
import unnamed.LegacyRecoveryRequest
import unnamed.LifecycleStep
import unnamed.LocalCaches
import unnamed.MainThread
import unnamed.MaintenanceCompleted
import unnamed.MaintenanceErrors
import unnamed.MaintenanceFailed
import unnamed.MaintenanceHandle
import unnamed.MaintenanceMarker
import unnamed.MaintenanceMarkerStore
import unnamed.MaintenanceOutcome
import unnamed.MaintenancePlan
import unnamed.MaintenanceRequest
import unnamed.MaintenanceRunner
import unnamed.MaintenanceSkipped
import unnamed.MaintenanceState
import unnamed.ModulePreferenceWriter
import unnamed.ModulePreferences
import unnamed.ModulePreferencesProvider
import unnamed.OperationCleanupStep
import unnamed.PayloadHandoffStep
import unnamed.PayloadImportStep
import unnamed.PayloadLoadStep
import unnamed.PayloadUnavailableException
import unnamed.PlanType
import unnamed.PreferenceFile
import unnamed.ProductCatalog
import unnamed.ProgressDatabase
import unnamed.ProgressDatabaseProvider
import unnamed.ProgressImportRequest
import unnamed.PurchaseManager
import unnamed.PurchaseQueryType
import unnamed.ImportPayloadStore
import unnamed.RecoveryStep
import unnamed.ResetState
import unnamed.ResumeImportStep
import unnamed.SerialWorkStep
import unnamed.SerialWorker
import unnamed.StatePredicate
import unnamed.StepFallback
import unnamed.SubscriptionCache
import unnamed.SubscriptionStatus
import unnamed.TagRegistry
import unnamed.VocabularySettings
import unnamed.WorkCompletionHandler

class DictionaryApplication : Application(), DefaultLifecycleObserver {

    @Volatile
    var readyOverride: Boolean? = null

    @Volatile
    var started: Boolean = false

    @Volatile
    var activeHandoff: ActiveHandoff? = null

    /**
     * SupervisorJob keeps one failing launched step from cancelling the others.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val listeners = CompletableDeferred<Any?>()

    val pendingImport = MutableStateFlow<ActiveHandoff?>(null)

    /**
     * Starts RUNNING, so hasPendingWork reports pending work until a step sets another state.
     */
    val syncState = MutableStateFlow(MaintenanceState.RUNNING)

    /**
     * Each lazy is built by AppInitTask with its selector on first access. The getters cast the
     * result, so each selector must yield the type its getter expects.
     */
    val stateStore = lazy(AppInitTask(this, 1))
    val database = lazy(AppInitTask(this, 2))
    val legacyStore = lazy(AppInitTask(this, 3))
    val bootstrapHelper = lazy(AppInitTask(this, 4))
    val opRunner = lazy(AppInitTask(this, 5))
    val worker = lazy(AppInitTask(this, 6))

    fun getOpRunner(): MaintenanceRunner {
        return opRunner.value as MaintenanceRunner
    }

    fun getStateStore(): MaintenanceMarkerStore = stateStore.value as MaintenanceMarkerStore

    fun getLegacyProgressStore(): LegacyImportSentinelStore = legacyStore.value as LegacyImportSentinelStore

    fun getDatabase(): ImportPayloadStore = database.value as ImportPayloadStore

    /** True while maintenance runs, a handoff is active or a legacy import sentinel exists. */
    fun hasPendingWork(): Boolean {
        return syncState.value != MaintenanceState.READY || activeHandoff != null ||
            getLegacyProgressStore().current() != null
    }

    /**
     * An active handoff decides first, then the sentinel's owner. A sentinel with a null owner
     * matches no id. With neither, ownership holds only while READY.
     */
    fun isOwnedBy(s: String): Boolean {
        val handoff = activeHandoff
        if (handoff != null) {
            return handoff.request.ownerUserId == s
        }
        val sentinel = getLegacyProgressStore().current()
        if (sentinel != null) {
            return sentinel.ownerUserId == s
        }
        return syncState.value == MaintenanceState.READY
    }

    /**
     * Returns the existing sentinel. Otherwise it creates one only when a positive legacy import
     * timestamp is stored. The owner is the current user, else the fallback id, else null when
     * both are blank.
     */
    fun loadLegacyProgress(): LegacyImportSentinel? {
        val sentinel = getLegacyProgressStore().current()
        if (sentinel != null) {
            return sentinel
        }
        AppDataAccess.getInstance()
        val timestamp = AppData.legacyImportTimestamp(applicationContext)
        if (timestamp <= 0L) {
            return null
        }
        AppDataAccess.getInstance()
        val context = applicationContext
        var userId = AccountStore.currentUserId(context)
        if (userId.isBlank()) {
            userId = AppData.fallbackUserId(context)
        }
        val owner = if (!userId.isBlank()) userId else null
        return getLegacyProgressStore().create(appVersion, timestamp, owner)
    }

    /**
     * Suspends until the predicate accepts the state. The result is ready only in READY, and a
     * null override counts as not blocking.
     */
    suspend fun isReady(): Boolean {
        val state = syncState.first(StatePredicate(2, null, 0))
        var ready = false
        if (state == MaintenanceState.READY) {
            val override = readyOverride
            // Only an explicit false override blocks readiness.
            if (override ?: true) {
                ready = true
            }
        }
        return ready
    }

    /**
     * NonCancellable lets cleanup finish when called from a coroutine that is already being
     * cancelled.
     */
    suspend fun resetImportState(s: String) {
        withContext(NonCancellable, OperationCleanupStep(this, s, null))
    }

    /**
     * Clears only on an exact match of both request and operation id, so an older caller cannot
     * drop a newer handoff.
     */
    fun releaseImportLock(s: String, request: ProgressImportRequest) {
        val handoff = activeHandoff
        if (handoff != null && handoff.request == request && handoff.operationId == s) {
            activeHandoff = null
            pendingImport.value = null
        }
    }

    /**
     * Launching lazily stores the job as currentJob under the lock before any of its code runs.
     * The next call then receives it as previous, so steps chain in call order.
     */
    fun restartWorker() {
        val serialWorker = worker.value as SerialWorker
        val job: Job
        synchronized(serialWorker.lock) {
            val previous = serialWorker.currentJob
            job = serialWorker.scope.launch(start = CoroutineStart.LAZY, block = SerialWorkStep(previous, serialWorker, null, 11))
            serialWorker.currentJob = job
        }
        // The handler is attached before start, and start runs outside the lock.
        job.invokeOnCompletion(WorkCompletionHandler(10, serialWorker, job))
        job.start()
    }

    /**
     * Does nothing for requests without a legacy timestamp. Checks run in order: marker ownership,
     * sentinel release, then the stored timestamp. Each failure reports through
     * Errors.illegalState and returns.
     */
    suspend fun verifyLegacyHandoff(operationId: String, request: ProgressImportRequest) {
        val timestamp = request.legacyTimestamp ?: return
        val marker = getStateStore().read()
        if (marker == null || marker.operationId != operationId || marker.request != request) {
            Errors.illegalState("Legacy progress handoff lost its database maintenance marker")
            return
        }
        if (getLegacyProgressStore().current() != null &&
            !getLegacyProgressStore().release(request.appId, timestamp, request.ownerUserId)
        ) {
            Errors.illegalState("Legacy progress import sentinel ownership was lost")
            return
        }
        AppDataAccess.getInstance()
        // The stored timestamp is cleared only while it still equals the request's, so a newer one
        // written meanwhile is kept.
        if (AppData.legacyImportTimestamp(applicationContext) == timestamp) {
            AppDataAccess.getInstance()
            if (!AppData.clearLegacyImportTimestamp(applicationContext, timestamp)) {
                Errors.illegalState("Legacy progress import timestamp ownership was lost")
                return
            }
        }
    }

    /**
     * Both maps change under runner.lock. The two-argument remove drops the key entry only while
     * it still maps to this id. Returns null for an unknown id.
     */
    fun removeCachedSession(s: String): MaintenanceOutcome? {
        val runner = getOpRunner()
        val outcome: MaintenanceOutcome?
        synchronized(runner.lock) {
            val pending = runner.pendingOperations.remove(s)
            if (pending == null) {
                outcome = null
            } else {
                runner.operationKeys.remove(pending.key, s)
                outcome = pending.outcome
            }
        }
        return outcome
    }

    /**
     * Derives the state from persisted data only. An unreadable marker whose operation_id key
     * exists, a legacy recovery marker, or an ownerless sentinel need a reset. An import marker or
     * an owned sentinel needs the payload. Nothing persisted means READY.
     */
    suspend fun resolveState(): MaintenanceState {
        val result = runCatching { getStateStore().read()?.request }
        val failed = result.isFailure
        val needsReset = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
        // A read failure with no operation_id key falls through and is treated like an absent
        // marker.
        if (failed && getStateStore().prefs.contains("operation_id")) {
            return needsReset
        }
        val request = result.getOrNull()
        val needsPayload = MaintenanceState.NEEDS_IMPORT_PAYLOAD
        if (request !is ProgressImportRequest) {
            if (request is LegacyRecoveryRequest) {
                return needsReset
            }
            val sentinel = runCatching { getLegacyProgressStore().current() }.getOrNull()
            if (sentinel == null) {
                return MaintenanceState.READY
            }
            if (sentinel.ownerUserId == null) {
                return needsReset
            }
        }
        return needsPayload
    }

    /**
     * o is the operation id, kc the request and pc its outcome. Legacy recovery maps Completed to
     * READY and Skipped or Failed to NEEDS_EXPLICIT_LOCAL_RESET. Other non-import requests leave
     * the state alone.
     */
    suspend fun onMaintenanceFinished(o: String, kc: MaintenanceRequest, pc: MaintenanceOutcome) {
        val needsPayload = MaintenanceState.NEEDS_IMPORT_PAYLOAD
        var readyState = MaintenanceState.READY
        if (kc !is ProgressImportRequest) {
            if (kc is LegacyRecoveryRequest) {
                if (pc != MaintenanceCompleted) {
                    if (pc != MaintenanceSkipped && pc !is MaintenanceFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    readyState = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
                }
                syncState.value = readyState
            }
            return
        }
        val request = kc
        // Results of an import that is no longer the active handoff are ignored, so a stale
        // operation cannot touch a newer import's payload or state.
        val isActive = activeHandoff == ActiveHandoff(o, request)
        if (!isActive) {
            return
        }
        if (pc == MaintenanceCompleted) {
            // The finally releases the lock and sets READY even when removing the payload throws.
            try {
                getDatabase().remove(request.payload.payloadId)
            } finally {
                releaseImportLock(o, request)
                syncState.value = MaintenanceState.READY
            }
            return
        }
        if (pc != MaintenanceSkipped) {
            if (pc is MaintenanceFailed) {
                getDatabase().retain(request.payload.payloadId)
                try {
                    // An unreadable marker counts as still owned, so the payload is kept rather
                    // than lost. Only a marker that names another operation or request drops it.
                    val markerOwned = runCatching {
                        val marker = getStateStore().read()
                        marker != null && marker.operationId == o && marker.request == request
                    }.getOrDefault(true)
                    if (!markerOwned) {
                        getDatabase().remove(request.payload.payloadId)
                        releaseImportLock(o, request)
                    }
                } finally {
                    syncState.value = needsPayload
                }
                return
            }
            throw NoWhenBranchMatchedException()
        }
        // Skipped keeps the payload like Failed does. The state is recomputed from persisted data
        // on both the normal and the exception path.
        getDatabase().retain(request.payload.payloadId)
        try {
            val markerOwned = runCatching {
                val marker = getStateStore().read()
                marker != null && marker.operationId == o && marker.request == request
            }.getOrDefault(true)
            if (!markerOwned) {
                getDatabase().remove(request.payload.payloadId)
                releaseImportLock(o, request)
            }
        } catch (e: Throwable) {
            syncState.value = resolveState()
            throw e
        }
        syncState.value = resolveState()
    }

    /**
     * Resumes a persisted legacy recovery. The timestamp is the stored legacy import timestamp if
     * positive, else the sentinel's, else the request's. For example, stored 0 and sentinel 500
     * gives 500.
     */
    @Throws(IOException::class)
    suspend fun resumeLegacyRecovery(marker: MaintenanceMarker, request: LegacyRecoveryRequest): MaintenanceHandle? {
        val sentinel = getLegacyProgressStore().current()
        if (sentinel != null && sentinel.appId != request.appId) {
            Errors.illegalState("Unknown legacy progress recovery belongs to another app")
            return null
        }
        AppDataAccess.getInstance()
        var timestamp: Long? = AppData.legacyImportTimestamp(applicationContext)
        if (timestamp!! <= 0L) {
            timestamp = null
        }
        if (timestamp == null) {
            timestamp = sentinel?.timestamp
            if (timestamp == null) {
                timestamp = request.timestamp
            }
        }
        if (timestamp != null) {
            val value = timestamp
            if (sentinel == null) {
                getLegacyProgressStore().create(request.appId, value, null)
            } else {
                val store = getLegacyProgressStore()
                val previousTimestamp = sentinel.timestamp
                val sentinelAppId = sentinel.appId
                val owner = sentinel.ownerUserId
                var replaced: LegacyImportSentinel?
                synchronized(store.lock) {
                    if (value <= 0L) {
                        throw IllegalArgumentException("Legacy progress import replacement timestamp must be positive")
                    }
                    replaced = store.current()
                    val current = replaced
                    if (current != null && current.appId == sentinelAppId && current.ownerUserId == owner) {
                        val currentTimestamp = current.timestamp
                        if (currentTimestamp != value) {
                            if (currentTimestamp == previousTimestamp) {
                                replaced = LegacyImportSentinel(current.appId, value, current.ownerUserId)
                                if (!store.prefs.edit().putLong("timestamp", value).commit()) {
                                    throw IOException("Could not replace legacy progress import timestamp")
                                }
                            } else {
                                replaced = null
                            }
                        }
                    } else {
                        replaced = null
                    }
                }
                if (replaced == null) {
                    Errors.illegalState("Could not replace legacy progress recovery timestamp")
                    return null
                }
            }
        }
        // The timestamp may still be null here when none of the three sources had one.
        val recovery = LegacyRecoveryRequest(timestamp, request.appId)
        syncState.value = MaintenanceState.RUNNING
        try {
            val runner = getOpRunner()
            val handle = withContext(runner.dispatcher, RecoveryStep(runner, marker.operationId, recovery, null)) as MaintenanceHandle
            if (handle.accepted) {
                return handle
            }
            // A rejected handle must already be finished. Joining it only waits out completion,
            // and the state is then left needing an explicit local reset.
            if (!handle.job.isCompleted) {
                throw IllegalStateException("Rejected maintenance handle must be terminal")
            }
            handle.job.join()
            syncState.value = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
            return handle
        } catch (e: Exception) {
            syncState.value = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
            throw e
        }
    }

    /**
     * Returns null without a persisted import marker or when the payload is unavailable. The
     * payload must load before the import step runs.
     */
    suspend fun importFromMarker(): MaintenanceHandle? {
        val state = syncState
        val marker = getStateStore().read() ?: return null
        val request = marker.request as? ProgressImportRequest ?: return null
        validateImportContext(applicationContext, request)
        try {
            withContext(Dispatchers.IO, PayloadLoadStep(this, request, null, 0)) as JSONObject
        } catch (e: PayloadUnavailableException) {
            return null
        }
        try {
            val importStep = PayloadImportStep(this, request, marker, null)
            return withContext(NonCancellable, GuardedStep(this, importStep, StepFallback(6), request, null)) as MaintenanceHandle
        } catch (e: CancellationException) {
            // Both cancellation and other failures recompute the state from persisted data before
            // rethrowing.
            state.value = resolveState()
            throw e
        } catch (e: Exception) {
            state.value = resolveState()
            throw e
        }
    }

    /**
     * While other work is pending, an already finished rejected handle is returned instead of
     * submitting.
     */
    suspend fun importPayload(kcVar: MaintenanceRequest): Any? {
        if (hasPendingWork()) {
            return newSessionHandle()
        }
        return getOpRunner().submit(kcVar, false)
    }

    /**
     * Requires a logged account, with no fallback user id, unlike loadLegacyProgress. An existing
     * sentinel must belong to this account and this app.
     */
    suspend fun importLegacyProgress(v: String, s: String, r: Int): MaintenanceHandle? {
        validateImportVersion(r)
        AppDataAccess.getInstance()
        val userId = AccountStore.currentUserId(applicationContext)
        if (userId.isBlank()) {
            Errors.illegalArgument("Progress import requires a logged account")
            return null
        }
        val sentinel = getLegacyProgressStore().current()
        if (sentinel != null) {
            if (sentinel.ownerUserId != userId) {
                Errors.illegalArgument("Legacy progress import belongs to another account")
                return null
            }
            if (sentinel.appId != appVersion) {
                Errors.illegalArgument("Legacy progress import belongs to another app")
                return null
            }
        }
        // Filled in by the import step so an interrupted import can be abandoned.
        val operationId = Ref.ObjectRef<String>()
        val completed = Ref.BooleanRef()
        try {
            return withContext(
                NonCancellable,
                LegacyImportStep(userId, sentinel, this, v, s, r, operationId, completed, null)
            ) as MaintenanceHandle
        } catch (e: CancellationException) {
            // Only an import that had not completed and already got an operation id is abandoned.
            // resetImportState runs even under cancellation.
            if (!completed.element) {
                val id = operationId.element
                if (id != null) {
                    resetImportState(id)
                }
            }
            throw e
        } catch (e: Exception) {
            if (!completed.element) {
                val id = operationId.element
                if (id != null) {
                    resetImportState(id)
                }
            }
            throw e
        }
    }

    /**
     * Three cases. A marker key exists but cannot be read, a legacy recovery marker can be
     * resumed, or an ownerless sentinel is submitted. An owned sentinel returns null and is left
     * for that account's import.
     */
    @Throws(IOException::class)
    suspend fun recoverLegacyProgress(): Any? {
        val needsReset = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
        val running = MaintenanceState.RUNNING
        val state = syncState
        if (getStateStore().prefs.contains("operation_id")) {
            val markerResult = runCatching { getStateStore().read() }
            val failed = markerResult.isFailure
            if (failed) {
                val sentinel = getLegacyProgressStore().current()
                AppDataAccess.getInstance()
                var timestamp: Long? = AppData.legacyImportTimestamp(applicationContext)
                if (timestamp!! <= 0L) {
                    timestamp = null
                }
                state.value = running
                val runner = getOpRunner()
                // Here the sentinel's timestamp wins over the stored one, the reverse of the order
                // in resumeLegacyRecovery.
                if (sentinel != null) {
                    timestamp = sentinel.timestamp
                }
                // Without a sentinel, the current appVersion serves as the recovery's app id.
                val request = LegacyRecoveryRequest(timestamp, if (sentinel != null) sentinel.appId else appVersion)
                return withContext(runner.dispatcher, GuardedStep(runner, request, null))
            }
            val marker = markerResult.getOrNull()
            val request = marker?.request as? LegacyRecoveryRequest
            if (marker != null && request != null) {
                return resumeLegacyRecovery(marker, request)
            }
        }
        val sentinel = getLegacyProgressStore().current()
        if (sentinel == null) {
            getStateStore().prefs.contains("operation_id")
            return null
        }
        if (sentinel.ownerUserId != null) {
            return null
        }
        state.value = running
        try {
            val runner = getOpRunner()
            val request = LegacyRecoveryRequest(sentinel.timestamp, sentinel.appId)
            val handle = runner.submit(request, false) as MaintenanceHandle
            val accepted = handle.accepted
            val job = handle.job
            if (accepted) {
                return handle
            }
            if (!job.isCompleted) {
                throw IllegalStateException("Rejected maintenance handle must be terminal")
            }
            job.join()
            state.value = needsReset
            return handle
        } catch (e: Exception) {
            state.value = needsReset
            throw e
        }
    }

    /**
     * The list must be non-empty, a selected version must be in it, and with no selection the
     * policy must be NONE. For example, [v2, v3] with null and NONE is submitted, while a
     * selection of v1 is rejected.
     */
    suspend fun initVocabulary(
        list: ArrayList<String>,
        s: String?,
        dgVar: CompletionPolicy
    ): Any? {
        if (hasPendingWork()) {
            return newSessionHandle()
        }
        val appId = appVersion
        if (!list.isEmpty()) {
            if (s != null && !list.contains(s)) {
                Errors.illegalArgument("Selected vocabulary version must be initialized by the operation")
                return null
            }
            if (s == null && dgVar != CompletionPolicy.NONE) {
                Errors.illegalArgument("Vocabulary completion policy requires a selected version")
                return null
            }
            return getOpRunner().submit(DatabaseInitRequest(appId, list, s, dgVar), false)
        }
        Errors.illegalArgument("Database initialization requires at least one vocabulary version")
        return null
    }

    suspend fun initVocabularyWithCallback(
        list: ArrayList<String>,
        s: String?,
        dgVar: CompletionPolicy?
    ): Any? {
        if (hasPendingWork()) {
            return newSessionHandle()
        }
        val appId = appVersion
        if (!list.isEmpty()) {
            if (s != null && !list.contains(s)) {
                Errors.illegalArgument("Selected vocabulary version must be initialized by the operation")
                return null
            }
            if (s == null && dgVar != CompletionPolicy.NONE) {
                Errors.illegalArgument("Vocabulary completion policy requires a selected version")
                return null
            }
            // Differs from initVocabulary only in passing true to submit and accepting a null
            // policy.
            return getOpRunner().submit(DatabaseInitRequest(appId, list, s, dgVar), true)
        }
        Errors.illegalArgument("Database initialization requires at least one vocabulary version")
        return null
    }

    /**
     * The in-memory handoff takes precedence. The persisted marker is read only when there is
     * none.
     */
    suspend fun resumeActiveImport(): Any? {
        val handoff = activeHandoff
        var marker: MaintenanceMarker? = null
        if (handoff == null) {
            marker = getStateStore().read()
            if (marker == null) {
                return null
            }
        }
        val request: ProgressImportRequest
        if (handoff != null) {
            request = handoff.request
        } else {
            request = marker?.request as? ProgressImportRequest ?: return null
        }
        validateImportContext(applicationContext, request)
        val resumeStep = ResumeImportStep(this, request, null, 0)
        return withContext(NonCancellable, GuardedStep(this, resumeStep, StepFallback(6), request, null))
    }

    /**
     * For a rejected handle, the payload is kept only while the persisted marker still references
     * it. activeHandoff is then rebuilt from the marker, which may name a different import.
     */
    suspend fun handleMaintenance(ec: MaintenanceHandle, fc: ProgressImportRequest) {
        val accepted = ec.accepted
        val job = ec.job
        if (!accepted) {
            if (!job.isCompleted) {
                Errors.illegalState("Rejected maintenance handle must be terminal")
                return
            }
            job.join()
            getDatabase().retain(fc.payload.payloadId)
            val marker = getStateStore().read()
            val current = marker?.request as? ProgressImportRequest
            val currentPayloadId = current?.payload?.payloadId
            if (currentPayloadId != fc.payload.payloadId) {
                getDatabase().remove(fc.payload.payloadId)
            }
            val handoff: ActiveHandoff?
            if (current != null) {
                // current can only be non-null when marker is, so this branch does not run in
                // practice.
                if (marker == null) {
                    Errors.illegalArgument("Required value was null.")
                    return
                }
                handoff = ActiveHandoff(marker.operationId, current)
            } else {
                handoff = null
            }
            activeHandoff = handoff
            syncState.value = resolveState()
            return
        }
        // An accepted handle still running needs nothing here.
        if (!job.isCompleted) {
            return
        }
        // Once finished, the lock is released unless the marker still names this operation and
        // request.
        val marker = getStateStore().read()
        if (marker == null || marker.operationId != ec.id || marker.request != fc) {
            releaseImportLock(ec.id, fc)
        }
    }

    /**
     * Same flow as importLegacyProgress, but it needs a persisted import marker rather than a
     * logged account.
     */
    suspend fun importProgressData(v: String, s: String, r: Int): MaintenanceHandle? {
        validateImportVersion(r)
        val marker = getStateStore().read() ?: return null
        val request = marker.request as? ProgressImportRequest ?: return null
        validateImportContext(applicationContext, request)
        // Filled in by the handoff step so an interrupted import can be abandoned.
        val operationId = Ref.ObjectRef<String>()
        val completed = Ref.BooleanRef()
        try {
            return withContext(
                NonCancellable,
                PayloadHandoffStep(request, this, v, s, r, operationId, completed, marker, null)
            ) as MaintenanceHandle
        } catch (e: CancellationException) {
            if (!completed.element) {
                val id = operationId.element
                if (id != null) {
                    resetImportState(id)
                }
            }
            throw e
        } catch (e: Exception) {
            if (!completed.element) {
                val id = operationId.element
                if (id != null) {
                    resetImportState(id)
                }
            }
            throw e
        }
    }

    /**
     * super.onCreate runs here, not in onCreate. The observer is registered last, after flags,
     * tags, theme and the background steps are set up.
     */
    fun initialize() {
        super.onCreate()
        AppDataAccess.getInstance()
        sandboxMode = AppData.isSandbox(this)
        AppDataAccess.getInstance()
        legacyDataFlag = AppData.hasLegacyData(this)
        val registry = TagRegistry.instance
        AppDataAccess.getInstance()
        val tags = arrayOfNulls<String>(5)
        tags[0] = AppData.primaryTag(this)
        AppDataAccess.getInstance()
        tags[1] = AppData.secondaryTag(this)
        AppDataAccess.getInstance()
        tags[2] = AppData.tertiaryTag(this)
        AppDataAccess.getInstance()
        tags[3] = AppData.quaternaryTag(this)
        AppDataAccess.getInstance()
        tags[4] = AppData.quinaryTag(this)
        registry.register(tags)
        AppDataAccess.getInstance()
        val themeMode = AppData.themeMode(this)
        // Night mode is applied only up to SDK 30. Ordinals map to MODE_NIGHT_FOLLOW_SYSTEM,
        // MODE_NIGHT_NO and MODE_NIGHT_YES.
        if (Build.VERSION.SDK_INT <= 30) {
            when (themeMode.ordinal) {
                0 -> AppCompatDelegate.setDefaultNightMode(-1)
                1 -> AppCompatDelegate.setDefaultNightMode(1)
                2 -> AppCompatDelegate.setDefaultNightMode(2)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        scope.launch(Dispatchers.IO, block = OperationCleanupStep(this, null))
        scope.launch(block = LifecycleStep(this, null, 0))
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Companion fields are set before initialize. appVersion is the app id that requests, plans
     * and sentinels are compared against.
     */
    override fun onCreate() {
        AppDataAccess.getInstance()
        AppData.saveAppBuild(this, 100360)
        appId = "es.cyrodor.hskdictionarylite"
        appVersion = 13
        defaultVersions = DefaultVocabulary.versions
        initialize()
    }

    /**
     * Background sync work is cancelled when the app comes to the foreground. Purchases refresh
     * only when PurchaseManager is configured.
     */
    override fun onStart(owner: LifecycleOwner) {
        val workManager = WorkManager.getInstance(this)
        workManager.cancelUniqueWork("PROGRESS_SYNC_BACKGROUND")
        workManager.cancelAllWorkByTag("SYNC_WORK")
        val manager = EntitlementManager.instance
        val applicationContext = applicationContext
        EntitlementManager.appContext = applicationContext
        EntitlementManager.isForeground = true
        val status: SubscriptionStatus
        // The subscription status is loaded under SubscriptionCache.lock.
        synchronized(SubscriptionCache.lock) {
            status = SubscriptionCache.load(applicationContext)
        }
        val isFreePlan = status.plan == PlanType.FREE
        if (isFreePlan) {
            EntitlementManager.isFreePlan = true
        }
        EntitlementManager.initialize(applicationContext, status)
        EntitlementManager.appContext = applicationContext.applicationContext
        val purchases = PurchaseManager.instance
        val appContext = applicationContext.applicationContext
        val subscriptionIds = ProductCatalog.subscriptionIds
        val productIds = ProductCatalog.productIds
        if (PurchaseManager.isConfigured(appContext)) {
            purchases.refresh(
                appContext,
                PurchaseManager.createQuery(manager, PurchaseQueryType.ENTITLEMENT, "", subscriptionIds, productIds, isFreePlan)
            )
        }
        MainThread.post(AppInitTask(this, 0))
        scope.launch(Dispatchers.IO, block = LifecycleStep(this, null, 1))
    }

    /**
     * The pending entitlement callback is removed before the background tasks are posted.
     */
    override fun onStop(owner: LifecycleOwner) {
        EntitlementManager.isForeground = false
        val task = EntitlementManager.pendingTask
        if (task != null) {
            EntitlementManager.handler.removeCallbacks(task)
        }
        EntitlementManager.pendingTask = null
        MainThread.post(BackgroundTask(2))
        scope.launch(Dispatchers.IO, block = LifecycleStep(this, null, 2))
    }

    companion object {
        @JvmField
        var sandboxMode: Boolean = false

        @JvmField
        var appId: String? = null

        @JvmField
        var defaultVersions: ArrayList<String>? = null

        @JvmField
        var appVersion: Int = 0

        @JvmField
        var legacyDataFlag: Boolean = false

        /**
         * Accepts 0 <= r < 120601. For example, 120600 passes while 120601 and -1 fail.
         */
        @JvmStatic
        fun validateImportVersion(r: Int) {
            if (r >= 0 && r < 120601) {
                return
            }
            Errors.fail("Progress import requires a newer app version: $r")
        }

        /** Returns an already finished, rejected handle for requests that cannot start now. */
        @JvmStatic
        fun newSessionHandle(): MaintenanceHandle {
            val id = UUID.randomUUID().toString()
            val job = CompletableDeferred<Any?>()
            job.complete(MaintenanceSkipped)
            return MaintenanceHandle(id, job, false)
        }

        /**
         * Checks in order: payload version, app id, selected vocabulary versions, then owner. A
         * blank current user falls back to AppData.fallbackUserId.
         */
        @JvmStatic
        fun validateImportContext(v: Context, s: ProgressImportRequest) {
            validateImportVersion(s.payload.requiredAppVersion)
            val requestAppId = s.appId
            val currentAppId = appVersion
            if (requestAppId == currentAppId) {
                if (s.vocabularyVersions == VocabularySettings.selectedVersions()) {
                    AppDataAccess.getInstance()
                    val userId = AccountStore.currentUserId(v)
                    if ((if (userId.isBlank()) AppData.fallbackUserId(v) else userId) == s.ownerUserId) {
                        return
                    }
                    Errors.illegalState("Progress import account ownership changed")
                    return
                }
                Errors.illegalState("Progress import vocabulary set changed")
                return
            }
            MaintenanceErrors.fail("Progress import app mismatch: $requestAppId != $currentAppId")
        }

        /**
         * RESETTING is written first and cleared only at the very end. Every early return leaves
         * it set, which marks an interrupted run.
         */
        @JvmStatic
        fun applyDatabaseMaintenance(v: Context, ic: MaintenancePlan) {
            val planAppId = ic.appId
            val currentAppId = appVersion
            if (planAppId != currentAppId) {
                MaintenanceErrors.fail("Database maintenance app mismatch: $planAppId != $currentAppId")
                return
            }
            if (ic.resetState == ResetState.RESETTING) {
                AppDataAccess.getInstance()
                synchronized(AppData.lock) {
                    AppData.saveResetState(v, "RESETTING", "")
                }
            }
            // Ordinal 0 stamps the reset date as now. Ordinals 1 and 2 both store an empty date
            // and differ only in the failure label.
            when (ic.dateMode.ordinal) {
                0 -> {
                    if (!AppData.markProgressResetNow(AppDataAccess.getInstance(), v)) {
                        MaintenanceErrors.fail("Could not persist progress preference: " + "progress reset date")
                        return
                    }
                }
                1 -> {
                    AppDataAccess.getInstance()
                    if (!AppData.saveProgressResetDate(v, "")) {
                        MaintenanceErrors.fail("Could not persist progress preference: " + "empty progress reset date")
                        return
                    }
                }
                2 -> {
                    AppDataAccess.getInstance()
                    if (!AppData.saveProgressResetDate(v, "")) {
                        MaintenanceErrors.fail("Could not persist progress preference: " + "empty sync progress date")
                        return
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (ic.pendingExplicitResetUpload) {
                AppDataAccess.getInstance()
                val userId = ic.userId
                ModulePreferencesProvider.getInstance()
                if (!(
                    ModulePreferenceWriter.putBoolean(v, "KEY_PENDING_EXPLICIT_RESET_UPLOAD", true) &&
                        ModulePreferenceWriter.putString(v, "KEY_PENDING_EXPLICIT_RESET_UPLOAD_OWNER_USER_ID", userId)
                    )
                ) {
                    MaintenanceErrors.fail("Could not persist progress preference: " + "pending explicit reset upload")
                    return
                }
            }
            // Databases are initialized before the reset loop opens them.
            if (ic.initDatabases) {
                initVersions(ic.appId, v, ic.versions)
            }
            val resetStarred = ic.resetStarred
            val versionAppId = ic.appId
            for (version in ic.versions) {
                // Only v2 and v3 are accepted. Any other entry stops the run, even after earlier
                // versions were already reset.
                val dbContext = if (version == "v2" || version == "v3") DatabaseContext(versionAppId, version) else null
                if (dbContext == null) {
                    Errors.failForVersion(versionAppId, ", version=", version, "Unsupported progress reset context: appId=")
                    return
                }
                AppDataAccess.getInstance()
                ProgressDatabaseProvider.getInstance()
                val helper = ProgressDatabase.openHelper(v, dbContext)
                try {
                    val db = helper.writableDatabase
                    try {
                        // All drops and recreates for one version share one transaction. Without
                        // setTransactionSuccessful, endTransaction rolls everything back. The
                        // finally blocks close the database and helper on every path.
                        db.beginTransaction()
                        try {
                            for (table in ProgressDatabase.progressTables()) {
                                db.execSQL("DROP TABLE IF EXISTS " + table)
                            }
                            // Starred tables are dropped and recreated only when resetStarred is
                            // set, otherwise they keep their rows.
                            if (resetStarred) {
                                db.execSQL("DROP TABLE IF EXISTS StarredLists")
                                db.execSQL("DROP TABLE IF EXISTS StarredWords")
                            }
                            for (statement in ProgressDatabase.createStatements()) {
                                db.execSQL(statement)
                            }
                            if (resetStarred) {
                                db.execSQL("CREATE TABLE IF NOT EXISTS StarredLists (_id integer primary key autoincrement, name text, date integer, description text)")
                                db.execSQL("CREATE TABLE IF NOT EXISTS StarredWords (_id integer primary key autoincrement, wordId integer, simplified text, pinyin text, listId integer, date integer)")
                            }
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    } finally {
                        db.close()
                    }
                } finally {
                    helper.close()
                }

                AppDataAccess.getInstance()
                AppData.markVersionReset(v, dbContext, true, resetStarred)
                val strokeLabel = "stroke position reset $version"
                AppDataAccess.getInstance()
                if (!AppData.saveStrokePosition(0, v, version)) {
                    MaintenanceErrors.fail("Could not persist progress preference: " + strokeLabel)
                    return
                }
                val gameLabel = "game progress reset $version"
                if (!(GameProgressResetTask(19, v, version).invoke() as Boolean)) {
                    MaintenanceErrors.fail("Could not persist progress preference: " + gameLabel)
                    return
                }
                for (gameId in GameIds.all) {
                    val timeLabel = "game time reset $version/$gameId"
                    AppDataAccess.getInstance()
                    ModulePreferencesProvider.getInstance()
                    if (!ModulePreferences.resetGameTime(v, gameId, 0L, version)) {
                        MaintenanceErrors.fail("Could not persist progress preference: " + timeLabel)
                        return
                    }
                }
            }
            if (ic.clearCaches) {
                LocalCaches.clear(v)
            }
            // A pending account switch commits only if the pending entry parses with every
            // required field and its user_id equals the pending user. PLAINTEXT_FALLBACK mode
            // never commits.
            if (ic.accountAction == AccountAction.COMMIT_PENDING_ACCOUNT_SWITCH) {
                val pendingKey = ic.pendingAccountKey
                if (pendingKey == null) {
                    Errors.illegalArgument("Required value was null.")
                    return
                }
                AppDataAccess.getInstance()
                val pendingUserId = ic.userId
                val oldUserId = AccountStore.currentUserId(v)
                val sharedPreferences = AccountStore.preferences(v)
                val committed: Boolean
                if (AccountStore.storageMode != CredentialStorageMode.PLAINTEXT_FALLBACK) {
                    val userData = sharedPreferences.getString(AccountStore.pendingSwitchKey(pendingUserId, pendingKey), null)
                    // With no pending entry, it counts as committed only if the pending user is
                    // already current, for example on a rerun after a successful commit.
                    if (userData == null) {
                        committed = AccountStore.currentUserId(v) == pendingUserId
                    } else {
                        val storedUserId = runCatching {
                            val json = JsonParsing.parse(userData)
                            JsonFields.requireString("access_token", json)
                            // expires_in is optional, so its parse failure is ignored. The other
                            // fields are required.
                            try {
                                json.getInt("expires_in")
                            } catch (e: Exception) {
                            }
                            JsonFields.requireString("token_type", json)
                            val userId = JsonFields.requireString("user_id", json)
                            JsonFields.requireString("scope", json)
                            JsonFields.requireString("refresh_token", json)
                            userId
                        }.getOrNull()
                        if (storedUserId == pendingUserId) {
                            val userToken = AccountStore.mergeToken(sharedPreferences.getString("KEY_USER_TOKEN", null), userData)
                            val accessToken = runCatching {
                                val json = JsonParsing.parse(userToken)
                                val token = JsonFields.requireString("access_token", json)
                                try {
                                    json.getInt("expires_in")
                                } catch (e: Exception) {
                                }
                                JsonFields.requireString("token_type", json)
                                JsonFields.requireString("user_id", json)
                                JsonFields.requireString("scope", json)
                                JsonFields.requireString("refresh_token", json)
                                val trimmed = token.trim()
                                // A blank trimmed token falls back to optString of the same field.
                                // An empty result removes KEY_ACCESS_USER_TOKEN below.
                                if (trimmed.length > 0) trimmed else json.optString("access_token", "").trim()
                            }.getOrDefault("")
                            val encryptedEditor = sharedPreferences.edit()
                                .putString("KEY_USER_DATA", userData)
                                .putString("KEY_USER_TOKEN", userToken)
                                .remove(AccountStore.pendingSwitchKey(pendingUserId, pendingKey))
                            // Stored receipt state is dropped when the account actually changes.
                            if (AccountStore.currentUserId(v) != pendingUserId) {
                                encryptedEditor.remove("KEY_IOS_LOCAL_BASE64_RECEIPT")
                                    .remove("KEY_IOS_RECEIPT_RECONCILIATION_PENDING")
                                    .remove("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID")
                            }
                            if (accessToken.length > 0) {
                                encryptedEditor.putString("KEY_ACCESS_USER_TOKEN", accessToken)
                            } else {
                                encryptedEditor.remove("KEY_ACCESS_USER_TOKEN")
                            }
                            val fallbackPrefs = v.getSharedPreferences("fallback_encrypted_prefs", 0)
                            val fallbackEditor = fallbackPrefs.edit()
                                .remove("KEY_USER_TOKEN")
                                .remove("KEY_ACCESS_USER_TOKEN")
                                .remove("KEY_USER_DATA")
                                .remove("KEY_IOS_LOCAL_BASE64_RECEIPT")
                                .remove("KEY_IOS_RECEIPT_RECONCILIATION_PENDING")
                                .remove("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID")
                                .remove("KEY_PENDING_PURCHASE_SYNC")
                                .remove("KEY_USERNAME")
                                .remove("KEY_PASSWORD")
                                .remove("KEY_APPLE_USER_ID")
                                .remove("KEY_APPLE_SIGN_IN_VERIFIER")
                                .remove("KEY_APPLE_USER_EMAIL")
                                .remove("KEY_APPLE_USER_NAME")
                                .remove("KEY_GOOGLE_USER_TOKEN")
                                .remove("KEY_GOOGLE_USER_EMAIL")
                                .remove("KEY_GOOGLE_USER_NAME")
                                .remove("KEY_PRO_VERSION_EXPIRY_DATE")
                            AccountStore.finishEdit(fallbackPrefs, fallbackEditor)
                            // The fallback store is cleared first. If that commit fails, the
                            // encrypted store is not written and the switch is reported as failed.
                            if (!fallbackEditor.commit()) {
                                committed = false
                            } else {
                                committed = encryptedEditor.commit()
                                if (committed) {
                                    // The cached token changes only after a successful commit. An
                                    // empty token is cached as null.
                                    AccountStore.cachedAccessToken = if (accessToken.length == 0) null else accessToken
                                }
                            }
                        } else {
                            committed = false
                        }
                    }
                } else {
                    committed = false
                }
                // AccountChangedTask is posted only when the commit changed the current user.
                if (committed && oldUserId != AccountStore.currentUserId(v)) {
                    MainThread.post(AccountChangedTask(v, 1))
                }
                if (!committed) {
                    Errors.illegalState("Could not commit pending account switch")
                    return
                }
                AppDataAccess.getInstance()
                ModulePreferencesProvider.getInstance()
                val courseKeys = arrayOf(
                    "SHOW_CREATE_ACCOUNT_FROM_COURSE",
                    "SHOW_PAYWALL_FROM_COURSE",
                    "REQUEST_NOTIFICATIONS_FROM_COURSE",
                    "KEY_HSK_VOCABULARY_SWITCH_MESSAGE_SHOWN_TIMESTAMP",
                    "KEY_PRO_DOWNGRADE_MESSAGE_SHOWN",
                    "KEY_PENDING_SOCIAL_NEWSLETTER_OPT_IN",
                    "user_journey_paywall_flag",
                    "KEY_LAST_USER_JOURNEY_PAYWALL_TIMESTAMP",
                    "KEY_LAST_USER_JOURNEY_COOLDOWN_TIMESTAMP",
                    "KEY_PAYWALL_VIEW_COUNT",
                    "KEY_PAYWALL_START_COUNT",
                )
                for (key in courseKeys) {
                    PreferenceFile(v, "MODULE_PREFERENCES").remove(key)
                }
                val versionedKeys = arrayOf(
                    "SHOW_NEXT_LEVEL_FLAG",
                    "KEY_NEXT_LEVEL_SNOOZE_TIMESTAMP",
                    "KEY_LESSON_VIDEO_WARNING_SHOWN",
                    "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW",
                    "KEY_TIME_TO_SHOW_RECOMMENDED_LESSON_MESSAGE_VIEW",
                    "KEY_FLAG_UNLOCKED_PICTURE_CARD",
                )
                // Versioned keys are removed for each selected version, or for v2 when none is
                // selected. distinct skips duplicate keys.
                for (base in versionedKeys) {
                    val versions = if (!VocabularySettings.selectedVersions().isEmpty()) {
                        VocabularySettings.selectedVersions()
                    } else {
                        arrayListOf("v2")
                    }
                    for (key in versions.map { version -> ModulePreferences.versionedKey(base, version as String) }.distinct()) {
                        PreferenceFile(v, "MODULE_PREFERENCES").remove(key)
                    }
                }
                ModulePreferences.removeWithPrefix(v, "user_journey_paywall_shown_")
                ModulePreferences.removeWithPrefix(v, "KEY_RECOMMENDED_LESSON_SHOWN_PAIR")
            }
            // IDLE is written only while the state is still RESETTING, so another state written
            // meanwhile is kept.
            if (ic.resetState == ResetState.RESETTING) {
                AppDataAccess.getInstance()
                synchronized(AppData.lock) {
                    if (AppData.loadResetStatus(v).state == "RESETTING") {
                        AppData.saveResetState(v, "IDLE", "")
                    }
                }
            }
        }

        /**
         * Only the last entry gets isLast true. For example, [v2, v3] gives v2 false and v3 true,
         * both with count 2. An empty list only runs the post-init check. An unsupported version
         * stops before later versions and skips post-init.
         */
        @JvmStatic
        fun initVersions(v: Int, context: Context, versions: List<String>) {
            versions.forEachIndexed { index, s ->
                val dbContext = if (s == "v2" || s == "v3") DatabaseContext(v, s) else null
                if (dbContext == null) {
                    Errors.failForVersion(v, ", version=", s, "Unsupported maintenance init context: appId=")
                    return
                }
                AppDataAccess.getInstance()
                val isLast = index == versions.size - 1
                if (!AppData.initDatabase(context, null, isLast, versions.size, dbContext)) {
                    MaintenanceErrors.fail("Database init failed before progress reset for version $s")
                    return
                }
            }
            AppDataAccess.getInstance()
            if (AppData.needsPostInit(context)) {
                AppDataAccess.getInstance()
                AppData.runPostInit(context)
            }
        }
    }
}
