package unnamed;

/**
 * A job state that is not final yet: a single handler node, a list of them, or a finishing state.
 * getList is the list of waiting handlers, null for a single node.
 */
public interface JobState {
    /**
     * What a completion returns while the job's children still run, so that its result comes
     * later. Job3 completes without waiting for children and never returns it.
     */
    Object WAITING_CHILDREN = new MasterKey(2, "COMPLETING_WAITING_CHILDREN");

    /** The result a final state stands for: Job3 keeps a result as the final state itself, unwrapped. */
    static Object unbox(Object state) {
        return state;
    }

    boolean isActive();

    WaitList getList();
}
