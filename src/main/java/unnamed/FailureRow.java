package unnamed;

/** A row of Fallos: the failures of one word or sentence in one game. */
public final class FailureRow {
    public final int id;
    public final int characterId;
    public final int accumulatedFailures;
    public final int gameType;

    public FailureRow(int id, int characterId, int accumulatedFailures, int gameType) {
        this.id = id;
        this.characterId = characterId;
        this.accumulatedFailures = accumulatedFailures;
        this.gameType = gameType;
    }
}
