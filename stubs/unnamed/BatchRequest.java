package unnamed;

/** Stand-in for Crashlytics' files payload: the model type its encoders take; the fields live in the value class. */
public abstract class BatchRequest {
}
