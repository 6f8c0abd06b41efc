/*
 * A plain holder of seven nanosecond timing values, with no behaviour of its own.
 */
package unnamed;

public final class TimingSnapshot {
    public long startNanos;
    public long endNanos;
    public long durationNanos;
    public long minNanos;
    public long maxNanos;
    public long sumNanos;
    public long countNanos;
}
