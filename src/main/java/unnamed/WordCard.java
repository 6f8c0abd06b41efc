package unnamed;

/**
 * A right answer of a game, as it is registered: the content id, the game's progress table, the
 * failure type of the game, the counter of right answers, the points (and the least given), the
 * trophy threshold key, an extra id, whether the content leaves the mistakes list, whether the
 * game's count is read back, and the pauses before the next question.
 */
public final class WordCard {
    public final int id;
    /** The same id, under the name the registration reads. */
    public final int cardId;
    public final String word;
    public final int failureType;
    public final String progressData;
    public final int xp;
    public final int minXp;
    public final String trophyKey;
    public final int extraId;
    public final boolean clearFailures;
    public final boolean fetchCount;
    public final int rightDelay;
    public final int wrongDelay;

    public WordCard(int id, String word, int failureType, String progressData, int xp, int minXp, String trophyKey,
                    int extraId, boolean clearFailures, boolean fetchCount, int rightDelay, int wrongDelay) {
        this.id = id;
        this.cardId = id;
        this.word = word;
        this.failureType = failureType;
        this.progressData = progressData;
        this.xp = xp;
        this.minXp = minXp;
        this.trophyKey = trophyKey;
        this.extraId = extraId;
        this.clearFailures = clearFailures;
        this.fetchCount = fetchCount;
        this.rightDelay = rightDelay;
        this.wrongDelay = wrongDelay;
    }
}
