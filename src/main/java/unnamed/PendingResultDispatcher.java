/*
 * Hands a Google sign-in pending result to the client's API call manager. The result is wrapped in
 * an ApiCallRunner, and a PlanEntry holding the runner, the manager's current call count and the
 * client is posted to the manager's handler as message 4. The pending result is returned at once
 * and the work runs later on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queues API calls on the API manager's handler.
 */
public final class PendingResultDispatcher {

    public final ConfigBase apiClient;
    /**
     * Weak-keyed set, so an entry disappears once its result is otherwise unreachable.
     */
    public static final Set trackedPendings = Collections.newSetFromMap(new WeakHashMap<>());

    public PendingResultDispatcher(ConfigBase client) {
        this.apiClient = client;
    }

    public final GoogleSignInPendingResult dispatch(GoogleSignInPendingResult pendingResult) {
        // The flag can only be switched on here. If it is already true it stays true; otherwise it
        // takes the Boolean read from BasePendingResult.j.
        pendingResult.ignoreLooperCheck = pendingResult.ignoreLooperCheck || ((Boolean) BasePendingResult.j.get()).booleanValue();
        ApiCallManager manager = this.apiClient.manager;
        ApiCallRunner runner = new ApiCallRunner(pendingResult);
        AtomicInteger counter = manager.callCounter;
        // The call count is read once, at dispatch time, and stored with the entry.
        PlanEntry entry = new PlanEntry(runner, counter.get(), this.apiClient);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(4, entry));
        return pendingResult;
    }
}
