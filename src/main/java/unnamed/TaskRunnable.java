/*
 * Runs one of four jobs for the AppComponent held by owner, with the job chosen by kind. Kinds 0
 * and 1 look up a setting for the app id, place it in result, and then notify any thread waiting
 * on that same object. Kind 2 and any other kind queue a ServiceTask on the service client and
 * pass result to it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final AtomicReference result;
    public final ComponentHolder owner;
    public final int kind;

    /**
     * Both branches store the same fields and reject a null owner; the four-argument constructor
     * below skips that null check.
     */
    public TaskRunnable(ComponentHolder owner, AtomicReference result, int i) {
        this.kind = i;

        if (i != 1) {
            this.result = result;
            Objects.requireNonNull(owner);
            this.owner = owner;
            return;
        }

        this.result = result;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    public TaskRunnable(ComponentHolder owner, AtomicReference result, int i, boolean unused) {
        this.kind = i;

        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference result = this.result;
                // notify requires holding the lock on result, or it throws
                // IllegalMonitorStateException. The finally block wakes a waiting thread even if
                // the lookup throws.
                synchronized (result) {
                    try {
                        AppComponent component = (AppComponent) this.owner.host;
                        result.set(component.config.getSetting(component.getAppInfo().getAppId(), SettingKeys.SETTING_KEY));
                    } finally {
                        this.result.notify();
                    }
                }
                return;

            case 1:
                result = this.result;
                synchronized (result) {
                    try {
                        AppComponent component = (AppComponent) this.owner.host;
                        result.set(component.config.getSettingValue(component.getAppInfo().getAppId(), SettingKeys.VALUE_SETTING_KEY));
                    } finally {
                        this.result.notify();
                    }
                }
                return;

            case 2:
                ComponentHolder component = this.owner;

                AppStorage appDatabase = ((AppComponent) component.host).storage;
                // checkReady runs on storage before its defaultParams bundle is read.
                AppComponent.checkReady(appDatabase);

                Bundle bundle = appDatabase.defaultParams.getBundle();
                ServiceClient service = ((AppComponent) component.host).getServiceClient();

                AtomicReference response = this.result;
                service.checkOnWorkerThread();
                // Both service checks run before the request is created and the task is queued.
                service.checkInitialized();

                ParcelableRecord2 parcelable = service.createRequest(false);
                // Kind 2 queues task code 9 with the stored default bundle; the default kind
                // queues code 10 with a ClientRequest for SGTM_CLIENT.
                service.runTask(new ServiceTask(service, response, parcelable, bundle, 9, false));

                return;

            default:
                service = ((AppComponent) this.owner.host).getServiceClient();
                ClientRequest client = ClientRequest.of(ClientType.SGTM_CLIENT);

                result = this.result;
                service.checkOnWorkerThread();
                service.checkInitialized();

                parcelable = service.createRequest(false);
                service.runTask(new ServiceTask(service, result, parcelable, client, 10, false));
        }
    }
}
