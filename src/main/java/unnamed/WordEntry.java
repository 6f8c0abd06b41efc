package unnamed;

/**
 * Holds a word with its count; fields start as null and 0.
 */
public final class WordEntry extends ParcelWriter {
    public int count;
    public String word;
    /** A vocabulary category's icon (a drawable resource). */
    public int value;
}
