package unnamed;

import android.util.Log;

/**
 * The measurement log: errors and warnings are level loggers over log, which formats a message
 * with up to three arguments and writes it to logcat.
 */
public final class DiagnosticLogger {
    public static final String TAG = "FA";

    public final ConnectionSpecSelector errors = new ConnectionSpecSelector(this, Log.ERROR, false, false);
    public final ConnectionSpecSelector warnings = new ConnectionSpecSelector(this, Log.WARN, false, false);

    /**
     * serviceOnly messages are meant for the measurement service alone and are not printed;
     * logcatOnly ones would never be sent there, which makes no difference here.
     */
    public final void log(int level, boolean serviceOnly, boolean logcatOnly, String message, Object arg1, Object arg2, Object arg3) {
        if (serviceOnly || !Log.isLoggable(TAG, level)) {
            return;
        }
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        String separator = message == null || message.isEmpty() ? "" : ": ";
        for (Object arg : new Object[]{arg1, arg2, arg3}) {
            if (arg == null) {
                continue;
            }
            sb.append(separator).append(arg instanceof Throwable ? ((Throwable) arg).toString() : String.valueOf(arg));
            separator = ", ";
        }
        Log.println(level, TAG, sb.toString());
    }
}
