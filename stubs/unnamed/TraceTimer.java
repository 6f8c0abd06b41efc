package unnamed;

/** Stand-in for Performance Monitoring's timer: the wall and monotonic times it was started at. */
public final class TraceTimer {
    public final long wallTimeMicros = System.currentTimeMillis() * 1000L;
    public final long elapsedNanos = System.nanoTime();
}
