package unnamed;

/**
 * What the HSK word-id migration did to the unlocked flashcards: of total rows, how many now point
 * at another word, were deleted (word gone) or dropped as duplicates. skipped: it did not run.
 */
public final class FlashcardSummary {
    public final boolean skipped;
    public final int total;
    public final int updated;
    public final int deleted;
    public final int duplicates;

    public FlashcardSummary(boolean skipped, int total, int updated, int deleted, int duplicates) {
        this.skipped = skipped;
        this.total = total;
        this.updated = updated;
        this.deleted = deleted;
        this.duplicates = duplicates;
    }
}
