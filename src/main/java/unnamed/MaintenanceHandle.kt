package unnamed

import kotlinx.coroutines.Deferred

/**
 * A submitted maintenance operation: its id, the job that yields its ProgressState, and whether
 * the runner accepted it. A rejected handle's job is already complete.
 */
class MaintenanceHandle(
    @JvmField val id: String,
    @JvmField val job: Deferred<Any?>,
    @JvmField val accepted: Boolean,
) {
    override fun toString() = "MaintenanceHandle(id=$id, accepted=$accepted)"
}
