package unnamed;

/**
 * A task to run once its time has come: tasks order by that time, in nanoseconds.
 */
public abstract class TimedTask implements Runnable, Comparable {
    public final long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compare(this.nanoTime, ((TimedTask) other).nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
