package unnamed;

/**
 * What the HSK id migration did to the Fallos rows: of total rows, how many point at another id,
 * were deleted (id gone), were merged into a row of the same game and id, and were left as they
 * were (a game the migration does not map). skipped: it did not run.
 */
public final class FailuresMigrationResult {
    public final int total;
    public final int updated;
    public final int deleted;
    public final int merged;
    public final int untouched;
    public final boolean skipped;

    public FailuresMigrationResult(int total, int updated, int deleted, int merged, int untouched, boolean skipped) {
        this.total = total;
        this.updated = updated;
        this.deleted = deleted;
        this.merged = merged;
        this.untouched = untouched;
        this.skipped = skipped;
    }
}
