package unnamed;

/** Stand-in for Crashlytics' rollouts state: the model type its encoders take; the fields live in the value class. */
public abstract class AssignmentsSource {
}
