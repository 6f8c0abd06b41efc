package unnamed;

/**
 * What the HSK word-id migration did to the stored progress, part by part (ProgressDatabase.
 * collectProgress). incomplete: it did not run, so it is tried again later.
 */
public final class ProgressMigrationResult {
    public final boolean incomplete;
    public final HskMigrationResult starred;
    public final FlashcardSummary flashcards;
    public final WordGameProgressMigrationResult wordGames;
    public final SentenceGameProgressMigrationResult sentenceGames;
    public final ExamFailuresResult exams;
    public final FailuresMigrationResult failures;

    public ProgressMigrationResult(boolean incomplete, HskMigrationResult starred, FlashcardSummary flashcards,
                                   WordGameProgressMigrationResult wordGames, SentenceGameProgressMigrationResult sentenceGames,
                                   ExamFailuresResult exams, FailuresMigrationResult failures) {
        this.incomplete = incomplete;
        this.starred = starred;
        this.flashcards = flashcards;
        this.wordGames = wordGames;
        this.sentenceGames = sentenceGames;
        this.exams = exams;
        this.failures = failures;
    }

    /** Some stored row changed, so the progress gets a new timestamp and is synced again. */
    public boolean needsVersionBump() {
        return starred.needsVersionBump()
                || flashcards.updated + flashcards.deleted + flashcards.duplicates > 0
                || wordGames.migrated + wordGames.deleted + wordGames.duplicateDeleted > 0
                || sentenceGames.migrated + sentenceGames.deleted + sentenceGames.duplicateDeleted > 0
                || exams.updated > 0
                || failures.updated + failures.deleted + failures.merged > 0;
    }
}
