package unnamed

/**
 * Predicates over the application's maintenance state, chosen by kind. Kind 2 waits for
 * maintenance to settle: it accepts any state but RUNNING. Other kinds accept READY only.
 */
class StatePredicate(private val kind: Int) : suspend (MaintenanceState) -> Boolean {
    override suspend fun invoke(state: MaintenanceState): Boolean =
        if (kind == 2) state != MaintenanceState.RUNNING else state == MaintenanceState.READY
}
