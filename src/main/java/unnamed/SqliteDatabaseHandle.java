/*
 * Closeable handle on a SQLite helper, exposing its writable database, its name and a
 * write-ahead-logging switch.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SqliteDatabaseHandle extends Closeable {
    SupportSQLiteDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
