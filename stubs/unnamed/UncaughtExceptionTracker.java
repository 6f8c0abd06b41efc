package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Crashlytics' uncaught exception handler: whether it is handling a crash right now. */
public final class UncaughtExceptionTracker {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
