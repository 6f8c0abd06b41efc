/*
 * Base for nodes tied to one Job3 through the job field, which must be assigned before getJob,
 * getParent, toString or cancelChildren run. Because the node reports itself active and has no
 * list, it can stand as the job's whole state. cancelChildren reads the job state and then does
 * one of three things: it seals the state when the state is this node, unlinks this node from its
 * successor when the state is a JobState with a list, or stops.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public abstract class AbstractJobCoroutine extends JobNode implements ChildHandle, JobState {
    /**
     * Assigned from outside after construction; getJob throws while it is still null.
     */
    public Job3 job;

    /**
     * Together with getList returning null, this lets the node serve directly as a Job3 state that
     * holds a single node.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancelChildren() {
        // Each pass of the outer loop re-reads the state, so a lost compare-and-swap race is
        // retried against the fresh value.
        Job3 job3 = getJob();
        while (true) {
            Object obj = job3.getState();
            // Three cases follow: some other kind of state, this node itself, or a different node
            // of this type. The last breaks out and returns without changing anything.
            if (!(obj instanceof AbstractJobCoroutine)) {
                if (obj instanceof JobState && ((JobState) obj).getList() != null) {
                    // Unlink this node from its list.
                    while (true) {
                        // Stops when the successor is already a RemovedItem marker or points back
                        // to this node.
                        Object next = getNext();
                        if (next instanceof RemovedItem) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        next.getClass();
                        JobNode jobNode = (JobNode) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long j = JobNode.NEXT_OFFSET;
                        // Reuses a RemovedItem kept in the successor's NEXT_OFFSET slot, creating
                        // and storing one on first use, so repeated attempts share one marker.
                        RemovedItem node = (RemovedItem) unsafe.getObjectVolatile(jobNode, j);
                        if (node == null) {
                            node = new RemovedItem(jobNode);
                            unsafe.putObjectVolatile(jobNode, j, node);
                        }
                        Unsafe unsafe2;
                        long j2;
                        do {
                            unsafe2 = UnsafeHolder.UNSAFE;
                            j2 = JobNode.HEAD_OFFSET;
                            // Swaps this node's HEAD_OFFSET slot from the successor to the marker,
                            // and only the thread that wins calls invoke on the successor. If the
                            // slot no longer holds the successor, the inner loop starts over with
                            // a fresh read.
                            if (unsafe2.compareAndSwapObject(this, j2, next, node)) {
                                jobNode.invoke();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, j2) == next);
                    }
                }
                return;
            }
            if (obj != this) {
                break;
            }
            Unsafe unsafe;
            long j;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                j = Job3.STATE_OFFSET;
                // While the state is still this node, it is replaced by SealedMarker.SEALED. If
                // another thread changed the state first, the do loop ends and the outer loop
                // examines the new state.
                if (unsafe.compareAndSwapObject(job3, j, obj, SealedMarker.SEALED)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job3, j) == obj);
        }
    }

    @Override
    public final WaitList getList() {
        return null;
    }

    public CoroutineTask getParent() {
        return getJob();
    }

    public final Job3 getJob() {
        Job3 job3 = this.job;
        if (job3 != null) {
            return job3;
        }
        // The Kotlin intrinsic throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    public abstract boolean runsOnCancelling();

    public abstract void onCancelled(Throwable th);

    @Override
    public final String toString() {
        // Produces text such as SomeNode@1b6d3586[job@4554617c] from identity hashes, so an
        // overridden hashCode does not affect it. It also throws if job is unset.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[job@");
        sb.append(Integer.toHexString(System.identityHashCode(getJob())));
        sb.append(']');
        return sb.toString();
    }
}
