package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * A named logger whose backend may be chosen later: messages go to the delegate once one is set.
 * Which backend is made first is read from the flags below (the Android log, as on a device).
 */
public final class LoggerBackend implements LoggerApi {
    /** The configuration set for JavaLogger backends, if any. */
    public static final AtomicReference<LogHandlerConfig> configRef = new AtomicReference<>();
    public static boolean preferAndroid = true;
    public static boolean preferFallback;
    public static boolean useJul;
    /** Whether the waiting backends got their configured delegates. */
    public static volatile boolean configured;

    public final String name;
    public volatile LoggerApi delegate;

    public LoggerBackend(String name) {
        this.name = name;
    }

    public static void onConfigured() {
        configured = true;
    }

    @Override
    public void log(Level level, String message) {
        LoggerApi target = delegate;
        if (target != null) {
            target.log(level, message);
        }
    }
}
