package unnamed;

/**
 * A job state that is not final yet: a single handler node, a list of them, or a finishing state.
 * getList is the list of waiting handlers, null for a single node.
 */
public interface JobState {
    boolean isActive();

    WaitList getList();
}
