package unnamed;

/** The scores (in percent) from which a spoken answer counts as almost right and as right. */
public final class ScoreThresholds {
    public final int almostPercent;
    public final int okPercent;

    public ScoreThresholds(int almostPercent, int okPercent) {
        this.almostPercent = almostPercent;
        this.okPercent = okPercent;
    }
}
