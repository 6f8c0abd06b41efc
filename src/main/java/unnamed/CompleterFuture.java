/*
 * Acts as the completing side of a future. complete() stores the value into the backing future
 * once and notifies waiters. finalize() fails that future if the object is collected while it is
 * unfinished, and sets the fallback to null if complete() was never called.
 */
package unnamed;

public final class CompleterFuture {
    public FutureWrapper completer;
    public boolean completed;
    public SettableResult fallbackFuture;
    public Object tag;

    public final void complete(Object value) {
        // The flag is set even when no completer is attached, and that alone stops finalize from
        // setting the fallback.
        this.completed = true;
        FutureWrapper futureWrapper = this.completer;
        if (futureWrapper != null) {
            BackingFuture backing = futureWrapper.sync;
            backing.getClass();
            // a null result is stored as a sentinel value
            if (value == null) {
                // The sentinel keeps null in the backing field meaning "not yet set".
                value = BaseFuture.NULL_RESULT;
            }
            // The swap only succeeds from null, so the first value wins and later calls change
            // nothing. References are dropped only on that success.
            if (BaseFuture.atomicHelper.compareAndSetValue(backing, null, value)) {
                BaseFuture.notifyCompletion(backing);
                this.tag = null;
                this.completer = null;
                this.fallbackFuture = null;
            }
        }
    }

    @Override
    public final void finalize() {
        FutureWrapper futureWrapper = this.completer;
        if (futureWrapper != null && !futureWrapper.sync.isDone()) {
            // The tag goes into the message so the failure can be traced back to its source.
            futureWrapper.setException(new CodedException(4, "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
        }
        if (this.completed) {
            return;
        }
        SettableResult fallback = this.fallbackFuture;
        if (fallback != null) {
            fallback.set(null);
        }
    }
}
