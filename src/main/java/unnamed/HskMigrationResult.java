package unnamed;

/**
 * What the HSK migration of the starred words did: of total stars, how many now point at another
 * word id, were deleted (word no longer found), were dropped as a second star of one word in one
 * list, and kept their id. incomplete means the migration did not run (its starting value).
 */
public final class HskMigrationResult {
    public final int total;
    public final int updated;
    public final int deleted;
    public final int duplicates;
    public final int kept;
    public final boolean incomplete;

    public HskMigrationResult(int total, int updated, int deleted, int duplicates, int kept, boolean incomplete) {
        this.total = total;
        this.updated = updated;
        this.deleted = deleted;
        this.duplicates = duplicates;
        this.kept = kept;
        this.incomplete = incomplete;
    }

    /** The stored stars changed, so the progress gets a new timestamp and is synced again. */
    public boolean needsVersionBump() {
        return updated > 0 || deleted > 0 || duplicates > 0;
    }

    @Override
    public String toString() {
        return "HskMigrationResult(total=" + total + ", updated=" + updated + ", deleted=" + deleted
                + ", duplicates=" + duplicates + ", kept=" + kept + ", incomplete=" + incomplete + ")";
    }
}
