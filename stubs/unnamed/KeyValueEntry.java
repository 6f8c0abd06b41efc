package unnamed;

/** Stand-in for Crashlytics' custom key: the model type its encoders take; the fields live in the value class. */
public abstract class KeyValueEntry {
}
