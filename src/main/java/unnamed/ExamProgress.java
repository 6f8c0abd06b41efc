package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A mock exam in progress, handed from section to section in the intent extras: its type (level
 * 1-3), time limit and time left, the counters its sections keep, the points of each part
 * (listening, reading, writing, speaking) with the total score, and the ids of the words,
 * sentences and stories answered wrong. ExamFinishView adds the percentage and the result grade
 * and stores it as a row of Exams_Completed.
 */
public final class ExamProgress implements Serializable {
    public int type;
    public String title;
    public long timeLimitMs;
    public long remainingTime;
    public int correctCount;
    public int answerCount;
    public int totalCount;
    public int wrongCount;
    public int score;
    public int listeningScore;
    public int readingScore;
    public int writingScore;
    public int speakingScore;
    public ArrayList<Integer> failedWords = new ArrayList<>();
    public ArrayList<Integer> failedSentences = new ArrayList<>();
    public ArrayList<Integer> failedStories = new ArrayList<>();
    /**
     * The contents each section lists as it goes, beside the failed ones the wrong answers record:
     * words, sentences (true or false, sentence order), story parts, gap sentences, stories written.
     */
    public ArrayList<Integer> answeredIds = new ArrayList<>();
    public ArrayList<Integer> reviewedIds = new ArrayList<>();
    public ArrayList<Integer> completedIds = new ArrayList<>();
    public ArrayList<Integer> filledIds = new ArrayList<>();
    public ArrayList<Integer> finishedIds = new ArrayList<>();
    public float percentage;
    /** The grade, 1 (under 40 %) to 11 (100 %). */
    public int result;
}
