package unnamed;

import android.os.IBinder;

/** Stand-in for the proxy of Play services' client notification telemetry service. */
public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
