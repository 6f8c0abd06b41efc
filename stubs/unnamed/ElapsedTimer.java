package unnamed;

/** Stand-in for Performance Monitoring's request timer: the microseconds since it was started. */
public final class ElapsedTimer implements ValueProvider {
    private final long startNanos = System.nanoTime();

    public long getElapsed() {
        return (System.nanoTime() - startNanos) / 1000L;
    }

    @Override
    public Object get() {
        return getElapsed();
    }
}
