package unnamed;

/**
 * The outcome of registering one answered card: the card, whether the word was answered for the
 * first time, the delay before the next question and the word's answer count where the card asked
 * for it.
 */
public final class GameSession {
    public final WordCard data;
    public final boolean firstTime;
    public final int delay;
    public final Integer count;

    public GameSession(WordCard data, boolean firstTime, int delay, Integer count) {
        this.data = data;
        this.firstTime = firstTime;
        this.delay = delay;
        this.count = count;
    }
}
