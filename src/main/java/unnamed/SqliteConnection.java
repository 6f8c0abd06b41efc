package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open database that compiles the statements run on it.
 */
public final class SqliteConnection {
    public final SQLiteDatabase database;

    public SqliteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public final NativeStatement prepare(String sql) {
        return new NativeStatement(database.compileStatement(sql));
    }
}
