package unnamed

import android.content.Context
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.io.File
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import org.json.JSONObject

/** An installed dictionary: its id, title, version, number of entries, update time and database file. */
data class ConfigSnapshot(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val version: Int,
    @JvmField val entries: Int,
    @JvmField val updatedAt: Long,
    @JvmField val databaseFile: File,
)

/** Where a running dictionary update is: the path of the database being installed. */
class UpdateProgress {
    @Volatile
    @JvmField
    var currentPath: String? = null
}

/** The file a dictionary update writes its progress (a percentage) to. */
class ImportOptions(@JvmField val progressFile: File)

/** Told how far the installation of a dictionary update has come, in percent. */
fun interface LoadResult {
    fun onProgress(percent: Int)
}

/** How a dictionary update ended: the id of the update and the dictionary now installed. */
data class UpdateOutcome(@JvmField val id: String, @JvmField val config: ConfigSnapshot)

/** The work of a dictionary update runs to its end even when its caller is cancelled. */
@JvmField
val ContentUpdateContext: CoroutineContext = Dispatchers.IO + NonCancellable

/** Downloads the new dictionary database from [updateUrl] into a new file beside the old one. */
class PrepareDatabaseTask(
    private val application: DictionaryApplication,
    private val updateUrl: String,
    private val config: ConfigSnapshot,
    private val dictionaryName: String,
    @Suppress("UNUSED_PARAMETER") cpuCount: Int,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val target = application.getDatabasePath("$dictionaryName-${config.version}-${System.currentTimeMillis()}")
        target.parentFile?.mkdirs()
        URL(updateUrl).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return target
    }
}

/**
 * Forwards a task's progress, in percent. A dictionary update's installation writes it to the
 * update's progress file; kind 21, an account sync's progress export, shows it on the presenter's
 * progress bar while the export's token is the pending one, and then delivers the export's upload.
 */
class ProgressForwarder private constructor(
    private val kind: Int,
    private val options: ImportOptions?,
    private val presenter: AccountPurchasePresenter?,
    private val exportToken: String?,
) : (Int) -> Unit {
    constructor(options: ImportOptions) : this(0, options, null, null)

    constructor(kind: Int, presenter: AccountPurchasePresenter, exportToken: String) : this(kind, null, presenter, exportToken)

    override fun invoke(percent: Int) {
        if (kind == 21) {
            presenter!!.onDownloadProgress(percent / 100.0)
        } else {
            options!!.progressFile.writeText(percent.toString())
        }
    }

    /**
     * Kind 21: the upload goes out under the export's token, as the app's fixed data version
     * (120600) from the "android" platform. Without one (the export failed) the export's token is
     * dropped with a warning.
     */
    fun deliver(payload: ProgressUploadPayload?) {
        val presenter = presenter!!
        if (payload == null) {
            presenter.handleReceipt(exportToken!!)
            return
        }
        presenter.syncProgress(payload.appId, payload.progressData, payload.progress, payload.points,
            payload.level, payload.playedTime, 120600, payload.deviceId, "android")
    }
}

/** Opens the downloaded [database] to count its words, reporting progress to [callback]. */
class InstallContentTask(
    private val application: DictionaryApplication,
    private val config: ConfigSnapshot,
    private val callback: LoadResult,
    private val database: File,
) {
    /** The number of words of the new database. */
    fun install(progress: (Int) -> Unit): Int {
        progress(0)
        callback.onProgress(0)
        val db = android.database.sqlite.SQLiteDatabase.openDatabase(database.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY)
        val entries = try {
            db.rawQuery("SELECT COUNT(*) FROM Caracteres", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            db.close()
        }
        progress(100)
        callback.onProgress(100)
        return entries
    }
}

/** Installs the new database and records the dictionary it gives as the installed one. */
class ContentUpdateTask(
    private val application: DictionaryApplication,
    private val install: InstallContentTask,
    private val forwarder: ProgressForwarder,
    private val config: ConfigSnapshot,
) : suspend (CoroutineScope) -> UpdateOutcome {
    override suspend fun invoke(scope: CoroutineScope): UpdateOutcome {
        val entries = install.install(forwarder)
        val installed = config.copy(entries = entries, updatedAt = System.currentTimeMillis())
        val outcome = UpdateOutcome(config.id + ":" + config.version, installed)
        application.loadResultStore().save(outcome)
        return outcome
    }
}

/** The last dictionary update that was installed, kept in the app's preferences. */
class UpdateResultStore(private val context: Context) {
    private val preferences = context.getSharedPreferences("dictionary_updates", Context.MODE_PRIVATE)

    fun current(): UpdateOutcome? {
        val text = preferences.getString("last_update", null) ?: return null
        val json = JSONObject(text)
        val config = ConfigSnapshot(json.getString("configId"), json.getString("title"), json.getInt("version"),
            json.getInt("entries"), json.getLong("updatedAt"), File(json.getString("databaseFile")))
        return UpdateOutcome(json.getString("id"), config)
    }

    fun save(outcome: UpdateOutcome) {
        val config = outcome.config
        val json = JSONObject().put("id", outcome.id).put("configId", config.id).put("title", config.title)
            .put("version", config.version).put("entries", config.entries).put("updatedAt", config.updatedAt)
            .put("databaseFile", config.databaseFile.path)
        preferences.edit().putString("last_update", json.toString()).apply()
    }
}

/** The app's database files. */
class DatabaseFiles {
    fun delete(path: String): Boolean = File(path).delete()
}
