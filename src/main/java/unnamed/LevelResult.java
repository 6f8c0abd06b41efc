package unnamed;

/**
 * The answer of a board game outside the progress modes (SuspendTaskRunner task 6): the request
 * it answers and the game table's row count, null outside the regular mode.
 */
public final class LevelResult {
    public final MultiLevelAnswerProgressRequest request;
    public final Integer count;

    public LevelResult(MultiLevelAnswerProgressRequest request, Integer count) {
        this.request = request;
        this.count = count;
    }
}
