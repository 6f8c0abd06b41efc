/*
 * Performs the atomic field updates that a future-like cell and its waiter and listener lists
 * need, using AtomicReferenceFieldUpdater instances passed in at construction. Compare-and-set on
 * a cell's value, waiter head and listener head goes through CoreUtils.compareAndSetField with the
 * matching updater. A waiter's thread and next link are written with lazySet instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceHelper extends FutureAtomicOps {
    /**
     * Each updater must have been made for the field it is used on here, because the raw types
     * give no compile-time check and a mismatch only fails at run time.
     */
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicReferenceHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean compareAndSetValue(FutureCell future, Object expected, Object update) {
        return CoreUtils.compareAndSetField(this.valueUpdater, future, expected, update);
    }

    @Override
    public final boolean compareAndSetWaiters(FutureCell future, WaiterNode expected, WaiterNode update) {
        return CoreUtils.compareAndSetField(this.waitersUpdater, future, expected, update);
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        // lazySet gives only release ordering, so other threads are guaranteed to see this link
        // only after a later volatile write or successful compare-and-set publishes the waiter.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetListeners(FutureCell future, ListenerNode expected, ListenerNode update) {
        return CoreUtils.compareAndSetField(this.listenersUpdater, future, expected, update);
    }
}
