package unnamed;

/** The times (elapsed realtime, ms) of the last start, success and failure of one refresh identity. */
public final class FetchRecord {
    public long inFlightStartTime;
    public long successTime;
    public long failureTime;
}
