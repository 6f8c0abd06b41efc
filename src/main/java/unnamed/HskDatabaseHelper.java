/*
 * Creates, migrates and seeds the app's SQLite database through SQLiteOpenHelper, loading content
 * from JSON assets chosen by DictionaryApplication.appVersion. onCreate runs createTables, which
 * issues every CREATE TABLE IF NOT EXISTS and then calls loadDatasets, and afterwards runs
 * createIndexes. onUpgrade, for stored versions below 121100, runs dropAndRecreateSchema, which
 * drops the content tables and Stories_Completed before taking the same path, so the other
 * progress tables keep their rows. loadDatasets imports each dataset only when its target tables
 * are empty, so running it again on a filled database skips the imports. The optional profile
 * affects the file name, the choice between v3 and v2 word lists, and the version passed to the
 * preference helpers behind getStoredVersion and clearLocalProgress.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

/**
 Schema bootstrap + one-time content seed.

 Subclass of [SQLiteOpenHelper] that creates the app tables and seeds the
 dictionary content from the bundled JSON datasets.


 ## Lifecycle

 * [onCreate] — build the schema and seed from `datasets/chinese/**`.
 * [onUpgrade] — drop the content tables and rebuild them.
 */
public class HskDatabaseHelper extends SQLiteOpenHelper {
    public final String TAG = HskDatabaseHelper.class.getSimpleName();
    /**
     * Only onUpgrade reads this, and a true value stops the HSK progress-migration flag from being
     * written. Nothing in this class assigns it, so it stays false unless a caller sets it before
     * an upgrade runs.
     */
    public boolean VERBOSE;

    /**
     * May be null, and the flags constructor always passes null. Each reader has a fallback for
     * null: usesV3Content returns true, hasCompleteHskAccess returns true, and the preference
     * helpers get AppDataAccess.getStatus(context) instead of profile.version.
     */
    public final VocabularyVersionContext profile;

    /**
     * Used for asset reads by the importers, for preference reads and writes, and for error
     * reports in the catch blocks.
     */
    public final Context context;


    /*
     Init
     */
    public HskDatabaseHelper(int flags, Context context, String name) {
        // Bit 2 of flags chooses the default database name over the given one, and no profile is
        // passed. For example, flags 3 (binary 11) gives 3 & 2 = 2, so
        // AppUtils3.getDefaultDatabaseName() is used. Flags 1 gives 0, so name is kept. An empty
        // name is still replaced by the next constructor.
        this(context, (flags & 2) != 0 ? AppUtils3.getDefaultDatabaseName() : name, null);
    }


    /*
     Minimal Constructor
     */
    public HskDatabaseHelper(Context context, String name, VocabularyVersionContext profile) {
        // Schema version 121100 must match the "oldVersion < 121100" check in onUpgrade. If this
        // number is raised without raising that check, upgrades from 121100 onward run no
        // migration.
        // The complete HSK database's name is blank in this source (VocabularyVersionContext); an empty name can't
        // name a file, so that database is named after its kind and vocabulary version.
        super(context, "".equals(name) ? DbKind.HSK_COMPLETE.name() + "_"
                + (profile != null ? profile : AppUtils3.getVocabularyDbConfig()).version : name, null, 121100);
        this.context = context;
        this.profile = profile;
    }



    /*
     onCreate
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Order matters here. createTables builds every table and then seeds it through
        // loadDatasets, and only after that does createIndexes run. The bulk import therefore goes
        // into tables without indexes, and the eight Caracteres indexes are built once over the
        // full data.
        try {
            // Open the database to write inside
            if (db.isReadOnly()) {
                // When the given handle is read-only, every later step in this method uses the
                // handle returned here instead.
                db = getWritableDatabase();
            }

            // Create the tables
            createTables(db, true);


            // Create the indexes
            createIndexes(db);

        } catch (Exception e) {
            StudyHelpers.getInstance();
            AnalyticsLogger.logAppError(context, "database");
            e.printStackTrace();
            // Rethrowing lets the failure reach SQLiteOpenHelper, which then does not record the
            // schema version. The next open therefore runs onCreate again instead of treating the
            // database as ready.
            throw e;
        }
    }



    /*
     onUpgrade
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Migrate the database tables
        if (oldVersion < 121100) {

            // For a stored version of 121100 or more this method does nothing, so data and
            // preferences are left untouched.
            try {
                // The locale is switched from the stored string for the whole rebuild and set back
                // to the device default at the end of the try. If a step throws, the catch below
                // rethrows without that reset.
                AppContainer.getContainer().setLocaleFromString(context);

                // Open the database to write inside
                if (db.isReadOnly()) {
                    db = getWritableDatabase();
                }


                // Drop and create new tables
                dropAndRecreateSchema(db);


                // Databases last opened at schema 9640 or lower also get the shared-preferences
                // version stored. That value is profile.version when a profile exists, otherwise
                // whatever AppDataAccess.getStatus returns. For example, oldVersion 9000 writes it
                // and 10000 does not. This runs after dropAndRecreateSchema, so the tables are
                // already rebuilt and reseeded.
                if (oldVersion <= 9640) {
                    if (profile != null) {
                        AppContainer.getContainer();
                        AppUtils4.getQmInstance();
                        AppDataAccess.setSharedPreferencesVersion(context, profile.version);
                    } else {
                        AppContainer.getContainer();
                        AppUtils4.getQmInstance();
                        AppDataAccess.setSharedPreferencesVersion(context, AppDataAccess.getStatus(context));
                    }
                }

                // Store the flag of the HSK 2021 to 2026 progress migration
                if (!VERBOSE && (DictionaryApplication.appVersion == 1 || DictionaryApplication.appVersion == 2 || DictionaryApplication.appVersion == 3 || DictionaryApplication.appVersion == 4 ||
                        DictionaryApplication.appVersion == 5 || DictionaryApplication.appVersion == 6 || DictionaryApplication.appVersion == 13) && usesV3Content() && oldVersion > 1 && oldVersion < 120300) {
                    // This is reached only when VERBOSE is false, the app variant is 1 to 6 or 13,
                    // usesV3Content is true and the old version lies strictly between 1 and
                    // 120300. For example, appVersion 4 with oldVersion 120000 sets the flag,
                    // while oldVersion 120300 or oldVersion 1 does not.
                    AppContainer.getContainer();
                    AppUtils4.getQmInstance();
                    // The flag name goes through AppDataAccess.buildHskVersionKey, so the boolean
                    // is stored under that derived key rather than under the literal name.
                    String flagKey = AppDataAccess.buildHskVersionKey("KEY_HSK_2021_TO_2026_PROGRESS_MIGRATION_FLAG");

                    try {
                        // A failed preference write is printed and swallowed here. It therefore
                        // never reaches the outer catch, which would rethrow and fail the whole
                        // upgrade.
                        new Preferences(context, "MODULE_PREFERENCES").putBoolean(flagKey, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only reached when every step above completed without throwing.
                AppContainer.getContainer().setLocale(context, Locale.getDefault());


            } catch (Exception e) {
                StudyHelpers.getInstance();
                AnalyticsLogger.logAppError(context, "database");
                e.printStackTrace();
                // As in onCreate, rethrowing keeps SQLiteOpenHelper from recording the new
                // version. The upgrade then runs again from the same oldVersion on the next open.
                throw e;
            }
        }
    }



    /*
     Create the tables in the database and import the JSON data
    */
    public void createAllTables(SQLiteDatabase db, boolean forceImport) {
        // Holds the same DDL as createTables in one array, and recreateContentTables calls it
        // after its drops. Because every statement uses IF NOT EXISTS, tables left in place keep
        // their rows and only the dropped ones come back empty. A column change must be made both
        // here and in createTables.
        String[] tables = new String[] {
                "CREATE TABLE IF NOT EXISTS Caracteres (_id integer primary key autoincrement, nivel_hsk integer, caracter text, tradicional text, pinyin text, tono integer, significado text, audio text, numero_caracteres integer, pinyin_sin_tono text, significado_alternativo text, numero_trazos_simplificado integer, numero_trazos_tradicional integer)",
                "CREATE TABLE IF NOT EXISTS Frases (_id integer primary key autoincrement, nivel_hsk integer,primera_parte text,segunda_parte text, tercera_parte text, cuarta_parte text, incognita integer, alternativa text, pinyin text, significado text, tematica integer, audio text, primera_parte_tradicional text, segunda_parte_tradicional text, tercera_parte_tradicional text, cuarta_parte_tradicional text, alternativa_tradicional text)",
                "CREATE TABLE IF NOT EXISTS Lessons (_id integer primary key autoincrement, lessonId integer, title text, caption text, category text, app integer, lessonOrder integer, lite integer, yct integer, words text, sentences text, texts text, audios text, image integer, active integer, file text)",
                "CREATE TABLE IF NOT EXISTS Stories (_id integer primary key autoincrement, nivel_hsk integer, storyId text, title text, simplified text, traditional text, pinyin text, meaning text, fakeMeaning text, audio text, position integer,storyOrder integer, difficulty integer, hskVersion integer)",
                "CREATE TABLE IF NOT EXISTS ConfusingWords (_id integer primary key autoincrement, simplified text, traditional text, pinyin text, audio text, meaning text, similiar_simplified text)",
                "CREATE TABLE IF NOT EXISTS Strokes (_id integer primary key autoincrement, hanzi text, base64 text, data text, position integer, stroke_count integer, start_point_x integer, start_point_y integer, end_point_x integer, end_point_y integer, max_x integer, min_x integer, max_y integer, min_y integer, average_x integer, average_y integer, average integer)",
                "CREATE TABLE IF NOT EXISTS StarredLists (_id integer primary key autoincrement, name text, date integer, description text)",
                "CREATE TABLE IF NOT EXISTS StarredWords (_id integer primary key autoincrement, wordId integer, simplified text, pinyin text, listId integer, date integer)",
                "CREATE TABLE IF NOT EXISTS Multi_Opcion (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Multi_Opcion_Pinyin (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Tablero (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS StrokeCount (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Tono (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Escribe_Pinyin (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS StrokeWriting (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS StrokeWritingHistory (_id integer primary key autoincrement, wordId integer, hanzi text, data text, date text)",
                "CREATE TABLE IF NOT EXISTS Simplificado_vs_Tradicional (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Rellena_Hueco (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS True_Or_False (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Ordena_Frase (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Speaking (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Multi_Card (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Pair_Card (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Pinyin_Card (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Hanzi_Card (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Do_The_Card_Match (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Listening_Stories (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Order_The_Story (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Write_The_Story (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Audio (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Aprendido (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Fallos (_id integer primary key autoincrement, id_caracter integer, fallos_acumulated integer, fallos_game integer)",
                "CREATE TABLE IF NOT EXISTS CourseProgress (_id integer primary key autoincrement, task_id text UNIQUE)",
                "CREATE TABLE IF NOT EXISTS LessonsRead (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS StoriesRead (_id integer primary key autoincrement, story_id text)",
                "CREATE TABLE IF NOT EXISTS Lessons_Completed (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS Stories_Completed (_id integer primary key autoincrement, story_id text)",
                "CREATE TABLE IF NOT EXISTS GameSessions (_id integer primary key autoincrement, date integer, playedTime integer, gameId integer, correctAnswers integer, wrongAnswers integer, perfectAnswers integer, notCompletedAnswers integer)",
                "CREATE TABLE IF NOT EXISTS Exams_Completed (_id integer primary key autoincrement, type integer, date integer, time integer, listeningScore integer, readingScore integer, writingScore integer, speakingScore text, score integer, failedWords text, failedSentences text, failedStories text)",
                "CREATE TABLE IF NOT EXISTS FlashcardsUnlocked (_id integer primary key autoincrement, id_caracter integer)",
                "CREATE TABLE IF NOT EXISTS HistorySearch (_id integer primary key autoincrement, search text, type integer, date integer,count integer)",
                "CREATE TABLE IF NOT EXISTS AchievementsUnlocked (_id integer primary key autoincrement, achievement_id text)",
                "CREATE TABLE IF NOT EXISTS Backup (_id integer primary key autoincrement, appId text, progressData text, progress real, progressPoints integer, progressLevel integer, playedTime integer, dataVersion integer, platform text, date integer)",
                "CREATE TABLE IF NOT EXISTS DataStudioStrokes (_id integer primary key autoincrement, hanzi text, data text)",
                "CREATE TABLE IF NOT EXISTS AdminPushNotifications (_id integer primary key autoincrement, contentId text, pushId integer, date integer)",
                "CREATE TABLE IF NOT EXISTS AppTaskReminderHistory (_id integer primary key autoincrement, contentKey text, action text, contentId integer, date integer)",
        };

        // Creates app tables
        Iterator iterator = CollectionsKt.listOf(tables).iterator();
        // No statement has its own catch, unlike in createTables. The first failing CREATE stops
        // the loop, skips loadDatasets and propagates to the caller.
        while (iterator.hasNext()) {
            db.execSQL((String) iterator.next());
        }

        // forceImport becomes loadDatasets' second argument, which gates the Strokes import. A
        // false value leaves Strokes unfilled even when it is empty.
        loadDatasets(db, forceImport);
    }




    /**
     * Each CREATE runs in its own try, so one failed statement does not stop the tables after it.
     * IF NOT EXISTS keeps existing tables and their rows, which is why progress tables survive
     * dropAndRecreateSchema. The last step seeds through loadDatasets with true, which lets the
     * Strokes import be considered.
     */
    public void createTables(SQLiteDatabase db, boolean forceImport) {

        try {
            // Caracteres and Frases are the two tables isDictionaryEmpty counts. createIndexes
            // puts eight indexes on Caracteres columns, so renaming a column here also means
            // changing those index statements and the copies in createAllTables and
            // recreateContentTables.
            String createCaracteres = "CREATE TABLE IF NOT EXISTS Caracteres (_id integer primary key autoincrement, nivel_hsk integer, caracter text, tradicional text, pinyin text, tono integer, significado text, audio text, numero_caracteres integer, pinyin_sin_tono text, significado_alternativo text, numero_trazos_simplificado integer, numero_trazos_tradicional integer)";
            db.execSQL(createCaracteres);
        } catch (Exception e) {
            // The message is fetched and dropped, so a failed CREATE is neither logged nor
            // reported. The same pattern repeats for each table below.
            e.getLocalizedMessage();
        }

        try {
            // Frases is dropped and refilled on upgrade together with Caracteres. A dictionary
            // import starts only when both tables have zero rows, so if one of them keeps rows,
            // the other is not refilled.
            String frases = "CREATE TABLE IF NOT EXISTS Frases (_id integer primary key autoincrement, nivel_hsk integer,primera_parte text,segunda_parte text, tercera_parte text, cuarta_parte text, incognita integer, alternativa text, pinyin text, significado text, tematica integer, audio text, primera_parte_tradicional text, segunda_parte_tradicional text, tercera_parte_tradicional text, cuarta_parte_tradicional text, alternativa_tradicional text)";
            db.execSQL(frases);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // When loadDatasets finds Lessons empty, AppHelper.insertLessons refills it with the
            // profile passed along.
            String lessons = "CREATE TABLE IF NOT EXISTS Lessons (_id integer primary key autoincrement, lessonId integer, title text, caption text, category text, app integer, lessonOrder integer, lite integer, yct integer, words text, sentences text, texts text, audios text, image integer, active integer, file text)";
            db.execSQL(lessons);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // Stories is checked on its own by isStoriesEmpty, so stories can be imported even
            // when the dictionary tables already hold rows. Only variants 1, 4 and 5 import them.
            String stories = "CREATE TABLE IF NOT EXISTS Stories (_id integer primary key autoincrement, nivel_hsk integer, storyId text, title text, simplified text, traditional text, pinyin text, meaning text, fakeMeaning text, audio text, position integer,storyOrder integer, difficulty integer, hskVersion integer)";
            db.execSQL(stories);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // When loadDatasets finds no rows here, FailureDbTimer.initDefaults seeds this table.
            String confusingWords = "CREATE TABLE IF NOT EXISTS ConfusingWords (_id integer primary key autoincrement, simplified text, traditional text, pinyin text, audio text, meaning text, similiar_simplified text)";
            db.execSQL(confusingWords);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ------------------------------

        try {
            // Strokes is dropped on upgrade only when hasCompleteHskAccess is true and the stored
            // strokes version is below 17. Otherwise it keeps its rows across upgrades.
            String strokes = "CREATE TABLE IF NOT EXISTS Strokes (_id integer primary key autoincrement, hanzi text, base64 text, data text, position integer, stroke_count integer, start_point_x integer, start_point_y integer, end_point_x integer, end_point_y integer, max_x integer, min_x integer, max_y integer, min_y integer, average_x integer, average_y integer, average integer)";
            db.execSQL(strokes);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // StarredLists and StarredWords are not dropped by either rebuild path, so saved lists
            // outlast content rebuilds.
            String starredLists = "CREATE TABLE IF NOT EXISTS StarredLists (_id integer primary key autoincrement, name text, date integer, description text)";
            db.execSQL(starredLists);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String starredWords = "CREATE TABLE IF NOT EXISTS StarredWords (_id integer primary key autoincrement, wordId integer, simplified text, pinyin text, listId integer, date integer)";
            db.execSQL(starredWords);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        // ------------------------------
        try {
            // This table and the later tables with a lone id_caracter column share one shape. None
            // of them is dropped by dropAndRecreateSchema or recreateContentTables, so their rows
            // survive upgrades.
            String multiOpcion = "CREATE TABLE IF NOT EXISTS Multi_Opcion (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(multiOpcion);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String multiOpcion1 = "CREATE TABLE IF NOT EXISTS Multi_Opcion_Pinyin (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(multiOpcion1);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String tablero = "CREATE TABLE IF NOT EXISTS Tablero (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(tablero);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String strokecount = "CREATE TABLE IF NOT EXISTS StrokeCount (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(strokecount);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String tono = "CREATE TABLE IF NOT EXISTS Tono (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(tono);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String escribe_pinyin = "CREATE TABLE IF NOT EXISTS Escribe_Pinyin (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(escribe_pinyin);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        

        try {
            String strokeWriting = "CREATE TABLE IF NOT EXISTS StrokeWriting (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(strokeWriting);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        try {
            // StrokeWritingHistory stores date as text, unlike the integer date columns elsewhere.
            // Code that sorts or compares these dates works on strings.
            String esc_hanzi = "CREATE TABLE IF NOT EXISTS StrokeWritingHistory (_id integer primary key autoincrement, wordId integer, hanzi text, data text, date text)";
            db.execSQL(esc_hanzi);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ------------------------------
        // ---------- STUDY GAMES -------
        // ------------------------------

        try {
            String simplificado = "CREATE TABLE IF NOT EXISTS Simplificado_vs_Tradicional (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(simplificado);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        try {
            String rellena_hueco = "CREATE TABLE IF NOT EXISTS Rellena_Hueco (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(rellena_hueco);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String true_or_false = "CREATE TABLE IF NOT EXISTS True_Or_False (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(true_or_false);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Ordena la Frase
        try {
            String wordsort = "CREATE TABLE IF NOT EXISTS Ordena_Frase (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(wordsort);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Speaking
        try {
            String speaking = "CREATE TABLE IF NOT EXISTS Speaking (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(speaking);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Multi Card
        try {
            String multi_card = "CREATE TABLE IF NOT EXISTS Multi_Card (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(multi_card);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Pair Card
        try {
            String matchcard = "CREATE TABLE IF NOT EXISTS Pair_Card (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(matchcard);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String matchcard_pinyin = "CREATE TABLE IF NOT EXISTS Pinyin_Card (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(matchcard_pinyin);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String matchcard_hanzi = "CREATE TABLE IF NOT EXISTS Hanzi_Card (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(matchcard_hanzi);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Do The Match
        try {
            String docarta = "CREATE TABLE IF NOT EXISTS Do_The_Card_Match (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(docarta);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // Stories
        try {
            String stmultiopcion = "CREATE TABLE IF NOT EXISTS Listening_Stories (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(stmultiopcion);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String stwordsort = "CREATE TABLE IF NOT EXISTS Order_The_Story (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(stwordsort);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String stwriting = "CREATE TABLE IF NOT EXISTS Write_The_Story (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(stwriting);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String staudio = "CREATE TABLE IF NOT EXISTS Audio (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(staudio);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        // ------------------------------
        // ---------- STUDY -------------
        // ------------------------------

        try {
            String aprendido = "CREATE TABLE IF NOT EXISTS Aprendido (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(aprendido);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // Fallos adds two counters beside id_caracter, unlike the single-column progress
            // tables around it.
            String fallos = "CREATE TABLE IF NOT EXISTS Fallos (_id integer primary key autoincrement, id_caracter integer, fallos_acumulated integer, fallos_game integer)";
            db.execSQL(fallos);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        // ----------------------------------
        // ------- Course Progress Table ----
        // ----------------------------------
        try {
            // task_id is UNIQUE, so a second plain INSERT with the same task_id fails with a
            // constraint error.
            String milestones = "CREATE TABLE IF NOT EXISTS CourseProgress (_id integer primary key autoincrement, task_id text UNIQUE)";
            db.execSQL(milestones);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        try {
            String lessonsRead = "CREATE TABLE IF NOT EXISTS LessonsRead (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(lessonsRead);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        try {
            String storiesRead = "CREATE TABLE IF NOT EXISTS StoriesRead (_id integer primary key autoincrement, story_id text)";
            db.execSQL(storiesRead);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ------ Lesson and Stories GAMES Progress

        try {
            String lessons_completed = "CREATE TABLE IF NOT EXISTS Lessons_Completed (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(lessons_completed);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            // Stories_Completed is dropped by both rebuild paths, so completed-story records are
            // cleared whenever an upgrade reaches dropAndRecreateSchema.
            String stories_completed = "CREATE TABLE IF NOT EXISTS Stories_Completed (_id integer primary key autoincrement, story_id text)";
            db.execSQL(stories_completed);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        try {
            String games = "CREATE TABLE IF NOT EXISTS GameSessions (_id integer primary key autoincrement, date integer, playedTime integer, gameId integer, correctAnswers integer, wrongAnswers integer, perfectAnswers integer, notCompletedAnswers integer)";
            db.execSQL(games);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String exams = "CREATE TABLE IF NOT EXISTS Exams_Completed (_id integer primary key autoincrement, type integer, date integer, time integer, listeningScore integer, readingScore integer, writingScore integer, speakingScore text, score integer, failedWords text, failedSentences text, failedStories text)";
            db.execSQL(exams);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }


        try {
            String flashcardsUnlocked = "CREATE TABLE IF NOT EXISTS FlashcardsUnlocked (_id integer primary key autoincrement, id_caracter integer)";
            db.execSQL(flashcardsUnlocked);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String history = "CREATE TABLE IF NOT EXISTS HistorySearch (_id integer primary key autoincrement, search text, type integer, date integer,count integer)";
            db.execSQL(history);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String achievements = "CREATE TABLE IF NOT EXISTS AchievementsUnlocked (_id integer primary key autoincrement, achievement_id text)";
            db.execSQL(achievements);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String backup = "CREATE TABLE IF NOT EXISTS Backup (_id integer primary key autoincrement, appId text, progressData text, progress real, progressPoints integer, progressLevel integer, playedTime integer, dataVersion integer, platform text, date integer)";
            db.execSQL(backup);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        try {
            String studioStrokes = "CREATE TABLE IF NOT EXISTS DataStudioStrokes (_id integer primary key autoincrement, hanzi text, data text)";
            db.execSQL(studioStrokes);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ---- Table to Store Admin Push Notifications Objects ------
        try {
            String notifications = "CREATE TABLE IF NOT EXISTS AdminPushNotifications (_id integer primary key autoincrement, contentId text, pushId integer, date integer)";
            db.execSQL(notifications);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ---- Table to Store App Task Reminder Objects ------
        try {
            String taskReminders = "CREATE TABLE IF NOT EXISTS AppTaskReminderHistory (_id integer primary key autoincrement, contentKey text, action text, contentId integer, date integer)";
            db.execSQL(taskReminders);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        // ---- Import Data ------
        loadDatasets(db, true);
    }

    /**
     * All eight statements share one try, so the first SQLiteException skips the ones after it and
     * is swallowed, while other exception types still propagate. IF NOT EXISTS turns repeated
     * calls into no-ops once the indexes exist. recreateContentTables repeats these statements
     * inline, so both places change together.
     */
    public final void createIndexes(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE INDEX IF NOT EXISTS IX1_CARACTERES ON Caracteres (caracter)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX2_CARACTERES ON Caracteres (tradicional)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX3_CARACTERES ON Caracteres (pinyin)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX4_CARACTERES ON Caracteres (tono)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX5_CARACTERES ON Caracteres (significado)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX6_CARACTERES ON Caracteres (audio)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX7_CARACTERES ON Caracteres (pinyin_sin_tono)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX8_CARACTERES ON Caracteres (significado_alternativo)");
        } catch (SQLiteException e) {
            e.getLocalizedMessage();
        }
    }




    /**
     * Removes the content tables and Stories_Completed, each in its own try so one failed drop
     * does not stop the others. It then rebuilds through createTables and createIndexes. Because
     * the dropped tables come back empty, the loadDatasets call inside createTables reseeds them
     * before the indexes are created.
     */
    public final void dropAndRecreateSchema(SQLiteDatabase db) {
        try {
            try {
                db.execSQL("DROP TABLE IF EXISTS Caracteres");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            try {
                db.execSQL("DROP TABLE IF EXISTS Frases");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            try
            {
                db.execSQL("DROP TABLE IF EXISTS Stories");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            try
            {
                db.execSQL("DROP TABLE IF EXISTS Lessons");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            try
            {
                db.execSQL("DROP TABLE IF EXISTS ConfusingWords");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            getStoredVersion();

            // Strokes is dropped only when hasCompleteHskAccess is true and getStoredVersion is
            // below 17. For example, a null profile with stored version 16 drops it, and
            // loadDatasets then refills it and saves a new stored version. With stored version 17
            // the table is kept.
            if (hasCompleteHskAccess()) {
            	// Update Strokes database
                if (getStoredVersion() < 17) {
                    try {
                        db.execSQL("DROP TABLE IF EXISTS Strokes");
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                    }
                }
            }
            
            try
            {
                db.execSQL("DROP TABLE IF EXISTS Stories_Completed");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

        } catch (Exception e1) {
            e1.getLocalizedMessage();
        }

        try {
            createTables(db, true);
            createIndexes(db);
        } catch (Exception e1) {
            // Rebuild errors are rethrown rather than swallowed like the drop errors above, so
            // onUpgrade's catch logs them and fails the upgrade.
            throw e1;
        }
    }



    /*
     Drops the content tables, recreates all tables and indexes and imports the data again.

     @param db SQLiteDatabase
     @param forceImport boolean
    */
    public final void recreateContentTables(SQLiteDatabase db, boolean forceImport) {
        // Makes the same drops as dropAndRecreateSchema, but without per-statement catches, so any
        // failed DROP or CREATE propagates. The Strokes drop also requires forceImport, matching
        // loadDatasets, which refills Strokes only when that flag is true. With forceImport false,
        // Strokes is left as it is.
        if (db != null) {
            db.execSQL("DROP TABLE IF EXISTS Caracteres");
            db.execSQL("DROP TABLE IF EXISTS Frases");
            db.execSQL("DROP TABLE IF EXISTS Stories");
            db.execSQL("DROP TABLE IF EXISTS Lessons");
            db.execSQL("DROP TABLE IF EXISTS ConfusingWords");
            // Update Strokes database
            if (hasCompleteHskAccess() && forceImport && getStoredVersion() < 17) {
                db.execSQL("DROP TABLE IF EXISTS Strokes");
            }
            db.execSQL("DROP TABLE IF EXISTS Stories_Completed");
            // createAllTables runs loadDatasets before the index statements below, so imports go
            // into unindexed tables. These eight statements are the same as those in
            // createIndexes.
            createAllTables(db, forceImport);
            db.execSQL("CREATE INDEX IF NOT EXISTS IX1_CARACTERES ON Caracteres (caracter)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX2_CARACTERES ON Caracteres (tradicional)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX3_CARACTERES ON Caracteres (pinyin)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX4_CARACTERES ON Caracteres (tono)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX5_CARACTERES ON Caracteres (significado)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX6_CARACTERES ON Caracteres (audio)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX7_CARACTERES ON Caracteres (pinyin_sin_tono)");
            db.execSQL("CREATE INDEX IF NOT EXISTS IX8_CARACTERES ON Caracteres (significado_alternativo)");
            return;
        }
        // A null database gets only this report, and nothing is dropped or created.
        ErrorUtils.report("Database is not open");
    }






    /*
     Checks all databases and imports data from JSON files if necessary.

     @param db SQLiteDatabase
     @param onlyTasks boolean
    */
    public void loadDatasets(SQLiteDatabase db, boolean onlyTasks) {
        // Seeding is driven by DictionaryApplication.appVersion. Variants 1, 4 and 5 load words
        // and sentences (v3 or v2 files, chosen by usesV3Content) plus stories. Variants 14 and 15
        // load words and sentences from their own files, and 101 calls
        // KotlinNameMapper.seedDefaults. Any other value imports no dictionary content. Lessons,
        // ConfusingWords and Strokes are checked after the switch for every variant.
        try {
            // A null handle returns without doing anything, unlike recreateContentTables, which
            // reports it.
            if (db != null) {
                try {
                    switch (DictionaryApplication.appVersion) {
                        case 1:
                            // --------------------------------------------------
                            // -- HSK 1 -- Importing Vocabulary and Sentences from JSON
                            // --------------------------------------------------
                            if (isDictionaryEmpty(db)) {
                                // If only one of Caracteres and Frases has rows, isDictionaryEmpty
                                // returns false and neither file is imported. usesV3Content picks
                                // the file set. For example, a profile whose isVersionEmpty is
                                // true loads hsk1_v3_2026_words.json, otherwise hsk1_v2_words.json
                                // is loaded.
                                if (usesV3Content()) {
                                    JsonAssetLoader.importCharacters(context, db, 1, "datasets/chinese/words/hsk1_v3_2026_words.json");
                                    JsonAssetLoader.importSentences(context, db, 1, "datasets/chinese/sentences/hsk1_v3_2026_sentences.json");
                                } else {
                                    JsonAssetLoader.importCharacters(context, db, 1, "datasets/chinese/words/hsk1_v2_words.json");
                                    JsonAssetLoader.importSentences(context, db, 1, "datasets/chinese/sentences/hsk1_v2_sentences.json");
                                }
                            }

                            // --------------------------------------------------
                            // -- Importing Stories from JSON
                            // --------------------------------------------------
                            if (isStoriesEmpty(db)) {
                                JsonAssetLoader.importStories(context, db, 1, "datasets/chinese/stories/hsk1_stories.json");
                            }

                            break;
                        case 4:
                            if (isDictionaryEmpty(db)) {
                                if (usesV3Content()) {
                                    JsonAssetLoader.importCharacters(context, db, 4, "datasets/chinese/words/hsk4_v3_2026_words.json");
                                    JsonAssetLoader.importSentences(context, db, 4, "datasets/chinese/sentences/hsk4_v3_2026_sentences.json");
                                } else {
                                    JsonAssetLoader.importCharacters(context, db, 4, "datasets/chinese/words/hsk4_v2_words.json");
                                    JsonAssetLoader.importSentences(context, db, 4, "datasets/chinese/sentences/hsk4_v2_sentences.json");
                                }
                            }

                            // --------------------------------------------------
                            // -- Importing Stories from JSON
                            // --------------------------------------------------
                            if (isStoriesEmpty(db)) {
                                JsonAssetLoader.importStories(context, db, 4, "datasets/chinese/stories/hsk4_stories.json");
                            }

                            break;
                        case 5:
                            if (isDictionaryEmpty(db)) {
                                if (usesV3Content()) {
                                    JsonAssetLoader.importCharacters(context, db, 5, "datasets/chinese/words/hsk5_v3_2026_words.json");
                                    JsonAssetLoader.importSentences(context, db, 5, "datasets/chinese/sentences/hsk5_v3_2026_sentences.json");
                                } else {
                                    JsonAssetLoader.importCharacters(context, db, 5, "datasets/chinese/words/hsk5_v2_words.json");
                                    JsonAssetLoader.importSentences(context, db, 5, "datasets/chinese/sentences/hsk5_v2_sentences.json");
                                }
                            }

                            // --------------------------------------------------
                            // -- Importing Stories from JSON
                            // --------------------------------------------------
                            if (isStoriesEmpty(db)) {
                                JsonAssetLoader.importStories(context, db, 5, "datasets/chinese/stories/hsk5_stories.json");
                            }

                            break;
                        case 14:
                            if (isDictionaryEmpty(db)) {
                                // Variants 14 and 15 have no stories dataset and no v2/v3 choice,
                                // so their Stories table stays as createTables made it.
                                JsonAssetLoader.importCharacters(context, db, 14, "datasets/chinese/words/numbers_words.json");
                                JsonAssetLoader.importSentences(context, db, 14, "datasets/chinese/sentences/numbers_sentences.json");
                            }

                            break;
                        case 15:
                            if (isDictionaryEmpty(db)) {
                                JsonAssetLoader.importCharacters(context, db, 15, "datasets/chinese/words/classifiers_words.json");
                                JsonAssetLoader.importSentences(context, db, 15, "datasets/chinese/sentences/classifiers_sentences.json");
                            }

                            break;
                        case 101:
                            if (isDictionaryEmpty(db)) {
                                // Variant 101 seeds through KotlinNameMapper.seedDefaults instead
                                // of a JSON path given here, under the same empty-dictionary
                                // guard.
                                KotlinNameMapper.seedDefaults(context, db);
                            }

                            break;
                    }

                    boolean insertLessons;
                    // The cursor is closed on both paths. On success, close runs after the count.
                    // On error, StudyHelpers.closeQuietly receives the cursor and the error before
                    // the error is rethrown.
                    Cursor cursor = db.rawQuery("SELECT * FROM Lessons", (String[])null);

                    try {
                        // Emptiness is judged by getCount of a SELECT *. Any row, including one
                        // left by an interrupted import, counts as filled and prevents a reseed.
                        insertLessons = cursor.getCount() == 0;
                    } catch (Throwable lessonsError) {
                        StudyHelpers.closeQuietly(cursor, lessonsError);
                        throw lessonsError;
                    }

                    cursor.close();

                    if (insertLessons) {
                        AppHelper.insertLessons(context, db, profile);
                    }

                    // The same boolean is reused for the ConfusingWords result and later for
                    // Strokes, despite its name.
                    cursor = db.rawQuery("SELECT * FROM ConfusingWords", (String[])null);

                    try {
                        insertLessons = cursor.getCount() == 0;
                    } catch (Throwable confusingError) {
                        StudyHelpers.closeQuietly(cursor, confusingError);
                        throw confusingError;
                    }

                    cursor.close();

                    if (insertLessons) {
                        // ConfusingWords defaults come from FailureDbTimer.initDefaults, not from
                        // a JSON path in this class.
                        FailureDbTimer.initDefaults(context, db);
                    }

                    // Strokes is counted only when three conditions hold: hasCompleteHskAccess is
                    // true, the caller passed true, and the stored strokes version is below 17.
                    // After a successful insert, clearLocalProgress stores the current version, so
                    // later calls compare against that stored number.
                    if (hasCompleteHskAccess() && onlyTasks && getStoredVersion() < 17) {
                        cursor = db.rawQuery("SELECT * FROM Strokes", (String[])null);

                        try {
                            insertLessons = cursor.getCount() == 0;
                        } catch (Throwable strokesError) {
                            StudyHelpers.closeQuietly(cursor, strokesError);
                            throw strokesError;
                        }

                        cursor.close();

                        if (insertLessons) {
                            getStoredVersion();
                            AppUtils4.insertStrokes(context, db, profile);
                            // Runs only after insertStrokes returned. A failed insert therefore
                            // leaves the old stored version in place, and the import is tried
                            // again on a later call while Strokes is still empty.
                            this.clearLocalProgress();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsLogger.logAppError(context, "database");
                    // Logged and rethrown so that onCreate or onUpgrade fails too. The outer catch
                    // then passes the same throwable on through rethrowUnchecked.
                    throw e;
                }
            }
        } catch (Throwable error) {
            // Any Throwable, including a checked IOException declared by isStoriesEmpty, leaves
            // unchanged by way of rethrowUnchecked, without this method declaring it.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * With a profile, the answer is profile.isVersionEmpty(). It drives the v3/v2 file choice in
     * loadDatasets and is one condition for the migration flag in onUpgrade.
     */
    public final boolean usesV3Content() {
        if (this.profile != null) {
            return this.profile.isVersionEmpty();
        }
        // The flag is read, but the fallback always answers true
        boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
        return true;
    }

    /**
     * Returns true when there is no profile, or when the profile resolves a non-null database name
     * for DbKind.HSK_COMPLETE. It gates both the Strokes drop and the Strokes import.
     */
    public final boolean hasCompleteHskAccess() {
        return this.profile != null ? this.profile.resolveDatabaseName(DbKind.HSK_COMPLETE) != null : true;
    }

    /**
     * Saves the strokes database version: profile.version when a profile exists, otherwise
     * AppDataAccess.getStatus(context). No table rows are touched. getStoredVersion reads this
     * value back, so the next Strokes checks compare against it.
     */
    public final void clearLocalProgress() {
        if (this.profile != null) {
            AppContainer.getContainer();
            AppUtils4.getQmInstance();
            AppDataAccess.saveStrokesDatabaseVersion(this.context, this.profile.version);
        } else {
            AppContainer.getContainer();
            AppUtils4.getQmInstance();
            AppDataAccess.saveStrokesDatabaseVersion(this.context, AppDataAccess.getStatus(this.context));
        }

    }

    /**
     * Reads the strokes database version through AppDataAccess.getStrokesDatabaseVersion. The
     * second argument is profile.version, or with no profile AppDataAccess.getStatus(context), the
     * same choice clearLocalProgress makes when saving.
     */
    public final int getStoredVersion() {
        if (this.profile != null) {
            AppContainer.getContainer();
            AppUtils4.getQmInstance();
            return AppDataAccess.getStrokesDatabaseVersion(this.context, this.profile.version);
        } else {
            AppContainer.getContainer();
            AppUtils4.getQmInstance();
            return AppDataAccess.getStrokesDatabaseVersion(this.context, AppDataAccess.getStatus(this.context));
        }
    }

    /*
     Checks whether both dictionary tables, Caracteres (words) and Frases (sentences), are empty

     @param db SQLiteDatabase
     @return true if both tables are empty
    */
    public final boolean isDictionaryEmpty(SQLiteDatabase db) {
        // A null handle gives false, which makes loadDatasets skip the dictionary import rather
        // than attempt it.
        try {
            if(db != null) {
                boolean isThereData = false;
                int caraRows = 0;
                int frasRows = 0;

                // Count the rows of the caracter table
                String queryCaracteresTable = "SELECT * FROM Caracteres";
                Cursor cursorCa = db.rawQuery(queryCaracteresTable, null);
                try {
                    caraRows = cursorCa.getCount();
                } catch (Throwable e) {
                    StudyHelpers.closeQuietly(cursorCa, e);
                    throw e;
                }
                cursorCa.close();

                // Count the rows of the frases table
                String queryFrasesTable = "SELECT * FROM Frases";
                Cursor cursorFr = db.rawQuery(queryFrasesTable, null);
                try {
                    frasRows = cursorFr.getCount();
                } catch (Throwable e) {
                    StudyHelpers.closeQuietly(cursorFr, e);
                    throw e;
                }
                cursorFr.close();

                // Both counts must be zero. For example, 0 and 0 gives true, but 0 words and 12
                // sentences gives false, so a database where the sentence import succeeded and the
                // word import failed is not reseeded here.
                isThereData = (caraRows == 0) && (frasRows == 0);

                return isThereData;

            }

            return false;
        } catch (Throwable error) {
            // A failed query, for instance on a missing table, is rethrown unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(error);
        }
    }

    /*
     Checks whether the Stories table is empty

     @param db SQLiteDatabase
     @return true if the table is empty
    */
    public final boolean isStoriesEmpty(SQLiteDatabase db) throws IOException {
        // Applies the same rule as isDictionaryEmpty to the Stories table alone: zero rows gives
        // true, while any row or a null handle gives false. There is no catch here, so a query
        // error propagates directly to loadDatasets.
        if(db != null) {
            boolean isThereData = false;
            int dataRows = 0;

            // Count the rows of the stories table
            String queryStoriesTable = "SELECT * FROM Stories";
            Cursor cursor = db.rawQuery(queryStoriesTable, null);
            try {
                dataRows = cursor.getCount();
            } catch (Throwable e) {
                StudyHelpers.closeQuietly(cursor, e);
                throw e;
            }
            cursor.close();

            // Check data rows
            isThereData = (dataRows == 0);

            return isThereData;
        }

        return false;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the call
        // without a throws clause. The erased cast then throws the original Throwable, checked or
        // not, as it is. The method never returns, and the RuntimeException return type only lets
        // callers write throw before the call so the compiler sees the path end.
        throw (T) thrown;
    }
}
