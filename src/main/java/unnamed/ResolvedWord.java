package unnamed;

/** The word id a starred word is kept under after the HSK id migration. */
public final class ResolvedWord {
    public final int wordId;

    public ResolvedWord(int wordId) {
        this.wordId = wordId;
    }
}
