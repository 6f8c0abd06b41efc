package unnamed;

/** A scheduler that a cache delegate hands on to the work it starts. */
public interface SchedulerHandle {
}
