package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** Failures of copying a collection that changes while it is read. */
public final class IterationErrors {
    private IterationErrors() {
    }

    /** The source still had an element after the expected count was copied. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new ConcurrentModificationException("unexpected element: " + iterator.next());
    }
}
