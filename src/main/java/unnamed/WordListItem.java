package unnamed;

/**
 * One character of a word, as the stroke screens list them (CharacterRepository.addCharacterEntry
 * adds one per position of the word's simplified or traditional writing). The stroke screens read
 * the character as hanzi, word or text, the word's id as wordId and the description as label.
 */
public class WordListItem {
    /** The word's id. */
    public int id;
    public int wordId;
    /** The one character of the word this item stands for. */
    public String character;
    public String hanzi;
    public String word;
    public String text;
    /** "Simplified - AB 2/2": the writing, the word and the character's 1-based position. */
    public String description;
    public String label;
    /** Whether the character is taken from the traditional writing. */
    public boolean traditional;
    /** The database the word is looked up in (a LevelMode ordinal, as WordLookup.findWord takes it). */
    public int level;
    public int dictionaryType;
    /** The suffix shown after the character in the stroke count hint; null for none. */
    public String variant;
}
