package unnamed;

import java.util.logging.Level;

/**
 * A logging backend: log writes a message at a level, forcedToLogToConsole also to the console.
 */
public abstract class LoggerBase {
    public abstract void log(String msg, Level level, boolean forcedToLogToConsole);

    public abstract LogData getLogContext();

    public abstract BackendConfigMap getLogConfig();
}
