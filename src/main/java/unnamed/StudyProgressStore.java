/*
 * Reads and updates study progress in the database opened by HskDatabaseHelper(6, ...). It finds
 * the first id with no progress row, counts studied items that still exist in their content table,
 * collects progress ids in a range and counts mistakes per character and game. Callers pass the
 * progress table name, which is concatenated into the SQL, and contentTableFor maps it to Stories,
 * Frases or Caracteres. Each method opens and closes its own helper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Collections;

public final class StudyProgressStore extends CursorReaders {

    // Returns the first id in 1..maxIndex that has no row in the table, or 1 if every id is present.
    public static int findFirstExistingId(int exerciseType, Context context, String table) throws IOException {
        int maxIndex;
        // A maxIndex of 0 or less skips the loop below, and the method returns 1.
        switch (exerciseType) {
            case 2: // phrases
                AppContainer.getInstance();
                maxIndex = AppDataAccess.countPhrases(context);
                break;
            case 3: // stories
                AppContainer.getInstance();
                maxIndex = AppDataAccess.getStoryCount(context);
                break;
            default: // dictionary
                AppContainer.getInstance();
                maxIndex = AppDataAccess.getDictionaryStateCode(context);
                break;
        }
        HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context, null);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.getClass();
        try {
            // Runs one query per id; if ids 1 and 2 have rows and 3 does not, it returns 3.
            for (int id = 1; id <= maxIndex; id++) {
                Cursor cursor = db.rawQuery("SELECT id_caracter FROM " + table + " WHERE id_caracter = " + id + " LIMIT 1", null);
                cursor.getClass();
                boolean found;
                try {
                    found = cursor.moveToFirst();
                } catch (Throwable e) {
                    StudyHelpers.closeQuietly(cursor, e);
                    throw e;
                }
                cursor.close();
                if (!found) {
                    return id;
                }
            }
            return 1;
        } finally {
            // The helper and the database are both closed, even when a query throws.
            dbHelper.close();
            db.close();
        }
    }

    public static int countLearnedCharacters(Context context, String table) {
        context.getClass();
        HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context, null);
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String contentTable = contentTableFor(table);
            // The inner join ignores progress rows whose id is gone from the content table, and
            // DISTINCT counts repeated ids once. For example, rows 5, 5 and 9, with 9 missing from
            // content, count as 1.
            Cursor cursor = db.rawQuery("SELECT COUNT(DISTINCT progress.id_caracter) FROM " + table + " progress INNER JOIN " + contentTable + " content ON content._id = progress.id_caracter", null);
            int count;
            try {
                // An empty result counts as 0.
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                } else {
                    count = 0;
                }
            } catch (Throwable e) {
                StudyHelpers.closeQuietly(cursor, e);
                throw e;
            }
            cursor.close();
            return count;
        } finally {
            dbHelper.close();
        }
    }

    public static String contentTableFor(String mode) {
        switch (mode) {
            case "Order_The_Story":
            case "Listening_Stories":
            case "Write_The_Story":
                return "Stories";
            case "Speaking":
            case "Rellena_Hueco":
            case "True_Or_False":
            case "Ordena_Frase":
                return "Frases";
            // Any other name, including an unknown one, maps to Caracteres.
            default:
                return "Caracteres";
        }
    }

    public Set getCharacterIdsInRange(int startId, int endId, Context context, String table) {
        context.getClass();
        // A reversed range returns an empty set without opening the database.
        if (startId > endId) {
            return Collections.emptySet();
        }
        HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context, null);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // LinkedHashSet keeps ids in cursor order and drops duplicates.
        LinkedHashSet<Integer> result = new LinkedHashSet<>();
        try {
            // The start is raised to at least 1 and the end to at least the start, so (-3, 0)
            // becomes 1..1.
            int safeStart = Math.max(1, startId);
            int safeEnd = Math.max(safeStart, endId);
            Cursor cursor = null;
            if (db != null) {
                cursor = db.rawQuery(
                    "SELECT id_caracter FROM " + table + " WHERE id_caracter BETWEEN " + safeStart + " AND " + safeEnd,
                    null);
            }
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        result.add(cursor.getInt(0));
                    }
                } catch (Throwable e) {
                    StudyHelpers.closeQuietly(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    public void recordMistake(Context context, int categoryKey, int characterId) {
        context.getClass();
        HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context, null);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(
                "SELECT * FROM Fallos WHERE id_caracter = " + characterId + " AND fallos_game = " + categoryKey,
                null);
            try {
                // The first mistake inserts a row with count 1; later ones add 1 to the stored
                // count.
                if (cursor.getCount() == 0) {
                    db.execSQL("INSERT INTO Fallos (id_caracter,fallos_acumulated,fallos_game) VALUES ("
                        + characterId + ",1," + categoryKey + ")");
                } else {
                    cursor.moveToFirst();
                    // Column 2 of SELECT * is read as the accumulated count, which depends on the
                    // column order of Fallos.
                    int count = cursor.getInt(2);
                    db.execSQL("UPDATE Fallos SET fallos_acumulated = " + (count + 1)
                        + " WHERE id_caracter = " + characterId + " AND fallos_game = " + categoryKey);
                }
            } catch (Throwable e) {
                StudyHelpers.closeQuietly(cursor, e);
                throw e;
            }
            cursor.close();
        } finally {
            dbHelper.close();
        }
    }

    public static final LogTag listFactory = new LogTag(new FactoryConfig(11));
}
