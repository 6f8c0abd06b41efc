package unnamed;

/** Stand-in for Crashlytics' profiling info: the model type its encoders take; the fields live in the value class. */
public abstract class ProfilingRecord {
}
