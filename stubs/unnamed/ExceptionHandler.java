package unnamed;

/** Stand-in for Crashlytics' handling of the non-fatal exceptions the app records: its reporter keeps them. */
public class ExceptionHandler {
    public final Reporter reporter = new Reporter();
}
