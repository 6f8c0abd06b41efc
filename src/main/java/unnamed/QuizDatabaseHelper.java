package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The characters already asked in the multi-option quiz of the dictionary app: one game_table row
 * per character id (written when a quiz round records a character, read by the practice reminders).
 */
public final class QuizDatabaseHelper extends SQLiteOpenHelper {
    public QuizDatabaseHelper(Context context) {
        super(context, "Game", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS game_table (_id integer primary key autoincrement, id_caracter integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS game_table");
        onCreate(db);
    }
}
