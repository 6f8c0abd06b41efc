/*
 * Builds a release readiness report from six named checks run in order, each through execute.
 * onProgress receives the index, the total and the check title, then a final (6, 6, "Completed")
 * call. The report carries a random id, the app version, the installed package's version name and
 * long version code, and start and finish UTC timestamps. A package lookup that throws is printed
 * and leaves an empty string in its slot. The companion supplies the timestamp format and the
 * vocabulary versions the checks can use.
 */
package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class ReleaseDiagnostics(@JvmField val context: Context) {
    suspend fun collectReport(
        onProgress: (Int, Int, String) -> Unit
    ): ReleaseCheckReport {
        // Taken before any check runs; with the second utcTimestamp call below, the report
        // brackets the whole run.
        val generatedAtUtc = utcTimestamp()
        val checks = listOf(
            ReleaseCheck("RUNTIME-METADATA-001", "Application identity", "metadata") {
                checkMetadata()
            },
            ReleaseCheck("RUNTIME-RELEASE-FLAGS-001", "Release flags", "release") {
                checkReleaseFlags()
            },
            ReleaseCheck("RUNTIME-CONTENT-MAIN-001", "Main content databases", "content") {
                checkMainContent()
            },
            ReleaseCheck("RUNTIME-CONTENT-COMPLETE-001", "Complete content databases", "content") {
                checkCompleteContent()
            },
            ReleaseCheck("RUNTIME-DICTIONARY-001", "Dictionary search", "search") {
                checkDictionarySearch()
            },
            ReleaseCheck("RUNTIME-LEGACY-ASSETS-001", "Legacy runtime assets", "assets") {
                checkLegacyAssets()
            }
        )
        // Cancellation is checked around every progress report and check run.
        val results = checks.mapIndexed { index, check ->
            coroutineContext.ensureActive()
            // Progress is reported before each check runs, so the index counts finished checks:
            // the first call is (0, 6, title) and the last one before completion is (5, 6, title).
            onProgress(index, checks.size, check.title)
            coroutineContext.ensureActive()
            val result = execute(check)
            coroutineContext.ensureActive()
            result
        }
        coroutineContext.ensureActive()
        onProgress(checks.size, checks.size, "Completed")
        coroutineContext.ensureActive()
        return ReleaseCheckReport(
            UUID.randomUUID().toString(),
            DictionaryApplication.appVersion,
            try {
                // A null versionName also becomes an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                ""
            },
            try {
                // The long version code is stored as decimal text, so 1234 becomes "1234".
                PackageInfoCompat.getLongVersionCode(
                    context.packageManager.getPackageInfo(context.packageName, 0)
                ).toString()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                ""
            },
            generatedAtUtc,
            utcTimestamp(),
            results
        )
    }

    /**
     * Delegates to ContentDatabaseManager.countTableRows with this context, the query, the version
     * and the kind. The remaining arguments are fixed at null and 0, and the Int result is
     * returned unchanged.
     */
    fun runLookup(query: String, version: VocabularyVersionContext, kind: DbKind): Int {
        return ContentDatabaseManager.countTableRows(
            null,
            context,
            query,
            null,
            version,
            kind,
            0
        )
    }

    /** Runs one check (SwitchingFunction's execute step): timed, its details sorted, a check that throws BLOCKED. */
    private fun execute(check: ReleaseCheck): CheckEntry = SwitchingFunction(1, this, ReleaseDiagnostics::class.java,
        "execute", "execute(Lunnamed/ReleaseCheck;)Lunnamed/CheckEntry;", 0, EXECUTE).invoke(check) as CheckEntry

    // The checks' bodies are DiagnosticCheck's kinds 3 to 8, bound to this object.
    private fun checkMetadata(): Any? = check(3, "checkMetadata")

    private fun checkReleaseFlags(): Any? = check(4, "checkReleaseFlags")

    private fun checkMainContent(): Any? = check(5, "checkMainContent")

    private fun checkCompleteContent(): Any? = check(6, "checkCompleteContent")

    private fun checkDictionarySearch(): Any? = check(7, "checkDictionarySearch")

    private fun checkLegacyAssets(): Any? = check(8, "checkLegacyAssets")

    /**
     * A fresh DiagnosticCheck is created on every call, and a signature string is built from the
     * name, so checkMetadata gives "checkMetadata()Lunnamed/CheckResult;".
     */
    private fun check(kind: Int, name: String): Any? =
        DiagnosticCheck(0, this, ReleaseDiagnostics::class.java, name, "$name()Lunnamed/CheckResult;", 0, kind).invoke()

    companion object {
        /** SwitchingFunction's kind for running one release check (any kind past its others). */
        private const val EXECUTE = 11

        @JvmStatic
        fun utcTimestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        @JvmStatic
        fun buildSupportedVersions(): ArrayList<VocabularyVersionContext> {
            // Only the selected ids "v2" and "v3" are kept, in their selected order, each paired
            // with the app version. Any other id is dropped, so a selection of ["v1", "v3"] yields
            // one context, for "v3".
            return VocabularySettings.selectedVersions().mapNotNull { versionId ->
                when (versionId) {
                    "v2",
                    "v3"
                    -> VocabularyVersionContext(DictionaryApplication.appVersion, versionId)

                    else -> null
                }
            }.toCollection(ArrayList())
        }
    }
}
