/*
 * Iterates a generated sequence: the first value comes from the source's initial supplier, and
 * each later value comes from applying its next function to the previous one. A null result ends
 * the sequence. Values are computed lazily, once per position, when hasNext or next finds no ready
 * value. For example, a supplier giving 1 and a function x -> x < 3 ? x + 1 : null yields 1, 2, 3.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final GeneratorSource sequence;
    // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    public int state;
    public Object nextValue;



    /**
     * In state -2 the supplier starts the sequence; otherwise the next function is applied to the
     * value last returned, which nextValue still holds.
     */
    public final void computeNext() {
        Object value;
        if (this.state == -2) {
            value = ((Provider3) this.sequence.initialSupplier).invoke();
        } else {
            ValueFunction nextFunction = (ValueFunction) this.sequence.nextFunction;

            Object current = this.nextValue;

            value = nextFunction.invoke(current);
        }

        this.nextValue = value;
        // A null value counts as the end, so the sequence cannot carry null elements.
        this.state = this.nextValue == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        // Only states -2 and -1 trigger computing; in states 0 and 1, repeated hasNext calls do
        // not advance the sequence.
        if (this.state < 0) {
            this.computeNext();
        }

        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state < 0) {
            this.computeNext();
        }

        if (this.state != 0) {
            Object value = this.nextValue;

            // Marking the value consumed makes the next call compute its successor from it.
            this.state = -1;

            return value;
        }

        CrashReportTransformer.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyIterator(GeneratorSource sequence) {
        this.sequence = sequence;
        this.state = -2;
    }

}
