package unnamed;

/** Stand-in for Crashlytics' report model, as a report is queued with its session id and file. */
public abstract class CrashReport {
}
