package unnamed;

/**
 * The flashcard locks of one dataset, one entry a word in word order: the game mode (1 to 8) that
 * unlocks each card in the first and in the second flashcard game.
 */
public final class FlashcardLockSet {
    public final int[] game1;
    public final int[] game2;

    public FlashcardLockSet(int[] game1, int[] game2) {
        this.game1 = game1;
        this.game2 = game2;
    }
}
