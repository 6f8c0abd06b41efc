/*
 * A statement wrapper for SQL that returns no rows. Binding calls check that the statement is open
 * and forward to a NativeStatement prepared once in the constructor. step executes that statement
 * through its delegate and always reports no row. Every column read goes to error with code 21 and
 * "no row", and the column count is 0.
 */
package unnamed;

import java.io.IOException;

public final class SqliteRowStatement extends BaseStatement {
    public final NativeStatement statement;

    @Override
    public final boolean step() {
        ensureOpen();
        statement.delegate.execute();
        // Returning false tells a caller looping on step that there is no row, so it stops after a
        // single execution.
        return false;
    }

    @Override
    public final void bindNull(int index) {
        ensureOpen();
        statement.bindNull(index);
    }

    @Override
    public final void close() throws IOException {
         // close does not call ensureOpen; it releases the native statement first, then sets the
         // inherited closed flag.
         statement.close();
         closed = true;
    }

    @Override
    public final void bindLong(int index, long value) {
        ensureOpen();
        statement.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        ensureOpen();
        statement.bindBlob(index, value);
    }

    @Override
    public final byte[] getBlob(int index) {
        ensureOpen();
        // Column reads have no row to read from; if error returns, throw null raises
        // NullPointerException instead.
        error(21, "no row");
        throw null;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        return 0;
    }

    @Override
    public final String getColumnName(int index) {
        ensureOpen();
        error(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int index) {
        ensureOpen();
        error(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        ensureOpen();
        error(21, "no row");
        throw null;
    }

    @Override
    public final String getText(int index) {
        ensureOpen();
        error(21, "no row");
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void bindText(int index, String value) {
        // A null text value fails here before any binding happens; SQL NULL goes through bindNull.
        value.getClass();
        ensureOpen();
        statement.bindString(index, value);
    }

    public SqliteRowStatement(SqliteConnection connection, String sql) {
        super(connection, sql);
        connection.getClass();
        sql.getClass();
        this.statement = connection.prepare(sql);
    }

}
