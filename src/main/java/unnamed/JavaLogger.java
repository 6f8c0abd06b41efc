package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A logging backend writing to java.util.logging: messages below the configured level are dropped.
 * The handler set and key map of its configuration travel with it.
 */
public final class JavaLogger implements LoggerApi {
    /** Everything logged, no extra handlers, every key written. */
    public static final LogHandlerConfig DEFAULT_CONFIG = new LogHandlerConfig(Level.ALL, Collections.emptySet(), new KeyMap());

    public final String name;
    public final Level level;
    public final Set handlers;
    public final KeyMap keyMap;

    public JavaLogger(String name, Level level, Set handlers, KeyMap keyMap) {
        this.name = name;
        this.level = level;
        this.handlers = handlers;
        this.keyMap = keyMap;
    }

    @Override
    public void log(Level messageLevel, String message) {
        if (messageLevel.intValue() >= level.intValue() && level != Level.OFF) {
            Logger.getLogger(name).log(messageLevel, message);
        }
    }
}
