package unnamed;

/**
 * An operation the maintenance runner persists and performs: a progress import, a progress reset,
 * a vocabulary initialization, a database recreation or a legacy import resolution. Each one
 * carries the app id it was made for and compares by value.
 */
public interface DatabaseMaintenanceOperation {
}
