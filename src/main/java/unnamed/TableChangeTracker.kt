package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** How many observers each table has; a table gaining its first or losing its last one needs its triggers synced. */
class TableCounts(tableCount: Int) {
    @JvmField val lock: Any = ReentrantLock()
    @JvmField val counts: Any = LongArray(tableCount)
    @JvmField var needsSync: Boolean = false
}

/**
 * Tells observers which tables of [database] changed. Observed tables get temporary triggers that
 * note each write in a change log; [checkChanges] reads and clears that log and emits the ids of
 * the tables that changed through [changes].
 */
class TableChangeTracker(@JvmField val database: LocalDatabase, private val tableNames: Array<String>) {
    @JvmField val tableCounts = TableCounts(tableNames.size)
    @JvmField val changes = MutableSharedFlow<IntArray>(extraBufferCapacity = 16)

    /** Creates the triggers of observed tables and drops those of tables no one observes. */
    fun syncTriggers() {
        val lock = tableCounts.lock as ReentrantLock
        val observed = lock.withLockDo {
            tableCounts.needsSync = false
            (tableCounts.counts as LongArray).map { it > 0 }
        }
        val db = database.database
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS table_change_log (table_id INTEGER PRIMARY KEY)")
        observed.forEachIndexed { id, isObserved ->
            for (operation in arrayOf("INSERT", "UPDATE", "DELETE")) {
                val trigger = "table_change_${id}_$operation"
                if (isObserved) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `$trigger` AFTER $operation ON `${tableNames[id]}` " +
                        "BEGIN INSERT OR IGNORE INTO table_change_log VALUES ($id); END")
                } else {
                    db.execSQL("DROP TRIGGER IF EXISTS `$trigger`")
                }
            }
        }
    }

    /** Emits the ids of the tables written since the last check. */
    suspend fun checkChanges() {
        val db = database.database
        val ids = db.rawQuery("SELECT table_id FROM table_change_log", null).use { c ->
            IntArray(c.count) { c.moveToNext(); c.getInt(0) }
        }
        if (ids.isEmpty()) return
        db.execSQL("DELETE FROM table_change_log WHERE table_id IN (${ids.joinToString(",") { "?" }})", ids.toTypedArray())
        changes.emit(ids)
    }

    private inline fun <T> ReentrantLock.withLockDo(block: () -> T): T {
        lock()
        try {
            return block()
        } finally {
            unlock()
        }
    }
}

/** The context table writes of [LocalDatabase]s run in. */
object DatabaseSupport {
    @JvmStatic
    fun writeContext(database: LocalDatabase): CoroutineContext = database.coroutineScope.coroutineContext
}

/**
 * Passes on the names of the observed tables among each batch of changed table ids; [last] keeps
 * the last set passed on.
 */
class TableChangeCollector(
    private val last: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector<Set<String>>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val names = tableIds.indices.filter { value.contains(tableIds[it]) }.map { tableNames[it] }.toSet()
        if (names.isNotEmpty()) {
            last.element = names
            collector.emit(names)
        }
    }
}
