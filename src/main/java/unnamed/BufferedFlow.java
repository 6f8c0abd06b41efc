package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Values pushed for a reader that takes them later, in the order they came.
 */
public final class BufferedFlow {
    public final ConcurrentLinkedQueue buffer = new ConcurrentLinkedQueue();

    public void push(Object value) {
        buffer.add(value);
    }
}
