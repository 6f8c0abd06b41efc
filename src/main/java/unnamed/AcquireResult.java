package unnamed;

/** A query result was applied to the active refresh; granted when it completed the last required query. */
public final class AcquireResult {
    public final boolean granted;

    public AcquireResult(boolean granted) {
        this.granted = granted;
    }
}
