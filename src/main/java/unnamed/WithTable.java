package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.HashSet;

/**
 * The practice start point without a sub-query: the progress ids are read first, then the
 * content ids in order until one has no progress.
 */
public final class WithTable {
    private WithTable() {
    }

    /**
     * The smallest content id with no row in the progress table tableName; 1 when there is none
     * or the tables can't be read. Content type 2 is the sentences, 3 the stories, any other the
     * words.
     */
    public static int findFirstUnpracticedId(int contentType, Context context, String tableName) {
        String contentTable = contentType == 2 ? "Frases"
                : contentType == 3 ? "Stories" : DictionaryApplication.appVersion == 13 ? "chinese" : "Caracteres";
        SQLiteOpenHelper helper = new HskDatabaseHelper(6, context, null);
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            HashSet<Integer> practiced = new HashSet<>();
            try (Cursor progress = db.query(tableName, new String[]{"id_caracter"}, null, null, null, null, null)) {
                while (progress.moveToNext()) {
                    practiced.add(progress.getInt(0));
                }
            }
            try (Cursor content = db.query(contentTable, new String[]{"_id"}, null, null, null, null, "_id ASC")) {
                while (content.moveToNext()) {
                    if (!practiced.contains(content.getInt(0))) {
                        return content.getInt(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            helper.close();
        }
        return 1;
    }
}
