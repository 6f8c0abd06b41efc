package unnamed;

/**
 * The outcome of a flag load: the snapshot of flag values it produced.
 */
public class LoadResult2 {
    public final SnapshotData data;

    public LoadResult2(SnapshotData data) {
        this.data = data;
    }
}
