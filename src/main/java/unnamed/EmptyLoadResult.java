package unnamed;

/**
 * The load result that stands for "nothing loaded yet": no flag values.
 */
public final class EmptyLoadResult {
    public static final LoadResult2 INSTANCE = new LoadResult2(SnapshotData.getDefaultInstance());

    private EmptyLoadResult() {
    }
}
