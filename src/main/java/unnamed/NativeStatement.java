package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * A statement compiled by the platform's SQLite: the arguments it is run with are bound on delegate.
 */
public final class NativeStatement implements Closeable {
    public final SQLiteStatement delegate;

    public NativeStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public final void bindNull(int index) {
        delegate.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public final void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
