/*
 * Keeps an in-memory copy of the SessionConfigs stored in a DataStore. The init block starts a
 * collector on backgroundContext that overwrites the cache with every value the DataStore emits.
 * getSettings serves the cache and blocks on the first stored value only while the cache is empty.
 * shouldRefresh checks the cached fetch time and ttl against the clock, and updateConfig writes
 * through the DataStore, whose data flow then feeds the collector.
 */
package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RemoteConfigRepository (
    backgroundContext: CoroutineContext,
    private val timeProvider: TimeSource,
    private val configFetcher: DataStore<SessionConfigs>
) {
    private val cachedSettings: AtomicReference<SessionConfigs?> = AtomicReference()

    init {
        CoroutineScope(backgroundContext).launch {
            configFetcher.data.collect { cachedSettings.set(it) }
        }
    }

    fun getSettings(): SessionConfigs {
        if(cachedSettings.get() != null) return cachedSettings.get()!!
        val config = runBlocking { configFetcher.data.first() }

        // The compareAndSet installs the blocking read only if the collector has not filled the
        // cache first; either way the loop ends with a non-null value.
        while (!cachedSettings.compareAndSet(null, config) && cachedSettings.get() == null) {
            //busy wait until we get the instance
        }
        return cachedSettings.get()!!;
    }

    fun shouldRefresh() : Boolean {
        val lastFetch = getSettings().fetchedAt
        val ttl = getSettings().expiresIn
        if(lastFetch == null || ttl == null) return true;
        val now = TimeSource.currentTime().seconds
        // With fetchedAt 1000, expiresIn 3600 and now 4600, the elapsed 3600 reaches the ttl, so a
        // refresh is due.
        return now - lastFetch >= ttl // time elapsed
    }

    suspend fun updateConfig(config: SessionConfigs) {
        try {
            configFetcher.updateData { config }
        } catch (e: IOException) {
            // Only IOException is logged and swallowed; other failures reach the caller.
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }

    }
}
