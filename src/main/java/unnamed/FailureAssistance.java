package unnamed;

/**
 * A game's record of repeated wrong answers to one question, for the help it offers: the try and
 * score of the last failure, the largest error limit seen, and how many failures since the help
 * was last shown.
 */
public final class FailureAssistance {
    public int attempts;
    public int score;
    public int maxErrorsSeen;
    public int count;
}
