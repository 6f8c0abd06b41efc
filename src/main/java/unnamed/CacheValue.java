package unnamed;

/** A finished maintenance operation kept by session id until its outcome is collected. */
public final class CacheValue {
    public final DatabaseMaintenanceOperation operation;
    public final MaintenanceHandle handle;
    public final ProgressState outcome;

    public CacheValue(DatabaseMaintenanceOperation operation, MaintenanceHandle handle, ProgressState outcome) {
        this.operation = operation;
        this.handle = handle;
        this.outcome = outcome;
    }
}
