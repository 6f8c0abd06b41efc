/*
 * Iterates an arithmetic progression of ints from first toward last by step, boxing each value for
 * the Iterator interface. next holds the value to return, and pending says whether the final value
 * is still due.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean pending;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = false;
        // The range is empty when step is positive and first > last, or step is negative and first
        // < last; for example (5, 1, 1) yields nothing.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.pending = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.pending;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.next;
        // Trace for (1, 7, 3): it returns 1 and sets next to 4, then returns 4 and sets next to 7;
        // 7 equals end, so it is returned once and pending is cleared, and a further call reaches
        // the throw below.
        if (i != this.end) {
            this.next = this.step + i;
            return i;
        } else if (this.pending) {
            this.pending = false;
            return i;
        } else {
            CrashReportTransformer.throwNoSuchElement();
            return 0;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
