/*
 * Deferred task that first checks whether its captured request id is still the activity's current
 * one. Only then does it set termFallback on the captured options and post a new SessionRequest
 * for the same id and handler. When the id is stale, the call changes nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredSyncAction implements Callable {
    public final BaseGameActivity activity;

    public final long id;

    public final ImportOptions requestClass;

    public final SessionHandler sessionHandler;

    public DeferredSyncAction(BaseGameActivity activity, long id, ImportOptions requestClass, SessionHandler sessionHandler) {
        this.activity = activity;
        this.id = id;
        this.requestClass = requestClass;
        this.sessionHandler = sessionHandler;
    }

    @Override // Callable
    public final Object call() {
        BaseGameActivity baseGameActivity = this.activity;
        int flag = BaseGameActivity.MAX_VALUE_FLAG;
        if (baseGameActivity.isCurrentRequest(this.id)) {
            this.requestClass.termFallback = true;
            this.activity.postRequest(new SessionRequest(this.activity, this.id, this.sessionHandler, 0));
        }
        return ab3.a;
    }
}
