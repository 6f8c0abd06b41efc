package unnamed;

/** How a billing refresh ended: with current data, with an error, or without a decision. */
public enum RefreshResult {
    SUCCESS,
    ERROR,
    INCONCLUSIVE
}
