package unnamed;

/**
 * Head of the list of handlers that wait for a job to complete; the nodes are JobNodes.
 */
public final class WaitList extends JobNode {
    @Override
    public final String toString() {
        return "List{Active}";
    }
}
