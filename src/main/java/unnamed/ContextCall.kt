package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs [block] on a connection of [database], inside the context withContext switched to. */
class ContextCall(
    @JvmField val block: DatabaseAction,
    @JvmField val database: LocalDatabase,
    @JvmField val readOnly: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        database.useConnection(readOnly, ConnectionCall(block, database, readOnly))
}
