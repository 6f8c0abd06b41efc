package unnamed;

/** Stand-in for Crashlytics' rollouts state: the rollout assignments of a report. */
public final class AssignmentsState extends AssignmentsSource {
    public final java.util.List assignments;

    public AssignmentsState(java.util.List assignments) {
        this.assignments = assignments;
    }
}
