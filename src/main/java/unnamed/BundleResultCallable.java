/*
 * Callable that, on call(), makes the owner's BundleResultService connect and then loads a result
 * for the stored bundle and key, returning that result unchanged. The 0 branch and the default
 * branch run identical steps, so index does not change the outcome.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleResultCallable implements Callable {
    public final Bundle bundle;
    public final int index;
    public final ParcelableRecord2 key;
    public final TaskOwner owner;

    public BundleResultCallable(TaskOwner owner, ParcelableRecord2 key, Bundle bundle, int index) {
        this.index = index;
        this.key = key;
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int i = this.index;
        Bundle bundle = this.bundle;
        ParcelableRecord2 key = this.key;
        TaskOwner owner = this.owner;
        switch (i) {
            case 0: {
                BundleResultService service = owner.service;
                // The connection is ensured on every call, before loadResult, so loading never
                // runs on a service that was not asked to connect first.
                service.ensureConnected();
                Object result = service.loadResult(bundle, key);
                return result;
            }
            default: {
                BundleResultService service = owner.service;
                service.ensureConnected();
                Object result = service.loadResult(bundle, key);
                return result;
            }
        }
    }
}
