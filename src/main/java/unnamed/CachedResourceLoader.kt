/*
 * Chooses, under the manager's coroutine mutex, which maintenance handle a caller gets for one
 * operation key. A pending operation decides the answer outright. Otherwise the stored entry is
 * loaded, and any other key recorded as last failed or stored yields a skipped flow. Without such
 * a clash, a cached handle is tried first, then a stored-entry session, then a new session.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the result for [key] while holding the manager's mutex, preferring a
 * pending operation, then a cached entry when [checkCache] is set, and otherwise
 * creating a new result.
 */
class CachedResourceLoader(
    val manager: MaintenanceManager,
    val checkCache: Boolean,
    val key: DatabaseMaintenanceOperation
) : suspend (CoroutineScope) -> MaintenanceHandle? {

    override suspend fun invoke(scope: CoroutineScope): MaintenanceHandle? {
        val mutex = manager.mut
        mutex.lock()
        try {
            val pendingOp = manager.pendingOp
            if (pendingOp != null) {
                // A pending run for a different key makes this call skip rather than wait.
                return if (pendingOp.repairToken == key) pendingOp.state else manager.asFlow(MaintenanceSkipped)
            }
            val entry: CacheEntry? = try {
                manager.operationDao.load()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as a failed load.
                throw e
            } catch (e: Exception) {
                return manager.asFlow(MaintenanceFailed(e))
            }
            val lastFailedKey = manager.lastFailedKey
            val entryKey = entry?.operation
            // A null last-failed key or stored operation counts as matching.
            if ((lastFailedKey == null || lastFailedKey == key) && (entryKey == null || entryKey == key)) {
                if (checkCache) {
                    val cached = synchronized(manager.lock) {
                        val name = manager.sessionByToken[key]
                        if (name != null && (entry == null || entry.operationId == name)) {
                            manager.resultsBySession[name]?.handle
                        } else {
                            null
                        }
                    }
                    if (cached != null) {
                        return cached
                    }
                }
                // After a recorded failure the stored entry is not resumed, so a fresh session is
                // started instead.
                if (entry != null && manager.lastFailedKey == null) {
                    return manager.newSessionHandle(entry.operationId, entry.operation, true)
                }
                return manager.newSessionHandle(manager.id.get() as String, key, false)
            }
            return manager.asFlow(MaintenanceSkipped)
        } finally {
            mutex.unlock()
        }
    }
}
