package unnamed;

/**
 * Compare-and-set is done by locking the Head. Values match by reference only, so equal but
 * distinct objects never match.
 */
public final class QueuedSyncUpdater extends SharedHelpers {

    @Override
    public final boolean compareAndSetPair(Head _this, Object expectedValue, Object newValue) {
        synchronized(_this) {
            if (_this.value != expectedValue) {
                return false;
            }
            _this.value = newValue;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetNodes(Head _this, Waiter expectedValue, Waiter newValue) {
        synchronized(_this) {
            if (_this.waiter != expectedValue) {
                return false;
            }
            _this.waiter = newValue;
        }
        return true;
    }

    /**
     * The Waiter fields here are written directly, without a lock.
     */
    @Override
    public final void swapNodes(Waiter _this, Waiter newValue) {
        _this.next = newValue;
    }

    @Override
    public final void setOwner(Waiter _this, Thread newValue) {
        _this.thread = newValue;
    }

    @Override
    public final boolean compareAndSetRefs(Head _this, Node expectedValue, Node newValue) {
        synchronized(_this) {
            if (_this.node != expectedValue) {
                return false;
            }
            _this.node = newValue;
        }
        return true;
    }
}
