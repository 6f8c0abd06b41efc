package unnamed;

/** The right and wrong answers of a speaking game session. */
public final class ScoreCounts {
    public int correct;
    public int wrong;
}
