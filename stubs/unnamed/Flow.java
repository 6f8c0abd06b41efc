package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' Task: a result that completes once, with a value, an exception or
 * cancellation. Listeners added before completion run on their executor when it completes; added
 * after, they run at once on it.
 */
public final class Flow {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was cancelled");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    public final boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    public final boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    // Runs the step on the executor now if the task is complete, else once it completes.
    private void whenComplete(Executor executor, Runnable step) {
        Runnable onExecutor = () -> executor.execute(step);
        synchronized (lock) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    public final Flow addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public final Flow addOnFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public final Flow addOnCompleteListener(Executor executor, CompleteListener listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    /** The listener runs on the main thread, as Play services runs listeners given no executor. */
    public final Flow addOnCompleteListener(CompleteListener listener) {
        return addOnCompleteListener(new Handler(Looper.getMainLooper())::post, listener);
    }

    public final Flow addOnCanceledListener(Executor executor, CanceledListener listener) {
        whenComplete(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
        return this;
    }

    /** Completes target with this task's outcome once it is done, on the executor; returns target. */
    public final BaseFuture then(Executor executor, BaseFuture target) {
        addOnCompleteListener(executor, task -> {
            if (task.canceled) {
                target.cancel(false);
            } else if (task.isSuccessful()) {
                target.set(task.getResult());
            } else {
                target.setException(task.getException());
            }
        });
        return target;
    }

    /** A task completed with what the continuation makes of this one once it is done, run on the executor. */
    public final Flow continueWith(Executor executor, TaskContinuation continuation) {
        Flow next = new Flow();
        addOnCompleteListener(executor, task -> {
            try {
                next.trySetResult(continuation.handleTaskResult(task));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }
}
