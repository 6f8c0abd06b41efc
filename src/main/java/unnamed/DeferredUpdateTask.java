/*
 * A Runnable that captures two SessionRecord values, a delay and a force flag, and later passes
 * them unchanged to SyncHost.applyUpdate with a null final argument.
 */
package unnamed;

public final class DeferredUpdateTask implements Runnable {
    public final SessionRecord from;
    public final SessionRecord to;
    public final long delay;
    public final boolean force;
    public final SyncHost host;

    public DeferredUpdateTask(SyncHost syncHost, SessionRecord chartData, SessionRecord chartData2, long j, boolean z) {
        this.from = chartData;
        this.to = chartData2;
        this.delay = j;
        this.force = z;
        this.host = syncHost;
    }

    @Override
    public final void run() {
        boolean z = this.force;
        this.host.applyUpdate(this.from, this.to, this.delay, z, null);
    }
}
