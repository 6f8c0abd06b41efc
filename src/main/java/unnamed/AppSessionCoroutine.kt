/*
 * Runs one of nine tasks behind a single suspend entry point, chosen by an integer branch. The
 * tasks restore or initialize the dictionary session, run a registry operation, store and commit a
 * pending account switch, show rendered article text or a game answer, fetch JSON over HTTPS,
 * count table observers while passing on change notifications, and update a worker's foreground
 * notification. Each task casts the untyped constructor values to the types it needs, so a branch
 * given the wrong values fails with a ClassCastException. Branch 3 hands off to branch 2 by
 * launching a new instance on the application scope with the maintenance handle and the handoff
 * ID. Branches 0 and 4 write the application's activeSession and syncState, and branch 4 also
 * writes noActiveSession.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.ForegroundInfo
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Ref

/**
 * Runs one of several session, UI and background tasks; [branch] selects the task and
 * the remaining values are the objects that task works on.
 */
class AppSessionCoroutine(
    private val branch: Int,
    private val receiver: Any?,
    private val extra: Any?,
    private val owner: Any?,
    private val argument: Any?,
    private val label: Int = 0,
) : suspend (Any?) -> Any? {

    /** The form the screens start it with through CoreUtils.launch; the completion is always null. */
    constructor(receiver: Any?, owner: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, branch: Int) :
        this(branch, receiver, null, owner, argument)

    /**
     * The scope value is read only by branches 5, 6 and 8, and each of them casts it to a
     * different type. Every other branch ignores it.
     */
    override suspend operator fun invoke(scope: Any?): Any? {
        // Any branch outside 0 to 8 falls to the foreground-info update.
        return when (branch) {
            0 -> restoreSession()
            1 -> executeOperation()
            2 -> applyPendingSwitch()
            3 -> commitPendingAccountSwitch()
            4 -> initializeSession()
            5 -> showArticleText(scope as CoroutineScope)
            6 -> loadAnswer(scope as CoroutineScope)
            7 -> fetchJson()
            8 -> observeTables(scope as FlowCollector<Set<String>>)
            else -> updateForegroundInfo()
        }
    }

    /**
     * Starts a restore for the given user ID, then loads the stored session. The registry is reset
     * for that user when the stored account has a different owner or no account at all. For
     * example, if the stored owner is "a" and the user ID is "b", resetFor("b") runs.
     */
    private suspend fun restoreSession(): Any? {
        val app = owner as DictionaryApplication
        val userId = argument as String
        app.sessionRegistry().beginRestore(userId)
        // A failed load, or a stored object that is not a StoredSession, is treated as having no
        // stored session.
        val stored = runCatching { app.sessionStorage().load() as StoredSession? }.getOrNull()
        val account = stored?.details as? AccountDetails
        val ownerId = account?.user?.id
        if (ownerId != userId) {
            app.sessionRegistry().resetFor(userId)
        }
        // The non-null assertion holds here, because account can only be non-null when stored is
        // non-null.
        app.activeSession = if (account != null) ActiveSession(stored!!.token, account) else null
        val state = app.syncState
        // syncState is published last, after activeSession has been replaced.
        state.value = app.resolveState()
        return Unit
    }

    /**
     * Forwards the operation ID, a device ID derived from the application context, the account
     * data, the extra string and label to the registry, and returns the registry's result
     * unchanged. label is 0 unless the primary constructor sets it.
     */
    private fun executeOperation(): Any? {
        val app = owner as DictionaryApplication
        val registry = app.sessionRegistry()
        val operationId = argument as String
        val context = app.applicationContext
        return registry.execute(
            operationId,
            DeviceIds.forContext(context),
            (receiver as AccountDetails).accountData,
            extra as String,
            label,
        )
    }

    /**
     * When started by branch 3, receiver is the maintenance handle, extra is the handoff ID and
     * argument is the user ID. The switch is completed only if the status is idle, or if it is
     * running and the preferences hold no "operation_id". For example, a running status with
     * "operation_id" present returns without completing the switch.
     */
    private suspend fun applyPendingSwitch(): Any? {
        val app = owner as DictionaryApplication
        val status = sessionStatus(receiver as MaintenanceHandle)
        if (status != IdleStatus) {
            if (status !is RunningStatus) return Unit
            if (app.sessionStorage().preferences.contains("operation_id")) return Unit
        }
        val manager = Services.accountSwitches()
        val context = app.applicationContext
        manager.complete(context, argument as String, extra as String)
        return Unit
    }

    /**
     * Stores the session data under a key built from the user ID and a fresh handoff ID, then
     * starts a resetting maintenance run and returns its handle. Completion of the switch is left
     * to the branch 2 instance launched afterwards.
     */
    private suspend fun commitPendingAccountSwitch(): Any? {
        val app = owner as DictionaryApplication
        val handoffId = UUID.randomUUID().toString()
        Services.accountSwitches()
        val context = app.applicationContext
        val userId = receiver as String
        val sessionData = extra as String
        val application = context.applicationContext as? DictionaryApplication
        // The data is written only when the application context is not a DictionaryApplication or
        // has no pending work. Otherwise committed stays false and the check below throws.
        val committed = if (application == null || !application.hasPendingWork()) {
            // A blank user ID or blank session data makes require throw an
            // IllegalArgumentException before anything is written.
            require(userId.isNotBlank()) { "Pending account switch requires a user ID" }
            require(handoffId.isNotBlank()) { "Pending account switch requires a handoff ID" }
            require(sessionData.isNotBlank()) { "Pending account switch requires session data" }
            val preferences = ViewUtils.getPreferences(context)
            // In PLAINTEXT_FALLBACK mode nothing is stored, which makes the check below fail with
            // an IllegalStateException.
            if (ViewUtils.storageMode != StorageMode.PLAINTEXT_FALLBACK) {
                // commit() writes synchronously and returns whether the write succeeded, so the
                // check below sees the real outcome.
                preferences.edit().putString(ViewUtils.pendingSwitchKey(userId, handoffId), sessionData).commit()
            } else {
                false
            }
        } else {
            false
        }
        check(committed) { "Could not persist pending account switch" }
        val request = SyncRequest(
            DictionaryApplication.appVersion,
            VocabularySettings.selectedVersions(),
            receiver as String,
            true,
            true,
            true,
            ProgressDatePolicy.INTERNAL_EMPTY,
            SyncStatePolicy.RESETTING,
            ResetCompletionPolicy.COMMIT_PENDING_ACCOUNT_SWITCH,
            handoffId,
            false,
        )
        val handle = app.getOpRunner().awaitMaintenance(request, false)
        // The launch uses the application scope, so the completion step does not depend on this
        // coroutine staying alive. It passes the handoff ID as extra and the user ID as argument.
        app.scope.launch(Dispatchers.IO) {
            AppSessionCoroutine(2, handle, handoffId, app, receiver as String)(this)
        }
        return handle
    }

    /**
     * Works out whether no active session remains and stores the answer in noActiveSession,
     * setting syncState along the way. The result is true only when nothing is stored and no
     * switch is pending, or when no switch is pending and the status is invalid (with account or
     * guest details) or missing or invalid (with other details).
     */
    private suspend fun initializeSession(): Any? {
        val app = owner as DictionaryApplication
        val noActiveSession = try {
            val stored = app.sessionStorage().load() as StoredSession?
            val pending = if (stored == null) app.pendingSwitch() else null
            val account = stored?.details as? AccountDetails
            val ownerId = account?.user?.id
            // The registry's known users become the stored owner ID, or an empty set when there is
            // none.
            app.sessionRegistry().setKnownUsers(if (ownerId != null) setOf(ownerId) else emptySet())
            if (stored == null) {
                if (pending == null) {
                    // With no stored session and no pending switch, the switch manager is
                    // completed with null values and the state becomes READY.
                    Services.accountSwitches().complete(app.applicationContext, null, null)
                    app.syncState.value = MaintenanceState.READY
                    true
                } else {
                    app.syncState.value =
                        if (pending.payload == null) MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET else MaintenanceState.NEEDS_IMPORT_PAYLOAD
                    false
                }
            } else {
                if (account != null) {
                    app.activeSession = ActiveSession(stored.token, account)
                }
                val manager = app.getOpRunner()
                // The pending operation is read on the runner's ioDispatcher. When there is no
                // handle, the status stays null.
                val handle = withContext(manager.ioDispatcher) { manager.pendingOp?.state } as MaintenanceHandle?
                val status = if (handle == null) null else sessionStatus(handle)
                val details = stored.details
                // For account or guest details, only an invalid status looks at the pending
                // switch. Any other status, including null, returns false and leaves syncState
                // unchanged.
                if (details is AccountDetails || details is GuestDetails) {
                    if (status == InvalidStatus) {
                        val switch = app.pendingSwitch()
                        if (switch != null) {
                            app.syncState.value =
                                if (switch.payload == null) MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET else MaintenanceState.NEEDS_IMPORT_PAYLOAD
                        }
                        switch == null
                    } else {
                        false
                    }
                } else if (status == null || status == InvalidStatus) {
                    val switch = app.pendingSwitch()
                    val state = app.syncState
                    val next = if (switch == null) {
                        MaintenanceState.READY
                    } else if (switch.payload == null) {
                        MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET
                    } else {
                        MaintenanceState.NEEDS_IMPORT_PAYLOAD
                    }
                    state.value = next
                    switch == null
                } else {
                    val state = app.syncState
                    state.value = app.resolveState()
                    false
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure falls back to resolveState() and reports that a session may still
            // be active.
            val state = app.syncState
            state.value = app.resolveState()
            false
        }
        // This is reached on every path that is not cancelled, so noActiveSession is always
        // refreshed.
        app.noActiveSession = noActiveSession
        return Unit
    }

    /**
     * Renders the article on the IO dispatcher, then writes the result into the warning text. The
     * write happens only if the coroutine is active, the activity is neither finishing nor
     * destroyed, and the error panel is visible.
     */
    private suspend fun showArticleText(scope: CoroutineScope): Any? {
        val activity = receiver as BaseDictionaryActivity
        val result: CharSequence = try {
            // A result that is not Spanned throws a ClassCastException inside the try, so it is
            // handled like a render failure.
            withContext(Dispatchers.IO) { (argument as ArticleSource).render(owner as Context) } as Spanned
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            if (scope.isActive && !activity.isFinishing && !activity.isDestroyed) {
                val panel = activity.findViewById<View>(R.id.online_search_error)
                if (panel != null && panel.visibility == View.VISIBLE) {
                    val tv = activity.findViewById<TextView>(R.id.warning_message)
                    tv.text = activity.getString(R.string.server_error_generic_message)
                    activity.findViewById<ProgressBar>(R.id.online_search_loading).visibility = View.GONE
                }
            }
            return Unit
        }
        if (scope.isActive && !activity.isFinishing && !activity.isDestroyed) {
            val panel = activity.findViewById<View>(R.id.online_search_error)
            if (panel != null && panel.visibility == View.VISIBLE) {
                val tv = activity.findViewById<TextView>(R.id.warning_message)
                // An empty rendering falls back to the generic server error message.
                tv.text = if (result.isNotEmpty()) result else activity.getString(R.string.server_error_generic_message)
                activity.findViewById<ProgressBar>(R.id.online_search_loading).visibility = View.GONE
            }
        }
        return Unit
    }

    /**
     * The word is captured before loading, so isShowing(word) later checks that the game still
     * shows the same word. On failure, loading is hidden and the answer flag is reset only for
     * that word. A success on a different word just hides loading.
     */
    private suspend fun loadAnswer(scope: CoroutineScope): Any? {
        val source = owner as SaveAnswerTask
        val word = source.word
        val game = receiver as MultiOptionGameView
        val answer = try {
            withContext(Dispatchers.IO) { source.load(argument as Context) } as LoadedAnswer
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (scope.isActive) {
                game.hideLoading()
            }
            if (scope.isActive && game.isShowing(word)) {
                game.setAnswerShown(false)
            }
            return Unit
        }
        if (scope.isActive && game.isShowing(word)) {
            game.hideLoading()
            // The answer is reported with the chosen option's data ID and its index.
            game.onAnswerResolved(answer.option.data.id, answer.index)
            return Unit
        }
        if (scope.isActive) {
            game.hideLoading()
        }
        return Unit
    }

    /**
     * Sends a GET request with a JSON Accept header plus the headers from extra. Every header key
     * and value must be a String.
     */
    private suspend fun fetchJson(): Any? {
        val errorCallback = argument as ErrorCallback
        try {
            val conn = (receiver as ApiRequest).url().openConnection() as HttpsURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            for ((key, value) in extra as Map<*, *>) {
                conn.setRequestProperty(key as String, value as String)
            }
            val responseCode = conn.responseCode
            // Only status 200 reads a body. Any other code is reported as "Bad response code: N".
            if (responseCode == 200) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val sb = StringBuilder()
                try {
                    while (true) {
                        // readLine drops line breaks, so the lines are joined with no separators
                        // before parsing.
                        val line = reader.readLine() ?: break
                        sb.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                    conn.disconnect()
                }
                // A parse error here, or an exception thrown from onResult, is caught below and
                // passed to the error callback.
                val json = JSONObject(sb.toString())
                (owner as JsonCallback).onResult(json)
            } else {
                errorCallback.onError("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            // Falls back to the exception's toString() when it has no message.
            errorCallback.onError(e.message ?: e.toString())
        }
        return Unit
    }

    private suspend fun observeTables(collector: FlowCollector<Set<String>>): Any? {
        val tracker = receiver as TableChangeTracker
        val tableIds = owner as IntArray
        // Count the new observers; a table that gains its first observer needs its triggers synced.
        val counts = tracker.tableCounts
        val lock = counts.lock as ReentrantLock
        // The counts are changed under the shared lock. A table ID listed twice is counted twice.
        lock.lock()
        var added = false
        try {
            for (tableId in tableIds) {
                val observerCounts = counts.counts as LongArray
                // This is a post-increment, so the old value is compared. Count 0 becomes 1 and
                // marks that table's triggers as needing a sync.
                if (observerCounts[tableId]++ == 0L) {
                    counts.needsSync = true
                    added = true
                }
            }
        } finally {
            lock.unlock()
        }
        // Triggers are synced in the database write context after the lock is released, and only
        // when some table gained its first observer.
        if (added) {
            val context = DatabaseSupport.writeContext(tracker.database)
            withContext(context) { tracker.syncTriggers() }
        }
        try {
            // collect suspends until the change flow ends or the coroutine is cancelled. Each call
            // uses a fresh ObjectRef.
            tracker.changes.collect(
                TableChangeCollector(Ref.ObjectRef<Any?>(), collector, argument as Array<String>, tableIds),
            )
        } finally {
            // Release the observers again once collection stops.
            val releaseLock = counts.lock as ReentrantLock
            releaseLock.lock()
            try {
                for (tableId in tableIds) {
                    val observerCounts = counts.counts as LongArray
                    // When a count drops from 1 to 0, the sync flag is set. No trigger sync is
                    // started here.
                    if (observerCounts[tableId]-- == 1L) {
                        counts.needsSync = true
                    }
                }
            } finally {
                releaseLock.unlock()
            }
        }
        return Unit
    }

    /**
     * Waits for the worker's ForegroundInfo. A null value makes error() throw an
     * IllegalStateException naming the worker class, before any notification is updated.
     */
    private suspend fun updateForegroundInfo(): Any? {
        val workerClassName = (extra as WorkSpec).workerClassName
        val worker = receiver as ListenableWorker
        val info = awaitFuture(worker.foregroundInfoAsync) as ForegroundInfo?
            ?: error("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
        // The debug log line is written only once ForegroundInfo has been obtained.
        Logger.get().debug(WorkerFutureKt.TAG, "Updating notification for $workerClassName")
        val notifier = owner as ForegroundUpdater
        val context = argument as Context
        val id: UUID = worker.id
        // Suspends until the notification is updated; cancelling the coroutine cancels the update.
        return awaitFuture(notifier.setForegroundAsync(context, id, info))
    }
}
