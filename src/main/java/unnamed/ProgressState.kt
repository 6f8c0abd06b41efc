package unnamed

/**
 * Outcome of one database maintenance operation: it completed, it was skipped, or it failed with
 * an error. Callers compare the two objects by identity and test MaintenanceFailed by type.
 * Flow helpers also use a plain instance as a mutable holder of one value.
 */
open class ProgressState {
    @JvmField
    var value: Any? = null
}

/** The operation ran to completion. */
object ResetProgressState : ProgressState() {
    override fun toString() = "Completed"
}

/** Nothing needed to run, or the request could not start now. */
object MaintenanceSkipped : ProgressState() {
    override fun toString() = "Skipped"
}

class MaintenanceFailed(@JvmField val error: Throwable) : ProgressState() {
    override fun equals(other: Any?) = other is MaintenanceFailed && other.error == error

    override fun hashCode() = error.hashCode()

    override fun toString() = "Failed(error=$error)"
}
