/*
 * Looks up character rows in the Caracteres table of the asset database and turns them into
 * WordEntry2 objects through the CursorReaders helpers. Each method opens a fresh AssetDbHelper,
 * runs one raw query, copies the rows out, closes the cursor, and closes the helper in a finally
 * block, so no cursor or database outlives the call. searchCharacters chooses between a
 * character-match query and a pinyin/meaning query and does its ranking in SQL. queryCharacters
 * runs caller-supplied SQL through the same reading path.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CharacterRepository2 extends CursorReaders {
    public static final LogTag dispatcher = new LogTag(new FactoryConfig(25));

    /**
     * Returns the entry for the first row whose _id equals id, or null when no row matches;
     * weightedScore is passed through unchanged to the row reader.
     */
    public static WordEntry2 getCharacterById(Context context, int id, boolean weightedScore) throws IOException {
        SQLiteOpenHelper dbHelper = new AssetDbHelper(context);
        Cursor cursor;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM Caracteres WHERE _id = ?",
                    new String[]{String.valueOf(id)}
            );
            
            WordEntry2 entry = null;
            try {
                if (cursor.moveToFirst()) {
                    entry = CursorReaders.readWordEntry(cursor, weightedScore);
                }
            } catch (Throwable t) {
                StudyHelpers.closeQuietly(cursor, t);
                throw t;
            }
            cursor.close();
            return entry;
        } finally {
            dbHelper.close();
        }
    }

    /**
     * A null, empty or all-whitespace query returns an empty list without opening the database;
     * otherwise every returned row is appended in SQL order.
     */
    public static ArrayList searchCharacters(Context context, String contactId, String senderLookup, boolean weightedScore) {
        ArrayList results = new ArrayList();
        if (StringUtils.isEmpty(contactId) || contactId.trim().isEmpty()) {
            return results;
        }

        SQLiteOpenHelper dbHelper = new AssetDbHelper(context);
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // This filter is prepended to every UNION branch below, so rows whose nivel_hsk equals
            // DictionaryApplication.appVersion are left out of all tiers.
            String levelFilter = "nivel_hsk != " + DictionaryApplication.appVersion + " AND ";

            Cursor cursor;
            // If query contains Chinese characters, search by these
            // characters
            if (CursorReaders.containsIdeographicChar(contactId.toLowerCase(Locale.ROOT))) {
                String query = contactId.toLowerCase(Locale.ROOT);
                // Three tiers match on the simplified or traditional form: exact, then prefix,
                // then substring. UNION merges them and drops rows found by more than one tier.
                // ORDER BY ranks the merged rows 1 for exact, 2 for prefix and 3 otherwise, then
                // sorts by audio.
                String minimal = StringsKt.trimIndent(
                        "\n                SELECT * FROM (\n                  SELECT * FROM Caracteres\n                  WHERE " +
                        levelFilter + "(caracter = ? OR tradicional = ?)\n                  UNION\n                  SELECT * FROM Caracteres\n                  WHERE " +
                        levelFilter + "(caracter LIKE ? OR tradicional LIKE ?)\n                  UNION\n                  SELECT * FROM Caracteres\n                  WHERE " +
                        levelFilter + "(caracter LIKE ? OR tradicional LIKE ?)\n                )\n                ORDER BY\n                  CASE\n                    WHEN caracter = ? THEN 1\n                    WHEN tradicional = ? THEN 1\n                    WHEN caracter LIKE ? THEN 2\n                    WHEN tradicional LIKE ? THEN 2\n                    ELSE 3\n                  END,\n                  audio\n            "
                );
                // Ten arguments follow placeholder order, six for the WHERE clauses and four for
                // ORDER BY; for 中 they are 中, 中%, %中%, and then 中 and 中% again.
                cursor = db.rawQuery(
                        minimal,
                        new String[]{
                                query, query,
                                query + "%", query + "%",
                                "%" + query + "%", "%" + query + "%",
                                query, query,
                                query + "%", query + "%"
                        }
                );
                cursor.getClass();
            } else {
                String query = contactId.toLowerCase(Locale.ROOT);
                // Apostrophes and then all whitespace are stripped for the pinyin columns, so Ni'
                // Hao becomes ni' hao, then ni hao, then nihao.
                String noApos = StringUtils.replace(query, "'", "", false);
                String noApos1 = Pattern.compile("\\s+").matcher(noApos).replaceAll("");
                // A non-null senderLookup replaces the raw query for meaning matches; it is
                // lowercased and trimmed but keeps its inner spaces and apostrophes.
                String pinyinQuery = (senderLookup != null) ? senderLookup : contactId;
                String pinyinMinimal = StringUtils.trim(pinyinQuery
                        .toLowerCase(Locale.ROOT))
                        .toString();
                // Each GLOB pattern wraps the accent-insensitive pattern in * so it can match
                // anywhere in the meaning; SQLite GLOB is case-sensitive, which is why significado
                // is lowercased before matching.
                String pinyinGlob = "*" + CursorReaders.makeAccentInsensitivePattern(pinyinMinimal) + "*";
                String infoGlob = "*" + CursorReaders.makeAccentInsensitivePattern(contactId) + "*";
                // The tiers are exact matches on pinyin, audio, toneless pinyin or meaning, then
                // substring matches on the three pinyin columns, then pattern matches on meaning.
                // The CASE ranks an exact pinyin match 1, a pinyin substring 2, an exact meaning 3
                // and a meaning substring 4. Anything else, such as a GLOB-only hit, ranks 5, and
                // audio breaks ties.
                String query2 = StringsKt.trimIndent(
                        "\n                SELECT * FROM (\n                  SELECT * FROM Caracteres\n                  WHERE " + levelFilter +
                        "(\n                    lower(pinyin) = ?\n                    OR lower(audio) = ?\n                    OR lower(pinyin_sin_tono) = ?\n                    OR lower(significado) = ?\n                  )\n                  UNION\n                  SELECT * FROM Caracteres\n                  WHERE " + levelFilter +
                        "(\n                    lower(pinyin) LIKE ?\n                    OR lower(audio) LIKE ?\n                    OR lower(pinyin_sin_tono) LIKE ?\n                  )\n                  UNION\n                  SELECT * FROM Caracteres\n                  WHERE " + levelFilter +
                        "(\n                    lower(significado) GLOB ?\n                    OR lower(significado) LIKE ?\n                    OR lower(significado) GLOB ?\n                    OR lower(significado) LIKE ?\n                  )\n                )\n                ORDER BY\n                  CASE\n                    WHEN lower(pinyin) = ? THEN 1\n                    WHEN lower(audio) = ? THEN 1\n                    WHEN lower(pinyin_sin_tono) = ? THEN 1\n                    WHEN lower(pinyin) LIKE ? THEN 2\n                    WHEN lower(audio) LIKE ? THEN 2\n                    WHEN lower(pinyin_sin_tono) LIKE ? THEN 2\n                    WHEN lower(significado) = ? THEN 3\n                    WHEN lower(significado) LIKE ? THEN 4\n                    ELSE 5\n                  END,\n                  audio\n                "
                );
                // Nineteen arguments, eleven for the WHERE branches and eight for ORDER BY, must
                // stay in placeholder order; editing the SQL without this array shifts which value
                // each test receives.
                cursor = db.rawQuery(
                        query2,
                        new String[]{
                                noApos1, noApos1, noApos1, pinyinMinimal,
                                "%" + noApos1 + "%", "%" + noApos1 + "%", "%" + noApos1 + "%",
                                pinyinGlob, "%" + pinyinMinimal + "%", infoGlob, "%" + contactId + "%",
                                noApos1, noApos1, noApos1,
                                "%" + noApos1 + "%", "%" + noApos1 + "%", "%" + noApos1 + "%",
                                pinyinMinimal, "%" + pinyinMinimal + "%"
                        }
                );
                cursor.getClass();
            }

            try {
                // Reads every row in cursor order into results; a failure closes the cursor before
                // rethrowing.
                CursorReaders.appendWordEntries(cursor, results, weightedScore);
            } catch (Throwable t) {
                StudyHelpers.closeQuietly(cursor, t);
                throw t;
            }
            cursor.close();
            return results;
        } finally {
            dbHelper.close();
        }
    }

    /**
     * Runs any SQL against the same asset database with bindArgs filling its placeholders and
     * returns all rows as entries; no matching rows yields an empty list.
     */
    public static ArrayList queryCharacters(Context context, String sql, boolean weightedScore, String[] bindArgs) {
        ArrayList results = new ArrayList();

        SQLiteOpenHelper dbHelper = new AssetDbHelper(context);
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, bindArgs);
            try {
                CursorReaders.appendWordEntries(cursor, results, weightedScore);
            } catch (Throwable t) {
                StudyHelpers.closeQuietly(cursor, t);
                throw t;
            }
            StudyHelpers.closeQuietly(cursor, null);
            return results;
        } finally {
            dbHelper.close();
        }
    }
}
