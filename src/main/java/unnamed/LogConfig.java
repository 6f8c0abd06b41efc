package unnamed;

import android.util.Log;

/**
 * How much the flag loaders log: Log.DEBUG while "FlagStore" is loggable at that level, else
 * Log.WARN.
 */
public final class LogConfig {
    public static final int level = Log.isLoggable("FlagStore", Log.DEBUG) ? Log.DEBUG : Log.WARN;

    private LogConfig() {
    }
}
