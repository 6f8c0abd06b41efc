/*
 * Binder proxy subclass that hands its binder, descriptor and code to the parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxy {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
