package unnamed;

/** A progress row: its _id and the word or sentence id it records. */
public final class IdRow {
    public final int id;
    public final int characterId;

    public IdRow(int id, int characterId) {
        this.id = id;
        this.characterId = characterId;
    }
}
