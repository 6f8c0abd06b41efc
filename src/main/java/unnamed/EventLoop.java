package unnamed;

import java.util.ArrayDeque;

/**
 * A thread's queue of unconfined tasks. useCount counts nested uses: unconfined ones in the upper
 * 32 bits, others in the lower.
 */
public class EventLoop {
    public long useCount;
    public boolean shared;
    public ArrayDeque unconfinedQueue;

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += delta(unconfined);
        if (!unconfined) {
            this.shared = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= delta(unconfined);
    }

    public final void dispatchUnconfined(ContinuationTask task) {
        ArrayDeque queue = this.unconfinedQueue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    /**
     * Runs the oldest queued unconfined task; false when there was none.
     */
    public final boolean processUnconfinedEvent() {
        ArrayDeque queue = this.unconfinedQueue;
        if (queue == null || queue.isEmpty()) {
            return false;
        }
        ((ContinuationTask) queue.removeFirst()).run();
        return true;
    }
}
