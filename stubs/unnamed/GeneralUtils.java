package unnamed;

/** Stand-in for Play services' task helpers: a task that has already failed. */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    public static Flow failedTask(Exception e) {
        Flow task = new Flow();
        task.trySetException(e);
        return task;
    }
}
