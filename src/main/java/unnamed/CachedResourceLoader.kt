package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the result for [key] while holding the manager's mutex, preferring a
 * pending operation, then a cached entry when [checkCache] is set, and otherwise
 * creating a new result.
 */
class CachedResourceLoader(
    val manager: CacheManager,
    val checkCache: Boolean,
    val key: CacheKey
) : suspend (CoroutineScope) -> CacheResult? {

    override suspend fun invoke(scope: CoroutineScope): CacheResult? {
        val mutex = manager.mutex
        // Acquired before try so the finally releases it on every return and throw.
        mutex.f()
        try {
            val pendingOp = manager.pendingOp
            if (pendingOp != null) {
                return if (pendingOp.key == key) pendingOp.result else manager.throwOnCancel(EmptyRequest)
            }
            val entry: ChannelEntry? = try {
                manager.database.load()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is never reported as a LoadFailure.
                throw e
            } catch (e: Exception) {
                return manager.throwOnCancel(LoadFailure(e))
            }
            val lastFailedKey = manager.lastFailedKey
            val entryKey = entry?.key
            // A null failed key or stored key counts as matching; any other key yields
            // EmptyRequest.
            if ((lastFailedKey == null || lastFailedKey == key) && (entryKey == null || entryKey == key)) {
                if (checkCache) {
                    val cached = synchronized(manager.mapLock) {
                        // A cached result is used only when no entry is stored or its name
                        // matches.
                        val name = manager.keysByResult[key] as String?
                        if (name != null && (entry == null || entry.name == name)) {
                            (manager.pendingResults[name] as CachedEntry?)?.result
                        } else {
                            null
                        }
                    }
                    if (cached != null) {
                        return cached
                    }
                }
                // The stored entry is reused only when no failed key is recorded.
                if (entry != null && manager.lastFailedKey == null) {
                    return manager.createResult(entry.name, entry.key, true)
                }
                // Otherwise a new name comes from the scheduler and the flag is false.
                return manager.createResult(manager.scheduler.get() as String, key, false)
            }
            return manager.throwOnCancel(EmptyRequest)
        } finally {
            mutex.a(null)
        }
    }
}
