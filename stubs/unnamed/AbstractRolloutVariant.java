package unnamed;

/** Stand-in for Crashlytics' rollout assignment: the model type its encoders take; the fields live in the value class. */
public abstract class AbstractRolloutVariant {
}
