package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {

    /**
     * Adds no behavior of its own; binder handling lives in BinderProxyBase.
     */
    public BinderConnection(IBinder binder, String plugin, int cot) {
        super(binder, plugin, cot);
    }
}
