package unnamed;

/**
 * Applies an update from one session record to another after a delay; force applies it even when nothing changed.
 */
public interface SyncHost {
    void applyUpdate(SessionRecord from, SessionRecord to, long delay, boolean force, Object extra);
}
