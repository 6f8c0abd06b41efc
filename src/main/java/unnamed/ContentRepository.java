/*
 * Reads dictionary content from a database opened through HskDatabaseHelper: lessons, phrases,
 * stories, character ids, column values and progress rows. Each query opens a cursor on the
 * readable database, turns its rows into a result and then closes the cursor. When reading throws,
 * the cursor is closed through closeQuietly with the error, and the error is rethrown.
 * Character-id sets are cached per table in idCache for the life of the instance. The lesson query
 * depends on the app version read at construction, and close releases the helper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ContentRepository extends CursorReaders implements Closeable {
    public final HskDatabaseHelper dbHelper;
    public final LinkedHashMap listCache = new LinkedHashMap();
    public final LinkedHashMap idCache = new LinkedHashMap();
    public final int currentLevel;
    public final boolean useYctLessons;
    public final LogTag lazyPrimary;
    public final LogTag lazySecondary;

    public ContentRepository(Context context) {
        super();
        this.dbHelper = new HskDatabaseHelper(6, context, null);
        // The app version is also the value matched in the Lessons column that useYctLessons
        // selects.
        this.currentLevel = DictionaryApplication.appVersion;
        int appVersion = DictionaryApplication.appVersion;
        // app versions 21 to 24 read their lessons from the "yct" column
        this.useYctLessons = appVersion == 21 || appVersion == 22 || appVersion == 23 || appVersion == 24;
        this.lazyPrimary = new LogTag(new LazyInitializer(this, 0));
        this.lazySecondary = new LogTag(new LazyInitializer(this, 1));
    }

    /**
     * Queries a table only on its first request, and later calls return the cached set. A failed
     * query caches nothing, so the next call tries again. The table name is joined into the SQL,
     * so it must name a table that has an id_caracter column.
     */
    public final Set getCharacterIds(String table) {
        LinkedHashMap cache = this.idCache;

        Object ids = cache.get(table);
        if (ids == null) {
            Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT id_caracter FROM ".concat(table), null);

            try {
                ValueList values = new ValueList();

                while (cursor.moveToNext()) {
                    values.add(cursor.getInt(0));
                }

                ids = ListUtils2.build(values);
            } catch (Throwable e) {
                StudyHelpers.closeQuietly(cursor, e);
                throw e;
            }

            cursor.close();
            cache.put(table, ids);
        }

        return (Set) ids;
    }

    public final LessonList getLessons() {
        // Example: appVersion 22 gives column yct with the argument "22", and appVersion 5 gives
        // column app with "5". Rows come back ordered by lessonOrder.
        String column = this.useYctLessons ? "yct" : "app";
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM Lessons WHERE " +
                column + " = ? ORDER BY lessonOrder", new String[]{String.valueOf(this.currentLevel)});

        LessonList lessons;
        try {
            LessonList buffer = FontTypefaceFactory.createBuffer();

            while (cursor.moveToNext()) {
                buffer.add(CursorReaders.readLesson(cursor));
            }

            lessons = FontTypefaceFactory.finishBuffer(buffer);
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }

        cursor.close();
        return lessons;
    }

    public final ChineseSentenceState getPhrase(int id) throws IOException {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM Frases WHERE _id = ?", new String[]{String.valueOf(id)});

        ChineseSentenceState phrase;
        try {
            // Returns null when no row has the given _id. Otherwise only the first row is read.
            if (cursor.moveToFirst()) {
                phrase = CursorReaders.readSentenceState(cursor, false);
            } else {
                phrase = null;
            }
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }

        cursor.close();
        return phrase;
    }

    public final ArrayList getStories() {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM Stories ORDER BY storyOrder ASC", null);

        ArrayList stories;
        try {
            ArrayList rows = new ArrayList();
            // Story rows, read in storyOrder, are grouped by title into rows and then copied into
            // the returned list.
            CursorReaders.groupStoryPartsByTitle(cursor, rows);
            stories = ListUtils.toArrayList(rows);
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }

        StudyHelpers.closeQuietly(cursor, null);
        return stories;
    }

    public final ChineseStoryPartState getStory(int id) throws IOException {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM Stories WHERE _id = ?", new String[]{String.valueOf(id)});

        ChineseStoryPartState story;
        try {
            // Returns null when no story has that _id.
            if (cursor.moveToFirst()) {
                story = CursorReaders.readStoryPart(cursor);
            } else {
                story = null;
            }
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }

        cursor.close();
        return story;
    }

    /**
     * Both names are joined into the SQL text, and each row's first column is read with getString.
     */
    public final ValueList getColumnValues(String table, String column) {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery(StringHelper.concatFour("SELECT ", column, " FROM ", table), null);

        ValueList result;
        try {
            ValueList values = new ValueList();

            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }

            result = ListUtils2.build(values);
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }

        cursor.close();
        return result;
    }

    /** The rows of a progress table by their key column, each with its _id; like getColumnValues, names go into the SQL text. */
    public final TaskProgress queryProgress(String table, String keyColumn) {
        LinkedHashMap<String, Integer> entries = new LinkedHashMap<>();
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery(StringHelper.concatFour("SELECT _id, ", keyColumn, " FROM ", table), null);
        try {
            while (cursor.moveToNext()) {
                // Maps key text to _id in cursor order. If two rows share a key, the later _id
                // replaces the earlier one, and the key keeps its first position.
                entries.put(cursor.getString(1), cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return new TaskProgress(entries);
    }

    @Override
    public final void close() {
        this.dbHelper.close();
    }
}
