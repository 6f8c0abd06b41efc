package unnamed;

/**
 * Constants of the semaphore's queue of waiting acquirers, kept in segments of SEGMENT_SIZE slots.
 */
public final class SemaphoreSupport {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreSupport() {
    }
}
