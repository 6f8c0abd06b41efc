package unnamed

import android.content.Context
import es.cyrodor.hskdictionarylite.DictionaryApplication

/**
 * Performs the database maintenance operations that MaintenanceManager runs, one at a time, each
 * under the operation id of its persisted marker. A failure throws, so the runner reports it and
 * keeps the marker for the next start.
 */
class MaintenanceWorker(private val application: DictionaryApplication) {

    suspend fun perform(context: Context, operationId: String, operation: DatabaseMaintenanceOperation) {
        when (operation) {
            is SyncRequest -> DictionaryApplication.applyDatabaseMaintenance(context, operation)
            is InitializeVocabularyDatabases -> {
                DictionaryApplication.initVersions(operation.appId, context, operation.vocabularyVersions)
                val selected = operation.selectedVersion
                if (selected != null) {
                    AppDataAccess.selectVocabularyVersion(context, selected, operation.completionPolicy)
                }
            }
            is RecreateDatabase -> {
                // Only the content tables are dropped; progress and starred lists stay. Opening the
                // databases again in initVersions imports the content anew.
                for (version in operation.vocabularyVersions) {
                    val helper = ContentDatabaseManager.createHelper(context, VocabularyVersionContext(operation.appId, version))
                    try {
                        val db = helper.writableDatabase
                        for (table in CONTENT_TABLES) {
                            db.execSQL("DELETE FROM $table")
                        }
                    } finally {
                        helper.close()
                    }
                }
                AppDataAccess.setAppLocale(context, java.util.Locale.forLanguageTag(operation.targetLocale))
                DictionaryApplication.initVersions(operation.appId, context, operation.vocabularyVersions)
            }
            is ResolveUnknownLegacyImport -> {
                // The legacy progress behind an unknown import cannot be recovered any more: its
                // sentinel and stored timestamp are dropped so the app can go on without it.
                val store = application.getLegacyProgressStore()
                val sentinel = store.load()
                if (sentinel != null && !store.clearIfMatches(sentinel.appId, sentinel.timestamp, sentinel.accountId)) {
                    Errors.illegalState("Legacy progress import sentinel ownership was lost")
                }
                val timestamp = AppDataAccess.legacyImportTimestamp(context)
                if (timestamp > 0L) {
                    AppDataAccess.clearLegacyImportTimestamp(context, timestamp)
                }
            }
            is ImportPayload -> {
                val store = application.getDatabase()
                val payload = synchronized(store.lock) {
                    store.recover(operation.remoteInput, DictionaryApplication.appId, operation.vocabularyVersions)
                }.second as org.json.JSONObject
                ProgressRestorer.importPayload(context, payload, operation.vocabularyVersions)
                application.verifyLegacyHandoff(operationId, operation)
            }
            else -> Errors.illegalArgument("Unsupported database maintenance operation: $operation")
        }
    }

    companion object {
        private val CONTENT_TABLES = listOf("Caracteres", "Frases", "Stories", "Lessons", "ConfusingWords")
    }
}
