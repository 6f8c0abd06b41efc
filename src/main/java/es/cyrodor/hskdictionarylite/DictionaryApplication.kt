/*
 * Android application object that sets app-wide settings at creation, follows the whole process
 * between foreground and background, and coordinates local database maintenance with the import of
 * synced progress. Import, legacy recovery and vocabulary requests first check hasPendingWork,
 * validate against appVersion and the selected vocabularies, then hand work to the
 * MaintenanceManager or to step objects run under NonCancellable. Shared state lives in syncState,
 * activeHandoff, pendingImport and the lazily built stores. Outcomes come back through
 * onMaintenanceFinished and handleMaintenance, which move syncState on. onCreate must fill the
 * companion fields before initialize starts work, and the static applyDatabaseMaintenance carries
 * out a reset plan step by step.
 */
package es.cyrodor.hskdictionarylite

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker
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
import unnamed.AccountChangedTask
import unnamed.ActiveProgressImport
import unnamed.AvailabilityState
import unnamed.runStartupTasks
import unnamed.BillingManager
import unnamed.CacheEntry
import unnamed.ContentDatabaseManager
import unnamed.DatabaseMaintenanceOperation
import unnamed.DatabaseRecoveryStore
import unnamed.EntitlementStatus
import unnamed.ImportPayload
import unnamed.InitializeVocabularyDatabases
import unnamed.LegacyProgressImportStore
import unnamed.MaintenanceManager
import unnamed.PendingImportRecord
import unnamed.PlanType
import unnamed.ProEntitlementStore
import unnamed.ProgressImportStore
import unnamed.ProgressRecoveryException
import unnamed.ProgressState
import unnamed.PendingSwitch
import unnamed.SessionStorage
import unnamed.ActiveSession
import unnamed.SessionRegistry
import unnamed.UpdateResultStore
import unnamed.DatabaseFiles
import unnamed.ResetCompletionPolicy
import unnamed.ResetProgressState
import unnamed.ResolveUnknownLegacyImport
import unnamed.StorageMode
import unnamed.SyncRequest
import unnamed.SyncStatePolicy
import unnamed.ViewUtils
import unnamed.VocabularyVersionContext
import unnamed.JsonFields
import unnamed.JsonParsing
import unnamed.AppDataAccess
import unnamed.AppInitTask
import unnamed.BackgroundTask
import unnamed.CompletionPolicy
import unnamed.DefaultVocabulary
import unnamed.EntitlementManager
import unnamed.Errors
import unnamed.GameIds
import unnamed.GameProgressResetTask
import unnamed.GuardedStep
import unnamed.LegacyImportStep
import unnamed.LifecycleStep
import unnamed.LocalCaches
import unnamed.MainThread
import unnamed.MaintenanceFailed
import unnamed.MaintenanceHandle
import unnamed.MaintenanceSkipped
import unnamed.MaintenanceState
import unnamed.ModulePreferences
import unnamed.OperationCleanupStep
import unnamed.PayloadHandoffStep
import unnamed.PayloadImportStep
import unnamed.PayloadLoadStep
import unnamed.ProductCatalog
import unnamed.RecoveryStep
import unnamed.ResumeImportStep
import unnamed.SerialWorkStep
import unnamed.SerialWorker
import unnamed.StatePredicate
import unnamed.StepFallback
import unnamed.TagRegistry
import unnamed.VocabularySettings
import unnamed.WorkCompletionHandler

class DictionaryApplication : Application(), DefaultLifecycleObserver {

    /**
     * Read only by isReady: null and true both let a READY state count as ready, while false keeps
     * isReady returning false even when syncState is READY.
     */
    @Volatile
    var readyOverride: Boolean? = null

    @Volatile
    var started: Boolean = false

    /**
     * The progress import currently handed to maintenance, as an operation id plus its
     * ImportPayload. hasPendingWork and isOwnedBy look at it first, and releaseImportLock clears
     * it only when both parts match.
     */
    @Volatile
    var activeHandoff: ActiveProgressImport? = null

    /** Set by the maintenance runner while a required maintenance operation runs. */
    @Volatile
    var maintenanceInProgress: Boolean = false

    /**
     * The SupervisorJob lets one failed child coroutine end without cancelling its siblings. Work
     * runs on Dispatchers.Default unless a launch names another dispatcher, as the IO launches
     * below do.
     */
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Completed once the start-up tasks (runStartupTasks) have prepared the content. */
    val startupSignal = CompletableDeferred<Any?>()

    /**
     * Cleared together with activeHandoff in releaseImportLock, so the two never stay out of step
     * through that path.
     */
    @JvmField
    val pendingImport = MutableStateFlow<ActiveProgressImport?>(null)

    /**
     * Starts as RUNNING, so hasPendingWork reports true and isReady keeps waiting until something
     * later moves the flow on.
     */
    @JvmField
    val syncState = MutableStateFlow(MaintenanceState.RUNNING)

    /**
     * Each store is built on first access by AppInitTask with its own number. Kotlin's lazy
     * without a mode is synchronized, so concurrent first callers share a single instance.
     */
    val stateStore = lazy(AppInitTask(this, 1))
    val database = lazy(AppInitTask(this, 2))
    val legacyStore = lazy(AppInitTask(this, 3))
    val bootstrapHelper = lazy(AppInitTask(this, 4))
    val opRunner = lazy(AppInitTask(this, 5))
    val worker = lazy(AppInitTask(this, 6))

    /**
     * Each of these getters forces its lazy and casts it to the concrete type, so the first call
     * pays the construction cost.
     */
    fun getOpRunner(): MaintenanceManager {
        return opRunner.value as MaintenanceManager
    }

    fun getStateStore(): DatabaseRecoveryStore = stateStore.value as DatabaseRecoveryStore

    fun getLegacyProgressStore(): LegacyProgressImportStore = legacyStore.value as LegacyProgressImportStore

    fun getDatabase(): ProgressImportStore = database.value as ProgressImportStore

    private val registry = SessionRegistry()

    /** The account the app works for, once restored. */
    @Volatile
    var activeSession: ActiveSession? = null

    /** Set at start-up when no account session and no pending switch were found. */
    @Volatile
    var noActiveSession: Boolean = false

    fun sessionRegistry(): SessionRegistry = registry

    /**
     * A new SessionStorage is built on every call, over the preferences of the database recovery
     * store.
     */
    fun sessionStorage(): SessionStorage = SessionStorage(this, getStateStore().preferences)

    fun pendingSwitch(): PendingSwitch? = PendingSwitch.find(this)

    /** The last installed dictionary update. */
    fun loadResultStore(): UpdateResultStore = UpdateResultStore(this)

    /**
     * Returns a fresh DatabaseFiles on each call, with no state kept here.
     */
    fun databaseFiles(): DatabaseFiles = DatabaseFiles()

    /** The pending vocabulary switch, which the screens follow up on. */
    val vocabularySwitchStore: unnamed.VocabularySwitchStore
        get() = bootstrapHelper.value as unnamed.VocabularySwitchStore

    /** The screens' pending entries under their key: the vocabulary switch store. */
    val userCache: unnamed.VocabularySwitchStore
        get() = vocabularySwitchStore

    /** Without a signed-in account the app runs as a guest: account requests have no account to act on. */
    fun isGuestMode(): Boolean = !AppDataAccess.isUserRegistered(this)

    /**
     * Makes version the selected vocabulary once its databases are there: Completed, Skipped while
     * they are missing, Failed when the selection could not be stored.
     */
    fun selectVocabulary(version: String): ProgressState? {
        // A version counts as present only once its versioned "dataCreatedFlag" preference is
        // true. For "v3" with the flag unset, nothing is applied and MaintenanceSkipped is
        // returned.
        if (!ModulePreferences(this).getBoolean(ModulePreferences.versionedKey("dataCreatedFlag", version))) {
            return MaintenanceSkipped
        }
        return if (AppDataAccess.applyVocabularyVersion(this, version)) ResetProgressState
        else MaintenanceFailed(IllegalStateException("Vocabulary version $version could not be stored"))
    }

    /** Background progress sync needs a logged account and no maintenance or import in the way. */
    fun remoteFlag(): Boolean = ViewUtils.getUserId(applicationContext).isNotBlank() && !hasPendingWork()

    /** True while maintenance runs, a handoff is active or a legacy import sentinel exists. */
    fun hasPendingWork(): Boolean {
        // Any one of three conditions is enough: a state other than READY, an active handoff, or a
        // stored legacy sentinel. The sentinel is read from storage on every call.
        return syncState.value != MaintenanceState.READY || activeHandoff != null ||
            getLegacyProgressStore().load() != null
    }

    /**
     * Checked in priority order: an active handoff decides alone, then a legacy sentinel, and only
     * with neither does READY decide. With a handoff for account "a", isOwnedBy("b") is false even
     * when a sentinel names "b". With neither, any s passes once READY.
     */
    fun isOwnedBy(s: String): Boolean {
        val handoff = activeHandoff
        if (handoff != null) {
            return handoff.operation.accountId == s
        }
        val sentinel = getLegacyProgressStore().load()
        if (sentinel != null) {
            return sentinel.accountId == s
        }
        return syncState.value == MaintenanceState.READY
    }

    /**
     * An existing sentinel is returned as is. Otherwise one is created only from a positive legacy
     * timestamp, so a timestamp of 0 or below writes nothing and returns null.
     */
    fun loadLegacyProgress(): PendingImportRecord? {
        val sentinel = getLegacyProgressStore().load()
        if (sentinel != null) {
            return sentinel
        }
        AppDataAccess.getInstance()
        val timestamp = AppDataAccess.legacyImportTimestamp(applicationContext)
        if (timestamp <= 0L) {
            return null
        }
        AppDataAccess.getInstance()
        val context = applicationContext
        var userId = ViewUtils.getUserId(context)
        if (userId.isBlank()) {
            userId = AppDataAccess.fallbackUserId(context)
        }
        // When both the signed-in id and the fallback id are blank, the sentinel is saved without
        // an owner. resolveState and recoverLegacyProgress treat such an ownerless sentinel as
        // needing an explicit local reset.
        val owner = if (!userId.isBlank()) userId else null
        return getLegacyProgressStore().save(appVersion, timestamp, owner)
    }

    /** The legacy sentinel, for a signed-in account only (an empty userKey gives none). */
    fun loadLegacyProgress(userKey: String): PendingImportRecord? =
        if (userKey.isBlank()) null else loadLegacyProgress()

    /** Builds the selected vocabulary's databases when they are not there yet (the first start). One build at a time. */
    @Synchronized
    fun prepareContent() {
        // The check and the build run under the application's monitor, so two callers cannot both
        // find the databases missing and build them twice.
        if (!AppDataAccess.isDatabaseBuilt(this)) {
            val version = AppDataAccess.currentVersion()
            // A single version is built as the last and only one of a set of one, the same
            // arguments initVersions passes for a one-element list.
            AppDataAccess.initDatabase(this, null, true, 1, VocabularyVersionContext(appVersion, version))
        }
    }

    /** Builds the maintenance runner and its stores ahead of their first use. */
    fun loadMaintenance() {
        // Touching each getter builds its lazy value in this order, so later callers find them
        // already constructed.
        getStateStore()
        getLegacyProgressStore()
        getDatabase()
        getOpRunner()
    }

    /** Syncs the progress of a signed-in account now, through the background sync worker. */
    fun syncProgress(userKey: String) {
        // With ExistingWorkPolicy.KEEP, a second request while a "PROGRESS_SYNC_NOW" run is still
        // queued or running is dropped rather than queued again.
        if (userKey.isBlank()) {
            return
        }
        WorkManager.getInstance(this).enqueueUniqueWork(
            "PROGRESS_SYNC_NOW",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(ProgressSyncWorker::class.java).build()
        )
    }

    suspend fun isReady(): Boolean {
        // Suspends until syncState emits a value that StatePredicate(2) accepts. Only a READY
        // result, without a false readyOverride, returns true.
        val state = syncState.first(StatePredicate(2))
        var ready = false
        if (state == MaintenanceState.READY) {
            val override = readyOverride
            if (override ?: true) {
                ready = true
            }
        }
        return ready
    }

    suspend fun resetImportState(s: String) {
        // Cleanup runs under NonCancellable, so it finishes even when the caller is being
        // cancelled. That is why the import paths call it from their catch blocks.
        withContext(NonCancellable, OperationCleanupStep(this, s))
    }

    fun releaseImportLock(s: String, request: ImportPayload) {
        val handoff = activeHandoff
        // Both the operation id and the request must match, so a caller holding an older import
        // cannot clear a handoff that has since been replaced.
        if (handoff != null && handoff.operation == request && handoff.operationId == s) {
            activeHandoff = null
            pendingImport.value = null
        }
    }

    fun restartWorker() {
        // Under the worker's lock the new job is created lazily, receives the previous job and
        // becomes currentJob before it can run, so a concurrent caller chains onto it. The
        // completion handler is attached before start().
        val serialWorker = worker.value as SerialWorker
        val job: Job
        synchronized(serialWorker.lock) {
            val previous = serialWorker.currentJob
            job = serialWorker.scope.launch(start = CoroutineStart.LAZY, block = SerialWorkStep(previous, serialWorker, 11))
            serialWorker.currentJob = job
        }
        job.invokeOnCompletion(WorkCompletionHandler(10, serialWorker, job))
        job.start()
    }

    suspend fun verifyLegacyHandoff(operationId: String, request: ImportPayload) {
        // Only requests that carry a legacy timestamp have legacy state to hand over; the others
        // return at once.
        val timestamp = request.legacyTimestamp ?: return
        val marker = getStateStore().load()
        // The stored marker must still name this operation id and request. Otherwise the handoff
        // is reported through Errors.illegalState and nothing legacy is cleared.
        if (marker == null || marker.operationId != operationId || marker.operation != request) {
            Errors.illegalState("Legacy progress handoff lost its database maintenance marker")
            return
        }
        // A missing sentinel passes. An existing one must be cleared by clearIfMatches on app,
        // timestamp and account, so a sentinel rewritten by someone else is kept.
        if (getLegacyProgressStore().load() != null &&
            !getLegacyProgressStore().clearIfMatches(request.appId, timestamp, request.accountId)
        ) {
            Errors.illegalState("Legacy progress import sentinel ownership was lost")
            return
        }
        AppDataAccess.getInstance()
        // The stored legacy timestamp is cleared only while it still equals the request's. If it
        // already differs, for example 0 after an earlier clear, this step does nothing and
        // reports no error.
        if (AppDataAccess.legacyImportTimestamp(applicationContext) == timestamp) {
            AppDataAccess.getInstance()
            if (!AppDataAccess.clearLegacyImportTimestamp(applicationContext, timestamp)) {
                Errors.illegalState("Legacy progress import timestamp ownership was lost")
                return
            }
        }
    }

    fun removeCachedSession(s: String): ProgressState? {
        val runner = getOpRunner()
        val outcome: ProgressState?
        synchronized(runner.lock) {
            // Both maps change under runner.lock so they stay consistent. Map.remove(key, value)
            // drops the token entry only while it still points to this session.
            val pending = runner.resultsBySession.remove(s)
            if (pending == null) {
                outcome = null
            } else {
                runner.sessionByToken.remove(pending.operation, s)
                outcome = pending.outcome
            }
        }
        return outcome
    }

    suspend fun resolveState(): MaintenanceState {
        // Any failure to read the marker is kept in the Result instead of thrown, so the state can
        // still be derived.
        val result = runCatching { getStateStore().load()?.operation }
        val failed = result.isFailure
        val needsReset = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
        // An unreadable marker with an "operation_id" key still stored cannot be trusted, so only
        // an explicit local reset can proceed. Without the key, a failed read falls through as if
        // no marker existed.
        if (failed && getStateStore().preferences.contains("operation_id")) {
            return needsReset
        }
        val request = result.getOrNull()
        val needsPayload = MaintenanceState.NEEDS_IMPORT_PAYLOAD
        // Decision table: an ImportPayload marker gives NEEDS_IMPORT_PAYLOAD; a
        // ResolveUnknownLegacyImport marker gives a reset. Otherwise the sentinel decides: none,
        // or unreadable, gives READY; no owner gives a reset; an owned one gives
        // NEEDS_IMPORT_PAYLOAD.
        if (request !is ImportPayload) {
            if (request is ResolveUnknownLegacyImport) {
                return needsReset
            }
            val sentinel = runCatching { getLegacyProgressStore().load() }.getOrNull()
            if (sentinel == null) {
                return MaintenanceState.READY
            }
            if (sentinel.accountId == null) {
                return needsReset
            }
        }
        return needsPayload
    }

    /**
     * o is the operation id, kc the finished operation and pc its outcome. Among operations that
     * are not imports, only ResolveUnknownLegacyImport moves syncState: a reset outcome gives
     * READY, while skipped or failed gives NEEDS_EXPLICIT_LOCAL_RESET. Every other outcome throws.
     */
    suspend fun onMaintenanceFinished(o: String, kc: DatabaseMaintenanceOperation, pc: ProgressState) {
        val needsPayload = MaintenanceState.NEEDS_IMPORT_PAYLOAD
        var readyState = MaintenanceState.READY
        if (kc !is ImportPayload) {
            if (kc is ResolveUnknownLegacyImport) {
                if (pc != ResetProgressState) {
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
        // A finished import is ignored unless activeHandoff equals a handoff built from o and kc,
        // so results of superseded imports do not touch the payload or the state.
        val isActive = activeHandoff == ActiveProgressImport(o, request)
        if (!isActive) {
            return
        }
        // A reset outcome discards the payload. The finally block still releases the lock and sets
        // READY if discard throws.
        if (pc == ResetProgressState) {
            try {
                getDatabase().discard(request.remoteInput.payloadId)
            } finally {
                releaseImportLock(o, request)
                syncState.value = MaintenanceState.READY
            }
            return
        }
        if (pc != MaintenanceSkipped) {
            if (pc is MaintenanceFailed) {
                // On failure the payload is released, not discarded, so it stays available to
                // retry while the marker still belongs to this operation. The state becomes
                // NEEDS_IMPORT_PAYLOAD in every case.
                getDatabase().release(request.remoteInput.payloadId)
                try {
                    val markerOwned = runCatching {
                        val marker = getStateStore().load()
                        marker != null && marker.operationId == o && marker.operation == request
                    }.getOrDefault(true)
                    if (!markerOwned) {
                        getDatabase().discard(request.remoteInput.payloadId)
                        releaseImportLock(o, request)
                    }
                } finally {
                    syncState.value = needsPayload
                }
                return
            }
            throw NoWhenBranchMatchedException()
        }
        // A skipped import keeps its payload under the same ownership check. The state is then
        // derived by resolveState, even when the check throws.
        getDatabase().release(request.remoteInput.payloadId)
        try {
            val markerOwned = runCatching {
                val marker = getStateStore().load()
                marker != null && marker.operationId == o && marker.operation == request
            }.getOrDefault(true)
            if (!markerOwned) {
                getDatabase().discard(request.remoteInput.payloadId)
                releaseImportLock(o, request)
            }
        } catch (e: Throwable) {
            syncState.value = resolveState()
            throw e
        }
        syncState.value = resolveState()
    }

    /**
     * Restarts a recovery that was left in the marker. Its timestamp is taken from the stored
     * legacy timestamp if positive, else from the sentinel, else from request.expectedTimestamp.
     * With a stored 0 and a sentinel at 500, the recovery uses 500.
     */
    @Throws(IOException::class)
    suspend fun resumeLegacyRecovery(marker: CacheEntry, request: ResolveUnknownLegacyImport): MaintenanceHandle? {
        val sentinel = getLegacyProgressStore().load()
        // A sentinel written for another app blocks recovery: the call is reported and returns
        // null without changing state.
        if (sentinel != null && sentinel.appId != request.appId) {
            Errors.illegalState("Unknown legacy progress recovery belongs to another app")
            return null
        }
        AppDataAccess.getInstance()
        var timestamp: Long? = AppDataAccess.legacyImportTimestamp(applicationContext)
        if (timestamp!! <= 0L) {
            timestamp = null
        }
        if (timestamp == null) {
            timestamp = sentinel?.timestamp
            if (timestamp == null) {
                timestamp = request.expectedTimestamp
            }
        }
        if (timestamp != null) {
            val value = timestamp
            // Without a sentinel, one is written with no owner, so a recovery that stops midway
            // leaves the same ownerless state that resolveState maps to a reset.
            if (sentinel == null) {
                getLegacyProgressStore().save(request.appId, value, null)
            } else {
                val store = getLegacyProgressStore()
                val previousTimestamp = sentinel.timestamp
                val sentinelAppId = sentinel.appId
                val owner = sentinel.accountId
                var replaced: PendingImportRecord?
                synchronized(store.lock) {
                    if (value <= 0L) {
                        throw IllegalArgumentException("Legacy progress import replacement timestamp must be positive")
                    }
                    replaced = store.load()
                    val current = replaced
                    if (current != null && current.appId == sentinelAppId && current.accountId == owner) {
                        val currentTimestamp = current.timestamp
                        if (currentTimestamp != value) {
                            if (currentTimestamp == previousTimestamp) {
                                replaced = PendingImportRecord(current.appId, value, current.accountId)
                                // commit() writes synchronously and returns false on failure, so a
                                // timestamp that was not persisted aborts with IOException before
                                // recovery starts.
                                if (!store.preferences.edit().putLong("timestamp", value).commit()) {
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
        val recovery = ResolveUnknownLegacyImport(timestamp, request.appId)
        // Setting RUNNING before the runner starts makes hasPendingWork reject other maintenance
        // and import requests meanwhile.
        syncState.value = MaintenanceState.RUNNING
        try {
            val runner = getOpRunner()
            // An accepted handle goes back to the caller while it runs. A rejected one must
            // already be finished, and after joining it the state is left at
            // NEEDS_EXPLICIT_LOCAL_RESET, as it is on any exception.
            val handle = withContext(runner.ioDispatcher, RecoveryStep(runner, marker.operationId, recovery)) as MaintenanceHandle
            if (handle.accepted) {
                return handle
            }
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
     * Continues an import from the stored marker. A missing marker, or one that is not an
     * ImportPayload, returns null before any state changes.
     */
    suspend fun importFromMarker(): MaintenanceHandle? {
        val state = syncState
        val marker = getStateStore().load() ?: return null
        val request = marker.operation as? ImportPayload ?: return null
        validateImportContext(applicationContext, request)
        try {
            // Only the outcome of the load matters here. A ProgressRecoveryException ends the
            // import with null and leaves syncState as it was.
            withContext(Dispatchers.IO, PayloadLoadStep(this, request)) as JSONObject
        } catch (e: ProgressRecoveryException) {
            return null
        }
        try {
            val importStep = PayloadImportStep(this, request, marker)
            // The import step runs under NonCancellable inside a GuardedStep with StepFallback(6).
            // Any exception, cancellation included, re-derives syncState through resolveState
            // before being rethrown.
            return withContext(NonCancellable, GuardedStep(this, importStep, StepFallback(6), request)) as MaintenanceHandle
        } catch (e: CancellationException) {
            state.value = resolveState()
            throw e
        } catch (e: Exception) {
            state.value = resolveState()
            throw e
        }
    }

    suspend fun importPayload(kcVar: DatabaseMaintenanceOperation): Any? {
        if (hasPendingWork()) {
            // While other work is pending, the caller receives an already finished, rejected
            // handle instead of a queued request.
            return newSessionHandle()
        }
        return getOpRunner().awaitMaintenance(kcVar, false)
    }

    /**
     * Starts an import of the legacy progress for the signed-in account. Unlike
     * validateImportContext, there is no fallback id here: a blank user id is rejected. A
     * sentinel, if present, must belong to that account and to appVersion.
     */
    suspend fun importLegacyProgress(v: String, s: String, r: Int): MaintenanceHandle? {
        validateImportVersion(r)
        AppDataAccess.getInstance()
        val userId = ViewUtils.getUserId(applicationContext)
        if (userId.isBlank()) {
            Errors.illegalArgument("Progress import requires a logged account")
            return null
        }
        val sentinel = getLegacyProgressStore().load()
        if (sentinel != null) {
            if (sentinel.accountId != userId) {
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
        // Set by the step once the import has been handed over, after which the catch blocks must
        // not reset it.
        val completed = Ref.BooleanRef()
        try {
            return withContext(
                NonCancellable,
                LegacyImportStep(userId, sentinel, this, v, s, r, operationId, completed)
            ) as MaintenanceHandle
        } catch (e: CancellationException) {
            // Only an import that was started, so it has an id, and not yet completed is cleaned
            // up. A failure before an id exists leaves nothing to reset.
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

    @Throws(IOException::class)
    suspend fun recoverLegacyProgress(): Any? {
        val needsReset = MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
        val running = MaintenanceState.RUNNING
        val state = syncState
        if (getStateStore().preferences.contains("operation_id")) {
            val markerResult = runCatching { getStateStore().load() }
            val failed = markerResult.isFailure
            if (failed) {
                val sentinel = getLegacyProgressStore().load()
                AppDataAccess.getInstance()
                var timestamp: Long? = AppDataAccess.legacyImportTimestamp(applicationContext)
                if (timestamp!! <= 0L) {
                    timestamp = null
                }
                state.value = running
                val runner = getOpRunner()
                // Here the sentinel's timestamp takes priority over the stored one. With a stored
                // 300 and a sentinel at 200 the recovery uses 200, and with no sentinel and a
                // stored 0 the timestamp is null.
                if (sentinel != null) {
                    timestamp = sentinel.timestamp
                }
                // Without a sentinel, the recovery is attributed to the current appVersion.
                val request = ResolveUnknownLegacyImport(timestamp, if (sentinel != null) sentinel.appId else appVersion)
                return withContext(runner.ioDispatcher, GuardedStep(runner, request))
            }
            val marker = markerResult.getOrNull()
            val request = marker?.operation as? ResolveUnknownLegacyImport
            if (marker != null && request != null) {
                return resumeLegacyRecovery(marker, request)
            }
        }
        val sentinel = getLegacyProgressStore().load()
        if (sentinel == null) {
            getStateStore().preferences.contains("operation_id")
            return null
        }
        if (sentinel.accountId != null) {
            return null
        }
        // RUNNING is published before the request reaches the runner, so concurrent requests see
        // pending work.
        state.value = running
        try {
            val runner = getOpRunner()
            val request = ResolveUnknownLegacyImport(sentinel.timestamp, sentinel.appId)
            val handle = runner.awaitMaintenance(request, false) as MaintenanceHandle
            val accepted = handle.accepted
            val job = handle.job
            if (accepted) {
                return handle
            }
            if (!job.isCompleted) {
                throw IllegalStateException("Rejected maintenance handle must be terminal")
            }
            job.join()
            // A rejected handle must already be finished. After joining it, the state is left at
            // NEEDS_EXPLICIT_LOCAL_RESET so the screens ask for an explicit reset.
            state.value = needsReset
            return handle
        } catch (e: Exception) {
            state.value = needsReset
            throw e
        }
    }

    /**
     * Checks in order: pending work gives a rejected handle, then s must be one of the listed
     * versions, then a missing s allows only CompletionPolicy.NONE. With list ["v2","v3"] and s
     * "v3" the request goes on; with s null and any other policy it is refused. An empty list is
     * refused.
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
            return getOpRunner().awaitMaintenance(InitializeVocabularyDatabases(appId, list, s, dgVar), false)
        }
        Errors.illegalArgument("Database initialization requires at least one vocabulary version")
        return null
    }

    /**
     * The same checks as initVocabulary, except that the policy may be null and awaitMaintenance
     * receives true. With s null, a null policy is refused because it differs from NONE; with s
     * set, a null policy passes.
     */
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
            return getOpRunner().awaitMaintenance(InitializeVocabularyDatabases(appId, list, s, dgVar), true)
        }
        Errors.illegalArgument("Database initialization requires at least one vocabulary version")
        return null
    }

    suspend fun resumeActiveImport(): Any? {
        // The in-memory handoff takes priority over the stored marker, so a resume in the same
        // process continues that import even if the marker is gone.
        val handoff = activeHandoff
        var marker: CacheEntry? = null
        if (handoff == null) {
            marker = getStateStore().load()
            if (marker == null) {
                return null
            }
        }
        val request: ImportPayload
        if (handoff != null) {
            request = handoff.operation
        } else {
            request = marker?.operation as? ImportPayload ?: return null
        }
        validateImportContext(applicationContext, request)
        val resumeStep = ResumeImportStep(this, request)
        // The resume step runs under NonCancellable with the same guard and fallback as
        // importFromMarker.
        return withContext(NonCancellable, GuardedStep(this, resumeStep, StepFallback(6), request))
    }

    /**
     * ec is a handle the runner returned for request fc. A rejected handle must already be
     * finished; an accepted one matters only once its job has completed.
     */
    suspend fun handleMaintenance(ec: MaintenanceHandle, fc: ImportPayload) {
        val accepted = ec.accepted
        val job = ec.job
        if (!accepted) {
            if (!job.isCompleted) {
                Errors.illegalState("Rejected maintenance handle must be terminal")
                return
            }
            job.join()
            // The payload is released first and then discarded only if the marker no longer names
            // it. A marker at payload "p2" or no marker both discard "p1", while a marker still at
            // "p1" keeps it.
            getDatabase().release(fc.remoteInput.payloadId)
            val marker = getStateStore().load()
            val current = marker?.operation as? ImportPayload
            val currentPayloadId = current?.remoteInput?.payloadId
            if (currentPayloadId != fc.remoteInput.payloadId) {
                getDatabase().discard(fc.remoteInput.payloadId)
            }
            val handoff: ActiveProgressImport?
            if (current != null) {
                if (marker == null) {
                    Errors.illegalArgument("Required value was null.")
                    return
                }
                // activeHandoff is rebuilt from whatever import the marker now records, or
                // cleared. The state is then derived from storage, not from this handle.
                handoff = ActiveProgressImport(marker.operationId, current)
            } else {
                handoff = null
            }
            activeHandoff = handoff
            syncState.value = resolveState()
            return
        }
        if (!job.isCompleted) {
            return
        }
        val marker = getStateStore().load()
        // A finished accepted import whose marker is gone or belongs to another operation no
        // longer needs the lock, so it is released. A marker still pointing at it keeps the lock.
        if (marker == null || marker.operationId != ec.id || marker.operation != fc) {
            releaseImportLock(ec.id, fc)
        }
    }

    /**
     * Like importLegacyProgress but starting from the stored marker: it needs an ImportPayload
     * marker valid for the current app, vocabulary set and account. The marker is passed to
     * PayloadHandoffStep, and the same id-and-completion cleanup applies.
     */
    suspend fun importProgressData(v: String, s: String, r: Int): MaintenanceHandle? {
        validateImportVersion(r)
        val marker = getStateStore().load() ?: return null
        val request = marker.operation as? ImportPayload ?: return null
        validateImportContext(applicationContext, request)
        // Filled in by the handoff step so an interrupted import can be abandoned.
        val operationId = Ref.ObjectRef<String>()
        val completed = Ref.BooleanRef()
        try {
            return withContext(
                NonCancellable,
                PayloadHandoffStep(request, this, v, s, r, operationId, completed, marker)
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

    fun initialize() {
        // Application.onCreate is called here rather than from the override, so the companion
        // fields set in onCreate are already in place when start-up runs.
        super<Application>.onCreate()
        AppDataAccess.getInstance()
        sandboxMode = AppDataAccess.isSandbox(this)
        AppDataAccess.getInstance()
        hsk3Vocabulary = AppDataAccess.isHsk3Vocabulary(this)
        val registry = TagRegistry.instance
        AppDataAccess.getInstance()
        // Five tags are read into a fixed-size array and registered as one batch.
        val tags = arrayOfNulls<String>(5)
        tags[0] = AppDataAccess.primaryTag(this)
        AppDataAccess.getInstance()
        tags[1] = AppDataAccess.secondaryTag(this)
        AppDataAccess.getInstance()
        tags[2] = AppDataAccess.tertiaryTag(this)
        AppDataAccess.getInstance()
        tags[3] = AppDataAccess.quaternaryTag(this)
        AppDataAccess.getInstance()
        tags[4] = AppDataAccess.quinaryTag(this)
        registry.register(tags)
        AppDataAccess.getInstance()
        val themeMode = AppDataAccess.themeMode(this)
        // The stored theme mode is applied only on API level 30 and below. Ordinals 0, 1 and 2 map
        // to AppCompatDelegate's follow-system, night-off and night-on modes, and any other
        // ordinal throws.
        if (Build.VERSION.SDK_INT <= 30) {
            when (themeMode.ordinal) {
                0 -> AppCompatDelegate.setDefaultNightMode(-1)
                1 -> AppCompatDelegate.setDefaultNightMode(1)
                2 -> AppCompatDelegate.setDefaultNightMode(2)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // These three coroutines start in this order but run concurrently on the supervisor scope,
        // so none of them may rely on another having finished.
        scope.launch(Dispatchers.IO, block = OperationCleanupStep(this))
        scope.launch(block = LifecycleStep(this, 0))
        // The start-up tasks build the vocabulary's databases on the first start.
        scope.launch { runStartupTasks() }
        // Registered last, so onStart and onStop follow the process as a whole entering and
        // leaving the foreground, not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate() {
        AppDataAccess.getInstance()
        // The build number and the companion's appId, appVersion and defaultVersions are set
        // before initialize, since the start-up work and every import check compare against
        // appVersion.
        AppDataAccess.saveAppBuild(this, 100360)
        appId = "es.cyrodor.hskdictionarylite"
        appVersion = 13
        defaultVersions = DefaultVocabulary.versions
        initialize()
    }

    /**
     * Background sync work is cancelled when the app comes to the foreground. Purchases refresh
     * only when the billing context is usable.
     */
    override fun onStart(owner: LifecycleOwner) {
        // The background sync is cancelled both by unique name and by the "SYNC_WORK" tag, so
        // queued and tagged runs stop while the app is visible.
        val workManager = WorkManager.getInstance(this)
        workManager.cancelUniqueWork("PROGRESS_SYNC_BACKGROUND")
        workManager.cancelAllWorkByTag("SYNC_WORK")
        val manager = EntitlementManager.instance
        val applicationContext = applicationContext
        EntitlementManager.appContext = applicationContext
        EntitlementManager.isForeground = true
        val status: EntitlementStatus
        // The subscription status is loaded under ProEntitlementStore.LOCK.
        synchronized(ProEntitlementStore.LOCK) {
            status = ProEntitlementStore.currentStatus(applicationContext)
        }
        // isFreePlan on EntitlementManager is only set to true here, so a paid status leaves
        // whatever value it already had.
        val isFreePlan = status.plan == PlanType.FREE
        if (isFreePlan) {
            EntitlementManager.isFreePlan = true
        }
        EntitlementManager.initialize(applicationContext, status)
        EntitlementManager.appContext = applicationContext.applicationContext
        val purchases = BillingManager.INSTANCE
        val appContext = applicationContext.applicationContext
        val subscriptionIds = ProductCatalog.subscriptionIds
        val productIds = ProductCatalog.productIds
        // The purchase refresh is requested only when BillingManager finds the context usable. The
        // request carries the current free-plan result and both product id lists.
        if (BillingManager.isContextUsable(appContext)) {
            purchases.requestRefresh(
                appContext,
                BillingManager.createRequest(manager, AvailabilityState.ENTITLEMENT, "", subscriptionIds, productIds, isFreePlan)
            )
        }
        // AppInitTask(this, 0) runs on the main thread and LifecycleStep 1 on IO, alongside the
        // entitlement refresh requested above.
        MainThread.post(AppInitTask(this, 0))
        scope.launch(Dispatchers.IO, block = LifecycleStep(this, 1))
    }

    override fun onStop(owner: LifecycleOwner) {
        // The foreground flag drops before the pending task is removed. removeCallbacks comes
        // before clearing the reference, so an already posted task does not run after the app
        // leaves the foreground.
        EntitlementManager.isForeground = false
        val task = EntitlementManager.pendingTask
        if (task != null) {
            EntitlementManager.handler.removeCallbacks(task)
        }
        EntitlementManager.pendingTask = null
        MainThread.post(BackgroundTask(this, 2))
        scope.launch(Dispatchers.IO, block = LifecycleStep(this, 2))
    }

    companion object {
        /**
         * Filled from AppDataAccess in initialize and read from anywhere through the companion.
         */
        @JvmField
        var sandboxMode: Boolean = false

        /** Store screenshots: the progress page shows sample values and loads nothing. Off in the app. */
        @JvmField
        var screenshotMode: Boolean = false

        /**
         * Set in onCreate before any start-up work runs.
         */
        @JvmField
        var appId: String? = null

        @JvmField
        var defaultVersions: ArrayList<String>? = null

        /**
         * 0 until onCreate sets it. Import, recovery and maintenance requests compare their appId
         * fields against this value.
         */
        @JvmField
        var appVersion: Int = 0

        @JvmField
        var hsk3Vocabulary: Boolean = false

        /** The Caracteres level that character searches leave out unless every level is asked for. */
        const val excludedHskLevel = 7

        /**
         * Whether PRO access is active, as last read from the stored entitlement by the screens.
         * It starts false: this lite build grants nothing by itself.
         */
        @JvmField
        var isPremium: Boolean = false

        @JvmStatic
        fun validateImportVersion(r: Int) {
            // Accepts only 0 up to 120600: 120600 passes, while 120601 or -1 are reported through
            // Errors.fail.
            if (r >= 0 && r < 120601) {
                return
            }
            Errors.fail("Progress import requires a newer app version: $r")
        }

        /** Returns an already finished, rejected handle for requests that cannot start now. */
        @JvmStatic
        fun newSessionHandle(): MaintenanceHandle {
            // The job is completed with MaintenanceSkipped before the handle exists, so callers
            // that require a rejected handle to be terminal find it already finished.
            val id = UUID.randomUUID().toString()
            val job = CompletableDeferred<Any?>()
            job.complete(MaintenanceSkipped)
            return MaintenanceHandle(id, job, false)
        }

        /**
         * Checks in order: payload version, app id, selected vocabulary versions, then owner. A
         * blank current user falls back to AppDataAccess.fallbackUserId.
         */
        @JvmStatic
        fun validateImportContext(v: Context, s: ImportPayload) {
            validateImportVersion(s.remoteInput.remoteDataVersion)
            val requestAppId = s.appId
            val currentAppId = appVersion
            if (requestAppId == currentAppId) {
                // The request's vocabulary versions must equal the current selection exactly. A
                // request for ["v2"] fails once the selection has become ["v2","v3"].
                if (s.vocabularyVersions == VocabularySettings.selectedVersions()) {
                    AppDataAccess.getInstance()
                    val userId = ViewUtils.getUserId(v)
                    if ((if (userId.isBlank()) AppDataAccess.fallbackUserId(v) else userId) == s.accountId) {
                        return
                    }
                    Errors.illegalState("Progress import account ownership changed")
                    return
                }
                Errors.illegalState("Progress import vocabulary set changed")
                return
            }
            Errors.fail("Progress import app mismatch: $requestAppId != $currentAppId")
        }

        /**
         * Runs a reset plan in a fixed order: app check, RESETTING marker, progress date, pending
         * upload flag, optional database init, per-version table rebuild and progress resets,
         * cache clearing, account switch commit, and finally IDLE. A failure stops the remaining
         * steps and leaves the earlier ones applied.
         */
        @JvmStatic
        fun applyDatabaseMaintenance(v: Context, ic: SyncRequest) {
            val planAppId = ic.appId
            val currentAppId = appVersion
            if (planAppId != currentAppId) {
                Errors.fail("Database maintenance app mismatch: $planAppId != $currentAppId")
                return
            }
            // The RESETTING marker is written under AppDataAccess.lock before any data changes. It
            // returns to IDLE at the end only if still RESETTING, so a run that stops midway
            // leaves it visible.
            if (ic.syncStatePolicy == SyncStatePolicy.RESETTING) {
                AppDataAccess.getInstance()
                synchronized(AppDataAccess.lock) {
                    AppDataAccess.saveResetState(v, "RESETTING", "")
                }
            }
            // Policy ordinal 0 marks the reset as now, while ordinals 1 and 2 both store an empty
            // date; a failed write ends the plan.
            when (ic.progressDatePolicy.ordinal) {
                0 -> {
                    if (!AppDataAccess.markProgressResetNow(AppDataAccess.getInstance(), v)) {
                        Errors.fail("Could not persist progress preference: " + "progress reset date")
                        return
                    }
                }
                1 -> {
                    AppDataAccess.getInstance()
                    if (!AppDataAccess.saveProgressResetDate(v, "")) {
                        Errors.fail("Could not persist progress preference: " + "empty progress reset date")
                        return
                    }
                }
                2 -> {
                    AppDataAccess.getInstance()
                    if (!AppDataAccess.saveProgressResetDate(v, "")) {
                        Errors.fail("Could not persist progress preference: " + "empty sync progress date")
                        return
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (ic.markExplicitResetUpload) {
                AppDataAccess.getInstance()
                val userId = ic.accountId
                // With &&, the owner id is written only after the flag write succeeds, and the
                // plan stops if either write fails.
                if (!(
                    ModulePreferences.putBoolean(v, "KEY_PENDING_EXPLICIT_RESET_UPLOAD", true) &&
                        ModulePreferences.putString(v, "KEY_PENDING_EXPLICIT_RESET_UPLOAD_OWNER_USER_ID", userId)
                    )
                ) {
                    Errors.fail("Could not persist progress preference: " + "pending explicit reset upload")
                    return
                }
            }
            // Databases are initialized before their tables are dropped and recreated below.
            if (ic.initializeDatabases) {
                initVersions(ic.appId, v, ic.vocabularyVersions)
            }
            val resetStarred = ic.deleteStarredLists
            val versionAppId = ic.appId
            for (version in ic.vocabularyVersions) {
                // Only "v2" and "v3" have a database context. For ["v2","v4"], v2 is fully reset
                // and the failure at v4 stops the plan with v2 already changed.
                val dbContext = if (version == "v2" || version == "v3") VocabularyVersionContext(versionAppId, version) else null
                if (dbContext == null) {
                    Errors.failForVersion(versionAppId, ", version=", version, "Unsupported progress reset context: appId=")
                    return
                }
                AppDataAccess.getInstance()
                val helper = ContentDatabaseManager.createHelper(v, dbContext)
                // Drops and creates run in one transaction: without setTransactionSuccessful, for
                // example after a failing statement, endTransaction rolls them back. The nested
                // finally blocks end the transaction, then close the database, then the helper.
                try {
                    val db = helper.writableDatabase
                    try {
                        db.beginTransaction()
                        try {
                            for (table in ContentDatabaseManager.getTableNames()) {
                                db.execSQL("DROP TABLE IF EXISTS " + table)
                            }
                            // Starred lists and words are dropped and recreated with their fixed
                            // schema only when deleteStarredLists is set; otherwise they survive
                            // the reset.
                            if (resetStarred) {
                                db.execSQL("DROP TABLE IF EXISTS StarredLists")
                                db.execSQL("DROP TABLE IF EXISTS StarredWords")
                            }
                            for (statement in ContentDatabaseManager.getCreateTableStatements()) {
                                db.execSQL(statement as String)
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
                // The version is marked as reset only after its tables were rebuilt, followed by
                // its stroke position, game progress and per-game times, each stopping the plan if
                // it cannot be saved.
                AppDataAccess.markVersionReset(v, dbContext, true, resetStarred)
                val strokeLabel = "stroke position reset $version"
                AppDataAccess.getInstance()
                if (!AppDataAccess.saveStrokePosition(0, v, version)) {
                    Errors.fail("Could not persist progress preference: " + strokeLabel)
                    return
                }
                val gameLabel = "game progress reset $version"
                if (!(GameProgressResetTask(19, v, version).invoke() as Boolean)) {
                    Errors.fail("Could not persist progress preference: " + gameLabel)
                    return
                }
                // Every game listed in GameIds.all gets its time reset to 0 for this version.
                for (gameId in GameIds.all) {
                    val timeLabel = "game time reset $version/$gameId"
                    AppDataAccess.getInstance()
                    if (!ModulePreferences.resetGameTime(v, gameId, 0L, version)) {
                        Errors.fail("Could not persist progress preference: " + timeLabel)
                        return
                    }
                }
            }
            if (ic.clearReminderHistory) {
                LocalCaches.clear(v)
            }
            // Commits an account switch that was prepared earlier under accountSwitchHandoffId. A
            // missing id refuses the plan, and the PLAINTEXT_FALLBACK storage mode never commits.
            if (ic.completionPolicy == ResetCompletionPolicy.COMMIT_PENDING_ACCOUNT_SWITCH) {
                val pendingKey = ic.accountSwitchHandoffId
                if (pendingKey == null) {
                    Errors.illegalArgument("Required value was null.")
                    return
                }
                AppDataAccess.getInstance()
                val pendingUserId = ic.accountId
                // The user id before the commit is kept to detect an actual account change
                // afterwards.
                val oldUserId = ViewUtils.getUserId(v)
                val sharedPreferences = ViewUtils.getPreferences(v)
                val committed: Boolean
                if (ViewUtils.storageMode != StorageMode.PLAINTEXT_FALLBACK) {
                    val userData = sharedPreferences.getString(ViewUtils.pendingSwitchKey(pendingUserId, pendingKey), null)
                    if (userData == null) {
                        // Without pending data the switch counts as committed only when the
                        // current user already is the pending one, which is the case if an earlier
                        // run finished this step.
                        committed = ViewUtils.getUserId(v) == pendingUserId
                    } else {
                        // The pending data must parse with access_token, token_type, user_id,
                        // scope and refresh_token present; expires_in may be missing or not an
                        // integer. Any other failure yields null, which fails the commit.
                        val storedUserId = runCatching {
                            val json = JsonParsing.parse(userData)
                            JsonFields.requireString("access_token", json)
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
                            // The new token is built by ViewUtils.mergeRefreshToken from the
                            // stored token and the pending data. Its trimmed access token becomes
                            // the separate access token, or "" when parsing fails.
                            val userToken = ViewUtils.mergeRefreshToken(sharedPreferences.getString("KEY_USER_TOKEN", null), userData)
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
                                if (trimmed.length > 0) trimmed else json.optString("access_token", "").trim()
                            }.getOrDefault("")
                            // Account data, token and the removal of the pending entry go into one
                            // editor, so they are committed together.
                            val encryptedEditor = sharedPreferences.edit()
                                .putString("KEY_USER_DATA", userData)
                                .putString("KEY_USER_TOKEN", userToken)
                                .remove(ViewUtils.pendingSwitchKey(pendingUserId, pendingKey))
                            // Receipt keys are dropped only when the account really changes, so a
                            // repeated commit for the same user keeps them.
                            if (ViewUtils.getUserId(v) != pendingUserId) {
                                encryptedEditor.remove("KEY_IOS_LOCAL_BASE64_RECEIPT")
                                    .remove("KEY_IOS_RECEIPT_RECONCILIATION_PENDING")
                                    .remove("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID")
                            }
                            if (accessToken.length > 0) {
                                encryptedEditor.putString("KEY_ACCESS_USER_TOKEN", accessToken)
                            } else {
                                encryptedEditor.remove("KEY_ACCESS_USER_TOKEN")
                            }
                            // Credentials are removed from the fallback preferences and committed
                            // before the main editor; if that commit fails, the main data is not
                            // written and the switch fails.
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
                            ViewUtils.syncKeys(fallbackPrefs, fallbackEditor)
                            if (!fallbackEditor.commit()) {
                                committed = false
                            } else {
                                committed = encryptedEditor.commit()
                                if (committed) {
                                    // The cached access token follows the stored one only after
                                    // the main commit succeeded, and an empty token clears it.
                                    ViewUtils.persistedAccessToken = if (accessToken.length == 0) null else accessToken
                                }
                            }
                        } else {
                            committed = false
                        }
                    }
                } else {
                    committed = false
                }
                // AccountChangedTask is posted to the main thread only when the commit changed the
                // signed-in user.
                if (committed && oldUserId != ViewUtils.getUserId(v)) {
                    MainThread.post(AccountChangedTask(v, 1))
                }
                if (!committed) {
                    Errors.illegalState("Could not commit pending account switch")
                    return
                }
                AppDataAccess.getInstance()
                // Per-account course, paywall and journey preferences are cleared so the new
                // account starts without the old one's prompts.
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
                    ModulePreferences(v, "MODULE_PREFERENCES").remove(key)
                }
                val versionedKeys = arrayOf(
                    "SHOW_NEXT_LEVEL_FLAG",
                    "KEY_NEXT_LEVEL_SNOOZE_TIMESTAMP",
                    "KEY_LESSON_VIDEO_WARNING_SHOWN",
                    "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW",
                    "KEY_TIME_TO_SHOW_RECOMMENDED_LESSON_MESSAGE_VIEW",
                    "KEY_FLAG_UNLOCKED_PICTURE_CARD",
                )
                for (base in versionedKeys) {
                    // Versioned keys are removed for each selected version, or for "v2" when none
                    // is selected. Base "SHOW_NEXT_LEVEL_FLAG" with ["v2","v3"] removes two keys,
                    // and distinct() avoids removing the same key twice.
                    val versions = if (!VocabularySettings.selectedVersions().isEmpty()) {
                        VocabularySettings.selectedVersions()
                    } else {
                        arrayListOf("v2")
                    }
                    for (key in versions.map { version -> ModulePreferences.versionedKey(base, version as String) }.distinct()) {
                        ModulePreferences(v, "MODULE_PREFERENCES").remove(key)
                    }
                }
                // Keys with these prefixes are removed whatever their suffix.
                ModulePreferences.removeWithPrefix(v, "user_journey_paywall_shown_")
                ModulePreferences.removeWithPrefix(v, "KEY_RECOMMENDED_LESSON_SHOWN_PAIR")
            }
            // Returns the reset state to IDLE only after every earlier step succeeded, and only if
            // no one changed it in between.
            if (ic.syncStatePolicy == SyncStatePolicy.RESETTING) {
                AppDataAccess.getInstance()
                synchronized(AppDataAccess.lock) {
                    if (AppDataAccess.loadResetStatus(v).state == "RESETTING") {
                        AppDataAccess.saveResetState(v, "IDLE", "")
                    }
                }
            }
        }

        @JvmStatic
        fun initVersions(v: Int, context: Context, versions: List<String>) {
            // Because forEachIndexed is inline, a return inside it leaves initVersions entirely,
            // so post-initialization is skipped after any failure. With an empty list nothing is
            // built, but post-initialization is still checked.
            versions.forEachIndexed { index, s ->
                val dbContext = if (s == "v2" || s == "v3") VocabularyVersionContext(v, s) else null
                if (dbContext == null) {
                    Errors.failForVersion(v, ", version=", s, "Unsupported maintenance init context: appId=")
                    return
                }
                AppDataAccess.getInstance()
                // Only the last version is built with isLast true, and all of them receive the
                // total count. ["v2","v3"] builds v2 with (false, 2) and then v3 with (true, 2).
                val isLast = index == versions.size - 1
                if (!AppDataAccess.initDatabase(context, null, isLast, versions.size, dbContext)) {
                    Errors.fail("Database init failed before progress reset for version $s")
                    return
                }
            }
            AppDataAccess.getInstance()
            // Post-initialization runs once, after every version was built, and only when
            // AppDataAccess reports it is needed.
            if (AppDataAccess.needsPostInit(context)) {
                AppDataAccess.getInstance()
                AppDataAccess.runPostInit(context)
            }
        }
    }
}
