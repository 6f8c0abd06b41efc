package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderProxy implements RemoteService {
    /**
     * Passes the binder, descriptor and code unchanged to BinderProxy.
     */
    public RemoteServiceProxy3(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
