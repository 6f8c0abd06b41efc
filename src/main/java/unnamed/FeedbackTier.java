package unnamed;

/** The grade of a spoken answer, from its score and the game's ScoreThresholds. */
public enum FeedbackTier {
    FAIL,
    ALMOST,
    OK
}
