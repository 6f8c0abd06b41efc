package unnamed

import android.database.sqlite.SQLiteDatabase

/** Blocking work on a database connection. */
fun interface BlockingAction {
    fun run(connection: SQLiteDatabase): Any?
}
