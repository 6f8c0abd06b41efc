package unnamed;

/**
 * The last completed mock exam of one type: its row of Exams_Completed.
 */
public final class LatestExamResult {
    public int id;
    public int type;
    public long date;
    public long time;
    public int listeningScore;
    public int readingScore;
    public int writingScore;
    public String speakingScore;
    public int score;
    public String failedWords;
    public String failedSentences;
    public String failedStories;
}
