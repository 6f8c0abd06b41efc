package unnamed;

/**
 * What the write-the-story game does with a story part's audio when it schedules it: START plays
 * the part from its beginning, RESUME continues it where it was paused.
 */
public enum GameAction {
    START,
    RESUME
}
