package unnamed;

import java.util.logging.Level;

/** A logging backend: writes one message at a level. */
public interface LoggerApi {
    void log(Level level, String message);
}
