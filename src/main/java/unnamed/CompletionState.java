/*
 * Tracks a finishing job's root cause and any further exceptions in volatile fields, reached
 * through Unsafe offsets looked up once when the class loads. addException makes the first
 * exception the root cause. Later distinct exceptions go to a holder that grows from empty to a
 * single Throwable to an ArrayList. seal returns the root cause first, then the collected
 * exceptions and an optional proposed one, and marks the holder as sealed. Cancelling and active
 * are opposite readings of whether a root cause is set.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

/**
 * State of a finishing job: its root cause, whether it is completing, and the collected exceptions.
 */
public final class CompletionState implements JobState {
    public static final long IS_COMPLETING_OFFSET;
    public static final long ROOT_CAUSE_OFFSET;
    public static final long EXCEPTIONS_HOLDER_OFFSET;
    /**
     * The holder is null when there are no extra exceptions, a single Throwable, an ArrayList for
     * several, or SealedMarker.SEALED after seal().
     */
    private volatile Object _exceptionsHolder$volatile;
    public final WaitList list;
    private volatile int _isCompleting$volatile; // 0 - false, 1 - true
    private volatile Object _rootCause$volatile; // root cause for cancellation

    static {
        // Offsets are looked up by field name, so renaming any of the three fields makes the
        // lookup throw here and stops the class from loading.
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            IS_COMPLETING_OFFSET = unsafe.objectFieldOffset(
                    CompletionState.class.getDeclaredField("_isCompleting$volatile"));
            ROOT_CAUSE_OFFSET = unsafe.objectFieldOffset(
                    CompletionState.class.getDeclaredField("_rootCause$volatile"));
            EXCEPTIONS_HOLDER_OFFSET = unsafe.objectFieldOffset(
                    CompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow always throws. The outer throw tells the compiler this path ends, so the
            // final offsets count as assigned, and a checked NoSuchFieldException passes out
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public CompletionState(WaitList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }

    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        // The first exception reported becomes the root cause and is not put in the holder.
        if (rootCause == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, ROOT_CAUSE_OFFSET, exception);
            return;
        }
        // The root cause itself, compared by reference, is not stored a second time; other
        // exceptions go to the holder.
        if (exception != rootCause) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = EXCEPTIONS_HOLDER_OFFSET;
            Object holder = unsafe.getObjectVolatile(this, offset);
            if (holder == null) {
                unsafe.putObjectVolatile(this, offset, exception);
                return;
            }
            // A list keeps growing and does not drop duplicates. Any other holder, such as the
            // sealed marker, is passed to throwStateError.
            if (!(holder instanceof Throwable)) {
                if (holder instanceof ArrayList) {
                    ((ArrayList) holder).add(exception);
                    return;
                }
                CrashReportTransformer.throwStateError("State is ", holder);
                return;
            }
            // A second distinct exception turns the single Throwable into a list: holder B plus C
            // gives [B, C]. Adding B again leaves the holder as it is.
            if (exception != holder) {
                ArrayList exceptions = new ArrayList<>(4);
                exceptions.add(holder);
                exceptions.add(exception);
                unsafe.putObjectVolatile(this, offset, exceptions);
                return;
            }
        }
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, ROOT_CAUSE_OFFSET);
    }

    @Override
    public final WaitList getList() {
        return list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, IS_COMPLETING_OFFSET) == 1;
    }

    /**
     * Builds the final exception list, then replaces the holder with SEALED, so a second seal, or
     * an addException that reaches the holder, goes to throwStateError. Example: root A, holder
     * [B, C] and proposed D give [A, B, C, D]; a proposed A is left out because it equals the root
     * cause. When the holder was already a list, that same list is returned with the additions.
     */
    public final ArrayList seal(Throwable proposedException) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = EXCEPTIONS_HOLDER_OFFSET;
        Object holder = unsafe.getObjectVolatile(this, offset);
        ArrayList exceptions;
        if (holder == null) {
            exceptions = new ArrayList<>(4);
        } else if (holder instanceof Throwable) {
            exceptions = new ArrayList<>(4);
            exceptions.add(holder);
        } else {
            if (!(holder instanceof ArrayList)) {
                CrashReportTransformer.throwStateError("State is ", holder);
                return null;
            }
            exceptions = (ArrayList) holder;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            exceptions.add(0, rootCause);
        }
        if (proposedException != null && !proposedException.equals(rootCause)) {
            exceptions.add(proposedException);
        }
        unsafe.putObjectVolatile(this, offset, SealedMarker.SEALED);
        return exceptions;
    }

    @Override
    public final String toString() {
        // Each field is read separately, so the text can mix values from updates made at the same
        // time.
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause="
                + getRootCause() + ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, EXCEPTIONS_HOLDER_OFFSET)
                + ", list=" + list + "]";
    }

    // Rethrows any throwable without declaring it, so the static initializer can propagate reflection errors
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
