package unnamed;

import java.util.logging.Level;

/**
 * A logging backend's settings: the lowest level it writes.
 */
public interface BackendConfigMap {
    Level getMinimumLevel();
}
