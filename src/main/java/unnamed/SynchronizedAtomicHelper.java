/*
 * Implements a future's atomic operations with plain field writes and with compare-and-set done
 * under the FutureCell's own monitor. Each compareAndSet method replaces listeners, value or
 * waiters only when the current reference is identical to expect. The comparison is by reference,
 * not equals, and each method returns whether it made the swap. putThread and putNext are plain
 * stores on a waiter node.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends FutureAtomicOps {
	@Override
	public final void putThread(WaiterNode cell, Thread val) {
		cell.thread = val;
	}

	@Override
	public final void putNext(WaiterNode cell, WaiterNode val) {
		cell.next = val;
	}

	//原子写操作
	@Override
	public final boolean compareAndSetListeners(FutureCell state, ListenerNode expect, ListenerNode update) {
		synchronized (state) {
			if (state.listeners != expect) {
				return false;
			} else {
				state.listeners = update;
				return true;
			}
		}
	}

	@Override
	public final boolean compareAndSetValue(FutureCell state, Object expect, Object update) {
		synchronized (state) {
			if (state.value != expect) {
				return false;
			} else {
				state.value = update;
				return true;
			}
		}
	}

	@Override
	public final boolean compareAndSetWaiters(FutureCell state, WaiterNode expect, WaiterNode update) {
		synchronized (state) {
			if (state.waiters != expect) {
				return false;
			} else {
				state.waiters = update;
				return true;
			}
		}
	}
}
