/*
 * RunnableFuture that runs a Callable through a RunnerState held in the volatile sync field, with
 * completion handled by the lx0 base. Running, or d(), drops the runner so the callable can be
 * collected. d() also interrupts the running thread when q() reports true. k() adds the runner's
 * text to the base description while a runner is held.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class TaskFuture extends lx0 implements RunnableFuture {
        public volatile RunnerState sync;

        public TaskFuture(Callable callable) {
            this.sync = new RunnerState(this, callable);
        }

        /**
         * Leaves sync null, so run does nothing.
         */
        public TaskFuture() {
        }

        @Override // unnamed.lx0
        public final void d() {
            RunnerState runnerState;
            if (q() && (runnerState = this.sync) != null) {
                Runnable runnable = (Runnable) runnerState.get();
                Object doneMarker = RunnerState.DONE;
                Object parkedMarker = RunnerState.PARKED;
                // Only when a thread is recorded as running the task. The compare-and-set swaps in
                // the slot only if that thread still owns the runner, so the interrupt happens at
                // most once.
                if (runnable instanceof Thread) {
                    ThreadSlot threadSlot = new ThreadSlot(runnerState);
                    threadSlot.setThread(Thread.currentThread());
                    if (runnerState.compareAndSet(runnable, threadSlot)) {
                        try {
                            ((Thread) runnable).interrupt();
                        } finally {
                            // Marks the runner done; if the running thread parked itself
                            // meanwhile, it is woken so it does not stay blocked.
                            Runnable andSet = (Runnable) runnerState.getAndSet(doneMarker);
                            if (andSet == parkedMarker) {
                                LockSupport.unpark((Thread) runnable);
                            }
                        }
                    }
                }
            }
            this.sync = null;
        }

        @Override // unnamed.lx0
        public final String k() {
            RunnerState s = this.sync;
            if (s != null) {
                String valueOf = String.valueOf((Object) s);
                // Capacity is the runner text length plus 7 for "task=[" and "]".
                return new StringBuilder(valueOf.length() + 7).append("task=[").append(valueOf).append("]").toString();
            }
            return super.k();
        }

        @Override // java.lang.Runnable
        public final void run() {
            RunnerState s = this.sync;
            if (s != null) {
                s.run();
            }
            // Cleared after running, so the finished task releases its callable.
            this.sync = null;
        }
    }
