package unnamed;

/**
 * How strictly drawn strokes are matched, from the loosest to the strictest. The order is read
 * through ordinal(): it picks the match limits and the adaptive step moves one place up or down.
 */
public enum Difficulty {
    VERY_EASY,
    EASY,
    MEDIUM,
    HARD,
    VERY_HARD
}
