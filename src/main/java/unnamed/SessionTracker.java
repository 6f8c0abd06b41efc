/*
 * Coordinates automatic purchase API requests for the current user identity through static shared
 * state. An identity is a SHA-256 digest of installation id and email, computed only while premium
 * is active; a change of identity resets all request state. scheduleNextRequest works out the wait
 * from the last stored request, failure backoff and a server cooldown, then either dispatches now
 * or posts a delayed check. dispatchPendingRequests gives a freshly numbered SessionRequest to the
 * newest resumed screen whose presenter can take it and arms a timeout. isCurrentRequest uses the
 * request and identity to reject stale replies.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import java.nio.charset.StandardCharsets;
import androidx.lifecycle.Lifecycle;

public abstract class SessionTracker {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak references to screens that can carry a request; dispatch skips those whose screen was
     * collected.
     */
    public static final ArrayList listeners = new ArrayList();

    public static boolean enabled;
    public static String identity = null;
    /**
     * Whether a request may go out now. Scheduling and a passed cooldown set it; a dispatch or
     * being offline clears it.
     */
    public static boolean readyToSend = false;
    /**
     * Epoch millis before which the server asked not to be called; null means no cooldown is
     * known.
     */
    public static Long nextAllowedTime = null;
    public static boolean pending = false;
    public static ScheduledCheck scheduledCheck = null;
    public static DispatchRunnable2 scheduledTimeout = null;
    public static long lastAttemptTime = 0;
    public static int failureCount = 0;

    /**
     * Incremented for each new request and each identity change, so each SessionRequest gets a
     * fresh number.
     */
    public static long sequence = 0;
    public static SessionRequest currentRequest = null;
    public static EventCallback eventCallback = null;
    public static Context appContext = null;
    public static boolean initialized = false;

    public static void cancelScheduledCheck() {
        ScheduledCheck check = scheduledCheck;
        if (check != null) {
            mainHandler.removeCallbacks(check);
        }
        scheduledCheck = null;
    }

    /**
     * Returns null unless premium is active and both installation id and email are non-empty.
     * Otherwise it hashes "installationId|email" as UTF-8 with SHA-256 and joins the digest bytes
     * into one string with no separator.
     */
    public static String computeIdentity(Context context) {
        try {
            Object obj = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if (AppDataAccess.isPremiumActive(context)) {
                AppContainer.getInstance().getClass();
                String installationId = ViewUtils.getInstallationId(context);
                String email = AppDataAccess.getUserEmail(context, false);
                if (installationId.length() != 0 && email.length() != 0) {
                    String combined = Strings.concat(installationId, "|", email);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = combined.getBytes(StandardCharsets.UTF_8);
                    bytes.getClass();
                    byte[] digestBytes = digest.digest(bytes);
                    digestBytes.getClass();
                    return ArrayUtils2.joinToString(digestBytes, "", new ValueMapper(0), 30);
                }
                return null;
            }
            return null;
        } catch (Throwable error) {
            // Checked exceptions, such as a missing digest algorithm, pass through unchanged
            // without being declared.
            throw rethrowUnchecked(error);
        }
    }

    public static boolean isCurrentRequest(SessionRequest request) {
        request.getClass();
        SessionRequest cur = currentRequest;
        String res = identity;
        // A reply counts only if it is the very request still outstanding and carries the identity
        // current now, so replies sent before an identity change are ignored.
        return AppUtils5.equalsNullable(cur, request) && AppUtils5.equalsNullable(res, (String) request.identity);
    }

    public static void setNextAllowedTime(long serverCooldownUntil) {
        // Negative times clamp to 0.
        if (serverCooldownUntil < 0) {
            serverCooldownUntil = 0;
        }
        Long existing = nextAllowedTime;
        // Keeps the earlier of the stored and new cooldown: stored 5000 and new 8000 keeps 5000. A
        // time already past marks sending as allowed before rescheduling.
        nextAllowedTime = existing != null ? Long.valueOf(Math.min(existing, serverCooldownUntil)) : Long.valueOf(serverCooldownUntil);
        if (serverCooldownUntil <= System.currentTimeMillis()) {
            readyToSend = true;
        }
        scheduleNextRequest();
    }

    public static void refreshIdentity(Context context) {
        final String newId = computeIdentity(context);
        if (AppUtils5.equalsNullable(identity, newId)) {
            return;
        }
        // Bumping the sequence and dropping the outstanding request and both timers makes any
        // reply for the old identity fail isCurrentRequest. Backoff and cooldown then start over.
        sequence++;
        currentRequest = null;
        pending = false;
        cancelScheduledTimeout();
        cancelScheduledCheck();
        failureCount = 0;
        lastAttemptTime = 0;
        nextAllowedTime = null;
        identity = newId;
        // A null identity (no premium, or a missing id or email) disables sending until a new
        // identity appears.
        readyToSend = newId != null;
    }

    /**
     * A screen that offers PRO was opened: the request time is stamped for the current identity
     * and the next request scheduled (BackgroundTask 0).
     */
    public static void track(Context context) {
        runOnMainThread(new BackgroundTask(context, 0));
    }

    public static void runOnMainThread(ActionTask task) {
        // Runs inline when already on the main thread; otherwise posts, so the task runs on the
        // main thread either way.
        if (AppUtils5.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
            task.invoke();
        } else {
            mainHandler.post(new MainThreadTask(0, task));
        }
    }

    public static void cancelScheduledTimeout() {
        DispatchRunnable2 timeout = scheduledTimeout;
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
        }
        scheduledTimeout = null;
    }

    public static void scheduleNextRequest() {
        cancelScheduledCheck();
        // Nothing is scheduled without a context, an identity and initialization, nor while a
        // request is outstanding. The old check was already cancelled above.
        if (appContext == null || identity == null || !initialized) {
            return;
        }
        if (currentRequest != null) {
            return;
        }
        Context ctx = appContext;
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        long throttle;
        // The throttle is 10 minutes when the module is enabled, otherwise 30 minutes.
        if (AppDataAccess.isModuleEnabled(ctx)) {
            throttle = 10 * 60 * 1000;
        } else {
            throttle = 30 * 60 * 1000;
        }
        long now = System.currentTimeMillis();
        // The last request time counts only if it was stored for this same identity; otherwise it
        // is 0, which means no throttle.
        long lastPurchase = getLastPurchaseTimestamp(appContext, identity);
        long backoffDelay = computeDelay(now, lastPurchase, throttle, lastAttemptTime, failureCount);
        long now2 = System.currentTimeMillis();
        Long next = nextAllowedTime;
        long cooldownDelay;
        if (next != null) {
            cooldownDelay = next - now2;
            if (cooldownDelay < 0) cooldownDelay = 0;
        } else {
            // With no cooldown known, this term never limits, so the backoff delay decides alone.
            cooldownDelay = Long.MAX_VALUE;
        }
        // The smaller wait wins, so a passed server cooldown allows sending now even inside the
        // throttle: backoff 300000 and cooldown 0 gives 0.
        long finalDelay = Math.min(backoffDelay, cooldownDelay);
        if (finalDelay == 0) {
            readyToSend = true;
            dispatchPendingRequests();
        } else {
            cancelScheduledCheck();
            readyToSend = false;
            ScheduledCheck check = new ScheduledCheck(1);
            mainHandler.postDelayed(check, finalDelay);
            // Kept so cancelScheduledCheck can remove it if state changes before it fires.
            scheduledCheck = check;
        }
    }

    /**
     * How long the next purchase request must wait: a throttle after the last one, and after
     * failed attempts a backoff from the last attempt that doubles with each failure from one
     * minute up to the throttle. 0 when it may go now.
     */
    public static long computeDelay(long now, long lastRequest, long throttle, long lastAttempt, int failures) {
        long delay = lastRequest > 0 ? lastRequest + throttle - now : 0;
        if (failures > 0) {
            // Example: throttle 600000, last request 1000000, now 1300000 gives 300000. With 3
            // failures the backoff is 60000<<2 = 240000; last attempt at 1200000 gives 140000, so
            // 300000 stays. The shift cap of 20 keeps large failure counts from overflowing.
            long backoff = Math.min(throttle, 60_000L << Math.min(failures - 1, 20));
            delay = Math.max(delay, lastAttempt + backoff - now);
        }
        return Math.max(0, delay);
    }

    /**
     * Reads the stored identity and timestamp of the last purchase request from module
     * preferences. Returns 0 when the stored identity is missing or differs from currentIdentity,
     * or when reading fails.
     */
    public static long getLastPurchaseTimestamp(Context context, String currentIdentity) {
        Object obj = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        LogTag logTag = AppSettings2.keyCache;
        AppUtils4.getInstance().getClass();
        String storedIdentity = "";
        try {
            Preferences preferences = new Preferences(context, "MODULE_PREFERENCES");
            String value = "";
            try {
                value = preferences.getString2("KEY_LAST_PURCHASE_API_REQUEST_IDENTITY");
            } catch (MissingKeyException ignored) {
            }
            if (value != null) {
                storedIdentity = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean identityMatches = storedIdentity.equals(currentIdentity);

        if (!identityMatches) {
            return 0;
        } else {
            Object obj2 = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            LogTag logTag2 = AppSettings2.keyCache;
            AppUtils4.getInstance().getClass();
            try {
                long timestamp = new Preferences(context, "MODULE_PREFERENCES").getLong("KEY_LAST_PURCHASE_API_REQUEST_TIMESTAMP", 0);
                return timestamp;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    public static void dispatchPendingRequests() {
        // Bails out unless initialized, allowed to send, nothing outstanding, and both a context
        // and an identity exist.
        if (!initialized || !readyToSend || currentRequest != null) {
            return;
        }
        Context context = appContext;
        if (context == null) {
            return;
        }
        final String currentIdentity = identity;
        if (currentIdentity == null) {
            return;
        }
        // Drops the entries the mapper matches, then collects the screens still reachable.
        CollectionUtils.removeAll(listeners, new ValueMapper(2));
        List actionables = new ArrayList();
        for (Object ref : listeners) {
            BaseDictionaryActivity actionable = (BaseDictionaryActivity) ((WeakReference) ref).get();
            if (actionable != null) {
                actionables.add(actionable);
            }
        }

        // Walk the collected listeners backwards until one accepts the request
        ListIterator itHolder = actionables.listIterator(actionables.size());
        // Each try uses up a new sequence number, even when the screen then declines.
        while (itHolder.hasPrevious()) {
            final BaseDictionaryActivity actionable2 = (BaseDictionaryActivity) itHolder.previous();
            final long now = System.currentTimeMillis();
            Long nextAllowed = nextAllowedTime;
            // Flags the request when the server cooldown has already passed; it stays false when
            // no cooldown is known.
            boolean allowed = nextAllowed != null && ((Long) nextAllowed.longValue()).longValue() <= now;
            long newSequence = ++sequence;
            currentRequest = new SessionRequest(newSequence, currentIdentity, TriggerType.AUTOMATIC, allowed);
            final SessionRequest request = currentRequest;
            actionable2.getClass();

            boolean isSuccess = false;
            // A screen qualifies only if started, attached and at least RESUMED, with a presenter
            // that has no receipt store yet.
            if (actionable2.hasStarted && actionable2.isAttached()) {
                Lifecycle.State state = actionable2.getLifecycle().getCurrentState();
                if (state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                    AccountPurchasePresenter presenter = actionable2.presenter;
                    if (presenter == null) {
                        presenter = null;
                    }
                    if (presenter != null) {
                        if (presenter.receiptStore == null) {
                            // Hands the request to the presenter, syncs pending purchases, then
                            // asks for the account's purchases.
                            presenter.pendingOffer = request;
                            presenter.syncPendingPurchases(false);
                            // The account's purchases of this app, as the licence check asks for them.
                            String groupId = TextFormatter2.getGroupId(presenter.getContext());
                            String appId = TextFormatter2.getAppId(presenter.getContext());
                            presenter.requestPurchase(groupId, appId);

                            Long nextAllowed2 = nextAllowedTime;
                            boolean stillCoolingDown = nextAllowed2 != null && nextAllowed2.longValue() > now;
                            // A cooldown that has already passed is cleared so it cannot allow the
                            // next request early; a future one stays.
                            nextAllowedTime = stillCoolingDown ? nextAllowed2 : null;
                            readyToSend = false;
                            cancelScheduledTimeout();
                            DispatchRunnable2 timeout = new DispatchRunnable2(1, request);
                            // Arms a 120000 ms (two minute) timeout for this request, kept so
                            // cancelScheduledTimeout can remove it.
                            mainHandler.postDelayed(timeout, 120000);
                            scheduledTimeout = timeout;
                            isSuccess = true;
                        } else {
                            List keys = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                            isSuccess = false;
                        }
                    }
                }
            }
            if (isSuccess) {
                return;
            }
            // Declined, so drop the request and try the next older screen.
            currentRequest = null;
        }

        Object obj3 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        // No screen took the request. When offline, sending is turned off until something
        // reschedules.
        if (!ViewUtils.isOnline(context)) {
            readyToSend = false;
        }
        return;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables propagate without
     * wrapping. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
