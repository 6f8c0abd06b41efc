/*
 * Builds a finished-state job that marks itself done at construction when some job in its ancestry
 * is already done. It attaches to the given task and then follows the job state links upward,
 * stopping at the first job whose isDone is true or at a state that is not a JobValue.
 */
package unnamed;

import sun.misc.Unsafe;

public class DoneFuture extends Job3 {
    public final boolean done;

    public DoneFuture(CoroutineTask context) {
        super(true);
        this.attach(context);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        // The state is read with volatile semantics through the shared field offset, so a value
        // written by another thread is seen.
        ChildHandle state = (ChildHandle) unsafe.getObjectVolatile(this, Job3.valueOffset);
        AbstractJobCoroutine node = state instanceof JobValue ? (JobValue) state : null;
        boolean found = false;
        // Walk up the chain of parent jobs until one reports done or the chain ends
        if (node != null) {
            Job3 job = node.getJob();
            while (true) {
                if (job.isDone()) {
                    found = true;
                    break;
                }
                ChildHandle parentState = (ChildHandle) UnsafeHolder.UNSAFE.getObjectVolatile(job, Job3.valueOffset);
                node = parentState instanceof JobValue ? (JobValue) parentState : null;
                if (node == null) {
                    break;
                }
                job = node.getJob();
            }
        }

        // The result is fixed at construction, so isDone does not notice ancestors that finish
        // later.
        this.done = found;
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }
}
