package unnamed;

/** A completed exam's failed word and sentence id lists, as Exams_Completed stores them. */
public final class ExamRow {
    public final int id;
    public final String failedWords;
    public final String failedSentences;

    public ExamRow(int id, String failedWords, String failedSentences) {
        this.id = id;
        this.failedWords = failedWords;
        this.failedSentences = failedSentences;
    }
}
