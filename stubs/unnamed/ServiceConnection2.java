package unnamed;

import android.os.IInterface;

/**
 * Stand-in for Play services' client of the bound flag-configuration service. Play services isn't on
 * this machine, so no service is ever bound: every call through getService fails as a lost
 * connection, and the call's result fails with it.
 */
public class ServiceConnection2 {
    public final IInterface getService() {
        throw new IllegalStateException("Not connected to the configuration service");
    }
}
