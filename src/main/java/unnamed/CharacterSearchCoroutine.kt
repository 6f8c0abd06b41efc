/*
 * Runs one of twelve coroutine bodies from one class. The index fixed at construction decides the
 * work: collecting a flow, reading settings, waiting and then refreshing a screen, running a
 * release check, searching the character databases, recording a stroke-count failure, or building
 * a story game. call makes a new instance through create, which copies the captured object and the
 * index (and the stored count for index 8), and starts it with Unit. Blocks that may suspend store
 * the next label in resumeLabel before the suspending step and return the suspended marker if it
 * suspends. A later invokeSuspend with that label checks the passed value and finishes from there.
 * The search block reads a CharacterSearchRequest, picks tables by tag, app variant and query
 * shape, and returns a SearchResult whose list cannot be changed.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.viewpager.widget.ViewPager
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Coroutine body shared by several screens; [caseIndex] selects the block that runs
 * and [resumeLabel] holds the suspension state (or the fail count for the stroke count game).
 */
class CharacterSearchCoroutine : SuspendLambdaBase {
    /**
     * Set once by a constructor. Both invokeSuspend and create branch on it, and any value outside
     * 0 to 10 runs the story game block.
     */
    val caseIndex: Int
    /**
     * The object each block works on. Every block casts it to its own type, so a captured value
     * that does not match its index fails with a ClassCastException on first use.
     */
    val captured: Any?
    var resumeLabel: Int = 0

    /**
     * Used only for index 8. That block never suspends, so the label field is free to carry the
     * fail count that later goes to saveGameResult.
     */
    constructor(view: StrokeCountGameView, failCount: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 8
        captured = view
        resumeLabel = failCount
    }

    /**
     * General form for every index. resumeLabel starts at 0, so invokeSuspend takes the
     * first-entry path.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Builds a fresh copy through l and runs it with Unit as the start value, so the state of
     * this instance is not used.
     */
    override fun call(o: Any?, o1: Any?): Any? {
        // The second argument becomes the completion of the new instance. The first is handed to
        // create, which does not read it.
        @Suppress("UNCHECKED_CAST")
        val completion = o1 as Continuation<Any?>?
        return when (caseIndex) {
            // Case 8 returns Unit whatever o returns. The other cases pass on o's result,
            // including the suspended marker.
            8 -> {
                (create(completion, o) as CharacterSearchCoroutine).invokeSuspend(Unit)
                Unit
            }
            else -> (create(completion, o) as CharacterSearchCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Copies only captured and caseIndex, plus the count for index 8, into a new instance bound to
     * continuation e. The o argument is ignored, and resumeLabel restarts at 0 for every index
     * except 8.
     */
    override fun create(e: Continuation<Any?>?, o: Any?): Continuation<Any?> = when (caseIndex) {
        0 -> CharacterSearchCoroutine(captured as Flow<*>, e, 0)
        1 -> CharacterSearchCoroutine(captured as BackgroundTask, e, 1)
        2 -> CharacterSearchCoroutine(captured as SettingsRepository, e, 2)
        3 -> CharacterSearchCoroutine(captured as MasteryGridFragment, e, 3)
        4 -> CharacterSearchCoroutine(captured as LoaderSource, e, 4)
        5 -> CharacterSearchCoroutine(captured as ReleaseTestView, e, 5)
        6 -> CharacterSearchCoroutine(captured as DefaultLoader, e, 6)
        7 -> CharacterSearchCoroutine(captured as SearchJob, e, 7)
        8 -> CharacterSearchCoroutine(captured as StrokeCountGameView, resumeLabel, e)
        9 -> CharacterSearchCoroutine(captured as Updater, e, 9)
        10 -> CharacterSearchCoroutine(captured as VocabularyView, e, 10)
        else -> CharacterSearchCoroutine(captured as WriteTheStoryGameView, e, 11)
    }

    /**
     * Most blocks follow one label pattern. Label 0 does the work and sets the next label just
     * before a step that may suspend, returning the suspended marker if it does. The matching
     * later label only checks o and takes it as that step's result. Any other label goes to
     * Failures.fail and returns null.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Collects the captured flow to its end, dropping every value, and returns Unit.
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        // o here is the start value, which is Unit when the run began through
                        // call.
                        CoreUtils.throwIfFailed(o)
                        val flow = captured as Flow<*>
                        resumeLabel = 1
                        // The label is already 1 when collection starts, so if it suspends, the
                        // resumed call takes the label 1 path and returns Unit.
                        if (suspendCall(this) { flow.collect() } === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // Runs the captured BackgroundTask once and returns Unit when it completes, either at
            // once or after a resume.
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        val task = captured as BackgroundTask
                        resumeLabel = 1
                        if (task.invoke() === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // Reads one snapshot of the settings data store and returns its entries as a map.
            2 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        // The data flow is reached through the repository's storage. first takes a
                        // single snapshot and then stops collecting.
                        val data = (captured as SettingsRepository).storage.dataStore.data
                        resumeLabel = 1
                        value = suspendCall(this) { data.first() }
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        CoreUtils.throwIfFailed(o)
                        value = o
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null snapshot gives an empty map rather than null, so callers can read keys
                // without a null check.
                val preferences = value as MutablePrefs?
                if (preferences != null) preferences.asMap() else emptyMap<Any?, Any?>()
            }
            // Waits through KotlinSupport.delay(250). It then reloads the character list only if
            // the fragment's view is still active, so a fragment closed during the wait is left
            // alone.
            3 -> {
                val fragment = captured as MasteryGridFragment
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        resumeLabel = 1
                        if (KotlinSupport.delay(250L, this) === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (fragment.isViewActive()) fragment.loadCharacterList()
                Unit
            }
            // Returns whatever source.load returns, including the suspended marker, because the
            // when expression is the block's result. After a resume, the loaded value arrives as o
            // and is returned.
            4 -> when (resumeLabel) {
                0 -> {
                    CoreUtils.throwIfFailed(o)
                    val source = (captured as LoaderSource).source
                    resumeLabel = 1
                    source.load(this)
                }
                1 -> {
                    CoreUtils.throwIfFailed(o)
                    o
                }
                else -> {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Collects a release report with a callback bound to the view, then hands the report
            // to a UiCoroutine run on the main dispatcher.
            5 -> {
                val context: Context = captured as ReleaseTestView
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        // The diagnostics object gets the application context, while the callback
                        // keeps the view itself.
                        val tester = ReleaseDiagnostics(context.applicationContext)
                        val callback = ReleaseCallbacks(2, context)
                        resumeLabel = 1
                        value = suspendCall(this) { tester.collectReport(callback) }
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        CoreUtils.throwIfFailed(o)
                        value = o
                    }
                    2 -> {
                        CoreUtils.throwIfFailed(o)
                        return Unit
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from label 0 when the report came back at once, or from label 1 with the
                // report passed in as o.
                val result = value as ReleaseCheckReport
                // The UiCoroutine receives the view as its context, plus the report. Its result is
                // dropped and the block returns Unit.
                val task = UiCoroutine(context, result, null, 15)
                // Label 2 marks the UI task as started. A resume then returns Unit without
                // rerunning the test.
                resumeLabel = 2
                if (suspendCall(this) { withContext(Dispatchers.Main, task) } !== suspended) Unit else suspended
            }
            // Follows the same pattern as the loader-source block. The result of
            // DefaultLoader.load is returned as it is, and label 1 returns the resumed value.
            6 -> when (resumeLabel) {
                0 -> {
                    CoreUtils.throwIfFailed(o)
                    val loader = captured as DefaultLoader
                    resumeLabel = 1
                    loader.load(this)
                }
                1 -> {
                    CoreUtils.throwIfFailed(o)
                    o
                }
                else -> {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Character search. The label 0 path runs every query synchronously and never
            // suspends. It sets label 1 only so that a resumed call treats o as a finished
            // SearchResult.
            7 -> {
                val value: Any?
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        val job = captured as SearchJob
                        // The job's host must be a ContextHolder and its request a
                        // CharacterSearchRequest, or these casts throw.
                        val context = (job.host as ContextHolder).context
                        val request = job.request as CharacterSearchRequest
                        val secondaryQuery = request.secondaryQuery
                        val query = request.query
                        resumeLabel = 1
                        AppDataAccess.getInstance()
                        // Computed once and passed to every database read below as the display
                        // option.
                        val displayOption = AppDataAccess.isTraditionalEnabled(context)
                        val matchCharacters = request.matchCharacters
                        // The tag checks below compare trimmed rather than the cleaned text,
                        // because cleaning removes the leading '@', which is a punctuation
                        // character.
                        val trimmed = query?.trim() ?: ""
                        // Punctuation and symbols are stripped before searching
                        val cleaned = if (query != null && !query.isBlank()) {
                            try {
                                Pattern.compile("[\\p{P}\\p{S}]").matcher(query).replaceAll("").trim()
                            } catch (e: Exception) {
                                // If the pattern step throws, the raw query is kept, untrimmed and
                                // with its punctuation.
                                query
                            }
                        } else {
                            ""
                        }
                        // Example: "  Ni Hao! " gives cleaned "Ni Hao" and normalized "ni hao". A
                        // query made only of symbols, such as "@" or "?!", leaves normalized empty
                        // and takes the empty-query branch, even though trimmed is not empty.
                        val normalized = cleaned.lowercase(Locale.ROOT)
                        val results = ArrayList<Any?>()
                        // Filled only by the general search branch. It also counts toward the
                        // final fallback check, so a hit here alone stops the last direct lookup.
                        var extraResults: List<Any?> = emptyList()
                        // A labelled block, so the @YCT case can leave with return@search, skip
                        // the other tag checks, and still reach the loadExtras step.
                        run search@{
                            // With an empty query, variant 13 lists HSK rows only when
                            // showAllWhenEmpty is set. Every other variant always lists characters
                            // from the main character database.
                            if (normalized.isEmpty()) {
                                if (DictionaryApplication.appVersion == 13) {
                                    if (request.showAllWhenEmpty) {
                                        AppDataAccess.getInstance()
                                        // Sort mode 4 orders by the audio column, and any other
                                        // mode orders by _id.
                                        val order = if (request.sortMode == 4) " audio ASC" else " _id ASC"
                                        HskCharacterDatabaseProvider.getInstance()
                                        // Leaves out rows at levels 14 and 15, the values that the
                                        // tag table below gives to "@NUM" and "@CL:".
                                        results.addAll(
                                            HskCharacterDatabase.query(
                                                context,
                                                "SELECT * FROM Caracteres WHERE nivel_hsk != 15 AND nivel_hsk != 14 ORDER BY " + order,
                                                displayOption,
                                                null
                                            )
                                        )
                                    }
                                } else {
                                    // Single-character mode passes "1" as the only argument,
                                    // keeping rows whose character count equals 1. Both other
                                    // cases read the whole table ordered by audio, then _id.
                                    val characters = if (request.singleCharactersOnly) {
                                        AppDataAccess.getInstance()
                                        InstanceProvider.getCharacterDatabase()
                                        CharacterDatabase.query(
                                            context,
                                            "SELECT * FROM Caracteres WHERE numero_caracteres = ? ORDER BY audio",
                                            displayOption,
                                            arrayOf(1.toString())
                                        )
                                    } else if (matchCharacters) {
                                        AppDataAccess.getInstance()
                                        InstanceProvider.getCharacterDatabase()
                                        CharacterDatabase.query(context, "SELECT * FROM Caracteres ORDER BY audio, _id", displayOption, null)
                                    } else {
                                        AppDataAccess.getInstance()
                                        InstanceProvider.getCharacterDatabase()
                                        CharacterDatabase.query(context, "SELECT * FROM Caracteres ORDER BY audio, _id", displayOption, null)
                                    }
                                    results.addAll(characters)
                                }
                            } else {
                                // The @HSK tag matches in any letter case, since trimmed is
                                // upper-cased with Locale.ROOT. It lists rows whose level is 9 or
                                // lower.
                                if (trimmed.uppercase(Locale.ROOT) == "@HSK") {
                                    AppDataAccess.getInstance()
                                    HskCharacterDatabaseProvider.getInstance()
                                    results.addAll(
                                        HskCharacterDatabase.query(
                                            context,
                                            "SELECT * FROM Caracteres WHERE nivel_hsk <= 9 ORDER BY audio",
                                            displayOption,
                                            null
                                        )
                                    )
                                } else {
                                    val variant = DictionaryApplication.appVersion
                                    // @YCT is honoured only in variants 21 to 24. In any other
                                    // variant it falls through to the level-tag check.
                                    if (variant == 21 || variant == 22 || variant == 23 || variant == 24) {
                                        if (trimmed.uppercase(Locale.ROOT) == "@YCT") {
                                            AppDataAccess.getInstance()
                                            YctCharacterDatabaseProvider.getInstance()
                                            results.addAll(
                                                YctCharacterDatabase.query(
                                                    context,
                                                    "SELECT * FROM Caracteres WHERE nivel_hsk BETWEEN 21 AND 24 ORDER BY audio",
                                                    displayOption,
                                                    null
                                                )
                                            )
                                            return@search
                                        }
                                    }
                                    // Any tag in LEVEL_TAGS that the table below does not list
                                    // maps to level 1. Example: "@hsk8" upper-cases to "@HSK8" and
                                    // maps to 7, the same level as "@HSK7-8-9".
                                    if (trimmed.uppercase(Locale.ROOT) in AppHelper.LEVEL_TAGS) {
                                        val level = when (trimmed.uppercase(Locale.ROOT)) {
                                            "@TOPIK1" -> 201
                                            "@TOPIK2" -> 202
                                            "@TOPIK3" -> 203
                                            "@TOPIK4" -> 204
                                            "@TOPIK5" -> 205
                                            "@TOPIK6" -> 206
                                            "@HSK7-8-9", "@HSK7", "@HSK8", "@HSK9" -> 7
                                            "@CL:" -> 15
                                            "@NUM" -> 14
                                            "@NOHSK", "@NOYCT" -> 30
                                            "@V2" -> 31
                                            "@V3" -> 32
                                            "@HSK1" -> 1
                                            "@HSK2" -> 2
                                            "@HSK3" -> 3
                                            "@HSK4" -> 4
                                            "@HSK5" -> 5
                                            "@HSK6" -> 6
                                            "@YCT1" -> 21
                                            "@YCT2" -> 22
                                            "@YCT3" -> 23
                                            "@YCT4" -> 24
                                            "@JLPT1" -> 105
                                            "@JLPT2" -> 104
                                            "@JLPT3" -> 103
                                            "@JLPT4" -> 102
                                            "@JLPT5" -> 101
                                            else -> 1
                                        }
                                        val levelVariant = DictionaryApplication.appVersion
                                        // Variants 21 to 24 read the level from the YCT database,
                                        // and all others from the HSK database, with the same
                                        // query and argument.
                                        val levelCharacters = if (levelVariant != 21 && levelVariant != 22 && levelVariant != 23 && levelVariant != 24) {
                                            AppDataAccess.getInstance()
                                            HskCharacterDatabaseProvider.getInstance()
                                            HskCharacterDatabase.query(
                                                context,
                                                "SELECT * FROM Caracteres WHERE nivel_hsk = ? ORDER BY audio",
                                                displayOption,
                                                arrayOf(level.toString())
                                            )
                                        } else {
                                            AppDataAccess.getInstance()
                                            YctCharacterDatabaseProvider.getInstance()
                                            YctCharacterDatabase.query(
                                                context,
                                                "SELECT * FROM Caracteres WHERE nivel_hsk = ? ORDER BY audio",
                                                displayOption,
                                                arrayOf(level.toString())
                                            )
                                        }
                                        results.addAll(levelCharacters)
                                    } else if (trimmed.uppercase(Locale.getDefault()) in AppHelper.CLASSIFIER_TAGS) {
                                        AppDataAccess.getInstance()
                                        HskCharacterDatabaseProvider.getInstance()
                                        // The query text itself is not used here. Any classifier
                                        // tag runs the same search built from the first six
                                        // labels, with one argument per label wrapped in '%'.
                                        val conditions = ArrayList<String>(6)
                                        // CLASSIFIER_LABELS must hold at least 6 entries. Only the
                                        // first 6 are used, each with its '@' removed.
                                        for (index in 0 until 6) {
                                            conditions.add(AppHelper.CLASSIFIER_LABELS[index].replace("@", ""))
                                        }
                                        results.addAll(
                                            HskCharacterDatabase.query(
                                                context,
                                                "SELECT * FROM Caracteres WHERE " +
                                                    conditions.joinToString(" OR ", transform = StringMappers(22)) +
                                                    " ORDER BY audio",
                                                displayOption,
                                                conditions.map { "%$it%" }.toTypedArray()
                                            )
                                        )
                                    } else if (trimmed.uppercase(Locale.ROOT) in AppHelper.RADICAL_TAGS) {
                                        AppDataAccess.getInstance()
                                        RadicalDatabaseProvider.getInstance()
                                        // Reads every radical row. The cursor is closed by use,
                                        // and the helper in the finally block, even if decoding
                                        // throws.
                                        val radicals = ArrayList<WordEntry2>()
                                        val helper: SQLiteOpenHelper = RadicalsDatabaseHelper(context)
                                        try {
                                            helper.readableDatabase.rawQuery("SELECT * FROM Radicals", null).use { cursor ->
                                                CursorReaders.appendDecodedWordEntries(cursor, radicals, displayOption)
                                            }
                                        } finally {
                                            helper.close()
                                        }
                                        results.addAll(radicals)
                                    } else {
                                        // Direct lookup when a secondary query is given or the text has more than 6 ideographs
                                        val useDirectLookup: Boolean
                                        // Example: "一二三四五六七" has seven ideographs and turns direct
                                        // lookup on, while "一二三四五六" with six does not. A non-blank
                                        // secondary query turns it on whatever the text.
                                        if (secondaryQuery == null || secondaryQuery.isBlank()) {
                                            var ideographCount = 0
                                            for (index in 0 until normalized.length) {
                                                if (Character.isIdeographic(normalized[index].code)) {
                                                    ideographCount++
                                                }
                                            }
                                            useDirectLookup = ideographCount > 6
                                        } else {
                                            useDirectLookup = true
                                        }
                                        // In variant 13, direct lookup runs first when enabled.
                                        // The HSK and secondary database searches run only if it
                                        // found nothing. A second direct lookup runs if all of
                                        // these found nothing, even when the first one already
                                        // ran.
                                        if (DictionaryApplication.appVersion == 13) {
                                            if (useDirectLookup) {
                                                DirectLookup.addMatches(context, query, displayOption, results, secondaryQuery)
                                            }
                                            if (results.isEmpty()) {
                                                AppDataAccess.getInstance()
                                                val fullQuery = request.query
                                                val hskDatabase = HskCharacterDatabaseProvider.getInstance()
                                                // The HSK search receives both the normalized text
                                                // and the request's raw query.
                                                results.addAll(hskDatabase.search(context, normalized, fullQuery, displayOption, false, true))
                                                AppDataAccess.getInstance()
                                                SecondaryCharacterDatabaseProvider.getInstance()
                                                results.addAll(SecondaryCharacterDatabase.search(context, normalized, displayOption))
                                            }
                                            if (results.isEmpty()) {
                                                DirectLookup.addMatches(context, query, displayOption, results, secondaryQuery)
                                            }
                                        } else if (matchCharacters) {
                                            AppDataAccess.getInstance()
                                            LookupDatabaseProvider.getInstance()
                                            val characters = ArrayList<WordEntry2>()
                                            // Example: "a, b" becomes "a,b", giving terms a and b,
                                            // two caracter LIKE conditions, and the arguments
                                            // "%a%" and "%b%". An empty term, such as the one in
                                            // "a,,b", gives "%%", which matches every row.
                                            val terms = normalized.replace(" ", "").split(",")
                                            val selection = terms.joinToString(" OR ") { "caracter LIKE ?" }
                                            val selectionArgs = terms.map { "%$it%" }.toTypedArray()
                                            // The helper is opened just for this query and closed
                                            // in the finally block. The cursor is closed by use.
                                            val helper: SQLiteOpenHelper = HskDatabaseHelper(6, context, null)
                                            try {
                                                helper.readableDatabase.rawQuery(
                                                    "SELECT * FROM Caracteres WHERE " + selection + " ORDER BY _id",
                                                    selectionArgs
                                                ).use { cursor ->
                                                    CursorReaders.appendWordEntries(cursor, characters, displayOption)
                                                }
                                            } finally {
                                                helper.close()
                                            }
                                            results.addAll(characters)
                                        } else {
                                            // General case. Main-database and radical matches go
                                            // into results, and HSK or YCT matches go into
                                            // extraResults. The last direct lookup runs only when
                                            // both lists are still empty.
                                            if (useDirectLookup) {
                                                DirectLookup.addMatches(context, query, displayOption, results, secondaryQuery)
                                            }
                                            if (results.isEmpty()) {
                                                AppDataAccess.getInstance()
                                                InstanceProvider.getCharacterDatabase()
                                                results.addAll(CharacterDatabase.search(context, normalized, query, displayOption, true))
                                                val searchVariant = DictionaryApplication.appVersion
                                                // Variants 21 to 24 take the extra matches from the
                                                // YCT database, and all others from the HSK
                                                // database.
                                                if (searchVariant != 21 && searchVariant != 22 && searchVariant != 23 && searchVariant != 24) {
                                                    AppDataAccess.getInstance()
                                                    val fullQuery = request.query
                                                    val hskDatabase = HskCharacterDatabaseProvider.getInstance()
                                                    extraResults = hskDatabase.search(context, normalized, fullQuery, displayOption, false, true)
                                                } else {
                                                    AppDataAccess.getInstance()
                                                    YctCharacterDatabaseProvider.getInstance()
                                                    extraResults = YctCharacterDatabase.search(context, normalized, query, displayOption)
                                                }
                                                AppDataAccess.getInstance()
                                                RadicalDatabaseProvider.getInstance()
                                                results.addAll(RadicalDatabase.search(context, normalized, query, displayOption))
                                            }
                                            if (results.isEmpty() && extraResults.isEmpty()) {
                                                DirectLookup.addMatches(context, query, displayOption, results, secondaryQuery)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Each entry's status is set from computeCharacterLevel, using the entry's
                        // id and the entry itself.
                        if (request.loadExtras) {
                            for (index in 0 until results.size) {
                                // With loadExtras set, every element collected above must be a
                                // WordEntry2, or this cast throws.
                                val entry = results[index] as WordEntry2
                                AppDataAccess.getInstance()
                                entry.status = AppDataAccess.computeCharacterLevel(context, entry.id, entry)
                            }
                        }
                        // extraResults are appended only after the loadExtras loop. Those entries
                        // are never cast to WordEntry2 and never get extra data, and they
                        // always come after the character and radical results.
                        results.addAll(extraResults)
                        // The result keeps the cleaned text, not the lower-cased form used for
                        // searching.
                        value = SearchResult(cleaned, results)
                    }
                    1 -> {
                        CoreUtils.throwIfFailed(o)
                        value = o
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both label paths end here. The list is copied into a new ArrayList and wrapped
                // as unmodifiable, so the caller cannot change it and later changes to the
                // collected list do not reach it.
                val result = value as SearchResult
                val results = Collections.unmodifiableList(ArrayList(result.results))
                SearchResult(result.query, results)
            }
            // Runs straight through with no label check. It bumps the stroke-count fail counter
            // for the view, then saves a game result with the count carried in resumeLabel.
            8 -> {
                CoreUtils.throwIfFailed(o)
                val helper = AppDataAccess.getInstance()
                val view = captured as StrokeCountGameView
                AppDataAccess.bumpCounter(helper, view, "CONTADOR_FALLOS_STROKE_COUNT")
                AppDataAccess.getInstance().saveGameResult(view, 9, resumeLabel)
                Unit
            }
            // Awaits one updater.update call and returns Unit. The update's own result is dropped.
            9 -> {
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        val updater = captured as Updater
                        resumeLabel = 1
                        if (updater.update(this) === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // After KotlinSupport.delay(250), flips the view's hasPendingUpdate flag and pushes
            // the new value to the word lists. Nothing changes if the pager has no adapter yet.
            10 -> {
                val v = captured as VocabularyView
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        resumeLabel = 1
                        if (KotlinSupport.delay(250L, this) === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val binding = v.binding
                val adapter = (binding.pager as ViewPager).adapter
                if (adapter != null) {
                    // Example: when mode is false, the flag becomes true and the study-mode event
                    // is logged. When mode is true, the flag goes back to false and no event is
                    // logged.
                    val mode = v.hasPendingUpdate
                    v.hasPendingUpdate = !mode
                    if (!mode) {
                        InstanceProvider.getAnalyticsHelper()
                        AnalyticsLogger.logEvent(v, "sentence_study_mode", null)
                    }
                    val isS = v.hasPendingUpdate
                    AppDataAccess.getInstance()
                    if (AppDataAccess.areMessagesEnabled(v)) {
                        // The message resource follows the new flag value. The alert, with a
                        // duration argument of 1500, is shown only when messages are enabled.
                        val string = v.getString(if (isS) 2131711073 else 2131711072)
                        BaseDictionaryActivity.showAlert(v, null, string, 1500L, false, false, null, false, 0)
                    }
                    // The cast requires the pager adapter to be a WordPagerAdapter. Only fragments
                    // held by its fragment manager at this moment are updated.
                    val adap = adapter as WordPagerAdapter
                    val s = v.hasPendingUpdate
                    // Every WordListFragment with a list adapter gets the new mode, then refresh()
                    // is called on that adapter.
                    for (fragment in adap.fragmentManager.fragments) {
                        if (fragment is WordListFragment) {
                            val listAdapter = fragment.adapter2
                            if (listAdapter != null) {
                                listAdapter.showTranslation = s
                                listAdapter.refresh()
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Loads the view's story and adds its text and word lists to the view's fields. It
                // then prepares the options and expected answer and runs a StoryGameCoroutine on
                // the main dispatcher.
                val view = captured as WriteTheStoryGameView
                when (resumeLabel) {
                    0 -> {
                        CoreUtils.throwIfFailed(o)
                        val storyManager = StoryManagerProvider.getInstance()
                        StoryManager.loadStory(view, view.story)
                        val story = view.story
                        // A null story skips the loop, but the options are still shuffled and the
                        // game task still starts.
                        if (story != null) {
                            val sentences = story.parts
                            // The fields are added to, not reset. Each part appends its simplified
                            // text plus a blank line, adds its word count to storyLength, and adds
                            // its playable-word count to remaining. Each part must have non-null
                            // word, alternate-word and pinyin lists, or the !! checks throw.
                            for (index in 0 until sentences.size) {
                                val sentence = sentences[index] as ChineseStoryPartState?
                                view.storyText = view.storyText + sentence?.simplified + ".\n\n"
                                view.storyLength = sentence?.words?.size!! + view.storyLength
                                view.simplifiedItems2.addAll(sentence?.words!!)
                                view.traditionalItems.addAll(sentence?.wordsAlt!!)
                                view.pinyinItems2.addAll(sentence?.wordsPinyin!!)
                                val distinctWords = ArrayList<Any?>()
                                WriteTheStoryGameView.addPlayableWords(distinctWords, ArrayList(sentence?.words!!))
                                view.remaining = distinctWords.size + view.remaining
                            }
                        }
                        view.shuffleCurrentOptions()
                        // The expected answer is computed only after every part is added and the
                        // options are shuffled.
                        view.expectedAnswer = view.computeExpectedAnswer()
                        // The game task gets the view and index 2. Its result is dropped, and the
                        // block returns Unit.
                        val task = StoryGameCoroutine(view, null, 2)
                        resumeLabel = 1
                        // The label is set to 1 before the task starts, so a resume only returns
                        // Unit.
                        if (suspendCall(this) { withContext(Dispatchers.Main, task) } === suspended) return suspended
                    }
                    1 -> CoreUtils.throwIfFailed(o)
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
        }
    }
}
