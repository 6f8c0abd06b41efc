package unnamed;

/** A stored progress sync or reset state ("IDLE", "IMPORTING", "EXPORTING", "RESETTING"), its detail and when it was set. */
public final class SyncProgressState {
    public final String state;
    public final String detail;
    public final long timestamp;

    public SyncProgressState(String state, String detail, long timestamp) {
        this.state = state;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "SyncProgressState(state=" + state + ", detail=" + detail + ", timestamp=" + timestamp + ")";
    }
}
