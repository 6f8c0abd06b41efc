package unnamed;

import sun.misc.Unsafe;

/**
 * A node of a job's circular lock-free list of handlers. A node alone points at itself; once it
 * is removed, the link to it holds a RemovedItem. HEAD_OFFSET is the offset of next and
 * NEXT_OFFSET that of the cached RemovedItem, for Unsafe access.
 */
public class JobNode {
    public static final long HEAD_OFFSET;
    public static final long NEXT_OFFSET;

    public volatile Object next = this;
    public volatile JobNode prev = this;
    public volatile Object removedRef;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            HEAD_OFFSET = unsafe.objectFieldOffset(JobNode.class.getDeclaredField("next"));
            NEXT_OFFSET = unsafe.objectFieldOffset(JobNode.class.getDeclaredField("removedRef"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object getNext() {
        return this.next;
    }

    /**
     * Called on the node that follows a removed one: its prev is moved back to the nearest node
     * that is still linked.
     */
    public final void invoke() {
        JobNode previous = this.prev;
        while (previous.next instanceof RemovedItem && previous.prev != previous) {
            previous = previous.prev;
        }
        this.prev = previous;
    }
}
