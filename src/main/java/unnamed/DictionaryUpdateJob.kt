/*
 * Runs a dictionary update as a suspend function of a coroutine scope. A database is prepared on
 * the IO dispatcher, and a copy of the config that points at it is built. Content is then
 * installed under ContentUpdateContext, with progress forwarded to progressFile. The previous
 * database file is deleted only when the closing check passes, and the outcome is returned either
 * way.
 */
package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictionaryUpdateJob(
    val config: ConfigSnapshot,
    val application: DictionaryApplication,
    val updateUrl: String,
    val dictionaryName: String,
    val cpuCount: Int,
    val progressDir: UpdateProgress,
    val progressFile: ImportOptions,
    val callback: LoadResult
) : suspend (CoroutineScope) -> UpdateOutcome {
    override suspend fun invoke(scope: CoroutineScope): UpdateOutcome {
        // Captured before anything runs, so the old path is still known for the cleanup at the
        // end.
        val previousDatabase = config.databaseFile
        val database = withContext(
            Dispatchers.IO,
            PrepareDatabaseTask(application, updateUrl, config, dictionaryName, cpuCount)
        )
        // progressDir gets the new database path before content installation starts.
        progressDir.currentPath = database.path
        // Every field is copied from config except the database, which becomes the freshly
        // prepared one; the stored result is later compared against this config.
        val updatedConfig = ConfigSnapshot(
            config.id,
            config.title,
            config.version,
            config.entries,
            config.updatedAt,
            database
        )
        val forwarder = ProgressForwarder(progressFile)
        val install = InstallContentTask(application, config, callback, database)
        val outcome = withContext(
            ContentUpdateContext,
            ContentUpdateTask(application, install, forwarder, updatedConfig)
        )
        val stored = application.loadResultStore().current()
        // The old database file is dropped only when the stored result already refers to the new one.
        if (stored?.id == outcome.id && stored?.config == updatedConfig && previousDatabase.path != database.path) {
            application.databaseFiles().delete(previousDatabase.path)
        }
        return outcome
    }
}
