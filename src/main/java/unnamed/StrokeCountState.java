package unnamed;

/** Where a round of the stroke count game stands. */
public enum StrokeCountState {
    INITIALIZING,
    WAITING_FOR_ANSWER,
    RESOLVING_NEXT_STROKE,
    RESOLVING_HANZI_COMPLETION,
    RESOLVING_HANZI_FAILURE,
    HANZI_FAILED,
    WAITING_FOR_NEXT_HANZI,
    WORD_COMPLETED
}
