/*
 * Checks whether a word is in a starred list by counting StarredWords rows that match a listId and
 * wordId pair. Each call opens a new HskDatabaseHelper and closes the helper, database and cursor
 * before returning. cache and holder both point to one LogTag built with FactoryConfig(20).
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class StarredWordDb extends CursorReaders {
    public static final LogTag cache;
    /** The same lazy instance under the name the search screen reads. */
    public static final LogTag holder;

    static {
        cache = new LogTag(new FactoryConfig(20));
        holder = cache;
    }

    public final boolean isStarred(Context context, int listId, int wordId) {
        context.getClass();
        try {
            HskDatabaseHelper hskDatabaseHelper = new HskDatabaseHelper(6, context, null);
            SQLiteDatabase readableDatabase = hskDatabaseHelper.getReadableDatabase();
            // Both ids are ints joined straight into the SQL. A null database skips the query and
            // leaves the cursor null.
            Cursor cursor = readableDatabase != null ? readableDatabase.rawQuery("SELECT * FROM StarredWords WHERE listId = " + listId + " AND wordId = " + wordId, null) : null;
            Integer numCount = null;
            if (cursor != null) {
                numCount = cursor.getCount();
            }
            hskDatabaseHelper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            if (cursor != null) {
                cursor.close();
            }
            // One or more matching rows means starred; a null cursor or zero rows gives false.
            return (numCount == null || numCount.intValue() <= 0) ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** isStarred under the name the lists screen uses before it inserts a word. */
    public final boolean isWordInList(Context context, int listId, int wordId) {
        return isStarred(context, listId, wordId);
    }
}
