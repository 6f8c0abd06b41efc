package unnamed;

/**
 * Marks a removed JobNode: the link that pointed at the node holds this instead, with the node
 * that followed it.
 */
public final class RemovedItem {
    public final JobNode ref;

    public RemovedItem(JobNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
