package unnamed;

/**
 * What the HSK id migration did to the failed words and sentences of completed exams: rows read
 * and rewritten, and per list the ids remapped, missing (dropped) and duplicated. skipped: it did
 * not run.
 */
public final class ExamFailuresResult {
    public final boolean skipped;
    public final int total;
    public final int updated;
    public final int wordsRemapped;
    public final int wordsMissing;
    public final int wordDuplicates;
    public final int sentencesRemapped;
    public final int sentencesMissing;
    public final int sentenceDuplicates;

    public ExamFailuresResult(boolean skipped, int total, int updated, int wordsRemapped, int wordsMissing,
                              int wordDuplicates, int sentencesRemapped, int sentencesMissing, int sentenceDuplicates) {
        this.skipped = skipped;
        this.total = total;
        this.updated = updated;
        this.wordsRemapped = wordsRemapped;
        this.wordsMissing = wordsMissing;
        this.wordDuplicates = wordDuplicates;
        this.sentencesRemapped = sentencesRemapped;
        this.sentencesMissing = sentencesMissing;
        this.sentenceDuplicates = sentenceDuplicates;
    }
}
