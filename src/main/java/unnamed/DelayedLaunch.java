package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a stroke game a moment after it was asked for (kind 0 stroke count, 1 and 2 stroke
 * writing). A caller that handed a sink starts the intent itself; otherwise the activity starts it
 * as a new task.
 */
public final class DelayedLaunch implements Runnable {
    public final ErrorSink launcher;
    public final Intent intent;
    public final Activity activity;
    public final int kind;

    public DelayedLaunch(ErrorSink launcher, Intent intent, Activity activity, int kind) {
        this.launcher = launcher;
        this.intent = intent;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (launcher != null) {
            launcher.invoke(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
