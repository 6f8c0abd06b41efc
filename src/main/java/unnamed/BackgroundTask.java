/*
 * Runs one of several background actions chosen by taskId. Cases 0 to 4 first store the
 * application context in SessionTracker.appContext. They then drive the static state that
 * SessionTracker shares across calls: identity, failure counters, readyToSend, pending, the
 * in-flight request and scheduled checks. Cases 5 and 6 resolve data store files, and every other
 * id recomputes whether the stored progress spans several devices. When that multi-device flag
 * changes, the default case posts a new BackgroundTask with id 3 to the main thread.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;

import org.json.JSONArray;

public final class BackgroundTask implements ActionTask {
    public final Context context;
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and any other value, including
     * negatives, runs the multi-device check.
     */
    public final int taskId;

    public BackgroundTask(final Context context, final int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    /**
     * Returns UnitValue.INSTANCE for cases 0 to 4, a File for cases 5 and 6, and a Boolean for the
     * default case.
     */
    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0: {
                SessionTracker.appContext = this.context.getApplicationContext();
                SessionTracker.refreshIdentity(this.context);
                final String identity = SessionTracker.identity;
                if (identity != null) {
                    // Records the current time as the last purchase API request time, stores the
                    // identity and resets the failure counters; unlike case 4, readyToSend is
                    // cleared so no immediate send is forced.
                    AppContainer.getAppDataAccess().setLastPurchaseApiRequestTimestamp(this.context, System.currentTimeMillis());
                    AppContainer.getAppDataAccess().saveLastPurchaseIdentity(this.context, identity);
                    SessionTracker.failureCount = 0;
                    SessionTracker.lastAttemptTime = 0L;
                    SessionTracker.readyToSend = false;
                    // A new request is scheduled only when none is in flight, so an active request
                    // is not duplicated.
                    if (SessionTracker.currentRequest == null) {
                        SessionTracker.scheduleNextRequest();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SessionTracker.appContext = this.context.getApplicationContext();
                // Bumps the sequence and drops the current request, both scheduled callbacks, the
                // counters and nextAllowedTime before the identity is recomputed.
                ++SessionTracker.sequence;
                SessionTracker.currentRequest = null;
                SessionTracker.cancelScheduledTimeout();
                SessionTracker.cancelScheduledCheck();
                SessionTracker.failureCount = 0;
                SessionTracker.lastAttemptTime = 0L;
                SessionTracker.pending = false;
                SessionTracker.nextAllowedTime = null;
                SessionTracker.identity = SessionTracker.computeIdentity(this.context);
                final boolean readyToSend = SessionTracker.identity != null;
                SessionTracker.readyToSend = readyToSend;
                // When the tracker is initialized and an identity exists, readyToSend is cleared
                // and a ScheduledCheck is posted on the main handler 1000 ms later; its handle is
                // kept in SessionTracker.scheduledCheck.
                if (SessionTracker.initialized && readyToSend) {
                    SessionTracker.cancelScheduledCheck();
                    SessionTracker.readyToSend = false;
                    final ScheduledCheck scheduledCheck = new ScheduledCheck(1);
                    SessionTracker.mainHandler.postDelayed(scheduledCheck, 1000L);
                    SessionTracker.scheduledCheck = scheduledCheck;
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                SessionTracker.appContext = this.context.getApplicationContext();
                // b is true only when already initialized with no callback; otherwise the callback
                // is cleared and initialized set, so a second call finds that state and changes
                // nothing.
                boolean b = false;
                if (SessionTracker.initialized) {
                    if (SessionTracker.eventCallback == null) {
                        b = true;
                    }
                }
                if (!b) {
                    SessionTracker.eventCallback = null;
                    SessionTracker.initialized = true;
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                SessionTracker.appContext = this.context.getApplicationContext();
                SessionTracker.refreshIdentity(this.context);
                SessionTracker.scheduleNextRequest();
                return UnitValue.INSTANCE;
            }
            case 4: {
                SessionTracker.appContext = this.context.getApplicationContext();
                SessionTracker.refreshIdentity(this.context);
                final String identity2 = SessionTracker.identity;
                if (identity2 != null) {
                    // Stores 0 instead of the current time and sets readyToSend, so sending is
                    // immediate: dispatched at once, or marked pending if a request is already in
                    // flight.
                    AppContainer.getAppDataAccess().setLastPurchaseApiRequestTimestamp(this.context, 0L);
                    AppContainer.getAppDataAccess().saveLastPurchaseIdentity(this.context, identity2);
                    SessionTracker.failureCount = 0;
                    SessionTracker.lastAttemptTime = 0L;
                    SessionTracker.cancelScheduledCheck();
                    SessionTracker.readyToSend = true;
                    if (SessionTracker.currentRequest != null) {
                        SessionTracker.pending = true;
                    }
                    else {
                        SessionTracker.dispatchPendingRequests();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                final File resolveFile = new File(this.context.getApplicationContext().getFilesDir(), "datastore/firebaseSessions/sessionConfigsDataStore.data");
                // Data store files live under files/datastore/. The parent folder must exist
                // before the data store writes this file.
                AppNavigator.ensureParentDirectory(resolveFile);
                return resolveFile;
            }
            case 6: {
                final File resolveFile2 = new File(this.context.getApplicationContext().getFilesDir(), "datastore/firebaseSessions/sessionDataStore.data");
                AppNavigator.ensureParentDirectory(resolveFile2);
                return resolveFile2;
            }
            default: {
                // Counts entries in the stored progress payload: progressData is Base64 (flag 2,
                // NO_WRAP), gzip-decompressed and parsed as a JSON array. Empty input, empty
                // progressData or any exception counts as 1 entry.
                final AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
                final Context context = this.context;
                AppContainer.getAppDataAccess();
                final String progressLiteData = AppDataAccess.getProgressLiteData(context);
                int n;
                try {
                    if (progressLiteData.length() > 0) {
                        ParserFile.getInstance().getClass();
                        final CloudPayload parseCloudPayload = ParserFile.parseCloudPayload(progressLiteData);
                        if (parseCloudPayload.progressData.length() > 0) {
                            n = new JSONArray(GameSessionUtils.INSTANCE.gzipDecompress(Base64.decode(parseCloudPayload.progressData, 2))).length();
                        }
                        else {
                            n = 1;
                        }
                    }
                    else {
                        n = 1;
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    n = 1;
                }
                // Example: a decoded array with two entries gives n = 2, so b2 is true; if the
                // stored flag was false, b3 is true as well.
                final boolean b2 = n > 1;
                appDataAccess.getClass();
                AppUtils4.getKeyCache().getClass();
                final boolean b3 = AppDataAccess.isUserMultiDevice(this.context) != b2;
                AppUtils4.getKeyCache().getClass();
                boolean b4 = false;
                // Task 3 is posted only when the write succeeds and the value changed; the
                // returned Boolean reports just whether the write succeeded.
                if (AppUtils3.putBooleanChecked(this.context, "KEY_USER_MULTI_DEVICE", b2)) {
                    if (b3) {
                        SessionTracker.runOnMainThread(new BackgroundTask(this.context, 3));
                    }
                    b4 = true;
                }
                return b4;
            }
        }
    }
}
