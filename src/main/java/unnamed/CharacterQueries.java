/*
 * Reads rows from the Caracteres table through HskDatabaseHelper2 and returns them as ArrayLists.
 * Most methods return entries built by CursorReaders, while collectDistinctCharacters returns
 * one-character strings. Every query opens its own helper, runs one raw SQL statement, reads the
 * cursor and closes both before returning, so nothing is held open between calls. searchCharacters
 * chooses between a character statement and a pinyin-or-meaning statement. Each is a UNION of
 * three match tiers ranked by an ORDER BY CASE. The shared instance is reached through
 * getInstance, which casts the value held by cache.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CharacterQueries extends CursorReaders {
    /**
     * Holds the shared instance; getInstance casts whatever getValue returns, so the factory
     * behind it must produce a CharacterQueries.
     */
    public static final LogTag cache = new LogTag(new FactoryConfig(14));

    public static CharacterQueries getInstance() {
        return (CharacterQueries) cache.getValue();
    }

    /**
     * Runs caller-supplied SQL with positional args on a fresh helper opened with a null second
     * argument; the number of ? in sql must equal the length of args. Rows are appended through
     * CursorReaders.appendWordEntries with loadDetails passed through, and the finally block
     * closes the helper on every path, including failures.
     */
    public static ArrayList queryCharacters(Context context, String sql, boolean loadDetails, String[] args) {
        ArrayList arrayList = new ArrayList();
        HskDatabaseHelper2 databaseHelper = new HskDatabaseHelper2(context, null);
        try {
            Cursor rawQuery = databaseHelper.getReadableDatabase().rawQuery(sql, args);
            try {
                CursorReaders.appendWordEntries(rawQuery, arrayList, loadDetails);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    StudyHelpers.closeQuietly(rawQuery, error);
                    throw rethrown;
                }
            }
            // Success path: closeQuietly gets a null error, then the filled list is returned.
            StudyHelpers.closeQuietly(rawQuery, null);
            return arrayList;
        } finally {
            databaseHelper.close();
        }
    }

    /**
     * Collects every distinct single character found in column indexes 2 and 3 of the Caracteres
     * rows whose nivel_hsk is not 7, in first-seen order. Failures are printed and never thrown:
     * the list gathered so far is returned, which is empty if the query itself failed.
     */
    public final ArrayList collectDistinctCharacters(Context context, VocabularyVersionContext vocabularyVersionContext) {
        ArrayList arrayList = new ArrayList();
        HskDatabaseHelper2 databaseHelper = null;
        Cursor rawQuery = null;
        try {
            databaseHelper = new HskDatabaseHelper2(context, vocabularyVersionContext);
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            // A null database gives a null cursor, which skips the loop and returns an empty list.
            rawQuery = readableDatabase != null ? readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE nivel_hsk != 7", null) : null;
            if (rawQuery != null) {
                // On an empty result there is no first row, count is 0 and the loop body never
                // runs.
                rawQuery.moveToFirst();
                int count = rawQuery.getCount();
                int i = 0;
                while (i < count) {
                    // A null value in either column makes length() throw; the catch below then
                    // returns the characters gathered from earlier rows and from this row's first
                    // column if it was already read.
                    String simplified = rawQuery.getString(2);
                    String traditional = rawQuery.getString(3);
                    int length = simplified.length();
                    // Each UTF-16 char becomes its own one-char string, so a character outside the
                    // Basic Multilingual Plane is stored as two surrogate entries. Example: rows
                    // (ab, ab) then (b, c) give [a, b, c], because the contains check keeps only
                    // the first occurrence.
                    for (int j = 0; j < length; j++) {
                        char charAt = simplified.charAt(j);
                        if (!arrayList.contains(String.valueOf(charAt))) {
                            arrayList.add(String.valueOf(charAt));
                        }
                    }
                    int traditionalLength = traditional.length();
                    for (int j = 0; j < traditionalLength; j++) {
                        char charAt = traditional.charAt(j);
                        if (!arrayList.contains(String.valueOf(charAt))) {
                            arrayList.add(String.valueOf(charAt));
                        }
                    }
                    rawQuery.moveToNext();
                    i++;
                }
            }
            databaseHelper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            if (rawQuery != null) {
                rawQuery.close();
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            if (rawQuery != null) {
                rawQuery.close();
            }
            if (databaseHelper != null) {
                databaseHelper.close();
            }
            return arrayList;
        }
    }

    /**
     * Searches Caracteres for query and returns ranked entries; a null or blank query returns an
     * empty list without opening the database. A non-null pinyinSearch replaces query as the
     * meaning term, allLevels drops the level filter, and rethrowErrors decides whether an
     * Exception propagates or is printed with the partial list returned.
     */
    public final ArrayList searchCharacters(Context context, String query, String pinyinSearch, boolean loadDetails, boolean allLevels, boolean rethrowErrors) {
        ArrayList arrayList = new ArrayList();
        if (query != null && !StringUtils.isBlank(query)) {
            HskDatabaseHelper2 databaseHelper = null;
            try {
                databaseHelper = new HskDatabaseHelper2(context, null);
                SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                String lowerCase = query.toLowerCase(Locale.ROOT);
                // When allLevels is false this prefix goes inside each WHERE, so with
                // excludedHskLevel L every tier reads nivel_hsk != L AND (...); otherwise it is
                // empty and only the parenthesised test remains.
                String levelFilter = allLevels ? "" : "nivel_hsk != " + DictionaryApplication.excludedHskLevel + " AND ";
                Cursor cursor;
                // Any ideographic character in the query selects the character statement;
                // otherwise the query is matched as pinyin or as a meaning.
                if (CursorReaders.containsIdeographicChar(lowerCase)) {
                    // Three tiers are unioned: an exact match on caracter or tradicional, then x%,
                    // then %x%. UNION drops duplicate rows, so a row matching several tiers
                    // appears once and the CASE ranks it by its best tier, with ties sorted by
                    // nivel_hsk then audio. Example for x: x ranks 1, xy ranks 2 and yx ranks 3.
                    String characterSql = StringsKt.trimIndent("\n                    SELECT * FROM (\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(caracter = ? OR tradicional = ?)\n                      UNION\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(caracter LIKE ? OR tradicional LIKE ?)\n                      UNION\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(caracter LIKE ? OR tradicional LIKE ?)\n                    )\n                    ORDER BY\n                      CASE\n                        WHEN caracter = ? THEN 1\n                        WHEN tradicional = ? THEN 1\n                        WHEN caracter LIKE ? THEN 2\n                        WHEN tradicional LIKE ? THEN 2\n                        ELSE 3\n                      END,\n                      nivel_hsk,\n                      audio\n                ");
                    String simplifiedPrefix = lowerCase + '%';
                    String traditionalPrefix = lowerCase + '%';
                    String simplifiedContains = '%' + lowerCase + '%';
                    String traditionalContains = '%' + lowerCase + '%';
                    String simplifiedOrderPrefix = lowerCase + '%';
                    String traditionalOrderPrefix = lowerCase + '%';
                    // The ten ? placeholders bind in text order: 0–1 exact, 2–3 prefix, 4–5
                    // contains and 6–9 the ORDER BY tests. A placeholder added to the SQL needs
                    // its value inserted at the same position here.
                    String[] characterArgs = new String[10];
                    characterArgs[0] = lowerCase;
                    characterArgs[1] = lowerCase;
                    characterArgs[2] = simplifiedPrefix;
                    characterArgs[3] = traditionalPrefix;
                    characterArgs[4] = simplifiedContains;
                    characterArgs[5] = traditionalContains;
                    characterArgs[6] = lowerCase;
                    characterArgs[7] = lowerCase;
                    characterArgs[8] = simplifiedOrderPrefix;
                    characterArgs[9] = traditionalOrderPrefix;
                    cursor = readableDatabase.rawQuery(characterSql, characterArgs);
                } else {
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    // compactQuery drops apostrophes and all whitespace from the lowercased query,
                    // so Xi'an becomes xian and Ni Hao becomes nihao.
                    String withoutQuotes = StringUtils.replace(lowerQuery, "'", "", false);
                    Pattern compile = Pattern.compile("\\s+");
                    String compactQuery = compile.matcher(withoutQuotes).replaceAll("");
                    // Without a separate pinyinSearch, the meaning term falls back to the raw
                    // query.
                    if (pinyinSearch == null) {
                        pinyinSearch = query;
                    }
                    // meaning is lowercased and trimmed but keeps its inner spaces, unlike
                    // compactQuery.
                    String meaning = StringUtils.trim(pinyinSearch.toLowerCase(Locale.ROOT)).toString();
                    // GLOB uses * wildcards and is case-sensitive; the term's vowels become classes
                    // of their accented forms before it is wrapped. queryLike uses the query as
                    // typed.
                    String meaningGlob = '*' + CursorReaders.makeAccentInsensitivePattern(meaning) + '*';
                    String queryGlob = '*' + CursorReaders.makeAccentInsensitivePattern(query) + '*';
                    // Ranks: 1 is an exact match on pinyin, audio or pinyin_sin_tono; 2 is one of
                    // those columns containing compactQuery; 3 is an exact significado; 4 is
                    // significado containing meaning; 5 covers rows that matched only through the
                    // GLOB patterns or queryLike. Ties sort by nivel_hsk then audio.
                    String pinyinSql = StringsKt.trimIndent("\n                    SELECT * FROM (\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(\n                        lower(pinyin) = ?\n                        OR lower(audio) = ?\n                        OR lower(pinyin_sin_tono) = ?\n                        OR lower(significado) = ?\n                      )\n                      UNION\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(\n                        lower(pinyin) LIKE ?\n                        OR lower(audio) LIKE ?\n                        OR lower(pinyin_sin_tono) LIKE ?\n                      )\n                      UNION\n                      SELECT * FROM Caracteres\n                      WHERE " + levelFilter + "(\n                        lower(significado) GLOB ?\n                        OR lower(significado) LIKE ?\n                        OR lower(significado) GLOB ?\n                        OR lower(significado) LIKE ?\n                      )\n                    )\n                    ORDER BY\n                      CASE\n                        WHEN lower(pinyin) = ? THEN 1\n                        WHEN lower(audio) = ? THEN 1\n                        WHEN lower(pinyin_sin_tono) = ? THEN 1\n                        WHEN lower(pinyin) LIKE ? THEN 2\n                        WHEN lower(audio) LIKE ? THEN 2\n                        WHEN lower(pinyin_sin_tono) LIKE ? THEN 2\n                        WHEN lower(significado) = ? THEN 3\n                        WHEN lower(significado) LIKE ? THEN 4\n                        ELSE 5\n                      END,\n                      nivel_hsk,\n                      audio\n                    ");
                    String pinyinLike = '%' + compactQuery + '%';
                    String audioLike = '%' + compactQuery + '%';
                    String pinyinNoToneLike = '%' + compactQuery + '%';
                    String meaningLike = '%' + meaning + '%';
                    String queryLike = '%' + query + '%';
                    String pinyinOrderLike = '%' + compactQuery + '%';
                    String audioOrderLike = '%' + compactQuery + '%';
                    String pinyinNoToneOrderLike = '%' + compactQuery + '%';
                    String meaningOrderLike = '%' + meaning + '%';
                    // Nineteen placeholders bind in text order: 0–3 the exact tier, 4–6 the
                    // contains tier, 7–10 the significado GLOB/LIKE pairs and 11–18 the ORDER BY
                    // tests. This array must keep that count and order to match the SQL.
                    String[] pinyinArgs = new String[19];
                    pinyinArgs[0] = compactQuery;
                    pinyinArgs[1] = compactQuery;
                    pinyinArgs[2] = compactQuery;
                    pinyinArgs[3] = meaning;
                    pinyinArgs[4] = pinyinLike;
                    pinyinArgs[5] = audioLike;
                    pinyinArgs[6] = pinyinNoToneLike;
                    pinyinArgs[7] = meaningGlob;
                    pinyinArgs[8] = meaningLike;
                    pinyinArgs[9] = queryGlob;
                    pinyinArgs[10] = queryLike;
                    pinyinArgs[11] = compactQuery;
                    pinyinArgs[12] = compactQuery;
                    pinyinArgs[13] = compactQuery;
                    pinyinArgs[14] = pinyinOrderLike;
                    pinyinArgs[15] = audioOrderLike;
                    pinyinArgs[16] = pinyinNoToneOrderLike;
                    pinyinArgs[17] = meaning;
                    pinyinArgs[18] = meaningOrderLike;
                    cursor = readableDatabase.rawQuery(pinyinSql, pinyinArgs);
                }
                // On a read failure the cursor and the error go to closeQuietly before the
                // rethrow, so the outer handlers still close the helper.
                if (cursor != null) {
                    try {
                        CursorReaders.appendWordEntries(cursor, arrayList, loadDetails);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            StudyHelpers.closeQuietly(cursor, error);
                            throw rethrown;
                        }
                    }
                    cursor.close();
                }
                databaseHelper.close();
            } catch (Exception e) {
                if (rethrowErrors) {
                    if (databaseHelper != null) {
                        databaseHelper.close();
                    }
                    throw e;
                }
                e.printStackTrace();
                if (databaseHelper != null) {
                    databaseHelper.close();
                }
                return arrayList;
            } catch (Throwable th) {
                if (databaseHelper != null) {
                    databaseHelper.close();
                }
                throw th;
            }
            return arrayList;
        }
        return arrayList;
    }

    /**
     * Looks up one Caracteres row by _id, bound as a string parameter, and returns its entry, or
     * null when no row has that id. On a read failure the cursor goes to closeQuietly, and the
     * finally block closes the helper.
     */
    public static WordEntry2 findCharacterById(Context context, int id, boolean loadDetails) throws IOException {
        WordEntry2 entry;
        HskDatabaseHelper2 databaseHelper = new HskDatabaseHelper2(context, null);
        try {
            Cursor rawQuery = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM Caracteres WHERE _id = ?", new String[]{String.valueOf(id)});
            try {
                if (rawQuery.moveToFirst()) {
                    entry = CursorReaders.readWordEntry(rawQuery, loadDetails);
                } else {
                    entry = null;
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    StudyHelpers.closeQuietly(rawQuery, error);
                    throw rethrown;
                }
            }
            rawQuery.close();
            return entry;
        } finally {
            databaseHelper.close();
        }
    }
}
