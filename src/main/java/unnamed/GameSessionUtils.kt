/*
 * Packs this device's study progress and its device list into gzip-compressed, Base64-encoded JSON
 * for account sync. It also converts timestamp columns to and from a base value plus deltas.
 * startSync lets one sync run at a time through SYNC_GATE and stores the output of
 * buildSyncPayload on an IO coroutine. runTask, also on IO, exports each selected vocabulary
 * version from SQLite tables and versioned preferences through exportProgress, exportVersion and
 * rows, then hands the upload built from it to a forwarder. The name lists and code maps fix the
 * keys that games, counters, play times and achievements carry in that data, so their order and
 * codes must stay stable.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteException
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.util.Log
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GameSessionUtils {
    /**
     * Used for lowercasing and date patterns, so results do not change with the device's language
     * settings.
     */
    val US_LOCALE: Locale = Locale.US
    /**
     * date() formats and parses in this zone, so stored date strings mean the same instant on
     * every device.
     */
    val UTC_ZONE: TimeZone = TimeZone.getTimeZone("UTC")
    /**
     * Lets one sync run at a time. startSync claims activeToken with a token from tokenProvider,
     * and the sync job's completion hands it back through reset with that same token.
     */
    val SYNC_GATE: LoadedResource = LoadedResource(22)

    /**
     * Table names read by exportVersion. An entry's position plus one is its game number under
     * "gp", so inserting or reordering entries renumbers every later game in exported progress.
     */
    val GAME_MODE_NAMES: ArrayList<String> =
        arrayListOf<String>(
            "Multi_Opcion",
            "Multi_Opcion_Pinyin",
            "Tablero",
            "Tono",
            "Escribe_Pinyin",
            "StrokeCount",
            "StrokeWriting",
            "Simplificado_vs_Tradicional",
            "Rellena_Hueco",
            "True_Or_False",
            "Ordena_Frase",
            "Speaking",
            "Do_The_Card_Match",
            "Multi_Card",
            "Pair_Card",
            "Pinyin_Card",
            "Hanzi_Card",
            "Listening_Stories",
            "Order_The_Story",
            "Write_The_Story",
        )

    /**
     * Level identifiers as strings, "1" through "20" in order.
     */
    val LEVEL_IDS: List<String> =
        listOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
        )

    /**
     * Preference keys whose per-version values exportVersion writes under "gt". Each key also
     * needs a branch in timePlayedCode; otherwise it is exported under the default code "1", the
     * same code as TIME_PLAYED_MULTIOPCION, and one value overwrites the other.
     */
    val TIME_PLAYED_KEYS: ArrayList<String> =
        arrayListOf<String>(
            "TIME_PLAYED_MULTIOPCION",
            "TIME_PLAYED_MULTIOPCION_PINYIN",
            "TIME_PLAYED_JUEGO_DE_MESA",
            "TIME_PLAYED_TONOS",
            "TIME_PLAYED_ESCRIBE_PINYIN",
            "TIME_PLAYED_STROKE_COUNT",
            "TIME_PLAYED_STROKE_WRITING",
            "TIME_PLAYED_SIMPLIFICADO_VS_TRADICIONAL",
            "TIME_PLAYED_RELLENA_HUECO",
            "TIME_PLAYED_TRUE_OR_FALSE",
            "TIME_PLAYED_ORDENA_FRASE",
            "TIME_PLAYED_SPEAKING",
            "TIME_PLAYED_DO_THE_CARD_MATCH",
            "TIME_PLAYED_MULTICARD",
            "TIME_PLAYED_PAIR_CARD",
            "TIME_PLAYED_PINYIN_CARD",
            "TIME_PLAYED_HANZI_CARD",
            "TIME_PLAYED_LISTENING_STORIES",
            "TIME_PLAYED_ORDER_THE_STORY",
            "TIME_PLAYED_WRITE_THE_STORY",
            "TIME_PLAYED_APP_USAGE",
        )

    /**
     * Right and wrong answer counters that exportVersion writes under "ga", keyed by counterCode.
     * A key added here without a branch there is exported under "0", and any two such keys
     * overwrite each other.
     */
    val COUNTER_KEYS: ArrayList<String> =
        arrayListOf<String>(
            "CONTADOR_ACIERTOS_MULTI_OPCION",
            "CONTADOR_FALLOS_MULTI_OPCION",
            "CONTADOR_ACIERTOS_MULTI_OPCION_PINYIN",
            "CONTADOR_FALLOS_MULTI_OPCION_PINYIN",
            "CONTADOR_ACIERTOS_RELLENA_HUECO",
            "CONTADOR_FALLOS_RELLENA_HUECO",
            "CONTADOR_ACIERTOS_ORDENA_FRASE",
            "CONTADOR_FALLOS_ORDENA_FRASE",
            "CONTADOR_ACIERTOS_TONO",
            "CONTADOR_FALLOS_TONO",
            "CONTADOR_ACIERTOS_ESCRIBE_PINYIN",
            "CONTADOR_FALLOS_ESCRIBE_PINYIN",
            "CONTADOR_ACIERTOS_TABLERO",
            "CONTADOR_FALLOS_TABLERO",
            "CONTADOR_ACIERTOS_STROKE_COUNT",
            "CONTADOR_FALLOS_STROKE_COUNT",
            "CONTADOR_ACIERTOS_SIMPLIFICADO_VS_TRADICIONAL",
            "CONTADOR_FALLOS_SIMPLIFICADO_VS_TRADICIONAL",
            "CONTADOR_ACIERTOS_MULTICARD",
            "CONTADOR_FALLOS_MULTICARD",
            "CONTADOR_ACIERTOS_PAIR_CARD",
            "CONTADOR_FALLOS_PAIR_CARD",
            "CONTADOR_ACIERTOS_PINYIN_CARD",
            "CONTADOR_FALLOS_PINYIN_CARD",
            "CONTADOR_ACIERTOS_DO_THE_CARD_MATCH",
            "CONTADOR_FALLOS_DO_THE_CARD_MATCH",
            "CONTADOR_ACIERTOS_HANZI_CARD",
            "CONTADOR_FALLOS_HANZI_CARD",
            "CONTADOR_ACIERTOS_SPEAKING",
            "CONTADOR_FALLOS_SPEAKING",
            "CONTADOR_FALLOS_TRUE_OR_FALSE",
            "CONTADOR_ACIERTOS_TRUE_OR_FALSE",
            "CONTADOR_FALLOS_LISTENING_STORIES",
            "CONTADOR_ACIERTOS_LISTENING_STORIES",
            "CONTADOR_FALLOS_ORDER_THE_STORY",
            "CONTADOR_ACIERTOS_ORDER_THE_STORY",
            "CONTADOR_FALLOS_WRITE_THE_STORY",
            "CONTADOR_ACIERTOS_WRITE_THE_STORY",
            "CONTADOR_FALLOS_STROKE_WRITING",
            "CONTADOR_ACIERTOS_STROKE_WRITING",
        )

    @Throws(IOException::class)
    fun gzipCompress(raw: String): ByteArray {
        // The text is encoded as UTF-8 before compression, and gzipDecompress reads it back as
        // UTF-8.
        val baos = ByteArrayOutputStream()
        GZIPOutputStream(baos).use { gos ->
            val b = raw.toByteArray(Charsets.UTF_8)
            gos.write(b)
        }
        return baos.toByteArray()
    }

    /**
     * Inverse of gzipCompress: inflates the whole input and decodes it as UTF-8 text. Input that
     * is not in gzip format throws from the GZIPInputStream constructor, before any text is read.
     */
    fun gzipDecompress(gzip: ByteArray): String {
        GZIPInputStream(ByteArrayInputStream(gzip)).bufferedReader(
            charset = Charsets.UTF_8,
        ).use { input ->
            return input.readText()
        }
    }

    /**
     * Expands {b: base, d: [deltas]} into absolute values: the base first, then each running sum.
     * For example, b=1000 and d=[5, -2] give [1000, 1005, 1003]. Returns null when the base is not
     * a whole number or a sum overflows a Long. A delta that is not a whole number throws
     * JSONException, as does a missing "b" or "d".
     */
    fun decodeSessionTimestamps(compact: JSONObject): JSONArray? {
        val base = parseCompactNumber(compact.get("b"))
        if (base == null) {
            logError("Invalid game session base")
            return null
        }

        // Each delta is relative to the previous absolute value, not to the base.
        val delta = compact.getJSONArray("d")
        var current: Long = base
        val result = JSONArray().put(current)
        for (index in 0 until delta.length()) {
            val step = parseLongValue("game session delta", delta.get(index))
            val next =
                try {
                    // addExact throws instead of wrapping around, so an overflowing record returns
                    // null rather than a wrong timestamp.
                    Math.addExact(current, step)
                } catch (_: ArithmeticException) {
                    null
                }
            if (next == null) {
                logError("Game session timestamp overflow")
                return null
            }
            current = next
            result.put(current)
        }
        return result
    }

    /**
     * Inverse of encodeSessionDeltas. Each row in "i" holds, at columnIndex, its difference from
     * the previous row's absolute value, starting from "b". For example, b=100 with column values
     * 0, 20, 5 becomes 100, 120, 125. Unlike decodeSessionTimestamps, the base is not added as a
     * separate entry. The rows inside compact are rewritten in place and returned in the same
     * order.
     */
    fun decodeCompactedTimestamps(
        compact: JSONObject,
        columnIndex: Int,
    ): JSONArray? {
        val compactedBase = parseCompactNumber(compact.get("b"))
        if (compactedBase == null) {
            logError("Invalid compacted timestamp base")
            return null
        }

        var current: Long = compactedBase
        val rows = compact.getJSONArray("i")
        val result = JSONArray()
        for (index in 0 until rows.length()) {
            val row = rows.getJSONArray(index)
            // Throws JSONException when the column holds anything but a whole number. This
            // includes a fractional value or a text value with spaces.
            val step = parseLongValue("compacted timestamp delta", row.get(columnIndex))
            val next =
                try {
                    Math.addExact(current, step)
                } catch (_: ArithmeticException) {
                    null
                }
            if (next == null) {
                logError("Compacted timestamp overflow")
                return null
            }
            current = next
            // Replaces the delta with the absolute value in the same row object, so compact's own
            // "i" array changes too.
            row.put(columnIndex, current)
            result.put(row)
        }
        return result
    }

    private const val STUDY_CLOUD_TAG = "StudyCloud"

    /**
     * Every decoding failure in this object that returns null instead of throwing is logged under
     * this tag.
     */
    private fun logError(message: String) {
        Log.e("GameSessionUtils", message)
    }

    /** A whole number of a compact progress record; anything else is invalid data. */
    private fun parseLongValue(label: String, value: Any?): Long =
        parseCompactNumber(value) ?: throw JSONException("Invalid $label: $value")

    /** Only plain decimal digits with an optional minus sign, nothing around them. */
    private fun String.parseLongStrict(): Long? = if (Regex("-?[0-9]+").matches(this)) toLongOrNull() else null

    /**
     * Keeps a percentage between 0 and 100, so out-of-range values become 0 or 100.
     */
    private fun Double.clampPercent(): Double = coerceIn(0.0, 100.0)

    /** The string under key, or null when it is missing or not a string. */
    private fun readJsonString(key: String, json: JSONObject): String? =
        try {
            json.getString(key)
        } catch (_: JSONException) {
            null
        }

    /** Reports why a sync did not run: the message, when there is one. */
    private suspend fun runConnectionCheck(message: String?, callback: AccountCallbacks) {
        // A null message reports nothing, so the callback hears only real errors through this
        // path.
        if (message != null) {
            withContext(Dispatchers.Main) { callback.onError(message) }
        }
    }

    /** Refreshes this device's entry in the device list that the next progress_lite upload carries. */
    private suspend fun performSync(
        context: Context,
        callback: AccountCallbacks,
        @Suppress("UNUSED_PARAMETER") forceServerTimestamps: Boolean,
    ) {
        // Runs on the caller's dispatcher, which is IO when called from startSync. It reads the
        // stored cloud copy, builds the new device list and stores it.
        AppDataAccess.storeProgressLite(context, buildSyncPayload(context))
        runConnectionCheck(null, callback)
    }

    /**
     * Accepts only exact whole numbers. For example, 12 and 12.0 give 12, while 12.5, "12.0", "
     * 12", "+12", a text number beyond the Long range, true and null give null.
     */
    private fun parseCompactNumber(value: Any?): Long? =
        when (value) {
            is String -> value.parseLongStrict()
            is Number -> value.exactLongOrNull()
            else -> null
        }

    private fun Number.exactLongOrNull(): Long? =
        try {
            // Going through the decimal text keeps a Double exact. For example, 1.0E10 becomes
            // 10000000000. A fractional part or a value out of the Long range throws
            // ArithmeticException, and NaN or Infinity throws NumberFormatException; both give
            // null.
            BigDecimal(toString()).longValueExact()
        } catch (_: ArithmeticException) {
            null
        } catch (_: NumberFormatException) {
            null
        }

    /**
     * Starts one background sync unless one is already running. A call made while another sync
     * holds SYNC_GATE returns without syncing, and it also reports no error.
     */
    fun startSync(
        context: Context,
        lifecycleScope: CoroutineScope,
        callback: AccountCallbacks,
        forceServerTimestamps: Boolean,
    ) {
        // Claims the sync slot; the token is dropped when another sync already holds it.
        var candidate: String? = SYNC_GATE.tokenProvider.invoke()
        val activeToken = SYNC_GATE.activeToken as AtomicReference<String?>
        // compareAndSet can fail only when the slot is taken. The slot may also be released
        // between the failed compareAndSet and get, and then the loop tries again. If
        // tokenProvider gives null, the exchange succeeds with null, and the call takes the busy
        // path below.
        while (!activeToken.compareAndSet(null, candidate)) {
            if (activeToken.get() != null) {
                candidate = null
                break
            }
        }
        val syncToken = candidate
        if (syncToken == null) {
            // Busy path: runConnectionCheck with a null message, so the callback receives neither
            // loading changes nor an error.
            lifecycleScope.launch(Dispatchers.Main) {
                runConnectionCheck(null, callback)
            }
            return
        }

        val syncJob =
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // setLoading(true) comes before any work, and the finally block below always
                    // pairs it with setLoading(false). This also happens on failure and on
                    // cancellation.
                    callback.setLoading(true)
                    performSync(context, callback, forceServerTimestamps)
                } catch (e: Exception) {
                    // Any exception in the sync is logged, and its message, which can be null,
                    // goes to onError on the main thread.
                    Log.e(STUDY_CLOUD_TAG, "Error sync inicial", e)
                    withContext(Dispatchers.Main) {
                        callback.onError(e.message)
                    }
                } finally {
                    callback.setLoading(false)
                }
            }

        // Runs when the job finishes in any way, including cancellation before it starts. The gate
        // is released with the token that claimed it, so the next startSync can run.
        syncJob.invokeOnCompletion {
            SYNC_GATE.reset(syncToken)
        }
    }

    /**
     * The progress export of an account sync: off the main thread, this device's progress
     * (exportProgress) and the upload built around it go to forwarder, on the scope's thread, or
     * null when the export failed. A background export moves no progress bar.
     */
    fun runTask(
        context: Context,
        scope: CoroutineScope,
        forwarder: ProgressForwarder,
        background: Boolean,
    ) {
        // Launched on the scope's own dispatcher, so deliver runs there, while the export below
        // runs on IO.
        scope.launch {
            val payload =
                try {
                    withContext(Dispatchers.IO) {
                        // Percent updates are called from the IO thread. With background set, the
                        // forwarder hears none.
                        val progressData = exportProgress(context) { percent -> if (!background) forwarder(percent) }
                        AccountPurchasePresenter.buildProgressPayload(context, progressData)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(STUDY_CLOUD_TAG, "Error export", e)
                    null
                }
            // Receives null when reading the database, encoding or building the payload threw.
            forwarder.deliver(payload)
        }
    }

    /**
     * This device's progress in the one format its readers take (ProgressImportStore.parsePayload,
     * ProgressRestorer): {appId, groupId, and for each vocabulary version {gp, le, so, fl, ct, ac,
     * fa, ex, ga, gt}}, JSON, then gzip, then Base64 without line breaks. onVersion hears the
     * percent done after each version.
     */
    @Throws(IOException::class, JSONException::class)
    private fun exportProgress(context: Context, onVersion: (Int) -> Unit): String {
        // Versions are exported in the order selectedVersions returns them, each under its own
        // name as key.
        val versions = VocabularySettings.selectedVersions()
        val export = JSONObject().put("appId", DictionaryApplication.appId).put("groupId", TextFormatter2.getGroupId(context))
        versions.forEachIndexed { index, version ->
            export.put(version, exportVersion(context, version))
            // Integer percentage of versions done. For example, three versions report 33, 66 and
            // 100. With no versions there is no callback and no division.
            onVersion((index + 1) * 100 / versions.size)
        }
        // NO_WRAP keeps the Base64 text on one line.
        return Base64.encodeToString(gzipCompress(export.toString()), Base64.NO_WRAP)
    }

    private fun exportVersion(context: Context, version: String): JSONObject {
        val progress = JSONObject()
        // One database helper per version. The finally block closes it even when a query throws,
        // and preferences are read only after it is closed.
        val helper = ContentDatabaseManager.createHelper(context, VocabularyVersionContext(DictionaryApplication.appVersion, version))
        try {
            val db = helper.readableDatabase
            val games = JSONObject()
            // Game numbers follow GAME_MODE_NAMES, from 1.
            GAME_MODE_NAMES.forEachIndexed { index, table -> games.put((index + 1).toString(), rows(db, "SELECT id_caracter FROM $table")) }
            // Short keys: gp game progress, le lessons read and completed, so stories read, fl
            // unlocked flashcards, ct course tasks, ac achievements, fa failure counts per
            // character.
            progress.put("gp", games)
                .put("le", JSONObject().put("r", rows(db, "SELECT id_caracter FROM LessonsRead"))
                    .put("c", rows(db, "SELECT id_caracter FROM Lessons_Completed")))
                .put("so", JSONObject().put("r", rows(db, "SELECT story_id FROM StoriesRead")))
                .put("fl", JSONObject().put("u", rows(db, "SELECT id_caracter FROM FlashcardsUnlocked")))
                .put("ct", JSONObject().put("u", rows(db, "SELECT task_id FROM CourseProgress")))
                .put("ac", JSONObject().put("u", rows(db, "SELECT achievement_id FROM AchievementsUnlocked")))
                .put("fa", JSONObject().put("i", rows(db, "SELECT id_caracter, fallos_acumulated, fallos_game FROM Fallos")))
            // Exams keep their date in units of 100 s and their time in seconds; the speaking
            // score, stored as text, travels as a number.
            val exams = rows(db, "SELECT type, date / 100000, time / 1000, listeningScore, readingScore, writingScore, " +
                "CAST(speakingScore AS INTEGER), score, IFNULL(failedWords, ''), IFNULL(failedSentences, ''), " +
                "IFNULL(failedStories, '') FROM Exams_Completed")
            // Each exam row is an array in the column order of the query above.
            progress.put("ex", JSONObject().put("c", exams))
        } finally {
            helper.close()
        }
        // Preference keys are scoped to the version, so each version's counters and times stay
        // separate.
        val preferences = ModulePreferences(context)
        val answers = JSONObject()
        for (key in COUNTER_KEYS) {
            val stored = ModulePreferences.versionedKey(key, version)
            // Only keys present in the preferences are exported. An absent counter is left out of
            // "ga", not written as 0.
            if (preferences.contains(stored)) answers.put(counterCode(key), preferences.getInt(stored, 0))
        }
        val times = JSONObject()
        for (key in TIME_PLAYED_KEYS) {
            val stored = ModulePreferences.versionedKey(key, version)
            // Play times are read as Long, while the answer counters above are read as Int.
            if (preferences.contains(stored)) times.put(timePlayedCode(key), preferences.getLong(stored, 0L))
        }
        return progress.put("ga", answers).put("gt", times)
    }

    /** The rows of a query: its only column's values, or with more columns an array a row; text stays text. */
    private fun rows(db: SQLiteDatabase, sql: String): JSONArray =
        db.rawQuery(sql, null).use { cursor ->
            val rows = JSONArray()
            while (cursor.moveToNext()) {
                val row = JSONArray()
                for (i in 0 until cursor.columnCount) {
                    row.put(if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING) cursor.getString(i) else cursor.getLong(i))
                }
                // Single-column rows are flattened to bare values; readers rely on this shape.
                rows.put(if (cursor.columnCount == 1) row.get(0) else row)
            }
            rows
        }

    @Throws(IOException::class, JSONException::class)
    fun buildSyncPayload(context: Context): String {
        val android_id =
            Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
        // Whole days since the Unix epoch in UTC. This is the same unit as each entry's "t", so
        // day differences come out exact.
        val todayDays = System.currentTimeMillis() / (1000L * 60 * 60 * 24)
        val dispositivos = JSONArray()
        if (AppDataAccess.getCloudProgressLite(context)
                .length > 0
        ) {
            // A cloud copy with empty progressData is skipped, and the list then starts empty.
            ParserFile.parseCloudPayload(AppDataAccess.getCloudProgressLite(context))
                .takeIf { it.progressData.isNotEmpty() }
                ?.let { cloud ->
                    try {
                        // If decoding or parsing fails, the error is printed and the list holds
                        // only the devices added before the failure, plus this device below.
                        gzipDecompress(Base64.decode(cloud.progressData, Base64.NO_WRAP))
                            .let(::JSONArray)
                            .also { array ->
                                for (i in 0 until array.length()) {
                                    val obj = array.getJSONObject(i)
                                    try {
                                        obj.getInt("id")
                                    } catch (_: Exception) {
                                    }
                                    try {
                                        obj.getInt("tempId")
                                    } catch (_: Exception) {
                                    }
                                    readJsonString("datetime_c", obj)
                                    readJsonString("datetime_u", obj)
                                    readJsonString("name", obj)
                                    // The device id stored in each entry is the ANDROID_ID that
                                    // this method writes under "id".
                                    val id = readJsonString("id", obj)
                                    readJsonString("i", obj)
                                    // An entry without a numeric "t" counts as day 0, which is
                                    // always more than 30 days ago, so it is dropped.
                                    val t =
                                        try {
                                            obj.getLong("t")
                                        } catch (_: Exception) {
                                            0L
                                        }

                                    // Drops this device's old entry, since a fresh one is added
                                    // below, and entries 30 or more days old. For example, with
                                    // today at day 20000, t=19975 is kept (25 days) and t=19970 is
                                    // dropped (30 days).
                                    if (id != android_id && todayDays - t < 30) {
                                        dispositivos.put(array.getJSONObject(i))
                                    }
                                }
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }

        val currentDevice = JSONObject()
        try {
            currentDevice.getInt("id")
        } catch (_: Exception) {
        }
        try {
            currentDevice.getInt("tempId")
        } catch (_: Exception) {
        }
        readJsonString("datetime_c", currentDevice)
        readJsonString("datetime_u", currentDevice)
        readJsonString("name", currentDevice)
        readJsonString("id", currentDevice)
        readJsonString("i", currentDevice)
        try {
            currentDevice.getLong("t")
        } catch (_: Exception) {
            0L
        }

        // This device's entry: its ANDROID_ID, its manufacturer and model joined by one space, and
        // today's day number.
        val deviceData =
            JSONObject().apply {
                put("id", android_id)
                put(
                    "i",
                    buildString {
                        // A missing manufacturer or model becomes empty text instead of the word
                        // "null".
                        append(Build.MANUFACTURER ?: "")
                        append(" ")
                        append(Build.MODEL ?: "")
                    },
                )
                put("t", todayDays)
            }
        dispositivos.put(deviceData)
        // The flag is on only when at least one other recent device remained in the list.
        if (dispositivos.length() > 1) {
            AppDataAccess.setMultiDeviceEnabled(context, true)
        } else {
            AppDataAccess.setMultiDeviceEnabled(context, false)
        }
        val payload = dispositivos.toString()
        return Base64.encodeToString(gzipCompress(payload), Base64.NO_WRAP)
    }

    /**
     * Parses both values as yyyy-MM-dd HH:mm:ss in the device's default time zone, unlike date(),
     * which uses UTC. Any parse failure gives false.
     */
    fun isLaterThan(
        dateTime1: String,
        dateTime2: String,
    ): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return try {
            val date1 = format.parse(dateTime1)
            val date2 = format.parse(dateTime2)
            // True only when the first time is strictly later; equal times give false.
            date1?.after(date2) ?: (date1?.equals(date2) == true)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Maps an achievement code to its name. Unknown codes, including "p", give null.
     * logroCodeFromName is its inverse, and both must change together, or a code will not survive
     * a round trip.
     */
    fun logroNameFromCode(code: String): String? =
        when (code) {
            "1" -> "logroLevel1"
            "2" -> "logroLevel2"
            "3" -> "logroLevel3"
            "4" -> "logroLevel4"
            "5" -> "logroLevel5"
            "6" -> "logroLevel6"
            "a" -> "logroMultiOpcion"
            "b" -> "logroMultiOpcionPinyin"
            "c" -> "logroTablero"
            "d" -> "logroStrokeCount"
            "e" -> "logroEscribePinyin"
            "f" -> "logroTonos"
            "g" -> "logroStrokeWriting"
            "h" -> "logroSimplificadoVsTradicional"
            "i" -> "logroRellenaHueco"
            "j" -> "logroTrueOrFalse"
            "k" -> "logroOrdenaFrase"
            "l" -> "logroSpeaking"
            "m" -> "logroListeningStories"
            "n" -> "logroOrderTheStory"
            "o" -> "logroWriteTheStory"
            "q" -> "logroMultiCard"
            "r" -> "logroPairCard"
            "s" -> "logroPinyinCard"
            "t" -> "logroHanziCard"
            "u" -> "logroCopaJuegos"
            "v" -> "logroLeccionesNovato"
            "w" -> "logroLecciones"
            "x" -> "logrExams"
            "y" -> "logroRey"
            "z" -> "logroDoTheCardMatch"
            else -> null
        }

    /**
     * Inverse of logroNameFromCode. Names are matched exactly as written, so any other spelling
     * gives null.
     */
    fun logroCodeFromName(name: String): String? =
        when (name) {
            "logroLevel1" -> "1"
            "logroLevel2" -> "2"
            "logroLevel3" -> "3"
            "logroLevel4" -> "4"
            "logroLevel5" -> "5"
            "logroLevel6" -> "6"
            "logroMultiOpcion" -> "a"
            "logroMultiOpcionPinyin" -> "b"
            "logroTablero" -> "c"
            "logroStrokeCount" -> "d"
            "logroEscribePinyin" -> "e"
            "logroTonos" -> "f"
            "logroStrokeWriting" -> "g"
            "logroSimplificadoVsTradicional" -> "h"
            "logroRellenaHueco" -> "i"
            "logroTrueOrFalse" -> "j"
            "logroOrdenaFrase" -> "k"
            "logroSpeaking" -> "l"
            "logroListeningStories" -> "m"
            "logroOrderTheStory" -> "n"
            "logroWriteTheStory" -> "o"
            "logroMultiCard" -> "q"
            "logroPairCard" -> "r"
            "logroPinyinCard" -> "s"
            "logroHanziCard" -> "t"
            "logroCopaJuegos" -> "u"
            "logroLeccionesNovato" -> "v"
            "logroLecciones" -> "w"
            "logrExams" -> "x"
            "logroRey" -> "y"
            "logroDoTheCardMatch" -> "z"
            else -> null
        }

    /**
     * Short code under which exportVersion stores each answer counter in "ga". In the
     * true-or-false, story and stroke-writing pairs, the failure counter takes the lower code.
     * Codes 39 and 40 are not used, and any unlisted key gives "0". Changing a code changes what
     * existing exported data means.
     */
    fun counterCode(key: String): String =
        when (key) {
            "CONTADOR_ACIERTOS_MULTI_OPCION" -> "1"
            "CONTADOR_FALLOS_MULTI_OPCION" -> "2"
            "CONTADOR_ACIERTOS_MULTI_OPCION_PINYIN" -> "3"
            "CONTADOR_FALLOS_MULTI_OPCION_PINYIN" -> "4"
            "CONTADOR_ACIERTOS_RELLENA_HUECO" -> "5"
            "CONTADOR_FALLOS_RELLENA_HUECO" -> "6"
            "CONTADOR_ACIERTOS_ORDENA_FRASE" -> "7"
            "CONTADOR_FALLOS_ORDENA_FRASE" -> "8"
            "CONTADOR_ACIERTOS_TONO" -> "9"
            "CONTADOR_FALLOS_TONO" -> "10"
            "CONTADOR_ACIERTOS_ESCRIBE_PINYIN" -> "11"
            "CONTADOR_FALLOS_ESCRIBE_PINYIN" -> "12"
            "CONTADOR_ACIERTOS_TABLERO" -> "13"
            "CONTADOR_FALLOS_TABLERO" -> "14"
            "CONTADOR_ACIERTOS_STROKE_COUNT" -> "15"
            "CONTADOR_FALLOS_STROKE_COUNT" -> "16"
            "CONTADOR_ACIERTOS_SIMPLIFICADO_VS_TRADICIONAL" -> "17"
            "CONTADOR_FALLOS_SIMPLIFICADO_VS_TRADICIONAL" -> "18"
            "CONTADOR_ACIERTOS_MULTICARD" -> "19"
            "CONTADOR_FALLOS_MULTICARD" -> "20"
            "CONTADOR_ACIERTOS_PAIR_CARD" -> "21"
            "CONTADOR_FALLOS_PAIR_CARD" -> "22"
            "CONTADOR_ACIERTOS_PINYIN_CARD" -> "23"
            "CONTADOR_FALLOS_PINYIN_CARD" -> "24"
            "CONTADOR_ACIERTOS_DO_THE_CARD_MATCH" -> "25"
            "CONTADOR_FALLOS_DO_THE_CARD_MATCH" -> "26"
            "CONTADOR_ACIERTOS_HANZI_CARD" -> "27"
            "CONTADOR_FALLOS_HANZI_CARD" -> "28"
            "CONTADOR_ACIERTOS_SPEAKING" -> "29"
            "CONTADOR_FALLOS_SPEAKING" -> "30"
            "CONTADOR_FALLOS_TRUE_OR_FALSE" -> "31"
            "CONTADOR_ACIERTOS_TRUE_OR_FALSE" -> "32"
            "CONTADOR_FALLOS_LISTENING_STORIES" -> "33"
            "CONTADOR_ACIERTOS_LISTENING_STORIES" -> "34"
            "CONTADOR_FALLOS_ORDER_THE_STORY" -> "35"
            "CONTADOR_ACIERTOS_ORDER_THE_STORY" -> "36"
            "CONTADOR_FALLOS_WRITE_THE_STORY" -> "37"
            "CONTADOR_ACIERTOS_WRITE_THE_STORY" -> "38"
            "CONTADOR_FALLOS_STROKE_WRITING" -> "41"
            "CONTADOR_ACIERTOS_STROKE_WRITING" -> "42"
            else -> "0"
        }

    /**
     * Short code under which exportVersion stores each play-time key in "gt".
     * TIME_PLAYED_APP_USAGE is "22", and no key uses "21". Any unlisted key falls back to "1".
     */
    fun timePlayedCode(key: String): String =
        when (key) {
            "TIME_PLAYED_MULTIOPCION" -> "1"
            "TIME_PLAYED_MULTIOPCION_PINYIN" -> "2"
            "TIME_PLAYED_JUEGO_DE_MESA" -> "3"
            "TIME_PLAYED_TONOS" -> "4"
            "TIME_PLAYED_ESCRIBE_PINYIN" -> "5"
            "TIME_PLAYED_STROKE_COUNT" -> "6"
            "TIME_PLAYED_STROKE_WRITING" -> "7"
            "TIME_PLAYED_SIMPLIFICADO_VS_TRADICIONAL" -> "8"
            "TIME_PLAYED_RELLENA_HUECO" -> "9"
            "TIME_PLAYED_TRUE_OR_FALSE" -> "10"
            "TIME_PLAYED_ORDENA_FRASE" -> "11"
            "TIME_PLAYED_SPEAKING" -> "12"
            "TIME_PLAYED_DO_THE_CARD_MATCH" -> "13"
            "TIME_PLAYED_MULTICARD" -> "14"
            "TIME_PLAYED_PAIR_CARD" -> "15"
            "TIME_PLAYED_PINYIN_CARD" -> "16"
            "TIME_PLAYED_HANZI_CARD" -> "17"
            "TIME_PLAYED_LISTENING_STORIES" -> "18"
            "TIME_PLAYED_ORDER_THE_STORY" -> "19"
            "TIME_PLAYED_WRITE_THE_STORY" -> "20"
            "TIME_PLAYED_APP_USAGE" -> "22"
            else -> "1"
        }

    /**
     * With no answers, returns legacyPercent unchanged and unclamped. Otherwise it adds
     * legacyPercent to the correct answers as percentage points, divides by the total and clamps
     * the result. For example, 3 correct with legacy 50 over 4 answers gives (300 + 50) / 4 =
     * 87.5, and 5 correct with legacy 80 over 5 answers gives 116, clamped to 100.
     */
    @JvmStatic
    fun weightedScore(
        legacyPercent: Double,
        correctAnswers: Int,
        totalAnswers: Int,
    ): Double {
        if (totalAnswers <= 0) return legacyPercent
        return ((correctAnswers * 100.0 + legacyPercent) / totalAnswers).clampPercent()
    }

    @JvmStatic
    fun formatDate(timestamp: Long): String {
        // Zero or negative timestamps format as empty text. For example, 0 gives "", and 1000
        // gives "1970-01-01 00:00:01" in UTC.
        if (timestamp <= 0L) return ""
        return date().format(Date(timestamp))
    }

    /**
     * Inverse of formatDate. Text that does not parse gives null.
     */
    @JvmStatic
    fun parseDate(date: String): Long? =
        try {
            date().parse(date)?.time
        } catch (_: Exception) {
            null
        }

    /**
     * True only for a parseable date in the future and no more than 400 days ahead. Past dates,
     * the present moment, and unparseable text give false.
     */
    fun isWithinRange(date: String): Boolean {
        val dateMillis =
            parseDate(
                date,
            ) ?: return false
        val threshold = 400L * 24 * 60 * 60 * 1000
        val diff = dateMillis - System.currentTimeMillis()
        return diff > 0 && diff <= threshold
    }

    /**
     * 300 per attempt, with attempts below 1 counted as 1, capped at 1500. For example, 0 and 1
     * give 300, 2 gives 600, and 5 or more give 1500.
     */
    fun backoffDelay(attempt: Int): Long = 300L.times(attempt.coerceAtLeast(1)).coerceAtMost(1500L)

    /**
     * Walks the exception and its chain of causes, and returns true at the first sign of a locked
     * or busy database. SQLiteException messages also match "code 5" and "code 6", while other
     * exceptions match only the text phrases.
     */
    fun isDatabaseLocked(error: Exception): Boolean {
        var current: Throwable? = error
        while (current != null) {
            when (current) {
                is SQLiteDatabaseLockedException -> return true
                is SQLiteException -> {
                    // Lowercasing with US_LOCALE keeps "SQLITE_BUSY" matching "sqlite_busy" even
                    // under a language whose case rules differ, such as Turkish.
                    val message = current.message?.lowercase(US_LOCALE).orEmpty()
                    if (
                        message.contains("database is locked") ||
                        message.contains("database locked") ||
                        message.contains("database table is locked") ||
                        message.contains("sqlite_busy") ||
                        message.contains("sqlite_locked") ||
                        message.contains("code 5") ||
                        message.contains("code 6")
                    ) {
                        return true
                    }
                }
                else -> {
                    val message = current.message?.lowercase(US_LOCALE).orEmpty()
                    if (
                        message.contains("database is locked") ||
                        message.contains("database locked") ||
                        message.contains("database table is locked") ||
                        message.contains("sqlite_busy") ||
                        message.contains("sqlite_locked")
                    ) {
                        return true
                    }
                }
            }
            current = current.cause
        }
        return false
    }

    /**
     * Returns a new formatter on each call, because SimpleDateFormat keeps mutable parse state and
     * is not safe to share between threads. Both the zone and the calendar are set to UTC.
     */
    fun date(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", US_LOCALE).apply {
            timeZone = UTC_ZONE
            calendar = GregorianCalendar(UTC_ZONE, US_LOCALE)
        }

    /**
     * Stores the first row's value at columnIndex as "b" and replaces each row's value with its
     * difference from the previous row. For example, 100, 120 and 125 become b=100 with 0, 20 and
     * 5. The rows of sessions are changed in place. An empty array gives {}, which has no "b", so
     * decodeCompactedTimestamps throws JSONException on it.
     */
    @Throws(JSONException::class)
    fun encodeSessionDeltas(
        sessions: JSONArray,
        columnIndex: Int,
    ): JSONObject {
        if (sessions.length() == 0) return JSONObject()

        val base = sessions.getJSONArray(0).getLong(columnIndex)
        var previous = base
        val deltas = JSONArray()
        for (index in 0 until sessions.length()) {
            val session = sessions.getJSONArray(index)
            val current = session.getLong(columnIndex)
            session.put(columnIndex, current - previous)
            deltas.put(session)
            previous = current
        }

        return JSONObject()
            .put("b", base)
            .put("i", deltas)
    }

    /**
     * Only "v2" and "v3" get a context. Any other version is passed to Errors.failForVersion with
     * the app version, and if that returns, the result is null.
     */
    fun vocabularyContextFor(version: String): VocabularyVersionContext? {
        val appId = DictionaryApplication.appVersion
        val vocabularyContext =
            if (version == "v2" || version == "v3") {
                VocabularyVersionContext(appId, version)
            } else {
                null
            }
        if (vocabularyContext != null) return vocabularyContext
        Errors.failForVersion(DictionaryApplication.appVersion, ", version=", version, "Unsupported vocabulary context for appId=")
        return null
    }

    /**
     * True only when the stored version is below 120300, the app version is 1 to 6 or 13, and the
     * context's version data is empty.
     */
    fun needsLegacyMigration(
        version: Int,
        vocabularyContext: VocabularyVersionContext,
    ): Boolean {
        if (version < 120300) {
            val appId = DictionaryApplication.appVersion
            if ((appId in 1..6 || appId == 13) && vocabularyContext.isVersionEmpty()) {
                return true
            }
        }
        return false
    }

    fun needsSchemaUpgrade(version: Int): Boolean = version < 120600

    /**
     * Initializes the selected vocabulary versions and waits for that job. A state cached for the
     * job's id takes precedence over the awaited result. True only when the final state is
     * ResetProgressState. Any other exception, including a failed cast of the handle, gives false,
     * while cancellation is rethrown to the caller.
     */
    suspend fun checkProgressSync(context: Context): Boolean {
        return try {
            val startTime = System.currentTimeMillis()
            val app =
                context.applicationContext as? DictionaryApplication
                    ?: error("Progress sync requires BaseApplication")

            val pair = app.initVocabulary(VocabularySettings.selectedVersions(), null, CompletionPolicy.NONE) as MaintenanceHandle
            val awaitedState = pair.job.await()
            // A state stored for this token takes precedence over the awaited one.
            val estado = app.removeCachedSession(pair.id) ?: awaitedState

            if (estado != ResetProgressState) {
                estado.toString()
                return false
            }

            ((System.currentTimeMillis() - startTime) % 3600000L % 60000L / 1000L).toString()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    suspend fun importProgress(
        context: Context,
        initialize: Boolean,
        progressPayload: ImportPayload?,
    ) {
        // Throws ClassCastException when the application is not a DictionaryApplication.
        val app = context.applicationContext as DictionaryApplication

        // With a payload, the account, app id and versions come from the payload. Maintenance is
        // requested, and the method returns without waiting for any result state.
        if (progressPayload != null) {
            DictionaryApplication.validateImportContext(
                app.applicationContext,
                progressPayload,
            )
            DictionaryApplication.applyDatabaseMaintenance(
                app.applicationContext,
                SyncRequest(
                    progressPayload.appId,
                    progressPayload.vocabularyVersions,
                    progressPayload.accountId,
                    initialize,
                    true,
                    false,
                    ProgressDatePolicy.SYNC_EMPTY,
                    SyncStatePolicy.KEEP_CURRENT,
                    ResetCompletionPolicy.NONE,
                    null,
                    false,
                ),
            )
            return
        }

        val pair =
            app.importPayload(
                SyncRequest(
                    DictionaryApplication.appVersion,
                    VocabularySettings.selectedVersions(),
                    ViewUtils.getUserId(context).takeIf { it.isNotEmpty() }
                        ?: AppDataAccess.getAccessTokenUserId(context),
                    initialize,
                    true,
                    false,
                    ProgressDatePolicy.SYNC_EMPTY,
                    SyncStatePolicy.KEEP_CURRENT,
                    ResetCompletionPolicy.NONE,
                    null,
                    false,
                ),
            ) as MaintenanceHandle

        // Waits for the import job. A state cached under its id, when present, takes precedence
        // over the awaited one.
        val awaitedState = pair.job.await()
        val importState = app.removeCachedSession(pair.id) ?: awaitedState
        if (importState != ResetProgressState) {
            // Throws IllegalStateException with the failing state in its message, so callers see
            // the import as failed.
            error("Progress reset failed before import: $importState")
        }
    }
}
