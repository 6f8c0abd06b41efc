package unnamed;

/**
 * Compare-and-set is done by locking the FutureCell. Values match by reference only, so equal but
 * distinct objects never match.
 */
public final class QueuedSyncUpdater extends FutureAtomicOps {

    @Override
    public final boolean compareAndSetValue(FutureCell _this, Object expectedValue, Object newValue) {
        synchronized(_this) {
            if (_this.value != expectedValue) {
                return false;
            }
            _this.value = newValue;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureCell _this, WaiterNode expectedValue, WaiterNode newValue) {
        synchronized(_this) {
            if (_this.waiters != expectedValue) {
                return false;
            }
            _this.waiters = newValue;
        }
        return true;
    }

    /**
     * The WaiterNode fields here are written directly, without a lock.
     */
    @Override
    public final void putNext(WaiterNode _this, WaiterNode newValue) {
        _this.next = newValue;
    }

    @Override
    public final void putThread(WaiterNode _this, Thread newValue) {
        _this.thread = newValue;
    }

    @Override
    public final boolean compareAndSetListeners(FutureCell _this, ListenerNode expectedValue, ListenerNode newValue) {
        synchronized(_this) {
            if (_this.listeners != expectedValue) {
                return false;
            }
            _this.listeners = newValue;
        }
        return true;
    }
}
