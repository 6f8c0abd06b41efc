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

internal suspend fun DictionaryApplication.resolveAndStartImport(
    delegates: suspend () -> ResultFlow,
    onLoaded: (Any?) -> Unit,
    config: ConfigSnapshot
): ResultFlow {
    // The running state is recorded before the session is created, and onLoaded gets the handle
    // before runImport starts.
    stateStore.update(null, ImportState.RUNNING)
    val session = delegates()
    onLoaded(session.handle)
    runImport(session, config)
    return session
}

internal suspend fun loadLegacyImport(
    s: MaintenanceManager,
    request: ImportRequest
) = s.mutex.withLock {
    // The check and the replace run under the same mutex, so two callers cannot both pass it. An
    // existing app state or worker records NoResult without touching the database.
    if (s.appState != null || s.worker != null) {
        return@withLock s.recordResult(NoResult)
    }
    val loaded = try {
        s.database.replaceLegacyImport(s.keyGenerator(), request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return@withLock s.recordResult(ErrorResult(e))
    }
    // A null from replaceLegacyImport counts as no result, not as an error.
    if (loaded == null) {
        s.recordResult(NoResult)
    } else {
        s.completeImport(loaded.payload, loaded.info, true)
    }
}

internal suspend fun LoginPresenter.lookupWordDetails(account: AccountData, key: String) {
    try {
        // A detached view makes this throw, and the failure is then reported through
        // onLookupFailed.
        val appContext = (view!! as LoginView).application as DictionaryApplication
        val userId = account.id
        // Reuses the ready session when available, otherwise opens a new one off the caller's context
        val session = if (appContext.isReady()) {
            DictionaryApplication.newSessionHandle()
        } else {
            withContext(ImportScheduler.context) {
                appContext.openSession(userId, key)
            }
        }
        val result = session.pending.await()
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
    // Captured so the finally block can tell whether this load is still the current one.
    val job = coroutineContext[Job]
    try {
        val state = withContext(loader.dispatcher) {
            loader.loadWords(request)
        }
        when (state) {
            is VocabularyLoaded -> {
                // This is assigned even when null, which clears any earlier selection.
                fragment.selectedWord = state.selected
                val selected = state.selected
                if (selected != null) {
                    (fragment.host as? VocabularyView)?.showWordDetails(selected)
                }
                fragment.showWords(ArrayList(state.words))
            }

            is VocabularyFailed -> fragment.showLoadError(state.error)

            is VocabularyClosed -> {
                (fragment.host as? VocabularyView)?.let { view ->
                    view.hideLoading()
                    // Finishing is skipped when the activity is already finishing or destroyed.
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
