package unnamed;

/**
 * One stroke order answer of a session report ("stroke_order|characterId|text|strokeCount|correct|
 * messageKey"): the character, the answer given with its stroke count, whether it was right, and
 * the key of the message that explains it.
 */
public final class StrokeOrderAnswer {
    public final int characterId;
    public final String answerText;
    public final int strokeCount;
    public final boolean correct;
    public final String messageKey;

    public StrokeOrderAnswer(int characterId, String answerText, int strokeCount, boolean correct, String messageKey) {
        this.characterId = characterId;
        this.answerText = answerText;
        this.strokeCount = strokeCount;
        this.correct = correct;
        this.messageKey = messageKey;
    }
}
