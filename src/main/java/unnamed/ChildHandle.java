package unnamed;

/**
 * A handle on a node registered with a job; cancelChildren detaches the node from the job.
 */
public interface ChildHandle {
    void cancelChildren();
}
