package unnamed;

/**
 * What a flag search answers: the snapshot of flag values it found.
 */
public final class SearchResult2 {
    public final SnapshotData data;

    public SearchResult2(SnapshotData data) {
        this.data = data;
    }
}
