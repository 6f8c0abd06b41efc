package unnamed;

/** What a pair card round does once an answer's progress has been shown. */
public enum RoundAction {
    /** The board is complete: the next round is dealt. */
    ADVANCE,
    /** Pairs are left, or the answer belongs to a round already over: the board stays. */
    STAY
}
