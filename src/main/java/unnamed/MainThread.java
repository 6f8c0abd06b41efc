package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs application tasks on the main thread, after the current message. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void post(ActionTask task) {
        handler.post(task::invoke);
    }
}
