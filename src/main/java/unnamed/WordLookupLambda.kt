/*
 * Drives maintenance and import sessions and word lookups for the dictionary application and its
 * screens. Import work takes one of two routes. One route marks syncState running and builds a
 * session through a supplied factory. The other replaces a legacy import under the manager's
 * mutex, answering skipped, failed or a new session handle. A word lookup obtains a session,
 * awaits its job and reports to the view on the main thread. A vocabulary load runs on the
 * loader's dispatcher, renders the outcome in the fragment, and clears the fragment's job
 * reference only if it still points at this load.
 */
package unnamed

import com.cyrodor.baselibrary.mvp.view.profile.LoginView
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun DictionaryApplication.resolveAndStartImport(
    delegates: suspend () -> MaintenanceHandle,
    onLoaded: (Any?) -> Unit,
    config: ImportPayload
): MaintenanceHandle {
    // RUNNING is set before delegates() runs, so the state is already running while the handle is
    // built, and onLoaded sees the handle before handleMaintenance starts.
    syncState.value = MaintenanceState.RUNNING
    val session = delegates()
    onLoaded(session)
    handleMaintenance(session, config)
    return session
}

internal suspend fun loadLegacyImport(
    s: MaintenanceManager,
    request: ResolveUnknownLegacyImport
) = s.mut.withLock {
    // Because the check runs inside the lock, two concurrent calls of this function cannot both
    // get past it.
    if (s.pendingOp != null || s.application.activeHandoff != null) {
        return@withLock s.asFlow(MaintenanceSkipped)
    }
    val loaded = try {
        s.operationDao.replaceLegacyImport(s.operationDao.load()?.operationId, s.id.get() as String, request)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the coroutine is not reported as
        // MaintenanceFailed.
        throw e
    } catch (e: Exception) {
        return@withLock s.asFlow(MaintenanceFailed(e))
    }
    // A null result from replaceLegacyImport counts as a skip, not a failure.
    if (loaded == null) {
        s.asFlow(MaintenanceSkipped)
    } else {
        s.newSessionHandle(loaded.operationId, loaded.operation, true)
    }
}

internal suspend fun LoginPresenter.lookupWordDetails(account: AccountData, key: String) {
    try {
        val appContext = (activity as LoginView).application as DictionaryApplication
        val userId = account.id
        // Reuses the ready session when available, otherwise opens a new one off the caller's context
        val session = if (appContext.isReady()) {
            DictionaryApplication.newSessionHandle()
        } else {
            withContext(Dispatchers.IO) {
                AppSessionCoroutine(3, userId, key, appContext, null)(this) as MaintenanceHandle
            }
        }
        // The awaited result goes with the session to onSessionReady on the main thread; any
        // non-cancellation exception from either branch or the await leads to onLookupFailed
        // instead.
        val result = session.job.await()
        withContext(Dispatchers.Main) {
            onSessionReady(appContext, session, result)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onLookupFailed()
        }
    }
}

internal suspend fun CoroutineScope.trackVocabularyLoad(
    loader: VocabularyLoader,
    request: VocabularyLoadRequest,
    fragment: WordListFragment
) {
    // This coroutine's own Job is captured for comparison with fragment.loadJob in the finally
    // block.
    val job = coroutineContext[Job]
    try {
        val state = withContext(loader.dispatcher) {
            loader.loadWords(request)
        }
        when (state) {
            is VocabularyLoaded -> {
                fragment.wordList = state.selected
                val selected = state.selected
                // Word details open only when a selection exists and the activity is a
                // VocabularyView.
                if (selected != null) {
                    (fragment.activity as? VocabularyView)?.showWordDetails(selected)
                }
                fragment.showResults(ArrayList(state.words))
            }

            is VocabularyFailed -> fragment.showLoadError(state.error)

            is VocabularyClosed -> {
                (fragment.activity as? VocabularyView)?.let { view ->
                    view.hideLoading()
                    // This guard keeps an activity that is already finishing or destroyed from
                    // being finished again.
                    if (!view.isFinishing && !view.isDestroyed) {
                        view.finish()
                    }
                }
            }
        }
    } finally {
        // Only clear the reference if no newer load has replaced this one
        if (fragment.loadJob === job) {
            fragment.loadJob = null
        }
    }
}

/** The sentence load that WordListFragment launches (kind 3). */
class WordLookupLambda(
    private val loader: VocabularyLoader,
    private val request: VocabularyLoadRequest,
    private val fragment: WordListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion and kind constructor arguments are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.trackVocabularyLoad(loader, request, fragment)
}
