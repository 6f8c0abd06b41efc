package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;

/**
 * Schedules the next check of the pending purchase record for the time its retry is due. When it
 * comes, the presenter of the first open screen syncs the record again; with no screen open the
 * check waits for the next screen to start. The kind (10) is the record's retry alarm.
 */
public final class ExpiryAlarm implements Runnable {
    static final Handler handler = new Handler(Looper.getMainLooper());
    /** The scheduled check; a newer alarm replaces it. */
    static Runnable pendingCheck;

    public final Context context;
    public final long atMillis;
    public final int kind;

    public ExpiryAlarm(Context context, long atMillis, int kind) {
        this.context = context;
        this.atMillis = atMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable previous = pendingCheck;
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable check = ExpiryAlarm::checkPendingPurchase;
        pendingCheck = check;
        handler.postDelayed(check, Math.max(atMillis - System.currentTimeMillis(), 0L));
    }

    static void checkPendingPurchase() {
        pendingCheck = null;
        for (WeakReference<BaseDictionaryActivity> reference : EntitlementManager.listeners) {
            BaseDictionaryActivity activity = reference.get();
            if (activity != null && !activity.isFinishing() && activity.presenter != null) {
                activity.presenter.syncPendingPurchase(false);
                return;
            }
        }
    }
}
