/*
 * Passes a task's success result, cast to Boolean, to RemoteConfigManager.b, and a failure's
 * exception to RemoteConfigManager.a, for the manager given at construction.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements SuccessListener, FailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a Boolean makes this cast throw ClassCastException.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }
}
