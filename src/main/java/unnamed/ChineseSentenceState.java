package unnamed;

/**
 * An example sentence: a row of Frases. The sentence is split in four parts (primera_parte ..
 * cuarta_parte, with their traditional forms); hiddenPart (incognita, 1-4) is the part a game
 * hides, fakePart (alternativa) a wrong answer for it.
 */
public final class ChineseSentenceState {
    public int id;
    public int level;
    public String firstPart;
    public String secondPart;
    public String thirdPart;
    public String fourthPart;
    public int hiddenPart;
    public String fakePart;
    public String pinyin;
    public String translation;
    public String audio;
    public String altFirstPart;
    public String altSecondPart;
    public String altThirdPart;
    public String altFourthPart;
    public String altFakePart;
    /** Whether the sentence is shown in traditional characters. */
    public boolean isTraditional;
    /** Mistakes made on the sentence in the current game. */
    public int failCount;
}
