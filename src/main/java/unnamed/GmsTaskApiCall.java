/*
 * Task-backed API call that registers or unregisters a listener on a ClientConnection, chosen by
 * kind. Kind 0 carries a ListenerRegistration in target, and kind 1 carries a ListenerKey. runTask
 * invokes runBoundCall and sends failures to completionSource: remote errors become a
 * StatusException, and runtime errors are reported as they are. Registering stores the
 * registration under its holder's key in connection.listeners, and unregistering removes it from
 * there. The unregister path therefore depends on an earlier register with the same key. Feature
 * and auto-resolve queries read the registration directly for kind 0 and look it up by key
 * otherwise.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class GmsTaskApiCall extends ApiCall {
    public final CallbackResult completionSource;
    /**
     * 0 means register and 1 means unregister. It is set by the two public constructors, and every
     * switch below treats any non-zero value as unregister.
     */
    public int kind;
    public Object target;

    public GmsTaskApiCall(ListenerRegistration registration, CallbackResult completionSource) {
        this(3, completionSource);
        this.kind = 0;
        this.target = registration;
    }

    @Override // ApiCall
    public final void failWithStatus(Status status) {
        this.completionSource.reportError(new StatusException(status));
    }

    @Override // ApiCall
    public final void failWithException(Exception e) {
        this.completionSource.reportError(e);
    }

    /**
     * Both handlers have empty bodies, so this callback has no effect for either kind.
     */
    @Override // ApiCall
    public final void onResultAvailable(ResultTracker tracker, boolean flag) {
        int i = this.kind;
        switch (i) {
            case 0:
                handleSuccess(tracker, flag);
                return;
            default:
                handleFailure(tracker, flag);
                return;
        }
    }

    @Override // ApiCall
    public final void runTask(ClientConnection connection) throws DeadObjectException {
        try {
            // Never runs; lets the checked catch clauses below compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            runBoundCall(connection);
        } catch (DeadObjectException e) {
            failWithStatus(ResultCallback5.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ResultCallback5.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.reportError(e);
        }
    }

    public GmsTaskApiCall(ListenerKey key, CallbackResult completionSource) {
        this(4, completionSource);
        this.kind = 1;
        this.target = key;
    }

    private final void handleFailure(ResultTracker tracker, boolean flag) {
    }

    private final void handleSuccess(ResultTracker tracker, boolean flag) {
    }

    @Override // ApiCall
    public final RequestOption[] getRequestedFeatures(ClientConnection connection) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (RequestOption[]) ((ListenerRegistration) obj).register.features;
            default:
                // Gives null when no registration is stored under the key, for example after it
                // was already removed.
                ListenerRegistration registration = (ListenerRegistration) connection.listeners.get((ListenerKey) obj);
                if (registration != null) {
                    return (RequestOption[]) registration.register.features;
                }
                return null;
        }
    }

    @Override // ApiCall
    public final boolean shouldAutoResolve(ClientConnection connection) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((ListenerRegistration) obj).register.autoResolve;
            default:
                ListenerRegistration registration = (ListenerRegistration) connection.listeners.get((ListenerKey) obj);
                return registration != null && registration.register.autoResolve;
        }
    }

    @Override // ApiCall
    public final int getFeatureIndex(ClientConnection connection) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return 0;
            default:
                return connection.listeners.get((ListenerKey) obj) != null ? 0 : -1;
        }
    }

    public final void runBoundCall(ClientConnection connection) {
        switch (this.kind) {
            case 0:
                ListenerRegistration registration = (ListenerRegistration) this.target;
                ListenerMethod strokeLabeler = registration.register;
                ((RemoteAction) ((CallHolder) strokeLabeler.call).action).accept(connection.client, this.completionSource);
                ListenerKey key = (ListenerKey) ((ListenerHolder) strokeLabeler.holder).key;
                // A registration whose holder has no key still runs, but it is not stored, so it
                // can't be found later by key.
                if (key != null) {
                    connection.listeners.put(key, registration);
                    break;
                }
                break;
            default:
                ListenerRegistration removed = (ListenerRegistration) connection.listeners.remove((ListenerKey) this.target);
                // If the key was never registered or was already removed, the task completes with
                // false and no unregister call is made.
                if (removed != null) {
                    GmsApiClient client = connection.client;
                    ((UnregisterTarget) ((CallHolder) removed.unregister.call).target).getClass();
                    // The unregister call completes the task, as the register call does above.
                    ((RemoteAction) ((CallHolder) removed.unregister.call).action).accept(client, this.completionSource);
                    ServiceClient clientImpl = (ServiceClient) client;
                    int value = ClientDefaults.value;
                    ((ListenerHolder) removed.register.holder).key = null;
                    break;
                } else {
                    this.completionSource.reportResult(Boolean.FALSE);
                    break;
                }
        }
    }

    public GmsTaskApiCall(int i, CallbackResult completionSource) {
        super(i);
        this.completionSource = completionSource;
    }
}
