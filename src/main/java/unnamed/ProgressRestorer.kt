package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import es.cyrodor.hskdictionarylite.DictionaryApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes the progress of a server payload into this device: for each vocabulary version, its
 * progress tables are replaced in one transaction by the payload's, then its answer counters and
 * play times are stored. The payload keeps one compact object per version:
 * gp game progress ids by game number (the order of GameSessionUtils.GAME_MODE_NAMES), le lesson
 * ids read (r) and completed (c), so story ids read, fl flashcard ids unlocked, ct course task ids,
 * ac achievement ids, fa failures [id, accumulated, game], ex completed exams, ga answer counters
 * and gt play times by their GameSessionUtils codes.
 */
object ProgressRestorer {

    /** What [restore] did with a backup: only a restored one goes on to the database set-up. */
    enum class Outcome { RESTORED, UNCHANGED }

    /**
     * Writes a server backup (its progress data: Base64 of the gzip JSON) into this device's
     * progress for the selected vocabulary versions, then calls [onRestored]. A backup equal to the
     * progress data this device stored last is left alone. A payload of another app or without a
     * selected version throws.
     */
    @JvmStatic
    fun restore(context: Context, localProgress: String, remoteData: String, onRestored: () -> Unit): Outcome {
        if (remoteData.isEmpty() || ParserFile.parseProgress(localProgress).progressData == remoteData) {
            return Outcome.UNCHANGED
        }
        val versions = VocabularySettings.selectedVersions()
        val compressed = java.util.Base64.getDecoder().decode(remoteData)
        val payload = ProgressImportStore.parsePayload(
            ProgressImportStore.decompressPayload(compressed), DictionaryApplication.appId, versions,
        )
        importPayload(context, payload, versions)
        onRestored()
        return Outcome.RESTORED
    }

    @JvmStatic
    fun importPayload(context: Context, payload: JSONObject, versions: List<String>) {
        for (version in versions) {
            val progress = payload.getJSONObject(version)
            val helper = ContentDatabaseManager.createHelper(context, VocabularyVersionContext(DictionaryApplication.appVersion, version))
            try {
                val db = helper.writableDatabase
                db.beginTransaction()
                try {
                    writeTables(db, progress)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                helper.close()
            }
            writePreferences(context, progress, version)
        }
    }

    private fun writeTables(db: SQLiteDatabase, progress: JSONObject) {
        for (table in ContentDatabaseManager.getTableNames()) {
            db.execSQL("DELETE FROM $table")
        }
        val games = progress.optJSONObject("gp")
        if (games != null) {
            GameSessionUtils.GAME_MODE_NAMES.forEachIndexed { index, table ->
                insertIds(db, table, "id_caracter", games.optJSONArray((index + 1).toString()))
            }
        }
        val lessons = progress.optJSONObject("le")
        insertIds(db, "LessonsRead", "id_caracter", lessons?.optJSONArray("r"))
        insertIds(db, "Lessons_Completed", "id_caracter", lessons?.optJSONArray("c"))
        insertIds(db, "StoriesRead", "story_id", progress.optJSONObject("so")?.optJSONArray("r"))
        insertIds(db, "FlashcardsUnlocked", "id_caracter", progress.optJSONObject("fl")?.optJSONArray("u"))
        insertIds(db, "CourseProgress", "task_id", progress.optJSONObject("ct")?.optJSONArray("u"))
        insertIds(db, "AchievementsUnlocked", "achievement_id", progress.optJSONObject("ac")?.optJSONArray("u"))
        val failures = progress.optJSONObject("fa")?.optJSONArray("i")
        if (failures != null) {
            for (i in 0 until failures.length()) {
                val item = failures.getJSONArray(i)
                db.execSQL(
                    "INSERT INTO Fallos (id_caracter, fallos_acumulated, fallos_game) VALUES (?, ?, ?)",
                    arrayOf<Any>(item.getInt(0), item.getInt(1), item.getInt(2)),
                )
            }
        }
        val exams = progress.optJSONObject("ex")?.optJSONArray("c")
        if (exams != null) {
            for (i in 0 until exams.length()) {
                insertExam(db, exams.getJSONArray(i))
            }
        }
    }

    private fun insertIds(db: SQLiteDatabase, table: String, column: String, ids: JSONArray?) {
        if (ids == null) return
        for (i in 0 until ids.length()) {
            db.execSQL("INSERT INTO $table ($column) VALUES (?)", arrayOf<Any>(ids.get(i)))
        }
    }

    /** [type, date / 100000, time / 1000, listening, reading, writing, speaking, score, failed words, sentences, stories]. */
    private fun insertExam(db: SQLiteDatabase, exam: JSONArray) {
        fun int(index: Int) = if (index < exam.length()) exam.getInt(index) else 0
        fun text(index: Int) = if (index < exam.length()) exam.getString(index) else ""
        db.execSQL(
            "INSERT INTO Exams_Completed (type, date, time, listeningScore, readingScore, writingScore, speakingScore, score, " +
                "failedWords, failedSentences, failedStories) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(
                exam.getInt(0), Math.multiplyExact(exam.getLong(1), 100000L), Math.multiplyExact(exam.getLong(2), 1000L),
                int(3), int(4), int(5), int(6).toString(), int(7), text(8), text(9), text(10),
            ),
        )
    }

    private fun writePreferences(context: Context, progress: JSONObject, version: String) {
        val preferences = ModulePreferences(context)
        val answers = progress.optJSONObject("ga")
        if (answers != null) {
            for (key in GameSessionUtils.COUNTER_KEYS) {
                val code = GameSessionUtils.counterCode(key)
                if (answers.has(code)) {
                    preferences.putValue(ModulePreferences.versionedKey(key, version), answers.getInt(code))
                }
            }
        }
        val times = progress.optJSONObject("gt")
        if (times != null) {
            for (key in GameSessionUtils.TIME_PLAYED_KEYS) {
                val code = GameSessionUtils.timePlayedCode(key)
                if (times.has(code)) {
                    preferences.putValue(ModulePreferences.versionedKey(key, version), times.getLong(code))
                }
            }
        }
    }
}
