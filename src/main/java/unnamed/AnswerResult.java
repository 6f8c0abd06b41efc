package unnamed;

import java.util.ArrayList;

/**
 * How a spoken answer compares with the expected sentence: the score in percent and its tier, the
 * counts of right and wrong characters, a hint (the one expected character that was heard wrong,
 * if just one was), the feedback as HTML, a log line, and the differences one by one.
 */
public final class AnswerResult {
    public final int score;
    public final FeedbackTier tier;
    public final int correct;
    public final int incorrect;
    public final String hint;
    public final String html;
    public final String log;
    public final ArrayList<AlignmentEntry> entries;

    public AnswerResult(int score, FeedbackTier tier, int correct, int incorrect, String hint, String html, String log,
                        ArrayList<AlignmentEntry> entries) {
        this.score = score;
        this.tier = tier;
        this.correct = correct;
        this.incorrect = incorrect;
        this.hint = hint;
        this.html = html;
        this.log = log;
        this.entries = entries;
    }
}
