package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        // Runs once at class initialization; the returned tag is discarded.
        WorkLog.makeTag("WorkProgressUpdater");
    }
}
