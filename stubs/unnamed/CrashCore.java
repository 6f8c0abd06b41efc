package unnamed;

/**
 * Stand-in for Crashlytics' core: the non-fatal exceptions the app records are handled on its
 * worker, one at a time. Nothing is written to disk or sent.
 */
public class CrashCore extends ExceptionHandler {
    public final CrashController.Workers executors = new CrashController.Workers();
}
