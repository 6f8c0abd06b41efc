package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The application's current entitlement decision, as a revisioned projection for the screens.
 * Each new decision gets the next revision and is applied by the resumed screens that registered
 * in listeners. The decision always comes from ProEntitlementStore; nothing here grants PRO.
 */
public final class EntitlementManager implements ServiceCallbacks {
    /** Listener of entitlement refreshes started by the application. */
    public static final EntitlementManager instance = new EntitlementManager();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Resumed screens; each removes itself when paused. */
    public static final ArrayList<WeakReference<BaseDictionaryActivity>> listeners = new ArrayList<>();
    private static final Object LOCK = new Object();

    public static volatile Context appContext;
    public static volatile boolean isForeground;
    /** The plan was FREE when the app last came to the front, so the purchase refresh is forced. */
    public static volatile boolean isFreePlan;
    public static volatile UiProjection currentSnapshot;
    /** The pending re-check at the current PRO snapshot's expiry, if any. */
    public static Runnable pendingTask;

    private EntitlementManager() {
    }

    public static void initialize(Context context, EntitlementStatus status) {
        appContext = context.getApplicationContext();
        refresh(context, status);
        scheduleExpiry(context);
    }

    /**
     * Publishes status as the next revision when it differs from the current decision, and has
     * every registered screen apply it.
     */
    public static void refresh(Context context, EntitlementStatus status) {
        synchronized (LOCK) {
            UiProjection current = currentSnapshot;
            if (current != null && current.decision.equals(status)) {
                return;
            }
            currentSnapshot = new UiProjection(current != null ? current.revision + 1 : 1, status);
        }
        handler.post(EntitlementManager::notifyListeners);
        scheduleExpiry(context);
    }

    static void notifyListeners() {
        ArrayList<WeakReference<BaseDictionaryActivity>> copy = new ArrayList<>(listeners);
        for (WeakReference<BaseDictionaryActivity> reference : copy) {
            BaseDictionaryActivity activity = reference.get();
            if (activity != null) {
                activity.runOnUiThread(new ActivityActionTask2(activity, 8));
            }
        }
    }

    /**
     * While the app is in the foreground, re-evaluates the entitlement when the current PRO
     * snapshot expires, so an expired subscription closes PRO features without a restart.
     */
    public static void scheduleExpiry(Context context) {
        Runnable previous = pendingTask;
        if (previous != null) {
            handler.removeCallbacks(previous);
            pendingTask = null;
        }
        UiProjection current = currentSnapshot;
        if (!isForeground || current == null || current.decision.snapshot == null) {
            return;
        }
        EntitlementSnapshot snapshot = current.decision.snapshot;
        long delay = snapshot.expiryTimestampMs - System.currentTimeMillis();
        if (snapshot.isLifetime || snapshot.expiryTimestampMs <= 0) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Runnable task = () -> {
            pendingTask = null;
            refresh(applicationContext, ProEntitlementStore.currentStatus(applicationContext));
        };
        pendingTask = task;
        handler.postDelayed(task, Math.max(delay, 0L));
    }

    /** An entitlement refresh of the store finished: the stored snapshots decide again. */
    @Override
    public void onFinished() {
        Context context = appContext;
        if (context != null) {
            refresh(context, ProEntitlementStore.currentStatus(context));
        }
    }
}
