/*
 * Maps a java.util.logging level to an Android priority, then writes the message with one
 * Log.println call.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

/** A logging backend writing to the Android log under the logger's name. */
public final class AndroidLogger implements LoggerApi {
    public final String name;

    public AndroidLogger(String name) {
        this.name = name;
    }

    @Override
    public void log(Level level, String message) {
        int value = level.intValue();
        // Thresholds are checked from the highest down: CONFIG (700) is below INFO (800) but at
        // least FINE (500), so it logs as DEBUG; FINER and FINEST fall through to VERBOSE.
        int priority = value >= Level.SEVERE.intValue() ? Log.ERROR
                : value >= Level.WARNING.intValue() ? Log.WARN
                : value >= Level.INFO.intValue() ? Log.INFO
                : value >= Level.FINE.intValue() ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, name, message);
    }
}
