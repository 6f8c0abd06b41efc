/*
 * Adds nothing to BinderProxy; forwards the remote binder, interface descriptor and service id.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection2 extends BinderProxy {
    public BinderConnection2(IBinder remote, String interfaceDescriptor, int serviceId) {
        super(remote, interfaceDescriptor, serviceId);
    }
}
