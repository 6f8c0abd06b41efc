/*
 * Ignores the result it receives. It removes its key from CompositionFactory's shared pending-task
 * map, sets its AtomicBoolean and calls notifyIdle once that removal leaves the map empty. Both
 * switch branches do identical work, so kind does not change the outcome.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements ResultCallback {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public PendingRemovalCallback(String key, AtomicBoolean marker, int kind) {
        this.kind = kind;
        this.key = key;
        this.done = marker;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                HashMap hashMap = CompositionFactory.pendingTasks;
                hashMap.remove(this.key);
                this.done.set(true);
                // Size is checked after the removal, so only the callback that clears the last
                // entry signals idle. If the map is already empty when an absent key is removed,
                // notifyIdle runs again.
                if (hashMap.size() == 0) {
                    CompositionFactory.notifyIdle();
                    return;
                }
                return;
            default:
                HashMap hashMap2 = CompositionFactory.pendingTasks;
                hashMap2.remove(this.key);
                this.done.set(true);
                if (hashMap2.size() == 0) {
                    CompositionFactory.notifyIdle();
                    return;
                }
                return;
        }
    }
}
