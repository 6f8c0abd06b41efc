package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The framework SQLite helper under a support open helper: each step of opening the database is
 * handed to the support callback with the database wrapped once; dbRef (a ResultHolder2 of kind 12)
 * keeps that wrapper.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final ResultHolder2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLoss;

    public OpenHelper(Context context, String name, ResultHolder2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    /** The wrapper of db, made the first time and kept in dbRef. */
    static SupportSQLiteDatabase wrap(ResultHolder2 dbRef, SQLiteDatabase db) {
        Object held = dbRef.value;
        if (!(held instanceof FrameworkSQLiteDatabase) || !((FrameworkSQLiteDatabase) held).isDelegate(db)) {
            held = new FrameworkSQLiteDatabase(db);
            dbRef.value = held;
        }
        return (SupportSQLiteDatabase) held;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(wrap(this.dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(wrap(this.dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(wrap(this.dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(wrap(this.dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(wrap(this.dbRef, db));
    }

    @Override
    public synchronized void close() {
        super.close();
        this.dbRef.value = null;
    }
}
