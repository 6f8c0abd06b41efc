/*
 * Looks up dictionary entries in the bundled chinese table. findById fetches one row by _id, and
 * search picks a ranked query depending on whether the keyword holds ideographic characters. Each
 * call opens its own AssetDatabaseHelper, turns rows into entries through
 * CursorReaders.readNormalizedWordEntry, and closes the cursor and helper before it returns. The
 * static cache is a LogTag built with FactoryConfig(8); the query methods do not use it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ChineseWordDb extends CursorReaders {
    public static final LogTag cache;

    static {
        cache = new LogTag(new FactoryConfig(8));
    }

    /**
     * Returns null when no row has the given id; the flag is passed unchanged to the row reader.
     */
    public static WordEntry2 findById(Context context, int id, boolean translateSyntheticOnSubstitutions) throws IOException {
        WordEntry2 entry = null;
        // Throws NullPointerException at once for a null context, before any database is opened.
        context.getClass();
        AssetDatabaseHelper databaseHelper = new AssetDatabaseHelper(context);
        try {
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            Cursor cursor = database.rawQuery("SELECT * FROM chinese WHERE _id = ?", new String[]{String.valueOf(id)});
            try {
                if (cursor.moveToFirst()) {
                    entry = CursorReaders.readNormalizedWordEntry(context, cursor, translateSyntheticOnSubstitutions);
                }
            } catch (Throwable th) {
                // If reading fails, the cursor is closed with the original throwable passed along
                // and the failure is rethrown, while the finally block still closes the helper.
                StudyHelpers.closeQuietly(cursor, th);
                throw th;
            }
            cursor.close();
            return entry;
        } finally {
            databaseHelper.close();
        }
    }

    /**
     * Returns at most 100 entries (LIMIT 0, 100), sorted by match tier and then by descending
     * freq; a blank keyword returns an empty list without opening the database.
     */
    public static ArrayList search(Context context, String keyword, boolean translateSyntheticOnSubstitutions) {
        context.getClass();
        ArrayList<WordEntry2> arrayList = new ArrayList<>();
        if (StringUtils.isBlank(keyword)) {
            return arrayList;
        }
        AssetDatabaseHelper databaseHelper = new AssetDatabaseHelper(context);
        try {
            Cursor cursor;
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            if (CursorReaders.containsIdeographicChar(keyword)) {
                // Characters: exact matches first, then prefix, then substring matches
                cursor = readableDatabase.rawQuery("SELECT * FROM (\n  SELECT * FROM chinese\n  WHERE simplified = ?\n     OR traditional = ?\n  UNION\n  SELECT * FROM chinese\n  WHERE simplified LIKE ?\n     OR traditional LIKE ?\n  UNION\n  SELECT * FROM chinese\n  WHERE simplified LIKE ?\n     OR traditional LIKE ?\n)\nORDER BY\n  CASE\n    WHEN simplified = ? THEN 1\n    WHEN traditional = ? THEN 1\n    WHEN simplified LIKE ? THEN 2\n    WHEN traditional LIKE ? THEN 2\n    ELSE 3\n  END,\n  freq DESC\nLIMIT 0, 100", new String[]{keyword, keyword, keyword.concat("%"), keyword.concat("%"), "%" + keyword + "%", "%" + keyword + "%", keyword, keyword, keyword.concat("%"), keyword.concat("%")});
                cursor.getClass();
            } else {
                // Pinyin or translation: the converted keyword without whitespace, or the keyword itself
                String strI = keyword;
                // strI stays the raw keyword when the converter returns null; otherwise all
                // whitespace is removed, so a converted "ni hao" becomes "nihao".
                String converted = TextFormatter.pinyinConverter.convert(keyword);
                if (converted != null) {
                    Pattern patternCompile = Pattern.compile("\\s+");
                    patternCompile.getClass();
                    strI = patternCompile.matcher(converted).replaceAll("");
                    strI.getClass();
                }
                // Translation columns are matched against the lowercased raw keyword, but the
                // pinyin columns use strI, which is not lowercased here; only the column side is
                // lowered in SQL.
                String lowerCase = keyword.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // The sixteen bind values follow placeholder order: four exact values, four LIKE
                // patterns, then eight for the CASE. UNION removes rows found by more than one
                // subquery. Ranks: pinyin exact 1, pinyin substring 2, translation exact 3,
                // translation substring 4.
                cursor = readableDatabase.rawQuery("SELECT * FROM (\n  SELECT * FROM chinese\n  WHERE lower(pinyin) = ?\n     OR lower(pinyin2) = ?\n     OR lower(pinyin3) = ?\n     OR lower(translation) = ?\n  UNION\n  SELECT * FROM chinese\n  WHERE lower(pinyin) LIKE ?\n     OR lower(pinyin2) LIKE ?\n     OR lower(pinyin3) LIKE ?\n  UNION\n  SELECT * FROM chinese\n  WHERE lower(translation) LIKE ?\n)\nORDER BY\n  CASE\n    WHEN lower(pinyin) = ? THEN 1\n    WHEN lower(pinyin2) = ? THEN 1\n    WHEN lower(pinyin3) = ? THEN 1\n    WHEN lower(pinyin) LIKE ? THEN 2\n    WHEN lower(pinyin2) LIKE ? THEN 2\n    WHEN lower(pinyin3) LIKE ? THEN 2\n    WHEN lower(translation) = ? THEN 3\n    WHEN lower(translation) LIKE ? THEN 4\n    ELSE 5\n  END,\n  freq DESC\nLIMIT 0, 100", new String[]{strI, strI, strI, lowerCase, "%" + strI + "%", "%" + strI + "%", "%" + strI + "%", "%" + lowerCase + "%", strI, strI, strI, "%" + strI + "%", "%" + strI + "%", "%" + strI + "%", lowerCase, "%" + lowerCase + "%"});
                cursor.getClass();
            }

            try {
                // The loop runs count times instead of testing moveToNext; the cursor starts
                // before the first row, so pass i lands on row i.
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    cursor.moveToNext();
                    WordEntry2 wordEntry = CursorReaders.readNormalizedWordEntry(context, cursor, translateSyntheticOnSubstitutions);
                    arrayList.add(wordEntry);
                }
            } catch (Throwable th) {
                StudyHelpers.closeQuietly(cursor, th);
                throw th;
            }
            cursor.close();
            return arrayList;
        } finally {
            databaseHelper.close();
        }
    }
}
