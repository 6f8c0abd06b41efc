/*
 * A sequence that pairs a source sequence with a non-negative count and leaves iteration to a
 * LimitedIterator built from this object; a negative count makes the constructor log and throw.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LimitedIterable implements Sequence {
    public final Sequence source;
    public final int count;

    public LimitedIterable(Sequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            Logger2.checkNonNegative(count, "count must be non-negative, but was ", 46);
            throw null;
        }
    }

    @Override
    public Iterator iterator() {
        return new LimitedIterator(this);
    }
}
