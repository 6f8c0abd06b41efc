package unnamed;

import android.os.Looper;
import android.util.Log;

/** Stand-in for Crashlytics' thread check: blocking on the main thread is reported, not refused. */
public final class ThreadGuards {
    private ThreadGuards() {
    }

    public static void verifyThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread() && Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Blocking on the main thread while handling a crash");
        }
    }
}
