package unnamed;

/** How a character of a spoken answer differs from the expected sentence. */
public enum AlignmentType {
    /** Heard but not in the sentence. */
    EXTRA,
    /** In the sentence but not heard. */
    MISSING,
    /** Heard in place of the sentence's character. */
    SUBSTITUTION
}
