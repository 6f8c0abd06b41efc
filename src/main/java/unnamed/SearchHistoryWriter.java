/*
 * Records a search query in the HistorySearch table within one transaction, merging repeats and
 * quick refinements. It reads the newest row and skips a query equal to it. When the new query
 * extends that row within ten seconds, the row is deleted. The query is then updated or inserted,
 * and the table is trimmed to the 999 newest rows. endTransaction commits only if
 * setTransactionSuccessful was reached, so an exception rolls every step back.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

public final class SearchHistoryWriter extends CursorReaders {
    public static final LogTag dispatcher = new LogTag(new FactoryConfig(13));
    public final Object lock = new Object();

    public SearchHistoryWriter() {
    }

    public static boolean saveSearch(int searchType, final Context context, final String searchQuery) throws IOException {
        // A new helper is made per call and closed in the outer finally, after the transaction has
        // ended.
        SQLiteOpenHelper dbHelper = new HskDatabaseHelper(4, context, AppUtils3.getHistorySearchVocabularyDb());
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            long now = System.currentTimeMillis();

            String lastSearch = null;
            long lastTime = 0L;

            // Get the last search
            Cursor c = db.rawQuery(
                    "SELECT search, date FROM HistorySearch ORDER BY date DESC LIMIT 1",
                    null
            );
            try {
                if (c.moveToFirst()) {
                    lastSearch = c.getString(0);
                    lastTime = c.getLong(1);
                }
            } catch (Throwable t) {
                StudyHelpers.closeQuietly(c, t);
                throw t;
            }
            c.close();

            // If it's the same as last, don't save
            if (AppUtils5.equalsNullable(lastSearch, searchQuery)) {
                // A query identical to the newest row changes nothing and returns false; the
                // transaction is still marked successful before returning.
                db.setTransactionSuccessful();
                return false;
            }

            // If within 10 seconds this search extends the last one, replace the last one
            if (lastSearch != null && (now - lastTime) < 10000) {
                // Typing ni and then nihao four seconds later deletes ni, so only the fuller query
                // remains; a gap of 10000 ms or more keeps both.
                if (StringUtils.startsWith(searchQuery, lastSearch, false)) {
                    db.execSQL(
                            "DELETE FROM HistorySearch WHERE search = ?",
                            new String[]{lastSearch}
                    );
                }
            }

            // Check if search exists
            int count = 0;
            // The count decides between updating an existing row and inserting a new one.
            c = db.rawQuery(
                    "SELECT COUNT(*) FROM HistorySearch WHERE search = ?",
                    new String[]{searchQuery}
            );
            try {
                if (c.moveToFirst()) {
                    count = c.getInt(0);
                }
            } catch (Throwable t) {
                StudyHelpers.closeQuietly(c, t);
                throw t;
            }
            c.close();

            boolean exists = count > 0;

            // An existing query gets a fresh date and its count raised by one; a new one starts at
            // count 1 with its searchType.
            if (exists) {
                db.execSQL(
                        "UPDATE HistorySearch SET date = ?, count = count + 1 WHERE search = ?",
                        new Object[]{now, searchQuery}
                );
            } else {
                db.execSQL(
                        "INSERT INTO HistorySearch (search, type, date, count) VALUES (?, ?, ?, 1)",
                        new Object[]{searchQuery, searchType, now}
                );
            }

            // Keep only the most recent 999 records
            db.execSQL(
                    "DELETE FROM HistorySearch WHERE _id NOT IN " +
                    "(SELECT _id FROM HistorySearch ORDER BY date DESC LIMIT 999)"
            );

            // The trim above runs after the write, so the row just saved, being the newest, is
            // among those kept; marking success here lets endTransaction commit every step.
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
        } finally {
            dbHelper.close();
        }
    }
}
