package unnamed;

/**
 * One stored flag snapshot as a loader serves it: its flag values, how it was obtained, the
 * server's token for it (empty until one was fetched) and its values as the cache keeps them.
 * A search started from the snapshot reads its word and range; a snapshot made here has no word
 * and an empty range.
 */
public final class DictionaryQuery {
    public final SnapshotData data;
    public final SnapshotStatus status;
    public final String key;
    public final FlagPayload payload;
    public final String word;
    public final PositionRange range;

    public DictionaryQuery(SnapshotData data, SnapshotStatus status) {
        this.data = data;
        this.status = status;
        this.key = "";
        this.payload = new FlagPayload(new byte[0]);
        this.word = null;
        this.range = PositionRange.EMPTY;
    }
}
