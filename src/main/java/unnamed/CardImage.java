package unnamed;

/**
 * A picture card: the word it shows (answer), its drawable (0 when none) and whether the user has
 * unlocked it, with the state of its view in a list or on the full-screen card.
 */
public final class CardImage {
    public final WordEntry2 answer;
    public final int imageRes;
    public boolean unlocked;
    /** The word side is shown. */
    public boolean revealed;
    /** A list card shows its picture side; a tap turns it, speaking the word turns it back. */
    public boolean completed;
    /** The full-screen card shows its details. */
    public boolean detailsVisible;
    /** The colour taken from the picture, null until extracted. */
    public Integer color;
    public int backgroundColor;

    public CardImage(WordEntry2 answer, int imageRes, boolean unlocked) {
        this.answer = answer;
        this.imageRes = imageRes;
        this.unlocked = unlocked;
    }
}
