/*
 * Holds a WordCategory with start and end values; a null ref throws in the constructor.
 */
package unnamed;

public final class SpanRange {
    public final WordCategory ref;
    public final int start;
    public final int end;

    public SpanRange(WordCategory ref, int start, int end) {
        ref.getClass();
        this.ref = ref;
        this.start = start;
        this.end = end;
    }
}
