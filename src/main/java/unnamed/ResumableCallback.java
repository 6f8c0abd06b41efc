package unnamed;

/**
 * A suspended caller that resumes when complete is called, on the given dispatcher.
 */
public interface ResumableCallback {
    void complete(ScheduledTarget target);
}
