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

/**
 * Runs a fixed list of runtime checks in order, then bundles the results with the app identity and
 * start and end timestamps into one report.
 */
class ReleaseDiagnostics(val context: Context) {
    suspend fun collectReport(
        onProgress: (Int, Int, String) -> Unit
    ): ReleaseCheckReport {
        // This is taken before any check runs, so it and completedAtUtc bracket the whole run.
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
            // The index is zero-based and reported before the check runs. The closing call passes
            // checks.size twice, for example 6 of 6.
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
                // A failing package lookup gives an empty string instead of failing the report.
                // versionCode below follows the same rule.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                ""
            },
            try {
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

    /** What one check found: its state, a message and the values it looked at. */
    private class Finding(val state: CheckStatus, val message: String, val evidence: Map<String, Any?> = emptyMap())

    /** Runs one check and times it; a check that throws fails with the exception's message. */
    private fun execute(check: ReleaseCheck): CheckEntry {
        val start = System.nanoTime()
        val finding = try {
            check.execute.invoke() as Finding
        } catch (e: Exception) {
            Finding(CheckStatus.FAIL, e.toString())
        }
        val durationMs = (System.nanoTime() - start) / 1_000_000L
        return CheckEntry(check.id, check.title, check.category, finding.state, finding.message, durationMs, finding.evidence)
    }

    private fun checkMetadata(): Finding {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val evidence = mapOf("packageName" to context.packageName, "appVersion" to DictionaryApplication.appVersion,
            "appId" to DictionaryApplication.appId, "versionName" to info.versionName)
        return if (DictionaryApplication.appVersion != 0 && DictionaryApplication.appId == context.packageName) {
            Finding(CheckStatus.PASS, "The application identity is set", evidence)
        } else {
            Finding(CheckStatus.FAIL, "The application identity does not match the package", evidence)
        }
    }

    private fun checkReleaseFlags(): Finding {
        val debuggable = context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
        val evidence = mapOf("debuggable" to debuggable, "sandboxMode" to DictionaryApplication.sandboxMode)
        return if (!debuggable && !DictionaryApplication.sandboxMode) {
            Finding(CheckStatus.PASS, "No debug or sandbox flag is on", evidence)
        } else {
            Finding(CheckStatus.WARNING, "A debug or sandbox flag is on", evidence)
        }
    }

    /** Every supported vocabulary version has words in its database of [kind]. */
    private fun checkContent(kind: DbKind): Finding {
        val versions = buildSupportedVersions()
        if (versions.isEmpty()) {
            return Finding(CheckStatus.NOT_APPLICABLE, "No supported vocabulary version is selected")
        }
        val counts = versions.associate { it.version to runLookup("Caracteres", it, kind) }
        val empty = counts.filterValues { it <= 0 }.keys
        return if (empty.isEmpty()) {
            Finding(CheckStatus.PASS, "Every vocabulary version has its words", counts)
        } else {
            Finding(CheckStatus.FAIL, "No words in " + empty.joinToString(), counts)
        }
    }

    private fun checkMainContent(): Finding = checkContent(DbKind.MAIN)

    private fun checkCompleteContent(): Finding = checkContent(DbKind.HSK_COMPLETE)

    /** A common word is found by the dictionary search. */
    private fun checkDictionarySearch(): Finding {
        val results = ArrayList<Any?>()
        DirectLookup.addMatches(context, "你好", false, results, null)
        val evidence = mapOf("query" to "你好", "results" to results.size)
        return if (results.isNotEmpty()) {
            Finding(CheckStatus.PASS, "The dictionary search finds words", evidence)
        } else {
            Finding(CheckStatus.FAIL, "The dictionary search found nothing", evidence)
        }
    }

    /** The data sets the databases are built from are in the assets. */
    private fun checkLegacyAssets(): Finding {
        val files = context.assets.list("datasets/chinese")?.toList() ?: emptyList()
        val evidence = mapOf("datasets" to files.size)
        return if (files.isNotEmpty()) {
            Finding(CheckStatus.PASS, "The content data sets are present", evidence)
        } else {
            Finding(CheckStatus.BLOCKED, "The content data sets are missing", evidence)
        }
    }

    companion object {
        @JvmStatic
        fun utcTimestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        @JvmStatic
        fun buildSupportedVersions(): ArrayList<VocabularyVersionContext> {
            // Only the ids "v2" and "v3" are kept. Any other registry id is dropped, so the list
            // can be empty.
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
