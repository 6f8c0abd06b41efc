package unnamed;

/** Stand-in for Crashlytics' signal model: the model type its encoders take; the fields live in the value class. */
public abstract class NamedAddress {
}
