/*
 * Holds a logging Level, a set of handlers and a KeyMap, assigned once in the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogHandlerConfig {
    public final Level level;
    public final Set handlers;
    public final KeyMap filter;

    public LogHandlerConfig(Level level, Set handlers, KeyMap keyMap) {
        this.level = level;
        this.handlers = handlers;
        this.filter = keyMap;
    }
}
