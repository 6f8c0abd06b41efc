package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import kotlinx.coroutines.CoroutineScope

/**
 * An SQLite database with the scope its suspending work runs in. [suspendingTransactionId] holds
 * the id of a suspending transaction opened on this thread, if any.
 */
class LocalDatabase(
    @JvmField val database: SQLiteDatabase,
    @JvmField val coroutineScope: CoroutineScope,
    private val legacyContext: Boolean,
) {
    @JvmField
    val suspendingTransactionId = ThreadLocal<Int?>()

    /** True when queries run in the scope's own context rather than a connection pool's. */
    fun usesLegacyContext(): Boolean = legacyContext

    /** Blocking access from the main thread would freeze the UI. */
    fun checkAccess() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    fun isInTransaction(): Boolean = database.inTransaction()

    fun isOpen(): Boolean = database.isOpen

    /** Runs the call on this database's connection; a write outside a transaction gets its own. */
    suspend fun useConnection(readOnly: Boolean, call: ConnectionCall): Any? {
        if (readOnly || database.inTransaction()) {
            return call.run(database)
        }
        database.beginTransaction()
        try {
            val result = call.run(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
