package unnamed;

import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteMisuseException;

import java.io.Closeable;
import java.io.IOException;

/**
 * One prepared SQL statement of a connection: bind arguments, step through its rows and read their columns. Any use
 * after close fails as a misuse (SQLite code 21).
 */
public abstract class BaseStatement implements Closeable {
    public final SqliteConnection connection;
    public final String sql;
    public boolean closed;

    public BaseStatement(SqliteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (closed) {
            throw new SQLiteMisuseException("statement is closed");
        }
    }

    // Fails with SQLite's result code: 21 (misuse) when a column is read with no current row.
    public static void error(int code, String message) {
        if (code == 21) {
            throw new SQLiteMisuseException(message);
        }
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }

    public abstract boolean step();

    public abstract void reset();

    public abstract void bindNull(int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindBlob(int index, byte[] value);

    public abstract void bindText(int index, String value);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract boolean isNull(int index);

    public abstract long getLong(int index);

    public abstract byte[] getBlob(int index);

    public abstract String getText(int index);

    @Override
    public abstract void close() throws IOException;
}
