package unnamed;

import java.util.Map;

/**
 * The context a logger adds to each message, as named values.
 */
public interface LogData {
    Map getValues();
}
