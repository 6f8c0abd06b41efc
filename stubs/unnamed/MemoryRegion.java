package unnamed;

/** Stand-in for Crashlytics' binary image model: the model type its encoders take; the fields live in the value class. */
public abstract class MemoryRegion {
}
