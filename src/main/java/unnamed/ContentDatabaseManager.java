/*
 * Manages the app's SQLite content and progress databases. It resolves database file names from a
 * VocabularyVersionContext and DbKind through getDatabaseName, builds helpers, counts rows, checks
 * that each database can be opened, and compares content row counts against the bundled JSON
 * datasets. migrateProgress moves study progress in stages: an HSK progress sync, a starred-word
 * migration, then a one-time copy of preference flags into progress tables inside one transaction.
 * tryAcquire and resetRunning share a running flag under this object's monitor, and takeListeners
 * drains a list of weakly referenced activities.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Most members are static helpers; the instance holds only the running, stale and pending flags
 * and the listener list, and the instance methods that touch those flags are synchronized.
 */
public final class ContentDatabaseManager extends CursorReaders {

    public static final LogTag cacheHolder = new LogTag(new FactoryConfig(12));
    public final String tag = ContentDatabaseManager.class.getSimpleName();
    /**
     * Holds WeakReference entries to BaseDictionaryActivity, as the cast in takeListeners
     * requires; any other element type there fails with a ClassCastException.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Set by tryAcquire and cleared by resetRunning, both while holding this object's monitor.
     */
    public boolean running;
    /**
     * Cleared each time takeListeners drains the list.
     */
    public boolean listenersStale;
    /**
     * Set by scheduleReminderRefresh, next to the persisted preference flag of the same meaning.
     */
    public boolean remindersPending;

    /**
     * A context without a MAIN database name is rejected through CrashReportTransformer.
     */
    public static HskDatabaseHelper createHelper(Context context, VocabularyVersionContext versionContext) {
        // Only the MAIN kind is resolved here, and unlike getDatabaseName there is no fallback for
        // a null context, so versionContext must be non-null or this call throws a
        // NullPointerException.
        String databaseName = versionContext.resolveDatabaseName(DbKind.MAIN);
        if (databaseName == null) {
            CrashReportTransformer.throwArgumentValue("Unsupported database context: ", versionContext);
            return null;
        }
        return new HskDatabaseHelper(context, databaseName, versionContext);
    }

    /**
     * Counts the entries of the top-level "items" array in the asset found from path and type;
     * org.json throws JSONException when that key is missing or not an array. verifyContentCounts
     * uses these counts as the expected row totals.
     */
    public static int countJsonItems(Context context, String path, String type) throws JSONException {
        JSONArray items = JsonAssets.readAsset(context, path, type).getJSONArray("items");
        return JsonAssets.toList(items).size();
    }

    /**
     * Returns COUNT(*) for a table with an optional filter. tableName and selection are spliced
     * into the SQL text as is, so they must be a valid table name and a valid SQL boolean
     * expression.
     */
    public static int countRows(SQLiteDatabase database, String tableName, String selection) throws IOException {
        // For example, table Caracteres with selection "_id > 300000 AND _id < 310000" runs
        // "SELECT COUNT(*) FROM Caracteres WHERE _id > 300000 AND _id < 310000"; a null selection
        // gives no WHERE clause at all.
        String whereClause = selection != null ? " WHERE ".concat(selection) : null;
        String limit = whereClause != null ? whereClause : "";
        int total = 0;
        // A null database yields 0 instead of throwing, so a caller cannot tell a missing database
        // from an empty table.
        if (database == null) {
            return 0;
        }

        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + tableName + limit, null);
        if (cursor != null) {
            int count;
            try {
                // A cursor with no first row falls back to total, which is 0.
                count = cursor.moveToFirst() ? cursor.getInt(0) : total;
            } catch (Throwable throwable) {
                StudyHelpers.closeQuietly(cursor, throwable);
                throw throwable;
            }
            cursor.close();
            return count;
        }
        return 0;
    }

    /**
     * Tells whether table holds at least one row whose id_caracter equals characterId. The query
     * selects only _id with limit "1", so at most one row is read; table is used as a table name
     * without checks and must exist.
     */
    public static boolean hasCharacterRow(SQLiteDatabase database, String table, int characterId) throws IOException {

        Cursor cursor = database.query(table, new String[]{"_id"}, "id_caracter = ?", new String[]{String.valueOf(characterId)}, null, null, null, "1");
        boolean hasRows;

        try {
            hasRows = cursor.moveToFirst();
        } catch (Throwable throwable) {
            StudyHelpers.closeQuietly(cursor, throwable);
            throw throwable;
        }
        cursor.close();
        return hasRows;
    }

    /**
     * Inserts value into one column only when no row already holds it. For LessonsRead,
     * id_caracter and 5, the SQL is "INSERT INTO LessonsRead (id_caracter) SELECT ? WHERE NOT
     * EXISTS (SELECT 1 FROM LessonsRead WHERE id_caracter = ?)" with 5 bound to both placeholders.
     * This keeps repeated migrations from adding duplicates to tables that have no UNIQUE
     * constraint.
     */
    public static void insertIfAbsent(SQLiteDatabase database, String tableName, String columnName, Object value) {

        String builder = ViewUtils2.appendAll4(StringHelper.buildFiveStrings("INSERT INTO ", tableName, " (", columnName, ") SELECT ? WHERE NOT EXISTS (SELECT 1 FROM "), tableName, " WHERE ", columnName, " = ?)");

        database.execSQL(builder, new Object[]{value, value});
    }

    /**
     * Lists 33 CREATE TABLE IF NOT EXISTS statements, so running them again on an existing
     * database leaves the tables and their data in place. Only CourseProgress declares a UNIQUE
     * column. migrateProgress repeats the SQL for LessonsRead, StoriesRead, FlashcardsUnlocked and
     * AchievementsUnlocked word for word, so a schema change here must be made there too.
     */
    public static List getCreateTableStatements() {
        return ListUtils2.asList(new String[]{"CREATE TABLE IF NOT EXISTS Multi_Opcion (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Multi_Opcion_Pinyin (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Tablero (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS StrokeCount (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Tono (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Escribe_Pinyin (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS StrokeWriting (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS StrokeWritingHistory (_id integer primary key autoincrement, wordId integer, hanzi text, data text, date text)", "CREATE TABLE IF NOT EXISTS Simplificado_vs_Tradicional (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Rellena_Hueco (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS True_Or_False (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Ordena_Frase (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Speaking (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Multi_Card (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Pinyin_Card (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Pair_Card (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Hanzi_Card (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Do_The_Card_Match (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Listening_Stories (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Order_The_Story (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Write_The_Story (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Aprendido (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Fallos (_id integer primary key autoincrement, id_caracter integer, fallos_acumulated integer, fallos_game integer)", "CREATE TABLE IF NOT EXISTS Audio (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS LessonsRead (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS StoriesRead (_id integer primary key autoincrement, story_id text)", "CREATE TABLE IF NOT EXISTS Lessons_Completed (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS Stories_Completed (_id integer primary key autoincrement, story_id text)", "CREATE TABLE IF NOT EXISTS GameSessions (_id integer primary key autoincrement, date integer, playedTime integer, gameId integer, correctAnswers integer, wrongAnswers integer, perfectAnswers integer, notCompletedAnswers integer)", "CREATE TABLE IF NOT EXISTS Exams_Completed (_id integer primary key autoincrement, type integer, date integer, time integer, listeningScore integer, readingScore integer, writingScore integer, speakingScore text, score integer, failedWords text, failedSentences text, failedStories text)", "CREATE TABLE IF NOT EXISTS FlashcardsUnlocked (_id integer primary key autoincrement, id_caracter integer)", "CREATE TABLE IF NOT EXISTS AchievementsUnlocked (_id integer primary key autoincrement, achievement_id text)", "CREATE TABLE IF NOT EXISTS CourseProgress (_id integer primary key autoincrement, task_id text UNIQUE)"});
    }

    /**
     * Gives the 33 table names in the same order as getCreateTableStatements, so name i belongs to
     * statement i; both lists must be changed together to keep that pairing.
     */
    public static List getTableNames() {
        return ListUtils2.asList(new String[]{"Multi_Opcion", "Multi_Opcion_Pinyin", "Tablero", "StrokeCount", "Tono", "Escribe_Pinyin", "StrokeWriting", "StrokeWritingHistory", "Simplificado_vs_Tradicional", "Rellena_Hueco", "True_Or_False", "Ordena_Frase", "Speaking", "Multi_Card", "Pinyin_Card", "Pair_Card", "Hanzi_Card", "Do_The_Card_Match", "Listening_Stories", "Order_The_Story", "Write_The_Story", "Aprendido", "Fallos", "Audio", "LessonsRead", "StoriesRead", "Lessons_Completed", "Stories_Completed", "GameSessions", "Exams_Completed", "FlashcardsUnlocked", "AchievementsUnlocked", "CourseProgress"});
    }

    /**
     * Counts rows in one table of the database chosen by kind. Bits of mask override the
     * arguments: bit 4 drops selection so every row is counted, and bit 16 replaces kind with
     * MAIN. For example, mask 20 (4 | 16) counts the whole table in the main database. Each call
     * opens its own helper and closes it in the finally block.
     */
    public static int countTableRows(ContentDatabaseManager manager, Context context, String tableName, String selection, VocabularyVersionContext versionContext, DbKind kind, int mask) {

        String whereClause = ((mask & 4) != 0) ? null : selection;

        DbKind dbKind = (mask & 16) != 0 ? DbKind.MAIN : kind;

        SQLiteOpenHelper helper = new HskDatabaseHelper(context, getDatabaseName(versionContext, dbKind), versionContext);
        try {
            SQLiteDatabase database = helper.getReadableDatabase();

            String whereSuffix = whereClause != null ? " WHERE ".concat(whereClause) : null;

            // Unlike countRows, a cursor with no first row throws IllegalStateException instead of
            // returning 0.
            Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + tableName + (whereSuffix != null ? whereSuffix : ""), null);
            int count;

            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                } else {
                    throw new IllegalStateException(("No count returned for table ".concat(tableName)).toString());
                }
            } catch (Throwable throwable) {
                StudyHelpers.closeQuietly(cursor, throwable);
                throw throwable;
            }
            cursor.close();
            return count;
        } finally {
            helper.close();
        }
    }


    /**
     * Counts distinct character ids in a progress table that also exist as _id in a content table.
     * The table named by selection is aliased progress and the one named by table is aliased
     * content; both are spliced into the SQL text. For example, progress ids 3, 3, 7 and 9 with
     * content rows 3 and 7 give 2: the duplicate 3 is counted once and 9 has no match. The helper
     * comes from createHelper, so it opens the MAIN database and needs a non-null versionContext.
     */
    public static int countProgress(Context context, String selection, String table, VocabularyVersionContext versionContext) {
        SQLiteOpenHelper helper = createHelper(context, versionContext);
        try {
            SQLiteDatabase database = helper.getReadableDatabase();

            Cursor cursor = database.rawQuery("SELECT COUNT(DISTINCT progress.id_caracter) FROM " + selection + " progress INNER JOIN " + table + " content ON content._id = progress.id_caracter", null);
            int count;

            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                } else {
                    throw new IllegalStateException(("No progress count returned for table ".concat(selection)).toString());
                }
            } catch (Throwable throwable) {
                StudyHelpers.closeQuietly(cursor, throwable);
                throw throwable;
            }
            cursor.close();
            return count;
        } finally {
            helper.close();
        }
    }

    /**
     * Maps a context and kind to a database file name. With no context the choice goes by
     * kind.ordinal(): 0, 1 and 2 give the main, history search and HSK complete names from
     * AppUtils3, and any other ordinal goes to CrashReportTransformer.throwUnexpectedState.
     * Because the mapping uses ordinals, reordering the DbKind constants changes which file each
     * kind opens.
     */
    public static String getDatabaseName(VocabularyVersionContext versionContext, DbKind kind) {
        if (versionContext == null) {
            switch (kind.ordinal()) {
                case 0:
                    return AppUtils3.getMainVocabularyDb();
                case 1:
                    return AppUtils3.getHistorySearchVocabularyDb();
                case 2:
                    return AppUtils3.getHskCompleteVocabularyDb();
                default:
                    CrashReportTransformer.throwUnexpectedState();
                    return null;
            }
        }

        String resolvedDatabaseName = versionContext.resolveDatabaseName(kind);
        if (resolvedDatabaseName == null) {
            // With a context present, a kind it cannot resolve fails with a message naming appId,
            // version and kind rather than falling back to a default file.
            throw new IllegalArgumentException(("Unsupported vocabulary database context: appId=" + versionContext.appId + " version=" + versionContext.version + " purpose=" + kind).toString());
        }
        return resolvedDatabaseName;
    }

    /**
     * Does nothing unless updated is true. Otherwise it writes the int 121100 under the
     * "DATABASE_VERSION" key made versioned for each selected vocabulary version, so each version
     * keeps its own key.
     */
    public static void updateDatabaseVersion(VocabularyVersionContext versionContext, Context context, boolean updated) {
        if (!updated) {
            return;
        }
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        context.getClass();
        AppDataAccess.getDatabaseVersion(context);
        LogTag cache = AppSettings2.keyCache;
        AppUtils4.getAppSettings().getClass();
        AppSettings2.getHskVersion(context);
        AppUtils4.getAppSettings().getClass();
        int version = DictionaryApplication.appVersion;

        ArrayList versions = VocabularySettings.selectedVersions();
        if (versions.isEmpty()) {
            // With no selected versions, the current vocabulary version name from AppSettings2
            // stands in as the only entry, so one key is still written.
            versions = ListUtils2.asMutableList(new String[]{AppSettings2.getVocabularyVersionName(context)});
        }
        int size = versions.size();
        int index = 0;
        while (index < size) {
            String versionName = (String) versions.get(index);
            index++;
            String key = AppSettings2.getVersionedKeyFor("DATABASE_VERSION", versionName);
            key.getClass();
            // Each write has its own try block, so an exception for one version is printed and the
            // loop goes on with the rest.
            try {
                ModulePreferences preferences = new ModulePreferences(context, "MODULE_PREFERENCES");
                preferences.putInt(121100, key);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns whether the context resolves a database name for DbKind.HSK_COMPLETE. A null context
     * is replaced by one built from DictionaryApplication.appVersion and "v3".
     */
    public static boolean isHskCompleteAvailable(VocabularyVersionContext versionContext) {
        if (versionContext == null) {
            // The v3 vocabulary is always selected here
            String str = "v3";
            int appVersion = DictionaryApplication.appVersion;
            if (!str.equals("v2") && !str.equals("v3")) {
                versionContext = null;
            } else {
                versionContext = new VocabularyVersionContext(appVersion, str);
            }
            if (versionContext == null) {
                Logger2.error("Required value was null.");
                return false;
            }
        }
        return versionContext.resolveDatabaseName(DbKind.HSK_COMPLETE) != null;
    }

    /**
     * Opens the main database read-only to test that it can be used, then closes the helper and
     * the database. Any exception is printed, reported through AnalyticsLogger.logAppError under
     * "database" and turned into false. The four canOpen methods below follow the same steps with
     * a different helper class.
     */
    public final boolean canOpenDatabase(Context context, VocabularyVersionContext versionContext) {
        try {
            SQLiteOpenHelper helper = new HskDatabaseHelper(context, getDatabaseName(versionContext, DbKind.MAIN), versionContext);
            SQLiteClosable readableDatabase = helper.getReadableDatabase();
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.logAppError(context, "database");
            return false;
        }
    }

    /**
     * Same open-and-close test as canOpenDatabase, using AssetDatabaseHelper, which takes no
     * version context.
     */
    public final boolean canOpenLegacyDatabase(Context context) {
        try {
            AssetDatabaseHelper handle = new AssetDatabaseHelper(context);
            SQLiteClosable readableDatabase = handle.getReadableDatabase();
            handle.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.logAppError(context, "database");
            return false;
        }
    }

    /**
     * Same open-and-close test, using HskDatabaseHelper2 for the given version context;
     * verifyContentCounts reads the same database to check its Caracteres rows.
     */
    public final boolean canOpenUpgradeDatabase(Context context, VocabularyVersionContext versionContext) {
        try {
            SQLiteOpenHelper helper = new HskDatabaseHelper2(context, versionContext);
            SQLiteClosable readableDatabase = helper.getReadableDatabase();
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.logAppError(context, "database");
            return false;
        }
    }

    /**
     * Same open-and-close test, using RadicalsDatabaseHelper.
     */
    public final boolean canOpenRadicalsDatabase(Context context) {
        try {
            SQLiteOpenHelper helper = new RadicalsDatabaseHelper(context);
            SQLiteClosable readableDatabase = helper.getReadableDatabase();
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.logAppError(context, "database");
            return false;
        }
    }

    /**
     * Same open-and-close test, using AssetDbHelper; verifyContentCounts reads the same database
     * to check the YCT content counts.
     */
    public final boolean canOpenYctDatabase(Context context) {
        try {
            SQLiteOpenHelper helper = new AssetDbHelper(context);
            SQLiteClosable readableDatabase = helper.getReadableDatabase();
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.logAppError(context, "database");
            return false;
        }
    }

    /**
     * Clears the flag set by tryAcquire. A caller that got true from tryAcquire must call this, or
     * every later tryAcquire returns false.
     */
    public final synchronized void resetRunning() {
        running = false;
    }

    /**
     * Returns the activities that are still reachable, in the order they were added, skipping
     * references whose referent has been cleared. The stored list is then emptied and
     * listenersStale reset, so each registration is handed out at most once and entries added
     * later go to the next call.
     */
    public final synchronized ArrayList takeListeners() {
        listenersStale = false;
        ArrayList references = this.listeners;
        ArrayList listeners = new ArrayList();
        Iterator iterator = references.iterator();
        while (iterator.hasNext()) {
            BaseDictionaryActivity activity = (BaseDictionaryActivity) ((WeakReference) iterator.next()).get();
            if (activity != null) {
                listeners.add(activity);
            }
        }
        this.listeners.clear();
        return listeners;
    }

    /**
     * Runs up to three stages in order. Stage one syncs HSK progress when AppDataAccess asks for
     * it. Stage two migrates starred words when migrate is true. Stage three copies
     * preference-based progress into tables while the versioned
     * KEY_PREFERENCES_TO_DATABASE_MIGRATION_FLAG is set. Stage one throws before stage two runs
     * when its result is incomplete for an empty version context and migrate is true, so starred
     * words are never reconciled against half-migrated progress.
     */
    public final void migrateProgress(VocabularyVersionContext versionContext, Context context, boolean migrate) throws IOException {
        String[] achievementKeys = StudyHelpers.achievementKeys;
        Object lock = AppDataAccess.lock;
        AppContainer.getInstance().getClass();

        SQLiteDatabase database;
        if (AppDataAccess.needsHskProgressMigration(context)) {
            AppContainer.getInstance().getClass();
            LogTag settingsCache = AppSettings2.keyCache;
            AppUtils4.getAppSettings().getClass();
            String completedKey = AppSettings2.buildHskVersionKey("KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_COMPLETED_FLAG");
            // When the completed flag is both present and checked, the sync is not run again; the
            // pending migration flag is reset and a reminder refresh is scheduled, the same steps
            // a finished sync takes.
            if (AppUtils3.hasKey(context, completedKey) && AppUtils3.hasKeyChecked(context, completedKey)) {
                AppContainer.getInstance().getClass();
                AppDataAccess.resetHskMigrationFlag(context);
                scheduleReminderRefresh(context);
            } else {
                AppContainer.getInstance().getClass();
                LogTag cache = StarredWordMigrator.listFactory;
                AppHelper.getSharedState().getClass();
                // A writable sync database is opened for this stage only and closed in the finally
                // block, whichever branch runs or throws.
                database = CursorReaders.openWritableSyncDatabase(context, versionContext);
                try {
                    // App version 13 syncs through ProgressDatabase.syncDatabases; every other
                    // version collects progress through ProgressDatabase.collectProgress. Both
                    // results are handled the same way.
                    if (DictionaryApplication.appVersion == 13) {
                        HskMigrationResult migrationResult = ProgressDatabase.syncDatabases(context, database, versionContext);
                        // Only a complete result marks the migration done and clears the pending
                        // flag. An incomplete result leaves both flags as they were, so a later
                        // call tries again, and it throws only for an empty version context when
                        // migrate is true.
                        if (!migrationResult.incomplete) {
                            if (migrationResult.needsVersionBump()) {
                                // Progress is updated with a timestamp, using code 6, only when
                                // the result reports that a version bump is needed.
                                AppDataAccess.updateProgressWithTimestamp(AppContainer.getInstance(), context, 6);
                            }
                            AppContainer.getInstance().getClass();
                            AppDataAccess.markHsk2021MigrationCompleted(context);
                            AppContainer.getInstance().getClass();
                            AppDataAccess.resetHskMigrationFlag(context);
                            scheduleReminderRefresh(context);
                        } else if (versionContext.isVersionEmpty() && migrate) {
                            throw new IllegalStateException("HSK starred migration must finish before word ID reconciliation");
                        }
                    } else {
                        ProgressMigrationResult migrationResult = ProgressDatabase.collectProgress(context, database, versionContext);
                        if (!migrationResult.incomplete) {
                            if (migrationResult.needsVersionBump()) {
                                AppDataAccess.updateProgressWithTimestamp(AppContainer.getInstance(), context, 6);
                            }
                            AppContainer.getInstance().getClass();
                            AppDataAccess.markHsk2021MigrationCompleted(context);
                            AppContainer.getInstance().getClass();
                            AppDataAccess.resetHskMigrationFlag(context);
                            scheduleReminderRefresh(context);
                        } else if (versionContext.isVersionEmpty() && migrate) {
                            throw new IllegalStateException("HSK progress migration must finish before word ID reconciliation");
                        }
                    }
                } finally {
                    database.close();
                }
            }
        }

        // The starred-word migration gets its own writable sync database, opened after stage one
        // has closed its own.
        if (migrate) {
            AppContainer.getInstance().getClass();
            LogTag cache2 = StarredWordMigrator.listFactory;
            AppHelper.getSharedState().getClass();
            database = CursorReaders.openWritableSyncDatabase(context, versionContext);
            try {
                AppHelper.getSharedState().getClass();
                StarredWordMigrator.migrateStarredWords(context, database, versionContext);
            } finally {
                database.close();
            }
        }
        String version = versionContext.version;
        AppContainer.getInstance().getClass();
        LogTag cache3 = AppSettings2.keyCache;
        AppUtils4.getAppSettings().getClass();
        context.getClass();
        String versionedKeyFor = AppSettings2.getVersionedKeyFor("KEY_PREFERENCES_TO_DATABASE_MIGRATION_FLAG", version);
        // The flag must be both present and checked; a key that is present but unchecked skips
        // stage three entirely.
        boolean hasKeyChecked = AppUtils3.hasKey(context, versionedKeyFor) && AppUtils3.hasKeyChecked(context, versionedKeyFor);
        if (hasKeyChecked) {
            AppContainer.getInstance().getClass();
            AppHelpers.getLazyInstance().getClass();

            SQLiteOpenHelper assetDbHelper = new HskDatabaseHelper(context, getDatabaseName(versionContext, DbKind.MAIN), versionContext);
            SQLiteDatabase database2 = assetDbHelper.getWritableDatabase();
            // All table creation and inserts in stage three run in one transaction; without
            // setTransactionSuccessful, endTransaction rolls all of them back.
            database2.beginTransaction();

            try {
                // These four tables are created here because the copy below writes into them, and
                // IF NOT EXISTS keeps existing rows.
                database2.execSQL("CREATE TABLE IF NOT EXISTS LessonsRead (_id integer primary key autoincrement, id_caracter integer)");
                database2.execSQL("CREATE TABLE IF NOT EXISTS StoriesRead (_id integer primary key autoincrement, story_id text)");
                database2.execSQL("CREATE TABLE IF NOT EXISTS FlashcardsUnlocked (_id integer primary key autoincrement, id_caracter integer)");
                database2.execSQL("CREATE TABLE IF NOT EXISTS AchievementsUnlocked (_id integer primary key autoincrement, achievement_id text)");
                int appVersion = DictionaryApplication.appVersion;
                String query2String;
                // Version 13 reads every lesson; other versions read only lessons whose app column
                // equals the app version. For example, version 21 queries with "app = ?" bound to
                // "21".
                if (appVersion == 13) {
                    query2String = null;
                } else {
                    query2String = "app = ?";
                }
                String[] selectionArgs = query2String != null ? new String[]{String.valueOf(appVersion)} : null;
                Cursor cursor = database2.query("Lessons", new String[]{"lessonId"}, query2String, selectionArgs, null, null, null);

                try {
                    while (cursor.moveToNext()) {
                        int lessonId = cursor.getInt(0);
                        LogTag cache4 = AppSettings2.keyCache;
                        AppUtils4.getAppSettings().getClass();
                        context.getClass();
                        // A lesson counts as read when its versioned preference key, such as
                        // "courseLessonId_12" for lesson 12, is present and checked.
                        String key = AppSettings2.getVersionedKeyFor("courseLessonId_" + lessonId, version);
                        boolean keyChecked = AppUtils3.hasKey(context, key) && AppUtils3.hasKeyChecked(context, key);
                        if (keyChecked) {
                            insertIfAbsent(database2, "LessonsRead", "id_caracter", lessonId);
                        }
                    }
                } catch (Throwable throwable) {
                    StudyHelpers.closeQuietly(cursor, throwable);
                    throw throwable;
                }
                cursor.close();

                // The first argument true makes this a distinct query, so each storyId is checked
                // once even when several Stories rows share it.
                Cursor storyCursor = database2.query(true, "Stories", new String[]{"storyId"}, null, null, null, null, null, null);
                try {
                    while (storyCursor.moveToNext()) {
                        String storyId = storyCursor.getString(0);
                        LogTag cache5 = AppSettings2.keyCache;
                        AppSettings2 settings = AppUtils4.getAppSettings();
                        storyId.getClass();
                        settings.getClass();
                        context.getClass();
                        String key = AppSettings2.getVersionedKeyFor("storyId_".concat(storyId), version);
                        boolean keyChecked = AppUtils3.hasKey(context, key) && AppUtils3.hasKeyChecked(context, key);
                        if (keyChecked) {
                            insertIfAbsent(database2, "StoriesRead", "story_id", storyId);
                        }
                    }
                } catch (Throwable throwable) {
                    StudyHelpers.closeQuietly(storyCursor, throwable);
                    throw throwable;
                }
                storyCursor.close();

                Cursor characterCursor = database2.query("Caracteres", new String[]{"_id"}, null, null, null, null, null);
                try {
                    while (characterCursor.moveToNext()) {
                        int characterId = characterCursor.getInt(0);
                        LogTag cache6 = FlashcardData.cache;
                        FontTypefaceFactory.getFlashcardData().getClass();
                        // characterId - 1 is passed, so the character with _id 1 is looked up at
                        // index 0. The returned array must hold at least two game modes.
                        int[] flashcardLocks = FlashcardData.loadFlashcardLocks(context, characterId - 1, versionContext.isVersionEmpty());
                        FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                        int firstMode = flashcardLocks[0];
                        flashcardData.getClass();
                        // A flashcard is marked unlocked only when the tables for both game modes
                        // in flashcardLocks hold a row for this character; failing the first check
                        // skips the second query.
                        if (hasCharacterRow(database2, FlashcardData.getGameModeName(firstMode), characterId)) {
                            FlashcardData secondFlashcardData = FontTypefaceFactory.getFlashcardData();
                            int secondMode = flashcardLocks[1];
                            secondFlashcardData.getClass();
                            if (hasCharacterRow(database2, FlashcardData.getGameModeName(secondMode), characterId)) {
                                insertIfAbsent(database2, "FlashcardsUnlocked", "id_caracter", characterId);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    StudyHelpers.closeQuietly(characterCursor, throwable);
                    throw throwable;
                }
                characterCursor.close();

                // Reads the first 30 entries of achievementKeys, so that array must have at least
                // 30 elements or this loop throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 30; i++) {

                    String achievementId = achievementKeys[i];

                    LogTag cache7 = AppSettings2.keyCache;
                    AppUtils4.getAppSettings().getClass();
                    achievementId.getClass();
                    String versionedKey = AppSettings2.getVersionedKeyFor(achievementId, version);
                    versionedKey.getClass();
                    ModulePreferences preferences = new ModulePreferences(context, "MODULE_PREFERENCES");
                    // Unlike lessons and stories, an achievement counts as unlocked when its
                    // versioned key merely exists, whatever its stored value.
                    if (preferences.contains(versionedKey)) {
                        insertIfAbsent(database2, "AchievementsUnlocked", "achievement_id", achievementId);
                    }
                }

                database2.setTransactionSuccessful();
            } finally {
                // The transaction ends before the helper and database are closed, so the commit or
                // rollback happens on an open connection.
                database2.endTransaction();
                assetDbHelper.close();
                database2.close();
            }

            Object obj = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            LogTag cache8 = AppSettings2.keyCache;
            AppUtils4.getAppSettings().getClass();
            String versionedKeyFor2 = AppSettings2.getVersionedKeyFor("KEY_PREFERENCES_TO_DATABASE_MIGRATION_FLAG", version);
            versionedKeyFor2.getClass();
            ModulePreferences preferences2 = new ModulePreferences(context, "MODULE_PREFERENCES");
            // The flag is removed only after the transaction block finishes without an exception.
            // After a failure the flag stays, so the next call repeats stage three, and
            // insertIfAbsent keeps rows added before from being duplicated.
            preferences2.remove(versionedKeyFor2);
        }
    }

    /**
     * Sets remindersPending and persists true under the HSK-versioned
     * KEY_REFRESH_LOCAL_REMINDERS_AFTER_CONTENT_MIGRATION key. A failed preference write is only
     * printed, so the in-memory flag can be true while the stored flag is not.
     */
    public final synchronized void scheduleReminderRefresh(Context context) {
        remindersPending = true;
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        context.getClass();
        LogTag cache = AppSettings2.keyCache;
        AppUtils4.getAppSettings().getClass();
        String hskVersionKey = AppSettings2.buildHskVersionKey("KEY_REFRESH_LOCAL_REMINDERS_AFTER_CONTENT_MIGRATION");
        try {
            ModulePreferences preferences = new ModulePreferences(context, "MODULE_PREFERENCES");
            preferences.putBoolean(hskVersionKey, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Runs up to three checks in order and returns false at the first one that fails. The main
     * database must open; outside app version 13 its Caracteres table must also have rows. When
     * HSK complete is available, its Caracteres table must have rows. For app versions 21 to 24,
     * the asset database must match the JSON datasets row for row. Any exception inside a check
     * counts as a failure of that check.
     */
    public final boolean verifyContentCounts(Context context, VocabularyVersionContext versionContext) {
        boolean primaryValid;
        SQLiteOpenHelper contentOpen = null;
        SQLiteDatabase contentDatabase = null;
        try {
            contentOpen = new HskDatabaseHelper(context, getDatabaseName(versionContext, DbKind.MAIN), versionContext);
            contentDatabase = contentOpen.getReadableDatabase();
            // For app version 13, opening the main database without an error is enough to pass
            // this check.
            if (DictionaryApplication.appVersion == 13) {
                primaryValid = true;
            } else {
                int characterCount = countRows(contentDatabase, "Caracteres", null);
                countRows(contentDatabase, "Frases", null);
                primaryValid = characterCount > 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            primaryValid = false;
        } finally {
            if (contentOpen != null) {
                contentOpen.close();
            }
            if (contentDatabase != null) {
                contentDatabase.close();
            }
        }

        if (!primaryValid) {
            return false;
        }

        // The HSK complete check runs only when the context resolves an HSK_COMPLETE name;
        // otherwise it is skipped and does not cause a failure.
        if (isHskCompleteAvailable(versionContext)) {
            boolean hskComplete;
            SQLiteOpenHelper hskOpen = null;
            SQLiteDatabase hskDatabase = null;
            try {
                hskOpen = new HskDatabaseHelper2(context, versionContext);
                hskDatabase = hskOpen.getReadableDatabase();
                hskComplete = countRows(hskDatabase, "Caracteres", null) > 0;
            } catch (Exception e) {
                e.printStackTrace();
                hskComplete = false;
            } finally {
                if (hskOpen != null) {
                    hskOpen.close();
                }
                if (hskDatabase != null) {
                    hskDatabase.close();
                }
            }
            if (!hskComplete) {
                return false;
            }
        }

        int appVersion = DictionaryApplication.appVersion;
        // The YCT dataset comparison applies only to app versions 21, 22, 23 and 24.
        if (appVersion == 21 || appVersion == 22 || appVersion == 23 || appVersion == 24) {
            boolean countsMatch;
            SQLiteOpenHelper yctOpen = null;
            SQLiteDatabase yctDatabase = null;
            try {
                yctOpen = new AssetDbHelper(context);
                yctDatabase = yctOpen.getReadableDatabase();
                List basicLevelFiles = ListUtils2.asList(new String[]{"datasets/chinese/words/yct1_words.json", "datasets/chinese/words/yct2_words.json", "datasets/chinese/words/yct3_words.json", "datasets/chinese/words/yct4_words.json"});
                Iterator itWords = basicLevelFiles.iterator();
                // The expected basic word count is the sum of the item counts of the four yct word
                // files.
                int expectedBasicWords = 0;
                while (itWords.hasNext()) {
                    expectedBasicWords += countJsonItems(context, (String) itWords.next(), "words");
                }
                int expectedCompleteWords = countJsonItems(context, "datasets/chinese/words/no_hsk_words.json", "words");
                int expectedClassifierWords = countJsonItems(context, "datasets/chinese/words/classifiers_words.json", "words");
                int expectedNumbersWords = countJsonItems(context, "datasets/chinese/words/numbers_words.json", "words");
                List basicSentences = ListUtils2.asList(new String[]{"datasets/chinese/sentences/yct1_sentences.json", "datasets/chinese/sentences/yct2_sentences.json", "datasets/chinese/sentences/yct3_sentences.json", "datasets/chinese/sentences/yct4_sentences.json", "datasets/chinese/sentences/classifiers_sentences.json", "datasets/chinese/sentences/numbers_sentences.json"});
                Iterator itSentences = basicSentences.iterator();
                // The expected sentence count sums six files, including the classifier and number
                // sentence files, and is compared with the whole Frases table.
                int expectedSentences = 0;
                while (itSentences.hasNext()) {
                    expectedSentences += countJsonItems(context, (String) itSentences.next(), "sentences");
                }
                // Each word group owns an _id range: basic is strictly between 300000 and 310000,
                // complete strictly between 320000 and 450000, classifiers strictly between 460000
                // and 470000, and numbers above 470000 up to 479999 inclusive. For example, _id
                // 305000 counts as basic, while _id 470000 falls in no range.
                int rowsBasicId = countRows(yctDatabase, "Caracteres", "_id > 300000 AND _id < 310000");
                int rowsCompleteId = countRows(yctDatabase, "Caracteres", "_id > 320000 AND _id < 450000");
                int rowsClassifierId = countRows(yctDatabase, "Caracteres", "_id > 460000 AND _id < 470000");
                int rowsNumbersId = countRows(yctDatabase, "Caracteres", "_id > 470000 AND _id <= 479999");
                int contentRows = countRows(yctDatabase, "Caracteres", null);
                int phraseRows = countRows(yctDatabase, "Frases", null);
                // Every condition must hold: each range count equals its JSON item count, the four
                // ranges add up to every Caracteres row, and Frases equals the sentence total. For
                // example, if the yct files list 150, 150, 300 and 600 items, exactly 1200 rows
                // must lie in the basic range, and a row outside all four ranges breaks the total.
                countsMatch = rowsBasicId == expectedBasicWords && rowsCompleteId == expectedCompleteWords && rowsClassifierId == expectedClassifierWords && rowsNumbersId == expectedNumbersWords && contentRows == rowsBasicId + rowsCompleteId + rowsClassifierId + rowsNumbersId && phraseRows == expectedSentences;
            } catch (Exception e) {
                e.printStackTrace();
                countsMatch = false;
            } finally {
                if (yctOpen != null) {
                    yctOpen.close();
                }
                if (yctDatabase != null) {
                    yctDatabase.close();
                }
            }
            if (!countsMatch) {
                return false;
            }
        }
        return true;
    }

    /**
     * The check and the set happen under one monitor, so of two threads calling at once only one
     * gets true until resetRunning clears the flag.
     */
    public final boolean tryAcquire() {
        synchronized (this) {
            if (!running) {
                running = true;
                return true;
            }
        }
        return false;
    }
}
