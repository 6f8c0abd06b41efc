package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Play services' base client of a bound service. The service interface exists only
 * once a binder has been handed in; Play services isn't on this machine, so until then every call
 * through getService fails as a dead connection.
 */
public abstract class ServiceClient implements GmsApiClient {
    public final Context context;
    public final Looper looper;
    public final int clientVersion;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int clientVersion, ClientSettings settings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientVersion = clientVersion;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract RequestOption[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesLocalService();

    public final synchronized IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
