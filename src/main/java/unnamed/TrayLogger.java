/*
 * Writes verbose messages under the "Tray" tag, but only when verbose logging was on for that tag
 * as the class loaded.
 */
package unnamed;

import android.util.Log;

public abstract class TrayLogger {

  /**
   * Checked once at class load, so later changes to the log level are not seen; enabled always
   * equals loggable.
   */
  public static final boolean loggable = Log.isLoggable("Tray", Log.VERBOSE);
  public static final boolean enabled = loggable;

  public static void logVerbose(String message) {
    if (loggable) {
      Log.v("Tray", message);
    }
  }

}
