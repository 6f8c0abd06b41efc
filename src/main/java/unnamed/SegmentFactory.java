/*
 * Function object that creates semaphore segments. Given a long id and the previous segment, it
 * returns a new PermitSegment built from both, with 0 as its third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends BaseEntity implements Function2 {
    /**
     * Single shared instance; its constructor arguments give arity 2, the owner class, and the
     * name and JVM signature of the referenced createSegment function.
     */
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        PermitSegment prev = (PermitSegment) obj2;
        int i = SemaphoreSupport.SEGMENT_SIZE;
        return new PermitSegment(longValue, prev, 0);
    }

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
