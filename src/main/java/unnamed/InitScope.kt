package unnamed

/**
 * What a data store hands its start-up step (ResumableTask variant 6): updates of its data that
 * run before anyone reads it, as DataStore's InitializerApi does.
 */
interface InitScope {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
