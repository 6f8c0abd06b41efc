package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The start-up step of the app's data stores (ResumableTask variant 6): the store's migrations
 * run as DataStore runs them, each one that wants to in one update of the data, then the clean-up
 * of each migration that ran.
 */
object Initializers {
    @JvmField
    val DEFAULT: Initializers = this

    /** Called from a suspended task's body: returns COROUTINE_SUSPENDED or the result, as a suspend call does. */
    @Suppress("UNCHECKED_CAST")
    fun runAll(migrations: List<*>?, scope: InitScope?, continuation: Continuation<Any?>): Any? =
        suspend {
            runMigrations(migrations.orEmpty() as List<DataMigration<Any?>>,
                requireNotNull(scope) { "A data store's start-up step needs the store's InitScope" })
        }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun runMigrations(migrations: List<DataMigration<Any?>>, scope: InitScope) {
        val cleanUps = ArrayList<DataMigration<Any?>>()
        scope.updateData { startingData ->
            var data = startingData
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    data = migration.migrate(data)
                }
            }
            data
        }
        // Every clean-up runs; the first failure is thrown at the end with the others attached.
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }
}
