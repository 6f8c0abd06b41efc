package unnamed;

/** The operation that currently owns the maintenance runner, and its handle. */
public final class CacheSlot {
    public final DatabaseMaintenanceOperation repairToken;
    public final MaintenanceHandle state;

    public CacheSlot(DatabaseMaintenanceOperation repairToken, MaintenanceHandle state) {
        this.repairToken = repairToken;
        this.state = state;
    }
}
