package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import sun.misc.Unsafe;

/**
 * A job's state machine (the coroutines library's JobSupport, over this package's node types). The
 * state is EMPTY_NEW before a lazy job starts, SealedMarker.SEALED while it is active with no handler,
 * one AbstractJobCoroutine node or a WaitList of them while handlers wait, a CompletionState once it
 * is cancelling, and at the end its result (a CompletedExceptionally for a failure). parentHandle is
 * the node the parent job keeps for this one. Handlers are added and the job is finished under the
 * job's lock; a node takes itself out without it (AbstractJobCoroutine.cancelChildren).
 */
public class Job3 extends AbstractCoroutineContextElement implements CoroutineTask {
    public static final CoroutineContext.Key<Job3> KEY = new CoroutineContext.Key<Job3>() {
    };
    public static final long STATE_OFFSET;
    public static final long valueOffset;
    private static final MasterKey EMPTY_NEW = new MasterKey(2, "EMPTY_NEW");

    private volatile Object state;
    private volatile ChildHandle parentHandle;
    private volatile boolean started;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            STATE_OFFSET = unsafe.objectFieldOffset(Job3.class.getDeclaredField("state"));
            valueOffset = unsafe.objectFieldOffset(Job3.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Job3(boolean active) {
        super(KEY);
        this.started = active;
        this.state = active ? SealedMarker.SEALED : EMPTY_NEW;
    }

    public final Object getState() {
        return this.state;
    }

    /** Whether this job deals with the failures of its children itself; a plain job does. */
    public boolean isDone() {
        return true;
    }

    /** Whether cancelling completes the job at once, as for a job with no body that could finish it. */
    public boolean isCancellable() {
        return false;
    }

    /** The body of a lazily started job, run by start(); a plain job has none. */
    public void runBody() {
    }

    /** Makes this job a child of parent: the parent is started and cancels this job when it is cancelled. */
    public final void attach(CoroutineTask parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        ChildHandle handle = parent.attachChild(this);
        this.parentHandle = handle;
        if (!isIncomplete(this.state)) {
            handle.cancelChildren();
        }
    }

    @Override
    public boolean isActive() {
        Object s = this.state;
        return this.started && (s == SealedMarker.SEALED || (s instanceof JobState && ((JobState) s).isActive()));
    }

    @Override
    public final boolean isCancelled() {
        Object s = this.state;
        return s instanceof CompletedExceptionally || (s instanceof CompletionState && ((CompletionState) s).isCancelling());
    }

    public final boolean isCompleted() {
        return !isIncomplete(this.state);
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            Object s = this.state;
            if (this.started || !isIncomplete(s)) {
                return false;
            }
            this.started = true;
            if (s == EMPTY_NEW) {
                this.state = SealedMarker.SEALED;
            }
        }
        runBody();
        return true;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new JobCancellationException("Job was cancelled", null, this));
    }

    /**
     * Moves the job to cancelling with cause as its root cause (or one more cause when it already is)
     * and runs the handlers that wait for cancelling. A job that never started, or one that
     * isCancellable, completes right away.
     */
    public final boolean cancelWith(Throwable cause) {
        CompletionState finishing;
        boolean first;
        synchronized (this) {
            while (true) {
                Object s = this.state;
                if (!isIncomplete(s)) {
                    return false;
                }
                if (s instanceof CompletionState) {
                    finishing = (CompletionState) s;
                    first = !finishing.isCancelling();
                    finishing.addException(cause);
                    break;
                }
                finishing = new CompletionState(listOf(s), cause);
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, s, finishing)) {
                    first = true;
                    break;
                }
            }
        }
        if (first) {
            notifyNodes(finishing.list, finishing.getRootCause(), true, false);
        }
        if (!this.started || isCancellable()) {
            complete(null);
        }
        return true;
    }

    /**
     * Finishes the job with proposed as its result (a CompletedExceptionally for a failure), or with
     * the root cause when it was cancelling. The parent lets go of it and the remaining handlers run.
     */
    public final boolean complete(Object proposed) {
        Object finalState;
        Object s;
        boolean wasCancelling;
        synchronized (this) {
            while (true) {
                s = this.state;
                if (!isIncomplete(s)) {
                    return false;
                }
                Throwable cause = proposed instanceof CompletedExceptionally ? ((CompletedExceptionally) proposed).cause : null;
                finalState = proposed;
                wasCancelling = s instanceof CompletionState && ((CompletionState) s).isCancelling();
                if (s instanceof CompletionState) {
                    ArrayList causes = ((CompletionState) s).seal(cause);
                    Throwable root = causes.isEmpty() ? null : (Throwable) causes.get(0);
                    if (root != null && root != cause) {
                        finalState = new CompletedExceptionally(root, false);
                    }
                }
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, s, finalState)) {
                    break;
                }
            }
        }
        ChildHandle parent = this.parentHandle;
        if (parent != null) {
            parent.cancelChildren();
        }
        Throwable cause = finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null;
        if (s instanceof AbstractJobCoroutine) {
            AbstractJobCoroutine node = (AbstractJobCoroutine) s;
            if (!node.runsOnCancelling() || cause != null) {
                node.onCancelled(cause);
            }
        } else if (s instanceof JobState) {
            notifyNodes(((JobState) s).getList(), cause, false, wasCancelling);
        }
        return true;
    }

    @Override
    public final ChildHandle attachChild(Job3 child) {
        JobValue node = new JobValue(child);
        register(node, true);
        return node;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(ErrorSink handler) {
        AbstractJobCoroutine node = register(new ErrorForwarder(handler), true);
        return node::cancelChildren;
    }

    @Override
    public final DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, SwitchingFunction handler) {
        AbstractJobCoroutine node = onCancelling ? new CancellingHandler(handler) : new ErrorForwarder(handler);
        register(node, invokeImmediately);
        return node::cancelChildren;
    }

    @Override
    public final CancellationException getCancellationError() {
        Object s = this.state;
        if (s instanceof CompletionState) {
            Throwable root = ((CompletionState) s).getRootCause();
            if (root != null) {
                return toCancellation(root, getClass().getSimpleName() + " is cancelling");
            }
        } else if (s instanceof CompletedExceptionally) {
            return toCancellation(((CompletedExceptionally) s).cause, null);
        } else if (!isIncomplete(s)) {
            return new JobCancellationException(getClass().getSimpleName() + " has completed normally", null, this);
        }
        throw new IllegalStateException("Job is still new or active: " + this);
    }

    private CancellationException toCancellation(Throwable cause, String message) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return new JobCancellationException(message != null ? message : "Job was cancelled", cause, this);
    }

    private static boolean isIncomplete(Object s) {
        return s == EMPTY_NEW || s == SealedMarker.SEALED || s instanceof JobState;
    }

    /** The list that s keeps its handlers in: a new one for an empty state or a single node. */
    private static WaitList listOf(Object s) {
        if (s instanceof JobState && ((JobState) s).getList() != null) {
            return ((JobState) s).getList();
        }
        WaitList list = new WaitList();
        if (s instanceof AbstractJobCoroutine) {
            append(list, (AbstractJobCoroutine) s);
        }
        return list;
    }

    /**
     * Adds node to the handlers, or invokes it now with the job's cause when the job is already past
     * the point the node waits for (and invokeImmediately).
     */
    private AbstractJobCoroutine register(AbstractJobCoroutine node, boolean invokeImmediately) {
        node.job = this;
        Throwable cause = null;
        boolean added = false;
        synchronized (this) {
            while (true) {
                Object s = this.state;
                if (s == EMPTY_NEW || s == SealedMarker.SEALED) {
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, s, node)) {
                        added = true;
                        break;
                    }
                } else if (s instanceof AbstractJobCoroutine) {
                    // A single node becomes a list of two.
                    WaitList list = listOf(s);
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, STATE_OFFSET, s, list)) {
                        append(list, node);
                        added = true;
                        break;
                    }
                } else if (s instanceof CompletionState && ((CompletionState) s).isCancelling() && node.runsOnCancelling()) {
                    cause = ((CompletionState) s).getRootCause();
                    break;
                } else if (s instanceof JobState) {
                    append(((JobState) s).getList(), node);
                    added = true;
                    break;
                } else {
                    cause = s instanceof CompletedExceptionally ? ((CompletedExceptionally) s).cause : null;
                    break;
                }
            }
        }
        if (!added && invokeImmediately) {
            node.onCancelled(cause);
        }
        return node;
    }

    /**
     * Links node at the end of list. Nodes that took themselves out are unlinked on the way, since
     * removal only marks them.
     */
    private static void append(WaitList list, JobNode node) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        JobNode last = list.prev;
        while (true) {
            Object next = last.next;
            if (next instanceof RemovedItem) {
                last = last.prev;
                continue;
            }
            if (next != list) {
                JobNode successor = (JobNode) next;
                Object after = successor.next;
                if (after instanceof RemovedItem) {
                    unsafe.compareAndSwapObject(last, JobNode.HEAD_OFFSET, successor, ((RemovedItem) after).ref);
                } else {
                    last = successor;
                }
                continue;
            }
            node.prev = last;
            node.next = list;
            if (unsafe.compareAndSwapObject(last, JobNode.HEAD_OFFSET, list, node)) {
                list.prev = node;
                return;
            }
        }
    }

    /**
     * Runs the handlers of list: only those that wait for cancelling when cancelling, else those that
     * wait for completion, and the cancelling ones too when the job failed without cancelling first.
     */
    private static void notifyNodes(WaitList list, Throwable cause, boolean cancelling, boolean wasCancelling) {
        Object current = list.next;
        while (current != list) {
            JobNode node = (JobNode) current;
            Object next = node.next;
            if (next instanceof RemovedItem) {
                current = ((RemovedItem) next).ref;
                continue;
            }
            if (node instanceof AbstractJobCoroutine) {
                AbstractJobCoroutine handler = (AbstractJobCoroutine) node;
                boolean onCancelling = handler.runsOnCancelling();
                if (cancelling ? onCancelling : (!onCancelling || (cause != null && !wasCancelling))) {
                    handler.onCancelled(cause);
                }
            }
            current = next;
        }
    }

    /** A handler that runs as soon as the job is cancelling. */
    private static final class CancellingHandler extends AbstractJobCoroutine {
        private final ErrorSink handler;

        CancellingHandler(ErrorSink handler) {
            this.handler = handler;
        }

        @Override
        public boolean runsOnCancelling() {
            return true;
        }

        @Override
        public void onCancelled(Throwable cause) {
            this.handler.invoke(cause);
        }
    }
}
