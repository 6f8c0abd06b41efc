/*
 * Removes the callback registered under key from the bridge's callbacks map and calls Log2.report
 * only when an entry was actually present.
 */
package unnamed;

public final class RemoveTask implements Runnable {

    public final long key;
    public final JsBridge owner;

    public RemoveTask(JsBridge bridge, long key, boolean flag) {
        this.owner = bridge;
        this.key = key;
    }

    @Override
    public final void run() {

        Object removed = this.owner.callbacks.remove(Long.valueOf(this.key));
        if (removed == null) {
            return;
        }
        Log2.report();
    }
}
