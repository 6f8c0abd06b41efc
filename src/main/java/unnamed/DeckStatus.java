package unnamed;

/**
 * Where a quiz deck's ids come from. refillsFromPool says whether a deck that runs short may be
 * topped up from the whole word pool; the user's own lists (starred, failed, previous level) and
 * a fixed course deck may not. The name is part of the deck's signature.
 */
public enum DeckStatus {
    NORMAL(true),
    EXAM(true),
    FIXED_COURSE(false),
    STARRED(false),
    FAILED(false),
    PREVIOUS_LEVEL(false);

    public final boolean refillsFromPool;

    DeckStatus(boolean refillsFromPool) {
        this.refillsFromPool = refillsFromPool;
    }
}
