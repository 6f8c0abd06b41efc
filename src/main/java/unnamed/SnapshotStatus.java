package unnamed;

/**
 * How a flag snapshot was obtained, as a status code; UNKNOWN means nothing has been stored.
 */
public final class SnapshotStatus {
    public static final SnapshotStatus UNKNOWN = new SnapshotStatus(0);
    public final int code;

    public SnapshotStatus(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "SnapshotStatus(" + this.code + ")";
    }
}
