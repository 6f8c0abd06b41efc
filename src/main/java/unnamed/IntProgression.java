/*
 * Snaps last at construction to the final value the step actually reaches, so isEmpty and
 * iteration need no more arithmetic.
 */
package unnamed;

import java.util.Iterator;

/**
 * The ints from first to last by step. last is the last value actually reached, so 1..10 by 3
 * ends at 10 and 1..9 by 3 at 7.
 */
public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int r = a % b;
        return r >= 0 ? r : r + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Trace 1..9 by 3: mod(9,3)=0 and mod(1,3)=1, so mod(-1,3)=2 and last is 9-2=7.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        // A start already past the end leaves last as end, so for a positive step first > last
        // marks an empty range.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
