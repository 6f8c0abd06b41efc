package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BaseBinderProxy implements RemoteService {
    /**
     * Passes the binder, descriptor and code unchanged to BaseBinderProxy.
     */
    public RemoteServiceProxy3(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
