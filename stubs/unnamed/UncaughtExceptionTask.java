package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for Crashlytics' fatal-crash job: records the crash with its time and thread on the controller. */
public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsProvider settings;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only appends a text line and ignores settings; Crashlytics writes the fatal event to
        // disk instead.
        controller.crashes.add(timestamp + " " + thread.getName() + ": " + throwable);
        return null;
    }
}
