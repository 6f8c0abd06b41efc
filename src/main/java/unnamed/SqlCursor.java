/*
 * Interface for SQL statements and cursors: bind parameters by index, step through rows with
 * moveToNext, read typed columns, reset, and close through AutoCloseable.
 */
package unnamed;

public interface SqlCursor extends AutoCloseable {
    boolean moveToNext();

    void bindNull(int i);

    void bindLong(int i, long j);

    void bindBlob(int i, byte[] bArr);

    byte[] getBlob(int i);

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    String getString(int i);

    void reset();

    void bindString(int i, String str);
}
