package unnamed;

/**
 * How far the current stroke-matching difficulty has moved from the session's starting one.
 */
public enum DifficultyChange {
    MUCH_EASIER,
    EASIER,
    NEUTRAL,
    HARDER,
    MUCH_HARDER
}
