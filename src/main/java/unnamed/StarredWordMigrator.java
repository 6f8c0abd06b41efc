/*
 * Rewrites starred-word rows whose word id lies in a legacy range so they point at the matching
 * character in the dictionary database, and deletes rows that match nothing. migrateStarredWords
 * chooses a dictionary helper by app version, scans StarredWords inside one transaction and calls
 * findCharacterIdForWord for each legacy row. insertStarredWord adds a row from a JSON array with
 * a scaled timestamp.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class StarredWordMigrator extends CursorReaders {

    public static void migrateStarredWords(Context context, SQLiteDatabase db, VocabularyVersionContext versionContext) {
        context.getClass();
        db.getClass();
        int appVersion = DictionaryApplication.appVersion;
        // App versions 21 to 24 read the dictionary through AssetDbHelper; every other version
        // uses HskDatabaseHelper2 with versionContext, which is null when called through the
        // callback.
        SQLiteOpenHelper dictionaryDbHelper = (appVersion == 21
            || appVersion == 22
            || appVersion == 23
            || appVersion == 24)
            ? new AssetDbHelper(context)
            : new HskDatabaseHelper2(context, versionContext);
        try {
            SQLiteDatabase dictionaryDb = dictionaryDbHelper.getReadableDatabase();
            dictionaryDb.getClass();
            // All deletes and updates share one transaction, which is marked successful only after
            // the whole scan completes; otherwise endTransaction rolls it back.
            db.beginTransaction();
            try {
                Cursor cursor = db.rawQuery("SELECT _id, wordId, simplified, pinyin FROM StarredWords", null);
                try {
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(0);
                        int legacyId = cursor.getInt(1);
                        // Legacy ids are 200001 to 299999, 300001 to 309999, or any id accepted by
                        // CoreUtils.isInSecondVersionRange. For example, 250000 qualifies and
                        // 300000 does not.
                        boolean isLegacy = (200001 <= legacyId && legacyId < 300000)
                            || (300001 <= legacyId && legacyId < 310000)
                            || CoreUtils.isInSecondVersionRange(legacyId);
                        if (isLegacy) {
                            String simplified = cursor.getString(2);
                            String pinyin = cursor.getString(3);
                            // A null simplified or pinyin value throws here and aborts the whole
                            // migration.
                            simplified.getClass();
                            pinyin.getClass();
                            Integer resolvedId = findCharacterIdForWord(dictionaryDb, legacyId, simplified, pinyin);
                            // A legacy row with no matching character is deleted.
                            if (resolvedId == null) {
                                db.delete("StarredWords", "_id = ?", new String[]{String.valueOf(rowId)});
                            } else {
                                int resolved = resolvedId;
                                // A row is updated only when its id actually changes.
                                if (resolved != legacyId) {
                                    ContentValues values = new ContentValues();
                                    values.put("wordId", resolvedId);
                                    db.update("StarredWords", values, "_id = ?", new String[]{String.valueOf(rowId)});
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // The cursor is closed together with the pending exception, which is then
                    // rethrown so the transaction is never marked successful.
                    StudyHelpers.closeQuietly(cursor, e);
                    throw e;
                }
                cursor.close();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The dictionary helper is closed whether the migration succeeds or fails.
            dictionaryDbHelper.close();
        }
    }

    public static Integer findCharacterIdForWord(SQLiteDatabase dictionaryDb, int wordId, String simplified, String pinyin) {
        boolean isLegacy = (200001 <= wordId && wordId < 300000)
            || (300001 <= wordId && wordId < 310000)
            || CoreUtils.isInSecondVersionRange(wordId);
        // Non-legacy ids are returned unchanged, without querying the database.
        if (!isLegacy) {
            return wordId;
        }

        // First lookup: the row that has the same id.
        Cursor cursor = dictionaryDb.rawQuery("SELECT _id, caracter, pinyin FROM Caracteres WHERE _id = ? LIMIT 1", new String[]{String.valueOf(wordId)});
        CharacterRow idMatch;
        try {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                String caracter = Objects.requireNonNull(cursor.getString(1));
                String pinyinText = Objects.requireNonNull(cursor.getString(2));
                idMatch = new CharacterRow(id, caracter, pinyinText);
            } else {
                idMatch = null;
            }
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }
        cursor.close();

        // Second lookup: every row with the same character and pinyin. Both lookups run before
        // either result is used.
        cursor = dictionaryDb.rawQuery("SELECT _id, caracter, pinyin FROM Caracteres WHERE caracter = ? AND pinyin = ?", new String[]{simplified, pinyin});
        ArrayList<CharacterRow> pairMatches;
        try {
            pairMatches = new ArrayList<>();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String caracter = Objects.requireNonNull(cursor.getString(1));
                String pinyinText = Objects.requireNonNull(cursor.getString(2));
                pairMatches.add(new CharacterRow(id, caracter, pinyinText));
            }
        } catch (Throwable e) {
            StudyHelpers.closeQuietly(cursor, e);
            throw e;
        }
        cursor.close();

        // The id is kept when the row at that id still has the same character and pinyin.
        if (idMatch != null && idMatch.id == wordId && idMatch.simplified.equals(simplified) && idMatch.pinyin.equals(pinyin)) {
            return wordId;
        }

        ArrayList<CharacterRow> candidates = new ArrayList<>();
        for (CharacterRow row : pairMatches) {
            if (row.simplified.equals(simplified) && row.pinyin.equals(pinyin)) {
                candidates.add(row);
            }
        }

        // Duplicate ids are dropped and the first occurrence is kept, so matches 512, 512 and 780
        // return 512. The result is null when nothing matches.
        HashSet<Integer> seen = new HashSet<>();
        ArrayList<CharacterRow> unique = new ArrayList<>();
        for (CharacterRow row : candidates) {
            if (seen.add(row.id)) {
                unique.add(row);
            }
        }

        CharacterRow first = (CharacterRow) ListUtils.firstOrNull(unique);
        return first != null ? first.id : null;
    }

    /**
     * The migrator argument is unused, and the version context passed on is null.
     */
    public static void migrateStarredWordsCallback(StarredWordMigrator migrator, Context context, SQLiteDatabase db) {
        migrateStarredWords(context, db, null);
    }

    public static void insertStarredWord(SQLiteDatabase db, JSONArray array, int wordId) throws JSONException {
        // Element 4 is read as a long and multiplied by 100000; a null result is logged as an
        // overflow and no row is inserted.
        Number timestamp = TextFormatter2.multiplyExactOrNull(
            TextFormatter2.requireLong("starred word timestamp", array.get(4)), 100000L);
        if (timestamp != null) {
            long timestampValue = timestamp.longValue();
            // Array layout: element 1 is simplified, 2 is pinyin, 3 is the parent list id and 4 is
            // the timestamp.
            db.execSQL(
                "INSERT INTO StarredWords (wordId, simplified, pinyin, listId, date) VALUES (?, ?, ?, ?, ?)",
                new Object[]{wordId, array.getString(1), array.getString(2),
                    TextFormatter2.requireInteger("starred parent list ID", array.get(3)), timestampValue});
            return;
        }
        Logger2.logMessage("Starred word timestamp overflow");
    }

    public static final LogTag listFactory = new LogTag(new FactoryConfig(23));
}
