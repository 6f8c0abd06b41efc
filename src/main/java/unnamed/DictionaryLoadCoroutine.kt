package unnamed

import androidx.lifecycle.withResumed
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the HSK dictionary and applies the resulting state when the view is resumed.
 *
 * @param selectedLanguageKey language key handed to the sync request and to the view
 * @param reload false imports the request through the application; true reuses a new session
 *               handle while work is pending, otherwise loads it from the database.
 */
suspend fun AppSettingsView.loadDictionaryForLanguage(
    selectedLanguageKey: String?,
    reload: Boolean
) {
    val app = (application as DictionaryApplication)
    val version = DictionaryApplication.appVersion
    val levels = VocabularySettings.selectedVersions()
    // Only dictionary versions 21 through 24 send integrated as true; every other version sends
    // false.
    val integrated = version == 21 || version == 22 || version == 23 || version == 24
    // The !! throws a NullPointerException on a null key before any import or load begins.
    val payload = RecreateDatabase(version, levels, integrated, false,
        selectedLanguageKey!!,
        pendingLanguageKey)
    val handle = if (!reload) {
        app.importPayload(payload) as MaintenanceHandle
    } else if (app.hasPendingWork()) {
        DictionaryApplication.newSessionHandle()
    } else {
        app.getOpRunner().awaitMaintenance(payload, true)
    }

    // Suspends until the handle's result completes; withResumed then waits for the view to reach
    // the resumed state.
    val state = handle.job.await()
    withResumed {
        // A view that is inactive or finishing drops the result.
        if (!isDestroyed && !isFinishing) {
            // A session cached under the handle id takes precedence over the awaited state.
            val session = app.removeCachedSession(handle.id)
            onLanguageUpdateResult((session ?: state) as ProgressState, selectedLanguageKey)
        }
    }
}

/**
 * Maintenance pass triggered from settings after import.
 */
suspend fun AppSettingsView.loadDictionaryMaintenance(languageKey: String?, reload: Boolean) {
    val app = (application as DictionaryApplication)
    val version = DictionaryApplication.appVersion
    val levels = listOf(languageKey)
    AppDataAccess.getInstance()
    // An empty saved key falls back to the default key.
    val savedKey = AppDataAccess.getUserKey(this).takeIf { it.isNotEmpty() }
        ?: AppDataAccess.fallbackUserId(this)
    val payload = SyncRequest(
        version,
        levels,
        savedKey,
        false,
        false,
        true,
        ProgressDatePolicy.INTERNAL_NOW,
        SyncStatePolicy.RESETTING,
        ResetCompletionPolicy.NONE,
        null,
        true
    )

    val handle = if (!reload) {
        app.importPayload(payload) as MaintenanceHandle
    } else if (app.hasPendingWork()) {
        DictionaryApplication.newSessionHandle()
    } else {
        app.getOpRunner().awaitMaintenance(payload, true)
    }

    val state = handle.job.await()
    withResumed {
        if (!isDestroyed && !isFinishing) {
            val session = app.removeCachedSession(handle.id)
            onProgressResetResult((session ?: state) as ProgressState)
        }
    }
}

/** Passes the continuation's current value to [consumer] and returns its result. */
suspend fun ApplicationContinuation.runEmitter(
    consumer: (Any?) -> Any?,
    emitter: FlowCollector<*>,
    skipCheck: Boolean
): Any? {
    return consumer(input)
}
