package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of a semaphore's queue: SEGMENT_SIZE slots for waiting acquirers, linked back to
 * the previous segment. pointers counts the references that keep the segment in use.
 */
public final class PermitSegment {
    public final long id;
    public PermitSegment prev;
    public int pointers;
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreSupport.SEGMENT_SIZE);

    public PermitSegment(long id, PermitSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
