/*
 * Runs one query on the Radicals table, in _id order, and hands the cursor to
 * CursorReaders.appendDecodedWordEntries to fill the returned list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * The Kangxi radicals (RadicalsDatabaseHelper) as the dictionary search finds them: by the radical,
 * its simplified form, its pinyin or its meaning.
 */
public final class RadicalDatabase {

    public static ArrayList search(Context context, String query, String rawQuery, boolean traditional) {
        ArrayList<WordEntry2> results = new ArrayList<>();
        // The exact radical and simplified matches use the trimmed rawQuery when given, else
        // query. Pinyin matches query as a prefix and meaning anywhere: query wa matches pinyin
        // starting with wa and any meaning containing wa.
        String text = rawQuery != null ? rawQuery.trim() : query;
        RadicalsDatabaseHelper helper = new RadicalsDatabaseHelper(context);
        try {
            Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT * FROM Radicals WHERE radical = ? OR simplified = ? OR pinyin LIKE ? OR meaning LIKE ? ORDER BY _id",
                    new String[]{text, text, query + "%", "%" + query + "%"});
            // The nested finally blocks close the cursor, then the helper, even when reading
            // throws.
            try {
                CursorReaders.appendDecodedWordEntries(cursor, results, traditional);
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
        return results;
    }
}
