package unnamed;

/**
 * The adaptive difficulty of stroke writing after the last scored stroke: the level the session
 * started at, the current level, the last change, the session's numbers, and the level message
 * with whether the level just changed.
 */
public final class WritingStateSnapshot {
    public final Difficulty baseDifficulty;
    public final Difficulty difficulty;
    public final DifficultyChange change;
    public final StrokeSessionStats stats;
    public final String message;
    public final boolean changed;

    public WritingStateSnapshot(Difficulty baseDifficulty, Difficulty difficulty, DifficultyChange change,
            StrokeSessionStats stats, String message, boolean changed) {
        this.baseDifficulty = baseDifficulty;
        this.difficulty = difficulty;
        this.change = change;
        this.stats = stats;
        this.message = message;
        this.changed = changed;
    }
}
