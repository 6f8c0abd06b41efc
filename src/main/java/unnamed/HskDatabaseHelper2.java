/*
 * Creates and fills the complete HSK vocabulary database: the word table Caracteres and the
 * sentence table Frases, loaded from bundled JSON assets. createAllTables leads to createTables,
 * which makes both tables and then calls loadDatasets. loadDatasets imports only into an empty
 * dictionary, choosing the v3 or v2 files from the optional version context. Between groups of
 * imports it moves the Caracteres autoincrement counter with resetSequence, so each group of words
 * gets its own fixed id range. A failed import is logged and rethrown.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class HskDatabaseHelper2 extends HskDatabaseHelper {
    /**
     * Optional version context; it picks the database file name and whether the v3 or v2 datasets
     * are loaded. When it is null, defaults are used for both.
     */
    public final VocabularyVersionContext config;
    public final Context appContext;
    /** Reports a failed import under "database", as the base helper does. */
    public final AnalyticsLogger errorLogger = StudyHelpers.getAnalyticsLogger();

    /**
     * The name is resolved by a static helper because it must be known before the superclass
     * constructor runs.
     */
    public HskDatabaseHelper2(final Context appContext, final VocabularyVersionContext config) {
        super(appContext, resolveName(appContext, config), config);
        this.appContext = appContext;
        this.config = config;
        this.VERBOSE = true;
    }

    // Sets the autoincrement counter of Caracteres so the next rows start after the given id.
    public static void resetSequence(final SQLiteDatabase sqLiteDatabase, final int nextId) {
        // UPDATE alone changes nothing when sqlite_sequence has no Caracteres row, and the INSERT
        // runs only in that case, so together they set the counter whether or not the row exists.
        // With nextId 320000, SQLite hands out 320001 next, unless the table already holds a
        // larger _id, which then takes precedence.
        sqLiteDatabase.execSQL(
            "UPDATE sqlite_sequence SET seq = " + nextId + " WHERE name = 'Caracteres'"
        );
        sqLiteDatabase.execSQL(
            "INSERT INTO sqlite_sequence (name, seq) SELECT 'Caracteres', " + nextId
            + " WHERE NOT EXISTS (SELECT 1 FROM sqlite_sequence WHERE name = 'Caracteres')"
        );
    }

    /**
     * Static so it can be called in the argument list of super.
     */
    private static String resolveName(final Context context, final VocabularyVersionContext vocabularyVersionContext) {
        // getClass throws a NullPointerException on a null context before anything else runs.
        context.getClass();
        if (vocabularyVersionContext != null) {
            final String resolveDatabaseName = vocabularyVersionContext.resolveDatabaseName(DbKind.HSK_COMPLETE);
            if (resolveDatabaseName != null) {
                return resolveDatabaseName;
            }
            // A context that cannot name an HSK_COMPLETE database is reported through
            // failFormatted with its appId and version.
            Logger2.failFormatted(vocabularyVersionContext.appId, " version=", vocabularyVersionContext.version,
                "Unsupported HSK_COMPLETE database context: appId=");
            // throw null raises a NullPointerException if failFormatted returns, so this method
            // never returns a null name.
            throw null;
        }
        // Without a context the default HSK complete vocabulary database name is used.
        return AppUtils3.getHskCompleteVocabularyDb();
    }

    @Override
    public final void createAllTables(final SQLiteDatabase sqLiteDatabase, final boolean recreate) {
        // Fails with a NullPointerException on a null database before delegating; the recreate
        // flag is passed through unchanged.
        sqLiteDatabase.getClass();
        this.createTables(sqLiteDatabase, recreate);
    }

    @Override
    public final void createTables(final SQLiteDatabase sqLiteDatabase, final boolean recreate) {
        if (sqLiteDatabase != null) {
            // IF NOT EXISTS lets this run again on an existing database without error or data
            // loss.
            sqLiteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS Caracteres (_id integer primary key autoincrement, nivel_hsk integer, caracter text, tradicional text, pinyin text, tono integer, significado text, audio text, numero_caracteres integer, pinyin_sin_tono text, significado_alternativo text, numero_trazos_simplificado integer, numero_trazos_tradicional integer)"
            );
            // Sets the counter before any import, so the first word of level 1 in an empty table
            // gets _id 200001.
            resetSequence(sqLiteDatabase, 200000);
            sqLiteDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS Frases (_id integer primary key autoincrement, nivel_hsk integer,primera_parte text,segunda_parte text, tercera_parte text, cuarta_parte text, incognita integer, alternativa text, pinyin text, significado text, tematica integer, audio text, primera_parte_tradicional text, segunda_parte_tradicional text, tercera_parte_tradicional text, cuarta_parte_tradicional text, alternativa_tradicional text)"
            );
            // Called after both tables exist, because the imports write into them.
            this.loadDatasets(sqLiteDatabase, recreate);
        }
        else {
            // Without an open database no table is created and nothing is imported.
            Logger2.fail("HSK database is not open");
        }
    }

    /**
     * The order of the calls fixes the id ranges: each resetSequence moves the Caracteres counter
     * before the group that follows it. Frases is not reset and keeps its own running ids.
     */
    @Override
    public final void loadDatasets(final SQLiteDatabase sqLiteDatabase, final boolean recreate) {
        final Context appContext = this.appContext;
        // A dictionary that already holds data is left as it is, so reopening the database never
        // imports the assets twice.
        if (!this.isDictionaryEmpty(sqLiteDatabase) || sqLiteDatabase == null) {
            return;
        }
        try {
            final VocabularyVersionContext config = this.config;
            final boolean useV3;
            // With a context, isVersionEmpty decides between the v3 and v2 files; without one the
            // v3 files are always chosen.
            if (config != null) {
                useV3 = config.isVersionEmpty();
            } else {
                final boolean versionFlag = DictionaryApplication.hsk3Vocabulary;
                useV3 = true;
            }
            if (useV3) {
                appContext.getClass();
                // Each call gets the level number as its third argument; words and sentences of a
                // level are imported as a pair, for levels 1 to 7.
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 1, "datasets/chinese/words/hsk1_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 1, "datasets/chinese/sentences/hsk1_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 2, "datasets/chinese/words/hsk2_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 2, "datasets/chinese/sentences/hsk2_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 3, "datasets/chinese/words/hsk3_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 3, "datasets/chinese/sentences/hsk3_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 4, "datasets/chinese/words/hsk4_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 4, "datasets/chinese/sentences/hsk4_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 5, "datasets/chinese/words/hsk5_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 5, "datasets/chinese/sentences/hsk5_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 6, "datasets/chinese/words/hsk6_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 6, "datasets/chinese/sentences/hsk6_v3_2026_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 7, "datasets/chinese/words/hsk7_v3_2026_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 7, "datasets/chinese/sentences/hsk7_v3_2026_sentences.json");
                // Words outside the HSK levels start at _id 320001 and are tagged with level 30,
                // apart from the level words.
                resetSequence(sqLiteDatabase, 320000);
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 30, "datasets/chinese/words/no_hsk_words.json");
                // Words found only in v3 start at 455001 and use level 31; in the v2 branch the
                // matching list starts at 450001 and uses level 32.
                resetSequence(sqLiteDatabase, 455000);
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 31, "datasets/chinese/words/no_hsk_v3_words.json");
            }
            else {
                appContext.getClass();
                // The v2 branch imports six levels instead of seven; the ranges that follow are
                // the same as in the v3 branch.
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 1, "datasets/chinese/words/hsk1_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 1, "datasets/chinese/sentences/hsk1_v2_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 2, "datasets/chinese/words/hsk2_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 2, "datasets/chinese/sentences/hsk2_v2_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 3, "datasets/chinese/words/hsk3_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 3, "datasets/chinese/sentences/hsk3_v2_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 4, "datasets/chinese/words/hsk4_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 4, "datasets/chinese/sentences/hsk4_v2_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 5, "datasets/chinese/words/hsk5_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 5, "datasets/chinese/sentences/hsk5_v2_sentences.json");
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 6, "datasets/chinese/words/hsk6_v2_words.json");
                JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 6, "datasets/chinese/sentences/hsk6_v2_sentences.json");
                resetSequence(sqLiteDatabase, 320000);
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 30, "datasets/chinese/words/no_hsk_words.json");
                resetSequence(sqLiteDatabase, 450000);
                JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 32, "datasets/chinese/words/no_hsk_v2_words.json");
            }
            // Both branches end here, so classifiers (level 15) always start at 460001 and numbers
            // (level 14) at 470001, whichever version was loaded.
            resetSequence(sqLiteDatabase, 460000);
            appContext.getClass();
            JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 15, "datasets/chinese/words/classifiers_words.json");
            JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 15, "datasets/chinese/sentences/classifiers_sentences.json");
            resetSequence(sqLiteDatabase, 470000);
            JsonAssetLoader.importCharacters(appContext, sqLiteDatabase, 14, "datasets/chinese/words/numbers_words.json");
            JsonAssetLoader.importSentences(appContext, sqLiteDatabase, 14, "datasets/chinese/sentences/numbers_sentences.json");
        }
        catch (final Exception exception) {
            exception.printStackTrace();
            this.errorLogger.getClass();
            final LogTag scheduler = AnalyticsLogger.scheduler;
            AnalyticsLogger.logAppError(appContext, "database");
            throw exception;
        }
    }
}
