package unnamed;

/**
 * The limits a drawn stroke must stay within to match its reference stroke at one difficulty.
 * Distances are in the 0..1000 stroke space, directions in degrees.
 */
public final class DifficultyLevelHolder {
    public final float startTolerance;
    public final float endTolerance;
    public final float positionTolerance;
    public final float maxPositionDistance;
    public final float directionTolerance;
    public final float minLengthRatio;
    public final float maxLengthRatio;
    public final float shapeTolerance;
    public final float boxTolerance;
    public final int maxReversals;
    public final float minScore;

    public DifficultyLevelHolder(float startTolerance, float endTolerance, float positionTolerance,
            float maxPositionDistance, float directionTolerance, float minLengthRatio, float maxLengthRatio,
            float shapeTolerance, float boxTolerance, int maxReversals, float minScore) {
        this.startTolerance = startTolerance;
        this.endTolerance = endTolerance;
        this.positionTolerance = positionTolerance;
        this.maxPositionDistance = maxPositionDistance;
        this.directionTolerance = directionTolerance;
        this.minLengthRatio = minLengthRatio;
        this.maxLengthRatio = maxLengthRatio;
        this.shapeTolerance = shapeTolerance;
        this.boxTolerance = boxTolerance;
        this.maxReversals = maxReversals;
        this.minScore = minScore;
    }

    /**
     * A copy with some limits replaced. Bit i of keep set means limit i (in constructor order)
     * keeps the source's value and the value passed for it is ignored.
     */
    public static DifficultyLevelHolder copy(DifficultyLevelHolder source, float startTolerance, float endTolerance,
            float positionTolerance, float maxPositionDistance, float directionTolerance, float minLengthRatio,
            float maxLengthRatio, float shapeTolerance, float boxTolerance, int maxReversals, float minScore, int keep) {
        return new DifficultyLevelHolder(
                (keep & 1) != 0 ? source.startTolerance : startTolerance,
                (keep & 2) != 0 ? source.endTolerance : endTolerance,
                (keep & 4) != 0 ? source.positionTolerance : positionTolerance,
                (keep & 8) != 0 ? source.maxPositionDistance : maxPositionDistance,
                (keep & 16) != 0 ? source.directionTolerance : directionTolerance,
                (keep & 32) != 0 ? source.minLengthRatio : minLengthRatio,
                (keep & 64) != 0 ? source.maxLengthRatio : maxLengthRatio,
                (keep & 128) != 0 ? source.shapeTolerance : shapeTolerance,
                (keep & 256) != 0 ? source.boxTolerance : boxTolerance,
                (keep & 512) != 0 ? source.maxReversals : maxReversals,
                (keep & 1024) != 0 ? source.minScore : minScore);
    }
}
