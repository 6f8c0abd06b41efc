package unnamed;

/** Stand-in for Crashlytics' build id mapping: the model type its encoders take; the fields live in the value class. */
public abstract class MappingBase {
}
