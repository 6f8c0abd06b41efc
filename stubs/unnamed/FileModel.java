package unnamed;

/** Stand-in for Crashlytics' report file: the model type its encoders take; the fields live in the value class. */
public abstract class FileModel {
}
