package unnamed

import android.database.sqlite.SQLiteDatabase

/** Hands a connection of [database] to [block]. */
class ConnectionCall(
    @JvmField val block: DatabaseAction,
    @JvmField val database: LocalDatabase,
    @JvmField val readOnly: Boolean,
) {
    suspend fun run(connection: SQLiteDatabase): Any? = block.run(connection)
}
