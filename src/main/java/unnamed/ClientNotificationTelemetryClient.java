/*
 * Implements a service client for a remote telemetry service, identified by the fixed descriptor
 * string that getServiceDescriptor returns. createServiceInterface turns a binder into a
 * TelemetryServiceProxy. The other overrides give the base class fixed values: a start action, a
 * minimum version, a feature list and the local-service flag.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientNotificationTelemetryClient extends ServiceClient
{
    public ClientNotificationTelemetryClient(Context context, Looper looper, int clientVersion, ClientSettings callbacks, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientVersion, callbacks, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder)
    {
        IInterface service;

        // A null binder yields no interface at all.
        if(binder == null)
        {
            return null;
        }

        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");

        // When the binder lives in the same process, queryLocalInterface returns the existing
        // proxy and it is reused. Otherwise the binder is wrapped in a new proxy under the same
        // descriptor.
        if((iInterface instanceof TelemetryServiceProxy))
        {
            service = (TelemetryServiceProxy) iInterface;
        }
        else
        {
            service = new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
        }

        return service;
    }

    @Override
    public final RequestOption[] getApiFeatures()
    {
        return AppHelpers.allTelemetryTypes;
    }

    @Override
    public final int getMinApkVersion()
    {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesLocalService()
    {
        return true;
    }
}
