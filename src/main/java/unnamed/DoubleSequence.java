package unnamed;

/** Marks a repeated double field's list. */
public interface DoubleSequence {
}
