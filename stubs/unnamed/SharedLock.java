package unnamed;

/** Stand-in for Crashlytics' report JSON transform, shared by its report sender; the stand-in sender encodes reports as text. */
public final class SharedLock {
}
