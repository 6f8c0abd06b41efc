/*
 * Pairs a ConnectionSession with an IndexedTask created fresh for each holder.
 */
package unnamed;

public final class ResourceHolder2 {
    public final ConnectionSession session;
    public final IndexedTask task = new IndexedTask(3);

    public ResourceHolder2(ConnectionSession connectionSession) {
        this.session = connectionSession;
    }
}
