package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;

/**
 * The logger used until a real one is installed: it drops every message.
 */
public final class NoopLogger extends LoggerBase {
    public static final NoopLogger INSTANCE = new NoopLogger();

    private static final LogData NO_CONTEXT = new LogData() {
        @Override
        public Map getValues() {
            return Collections.emptyMap();
        }
    };

    private static final BackendConfigMap OFF = new BackendConfigMap() {
        @Override
        public Level getMinimumLevel() {
            return Level.OFF;
        }
    };

    @Override
    public final void log(String msg, Level level, boolean forcedToLogToConsole) {
        // Dropped: no backend is installed.
    }

    @Override
    public final LogData getLogContext() {
        return NO_CONTEXT;
    }

    @Override
    public final BackendConfigMap getLogConfig() {
        return OFF;
    }
}
