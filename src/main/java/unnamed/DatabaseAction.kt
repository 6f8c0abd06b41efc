package unnamed

import android.database.sqlite.SQLiteDatabase

/** Suspending work on a database connection. */
fun interface DatabaseAction {
    suspend fun run(connection: SQLiteDatabase): Any?
}
