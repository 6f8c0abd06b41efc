/*
 * A future that is completed once: set, setException and cancel each race to swap the still-null
 * value for a result, a Failure or a Cancellation with one compare-and-set, so only the first call
 * wins and the others return false. The winner calls notifyCompletion, which seals the waiter and
 * listener stacks with their DONE markers, unparks the threads blocked in get and runs the
 * listeners. get and addListener push their nodes onto those stacks and stop pushing once they
 * meet a DONE marker.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future whose value is set once from outside. Its state lives in the FutureCell fields and changes only through
 * atomicHelper: value is null until done, then the result (NULL_RESULT for null), a Failure or a Cancellation.
 * Threads waiting in get() and the listeners are released by notifyCompletion.
 */
public class BaseFuture extends FutureCell implements ListenableFuture {
    /**
     * A null value means not done, so a null result is stored as this marker and doneValue turns
     * it back into null.
     */
    public static final Object NULL_RESULT = new Object();
    /**
     * newUpdater checks at class load that each named field exists with the given type and is
     * volatile, so renaming or retyping a field of WaiterNode or FutureCell breaks this class's
     * initialization.
     */
    public static final FutureAtomicOps atomicHelper = new AtomicReferenceHelper(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureCell.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureCell.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureCell.class, Object.class, "value"));
    // Heads of the lists once the future is done: nothing may be added after them.
    static final WaiterNode WAITERS_DONE = new WaiterNode();
    static final ListenerNode LISTENERS_DONE = new ListenerNode(null, null);

    /**
     * Wrapping the exception keeps a failure apart from a normal result that happens to be a
     * Throwable.
     */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Its type alone marks the future as cancelled for isCancelled and doneValue.
     */
    static final class Cancellation {
        final boolean interrupt;

        Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    public boolean set(Object value) {
        // The compare-and-set expects null, so only the first completion succeeds; set(null)
        // stores NULL_RESULT, and isDone becomes true.
        if (atomicHelper.compareAndSetValue(this, null, value == null ? NULL_RESULT : value)) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (atomicHelper.compareAndSetValue(this, null, new Failure(throwable))) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel only wins against a pending future; after set it returns false and isCancelled
        // stays false.
        if (atomicHelper.compareAndSetValue(this, null, new Cancellation(mayInterruptIfRunning))) {
            notifyCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            // Long.MAX_VALUE is the no-deadline sentinel, so the inner call never times out here.
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    // Parks on the waiter list until done, interrupted or out of time.
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For a timeout of 2 seconds the deadline is now plus 2,000,000,000 ns; the sentinel skips
        // the addition, which would overflow.
        long deadline = timeout == Long.MAX_VALUE ? Long.MAX_VALUE : System.nanoTime() + unit.toNanos(timeout);
        WaiterNode node = new WaiterNode();
        // The thread is set before the node is pushed, so notifyCompletion can unpark it as soon
        // as it sees the node.
        atomicHelper.putThread(node, Thread.currentThread());
        while (value == null) {
            WaiterNode head = waiters;
            // The DONE marker is only swapped in after value is set, so the park loop below
            // returns at once.
            if (head == WAITERS_DONE) {
                break;
            }
            atomicHelper.putNext(node, head);
            // A failed compare-and-set means the head changed; the loop retries with the new head.
            if (atomicHelper.compareAndSetWaiters(this, head, node)) {
                break;
            }
        }
        // park can return without an unpark, so value is checked again on every pass.
        while (value == null) {
            if (Thread.interrupted()) {
                // A null thread makes notifyCompletion skip this node, which stays in the stack.
                atomicHelper.putThread(node, null);
                throw new InterruptedException();
            }
            // The time left shrinks on each pass: with a 2-second deadline, 0.5 s later it is
            // 1,500,000,000 ns.
            long left = deadline == Long.MAX_VALUE ? Long.MAX_VALUE : deadline - System.nanoTime();
            if (left <= 0) {
                atomicHelper.putThread(node, null);
                throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
            }
            if (left == Long.MAX_VALUE) {
                LockSupport.park(this);
            } else {
                LockSupport.parkNanos(this, left);
            }
        }
        return doneValue(value);
    }

    static Object doneValue(Object value) throws ExecutionException {
        if (value instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL_RESULT ? null : value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        ListenerNode node = new ListenerNode(listener, executor);
        while (true) {
            ListenerNode head = listeners;
            if (head == LISTENERS_DONE) {
                break;
            }
            node.next = head;
            if (atomicHelper.compareAndSetListeners(this, head, node)) {
                return;
            }
        }
        // Already done: the listener runs at once.
        executor.execute(listener);
    }

    // Wakes every waiting thread and runs the listeners in the order they were added.
    public static void notifyCompletion(BaseFuture future) {
        WaiterNode waiter;
        do {
            waiter = future.waiters;
        } while (!atomicHelper.compareAndSetWaiters(future, waiter, WAITERS_DONE));
        for (; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                atomicHelper.putThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        ListenerNode listener;
        do {
            listener = future.listeners;
        } while (!atomicHelper.compareAndSetListeners(future, listener, LISTENERS_DONE));
        // The stack is last-in first-out: listeners A then B sit as B→A, and reversing gives A→B.
        ListenerNode reversed = null;
        while (listener != null) {
            ListenerNode next = listener.next;
            listener.next = reversed;
            reversed = listener;
            listener = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            try {
                reversed.executor.execute(reversed.task);
            } catch (RuntimeException e) {
                Logger2.error("Listener " + reversed.task + " of " + future + " failed to run: " + e);
            }
        }
    }
}
