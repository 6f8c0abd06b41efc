/*
 * Adds or removes one callback in the SessionRequest for the application context. When the last
 * callback leaves while the request is registered, the platform network callback is unregistered.
 * The application context is stored rather than the one passed in.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkStateListener implements MonitorLifecycle {
    public final Context context;
    public final Callback callback;

    public NetworkStateListener(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public final void unregister() {
        SessionRequest request = SessionRequest.getInstance(context);
        Callback callback = this.callback;
        // Both register() and unregister() change the callback set while synchronized on the
        // request, so an add and the removal of the last callback cannot interleave.
        synchronized(request) {
            ((HashSet<Callback>) request.callbacks).remove(callback);
            // Unregistering only when registered is true and the set is empty avoids a second
            // unregister. Clearing the flag marks the request as unregistered for later register
            // calls.
            if (request.registered && ((HashSet<Callback>) request.callbacks).isEmpty()) {
                StrokeLabeler networkRef = (StrokeLabeler) request.networkRef;
                ((ConnectivityManager) ((ReferenceHolder) networkRef.view).get()).unregisterNetworkCallback((NetworkCallbackImpl) networkRef.owner);
                request.registered = false;
            }
        }
    }

    @Override
    public final void onChanged() {
    }

    @Override
    public final void register() {
        SessionRequest request = SessionRequest.getInstance(context);
        Callback callback = this.callback;
        synchronized(request) {
            ((HashSet<Callback>) request.callbacks).add(callback);
            request.register();
        }
    }
}
