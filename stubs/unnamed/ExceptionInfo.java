package unnamed;

/** Stand-in for Crashlytics' exception model: the model type its encoders take; the fields live in the value class. */
public abstract class ExceptionInfo {
}
