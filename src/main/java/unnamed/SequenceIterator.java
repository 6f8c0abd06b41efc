package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a built sequence: its step (nextStep) runs on the first hasNext and yields the
 * elements, which are then handed out in the order they were yielded.
 */
public final class SequenceIterator implements Iterator<Object> {
    public Runnable nextStep;
    private final ArrayDeque<Object> elements = new ArrayDeque<>();

    /** Called by the step for each element of the sequence. */
    public void yield(Object element) {
        elements.add(element);
    }

    @Override
    public boolean hasNext() {
        Runnable step = nextStep;
        if (step != null) {
            nextStep = null;
            step.run();
        }
        return !elements.isEmpty();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements.poll();
    }
}
