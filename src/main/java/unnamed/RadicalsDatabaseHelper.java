/*
 * Opens the Radicals SQLite database at version 1. When the database is first created, onCreate
 * builds the Radicals table and fills it through StudyHelpers.importRadicals. A version change
 * drops the table and runs the same path again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The Kangxi radicals, imported from datasets/chinese/radicals/radicals.json when the database is created. */
public final class RadicalsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept so that onCreate can pass it to the import.
     */
    private final Context context;

    public RadicalsDatabaseHelper(Context context) {
        super(context, "Radicals", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Radicals (_id integer primary key autoincrement, radical text, "
                + "variant text, simplified text, position integer, pinyin text, meaning text, stroke_count integer)");
        StudyHelpers.importRadicals(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Radicals");
        onCreate(db);
    }
}
