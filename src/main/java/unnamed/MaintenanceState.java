package unnamed;

/**
 * Where the application's database maintenance stands. Only READY lets progress sync, logout and
 * imports go ahead.
 */
public enum MaintenanceState {
    RUNNING,
    READY,
    NEEDS_IMPORT_PAYLOAD,
    NEEDS_EXPLICIT_LOCAL_RESET
}
