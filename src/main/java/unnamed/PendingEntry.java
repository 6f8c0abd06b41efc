package unnamed;

/**
 * One registered observer of table changes, as the invalidation tracker keeps it per observer;
 * the tracker's lock guards the map of them.
 */
public final class PendingEntry {
}
