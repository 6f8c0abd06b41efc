package unnamed;

import android.util.Log;

/**
 * The level background-work messages are logged from; lower levels are dropped. As WorkManager's
 * default configuration, it starts at Log.INFO.
 */
public final class AppLogger {
    private static volatile AppLogger instance;

    public final int minimumLevel;

    public AppLogger(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    /** get under the name the memory monitor calls when its class loads. */
    public static AppLogger getInstance() {
        return get();
    }

    public static AppLogger get() {
        AppLogger logger = instance;
        if (logger == null) {
            synchronized (AppLogger.class) {
                logger = instance;
                if (logger == null) {
                    logger = new AppLogger(Log.INFO);
                    instance = logger;
                }
            }
        }
        return logger;
    }
}
