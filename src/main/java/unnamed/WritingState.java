package unnamed;

/** Where a round of the stroke writing game stands. */
public enum WritingState {
    INITIALIZING,
    DEMONSTRATING,
    SHOWING_STROKE_HELP,
    WAITING_FOR_STROKE,
    WAITING_FOR_NEXT_HANZI,
    WORD_COMPLETED
}
