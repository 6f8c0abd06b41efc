package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import es.cyrodor.hskdictionarylite.DictionaryApplication
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's data facade: its settings and flags (the MODULE_PREFERENCES module), the account data
 * (the encrypted preferences of ViewUtils), and the queries on the progress, starred-list and
 * content tables of the current vocabulary's databases. Keys that belong to one vocabulary
 * version go through ModulePreferences.versionedKey with the selected version.
 */
object AppDataAccess : DataManager {
    /** Serializes the read-modify-write of counters and records across threads. */
    @JvmField
    val lock = Any()

    @JvmField
    val LOCK = lock

    @JvmField
    val LOCK_OBJECT = lock

    @JvmField
    val instance: AppDataAccess = this

    @JvmField
    val instanceHolder: AppDataAccess = this

    @JvmField
    val state: AppDataAccess = this

    @JvmField
    val Companion: AppDataAccess = this

    @JvmField
    val holder: AppDataAccess = this

    @JvmStatic
    fun getInstance(): AppDataAccess = this

    @JvmStatic
    fun getRepository(): AppDataAccess = this

    // ---- storage helpers -------------------------------------------------------------------

    private fun prefs(context: Context) = ModulePreferences(context)

    private fun flag(context: Context, key: String, default: Boolean) = prefs(context).getBoolean(key, default)

    private fun number(context: Context, key: String, default: Int) = prefs(context).getInt(key, default)

    private fun long(context: Context, key: String, default: Long) = prefs(context).getLong(key, default)

    private fun text(context: Context, key: String, default: String = "") = prefs(context).getString(key, default) ?: default

    private fun store(context: Context, key: String, value: Any?) = prefs(context).putValue(key, value)

    private fun account(context: Context): SharedPreferences = ViewUtils.getPreferences(context)

    /** The selected vocabulary version: HSK 3.0 ("v3") or HSK 2.0 ("v2"). */
    @JvmStatic
    fun currentVersion(): String = if (DictionaryApplication.hsk3Vocabulary) "v3" else "v2"

    private fun versioned(key: String) = ModulePreferences.versionedKey(key, currentVersion())

    private fun currentContext() = VocabularyVersionContext(DictionaryApplication.appVersion, currentVersion())

    /** The main database of the selected vocabulary: progress, starred lists, lessons and stories. */
    private fun <T> withDb(context: Context, block: (SQLiteDatabase) -> T): T {
        val helper = HskDatabaseHelper(6, context, null)
        try {
            return block(helper.writableDatabase)
        } finally {
            helper.close()
        }
    }

    private fun <T> query(context: Context, sql: String, args: Array<String>?, read: (Cursor) -> T): T =
        withDb(context) { db -> db.rawQuery(sql, args).use(read) }

    private fun count(context: Context, sql: String, vararg args: String): Int =
        query(context, sql, if (args.isEmpty()) null else arrayOf(*args)) { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    private fun now() = System.currentTimeMillis()

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date())

    // ---- application start and maintenance ---------------------------------------------------

    /** Store sandbox mode (the purchase tests of the admin tools); never set outside them. */
    @JvmStatic
    fun isSandbox(context: Context) = flag(context, "KEY_ADMIN_SANDBOX_MODE", false)

    /** Whether the HSK 3.0 vocabulary is selected (the user switched from the original HSK 2.0 lists). */
    @JvmStatic
    fun isHsk3Vocabulary(context: Context) = text(context, "KEY_VOCABULARY_VERSION", "v2") == "v3"

    /** Makes version the selected vocabulary from now on; the policy is kept for the screens that follow up. */
    @JvmStatic
    fun selectVocabularyVersion(context: Context, version: String, policy: CompletionPolicy) {
        applyVocabularyVersion(context, version)
        // The screens follow up on the switch from the continuation store.
        (context.applicationContext as? DictionaryApplication)?.vocabularySwitchStore?.save(VocabularySwitchContinuation(version, policy))
    }

    /** Makes version the selected vocabulary; false when it could not be stored. */
    @JvmStatic
    fun applyVocabularyVersion(context: Context, version: String): Boolean {
        val stored = store(context, "KEY_VOCABULARY_VERSION", version)
        DictionaryApplication.hsk3Vocabulary = version == "v3"
        return stored
    }

    @JvmStatic
    fun primaryTag(context: Context): String? = tag(context, 1)

    @JvmStatic
    fun secondaryTag(context: Context): String? = tag(context, 2)

    @JvmStatic
    fun tertiaryTag(context: Context): String? = tag(context, 3)

    @JvmStatic
    fun quaternaryTag(context: Context): String? = tag(context, 4)

    @JvmStatic
    fun quinaryTag(context: Context): String? = tag(context, 5)

    private fun tag(context: Context, index: Int): String? = text(context, "KEY_TAG_$index", "").ifEmpty { null }

    /** The stored appearance: follow the system, light or dark. */
    @JvmStatic
    fun themeMode(context: Context): AppearanceMode =
        AppearanceMode.values()[number(context, "KEY_APPEARANCE_MODE", 0).coerceIn(0, AppearanceMode.values().size - 1)]

    @JvmStatic
    fun getThemeMode(context: Context): AppearanceMode = themeMode(context)

    @JvmStatic
    fun getAppearanceMode(context: Context): AppearanceMode = themeMode(context)

    /** Records the number of words of the app's dictionary (100360 here), which the progress screens divide by. */
    @JvmStatic
    fun saveAppBuild(context: Context, build: Int) = setLevelCharacterCount(context, build)

    @JvmStatic
    fun setLevelCharacterCount(context: Context, count: Int) {
        store(context, versioned("LEVEL_CARACTERES_COUNT"), count)
    }

    @JvmStatic
    fun getLevelCharacterCount(context: Context): Int = number(context, versioned("LEVEL_CARACTERES_COUNT"), 0)

    /** The timestamp of a legacy progress import still to run; 0 when there is none. */
    @JvmStatic
    fun legacyImportTimestamp(context: Context): Long = long(context, "KEY_LEGACY_PROGRESS_IMPORT_TIMESTAMP", 0L)

    /** Clears the stored timestamp only while it still equals timestamp; false when another one is stored. */
    @JvmStatic
    fun clearLegacyImportTimestamp(context: Context, timestamp: Long): Boolean = synchronized(lock) {
        if (legacyImportTimestamp(context) != timestamp) return false
        prefs(context).remove("KEY_LEGACY_PROGRESS_IMPORT_TIMESTAMP")
        legacyImportTimestamp(context) == 0L
    }

    /** The user id of the access token, used as owner when no account data is stored. */
    @JvmStatic
    fun fallbackUserId(context: Context): String =
        JsonFields.requireString("user_id", JsonParsing.parse(account(context).getString("KEY_ACCESS_TOKEN_DATA", "")))

    @JvmStatic
    fun saveResetState(context: Context, state: String, detail: String): Boolean =
        store(context, "KEY_RESET_STATE", state) && store(context, "KEY_RESET_STATE_DETAIL", detail)

    @JvmStatic
    fun loadResetStatus(context: Context): SyncProgressState =
        SyncProgressState(text(context, "KEY_RESET_STATE", "IDLE"), text(context, "KEY_RESET_STATE_DETAIL", ""), 0L)

    @JvmStatic
    fun markProgressResetNow(access: AppDataAccess, context: Context): Boolean = saveProgressResetDate(context, today())

    @JvmStatic
    fun saveProgressResetDate(context: Context, date: String): Boolean = store(context, "KEY_PROGRESS_RESET_DATE", date)

    /** Records that the progress of one vocabulary version was reset, and whether its starred lists went too. */
    @JvmStatic
    fun markVersionReset(context: Context, version: VocabularyVersionContext, reset: Boolean, starred: Boolean) {
        store(context, ModulePreferences.versionedKey("KEY_PROGRESS_RESET", version.version), reset)
        if (starred) {
            store(context, ModulePreferences.versionedKey("KEY_STARRED_LISTS_RESET", version.version), true)
        }
    }

    @JvmStatic
    fun saveStrokePosition(position: Int, context: Context, version: String): Boolean =
        store(context, ModulePreferences.versionedKey("KEY_STROKE_WRITING_POSITION", version), position) &&
            store(context, ModulePreferences.versionedKey("KEY_STROKE_COUNT_POSITION", version), position)

    /**
     * Creates the databases of one vocabulary version and imports their content when empty. The
     * last version of a run also records the content version, so the next start skips the import.
     */
    @JvmStatic
    fun initDatabase(context: Context, activity: Activity?, isLast: Boolean, count: Int, version: VocabularyVersionContext): Boolean {
        return try {
            val main = ContentDatabaseManager.createHelper(context, version)
            try {
                main.writableDatabase
            } finally {
                main.close()
            }
            val complete = HskDatabaseHelper2(context, version)
            try {
                complete.writableDatabase
            } finally {
                complete.close()
            }
            store(context, ModulePreferences.versionedKey("dataCreatedFlag", version.version), true)
            if (isLast) {
                store(context, "DATABASE_VERSION", 121100)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** The account sync's database step for one vocabulary version: its databases are created or brought up to date. */
    @JvmStatic
    fun performSync(context: Context, activity: Activity?, isLast: Boolean, count: Int, version: VocabularyVersionContext) =
        initDatabase(context, activity, isLast, count, version)

    /** The progress panel a database run shows over the screen. */
    @JvmStatic fun isProgressVisible(activity: BaseDictionaryActivity) = activity.isPanelVisible()
    @JvmStatic fun hideProgress(activity: BaseDictionaryActivity) {
        activity.runOnUiThread { activity.hidePanel() }
    }

    /** The search history database, which all versions share, still has to be created. */
    @JvmStatic
    fun needsPostInit(context: Context): Boolean = !context.getDatabasePath("HanyuDB").exists()

    @JvmStatic
    fun runPostInit(context: Context) {
        val helper = HskDatabaseHelper(6, context, null)
        try {
            helper.writableDatabase
        } finally {
            helper.close()
        }
    }

    @JvmStatic
    fun getDatabaseVersion(context: Context): Int = number(context, "DATABASE_VERSION", 0)

    /** The vocabulary version stored as selected ("v3" or "v2"). */
    @JvmStatic fun getStatus(context: Context): String = text(context, "KEY_VOCABULARY_VERSION", "v2")
    /** A key of the selected vocabulary version. */
    @JvmStatic fun buildHskVersionKey(key: String): String = versioned(key)
    /** The stored account and credential preferences. */
    @JvmStatic fun getPreferences(context: Context): SharedPreferences = account(context)
    /** Marks the preferences of a vocabulary version as moved to the current database schema. */
    @JvmStatic fun setSharedPreferencesVersion(context: Context, version: String) {
        store(context, ModulePreferences.versionedKey("SHARED_PREFERENCES_VERSION", version), 121100)
    }
    /** The strokes data version a vocabulary version's Strokes table was filled with (17 is current). */
    @JvmStatic fun getStrokesDatabaseVersion(context: Context, version: String): Int =
        number(context, ModulePreferences.versionedKey("STROKES_DATABASE_VERSION", version), 0)
    @JvmStatic fun saveStrokesDatabaseVersion(context: Context, version: String) {
        store(context, ModulePreferences.versionedKey("STROKES_DATABASE_VERSION", version), 17)
    }

    /**
     * A maintenance operation (reset, language, import, vocabulary switch) has built databases to work on: before the
     * start has built them MaintenanceManager skips it.
     */
    @JvmStatic
    fun isMaintenanceRequired(context: Context): Boolean = isDataCreated(context) && getDatabaseVersion(context) >= 121100

    /** A database update is under way: the maintenance run found the databases out of date and has not finished. */
    @JvmStatic
    fun isUpdateRequired(): Boolean = MaintenanceManager.instance?.application?.maintenanceInProgress == true

    @JvmStatic
    fun isDataCreated(context: Context): Boolean = flag(context, versioned("dataCreatedFlag"), false)

    /** The selected vocabulary's databases are built, at the current schema. */
    @JvmStatic
    fun isDatabaseBuilt(context: Context): Boolean = isDataCreated(context) && getDatabaseVersion(context) >= 121100

    private val databaseBusy = AtomicBoolean(false)

    @JvmStatic
    fun isDatabaseBusy(): Boolean = databaseBusy.get()

    /** Claims the database for a sync or restore run; false while another run holds it. */
    @JvmStatic
    fun tryAcquire(): Boolean = databaseBusy.compareAndSet(false, true)

    /** Creates the selected vocabulary's databases off the main thread; false when that failed. */
    @JvmStatic
    suspend fun initializeDatabaseAsync(context: Context): Boolean = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        initDatabase(context, null, true, 1, currentContext())
    }

    // ---- settings --------------------------------------------------------------------------

    /** The order of the home's HSK word list (3 or 4; the home's order button switches it), 4 until one is stored. */
    @JvmStatic fun getHskListOrder(context: Context) = prefs(context).getInt("KEY_ORDER_HSK_LIST", 4)
    /** Whether the dictionary's result count leaves out the starred words (off until set). */
    @JvmStatic fun isStarredExcluded(context: Context) = flag(context, "KEY_EXCLUDE_STARRED_WORDS", false)
    @JvmStatic fun isButtonVibrationEnabled(context: Context) = flag(context, "KEY_BUTTONS_VIBRATION", true)
    @JvmStatic fun isVibrationEnabled(context: Context) = isButtonVibrationEnabled(context)
    @JvmStatic fun areButtonVibrationsActive(context: Context) = isButtonVibrationEnabled(context)
    @JvmStatic fun isHapticFeedbackEnabled(context: Context) = isButtonVibrationEnabled(context)
    @JvmStatic fun isButtonAnimationsEnabled(context: Context) = flag(context, "KEY_BUTTONS_ANIMATIONS", true)
    @JvmStatic fun isButtonsAnimationsEnabled(context: Context) = isButtonAnimationsEnabled(context)
    @JvmStatic fun isGameAnimationsEnabled(context: Context) = flag(context, "KEY_GAME_ANIMATIONS", true)
    @JvmStatic fun areGameAnimationsEnabled(context: Context) = isGameAnimationsEnabled(context)
    @JvmStatic fun isDictionaryShortcutsEnabled(context: Context) = flag(context, "KEY_DICTIONARY_LIST_SHORTCUTS", true)
    @JvmStatic fun isGamesHelpEnabled(context: Context) = flag(context, "KEY_GAMES_HELP", true)
    @JvmStatic fun shouldShowGamesHelp(context: Context) = isGamesHelpEnabled(context)
    @JvmStatic fun areHintsEnabled(context: Context) = isGamesHelpEnabled(context)
    @JvmStatic fun isHintEnabled(context: Context) = isGamesHelpEnabled(context)
    @JvmStatic fun isSnackbarCustomEnabled(context: Context) = flag(context, "KEY_SNACKBARCUSTOM_ENABLED", true)
    @JvmStatic fun isSnackBarEnabled(context: Context) = isSnackbarCustomEnabled(context)
    @JvmStatic fun isSnackbarEnabled(context: Context) = isSnackbarCustomEnabled(context)
    @JvmStatic fun areMessagesEnabled(context: Context) = isSnackbarCustomEnabled(context)
    @JvmStatic fun isNotificationsEnabled(context: Context) = flag(context, "KEY_NOTIFICATIONS_ENABLED", true)
    @JvmStatic fun areNotificationsEnabled(context: Context) = isNotificationsEnabled(context)
    @JvmStatic fun isTraditionalButtonShown(context: Context) = flag(context, "KEY_SHOW_TRADITIONAL_BUTTON", false)
    @JvmStatic fun isStrokeAnimationOnCompletionEnabled(context: Context) = flag(context, "KEY_STROKE_ANIMATION_ON_COMPLETION", false)
    @JvmStatic fun isStrokeAnimationOnCompletion(context: Context) = isStrokeAnimationOnCompletionEnabled(context)
    @JvmStatic fun isWritingAutoDifficultyEnabled(context: Context) = flag(context, "KEY_WRITE_STROKES_AUTO_DIFFICULTY", true)
    @JvmStatic fun isWriteStrokesAutoDifficulty(context: Context) = isWritingAutoDifficultyEnabled(context)
    @JvmStatic fun isAdaptiveDifficultyEnabled(context: Context) = isWritingAutoDifficultyEnabled(context)
    @JvmStatic fun isMultiOptionHanziHidden(context: Context) = flag(context, "KEY_MULTI_OPTION_HANZI_HIDDEN", false)
    @JvmStatic fun isHanziOptionHidden(context: Context) = isMultiOptionHanziHidden(context)
    @JvmStatic fun isHanziPinyinVisible(context: Context) = flag(context, "KEY_HANZI_VISIBLE_WRITE_PINYIN", true)
    @JvmStatic fun isHanziHiddenInWritePinyin(context: Context) = !isHanziPinyinVisible(context)
    @JvmStatic fun isGridEnabled(context: Context) = flag(context, "KEY_HANZI_GRID", true)
    @JvmStatic fun isHanziGridEnabled(context: Context) = isGridEnabled(context)
    @JvmStatic fun toggleGrid(context: Context) {
        store(context, "KEY_HANZI_GRID", !isGridEnabled(context))
    }
    @JvmStatic fun isStrokesAnimationEnabled(context: Context) = flag(context, "KEY_STROKES_ANIMATION_ENABLED", true)
    @JvmStatic fun isStrokeAnimationEnabled(context: Context) = isStrokesAnimationEnabled(context)
    @JvmStatic fun toggleStrokeAnimation(context: Context) {
        store(context, "KEY_STROKES_ANIMATION_ENABLED", !isStrokesAnimationEnabled(context))
    }
    @JvmStatic fun toggleStrokesAnimation(context: Context) = toggleStrokeAnimation(context)
    // A toggle: StrokeButtonTouchListener reads the setting back after it.
    @JvmStatic fun enableStrokesAnimation(context: Context) = toggleStrokeAnimation(context)
    /** The writing games have a time limit unless NO_TIME is set. */
    @JvmStatic fun isStrokeTimeoutEnabled(context: Context) = !flag(context, "NO_TIME", false)
    @JvmStatic fun isTimeEnabled(context: Context) = isStrokeTimeoutEnabled(context)
    @JvmStatic fun toggleStrokeTimeout(context: Context) {
        store(context, "NO_TIME", isStrokeTimeoutEnabled(context))
    }
    @JvmStatic fun updateNoTimePreference(context: Context) = toggleStrokeTimeout(context)
    @JvmStatic fun getStrokeTimeoutSeconds(context: Context) = number(context, "timeout", 10)
    @JvmStatic fun setStrokeTimeoutSeconds(context: Context, seconds: Int) {
        store(context, "timeout", seconds)
    }
    @JvmStatic fun getTimeoutSeconds(context: Context) = getStrokeTimeoutSeconds(context)
    @JvmStatic fun isFxSoundsSilenced(context: Context) = flag(context, "silencioFX", false)
    @JvmStatic fun isAccessibleColorsEnabled(context: Context) = flag(context, "KEY_ACCESSIBLE_COLORS", false)
    @JvmStatic fun isToneColorsEnabled(context: Context) = flag(context, "hanziColor", true)
    @JvmStatic fun isHanziColorEnabled(context: Context) = isToneColorsEnabled(context)
    /** Unset reads as mode 1, the one the settings fall back to for any mode outside 1-4 (AppSettingsClickListener2). */
    @JvmStatic fun getPinyinMode(context: Context) = number(context, "PINYIN_MODE", 1)
    @JvmStatic fun isPinyinEnabled(context: Context) = getPinyinMode(context) != 2
    @JvmStatic fun isTraditionalHanziGamesOn(context: Context) = flag(context, "TRADITIONAL_HANZI_GAMES_ON", false)
    /** The study cards show their back side first. */
    @JvmStatic fun isReverseCards(context: Context) = flag(context, "REVERSE_CARDS", false)
    /** The study cards mark the sentence's word in the theme colour. */
    @JvmStatic fun isMarkupEnabled(context: Context) = flag(context, "KEY_CARDS_MARKUP", true)
    @JvmStatic fun isTraditionalEnabled(context: Context) = isTraditionalHanziGamesOn(context)
    /** Switches the traditional hanzi setting over; its caller asks only when the switch differs from it. */
    @JvmStatic fun setTraditionalHanziGamesOff(context: Context) {
        store(context, "TRADITIONAL_HANZI_GAMES_ON", !isTraditionalHanziGamesOn(context))
    }
    /** The story page shows each part's pinyin and translation until its buttons hide them. */
    @JvmStatic fun isStoriesShowPinyin(context: Context) = flag(context, "KEY_STORIES_SHOW_PINYIN", true)
    @JvmStatic fun setStoriesShowPinyin(context: Context, show: Boolean) {
        store(context, "KEY_STORIES_SHOW_PINYIN", show)
    }
    @JvmStatic fun isStoriesShowTranslation(context: Context) = flag(context, "KEY_STORIES_SHOW_TRANSLATION", true)
    @JvmStatic fun setStoriesShowTranslation(context: Context, show: Boolean) {
        store(context, "KEY_STORIES_SHOW_TRANSLATION", show)
    }
    /** The data studio draws its hanzi in the stroke-order font when the app ships it. */
    @JvmStatic fun isStrokeOrderFontAvailable(context: Context) =
        runCatching { context.assets.open("fonts/CNstrokeorder.ttf").close() }.isSuccess

    private val DEFAULT_TONE_COLORS = arrayOf("#E53935", "#FB8C00", "#43A047", "#1E88E5", "#757575")

    private fun toneColor(context: Context, tone: Int): String =
        text(context, "KEY_COLOR_TONE_$tone", DEFAULT_TONE_COLORS[tone - 1]).ifEmpty { DEFAULT_TONE_COLORS[tone - 1] }

    /** Stores a tone's colour (tone 1 to 5) as the settings screen's picker chose it, e.g. "#E53935". */
    @JvmStatic fun setToneColor(context: Context, tone: Int, color: String) {
        store(context, "KEY_COLOR_TONE_$tone", color)
    }
    @JvmStatic fun getColorTone1(context: Context) = toneColor(context, 1)
    @JvmStatic fun getColorTone2(context: Context) = toneColor(context, 2)
    @JvmStatic fun getColorTone3(context: Context) = toneColor(context, 3)
    @JvmStatic fun getColorTone4(context: Context) = toneColor(context, 4)
    @JvmStatic fun getColorTone5(context: Context) = toneColor(context, 5)
    @JvmStatic fun getTone1Color(context: Context) = toneColor(context, 1)
    @JvmStatic fun getTone2Color(context: Context) = toneColor(context, 2)
    @JvmStatic fun getTone3Color(context: Context) = toneColor(context, 3)
    @JvmStatic fun getTone4Color(context: Context) = toneColor(context, 4)
    @JvmStatic fun getTone5Color(context: Context) = toneColor(context, 5)
    /** The style switch of the settings shows the traditional hanzi setting that it changes. */
    @JvmStatic fun isAlternativeToneStyleEnabled(context: Context) = isTraditionalHanziGamesOn(context)
    @JvmStatic fun isAlternateColorEnabled(context: Context) = isAccessibleColorsEnabled(context)

    /** Audio playback speed, one of 0.5, 0.75, 1, 1.25 and 1.5. */
    @JvmStatic fun getAudioSpeed(context: Context) = prefs(context).getFloat("KEY_AUDIO_SPEED", 1f)
    @JvmStatic fun setAudioSpeed(context: Context, speed: Float) {
        store(context, "KEY_AUDIO_SPEED", speed)
    }
    @JvmStatic fun getPhraseAudio(context: Context) = getAudioSpeed(context)
    @JvmStatic fun getTextSize(context: Context) = getAudioSpeed(context)
    @JvmStatic fun getSpeechRate(context: Context) = getAudioSpeed(context)
    /** Stroke animation (reading) speed, one of the same five steps. */
    @JvmStatic fun getStrokeAnimationSpeed(context: Context) = prefs(context).getFloat("KEY_STROKE_ANIMATION_SPEED", 1f)
    @JvmStatic fun setStrokeAnimationSpeed(context: Context, speed: Float) {
        store(context, "KEY_STROKE_ANIMATION_SPEED", speed)
    }
    @JvmStatic fun getReadingSpeed(context: Context) = getStrokeAnimationSpeed(context)
    @JvmStatic fun getReadingTextSize(context: Context) = getStrokeAnimationSpeed(context)
    @JvmStatic fun getStrokeSpeed(context: Context) = getStrokeAnimationSpeed(context)
    /** Stroke matching tolerance: one of the KEY_TOLERANCE_* keys, VERY_LOW to VERY_HIGH, MEDIUM until one is chosen. */
    @JvmStatic fun getWriteStrokesTolerance(context: Context) = text(context, "KEY_WRITE_STROKES_TOLERANCE", "KEY_TOLERANCE_MEDIUM")
    @JvmStatic fun getStrokeTolerance(context: Context) = getWriteStrokesTolerance(context)
    @JvmStatic fun setWriteStrokesTolerance(context: Context, key: String) {
        store(context, "KEY_WRITE_STROKES_TOLERANCE", key)
    }
    /** The two low tolerances ask for exact stroke placement. */
    @JvmStatic fun isStrictMode(context: Context) =
        getWriteStrokesTolerance(context).let { it == "KEY_TOLERANCE_LOW" || it == "KEY_TOLERANCE_VERY_LOW" }
    @JvmStatic fun getStrokeWidth(context: Context): Float = context.resources.displayMetrics.density * 8f

    // ---- tutorials, journeys, reminders and paywall flags -------------------------------------

    @JvmStatic fun getFlag(context: Context, key: String) = flag(context, key, false)
    @JvmStatic fun isFlagEnabled(context: Context, key: String) = getFlag(context, key)
    @JvmStatic fun isFlagSet(context: Context, key: String?) = key != null && getFlag(context, key)
    @JvmStatic fun hasFlag(context: Context, key: String) = getFlag(context, key)
    @JvmStatic fun isTutorialShown(context: Context, key: String) = getFlag(context, key)
    @JvmStatic fun isTutorialPending(context: Context, key: String) = !getFlag(context, key)
    @JvmStatic fun markTutorialShown(context: Context, key: String) {
        store(context, key, true)
    }
    /** The tutorial flag of a screen: TUTORIAL_ and its class name. */
    @JvmStatic fun getTutorialKey(activity: Activity): String = "TUTORIAL_" + activity.javaClass.simpleName
    @JvmStatic fun resetTutorialFlags(context: Context) {
        val preferences = prefs(context)
        for (key in preferences.keys()) {
            if (key.startsWith("TUTORIAL_")) preferences.remove(key)
        }
    }
    @JvmStatic fun isCoursePracticeWarningShown(context: Context, message: String) =
        flag(context, versioned("COURSE_GAME_PRACTICE_WARNING_$message"), false)
    @JvmStatic fun isAchievementUnlocked(context: Context, key: String) = getFlag(context, key)
    @JvmStatic fun unlockAchievement(context: Context, key: String) {
        store(context, key, true)
        // The achievements grid and the trophies read the earned ones from AchievementsUnlocked.
        withDb(context) { db ->
            db.execSQL("INSERT INTO AchievementsUnlocked (achievement_id) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM AchievementsUnlocked WHERE achievement_id = ?)", arrayOf<Any>(key, key))
        }
    }
    @JvmStatic fun isJourneyCompleted(context: Context, key: String) = getFlag(context, key)
    @JvmStatic fun hasUserJourneyFlagBeenShown(context: Context, journeyFlag: String) =
        flag(context, "user_journey_paywall_shown_$journeyFlag", false)
    @JvmStatic fun hasUserJourneyPaywallShown(context: Context, journeyFlag: String) = hasUserJourneyFlagBeenShown(context, journeyFlag)
    @JvmStatic fun clearPaywallShown(context: Context, journeyFlag: String) {
        prefs(context).remove("user_journey_paywall_shown_$journeyFlag")
    }
    @JvmStatic fun getUserJourneyPaywallFlag(context: Context) = text(context, "user_journey_paywall_flag")
    @JvmStatic fun recordPaywallTimestamp(context: Context) {
        store(context, "KEY_LAST_USER_JOURNEY_PAYWALL_TIMESTAMP", now())
        store(context, "KEY_PAYWALL_VIEW_COUNT", number(context, "KEY_PAYWALL_VIEW_COUNT", 0) + 1)
    }
    @JvmStatic fun incrementPaywallStartCount(context: Context) {
        store(context, "KEY_PAYWALL_START_COUNT", number(context, "KEY_PAYWALL_START_COUNT", 0) + 1)
    }
    @JvmStatic fun getPreviousPromptFlag(context: Context) = text(context, "KEY_PREVIOUS_PROMPT_FLAG")
    @JvmStatic fun markDictionaryTagsHintShown(context: Context) {
        store(context, "KEY_DICTIONARY_TAGS_HINT_SHOWN", true)
    }
    @JvmStatic fun markDownloadAppFlag(context: Context) {
        store(context, "KEY_DOWNLOAD_APP_FLAG", true)
    }
    @JvmStatic fun markRateAppReviewOpened(context: Context) {
        store(context, "KEY_RATE_APP_REVIEW_OPENED", true)
    }
    @JvmStatic fun setRateAppSnoozeTimestamp(context: Context) {
        store(context, "KEY_RATE_APP_SNOOZE_TIMESTAMP", now())
    }
    /** The rate prompt shows after ten sessions, once the review was not opened and a week passed since a snooze. */
    @JvmStatic fun shouldShowRateApp(context: Context): Boolean =
        !flag(context, "KEY_RATE_APP_REVIEW_OPENED", false) && getSessionCount(context) >= 10 &&
            now() - long(context, "KEY_RATE_APP_SNOOZE_TIMESTAMP", 0L) > 7L * 24 * 3600 * 1000
    @JvmStatic fun setAccountReminderSnoozeTimestamp(context: Context) {
        store(context, "KEY_ACCOUNT_REMINDER_SNOOZE_TIMESTAMP", now())
    }
    @JvmStatic fun recordContactReminderShown(context: Context) {
        store(context, "KEY_CONTACT_REMINDER_LAST_SHOWN_TIMESTAMP", now())
        store(context, "KEY_CONTACT_REMINDER_SHOWN_COUNT", number(context, "KEY_CONTACT_REMINDER_SHOWN_COUNT", 0) + 1)
    }
    @JvmStatic fun recordSettingsReminderShown(context: Context) {
        store(context, "KEY_SETTINGS_REMINDER_LAST_SHOWN_TIMESTAMP", now())
        store(context, "KEY_SETTINGS_REMINDER_SHOWN_COUNT", number(context, "KEY_SETTINGS_REMINDER_SHOWN_COUNT", 0) + 1)
    }
    @JvmStatic fun setAlertRequestNotifications(context: Context) {
        store(context, "REQUEST_NOTIFICATIONS_FROM_COURSE", true)
    }
    @JvmStatic fun setPendingSocialNewsletterOptIn(context: Context) {
        store(context, "KEY_PENDING_SOCIAL_NEWSLETTER_OPT_IN", true)
    }
    @JvmStatic fun canShowReminders(context: Context) = isNotificationsEnabled(context) && !isReminderBlocked(context)
    /** Reminders wait while the app is in front or a database operation runs. */
    @JvmStatic fun isReminderBlocked(context: Context) = !isAppInBackground() || isDatabaseBusy()
    @JvmStatic fun isAppInBackground(): Boolean =
        !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    @JvmStatic fun isNextLevelPromptEnabled(context: Context) = flag(context, versioned("SHOW_NEXT_LEVEL_FLAG"), true)
    @JvmStatic fun isNextLevelAvailable(context: Context) =
        now() - long(context, versioned("KEY_NEXT_LEVEL_SNOOZE_TIMESTAMP"), 0L) > 24L * 3600 * 1000
    @JvmStatic fun getSessionCount(context: Context) = number(context, "KEY_SESSION_COUNT", 0)
    /** The identity the last purchase request was sent for (CallbackTask; SessionTracker reads it). */
    @JvmStatic fun setSessionId(context: Context, sessionId: String?) {
        store(context, "KEY_LAST_PURCHASE_API_REQUEST_IDENTITY", sessionId)
        store(context, "KEY_SESSION_COUNT", getSessionCount(context) + 1)
    }
    @JvmStatic fun setSessionTime(context: Context, time: Long) {
        setLastPurchaseApiRequestTimestamp(context, time)
    }
    @JvmStatic fun getStoredTime(context: Context): Long = long(context, "KEY_LAST_PURCHASE_API_REQUEST_TIMESTAMP", 0L)
    @JvmStatic fun getStoredEntries(context: Context) = text(context, "KEY_SESSION_ENTRIES")

    @JvmStatic fun getContactReminderShownCount(context: Context) = number(context, "KEY_CONTACT_REMINDER_SHOWN_COUNT", 0)
    @JvmStatic fun getSettingsReminderShownCount(context: Context) = number(context, "KEY_SETTINGS_REMINDER_SHOWN_COUNT", 0)
    @JvmStatic fun shouldShowAlerts(context: Context) = areMessagesEnabled(context)
    /** Whether the screens draw dark: the stored appearance, or the system's when it follows the system. */
    @JvmStatic fun isNightMode(context: Context): Boolean = when (themeMode(context)) {
        AppearanceMode.DARK -> true
        AppearanceMode.LIGHT -> false
        else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    @JvmStatic fun buildKey(key: String, version: VocabularyVersionContext) = ModulePreferences.versionedKey(key, version.version)

    // ---- promotions and admin tools ---------------------------------------------------------

    @JvmStatic fun getPromoCode(context: Context) = text(context, "KEY_PROMO_CODE")
    @JvmStatic fun getPromoDiscount(context: Context) = number(context, "KEY_PROMO_DISCOUNT", 0)
    @JvmStatic fun savePromoDiscount(context: Context, discount: Int) {
        store(context, "KEY_PROMO_DISCOUNT", discount)
    }
    @JvmStatic fun getPromoCountdown(context: Context) = long(context, "KEY_PROMO_COUNTDOWN", 0L)
    /** The time the promotion offer ends. */
    @JvmStatic fun savePromoCountdown(context: Context, endTime: Long) {
        store(context, "KEY_PROMO_COUNTDOWN", endTime)
    }
    @JvmStatic fun getPromoShowLifetime(context: Context) = text(context, "KEY_PROMO_SHOW_LIFETIME")
    @JvmStatic fun getPromoPercentage(context: Context) = getPromoDiscount(context)
    @JvmStatic fun getPromoExpirationTime(context: Context) = getPromoCountdown(context)
    @JvmStatic fun getCouponCode(context: Context) = text(context, "KEY_COUPON_CODE")
    @JvmStatic fun clearPromoCode(context: Context) = prefs(context).remove("KEY_PROMO_CODE")
    @JvmStatic fun clearPromoCountdown(context: Context) = prefs(context).remove("KEY_PROMO_COUNTDOWN")
    @JvmStatic fun clearPromoShowLifetime(context: Context) = prefs(context).remove("KEY_PROMO_SHOW_LIFETIME")
    @JvmStatic fun resetPromoDiscount(context: Context) = prefs(context).remove("KEY_PROMO_DISCOUNT")
    @JvmStatic fun removePromoCode(context: Context) = clearPromoCode(context)
    @JvmStatic fun removePromoCountdown(context: Context) = clearPromoCountdown(context)
    @JvmStatic fun removePromoDiscount(context: Context) = resetPromoDiscount(context)
    @JvmStatic fun removePromoShowLifetime(context: Context) = clearPromoShowLifetime(context)
    @JvmStatic fun setPromoQaNextIndex(context: Context, index: Int) {
        store(context, "KEY_ADMIN_PROMO_QA_NEXT_INDEX", index)
    }
    @JvmStatic fun getPaywallTestCurrency(context: Context) = text(context, "KEY_ADMIN_PAYWALL_TEST_CURRENCY")
    /** Admin mode is stored with the security mode that unlocks it (showAdminPrompt), in the account store. */
    @JvmStatic fun isAdminMode(context: Context) = account(context).getBoolean("KEY_ADMIN_MODE", false)
    @JvmStatic fun isAdminModeEnabled(context: Context) = isAdminMode(context)
    /** The stroke data studio, a tool of admin mode, opens from the stroke writing game. */
    @JvmStatic fun isQuickAccessEnabled(context: Context) = isAdminMode(context)
    @JvmStatic fun isAdminApiEnvironmentPro(context: Context) = flag(context, "KEY_ADMIN_API_ENVIRONMENT_PRO", true)
    @JvmStatic fun isAdminForceRefreshNetworkError(context: Context) = flag(context, "KEY_ADMIN_FORCE_REFRESH_NETWORK_ERROR", false)
    @JvmStatic fun isAdminFlashcardsUnlocked(context: Context) = flag(context, "KEY_ADMIN_MODE_FLASHCARDS_UNLOCKED", false)
    @JvmStatic fun isAdminFlashcardsGamesUnlocked(context: Context) = flag(context, "KEY_ADMIN_MODE_FLASHCARDS_GAMES_UNLOCKED", false)
    @JvmStatic fun isAdminLessonsShowType(context: Context) = flag(context, "KEY_ADMIN_MODE_LESSONS_SHOW_TYPE", false)
    // The admin panel's toggle buttons by number: each shows the switch its click handler flips.
    @JvmStatic fun isAdminOption31Enabled(context: Context) = flag(context, "KEY_ADMIN_MODE_FLASHCARDS_GAMES_UNLOCKED", false)
    @JvmStatic fun isAdminOption32Enabled(context: Context) = flag(context, "KEY_ADMIN_MODE_FLASHCARDS_UNLOCKED", false)
    @JvmStatic fun isAdminOption35Enabled(context: Context) = flag(context, "KEY_ADMIN_FORCE_REFRESH_NETWORK_ERROR", false)
    @JvmStatic fun isAdminOption38Enabled(context: Context) = flag(context, "KEY_ADMIN_HOME_DASHBOARD_ENABLED", false)
    @JvmStatic fun isAdminOption39Enabled(context: Context) = flag(context, "KEY_ADMIN_MODE_LESSONS_SHOW_TYPE", false)
    /** The admin tools can point the app at the staging API; production is forced outside admin mode. */
    @JvmStatic fun isStagingEnabled(context: Context) = isAdminMode(context) && !isAdminApiEnvironmentPro(context)
    /** The admin tools' second option row shows the API environment. */
    @JvmStatic fun isSecondaryOptionEnabled(context: Context) = isAdminApiEnvironmentPro(context)
    /** Admin mode marks the profile name on the staging API. */
    @JvmStatic fun getDefaultWorkerIsExpiration(context: Context) = isAdminMode(context)
    @JvmStatic fun isProductionForced(context: Context) = !isAdminMode(context)
    @JvmStatic fun clearAdminForceFlags(context: Context) {
        val preferences = prefs(context)
        preferences.remove("KEY_ADMIN_FORCE_INVALID_ACCESS_TOKEN")
        preferences.remove("KEY_ADMIN_FORCE_INVALID_REFRESH_TOKEN")
        preferences.remove("KEY_ADMIN_FORCE_REFRESH_NETWORK_ERROR")
    }
    /** The home with the dashboard cards replaces the classic home when the admin option is on. */
    @JvmStatic fun isHomeDashboardEnabled(context: Context) = flag(context, "KEY_ADMIN_HOME_DASHBOARD_ENABLED", false)
    @JvmStatic fun isDashboardHomeEnabled(context: Context) = isHomeDashboardEnabled(context)
    @JvmStatic fun isDashboardEnabled(context: Context) = isHomeDashboardEnabled(context)
    @JvmStatic fun isModuleFlagSet(context: Context) = isHomeDashboardEnabled(context)

    // ---- language ------------------------------------------------------------------------------

    /** The app's language: the stored tag, else the device's. */
    @JvmStatic fun getLocale(context: Context): Locale {
        val tag = text(context, "KEY_APP_LOCALE")
        return if (tag.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }
    @JvmStatic fun getAppLocale(context: Context) = getLocale(context)
    @JvmStatic fun getCurLocale(context: Context) = getLocale(context)

    /** Applies locale to this context's resources, so the strings it loads next are in that language. */
    @JvmStatic fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    @JvmStatic fun setLocale(context: Context, locale: Locale) {
        store(context, "KEY_APP_LOCALE", locale.toLanguageTag())
        applyLocale(context, locale)
    }
    @JvmStatic fun setAppLocale(context: Context, locale: Locale) = setLocale(context, locale)
    @JvmStatic fun setLocaleFromString(context: Context) = applyLocale(context, getLocale(context))
    @JvmStatic fun getLanguageCode(context: Context): String = getLocale(context).language
    @JvmStatic fun getPreferredLanguage(context: Context) = getLanguageCode(context)
    @JvmStatic fun getCurrentLanguage(context: Context) = getLanguageCode(context)
    @JvmStatic fun getContentLanguageCode(context: Context) = getLanguageCode(context)
    @JvmStatic fun getDefaultKey(context: Context) = getLanguageCode(context)
    @JvmStatic fun getSearchLanguage(context: Context) = text(context, "KEY_SEARCH_LANGUAGE", getLanguageCode(context))
    @JvmStatic fun setVoiceLanguageChinese(context: Context, chinese: Boolean) {
        store(context, "KEY_VOICE_LANGUAGE_CHINESE", chinese)
    }
    @JvmStatic fun isVoiceLanguageChinese(context: Context) = flag(context, "KEY_VOICE_LANGUAGE_CHINESE", true)
    @JvmStatic fun getRegionCode(context: Context): String = getLocale(context).country.ifEmpty { Locale.getDefault().country }
    @JvmStatic fun getStoreRegion(context: Context) = text(context, "KEY_STORE_REGION")
    @JvmStatic fun hasStoreRegion(context: Context) = getStoreRegion(context).isNotEmpty()

    // ---- account, entitlement and sync ---------------------------------------------------------

    @JvmStatic fun getUserData(context: Context): String = account(context).getString("KEY_USER_DATA", "") ?: ""
    @JvmStatic fun storeUserData(context: Context, json: String) {
        account(context).edit().putString("KEY_USER_DATA", json).commit()
    }
    // The account's profile (name, e-mail) has its own key: KEY_USER_DATA holds the token response.
    @JvmStatic fun storeUserProfileData(context: Context, json: String) {
        account(context).edit().putString("KEY_USER_PROFILE", json).commit()
    }

    /** Stores the token response: as the account's user token, or as the app's public token. */
    @JvmStatic fun storeAuthToken(context: Context, json: String, userToken: Boolean) {
        val token = JsonFields.requireString("access_token", JsonParsing.parse(json))
        val editor = account(context).edit()
        if (userToken) {
            editor.putString("KEY_USER_TOKEN", ViewUtils.mergeRefreshToken(account(context).getString("KEY_USER_TOKEN", null), json))
            editor.putString("KEY_ACCESS_USER_TOKEN", token)
            ViewUtils.persistedAccessToken = token.ifEmpty { null }
        } else {
            editor.putString("KEY_TOKEN", json).putString("KEY_ACCESS_TOKEN", token)
        }
        editor.commit()
    }
    @JvmStatic fun getUserId(context: Context): String = ViewUtils.getUserId(context)
    @JvmStatic fun getUserKey(context: Context): String = getUserId(context)
    @JvmStatic fun getAccessToken(context: Context): String = ViewUtils.getAccessToken(context)
    @JvmStatic fun isUserRegistered(context: Context) = getUserId(context).isNotBlank()
    @JvmStatic fun hasLinkedAccount(context: Context) = isUserRegistered(context)
    @JvmStatic fun getUserProfileData(context: Context): String = account(context).getString("KEY_USER_PROFILE", "") ?: ""
    private fun profile(context: Context) = JsonParsing.parse(getUserProfileData(context))
    @JvmStatic fun getUserName(context: Context) = profile(context).optString("name", "")
    @JvmStatic fun getSyncUserName(context: Context) = profile(context).optString("username", "")
    @JvmStatic fun getUserDisplayName(context: Context) = getUserName(context).ifEmpty { getSyncUserName(context) }
    /** The selected vocabulary version, which the screens compare with the one they were built for. */
    @JvmStatic fun getStoredUserKey(context: Context) = getStatus(context)
    @JvmStatic fun getCertificateUserName(context: Context) = text(context, "KEY_CERTIFICATE_USERNAME", getUserDisplayName(context))
    @JvmStatic fun computeUserHash(context: Context): String =
        MessageDigest.getInstance("SHA-256").digest(getUserId(context).toByteArray()).joinToString("") { "%02x".format(it) }
    /** Forgets the logged account: its data and tokens in both credential stores. */
    @JvmStatic fun clearUser(context: Context) {
        val keys = listOf("KEY_USER_DATA", "KEY_USER_PROFILE", "KEY_USER_TOKEN", "KEY_ACCESS_USER_TOKEN", "KEY_USERNAME", "KEY_PASSWORD",
            "KEY_GOOGLE_USER_TOKEN", "KEY_GOOGLE_USER_EMAIL", "KEY_GOOGLE_USER_NAME", "KEY_PENDING_PURCHASE_SYNC")
        for (preferences in listOf(account(context), context.getSharedPreferences("fallback_encrypted_prefs", 0))) {
            val editor = preferences.edit()
            keys.forEach { editor.remove(it) }
            editor.commit()
        }
        ViewUtils.persistedAccessToken = null
    }
    @JvmStatic fun clearSession(context: Context) {
        ViewUtils.persistedAccessToken = null
        prefs(context).remove("KEY_SESSION_ID")
    }
    @JvmStatic fun getProVersionExpiryDate(context: Context): String = account(context).getString("KEY_PRO_VERSION_EXPIRY_DATE", "") ?: ""
    /** The purchase records of the last purchase list response (the presenter keeps them in MODULE_PREFERENCES). */
    @JvmStatic fun getPurchaseData(context: Context): String = text(context, "KEY_PURCHASE_DATA")
    @JvmStatic fun getIosReceipt(context: Context): String = account(context).getString("KEY_IOS_LOCAL_BASE64_RECEIPT", "") ?: ""
    @JvmStatic fun clearPendingPurchaseSync(context: Context) {
        account(context).edit().remove("KEY_PENDING_PURCHASE_SYNC").commit()
    }
    @JvmStatic fun isPurchaseInProgress(context: Context) = account(context).getString("KEY_PENDING_PURCHASE_SYNC", null) != null
    @JvmStatic fun getBillingState(context: Context) = text(context, "KEY_BILLING_STATE", "IDLE")
    @JvmStatic fun clearUnauthorizedRefreshFailures(context: Context) {
        val preferences = prefs(context)
        preferences.remove("KEY_REFRESH_UNAUTHORIZED_EMPTY_BODY_FAILURE_COUNT")
        preferences.remove("KEY_REFRESH_UNAUTHORIZED_EMPTY_BODY_FAILURE_WINDOW_START_TS")
    }
    @JvmStatic fun saveLastPurchaseIdentity(context: Context, identity: String) {
        store(context, "KEY_LAST_PURCHASE_API_REQUEST_IDENTITY", identity)
    }
    @JvmStatic fun setLastPurchaseApiRequestTimestamp(context: Context, timestamp: Long) {
        store(context, "KEY_LAST_PURCHASE_API_REQUEST_TIMESTAMP", timestamp)
    }

    /** PRO access as the stored entitlement decides it; the purchase checks stay with ProEntitlementStore. */
    @JvmStatic fun isProVersionPurchased(context: Context): Boolean = ProEntitlementStore.currentStatus(context).isPro
    @JvmStatic fun hasFullAccess(context: Context) = isProVersionPurchased(context)
    @JvmStatic fun isSubscribed(context: Context) = isProVersionPurchased(context)
    @JvmStatic fun isPremiumActive(context: Context) = isProVersionPurchased(context)
    @JvmStatic fun isProVersion(context: Context) = isProVersionPurchased(context)
    @JvmStatic fun hasProAccess(context: Context) = isProVersionPurchased(context)
    /** PRO as the screens last read it from the stored entitlement. */
    @JvmStatic fun isPremiumUnlocked() = DictionaryApplication.isPremium
    /** Ads are for the free version. */
    @JvmStatic fun isAdsEnabled(context: Context) = !isProVersionPurchased(context)

    // The purchase state the billing code stores in the account store; it grants nothing by itself.
    @JvmStatic fun setProVersionPurchased(context: Context) {
        account(context).edit().putBoolean("KEY_PRO_VERSION_PURCHASED", true).apply()
    }
    @JvmStatic fun setProVersionNotPurchased(context: Context) {
        account(context).edit().putBoolean("KEY_PRO_VERSION_PURCHASED", false).apply()
    }
    @JvmStatic fun setProVersionSubscriptionInactive(context: Context) {
        account(context).edit().putBoolean("KEY_PRO_VERSION_SUBSCRIPTION", false).apply()
        ViewUtils.cachedSubscription = false
    }
    @JvmStatic fun setProVersionSku(context: Context, sku: String) {
        account(context).edit().putString("KEY_PRO_VERSION_SKU", sku).apply()
    }
    @JvmStatic fun setProVersionExpiryDate(context: Context, date: String) {
        account(context).edit().putString("KEY_PRO_VERSION_EXPIRY_DATE", date).apply()
    }
    @JvmStatic fun getProVersionSku(context: Context): String = account(context).getString("KEY_PRO_VERSION_SKU", "") ?: ""
    @JvmStatic fun hasLifetimePurchase(context: Context) = account(context).getBoolean("KEY_PRO_VERSION_PURCHASED", false)
    @JvmStatic fun hasSubscription(context: Context) = account(context).getBoolean("KEY_PRO_VERSION_SUBSCRIPTION", false)
    /** Whether there is a purchase to verify: stored purchase or entitlement data, or an account that may hold one. */
    @JvmStatic fun isProReady(context: Context): Boolean = getProVersionSku(context).isNotEmpty() ||
        getProVersionExpiryDate(context).isNotEmpty() || getPurchaseData(context).isNotEmpty() || hasLifetimePurchase(context) ||
        hasSubscription(context) || account(context).contains("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE") || isUserRegistered(context)
    @JvmStatic fun shouldCheckProStatus(context: Context) = isProReady(context)
    /** While the store sandbox (the admin purchase tests) or an applied entitlement holds, the status is not reconciled. */
    @JvmStatic fun isProStatusForced() = DictionaryApplication.sandboxMode
    /** Admin mode keeps the status its tools set. */
    @JvmStatic fun hasProOverride(context: Context) = isAdminMode(context)
    /** A purchase waiting for its server sync holds the status until it is settled. */
    @JvmStatic fun isProStatusLocked(context: Context) = isPurchaseInProgress(context)

    @JvmStatic fun getPrefs(context: Context): SharedPreferences = account(context)
    @JvmStatic fun getSharedPreferences(context: Context): SharedPreferences = account(context)
    @JvmStatic fun isOnline(context: Context) = ViewUtils.hasValidatedNetwork(context)
    @JvmStatic fun isUserLoggedIn(context: Context) = isUserRegistered(context)
    @JvmStatic fun isLoggedIn(context: Context) = isUserRegistered(context)
    @JvmStatic fun isSignedIn(context: Context) = isUserRegistered(context)
    @JvmStatic fun getUserIdentifier(context: Context) = getUserId(context)
    @JvmStatic fun getAccountId(context: Context) = getUserId(context)
    @JvmStatic fun getCurrentAccountId(context: Context) = getUserId(context)
    /** The stored account profile; empty without an account. */
    @JvmStatic fun getAccountStatus(context: Context) = getUserData(context)
    @JvmStatic fun hasAccessService(context: Context) = ViewUtils.hasUserAccessToken(context)
    /** The account's progress is also kept by another device (KEY_USER_MULTI_DEVICE). */
    @JvmStatic fun isModuleEnabled(context: Context) = flag(context, "KEY_USER_MULTI_DEVICE", false)
    @JvmStatic fun hasServerReplica(context: Context) = isModuleEnabled(context)
    @JvmStatic fun isGooglePlayRuntimeAvailable(context: Context) =
        PlayServicesAvailability.instance.checkAvailability(context, PlayServicesVersion.VERSION_CODE) == 0
    /** The user token as stored (the token response JSON). */
    @JvmStatic fun getUserToken(context: Context): String = ViewUtils.getToken(context, true)
    @JvmStatic fun getRefreshToken(context: Context): String? =
        runCatching { JsonParsing.parse(getUserToken(context)).optString("refresh_token", "") }.getOrNull()?.ifEmpty { null }
    /** The account's e-mail: the profile's, else with withSignIn the one its Google sign-in gave. */
    @JvmStatic fun getUserEmail(context: Context, withSignIn: Boolean): String = profile(context).optString("email", "").ifEmpty {
        if (withSignIn) account(context).getString("KEY_GOOGLE_USER_EMAIL", "") ?: "" else ""
    }
    /** Basic credentials of the stored e-mail login, "" without one; withScheme puts "Basic " before them. */
    @JvmStatic fun basicAuthHeader(context: Context, withScheme: Boolean): String {
        val user = account(context).getString("KEY_USERNAME", "") ?: ""
        val password = account(context).getString("KEY_PASSWORD", "") ?: ""
        if (user.isEmpty() || password.isEmpty()) return ""
        val encoded = android.util.Base64.encodeToString("$user:$password".toByteArray(), android.util.Base64.NO_WRAP)
        return if (withScheme) "Basic $encoded" else encoded
    }
    @JvmStatic fun logout(context: Context) {
        clearUser(context)
        clearSession(context)
    }
    @JvmStatic fun clearUserData(context: Context) = logout(context)
    @JvmStatic fun removeValue(context: Context, key: String) = prefs(context).remove(key)

    @JvmStatic fun getPendingPurchaseSync(context: Context): String = account(context).getString("KEY_PENDING_PURCHASE_SYNC", "") ?: ""
    @JvmStatic fun clearPendingPurchase(context: Context) = clearPendingPurchaseSync(context)
    @JvmStatic fun getStoredPurchasesJson(context: Context) = getPurchaseData(context)
    /** Opens a progress export: the token its upload runs under, or null when it could not be stored. */
    @JvmStatic fun startExport(context: Context): String? {
        val token = java.util.UUID.randomUUID().toString()
        return if (store(context, "KEY_PROGRESS_EXPORT_TOKEN", token)) token else null
    }
    /** Whether a stored pending record holds token: the open progress export, or the pending purchase. */
    @JvmStatic fun hasPendingPurchase(context: Context, token: String): Boolean = token.isNotEmpty() &&
        (text(context, "KEY_PROGRESS_EXPORT_TOKEN") == token || runCatching {
            JsonParsing.parse(getPendingPurchaseSync(context)).optString("purchaseData", "") == token
        }.getOrDefault(false))
    @JvmStatic fun removePendingPurchase(context: Context, token: String) = synchronized(lock) {
        if (text(context, "KEY_PROGRESS_EXPORT_TOKEN") == token) prefs(context).remove("KEY_PROGRESS_EXPORT_TOKEN")
    }
    /** Runs task for the pending record token and closes it; false when token is no longer pending. */
    @JvmStatic fun tryEnqueue(context: Context, token: String, task: ActionTask): Boolean = synchronized(lock) {
        if (!hasPendingPurchase(context, token)) return false
        task.execute()
        removePendingPurchase(context, token)
        true
    }
    /** Drops the outcome of the running requests under tag. */
    @JvmStatic fun enqueueTask(tag: String) = RequestBuilder.cancel(tag)

    /** POST progress: this app's progress record of the account. */
    @JvmStatic fun postProgress(appId: String, progressData: String, progress: Float, points: Int, level: Int, playedTime: Long,
                                dataVersion: Int, deviceId: String, platform: String, context: Context,
                                listener: ProgressListener, tag: String) {
        val request = HttpRequests.post(ApiClient.getBaseUrl(context) + "progress")
        request.tag = tag
        request.priority = 3
        request.client = ApiClient.createClient(30L, 60L, 60L)
        request.setAuthorization("Bearer " + getAccessToken(context))
        request.addBodyParameter("appId", appId)
        request.addBodyParameter("progressData", progressData)
        request.addBodyParameter("progress", progress)
        request.addBodyParameter("points", points)
        request.addBodyParameter("level", level)
        request.addBodyParameter("playedTime", playedTime)
        request.addBodyParameter("dataVersion", dataVersion)
        request.addBodyParameter("deviceId", deviceId)
        request.addBodyParameter("platform", platform)
        request.build().enqueue(ApiResponseCallback(10, this, listener))
    }

    /** GET progress_lite: the summary of the account's progress records of the app's group. */
    @JvmStatic fun fetchProgressLite(groupId: String, appId: String, context: Context, accessToken: String, listener: ProgressListener) {
        val request = HttpRequests.get(ApiClient.getBaseUrl(context) + "progress_lite")
        request.tag = "progress_lite"
        request.priority = 3
        request.client = ApiClient.createClient(30L, 60L, 60L)
        request.setAuthorization("Bearer $accessToken")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(ApiResponseCallback(10, this, listener))
    }

    /** POST oauth/token with the app's own credentials: the public token of requests made without an account. */
    @JvmStatic fun fetchPublicToken(context: Context, listener: ProgressListener) {
        val request = HttpRequests.post(ApiClient.getBaseUrl(context) + "oauth/token")
        request.tag = "public_token"
        request.priority = 3
        request.client = ApiClient.createClient(8L, 12L, 12L)
        request.addBodyParameter("client_id", ApiCredentials.clientId)
        request.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET")
        request.addBodyParameter("grant_type", "client_credentials")
        request.build().enqueue(ApiResponseCallback(13, this, listener))
    }

    /** A server error body ({"error": ...}) or a body that is no JSON object as an exception; null for a good response. */
    @JvmStatic fun checkJsonResponse(body: String?): ServiceException? = try {
        val json = JSONObject(body ?: "")
        if (json.has("error")) ServiceException(json.optString("error_description", json.optString("error"))) else null
    } catch (e: org.json.JSONException) {
        ServiceException(e)
    }
    @JvmStatic fun logFailure(error: ServiceException?, requestCode: Int) {
        android.util.Log.w("AppDataAccess", "request $requestCode failed", error)
    }

    @JvmStatic fun getSyncState(context: Context) = text(context, "KEY_SYNC_PROGRESS_STATE", "IDLE")
    /** When the account's progress was last synced with the server. */
    @JvmStatic fun setLastSyncProgressTimestamp(context: Context, timestamp: Long) {
        store(context, "KEY_LAST_SYNC_PROGRESS_TIMESTAMP", timestamp)
    }
    @JvmStatic fun saveSyncProgressState(context: Context, state: String, detail: String) {
        store(context, "KEY_SYNC_PROGRESS_STATE", state)
        store(context, "KEY_SYNC_PROGRESS_DETAIL", detail)
        store(context, "KEY_SYNC_PROGRESS_TIMESTAMP", now())
    }
    @JvmStatic fun loadSyncProgress(context: Context) = SyncProgressState(
        getSyncState(context), text(context, "KEY_SYNC_PROGRESS_DETAIL"), long(context, "KEY_SYNC_PROGRESS_TIMESTAMP", 0L))
    @JvmStatic fun getSyncImportStartTimestamp(context: Context) = long(context, "KEY_SYNC_PROGRESS_TIMESTAMP", 0L)
    /** A sync state younger than ten minutes still belongs to a running sync. */
    @JvmStatic fun isRecentTimestamp(timestamp: Long) = now() - timestamp < 10L * 60 * 1000
    @JvmStatic fun getLastProgressChangeDate(context: Context) = text(context, "KEY_LAST_PROGRESS_CHANGE_DATE")
    @JvmStatic fun getPendingProgressOwnerUserId(context: Context) = text(context, "KEY_PENDING_EXPLICIT_RESET_UPLOAD_OWNER_USER_ID")
    @JvmStatic fun clearPendingExplicitResetUpload(context: Context) {
        val preferences = prefs(context)
        preferences.remove("KEY_PENDING_EXPLICIT_RESET_UPLOAD")
        preferences.remove("KEY_PENDING_EXPLICIT_RESET_UPLOAD_OWNER_USER_ID")
    }
    @JvmStatic fun clearPendingLocalProgress(context: Context) {
        prefs(context).remove("KEY_PENDING_LOCAL_PROGRESS_CHANGES_WITHOUT_SESSION")
    }
    /** Remembers local progress not yet uploaded (with no session), and when it changed. */
    @JvmStatic fun savePendingProgress(context: Context, date: String, pending: Boolean) {
        store(context, "KEY_PENDING_LOCAL_PROGRESS_CHANGES_WITHOUT_SESSION", pending)
        store(context, "KEY_PENDING_LOCAL_PROGRESS_TIMESTAMP", now())
        if (date.isNotEmpty()) store(context, "KEY_LAST_PROGRESS_CHANGE_DATE", date)
    }
    @JvmStatic fun hasPendingProgressSince(context: Context, timestamp: Long) =
        flag(context, "KEY_PENDING_LOCAL_PROGRESS_CHANGES_WITHOUT_SESSION", false) &&
            long(context, "KEY_PENDING_LOCAL_PROGRESS_TIMESTAMP", 0L) >= timestamp
    @JvmStatic fun getProgressLiteData(context: Context) = text(context, "KEY_PROGRESS_LITE")
    @JvmStatic fun getCloudProgressLite(context: Context) = getProgressLiteData(context)
    /** Whether another device used the account in the last 30 days (the progress_lite device list). */
    @JvmStatic fun setMultiDeviceEnabled(context: Context, enabled: Boolean) {
        store(context, "KEY_USER_MULTI_DEVICE", enabled)
    }
    @JvmStatic fun isUserMultiDevice(context: Context) = flag(context, "KEY_USER_MULTI_DEVICE", false)
    @JvmStatic fun getAccessTokenUserId(context: Context) = fallbackUserId(context)
    @JvmStatic fun storeProgressLite(context: Context, data: String) {
        store(context, "KEY_PROGRESS_LITE", data)
    }
    @JvmStatic fun getStoredProgress(context: Context) = text(context, "KEY_PROGRESS_DATA")
    @JvmStatic fun getLocalProgress(context: Context) = getStoredProgress(context)
    /** Keeps the progress a sync downloaded (its data, "" for none) under key; true once stored. */
    fun saveProgress(context: Context, key: String, update: ProgressUpdate): Boolean =
        store(context, key, update.payload?.progressData ?: "")
    /** Empties what a sync stored under key; true once stored. */
    fun clearProgress(context: Context, key: String): Boolean = store(context, key, null)
    @JvmStatic fun saveProgressSyncData(context: Context, data: String) {
        store(context, "KEY_PROGRESS_SYNC_DATA", data)
    }

    /**
     * The account's progress records of the app's group (GET progress, {"items": [...]}). The
     * callback gets the body on the main thread, or null when the request failed.
     */
    @JvmStatic fun fetchRemoteProgress(groupId: String, appId: String, context: Context, accessToken: String, callback: (String?) -> Unit) {
        val request = HttpRequests.get(ApiClient.getBaseUrl(context) + "progress")
        request.tag = "progress"
        request.priority = 3
        request.client = ApiClient.createClient(30L, 60L, 60L)
        request.setAuthorization("Bearer $accessToken")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(object : FetchCallback {
            override fun onResponse(body: String?) = callback(body)
            override fun onFailure(error: ServiceException?) = callback(null)
        })
    }

    /** Marks that local progress changed now, so the next sync uploads it. */
    @JvmStatic fun updateProgressWithTimestamp(access: AppDataAccess?, context: Context, source: Int) {
        store(context, "KEY_LAST_PROGRESS_CHANGE_DATE", today())
        store(context, "KEY_LAST_PROGRESS_CHANGE_SOURCE", source)
        if (!isUserRegistered(context)) {
            savePendingProgress(context, "", true)
        }
    }
    @JvmStatic fun registerAction(access: AppDataAccess?, context: Context, source: Int) = updateProgressWithTimestamp(access, context, source)
    @JvmStatic fun registerActivity(access: AppDataAccess?, context: Context, source: Int) = updateProgressWithTimestamp(access, context, source)

    // ---- counters, scores and play time ------------------------------------------------------

    /** Counters, scores and play times belong to the selected vocabulary version. */
    /** The rows of a game's progress table (the items practised in it), 0 when it is missing: the progress page reads the games so. */
    @JvmStatic fun queryIntValueOrZero(context: Context, key: String) = queryIntValue(context, key)
    /** A stored counter or number of the selected vocabulary version (CONTADOR_*, puntuacion, thresholds). */
    @JvmStatic fun getStoredIntByKey(context: Context, key: String) = number(context, versioned(key), 0)
    @JvmStatic fun findIndex(context: Context, key: String) = getStoredIntByKey(context, key)
    @JvmStatic fun bumpCounter(context: Context, key: String) {
        synchronized(lock) {
            store(context, versioned(key), getStoredIntByKey(context, key) + 1)
        }
    }
    @JvmStatic fun bumpCounter(access: AppDataAccess?, context: Context, key: String) = bumpCounter(context, key)
    @JvmStatic fun recordProgress(access: AppDataAccess?, context: Context, key: String) = bumpCounter(context, key)
    /** The simplified-vs-traditional game's round, kept as it advances. */
    @JvmStatic fun setSimVsTraCounter(context: Context, position: Int) {
        store(context, versioned("KEY_SIM_VS_TRA_POSITION"), position)
    }
    @JvmStatic fun incrementCounter(access: AppDataAccess?, context: Context, key: String) = bumpCounter(context, key)
    @JvmStatic fun getPuntuacion(context: Context) = getStoredIntByKey(context, "puntuacion")
    @JvmStatic fun getTotalScore(context: Context) = getPuntuacion(context)
    @JvmStatic fun getScoreForVersion(context: Context, version: VocabularyVersionContext) =
        number(context, ModulePreferences.versionedKey("puntuacion", version.version), 0)
    @JvmStatic fun getStoredCounter(context: Context) = getStoredIntByKey(context, "KEY_CERTIFICATE_PROGRESS")
    /** Seconds of app use in the selected version. */
    @JvmStatic fun getPlayedTime(context: Context): Long = long(context, versioned("TIME_PLAYED_APP_USAGE"), 0L)
    @JvmStatic fun getElapsedMinutes(context: Context): Long = getPlayedTime(context) / 60
    @JvmStatic fun getElapsedHoursText(context: Context): String = (getPlayedTime(context) / 3600).toString()

    /** A game's summary line: time played, right answers and mistakes, from its three keys. */
    @JvmStatic fun buildCombinedHtml(context: Context, timeKey: String, rightKey: String, wrongKey: String): String {
        val minutes = long(context, versioned(timeKey), 0L) / 60
        return "<b>$minutes</b> min \u2022 <font color=\"#43A047\">\u2713 ${getStoredIntByKey(context, rightKey)}</font>" +
            " \u2022 <font color=\"#E53935\">\u2717 ${getStoredIntByKey(context, wrongKey)}</font>"
    }
    @JvmStatic fun buildGameStats(context: Context, timeKey: String, rightKey: String, wrongKey: String) =
        buildCombinedHtml(context, timeKey, rightKey, wrongKey)
    @JvmStatic fun getPlayStats(context: Context, timeKey: String, rightKey: String, wrongKey: String) =
        buildCombinedHtml(context, timeKey, rightKey, wrongKey)
    @JvmStatic fun getGameStats(context: Context, timeKey: String, rightKey: String, wrongKey: String) =
        buildCombinedHtml(context, timeKey, rightKey, wrongKey)
    @JvmStatic fun getStrokeDataForHanzi(context: Context, hanzi: String): String? =
        query(context, "SELECT data FROM DataStudioStrokes WHERE hanzi = ? ORDER BY _id DESC LIMIT 1", arrayOf(hanzi)) { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }
    @JvmStatic fun hasStrokeData(context: Context, hanzi: String) = getStrokeDataForHanzi(context, hanzi) != null
    /** The stroke pad keeps the strokes it has for a character whose data studio recording is stored. */
    @JvmStatic fun isStrokeDataCached(context: Context, hanzi: String) = hasStrokeData(context, hanzi)
    @JvmStatic fun saveStrokeWritingPosition(context: Context, index: Int) {
        store(context, versioned("KEY_STROKE_WRITING_POSITION"), index)
    }
    @JvmStatic fun saveWritingIndex(context: Context, index: Int) = saveStrokeWritingPosition(context, index)
    @JvmStatic fun saveLastWordIndex(context: Context, index: Int) = saveStrokeWritingPosition(context, index)

    // ---- progress and content queries ----------------------------------------------------------

    /** The progress table of each game, by the game code the screens pass. */
    private val GAME_TABLES = mapOf(
        1 to "Multi_Opcion", 2 to "Multi_Opcion_Pinyin", 3 to "Rellena_Hueco", 4 to "Ordena_Frase", 5 to "Tono",
        7 to "Escribe_Pinyin", 8 to "Tablero", 9 to "StrokeCount", 10 to "StrokeWriting", 11 to "Simplificado_vs_Tradicional",
        12 to "Multi_Card", 13 to "Pair_Card", 14 to "Pinyin_Card", 15 to "Hanzi_Card", 16 to "Speaking",
        17 to "True_Or_False", 18 to "Listening_Stories", 19 to "Order_The_Story", 20 to "Write_The_Story", 21 to "Audio",
        22 to "Do_The_Card_Match",
    )

    private fun gameTable(type: Int): String = GAME_TABLES[type] ?: error("Unknown game type: $type")

    /** The words and sentences of this app live in the complete HSK database; other apps keep them in the main one. */
    private fun <T> withContentDb(context: Context, block: (SQLiteDatabase) -> T): T {
        if (DictionaryApplication.appVersion != 13) return withDb(context, block)
        val helper = HskDatabaseHelper2(context, currentContext())
        try {
            return block(helper.readableDatabase)
        } finally {
            helper.close()
        }
    }

    private fun contentCount(context: Context, sql: String): Int =
        withContentDb(context) { db -> db.rawQuery(sql, null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 } }

    // ---- content rows as models ----------------------------------------------------------------

    private fun <T> firstRow(cursor: Cursor, read: (Cursor) -> T): T? = cursor.use { if (it.moveToFirst()) read(it) else null }

    private fun words(context: Context, sql: String, traditional: Boolean, vararg args: String): ArrayList<WordEntry2> =
        withContentDb(context) { db ->
            ArrayList<WordEntry2>().also { out -> db.rawQuery(sql, arrayOf(*args)).use { CursorReaders.appendWordEntries(it, out, traditional) } }
        }

    private fun word(context: Context, sql: String, traditional: Boolean, vararg args: String): WordEntry2? =
        withContentDb(context) { db -> firstRow(db.rawQuery(sql, arrayOf(*args))) { CursorReaders.readWordEntry(it, traditional) } }

    /** A word of the HSK lists by its id; null when there is none. */
    @JvmStatic fun getCharacter(context: Context, id: Int, traditional: Boolean): WordEntry2? =
        word(context, "SELECT * FROM Caracteres WHERE _id = ?", traditional, id.toString())
    /** Adds one stroke item per character of each HSK word in ids, in the order of ids; unknown ids add nothing. */
    @JvmStatic fun appendCharacters(context: Context, ids: List<*>, out: ArrayList<Any?>, traditional: Boolean) {
        for (id in ids) {
            val entry = getCharacter(context, (id as Number).toInt(), traditional) ?: continue
            val text = entry.simplified ?: continue
            for (position in text.indices) CharacterRepository.addCharacterEntry(out, position, entry, traditional)
        }
    }
    @JvmStatic fun getWordBySimplified(context: Context, text: String, traditional: Boolean): WordEntry2? =
        word(context, "SELECT * FROM Caracteres WHERE caracter = ? ORDER BY nivel_hsk", traditional, text)
    @JvmStatic fun getWordByTraditional(context: Context, text: String, traditional: Boolean): WordEntry2? =
        word(context, "SELECT * FROM Caracteres WHERE tradicional = ? ORDER BY nivel_hsk", traditional, text)
    @JvmStatic fun findCharacter(context: Context, text: String): WordEntry2? = getWordBySimplified(context, text, false)
    @JvmStatic fun findWord(context: Context, simplified: String, traditional: Boolean) = getWordBySimplified(context, simplified, traditional)
    /**
     * The dictionary app's vocabulary list: the HSK word spelt as the dictionary's entry id (the reminder walks the
     * dictionary's ids); null for an entry outside the HSK lists.
     */
    @JvmStatic fun findVocabularyWord(context: Context, id: Int, traditional: Boolean): WordEntry2? {
        val text = ChineseWordDb.findById(context, id, true)?.simplified ?: return null
        return getWordBySimplified(context, text, traditional)
    }
    /** The HSK words of the levels below level: where that level starts in the word list. */
    @JvmStatic fun countCharactersBelowLevel(context: Context, level: Int): Int =
        withContentDb(context) { db ->
            db.rawQuery("SELECT COUNT(*) FROM Caracteres WHERE nivel_hsk < ?", arrayOf(level.toString())).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
        }
    /**
     * A character's entry in the dictionary: its first sense, its numbered pinyin and its other senses; null when the
     * dictionary lacks it.
     */
    @JvmStatic fun getTranslation(context: Context, hanzi: String): ValueTriple? {
        val helper = AssetDatabaseHelper(context)
        try {
            return firstRow(helper.readableDatabase.rawQuery(
                "SELECT translation, pinyin FROM chinese WHERE simplified = ? OR traditional = ? ORDER BY freq DESC LIMIT 1",
                arrayOf(hanzi, hanzi))) { c ->
                val senses = (c.getString(0) ?: "").split('|')
                ValueTriple(senses.first(), c.getString(1), senses.drop(1).joinToString("; "))
            }
        } finally {
            helper.close()
        }
    }
    /** The word written text in either script, the HSK levels before the other lists. */
    @JvmStatic fun findCharacterBySimplifiedOrTraditional(context: Context, text: String, traditional: Boolean): WordEntry2? =
        word(context, "SELECT * FROM Caracteres WHERE caracter = ? OR tradicional = ? ORDER BY nivel_hsk", traditional, text, text)
    @JvmStatic fun findCharacterLegacy(context: Context, text: String, traditional: Boolean) =
        findCharacterBySimplifiedOrTraditional(context, text, traditional)
    /** The other words that contain the word's characters, in either script. */
    @JvmStatic fun findRelatedWords(context: Context, simplified: String, traditional: String, inTraditional: Boolean): ArrayList<WordEntry2> =
        words(context, "SELECT * FROM Caracteres WHERE (caracter LIKE ? OR tradicional LIKE ?) AND caracter != ? ORDER BY nivel_hsk, _id",
            inTraditional, "%$simplified%", "%$traditional%", simplified)
    /** Every word of the HSK lists, in order. */
    @JvmStatic fun getCharacterList(access: AppDataAccess?, context: Context): ArrayList<WordEntry2> =
        words(context, "SELECT * FROM Caracteres ORDER BY _id", false)
    @JvmStatic fun getCharacterListNoLock(access: AppDataAccess?, context: Context) = getCharacterList(access, context)
    /** The character hanzi: the radical written so (or whose simplified form it is), else the dictionary's word spelt so. */
    @JvmStatic fun getHskRadicalByHanzi(context: Context, hanzi: String): WordEntry2? =
        radicalByHanzi(context, hanzi) ?: WordLookup.find(context, hanzi, null, false, null)?.entry
    private fun radicalByHanzi(context: Context, hanzi: String): WordEntry2? {
        if (!context.getDatabasePath("Radicals").exists()) return null
        val helper = RadicalsDatabaseHelper(context)
        try {
            return firstRow(helper.readableDatabase.rawQuery(
                "SELECT _id, radical, variant, simplified, position, pinyin, meaning, stroke_count FROM Radicals WHERE radical = ? OR simplified = ? LIMIT 1",
                arrayOf(hanzi, hanzi))) { CursorReaders.readDecodedWordEntry(it, false) }
        } finally {
            helper.close()
        }
    }
    /** The id of the HSK word whose recording the entry can play (same characters), -1 when none. */
    @JvmStatic fun getCharacterAudioIndex(context: Context, entry: WordEntry2): Int =
        withContentDb(context) { db ->
            firstRow(db.rawQuery("SELECT _id FROM Caracteres WHERE caracter = ? ORDER BY nivel_hsk LIMIT 1", arrayOf(entry.simplified))) { it.getInt(0) }
        } ?: -1
    /** How many word games the word was answered right in: the colour step of the mastery grid. */
    @JvmStatic fun computeCharacterLevel(context: Context, wordId: Int, word: WordEntry2?): Int =
        withDb(context) { db ->
            GAME_TABLES.values.count { table ->
                db.rawQuery("SELECT 1 FROM $table WHERE id_caracter = ? LIMIT 1", arrayOf(wordId.toString())).use { it.moveToFirst() }
            }
        }
    /** How many example sentences contain the word: from the complete HSK lists here, from the online database when online. */
    /** The example sentences of a word, for a reminder; the middle-school apps read theirs from AssetDbHelper. */
    @JvmStatic fun countWordExamples(context: Context, word: WordEntry2, middleSchool: Boolean) = countMatchingWords(context, word, middleSchool)
    @JvmStatic fun countMatchingWords(context: Context, word: WordEntry2, online: Boolean): Int =
        DictionaryQueries.queryAll(context, word, word.isTraditional, DictionaryApplication.appVersion == 13, online).size

    /** An example sentence by its id; null when there is none. */
    @JvmStatic fun getPhraseById(context: Context, id: Int, traditional: Boolean): ChineseSentenceState? =
        withContentDb(context) { db ->
            firstRow(db.rawQuery("SELECT * FROM Frases WHERE _id = ?", arrayOf(id.toString()))) { CursorReaders.readSentenceState(it, traditional) }
        }
    @JvmStatic fun findSentence(access: AppDataAccess?, context: Context, id: Int) = getPhraseById(context, id, false)
    private fun sentences(context: Context, sql: String, traditional: Boolean, vararg args: String): ArrayList<ChineseSentenceState> =
        withContentDb(context) { db ->
            ArrayList<ChineseSentenceState>().also { out -> db.rawQuery(sql, arrayOf(*args)).use { CursorReaders.appendSentenceStates(it, out, traditional) } }
        }
    /** The example sentences that contain the text. */
    @JvmStatic fun getSentencesWith(context: Context, text: String, traditional: Boolean) = sentences(context,
        "SELECT * FROM Frases WHERE ifnull(primera_parte, '') || ifnull(segunda_parte, '') || ifnull(tercera_parte, '') || ifnull(cuarta_parte, '') LIKE ? ORDER BY nivel_hsk, _id",
        traditional, "%$text%")
    /** The example sentences of the theme at [index] among the themes, in order. */
    @JvmStatic fun getSentencesOfTheme(context: Context, index: Int, traditional: Boolean): ArrayList<ChineseSentenceState> {
        val themes = withContentDb(context) { db ->
            db.rawQuery("SELECT DISTINCT tematica FROM Frases ORDER BY tematica", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        }
        val theme = themes.getOrNull(index) ?: return ArrayList()
        return sentences(context, "SELECT * FROM Frases WHERE tematica = ? ORDER BY nivel_hsk, _id", traditional, theme.toString())
    }
    @JvmStatic fun getPhraseIdByAudio(context: Context, audio: String): Int =
        withContentDb(context) { db -> firstRow(db.rawQuery("SELECT _id FROM Frases WHERE audio = ?", arrayOf(audio))) { it.getInt(0) } } ?: 0

    /** One sentence of a story by its row id; null when there is none. */
    @JvmStatic fun getStory(context: Context, id: Int): ChineseStoryPartState? =
        withDb(context) { db -> firstRow(db.rawQuery("SELECT * FROM Stories WHERE _id = ?", arrayOf(id.toString()))) { CursorReaders.readStoryPart(it) } }
    @JvmStatic fun getStoryPart(context: Context, id: Int) = getStory(context, id)
    @JvmStatic fun findStory(context: Context, id: Int) = getStory(context, id)
    @JvmStatic fun findStorySentence(context: Context, id: Int) = getStory(context, id)
    @JvmStatic fun getStoryIdForAudio(context: Context, audio: String): Int =
        withDb(context) { db -> firstRow(db.rawQuery("SELECT _id FROM Stories WHERE audio = ?", arrayOf(audio))) { it.getInt(0) } } ?: 0
    /** A whole story, its sentences in order; null when there is none. */
    @JvmStatic fun loadStory(context: Context, storyId: String): ChineseStoryState? =
        ArrayList<ChineseStoryState>().also { out ->
            withDb(context) { db ->
                db.rawQuery("SELECT * FROM Stories WHERE storyId = ? ORDER BY position", arrayOf(storyId)).use { CursorReaders.groupStoryPartsByTitle(it, out) }
            }
        }.firstOrNull()
    /** Every story, in the order of the story list. */
    @JvmStatic fun loadStories(context: Context, out: ArrayList<ChineseStoryState>) {
        withDb(context) { db ->
            db.rawQuery("SELECT * FROM Stories ORDER BY storyOrder, storyId, position", null).use { CursorReaders.groupStoryPartsByTitle(it, out) }
        }
    }

    /** A lesson of the lessons screen by its id; null when there is none. */
    @JvmStatic fun getLesson(context: Context, lessonId: Int): Lesson2? =
        withDb(context) { db -> firstRow(db.rawQuery("SELECT * FROM Lessons WHERE lessonId = ?", arrayOf(lessonId.toString()))) { CursorReaders.readLesson(it) } }
    @JvmStatic fun loadLessonById(context: Context, lessonId: Int) = getLesson(context, lessonId)
    /**
     * The active lessons whose title contains query, or whose words (the |id| list of the words column) hold a word
     * written (hanzi), read (pinyin) or meant as query, in lesson order.
     */
    @JvmStatic fun searchLessons(context: Context, query: String, out: ArrayList<Lesson2>) {
        val word = query.trim()
        val text = word.lowercase()
        val wordIds = withContentDb(context) { db ->
            db.rawQuery(
                "SELECT _id FROM Caracteres WHERE caracter = ? OR tradicional = ? OR lower(pinyin) = ? OR lower(pinyin_sin_tono) = ? OR lower(audio) = ? OR lower(significado) LIKE ?",
                arrayOf(word, word, text, text, text, "%$text%"),
            ).use { c -> generateSequence { if (c.moveToNext()) "|${c.getInt(0)}|" else null }.toSet() }
        }
        loadDictionaryLessons(context, out)
        out.retainAll { lesson -> lesson.title.orEmpty().contains(word, true) || wordIds.any { lesson.words.orEmpty().contains(it) } }
    }

    /** The active lessons of the lessons screen, in lesson order (the Lessons table holds this app's lessons), replacing what out held. */
    @JvmStatic fun loadDictionaryLessons(context: Context, out: ArrayList<Lesson2>) {
        out.clear()
        withDb(context) { db ->
            db.rawQuery("SELECT * FROM Lessons WHERE active = 1 ORDER BY lessonOrder", null).use { CursorReaders.appendLessons(it, out) }
        }
    }
    @JvmStatic fun loadLessons(context: Context, appId: String, out: ArrayList<Lesson2>) = loadDictionaryLessons(context, out)
    /** The active lessons made for one app version (the app column), in lesson order, replacing what out held. */
    @JvmStatic fun loadLessonsForApp(context: Context, appVersion: Int, out: ArrayList<Lesson2>) {
        out.clear()
        withDb(context) { db ->
            db.rawQuery("SELECT * FROM Lessons WHERE active = 1 AND app = ? ORDER BY lessonOrder", arrayOf(appVersion.toString()))
                .use { CursorReaders.appendLessons(it, out) }
        }
    }

    /** A starred list by its id; null when there is none. */
    @JvmStatic fun findStarredList(context: Context, listId: Int): StarredList? =
        withDb(context) { db -> firstRow(db.rawQuery("SELECT * FROM StarredLists WHERE _id = ?", arrayOf(listId.toString()))) { CursorReaders.readLanguageFilter(it) } }
    @JvmStatic fun getStarredList(context: Context, listId: Int) = findStarredList(context, listId)
    /** Whether the word is in any starred list. */
    @JvmStatic fun isFavorite(context: Context, wordId: Int): Boolean =
        count(context, "SELECT COUNT(*) FROM StarredWords WHERE wordId = ?", wordId.toString()) > 0
    /** Every starred list, the newest first. */
    @JvmStatic fun loadStarredLists(context: Context, out: ArrayList<StarredList>) {
        withDb(context) { db ->
            db.rawQuery("SELECT * FROM StarredLists ORDER BY date DESC", null).use { c -> while (c.moveToNext()) out.add(CursorReaders.readLanguageFilter(c)) }
        }
    }

    /** The last completed mock exam of a type; null before the first one. */
    @JvmStatic fun findLatestExam(context: Context, type: Int): LatestExamResult? =
        withDb(context) { db ->
            firstRow(db.rawQuery("SELECT * FROM Exams_Completed WHERE type = ? ORDER BY date DESC LIMIT 1", arrayOf(type.toString()))) { c ->
                LatestExamResult().apply {
                    id = c.getInt(0); this.type = c.getInt(1); date = c.getLong(2); time = c.getLong(3)
                    listeningScore = c.getInt(4); readingScore = c.getInt(5); writingScore = c.getInt(6)
                    speakingScore = c.getString(7); score = c.getInt(8)
                    failedWords = c.getString(9); failedSentences = c.getString(10); failedStories = c.getString(11)
                }
            }
        }

    /** Stores a finished game as a row of GameSessions: the game and the mistakes made in it. */
    @JvmStatic fun saveGameResult(context: Context, gameId: Int, fails: Int) {
        withDb(context) { db ->
            db.execSQL(
                "INSERT INTO GameSessions (date, playedTime, gameId, correctAnswers, wrongAnswers, perfectAnswers, notCompletedAnswers) VALUES (?, 0, ?, 0, ?, 0, 0)",
                arrayOf<Any>(now(), gameId, fails)
            )
        }
    }

    /** A course task counts as done once it is in CourseProgress. */
    @JvmStatic fun isCharacterMastered(context: Context, taskId: String): Boolean =
        withDb(context) { db -> CourseProgressStore.hasTask(db, taskId) }
    /** Opens the module preferences ahead of a read that needs them settled (the stroke studio's list). */
    @JvmStatic fun loadPreferences(context: Context) = prefs(context)
    /** The share of a course module's tasks already done, in percent (0 for a module without tasks). */
    @JvmStatic fun computeProgressPercent(context: Context, course: Course): Int {
        val tasks = CourseHelper.getTasks(course)
        if (tasks.isEmpty()) return 0
        return tasks.count { CourseHelper.isTaskDone(context, it.id) } * 100 / tasks.size
    }
    /** Records a course task as done; false when it could not be written. */
    @JvmStatic fun executeWithLockRetry(context: Context, taskId: String): Boolean = CourseProgressStore.insertTaskIfAbsent(context, taskId)

    @JvmStatic fun getCharacterCount(context: Context) = contentCount(context, "SELECT COUNT(*) FROM Caracteres")
    @JvmStatic fun getDictionaryStateCode(context: Context) = getCharacterCount(context)
    @JvmStatic fun getLearnedCharacterCount(context: Context) = count(context, "SELECT COUNT(DISTINCT id_caracter) FROM Aprendido")
    /** The HSK 3.0 vocabulary is selected. */
    @JvmStatic fun isLayoutModeThree(context: Context) = currentContext().isVersionEmpty()
    @JvmStatic fun countPhrases(context: Context) = contentCount(context, "SELECT COUNT(*) FROM Frases")
    @JvmStatic fun getSentenceCount(context: Context) = countPhrases(context)
    @JvmStatic fun getStoryCount(context: Context) = count(context, "SELECT COUNT(DISTINCT storyId) FROM Stories")
    /** The progress page's title: "Progress" in bold and the share of all exercises done, e.g. "Progress 42.35%". */
    @JvmStatic fun getEntryHtml(access: AppDataAccess, context: Context): CharSequence =
        android.text.Html.fromHtml("<b>" + context.getString(2131692819) + "</b> " +
            ViewUtils.formatPercent(ViewUtils.getOverallProgress(context)), android.text.Html.FROM_HTML_MODE_COMPACT)
    /** Content items of a table (Caracteres, Frases, or Stories by story) in the given version; 0 when it is missing. */
    @JvmStatic fun countItems(context: Context, table: String, version: VocabularyVersionContext): Int =
        try { versionContentIds(context, table, version).size } catch (e: Exception) { 0 }
    /** Items of the given version's content table that the exercise's progress table holds. */
    @JvmStatic fun countCompleted(context: Context, exercise: String, table: String, version: VocabularyVersionContext): Int =
        try {
            val ids = versionContentIds(context, table, version)
            val helper = ContentDatabaseManager.createHelper(context, version)
            try {
                helper.readableDatabase.rawQuery("SELECT DISTINCT id_caracter FROM $exercise", null).use { c ->
                    var done = 0
                    while (c.moveToNext()) if (c.getString(0) in ids) done++
                    done
                }
            } finally {
                helper.close()
            }
        } catch (e: Exception) { 0 }
    /** The item ids of a content table in the given version: the dictionary app keeps each version's content apart. */
    private fun versionContentIds(context: Context, table: String, version: VocabularyVersionContext): Set<String> {
        val helper = if (DictionaryApplication.appVersion == 13) HskDatabaseHelper2(context, version)
            else ContentDatabaseManager.createHelper(context, version)
        try {
            val sql = if (table == "Stories") "SELECT DISTINCT storyId FROM Stories" else "SELECT _id FROM $table"
            return helper.readableDatabase.rawQuery(sql, null).use { c ->
                HashSet<String>().apply { while (c.moveToNext()) add(c.getString(0)) }
            }
        } finally {
            helper.close()
        }
    }
    @JvmStatic fun getLessonCount(context: Context) = count(context, "SELECT COUNT(*) FROM Lessons WHERE active = 1")
    @JvmStatic fun getAllLessonCount(context: Context) = count(context, "SELECT COUNT(*) FROM Lessons")
    @JvmStatic fun getCompletedLessonCount(context: Context) = count(context, "SELECT COUNT(DISTINCT id_caracter) FROM Lessons_Completed")
    @JvmStatic fun getReadLessonCount(context: Context) = count(context, "SELECT COUNT(DISTINCT id_caracter) FROM LessonsRead")
    @JvmStatic fun getLessonsReadCount(context: Context) = getReadLessonCount(context)
    @JvmStatic fun getReadStoryCount(context: Context) = count(context, "SELECT COUNT(DISTINCT story_id) FROM StoriesRead")
    @JvmStatic fun getStoriesReadCount(context: Context) = getReadStoryCount(context)
    @JvmStatic fun isStoryRead(context: Context, storyId: String) =
        count(context, "SELECT COUNT(*) FROM StoriesRead WHERE story_id = ?", storyId) > 0
    @JvmStatic fun isLessonRead(context: Context, lessonId: Int) =
        count(context, "SELECT COUNT(*) FROM LessonsRead WHERE id_caracter = ?", lessonId.toString()) > 0
    @JvmStatic fun getHistorySearchCount(context: Context) = count(context, "SELECT COUNT(*) FROM HistorySearch")
    @JvmStatic fun getSearchCount(context: Context) = count(context, "SELECT COALESCE(SUM(count), 0) FROM HistorySearch")
    /** Removes a search of the given type from the history. */
    @JvmStatic fun deleteSearchResult(type: Int, context: Context, search: String) {
        withDb(context) { db -> db.execSQL("DELETE FROM HistorySearch WHERE type = ? AND search = ?", arrayOf<Any>(type, search)) }
    }
    /** The rows of a table; 0 when the table is missing. */
    @JvmStatic fun queryIntValue(context: Context, table: String): Int =
        try { count(context, "SELECT COUNT(*) FROM $table") } catch (e: Exception) { 0 }
    @JvmStatic fun getExerciseProgress(context: Context, table: String) = queryIntValue(context, table)
    @JvmStatic fun isProgressDataComplete(context: Context, progressTable: String, contentTable: String) =
        tablesHaveEqualRowCounts(context, progressTable, contentTable)
    /** Every content row of the level has a progress row: the game is complete. */
    @JvmStatic fun tablesHaveEqualRowCounts(context: Context, progressTable: String, contentTable: String): Boolean {
        val content = if (contentTable == "Caracteres" || contentTable == "Frases") {
            contentCount(context, "SELECT COUNT(*) FROM $contentTable")
        } else {
            queryIntValue(context, contentTable)
        }
        return content > 0 && count(context, "SELECT COUNT(DISTINCT id_caracter) FROM $progressTable") >= content
    }

    @JvmStatic fun hasCharacterInTable(id: Int, context: Context, table: String) =
        count(context, "SELECT COUNT(*) FROM $table WHERE id_caracter = ?", id.toString()) > 0
    @JvmStatic fun isFlagSet(id: Int, context: Context, table: String) = hasCharacterInTable(id, context, table)
    @JvmStatic fun isPracticed(id: Int, context: Context, table: String) = hasCharacterInTable(id, context, table)
    @JvmStatic fun wasPracticed(id: Int, context: Context, table: String) = hasCharacterInTable(id, context, table)
    @JvmStatic fun insertCharacter(id: Int, context: Context, table: String) {
        withDb(context) { db ->
            db.execSQL("INSERT INTO $table (id_caracter) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM $table WHERE id_caracter = ?)", arrayOf<Any>(id, id))
        }
        updateProgressWithTimestamp(this, context, 0)
    }
    @JvmStatic fun addCharacterToTable(id: Int, context: Context, table: String) = insertCharacter(id, context, table)
    /** A right answer: the item counts as practised in that game. */
    @JvmStatic fun updateRecord(context: Context, type: Int, id: Int) = insertCharacter(id, context, gameTable(type))
    @JvmStatic fun registerAnswer(context: Context, type: Int, id: Int) = updateRecord(context, type, id)

    /** A mistake on an item, counted for the word or sentence in every game and in the current game. */
    @JvmStatic fun recordFailure(context: Context, type: Int, id: Int) {
        synchronized(lock) {
            withDb(context) { db ->
                val exists = db.rawQuery("SELECT _id FROM Fallos WHERE id_caracter = ?", arrayOf(id.toString())).use { it.moveToFirst() }
                if (exists) {
                    db.execSQL("UPDATE Fallos SET fallos_acumulated = fallos_acumulated + 1, fallos_game = fallos_game + 1 WHERE id_caracter = ?", arrayOf(id))
                } else {
                    db.execSQL("INSERT INTO Fallos (id_caracter, fallos_acumulated, fallos_game) VALUES (?, 1, 1)", arrayOf(id))
                }
            }
        }
        updateProgressWithTimestamp(this, context, type)
    }
    @JvmStatic fun registerFailure(context: Context, type: Int, id: Int) = recordFailure(context, type, id)
    @JvmStatic fun registerMistake(context: Context, type: Int, id: Int) = recordFailure(context, type, id)
    @JvmStatic fun removeFailure(context: Context, type: Int, id: Int) {
        withDb(context) { db -> db.execSQL("DELETE FROM Fallos WHERE id_caracter = ?", arrayOf(id)) }
    }
    @JvmStatic fun deleteFailureRecord(context: Context, type: Int, id: Int) = removeFailure(context, type, id)
    /** The mistakes on an item: in the current game (mode 1) or in all (any other mode). */
    @JvmStatic fun getFailureCountForCharacter(context: Context, id: Int, mode: Int): Int {
        val column = if (mode == 1) "fallos_game" else "fallos_acumulated"
        return count(context, "SELECT COALESCE(SUM($column), 0) FROM Fallos WHERE id_caracter = ?", id.toString())
    }
    @JvmStatic fun countGameFailures(context: Context, id: Int) = getFailureCountForCharacter(context, id, 1)
    /** How many different sounds (Caracteres.audio, pinyin with its tone) the words of one tone (Caracteres.tono) have. */
    @JvmStatic fun countCharacterAudioMatches(context: Context, tone: Int): Int =
        withContentDb(context) { db ->
            firstRow(db.rawQuery("SELECT COUNT(DISTINCT audio) FROM Caracteres WHERE tono = ?", arrayOf(tone.toString()))) { it.getInt(0) } ?: 0
        }
    /** The radical number (Radicals.position) of the word with that id when it is a radical; 0 for other words. */
    @JvmStatic fun getRadicalIndexForCharacter(context: Context, id: Int): Int {
        val hanzi = getCharacter(context, id, false)?.simplified ?: return 0
        if (!context.getDatabasePath("Radicals").exists()) return 0
        val helper = RadicalsDatabaseHelper(context)
        try {
            return firstRow(helper.readableDatabase.rawQuery(
                "SELECT position FROM Radicals WHERE radical = ? OR simplified = ? LIMIT 1", arrayOf(hanzi, hanzi))) { it.getInt(0) } ?: 0
        } finally {
            helper.close()
        }
    }
    /** A right answer on an item clears its mistakes of the current game. */
    @JvmStatic fun checkLastFailedCharacter(context: Context, id: Int) {
        withDb(context) { db -> db.execSQL("UPDATE Fallos SET fallos_game = 0 WHERE id_caracter = ?", arrayOf(id)) }
    }
    /** A word counts as mastered once it was learned ("Aprendido"). */
    @JvmStatic fun isCharacterMastered(context: Context, id: Int) = hasCharacterInTable(id, context, "Aprendido")
    @JvmStatic fun isCharacterRegistered(context: Context, id: Int) = hasCharacterInTable(id, context, "Audio")

    @JvmStatic fun clearTable(context: Context, table: String) = execSQL(context, "DELETE FROM $table")
    @JvmStatic fun dropTable(context: Context, table: String) = execSQL(context, "DROP TABLE IF EXISTS $table")
    @JvmStatic fun execSQL(context: Context, sql: String) {
        withDb(context) { db -> db.execSQL(sql) }
    }
    @JvmStatic fun executeRawSql(context: Context, sql: String) = execSQL(context, sql)
    @JvmStatic fun executeSql(context: Context, sql: String) = execSQL(context, sql)

    // ---- starred lists and unlocked cards -------------------------------------------------------

    @JvmStatic fun countStarredLists(context: Context) = count(context, "SELECT COUNT(*) FROM StarredLists")
    @JvmStatic fun countStarredWords(context: Context, listId: Int) =
        count(context, "SELECT COUNT(*) FROM StarredWords WHERE listId = ?", listId.toString())
    @JvmStatic fun getWordCount(context: Context, listId: Int) = countStarredWords(context, listId)
    @JvmStatic fun hasStarredWords(context: Context, listId: Int) = countStarredWords(context, listId) > 0
    /** The first list, made with the database, is the default one and cannot be deleted. */
    @JvmStatic fun isDefaultList(context: Context, listId: Int) =
        count(context, "SELECT COALESCE(MIN(_id), -1) FROM StarredLists") == listId
    @JvmStatic fun isWordStarred(context: Context, wordId: Int) =
        count(context, "SELECT COUNT(*) FROM StarredWords WHERE wordId = ?", wordId.toString()) > 0
    @JvmStatic fun addStarredList(context: Context, name: String) {
        withDb(context) { db -> db.execSQL("INSERT INTO StarredLists (name, date, description) VALUES (?, ?, '')", arrayOf<Any>(name, now())) }
        updateProgressWithTimestamp(this, context, 6)
    }
    /** Deletes a starred list with its words. */
    @JvmStatic fun deleteStarredList(context: Context, listId: Int) {
        withDb(context) { db ->
            db.execSQL("DELETE FROM StarredWords WHERE listId = ?", arrayOf<Any>(listId))
            db.execSQL("DELETE FROM StarredLists WHERE _id = ?", arrayOf<Any>(listId))
        }
        updateProgressWithTimestamp(this, context, 6)
    }
    @JvmStatic fun removeWordFromList(listId: Int, wordId: Int, context: Context, simplified: String?) {
        withDb(context) { db -> db.execSQL("DELETE FROM StarredWords WHERE listId = ? AND wordId = ?", arrayOf<Any>(listId, wordId)) }
        updateProgressWithTimestamp(this, context, 6)
    }
    @JvmStatic fun removeStarredWord(listId: Int, wordId: Int, context: Context, simplified: String?) =
        removeWordFromList(listId, wordId, context, simplified)
    /** The picture cards the reminders may propose: the unlocked ones. */
    @JvmStatic fun getPictureCardIds(context: Context): ArrayList<Int> = getUnlockedFlashcardIds(context)
    /** The words the dictionary app's quiz draws from (its dictionary, CharacterRepository.countCharacters). */
    @JvmStatic fun getQuizCharacterCount(context: Context) = CharacterRepository.countCharacters(context)
    /** The words of the dictionary app's vocabulary list: the same dictionary. */
    @JvmStatic fun getVocabularyWordCount(context: Context) = CharacterRepository.countCharacters(context)
    /** Admin mode, where the admin switches below can lift the content requirements. */
    @JvmStatic fun isUnlockModeEnabled(context: Context) = isAdminMode(context)
    /** The admin switch that opens every game whatever has been learnt. */
    @JvmStatic fun isAllContentUnlocked(context: Context) = isAdminFlashcardsGamesUnlocked(context)
    @JvmStatic fun getUnlockedFlashcardIds(context: Context): ArrayList<Int> =
        query(context, "SELECT DISTINCT id_caracter FROM FlashcardsUnlocked", null) { c ->
            val ids = ArrayList<Int>()
            while (c.moveToNext()) ids.add(c.getInt(0))
            ids
        }
    @JvmStatic fun isFlashcardUnlocked(context: Context, wordId: Int) = hasCharacterInTable(wordId, context, "FlashcardsUnlocked")
    @JvmStatic fun insertUnlockedFlashcard(context: Context, wordId: Int) = insertCharacter(wordId, context, "FlashcardsUnlocked")
    @JvmStatic fun addUnlockedPictureCard(context: Context, id: String) {
        store(context, versioned("KEY_FLAG_UNLOCKED_PICTURE_CARD"), id)
    }
    @JvmStatic fun resetPictureCardUnlockFlag(context: Context) {
        prefs(context).remove(versioned("KEY_FLAG_UNLOCKED_PICTURE_CARD"))
    }

    // ---- course, game progress and home prompts ------------------------------------------------

    /** The course has modules for the app's level. */
    @JvmStatic fun hasCourseAccess(context: Context) = CourseHelper.isCourseAvailable(context)
    /** Every required task of the given course tasks is done (none given: not done). */
    @JvmStatic fun canSyncAll(context: Context, tasks: List<Any?>): Boolean {
        val lessons = tasks.filterIsInstance<Lesson>()
        return lessons.isNotEmpty() && lessons.all { it.optional || CourseHelper.isTaskDone(context, it.id) }
    }
    /** A course task just done counts as a progress change for the next sync. */
    @JvmStatic fun recordCharacterProgress(context: Context) = updateProgressWithTimestamp(this, context, 6)
    /** The goals of the games' progress bars: each sentence, story or word practiced once. */
    @JvmStatic fun getModuleGoal(context: Context): Int = getSentenceCount(context)
    @JvmStatic fun getLessonGoal(context: Context): Int = getStoryCount(context)
    @JvmStatic fun getDefaultGoal(context: Context): Int = getCharacterCount(context)
    @JvmStatic fun getItemProgress(context: Context, game: String): Int = getExerciseProgress(context, game)
    @JvmStatic fun isDarkTheme(context: Context) = isNightMode(context)
    @JvmStatic fun loadColorMode(context: Context) = isNightMode(context)
    @JvmStatic fun getThemePreference(context: Context) = getPromoCountdown(context)
    @JvmStatic fun getPreminumPrice(context: Context) = getPromoCode(context)
    /** Home prompts wait until the vocabulary's data is there and no sync or restore holds it. */
    @JvmStatic fun shouldShowHomePrompts(context: Context) = isDataCreated(context) && !isDatabaseBusy()
    /** Raised by the achievements (SHOW_NEXT_LEVEL_FLAG) until the next-level offer is opened. */
    @JvmStatic fun shouldShowNextLevelCta(context: Context) =
        flag(context, versioned("SHOW_NEXT_LEVEL_FLAG"), false) && !flag(context, "KEY_NEXT_LEVEL_CTA_OPENED", false)
    @JvmStatic fun isNextLevelSnoozeExpired(context: Context) = isNextLevelAvailable(context)
    /** Local progress changed while no account was signed in, and an account is now. */
    @JvmStatic fun shouldSyncProgress(context: Context) =
        isUserRegistered(context) && flag(context, "KEY_PENDING_LOCAL_PROGRESS_CHANGES_WITHOUT_SESSION", false)

    // ---- HSK migration and listeners -------------------------------------------------------------

    @JvmStatic fun needsHskProgressMigration(context: Context) =
        flag(context, "KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_FLAG", false) &&
            !flag(context, "KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_COMPLETED_FLAG", false)
    @JvmStatic fun markHsk2021MigrationCompleted(context: Context) {
        store(context, "KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_COMPLETED_FLAG", true)
    }
    @JvmStatic fun resetHskMigrationFlag(context: Context) {
        prefs(context).remove("KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_FLAG")
    }
    /** Databases built anew hold no old progress: unless a migration is flagged, it counts as done. */
    @JvmStatic fun prepareProgressMigration(context: Context) {
        if (!flag(context, "KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_FLAG", false)) markHsk2021MigrationCompleted(context)
    }
    @JvmStatic fun isImportInProgress() = isDatabaseBusy()

    /** Screens waiting for a sync or restore run; each is held weakly and told when it ends. */
    private val syncListeners = ArrayList<WeakReference<Activity>>()

    @JvmStatic fun addWeakListener(activity: Activity) {
        synchronized(syncListeners) { syncListeners.add(WeakReference(activity)) }
    }
    @JvmStatic fun setProgressListener(activity: Activity) = addWeakListener(activity)
    @JvmStatic fun onSyncFinished(activity: Activity?, success: Boolean) {
        databaseBusy.set(false)
        synchronized(syncListeners) { syncListeners.removeAll { it.get() == null || it.get() === activity } }
    }
    @JvmStatic fun notifyProgressComplete(activity: Activity?, success: Boolean) = onSyncFinished(activity, success)
    @JvmStatic fun notifyDestroyed(activity: Activity?) = onSyncFinished(activity, false)
}
