package unnamed;

/**
 * Head of the list of handlers that wait for a job to complete; the nodes are JobNodes. As a job's
 * state it is an active one whose handlers are this list.
 */
public final class WaitList extends JobNode implements JobState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final WaitList getList() {
        return this;
    }

    @Override
    public final String toString() {
        return "List{Active}";
    }
}
