package unnamed;

/**
 * An iterator over LinkedEntryMap that must hear of entries removed while it is in use.
 */
public abstract class NodeListener {
    public abstract void onNodeRemoved(LinkedEntry entry);
}
