package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * Runs the callable of a TaskFuture once and completes the future with its result. The reference holds the thread
 * running it, a ThreadSlot while another thread interrupts it, PARKED while the runner waits for that interrupt to
 * finish, and DONE at the end.
 */
public final class RunnerState extends AtomicReference implements Runnable {
    public static final Runnable DONE = new Marker("DONE");
    public static final Runnable PARKED = new Marker("PARKED");
    public final TaskFuture future;
    public final Callable callable;

    static final class Marker implements Runnable {
        final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public void run() {
            // A marker in the task's state; it is never run.
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public RunnerState(TaskFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        Thread current = Thread.currentThread();
        if (!compareAndSet(null, current)) {
            return;
        }
        boolean run = !future.isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = callable.call();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (!compareAndSet(current, DONE)) {
                waitForInterrupt();
            }
            if (run) {
                if (error == null) {
                    future.set(result);
                } else {
                    future.setException(error);
                }
            }
        }
    }

    // Another thread is interrupting this one (a ThreadSlot is in place): park until it marks the task DONE, then
    // clear the interrupt it sent, which was meant for the task.
    private void waitForInterrupt() {
        Object state = get();
        while (state instanceof ThreadSlot || state == PARKED) {
            if (state instanceof ThreadSlot && !compareAndSet(state, PARKED)) {
                state = get();
                continue;
            }
            LockSupport.park(this);
            state = get();
        }
        Thread.interrupted();
    }

    @Override
    public final String toString() {
        Object state = get();
        String running = state == DONE ? "running=[DONE]" : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]" : "running=[NOT STARTED YET]";
        return running + ", " + callable;
    }
}
