package unnamed;

public final class SynchronizedAtomicHelper extends CoreUtils {
	//扩展了CoreUtils
	@Override
	public final void setOwnerThread(Cell cell, Thread val) {
		cell.thread = val;
	}

	@Override
	public final void linkNodes(Cell cell, Cell val) {
		cell.next = val;
	}

	//原子写操作
	@Override
	public final boolean canMerge(Node state, Waiter expect, Waiter update) {
		// Works as compare-and-set only while every writer of these fields locks the same state
		// object. Comparison is by reference.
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
	public final boolean canMergeValues(Node state, Object expect, Object update) {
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
	public final boolean canMergeNodes(Node state, Cell expect, Cell update) {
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
